/*
 * Runs a five-row matching screen in which each row offers two answer views, the user picks one
 * per row, and the picks are graded against a fixed key. onCreateView inflates the layout and
 * builds the binding. onViewCreated wires the navigation buttons and gives both views of each row
 * one shared listener, which records the pick in that row's selected field. Once all five selected
 * fields are set, showQualifyButton turns the next button into a grade button whose click calls
 * allSlotsMatch and then either showNextButton, which leads to the next scene, or showRetryButton,
 * which clears every pick. Every step reads the same binding and five selected fields, so
 * onCreateView must set binding before any listener runs.
 */
package com.torvifen.castellaneado.cinco.unit4.fragments.scene2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.binding.L5U4S2E2Binding;
import app.util.ColorUtils;
import app.util.NavigationHelper;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Grading state lives in the five selected fields rather than in the views, and the slot listeners
 * are instance fields created with the fragment, so they already exist when onViewCreated attaches
 * them.
 */
public class L5U4S2E2Fragment extends Fragment {

    /**
     * Assigned only when onCreateView finds every required view; every other method dereferences
     * it without a null check.
     */
    public L5U4S2E2Binding binding;
    /**
     * Current pick for rows 1 to 5 in order, A being row 1 and E row 5; null means that row has no
     * pick yet.
     */
    public TextView selectedA, selectedB, selectedC, selectedD, selectedE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, so the view comes back unattached for
        // the fragment host to add; its root must be a ConstraintLayout or the cast when building
        // the binding throws ClassCastException.
        View view = inflater.inflate(R.layout.fragment_l5_u4_s2_e2, null, false);
        // Looks up every required view; the first one missing is reported by its resource name.
        int missingId;
        // Each lookup stores its id in missingId before testing for null, so after a break
        // missingId names exactly the view that failed; for example, if txt_f_3 is absent, txt_f_1
        // and txt_f_2 pass and missingId is left at R.id.txt_f_3.
        bind: {
            missingId = R.id.barrier;
            Barrier barrier = view.findViewById(R.id.barrier);
            if (barrier == null) break bind;
            missingId = R.id.buttonNext;
            TextView buttonNext = view.findViewById(R.id.buttonNext);
            if (buttonNext == null) break bind;
            missingId = R.id.constraint_back;
            ConstraintLayout constraintBack = view.findViewById(R.id.constraint_back);
            if (constraintBack == null) break bind;
            missingId = R.id.constraint_next;
            ConstraintLayout constraintNext = view.findViewById(R.id.constraint_next);
            if (constraintNext == null) break bind;
            missingId = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = view.findViewById(R.id.guideline_box_horizontal_bottom);
            if (guidelineBoxHorizontalBottom == null) break bind;
            missingId = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = view.findViewById(R.id.guideline_box_horizontal_top);
            if (guidelineBoxHorizontalTop == null) break bind;
            missingId = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = view.findViewById(R.id.guideline_box_vertical_end);
            if (guidelineBoxVerticalEnd == null) break bind;
            missingId = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = view.findViewById(R.id.guideline_box_vertical_start);
            if (guidelineBoxVerticalStart == null) break bind;
            missingId = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = view.findViewById(R.id.guideline_horizontal_bottom);
            if (guidelineHorizontalBottom == null) break bind;
            missingId = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = view.findViewById(R.id.guideline_horizontal_top);
            if (guidelineHorizontalTop == null) break bind;
            missingId = R.id.guideline_horizontal_top_17;
            Guideline guidelineHorizontalTop17 = view.findViewById(R.id.guideline_horizontal_top_17);
            if (guidelineHorizontalTop17 == null) break bind;
            missingId = R.id.guideline_horizontal_top_88;
            Guideline guidelineHorizontalTop88 = view.findViewById(R.id.guideline_horizontal_top_88);
            if (guidelineHorizontalTop88 == null) break bind;
            missingId = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = view.findViewById(R.id.guideline_vertical_end);
            if (guidelineVerticalEnd == null) break bind;
            missingId = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = view.findViewById(R.id.guideline_vertical_start);
            if (guidelineVerticalStart == null) break bind;
            missingId = R.id.textView21;
            TextView textView21 = view.findViewById(R.id.textView21);
            if (textView21 == null) break bind;
            missingId = R.id.textView22;
            TextView textView22 = view.findViewById(R.id.textView22);
            if (textView22 == null) break bind;
            missingId = R.id.textView23;
            TextView textView23 = view.findViewById(R.id.textView23);
            if (textView23 == null) break bind;
            missingId = R.id.textView24;
            TextView textView24 = view.findViewById(R.id.textView24);
            if (textView24 == null) break bind;
            missingId = R.id.textView25;
            TextView textView25 = view.findViewById(R.id.textView25);
            if (textView25 == null) break bind;
            missingId = R.id.txt_f_1;
            TextView txtF1 = view.findViewById(R.id.txt_f_1);
            if (txtF1 == null) break bind;
            missingId = R.id.txt_f_2;
            TextView txtF2 = view.findViewById(R.id.txt_f_2);
            if (txtF2 == null) break bind;
            missingId = R.id.txt_f_3;
            TextView txtF3 = view.findViewById(R.id.txt_f_3);
            if (txtF3 == null) break bind;
            missingId = R.id.txt_f_4;
            TextView txtF4 = view.findViewById(R.id.txt_f_4);
            if (txtF4 == null) break bind;
            missingId = R.id.txt_f_5;
            TextView txtF5 = view.findViewById(R.id.txt_f_5);
            if (txtF5 == null) break bind;
            missingId = R.id.txt_title;
            TextView txtTitle = view.findViewById(R.id.txt_title);
            if (txtTitle == null) break bind;
            missingId = R.id.txt_v_1;
            TextView txtV1 = view.findViewById(R.id.txt_v_1);
            if (txtV1 == null) break bind;
            missingId = R.id.txt_v_2;
            TextView txtV2 = view.findViewById(R.id.txt_v_2);
            if (txtV2 == null) break bind;
            missingId = R.id.txt_v_3;
            TextView txtV3 = view.findViewById(R.id.txt_v_3);
            if (txtV3 == null) break bind;
            missingId = R.id.txt_v_4;
            TextView txtV4 = view.findViewById(R.id.txt_v_4);
            if (txtV4 == null) break bind;
            missingId = R.id.txt_v_5;
            TextView txtV5 = view.findViewById(R.id.txt_v_5);
            if (txtV5 == null) break bind;
            // Reached only when every lookup succeeded; the binding keeps the root together with
            // the found views, and its root is what the fragment displays.
            binding = new L5U4S2E2Binding((ConstraintLayout) view,
                    barrier, buttonNext, constraintBack, constraintNext,
                    guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd,
                    guidelineBoxVerticalStart, guidelineHorizontalBottom, guidelineHorizontalTop,
                    guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd,
                    guidelineVerticalStart, textView21, textView22, textView23, textView24,
                    textView25, txtF1, txtF2, txtF3, txtF4,
                    txtF5, txtTitle, txtV1, txtV2, txtV3,
                    txtV4, txtV5);
            return binding.root;
        }
        // getResourceName gives the full package:type/entry form of the id, so the message names
        // the layout entry instead of a bare number.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looked up once per view creation and captured by the two lambdas below.
        NavController navController = NavigationHelper.findNavController(view);
        // A new layout starts with no picks, so none refer to views of an earlier layout.
        selectedA = selectedB = selectedC = selectedD = selectedE = null;
        // Until all five rows are picked, the next button skips grading and navigates straight on;
        // showQualifyButton later replaces this listener.
        binding.nextButton.setOnClickListener(view1 -> navigateToNextScene(navController, view1));
        binding.backButton.setOnClickListener(view1 -> navController.navigateUp());

