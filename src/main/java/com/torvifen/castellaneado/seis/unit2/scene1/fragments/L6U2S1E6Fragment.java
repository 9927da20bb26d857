/*
 * Runs one multiple-choice exercise screen with four answer views. Tapping an answer marks it with
 * "X" and turns the next button into a grading button. Grading compares the marked view's id with
 * answer3's id. A match makes the button navigate to the following exercise; a mismatch makes it a
 * retry button that clears the choice. The views are looked up and bound in onCreateView, and
 * onViewCreated must run after it because it wires listeners through that binding. The binding and
 * the current choice are the state that every listener shares.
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;

import app.views.lesson.screens.binding.FragmentL6U2S1E6Binding;

import app.util.NavigationHelper;

/**
 * Fragment for one exercise: it holds the bound views and the current choice, and moves the next
 * button through its states: plain navigation, grade, next, retry.
 */
public class  L6U2S1E6Fragment extends Fragment {
    /**
     * Assigned only when every lookup in onCreateView succeeds, and read by all listeners and
     * state methods afterwards.
     */
    public FragmentL6U2S1E6Binding binding;
    /**
     * The answer view currently marked with "X", or null before the first tap and after a retry
     * click.
     */
    public TextView selectedAnswer;

    /**
     * One listener instance is shared by all four answer views, so the view passed to onClick
     * tells which answer was tapped.
     */
    public View.OnClickListener answerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The cast assumes the listener is attached only to TextView instances, as
            // onViewCreated does.
            TextView selectedTextView = (TextView) view;

            // Clearing the earlier choice first keeps at most one answer showing "X"; tapping the
            // same answer twice clears it and then marks it again.
            if (L6U2S1E6Fragment.this.selectedAnswer != null){

                L6U2S1E6Fragment.this.selectedAnswer.setText("");
            }
            L6U2S1E6Fragment.this.selectedAnswer = selectedTextView;
            // The mark replaces the tapped view's own text rather than being drawn in a separate
            // view.
            L6U2S1E6Fragment.this.selectedAnswer.setText("X");

