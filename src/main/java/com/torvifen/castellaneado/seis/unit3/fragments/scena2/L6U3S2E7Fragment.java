/*
 * Shows a four-option question where each answer toggles on and off independently, and grades the
 * choice as correct only when the fourth answer is the sole one selected. onCreateView inflates
 * the layout and fills binding with every required view, failing fast if any is absent;
 * onViewCreated then wires the back, next and answer clicks on that binding. Each answer click
 * repaints that answer and, once any answer is selected, turns buttonNext into a grading button
 * whose listener picks showNext or showRetry. showNext swaps the listener again to move to the
 * next screen, while showRetry swaps it for a reset that clears all four selections.
 */
package com.torvifen.castellaneado.seis.unit3.fragments.scena2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.binding.L6U3S2E7Binding;

import androidx.core.content.ContextCompat;

import app.util.NavigationHelper;

import com.torvifen.castellaneado.cuatro.R;

public class L6U3S2E7Fragment extends Fragment {

    /**
     * Holds every view looked up in onCreateView; the other methods reach views only through it,
     * so they must run after onCreateView has returned normally.
     */
    public L6U3S2E7Binding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated with no parent, so the layout's own root becomes the fragment view, and that
        // root must be a ConstraintLayout for the cast when binding is built.
        View view = inflater.inflate(R.layout.fragment_l6_u3_s2_e7, null, false);
        // Every view is required; the first missing one is reported by its resource name.
        int missingId;
        // Each lookup stores its id in missingId before calling findViewById, so a break leaves
        // missingId holding exactly the id that came back null, and control skips past the return
        // to the throw below.
        findViews:
        {
            missingId = R.id.buttonNext;
            TextView buttonNext = view.findViewById(missingId);
            if (buttonNext == null) {
                break findViews;
            }
            missingId = R.id.constraint_back;
            ConstraintLayout constraintBack = view.findViewById(missingId);
            if (constraintBack == null) {
                break findViews;
            }
            missingId = R.id.constraint_next;
            ConstraintLayout constraintNext = view.findViewById(missingId);
            if (constraintNext == null) {
                break findViews;
            }
            missingId = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = view.findViewById(missingId);
            if (guidelineBoxHorizontalBottom == null) {
                break findViews;
            }
            missingId = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = view.findViewById(missingId);
            if (guidelineBoxHorizontalTop == null) {
                break findViews;
            }
            missingId = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = view.findViewById(missingId);
            if (guidelineBoxVerticalEnd == null) {
                break findViews;
            }
            missingId = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = view.findViewById(missingId);
            if (guidelineBoxVerticalStart == null) {
                break findViews;
            }
            missingId = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = view.findViewById(missingId);
            if (guidelineHorizontalBottom == null) {
                break findViews;
            }
            missingId = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = view.findViewById(missingId);
            if (guidelineHorizontalTop == null) {
                break findViews;
            }
            missingId = R.id.guideline_horizontal_top_17;
            Guideline guidelineHorizontalTop17 = view.findViewById(missingId);
            if (guidelineHorizontalTop17 == null) {
                break findViews;
            }
            missingId = R.id.guideline_horizontal_top_88;
            Guideline guidelineHorizontalTop88 = view.findViewById(missingId);
            if (guidelineHorizontalTop88 == null) {
                break findViews;
            }
            missingId = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = view.findViewById(missingId);
            if (guidelineVerticalEnd == null) {
                break findViews;
            }
            missingId = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = view.findViewById(missingId);
            if (guidelineVerticalStart == null) {
                break findViews;
            }
            missingId = R.id.linearLayout;
            LinearLayout linearLayout = view.findViewById(missingId);
            if (linearLayout == null) {
                break findViews;
            }
            missingId = R.id.txt_answer_1;
            TextView txtAnswer1 = view.findViewById(missingId);
            if (txtAnswer1 == null) {
                break findViews;
            }
            missingId = R.id.txt_answer_2;
            TextView txtAnswer2 = view.findViewById(missingId);
            if (txtAnswer2 == null) {
                break findViews;
            }
            missingId = R.id.txt_answer_3;
            TextView txtAnswer3 = view.findViewById(missingId);
            if (txtAnswer3 == null) {
                break findViews;
            }
            missingId = R.id.txt_answer_4;
            TextView txtAnswer4 = view.findViewById(missingId);
            if (txtAnswer4 == null) {
                break findViews;
            }
            missingId = R.id.txt_title;
            TextView txtTitle = view.findViewById(missingId);
            if (txtTitle == null) {
                break findViews;
            }
            // Reached only when all nineteen lookups returned a view; the inflated root is passed
            // first and handed back as the fragment's view.
            binding = new L6U3S2E7Binding((ConstraintLayout) view,
                    buttonNext, constraintBack, constraintNext, guidelineBoxHorizontalBottom,
                    guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart,
                    guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17,
                    guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart,
                    linearLayout, txtAnswer1, txtAnswer2, txtAnswer3, txtAnswer4,
                    txtTitle);
            return binding.root;
        }
        // Turns the numeric id into its full package:type/name form so the exception message
        // identifies which view is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Resolved once here and captured by the lambdas below; until an answer is clicked,
        // buttonNext goes straight to the next screen through navigateToNext, and constraintBack
        // pops back.
        NavController navController = NavigationHelper.findNavController(view);
        binding.buttonNext.setOnClickListener(v -> {
            navigateToNext(navController, v);
        });
        binding.constraintBack.setOnClickListener(v -> {
            navController.navigateUp();
        });
        // All four answers share one handler, which toggles the clicked view and then recomputes
        // the panel from all four selected flags.
        binding.txtAnswer1.setOnClickListener(this::onAnswerClicked);
        binding.txtAnswer2.setOnClickListener(this::onAnswerClicked);
        binding.txtAnswer3.setOnClickListener(this::onAnswerClicked);
        binding.txtAnswer4.setOnClickListener(this::onAnswerClicked);
    }

    /**
     * The view's own selected flag is the only answer state, so several answers can be selected at
     * once; the background drawable is swapped in step with the flag.
     */
    public final void onAnswerClicked(View v) {
        if (v.isSelected()) {
            v.setBackgroundResource(R.drawable.background_x_disable);
            v.setSelected(false);
        } else {
            v.setBackgroundResource(R.drawable.background_selected_answer);
            v.setSelected(true);
        }
        // Checked after the toggle, so a click that deselects the last selected answer makes this
        // false and leaves the panel as it was.
        if (binding.txtAnswer1.isSelected() || binding.txtAnswer2.isSelected() || binding.txtAnswer3.isSelected() ||
                binding.txtAnswer4.isSelected()) {
            // Shows and styles the panel and button as the neutral grading state, labelled
            // Calificar; this also brings back a panel hidden by the retry reset.
            binding.constraintNext.setVisibility(View.VISIBLE);
            binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
            binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
            binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            binding.buttonNext.setVisibility(View.VISIBLE);
            binding.buttonNext.setText("Calificar");
            // Replaces the listener set in onViewCreated and reads the flags at click time: with
            // answers 2 and 4 selected, isOnlyLastSelected is false and showRetry runs, while with
            // only answer 4 selected showNext runs.
            binding.buttonNext.setOnClickListener(view1 -> {
                if (isOnlyLastSelected()) {
                    showNext();
                } else {
                    showRetry();
                }
            });
        }
    }

    /**
     * Repaints the panel in the retry colours and rearms buttonNext as a reset, so the same button
     * cycles through grade, retry and grade again.
     */
    public final void showRetry() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        // Clears the background and selected flag of every answer, not just the one last clicked,
        // then hides the panel; buttonNext keeps this reset listener until an answer click
        // installs the grading one again.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.txtAnswer1.setBackgroundResource(R.drawable.background_x_disable);
                binding.txtAnswer2.setBackgroundResource(R.drawable.background_x_disable);
                binding.txtAnswer3.setBackgroundResource(R.drawable.background_x_disable);
                binding.txtAnswer4.setBackgroundResource(R.drawable.background_x_disable);
                binding.txtAnswer1.setSelected(false);
                binding.txtAnswer2.setSelected(false);
                binding.txtAnswer3.setSelected(false);
                binding.txtAnswer4.setSelected(false);
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * True only for the exact set of answer 4 alone: answer 4 selected and answers 1 to 3 all
     * unselected, so selecting all four also gives false.
     */
    public final boolean isOnlyLastSelected() {
        return (binding.txtAnswer4.isSelected() && !binding.txtAnswer1.isSelected() && !binding.txtAnswer2.isSelected() && !binding.txtAnswer3.isSelected());
    }

    /**
     * Shows the success colours and rearms buttonNext for navigation; its listener looks the
     * controller up again from binding.root at click time instead of reusing the one from
     * onViewCreated.
     */
    public final void showNext() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavController navController = NavigationHelper.findNavController(binding.root);
                navController.navigate(R.id.action_l6U3S2E7Fragment_to_l6U3S2E8Fragment, null);
            }
        });
    }

    /**
     * Uses the same action as the listener in showNext; it reads nothing from the fragment, which
     * is why it can be static.
     */
    public static void navigateToNext(NavController navController, View view) {
        navController.navigate(R.id.action_l6U3S2E7Fragment_to_l6U3S2E8Fragment, null);
    }
}