        // Both views of a row share one listener, so a row holds at most one pick: slot1a and
        // slot1b both write selectedA, slot2a and slot2b write selectedB, and so on to row 5 and
        // selectedE.
        binding.slot1b.setOnClickListener(slotListener1);
        binding.slot1a.setOnClickListener(slotListener1);
        binding.slot2b.setOnClickListener(slotListener2);
        binding.slot2a.setOnClickListener(slotListener2);
        binding.slot3b.setOnClickListener(slotListener3);
        binding.slot3a.setOnClickListener(slotListener3);
        binding.slot4b.setOnClickListener(slotListener4);
        binding.slot4a.setOnClickListener(slotListener4);
        binding.slot5b.setOnClickListener(slotListener5);
        binding.slot5a.setOnClickListener(slotListener5);
    }

    /**
     * Row 1 listener. The previous pick is reset to the disabled background before the new one is
     * marked, so clicking slot1b after slot1a leaves only slot1b highlighted; clicking the same
     * view again resets and then re-marks it, leaving it selected.
     */
    public View.OnClickListener slotListener1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView clickedView = (TextView) v;
            if (selectedA != null) {
                selectedA.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedA = clickedView;
            selectedA.setBackgroundResource(R.drawable.background_selected_answer);

            // Checked after every pick, so the grade button appears on the click that fills the
            // last empty row, whichever row that is.
            showQualifyButton(L5U4S2E2Fragment.this);
        }
    };

    /**
     * Row 2 counterpart of slotListener1, storing into selectedB.
     */
    public View.OnClickListener slotListener2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView clickedView = (TextView) v;
            if (selectedB != null) {
                selectedB.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedB = clickedView;
            selectedB.setBackgroundResource(R.drawable.background_selected_answer);

            showQualifyButton(L5U4S2E2Fragment.this);
        }
    };

    /**
     * Row 3 counterpart of slotListener1, storing into selectedC.
     */
    public View.OnClickListener slotListener3 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView clickedView = (TextView) v;
            if (selectedC != null) {
                selectedC.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedC = clickedView;
            selectedC.setBackgroundResource(R.drawable.background_selected_answer);

            showQualifyButton(L5U4S2E2Fragment.this);
        }
    };

    /**
     * Row 4 counterpart of slotListener1, storing into selectedD.
     */
    public View.OnClickListener slotListener4 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView clickedView = (TextView) v;
            if (selectedD != null) {
                selectedD.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedD = clickedView;
            selectedD.setBackgroundResource(R.drawable.background_selected_answer);

            showQualifyButton(L5U4S2E2Fragment.this);
        }
    };

    /**
     * Row 5 counterpart of slotListener1, storing into selectedE.
     */
    public View.OnClickListener slotListener5 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView clickedView = (TextView) v;
            if (selectedE != null) {
                selectedE.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedE = clickedView;
            selectedE.setBackgroundResource(R.drawable.background_selected_answer);

            showQualifyButton(L5U4S2E2Fragment.this);
        }
    };

    /**
     * Does nothing while any row lacks a pick. Once all five are set, it runs again on each
     * further pick, each time restyling the button and installing a fresh grading listener; that
     * listener reads the picks at click time, so a changed pick is graded as it stands then.
     */
    public static void showQualifyButton(L5U4S2E2Fragment fragment) {
        if (fragment.selectedA != null && fragment.selectedB != null && fragment.selectedC != null
                && fragment.selectedD != null && fragment.selectedE != null) {
            fragment.binding.feedback.setVisibility(View.VISIBLE);
            fragment.binding.feedback.setBackgroundColor(ColorUtils.getColor(fragment.requireActivity(), R.color.colorNormalBackground));

            fragment.binding.nextButton.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.nextButton.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.nextButton.setVisibility(View.VISIBLE);
            fragment.binding.nextButton.setText("Calificar");
            // This grading listener replaces the direct-navigation listener set in onViewCreated.
            fragment.binding.nextButton.setOnClickListener(v -> {
                if (fragment.allSlotsMatch()) {
                    fragment.showNextButton();
                } else {
                    fragment.showRetryButton();
                }
            });
        }
    }

    /**
     * Shows the retry feedback and swaps the next button's listener for one that clears all picks.
     */
    public final void showRetryButton() {
        binding.feedback.setVisibility(View.VISIBLE);
        binding.feedback.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorRetryAgainBackground));

        binding.nextButton.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.nextButton.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.nextButton.setText("Intentalo de nuevo");
        binding.nextButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Every pick is reset to the disabled look and nulled, so showQualifyButton will
                // not offer grading again until all five rows are picked anew; until then the
                // button keeps this listener and its retry text.
                selectedA.setBackgroundResource(R.drawable.background_x_disable);
                selectedB.setBackgroundResource(R.drawable.background_x_disable);
                selectedC.setBackgroundResource(R.drawable.background_x_disable);
                selectedD.setBackgroundResource(R.drawable.background_x_disable);
                selectedE.setBackgroundResource(R.drawable.background_x_disable);
                selectedD =  selectedE = selectedA = selectedB = selectedC = null;
                // Hiding the feedback returns the screen to its unpicked look while the button
                // itself stays visible.
                binding.feedback.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Compares view ids, not text, against a fixed key: row 1 slot b, row 2 slot a, row 3 slot a,
     * row 4 slot b, row 5 slot b. All five selected fields must be non-null, which holds because
     * only the grading listener calls this. Example: picks 1b, 2a, 3a, 4b, 5a fail on the last
     * test because slot5a's id differs from slot5b's, so it returns false.
     */
    public final boolean allSlotsMatch() {
        if(
                binding.slot1b.getId() == selectedA.getId() &&
                binding.slot2a.getId() == selectedB.getId() &&
                binding.slot3a.getId() == selectedC.getId() &&
                        binding.slot4b.getId() == selectedD.getId() &&
                        binding.slot5b.getId() == selectedE.getId()
        ){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Success state: feedback in the success background and a button that leaves this screen.
     */
    public final void showNextButton() {
        binding.feedback.setVisibility(View.VISIBLE);
        binding.feedback.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));

        binding.nextButton.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.nextButton.setVisibility(View.VISIBLE);
        binding.nextButton.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.nextButton.setText("Siguiente");
        binding.nextButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Fetches the controller from the binding root at click time instead of reusing
                // the one captured in onViewCreated.
                NavController nav = NavigationHelper.findNavController(binding.root);
                navigateToNextScene(nav, view);
            }
        });
    }

    /**
     * The view argument is unused; navigation follows one fixed action id with a null argument
     * Bundle, so the early next button and the success button reach the same destination.
     */
    public static void navigateToNextScene(NavController nav, View view){
        nav.navigate(R.id.action_l5U4S2E2Fragment_to_l5U4S2E3Fragment, null);
    }
}