            if (L6U2S1E6Fragment.this.selectedAnswer != null) {
                // Shows the feedback panel in its neutral colour before grading, so a new tap
                // after a wrong answer also resets the panel from the retry colour.
                L6U2S1E6Fragment.this.binding.feedbackPanel.setVisibility(View.VISIBLE);
                L6U2S1E6Fragment.this.binding.feedbackPanel.setBackgroundColor(ContextCompat.getColor(L6U2S1E6Fragment.this.requireContext(), R.color.colorNormalBackground));
                L6U2S1E6Fragment.this.binding.buttonNext.setTextColor(L6U2S1E6Fragment.this.requireContext().getColor(R.color.colorWhite));
                L6U2S1E6Fragment.this.binding.buttonNext.setBackground(L6U2S1E6Fragment.this.requireContext().getDrawable(R.drawable.background_very_well_asnwer));
                L6U2S1E6Fragment.this.binding.buttonNext.setVisibility(View.VISIBLE);
                L6U2S1E6Fragment.this.binding.buttonNext.setText("Calificar");
                // This replaces whatever listener the button had, including the direct navigation
                // set in onViewCreated and the retry listener, so every new tap returns the button
                // to grading.
                L6U2S1E6Fragment.this.binding.buttonNext.setOnClickListener(v -> {
                    L6U2S1E6Fragment.this.checkAnswer(v);
                });

            }

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout parameters come only from the layout itself.
        View view = inflater.inflate(R.layout.fragment_l6_u2_s1_e6, null, false);
        // Updated before each lookup, so when a break leaves the labeled block it holds the id of
        // the view that was not found.
        int missingId;
        // Every view of the layout is required; the first one not found is reported by its resource name
        missingView:
        {
            // The labeled block ends in a return, so code after it runs only when one of these
            // breaks fires.
            missingId = R.id.barrier5;
            Barrier barrier5 = view.findViewById(R.id.barrier5);
            if (barrier5 == null) break missingView;

            missingId = R.id.buttonNext;
            TextView buttonNext = view.findViewById(R.id.buttonNext);
            if (buttonNext == null) break missingView;

            missingId = R.id.constraint_back;
            ConstraintLayout constraintBack = view.findViewById(R.id.constraint_back);
            if (constraintBack == null) break missingView;

            missingId = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = view.findViewById(R.id.constraintLayout5);
            if (constraintLayout5 == null) break missingView;

            missingId = R.id.constraint_next;
            ConstraintLayout constraintNext = view.findViewById(R.id.constraint_next);
            if (constraintNext == null) break missingView;

            missingId = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = view.findViewById(R.id.guideline_box_horizontal_bottom);
            if (guidelineBoxHorizontalBottom == null) break missingView;

            missingId = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = view.findViewById(R.id.guideline_box_horizontal_top);
            if (guidelineBoxHorizontalTop == null) break missingView;

            missingId = R.id.guideline_box_vertical_50;
            Guideline guidelineBoxVertical50 = view.findViewById(R.id.guideline_box_vertical_50);
            if (guidelineBoxVertical50 == null) break missingView;

            missingId = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = view.findViewById(R.id.guideline_box_vertical_end);
            if (guidelineBoxVerticalEnd == null) break missingView;

            missingId = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = view.findViewById(R.id.guideline_box_vertical_start);
            if (guidelineBoxVerticalStart == null) break missingView;

            missingId = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = view.findViewById(R.id.guideline_horizontal_bottom);
            if (guidelineHorizontalBottom == null) break missingView;

            missingId = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = view.findViewById(R.id.guideline_horizontal_top);
            if (guidelineHorizontalTop == null) break missingView;

            missingId = R.id.guideline_horizontal_top_17;
            Guideline guidelineHorizontalTop17 = view.findViewById(R.id.guideline_horizontal_top_17);
            if (guidelineHorizontalTop17 == null) break missingView;

            missingId = R.id.guideline_horizontal_top_88;
            Guideline guidelineHorizontalTop88 = view.findViewById(R.id.guideline_horizontal_top_88);
            if (guidelineHorizontalTop88 == null) break missingView;

            missingId = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = view.findViewById(R.id.guideline_vertical_end);
            if (guidelineVerticalEnd == null) break missingView;

            missingId = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = view.findViewById(R.id.guideline_vertical_start);
            if (guidelineVerticalStart == null) break missingView;

            missingId = R.id.txt_answer_1_1;
            TextView txtAnswer11 = view.findViewById(R.id.txt_answer_1_1);
            if (txtAnswer11 == null) break missingView;

            missingId = R.id.txt_answer_2_1;
            TextView txtAnswer21 = view.findViewById(R.id.txt_answer_2_1);
            if (txtAnswer21 == null) break missingView;

            missingId = R.id.txt_answer_3_1;
            TextView txtAnswer31 = view.findViewById(R.id.txt_answer_3_1);
            if (txtAnswer31 == null) break missingView;

            missingId = R.id.txt_answer_4_1;
            TextView txtAnswer41 = view.findViewById(R.id.txt_answer_4_1);
            if (txtAnswer41 == null) break missingView;

            missingId = R.id.txt_question_1;
            TextView txtQuestion1 = view.findViewById(R.id.txt_question_1);
            if (txtQuestion1 == null) break missingView;

            missingId = R.id.txt_title;
            TextView txtTitle = view.findViewById(R.id.txt_title);
            if (txtTitle == null) break missingView;

            missingId = R.id.txt_x_1_1;
            TextView txtX11 = view.findViewById(R.id.txt_x_1_1);
            if (txtX11 == null) break missingView;

            missingId = R.id.txt_x_2_1;
            TextView txtX21 = view.findViewById(R.id.txt_x_2_1);
            if (txtX21 == null) break missingView;

            missingId = R.id.txt_x_3_1;
            TextView txtX31 = view.findViewById(R.id.txt_x_3_1);
            if (txtX31 == null) break missingView;

            missingId = R.id.txt_x_4_1;
            TextView txtX41 = view.findViewById(R.id.txt_x_4_1);
            if (txtX41 == null) break missingView;

            // The inflated root is cast to ConstraintLayout, so the layout's top element must be
            // one.
            binding = new FragmentL6U2S1E6Binding((ConstraintLayout) view,
                    barrier5, buttonNext, constraintBack, constraintLayout5,
                    constraintNext, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop,
                    guidelineBoxVertical50, guidelineBoxVerticalEnd, guidelineBoxVerticalStart,
                    guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17,
                    guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart,
                    txtAnswer11, txtAnswer21, txtAnswer31, txtAnswer41, txtQuestion1,
                    txtTitle, txtX11, txtX21, txtX31, txtX41);
            // Returning the binding's root hands the fragment manager the same view whose children
            // were just verified.
            return binding.rootView;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Failing here stops the fragment from being created with a partly bound layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // All four answers share one listener, and isCorrectAnswerSelected treats answer3 as the
        // correct one.
        binding.answer1.setOnClickListener(answerClickListener);
        binding.answer2.setOnClickListener(answerClickListener);
        binding.answer3.setOnClickListener(answerClickListener);
        binding.answer4.setOnClickListener(answerClickListener);

        // The controller is looked up once and captured by both lambdas below.
        NavController controller = NavigationHelper.findNavController(view);
        // Until an answer is tapped, this click navigates on without grading; the answer listener
        // later replaces it.
        binding.buttonNext.setOnClickListener(view1 -> L6U2S1E6Fragment.navigateToNextScene(controller,view1));
        // navigateUp returns to the previous destination in the navigation back stack.
        binding.backButton.setOnClickListener(view1 -> controller.navigateUp());
    }

