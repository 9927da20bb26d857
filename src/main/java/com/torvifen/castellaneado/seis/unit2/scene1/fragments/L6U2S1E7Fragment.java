/*
 * Runs a single-choice question screen: onCreateView inflates the layout, checks that each
 * required view exists and builds the binding, and onViewCreated attaches one shared click
 * listener to the four answer views. Clicking an answer marks it with "X", shows the feedback
 * panel and turns the button into a "Calificar" grading button that calls onCheckClick. Grading
 * compares the selected view's id with answer2's id. A correct answer makes the button navigate to
 * the E8 fragment. A wrong answer makes the button clear the selection and hide the panel. The
 * selection lives in selectedView, and every method after onCreateView reads the binding field.
 */
package com.torvifen.castellaneado.seis.unit2.scene1.fragments;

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

import com.torvifen.castellaneado.cuatro.R;

import app.util.NavigationHelper;

import app.binding.FragmentL6U2S1E7Binding;

import app.util.ColorUtils;

public class L6U2S1E7Fragment extends Fragment {

    /**
     * Set only in onCreateView once every view lookup has succeeded, so the listeners and show
     * methods depend on onCreateView having run first.
     */
    public FragmentL6U2S1E7Binding binding;

    /**
     * The answer view clicked most recently. It is null before the first click and again after a
     * retry click in showWrongAnswer.
     */
    public TextView selectedView;
    /**
     * The four answer views share this listener, so only one answer is ever marked. The previous
     * view's text is emptied before the clicked view's own text is replaced with "X".
     */
    public View.OnClickListener answerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TextView answerView = (TextView) view;
            // Null on the first click and on the first click after a retry, when there is no
            // earlier mark to erase.
            if (selectedView != null) {
                selectedView.setText("");
            }
            selectedView = answerView;
            answerView.setText("X");

