/*
 * Builds the view for a nine-field form exercise and attaches input listeners to it. onCreateView
 * inflates the layout and looks up each required view in a fixed order. Only when every view is
 * found does it store them in a new MultiFieldFormBinding in the public binding field; the first
 * missing view stops creation with an exception that names it. onViewCreated runs afterwards and
 * reads that binding, so it depends on onCreateView having succeeded. It makes one clickable area
 * navigate up and gives each of the nine text inputs its own U4S2E7AnswerWatcher, each built with
 * this fragment.
 */
package com.torvifen.castellaneado.cinco.unit4.fragments.scene2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.unit4.scene2.listeners.U4S2E7AnswerWatcher;
import app.binding.MultiFieldFormBinding;
import com.torvifen.castellaneado.cuatro.R;

public class L5U4S2E7Fragment extends Fragment {

    /**
     * Assigned only in onCreateView, after every lookup has succeeded. onViewCreated reads it
     * without a null check, so it must be set before that callback runs.
     */
    public MultiFieldFormBinding binding;

    /**
     * Returns the binding's root rather than the inflated view, but both are the same object,
     * because the binding is built from that view cast to ConstraintLayout.
     */
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup container, 
        @Nullable Bundle savedInstanceState
    ) {
        // Inflating with no parent and attachToRoot false leaves the view detached; the fragment
        // framework adds the returned root to its container.
        View view = inflater.inflate(R.layout.fragment_l5_u4_s2_e7, null, false);
        // Every view of the layout is required; the first missing one is reported by its resource name.
        int id;
        // Each step stores the resource ID in id before its lookup, so after a break id names the
        // view that failed. For example, if buttonNext is found but constraint_back is not, id
        // equals R.id.constraint_back when control reaches the throw. The block is left only by a
        // break or by the return at its end.
        missingId: {
            id = R.id.buttonNext;
            TextView buttonNext = view.findViewById(id);
            if (buttonNext == null) break missingId;
            id = R.id.constraint_back;
            ConstraintLayout constraintBack = view.findViewById(id);
            if (constraintBack == null) break missingId;
            id = R.id.constraint_next;
            ConstraintLayout constraintNext = view.findViewById(id);
            if (constraintNext == null) break missingId;
            id = R.id.edt1;
            EditText edt1 = view.findViewById(id);
            if (edt1 == null) break missingId;
            id = R.id.edt2;
            EditText edt2 = view.findViewById(id);
            if (edt2 == null) break missingId;
            id = R.id.edt3;
            EditText edt3 = view.findViewById(id);
            if (edt3 == null) break missingId;
            id = R.id.edt4;
            EditText edt4 = view.findViewById(id);
            if (edt4 == null) break missingId;
            id = R.id.edt5;
            EditText edt5 = view.findViewById(id);
            if (edt5 == null) break missingId;
            id = R.id.edt6;
            EditText edt6 = view.findViewById(id);
            if (edt6 == null) break missingId;
            id = R.id.edt7;
            EditText edt7 = view.findViewById(id);
            if (edt7 == null) break missingId;
            id = R.id.edt8;
            EditText edt8 = view.findViewById(id);
            if (edt8 == null) break missingId;
            id = R.id.edt9;
            EditText edt9 = view.findViewById(id);
            if (edt9 == null) break missingId;
            id = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = view.findViewById(id);
            if (guidelineBoxHorizontalBottom == null) break missingId;
            id = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = view.findViewById(id);
            if (guidelineBoxHorizontalTop == null) break missingId;
            id = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = view.findViewById(id);
            if (guidelineBoxVerticalEnd == null) break missingId;
            id = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = view.findViewById(id);
            if (guidelineBoxVerticalStart == null) break missingId;
            id = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = view.findViewById(id);
            if (guidelineHorizontalBottom == null) break missingId;
            id = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = view.findViewById(id);
            if (guidelineHorizontalTop == null) break missingId;
            id = R.id.guideline_horizontal_top_17;
            Guideline guidelineHorizontalTop17 = view.findViewById(id);
            if (guidelineHorizontalTop17 == null) break missingId;
            id = R.id.guideline_horizontal_top_88;
            Guideline guidelineHorizontalTop88 = view.findViewById(id);
            if (guidelineHorizontalTop88 == null) break missingId;
            id = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = view.findViewById(id);
            if (guidelineVerticalEnd == null) break missingId;
            id = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = view.findViewById(id);
            if (guidelineVerticalStart == null) break missingId;
            id = R.id.message;
            TextView message = view.findViewById(id);
            if (message == null) break missingId;
            id = R.id.title;
            TextView title = view.findViewById(id);
            if (title == null) break missingId;

            // Reached only when all lookups returned views. The cast needs the layout's root
            // element to be a ConstraintLayout, otherwise it throws ClassCastException.
            this.binding = new MultiFieldFormBinding((ConstraintLayout) view,
                    buttonNext, constraintBack, constraintNext, edt1, edt2,
                    edt3, edt4, edt5, edt6, edt7,
                    edt8, edt9, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop,
                    guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontalBottom,
                    guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88,
                    guidelineVerticalEnd, guidelineVerticalStart, message, title);
            return this.binding.rootLayout;
        }
        // getResourceName gives the full package:type/entry form, so the message shows exactly
        // which ID the layout lacks.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Resolved once and captured by the click lambda below; findNavController throws
        // IllegalStateException if the view is not inside a navigation host.
        NavController navController = Navigation.findNavController(view);

        binding.button.setOnClickListener(l -> {});

        binding.headerLayout.setOnClickListener(l -> navController.navigateUp());

        // Each input gets a separate watcher instance, and all of them refer to this same
        // fragment.
        binding.nameInput.addTextChangedListener(new U4S2E7AnswerWatcher(this));
        binding.emailInput.addTextChangedListener(new U4S2E7AnswerWatcher(this));
        binding.phoneInput.addTextChangedListener(new U4S2E7AnswerWatcher(this));
        binding.addressInput.addTextChangedListener(new U4S2E7AnswerWatcher(this));
        binding.cityInput.addTextChangedListener(new U4S2E7AnswerWatcher(this));
        binding.zipInput.addTextChangedListener(new U4S2E7AnswerWatcher(this));
        binding.stateInput.addTextChangedListener(new U4S2E7AnswerWatcher(this));
        binding.countryInput.addTextChangedListener(new U4S2E7AnswerWatcher(this));
        binding.notesInput.addTextChangedListener(new U4S2E7AnswerWatcher(this));
    }
}
