/*
 * Inflates the exercise layout, looks up each required child view one by one, and bundles them
 * into a binding object kept in a field. If any lookup returns null, it fails at once with the
 * missing view's resource name. Once the view exists, the back control navigates up and each of
 * the six text fields gets its own AnswerTextWatcher built from this fragment. The binding is
 * cleared when the view is destroyed, so it is usable only between onCreateView and onDestroyView.
 */
package com.torvifen.castellaneado.cuatro.unit1.scene1.fragments;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.base.BaseFragment;
import app.binding.ShippingFormBinding;
import app.scene.listener.AnswerTextWatcher;

import com.torvifen.castellaneado.cuatro.R;

public class U1E4Fragment extends BaseFragment {
    /**
     * Set by a successful onCreateView and reset to null in onDestroyView. onViewCreated
     * dereferences it, so it must run after onCreateView has returned normally.
     */
    public ShippingFormBinding binding;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, so the root comes back unattached.
        // The cast when the binding is built requires this layout's root to be a ConstraintLayout.
        View view = inflater.inflate(R.layout.fragment_u1_e4, null, false);
        // id of the view currently looked up, reported when it is missing
        int id;
        // Each step stores its id before searching, so a break on the first null leaves id naming
        // the missing view and jumps straight past the block to the exception. The order of
        // lookups only decides which missing id is reported first when several are absent.
        lookup:
        {
            id = R.id.buttonNext;
            TextView buttonNext = view.findViewById(id);
            if (buttonNext == null) break lookup;
            id = R.id.constraint_back;
            ConstraintLayout constraintBack = view.findViewById(id);
            if (constraintBack == null) break lookup;
            id = R.id.constraint_next;
            ConstraintLayout constraintNext = view.findViewById(id);
            if (constraintNext == null) break lookup;
            id = R.id.ed_i_like;
            EditText edILike = view.findViewById(id);
            if (edILike == null) break lookup;
            id = R.id.ed_live_in;
            EditText edLiveIn = view.findViewById(id);
            if (edLiveIn == null) break lookup;
            id = R.id.ed_my_age;
            EditText edMyAge = view.findViewById(id);
            if (edMyAge == null) break lookup;
            id = R.id.ed_my_birthday;
            EditText edMyBirthday = view.findViewById(id);
            if (edMyBirthday == null) break lookup;
            id = R.id.ed_my_name;
            EditText edMyName = view.findViewById(id);
            if (edMyName == null) break lookup;
            id = R.id.ed_my_profesor;
            EditText edMyProfesor = view.findViewById(id);
            if (edMyProfesor == null) break lookup;
            id = R.id.guideline_horizontal_19;
            Guideline guidelineHorizontal19 = view.findViewById(id);
            if (guidelineHorizontal19 == null) break lookup;
            id = R.id.guideline_horizontal_29;
            Guideline guidelineHorizontal29 = view.findViewById(id);
            if (guidelineHorizontal29 == null) break lookup;
            id = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = view.findViewById(id);
            if (guidelineHorizontalBottom == null) break lookup;
            id = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = view.findViewById(id);
            if (guidelineHorizontalTop == null) break lookup;
            id = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = view.findViewById(id);
            if (guidelineVerticalEnd == null) break lookup;
            id = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = view.findViewById(id);
            if (guidelineVerticalStart == null) break lookup;
            id = R.id.ln_bottom;
            LinearLayout lnBottom = view.findViewById(id);
            if (lnBottom == null) break lookup;
            id = R.id.ln_center;
            LinearLayout lnCenter = view.findViewById(id);
            if (lnCenter == null) break lookup;
            id = R.id.ln_top;
            LinearLayout lnTop = view.findViewById(id);
            if (lnTop == null) break lookup;
            id = R.id.message;
            TextView message = view.findViewById(id);
            if (message == null) break lookup;
            id = R.id.subtitle;
            TextView subtitle = view.findViewById(id);
            if (subtitle == null) break lookup;

            // Reached only when every lookup found its view. Arguments must follow the binding
            // constructor's parameter order; many share a type (six EditTexts, six Guidelines), so
            // swapping two of them would still compile but bind the wrong views.
            binding = new ShippingFormBinding((ConstraintLayout) view,
                    buttonNext, constraintBack, constraintNext, edILike, edLiveIn,
                    edMyAge, edMyBirthday, edMyName, edMyProfesor, guidelineHorizontal19,
                    guidelineHorizontal29, guidelineHorizontalBottom, guidelineHorizontalTop,
                    guidelineVerticalEnd, guidelineVerticalStart, lnBottom,
                    lnCenter, lnTop, message, subtitle);
            return binding.rootLayout;
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view instead of printing a bare integer.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The NavController is found from the view handed to this callback, so a click on the back
        // area pops one destination off the navigation stack.
        binding.constraintBack.setOnClickListener(clicked -> NavigationHelper.findNavController(view).navigateUp());

        // Each field gets a separate watcher instance holding a reference to this fragment, rather
        // than one shared watcher.
        binding.edMyName.addTextChangedListener(new AnswerTextWatcher(this));
        binding.edLiveIn.addTextChangedListener(new AnswerTextWatcher(this));
        binding.edMyAge.addTextChangedListener(new AnswerTextWatcher(this));
        binding.edMyProfesor.addTextChangedListener(new AnswerTextWatcher(this));
        binding.edMyBirthday.addTextChangedListener(new AnswerTextWatcher(this));
        binding.edILike.addTextChangedListener(new AnswerTextWatcher(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view hierarchy; any access to binding after this
        // point throws NullPointerException until onCreateView runs again.
        binding = null;
    }
}