    /**
     * Uses the same action as the correct-answer button in showCorrectState; the view argument is
     * not used.
     */
    public static void navigateToNextScene(NavController controller, View view) {
        controller.navigate(R.id.action_l6U2S1E6Fragment_to_l6U2S1E7Fragment, null);
    }

    /**
     * Compares view ids, not text, so the "X" written into the choice does not affect grading; it
     * reads selectedAnswer without a null check.
     */
    public final boolean isCorrectAnswerSelected() {
        return this.selectedAnswer.getId() == this.binding.answer3.getId();
    }

    /**
     * Called from the grading button, so a choice has already been made; the button argument is
     * not read.
     */
    public void checkAnswer(View buttonNext) {
        if (isCorrectAnswerSelected()) {
            showCorrectState();
        } else {
            showRetryState();
        }
    }

    /**
     * Recolours the panel and button for a wrong answer and leaves the choice marked until the
     * button is clicked.
     */
    public final void showRetryState() {
        this.binding.feedbackPanel.setVisibility(View.VISIBLE);
        this.binding.feedbackPanel.setBackgroundColor(ContextCompat.getColor(L6U2S1E6Fragment.this.requireContext(), R.color.colorRetryAgainBackground));
        this.binding.buttonNext.setTextColor(L6U2S1E6Fragment.this.requireContext().getColor(R.color.colorWhite));
        this.binding.buttonNext.setBackground(L6U2S1E6Fragment.this.requireContext().getDrawable(R.drawable.background_error_asnwer));
        this.binding.buttonNext.setText("Intentalo de nuevo");
        // The retry click unmarks the choice and hides the panel but does not reset the button, so
        // the next answer tap restores grading.
        this.binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                L6U2S1E6Fragment.this.selectedAnswer.setText("");
                // Setting this to null tells the answer listener that there is no earlier choice
                // to clear.
                L6U2S1E6Fragment.this.selectedAnswer = null;
                L6U2S1E6Fragment.this.binding.feedbackPanel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Unlike showRetryState, this also makes the button visible before turning it into a "next"
     * button.
     */
    public final void showCorrectState() {
        this.binding.feedbackPanel.setVisibility(View.VISIBLE);
        this.binding.feedbackPanel.setBackgroundColor(ContextCompat.getColor(L6U2S1E6Fragment.this.requireContext(), R.color.colorVeryWellAndQualifyBackground));
        this.binding.buttonNext.setTextColor(L6U2S1E6Fragment.this.requireContext().getColor(R.color.colorWhite));

        this.binding.buttonNext.setVisibility(View.VISIBLE);
        this.binding.buttonNext.setBackground(L6U2S1E6Fragment.this.requireContext().getDrawable(R.drawable.background_very_well_asnwer));
        this.binding.buttonNext.setText("Siguiente");
        // The navigation controller is looked up at click time from the fragment's current view
        // rather than being captured when the listener is set.
        this.binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getView returns the view created in onCreateView, which exists while its buttons
                // can be clicked.
                NavController controller = NavigationHelper.findNavController((L6U2S1E6Fragment.this.getView()));
                controller.navigate(R.id.action_l6U2S1E6Fragment_to_l6U2S1E7Fragment, null);
            }
        });
    }
}