            if (selectedView != null) {
                // Shows the panel with the neutral background and turns the button into
                // "Calificar". This replaces both the navigation listener from onViewCreated and
                // any retry listener left by showWrongAnswer.
                binding.feedbackLayout.setVisibility(View.VISIBLE);
                binding.feedbackLayout.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorNormalBackground));
                binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
                binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                binding.buttonNext.setVisibility(View.VISIBLE);
                binding.buttonNext.setText("Calificar");
                binding.buttonNext.setOnClickListener(v -> onCheckClick(v));
            }
        }
    };

    /**
     * Compares view ids, so only answer2 is accepted; clicking answer3 and grading gives different
     * ids, false, and showWrongAnswer. It expects a selection, which holds because the grading
     * listener is only installed by an answer click.
     */
    public final boolean isCorrectAnswer() {
        return selectedView.getId() == binding.answer2.getId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated without a parent and later cast to ConstraintLayout, so the
        // layout's root element must be a ConstraintLayout or the cast throws ClassCastException.
        View view = inflater.inflate(R.layout.fragment_l6_u2_s1_e7, null, false);
        // Each view is looked up in turn; the first one not found is reported by its resource name.
        int missingId;
        // A break leaves the labeled block and falls through to the throw, and missingId always
        // holds the id being looked up. For example, if txt_title is absent, every earlier lookup
        // succeeds, the block breaks there, and the message names txt_title.
        missingViews:
        {
            missingId = R.id.barrier5;
            Barrier barrier = view.findViewById(missingId);
            if (barrier == null) break missingViews;
            missingId = R.id.buttonNext;
            TextView buttonNext = view.findViewById(missingId);
            if (buttonNext == null) break missingViews;
            missingId = R.id.constraint_back;
            ConstraintLayout constraintBack = view.findViewById(missingId);
            if (constraintBack == null) break missingViews;
            missingId = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = view.findViewById(missingId);
            if (constraintLayout5 == null) break missingViews;
            missingId = R.id.constraint_next;
            ConstraintLayout constraintNext = view.findViewById(missingId);
            if (constraintNext == null) break missingViews;
            missingId = R.id.guideline_box_horizontal_bottom;
            Guideline boxHorizontalBottom = view.findViewById(missingId);
            if (boxHorizontalBottom == null) break missingViews;
            missingId = R.id.guideline_box_horizontal_top;
            Guideline boxHorizontalTop = view.findViewById(missingId);
            if (boxHorizontalTop == null) break missingViews;
            missingId = R.id.guideline_box_vertical_50;
            Guideline boxVertical50 = view.findViewById(missingId);
            if (boxVertical50 == null) break missingViews;
            missingId = R.id.guideline_box_vertical_end;
            Guideline boxVerticalEnd = view.findViewById(missingId);
            if (boxVerticalEnd == null) break missingViews;
            missingId = R.id.guideline_box_vertical_start;
            Guideline boxVerticalStart = view.findViewById(missingId);
            if (boxVerticalStart == null) break missingViews;
            missingId = R.id.guideline_horizontal_bottom;
            Guideline horizontalBottom = view.findViewById(missingId);
            if (horizontalBottom == null) break missingViews;
            missingId = R.id.guideline_horizontal_top;
            Guideline horizontalTop = view.findViewById(missingId);
            if (horizontalTop == null) break missingViews;
            missingId = R.id.guideline_horizontal_top_17;
            Guideline horizontalTop17 = view.findViewById(missingId);
            if (horizontalTop17 == null) break missingViews;
            missingId = R.id.guideline_horizontal_top_88;
            Guideline horizontalTop88 = view.findViewById(missingId);
            if (horizontalTop88 == null) break missingViews;
            missingId = R.id.guideline_vertical_end;
            Guideline verticalEnd = view.findViewById(missingId);
            if (verticalEnd == null) break missingViews;
            missingId = R.id.guideline_vertical_start;
            Guideline verticalStart = view.findViewById(missingId);
            if (verticalStart == null) break missingViews;
            missingId = R.id.txt_answer_1_1;
            TextView answer11 = view.findViewById(missingId);
            if (answer11 == null) break missingViews;
            missingId = R.id.txt_answer_2_1;
            TextView answer21 = view.findViewById(missingId);
            if (answer21 == null) break missingViews;
            missingId = R.id.txt_answer_3_1;
            TextView answer31 = view.findViewById(missingId);
            if (answer31 == null) break missingViews;
            missingId = R.id.txt_answer_4_1;
            TextView answer41 = view.findViewById(missingId);
            if (answer41 == null) break missingViews;
            missingId = R.id.txt_question_1;
            TextView question1 = view.findViewById(missingId);
            if (question1 == null) break missingViews;
            missingId = R.id.txt_title;
            TextView title = view.findViewById(missingId);
            if (title == null) break missingViews;
            missingId = R.id.txt_x_1_1;
            TextView mark11 = view.findViewById(missingId);
            if (mark11 == null) break missingViews;
            missingId = R.id.txt_x_2_1;
            TextView mark21 = view.findViewById(missingId);
            if (mark21 == null) break missingViews;
            missingId = R.id.txt_x_3_1;
            TextView mark31 = view.findViewById(missingId);
            if (mark31 == null) break missingViews;
            missingId = R.id.txt_x_4_1;
            TextView mark41 = view.findViewById(missingId);
            if (mark41 == null) break missingViews;

            // Reached only when all lookups returned views. The arguments are passed positionally,
            // so their order must match the binding constructor's parameters.
            binding = new FragmentL6U2S1E7Binding((ConstraintLayout) view,
                    barrier, buttonNext, constraintBack, constraintLayout5,
                    constraintNext, boxHorizontalBottom, boxHorizontalTop,
                    boxVertical50, boxVerticalEnd, boxVerticalStart,
                    horizontalBottom, horizontalTop, horizontalTop17,
                    horizontalTop88, verticalEnd, verticalStart,
                    answer11, answer21, answer31, answer41, question1,
                    title, mark11, mark21, mark31, mark41);
            return binding.root;
        }
        // Reached only through a break, so missingId names the first view that was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows the retry background and turns the button into "Intentalo de nuevo". Its click erases
     * the mark, drops the selection and hides the panel, and the next answer click rewires the
     * button back to grading.
     */
    public final void showWrongAnswer() {
        binding.feedbackLayout.setVisibility(View.VISIBLE);
        binding.feedbackLayout.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing selectedView here means the next answer click finds nothing to erase.
                selectedView.setText("");
                selectedView = null;
                binding.feedbackLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * After a correct answer the button leads to E8, along the same action that navigateToNext
     * uses.
     */
    public final void showCorrectAnswer() {
        binding.feedbackLayout.setVisibility(View.VISIBLE);
        binding.feedbackLayout.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the controller from the fragment's root view at click time, not from a
                // captured reference.
                NavController navController = NavigationHelper.findNavController(getView());
                navController.navigate(R.id.action_l6U2S1E7Fragment_to_l6U2S1E8Fragment, null);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The initial button listener navigates straight to E8 without grading; the first answer
        // click replaces it with the grading listener.
        binding.answer1.setOnClickListener(answerClickListener);
        binding.answer2.setOnClickListener(answerClickListener);
        binding.answer3.setOnClickListener(answerClickListener);
        binding.answer4.setOnClickListener(answerClickListener);

        final NavController navController = NavigationHelper.findNavController(view);
        binding.buttonNext.setOnClickListener(v -> navigateToNext(navController, v));
        // Back returns to the previous destination instead of following a named action.
        binding.backLayout.setOnClickListener(v -> navController.navigateUp());
    }

    /**
     * Follows the E7-to-E8 navigation action with no arguments.
     */
    public static void navigateToNext(NavController navController, View view) {
        navController.navigate(R.id.action_l6U2S1E7Fragment_to_l6U2S1E8Fragment, null);
    }

    /**
     * Chooses which of the two feedback states to show, and each one rewires the button for the
     * next click.
     */
    public void onCheckClick(View view) {
        if (isCorrectAnswer()) {
            showCorrectAnswer();
        } else {
            showWrongAnswer();
        }
    }


}
