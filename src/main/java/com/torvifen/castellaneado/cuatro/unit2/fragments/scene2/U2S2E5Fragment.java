/*
 * Builds an exercise screen from the fragment_u2_s2_e5 layout. onCreateView inflates it, looks up
 * each view that EightFieldFormBinding takes and stores the built binding in a public field, or
 * throws naming the first view it could not find. onViewCreated reads that field, so it relies on
 * onCreateView having returned normally. It makes the binding's headerLayout navigate up and
 * attaches a separate U2S2E5TextWatcher, built with this fragment, to each of the four input
 * fields.
 */
package com.torvifen.castellaneado.cuatro.unit2.fragments.scene2;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.binding.EightFieldFormBinding;
import app.unit2.scene2.listeners.U2S2E5TextWatcher;
import com.torvifen.castellaneado.cuatro.R;

public class U2S2E5Fragment extends Fragment {

    /**
     * Stays null until onCreateView finds every view; it is public so code holding the fragment
     * can reach the views.
     */
    public EightFieldFormBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent and attachToRoot false leaves the view detached and ignores
        // container; the fragment machinery attaches the returned view later.
        View view = inflater.inflate(R.layout.fragment_u2_s2_e5, null, false);

        // $id is set before each lookup, so at any break it holds the id that came back null. For
        // example, if edt3 is absent, $id is R.id.edt3 when the block is left, and the message
        // names that view.
        int $id = R.id.buttonNext;
        // Any missing view leaves the block and is reported by its id below.
        lookup:
        {
            TextView buttonNext;
            // The lookups run in a fixed order and stop at the first null, so only the first
            // missing view is reported even when several are absent.
            buttonNext = view.findViewById(R.id.buttonNext);
            if (buttonNext == null) break lookup;

            $id = R.id.constraint_back;
            ConstraintLayout constraintBack;
            constraintBack = view.findViewById(R.id.constraint_back);
            if (constraintBack == null) break lookup;

            $id = R.id.constraint_box;
            ConstraintLayout constraintBox;
            constraintBox = view.findViewById(R.id.constraint_box);
            if (constraintBox == null) break lookup;

            $id = R.id.constraint_next;
            ConstraintLayout constraintNext;
            constraintNext = view.findViewById(R.id.constraint_next);
            if (constraintNext == null) break lookup;

            $id = R.id.edt1;
            EditText edt1;
            edt1 = view.findViewById(R.id.edt1);
            if (edt1 == null) break lookup;

            $id = R.id.edt2;
            EditText edt2;
            edt2 = view.findViewById(R.id.edt2);
            if (edt2 == null) break lookup;

            $id = R.id.edt3;
            EditText edt3;
            edt3 = view.findViewById(R.id.edt3);
            if (edt3 == null) break lookup;

            $id = R.id.edt4;
            EditText edt4;
            edt4 = view.findViewById(R.id.edt4);
            if (edt4 == null) break lookup;

            $id = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom;
            guidelineBoxHorizontalBottom = view.findViewById(R.id.guideline_box_horizontal_bottom);
            if (guidelineBoxHorizontalBottom == null) break lookup;

            $id = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop;
            guidelineBoxHorizontalTop = view.findViewById(R.id.guideline_box_horizontal_top);
            if (guidelineBoxHorizontalTop == null) break lookup;

            $id = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd;
            guidelineBoxVerticalEnd = view.findViewById(R.id.guideline_box_vertical_end);
            if (guidelineBoxVerticalEnd == null) break lookup;

            $id = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart;
            guidelineBoxVerticalStart = view.findViewById(R.id.guideline_box_vertical_start);
            if (guidelineBoxVerticalStart == null) break lookup;

            $id = R.id.guideline_horizontal_19;
            Guideline guidelineHorizontal19;
            guidelineHorizontal19 = view.findViewById(R.id.guideline_horizontal_19);
            if (guidelineHorizontal19 == null) break lookup;

            $id = R.id.guideline_horizontal_29;
            Guideline guidelineHorizontal29;
            guidelineHorizontal29 = view.findViewById(R.id.guideline_horizontal_29);
            if (guidelineHorizontal29 == null) break lookup;

            $id = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom;
            guidelineHorizontalBottom = view.findViewById(R.id.guideline_horizontal_bottom);
            if (guidelineHorizontalBottom == null) break lookup;

            $id = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop;
            guidelineHorizontalTop = view.findViewById(R.id.guideline_horizontal_top);
            if (guidelineHorizontalTop == null) break lookup;

            $id = R.id.guideline_horizontal_top_17;
            Guideline guidelineHorizontalTop17;
            guidelineHorizontalTop17 = view.findViewById(R.id.guideline_horizontal_top_17);
            if (guidelineHorizontalTop17 == null) break lookup;

            $id = R.id.guideline_horizontal_top_88;
            Guideline guidelineHorizontalTop88;
            guidelineHorizontalTop88 = view.findViewById(R.id.guideline_horizontal_top_88);
            if (guidelineHorizontalTop88 == null) break lookup;

            $id = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd;
            guidelineVerticalEnd = view.findViewById(R.id.guideline_vertical_end);
            if (guidelineVerticalEnd == null) break lookup;

            $id = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart;
            guidelineVerticalStart = view.findViewById(R.id.guideline_vertical_start);
            if (guidelineVerticalStart == null) break lookup;

            $id = R.id.textView5;
            TextView textView5;
            textView5 = view.findViewById(R.id.textView5);
            if (textView5 == null) break lookup;

            $id = R.id.textView6;
            TextView textView6;
            textView6 = view.findViewById(R.id.textView6);
            if (textView6 == null) break lookup;

            $id = R.id.textView7;
            TextView textView7;
            textView7 = view.findViewById(R.id.textView7);
            if (textView7 == null) break lookup;

            $id = R.id.textView8;
            TextView textView8;
            textView8 = view.findViewById(R.id.textView8);
            if (textView8 == null) break lookup;

            $id = R.id.txt_a;
            TextView txtA;
            txtA = view.findViewById(R.id.txt_a);
            if (txtA == null) break lookup;

            $id = R.id.txt_b;
            TextView txtB;
            txtB = view.findViewById(R.id.txt_b);
            if (txtB == null) break lookup;

            $id = R.id.txt_c;
            TextView txtC;
            txtC = view.findViewById(R.id.txt_c);
            if (txtC == null) break lookup;

            $id = R.id.txt_d;
            TextView txtD;
            txtD = view.findViewById(R.id.txt_d);
            if (txtD == null) break lookup;

            $id = R.id.txt_title;
            TextView txtTitle;
            txtTitle = view.findViewById(R.id.txt_title);
            if (txtTitle == null) break lookup;


            // Arguments must follow the constructor's parameter order. The root cast assumes the
            // layout's top element is a ConstraintLayout and throws ClassCastException otherwise.
            binding = new EightFieldFormBinding(
                (ConstraintLayout) view,
                buttonNext,
                constraintBack,
                constraintBox,
                constraintNext,
                edt1,
                edt2,
                edt3,
                edt4,
                guidelineBoxHorizontalBottom,
                guidelineBoxHorizontalTop,
                guidelineBoxVerticalEnd,
                guidelineBoxVerticalStart,
                guidelineHorizontal19,
                guidelineHorizontal29,
                guidelineHorizontalBottom,
                guidelineHorizontalTop,
                guidelineHorizontalTop17,
                guidelineHorizontalTop88,
                guidelineVerticalEnd,
                guidelineVerticalStart,
                textView5,
                textView6,
                textView7,
                textView8,
                txtA,
                txtB,
                txtC,
                txtD,
                txtTitle
            );

            // Returns the binding's rootLayout; the constructor received the inflated view as its
            // first argument.
            return binding.rootLayout;
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form so the message is readable.
        String resourceName = view.getResources().getResourceName($id);
        // Failing here surfaces a layout mismatch while the view is being created rather than at a
        // later use of a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The controller is captured by the click listener below, so it is looked up once per
        // created view.
        NavController navController = NavigationHelper.findNavController(view);

        // navigateUp leaves this screen for the previous destination in the navigation graph.
        binding.headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navController.navigateUp();
            }
        });

        // Each field gets its own watcher instance, all built with a reference to this same
        // fragment.
        binding.nameInput.addTextChangedListener(new U2S2E5TextWatcher(this));
        binding.addressInput.addTextChangedListener(new U2S2E5TextWatcher(this));
        binding.emailInput.addTextChangedListener(new U2S2E5TextWatcher(this));
        binding.phoneInput.addTextChangedListener(new U2S2E5TextWatcher(this));

    }

    /**
     * Only delegates to the superclass; no saved state is read here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
