/*
 * Runs a six-row choice exercise: each row offers an A and a B option, the learner picks one per
 * row, and the picks are graded against a fixed key before moving on to the next scene.
 * onCreateView inflates the layout and builds the binding, throwing if a required view is absent;
 * onViewCreated then wires navigation and gives both options of each row one shared listener. Each
 * listener records its row's pick in a selectedAnswer field and calls showQualifyButton, which
 * turns the action button into a grader once all six fields are non-null. Grading leads to
 * showNextButton, whose button navigates on, or to showRetryState, whose button clears every pick.
 * The action button's click listener is replaced at each stage, so what a click does depends on
 * which of these methods ran last.
 */
package com.torvifen.castellaneado.cinco.unit4.fragments.scene1;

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

import app.binding.L5U4S1E6Binding;

import app.util.NavigationHelper;

import com.torvifen.castellaneado.cuatro.R;

public class L5U4S1E6Fragment extends Fragment {
    /**
     * Set in onCreateView and read by onViewCreated and every later method, so none of them may
     * run before the view is created.
     */
    public L5U4S1E6Binding binding;

    /**
     * One field per row holds the option view picked in that row, or null while the row has no
     * pick; showQualifyButton needs all six to be non-null.
     */
    public TextView selectedAnswer1;
    public TextView selectedAnswer2;
    public TextView selectedAnswer3;
    public TextView selectedAnswer4;

    public TextView selectedAnswer5;

    public TextView selectedAnswer6;

    // Shows the qualify button once every row has an answer selected.
    public static void showQualifyButton(L5U4S1E6Fragment fragment) {
        // Runs after every pick but acts only once all six rows are answered; later picks in any
        // row run it again, which resets the button to grading even after it showed the next or
        // retry state.
        if (fragment.selectedAnswer1 != null && fragment.selectedAnswer2 != null
                && fragment.selectedAnswer3 != null && fragment.selectedAnswer4 != null
                && fragment.selectedAnswer5 != null && fragment.selectedAnswer6 != null) {
            fragment.binding.feedbackPanel.setVisibility(View.VISIBLE);
            // The neutral background marks the panel as waiting for grading, before the correct or
            // retry colours are applied.
            fragment.binding.feedbackPanel.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorNormalBackground));

            fragment.binding.actionButton.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.actionButton.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));

            fragment.binding.actionButton.setVisibility(View.VISIBLE);
            fragment.binding.actionButton.setText("Calificar");
            // Replaces whichever click listener the action button held before, including the
            // direct navigation set in onViewCreated, so the button now grades instead of moving
            // on.
            fragment.binding.actionButton.setOnClickListener(v -> {
                if (fragment.areAnswersCorrect()) {
                    fragment.showNextButton();
                } else {
                    fragment.showRetryState();
                }
            });
        }
    }

    /**
     * Shared by both options of row 1, so the two act as a single choice: picking one clears the
     * highlight on the other. For example, clicking 1A then 1B leaves 1A on the disabled
     * background, 1B highlighted and selectedAnswer1 pointing at 1B.
     */
    public View.OnClickListener firstAnswerListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The cast holds because only the option views of this row are given this listener.
            TextView answer = (TextView) view;
            // The old pick is dimmed before the new one is highlighted. Clicking the same option
            // twice dims it and then highlights it again, so it stays selected.
            if (selectedAnswer1 != null) {
                selectedAnswer1.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedAnswer1 = answer;
            answer.setBackgroundResource(R.drawable.background_selected_answer);
            // Passes the enclosing fragment because showQualifyButton is static and reads the
            // selection fields through it.
            showQualifyButton(L5U4S1E6Fragment.this);
        }
    };

    /**
     * Same pattern as row 1 for row 2, tracked in selectedAnswer2.
     */
    public View.OnClickListener secondAnswerListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TextView answer = (TextView) view;
            if (selectedAnswer2 != null) {
                selectedAnswer2.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedAnswer2 = answer;
            answer.setBackgroundResource(R.drawable.background_selected_answer);
            showQualifyButton(L5U4S1E6Fragment.this);
        }
    };

    /**
     * Same pattern for row 3, tracked in selectedAnswer3.
     */
    public View.OnClickListener thirdAnswerListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TextView answer = (TextView) view;
            if (selectedAnswer3 != null) {
                selectedAnswer3.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedAnswer3 = answer;
            answer.setBackgroundResource(R.drawable.background_selected_answer);
            showQualifyButton(L5U4S1E6Fragment.this);
        }
    };


    /**
     * Same pattern for row 4, tracked in selectedAnswer4.
     */
    public View.OnClickListener fourthAnswerListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TextView answer = (TextView) view;
            if (selectedAnswer4 != null) {
                selectedAnswer4.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedAnswer4 = answer;
            answer.setBackgroundResource(R.drawable.background_selected_answer);
            showQualifyButton(L5U4S1E6Fragment.this);
        }
    };

    /**
     * Same pattern for row 5, tracked in selectedAnswer5.
     */
    public View.OnClickListener fifthAnswerListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TextView answer = (TextView) view;
            if (selectedAnswer5 != null) {
                selectedAnswer5.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedAnswer5 = answer;
            answer.setBackgroundResource(R.drawable.background_selected_answer);
            showQualifyButton(L5U4S1E6Fragment.this);
        }
    };


    /**
     * Same pattern for row 6, tracked in selectedAnswer6.
     */
    public View.OnClickListener sixthAnswerListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TextView answer = (TextView) view;
            if (selectedAnswer6 != null) {
                selectedAnswer6.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedAnswer6 = answer;
            answer.setBackgroundResource(R.drawable.background_selected_answer);
            showQualifyButton(L5U4S1E6Fragment.this);
        }
    };
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent and no attach returns the layout's own root view, which the
        // return statement casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_l5_u4_s1_e6, null, false);
        // Set to each view's ID just before that view is looked up, so when a check breaks out it
        // still holds the ID that could not be found.
        int missingId;
        // Each required view is looked up in turn; the first one missing is reported below.
        lookup:
        {
            missingId = R.id.barrier;
            Barrier barrier = (Barrier) root.findViewById(R.id.barrier);
            if (barrier == null) break lookup;
            missingId = R.id.buttonNext;
            TextView buttonNext = (TextView) root.findViewById(R.id.buttonNext);
            if (buttonNext == null) break lookup;
            missingId = R.id.constraint_back;
            ConstraintLayout constraintBack = (ConstraintLayout) root.findViewById(R.id.constraint_back);
            if (constraintBack == null) break lookup;
            missingId = R.id.constraint_next;
            ConstraintLayout constraintNext = (ConstraintLayout) root.findViewById(R.id.constraint_next);
            if (constraintNext == null) break lookup;
            missingId = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = (Guideline) root.findViewById(R.id.guideline_box_horizontal_bottom);
            if (guidelineBoxHorizontalBottom == null) break lookup;
            missingId = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = (Guideline) root.findViewById(R.id.guideline_box_horizontal_top);
            if (guidelineBoxHorizontalTop == null) break lookup;
            missingId = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = (Guideline) root.findViewById(R.id.guideline_box_vertical_end);
            if (guidelineBoxVerticalEnd == null) break lookup;
            missingId = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = (Guideline) root.findViewById(R.id.guideline_box_vertical_start);
            if (guidelineBoxVerticalStart == null) break lookup;
            missingId = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = (Guideline) root.findViewById(R.id.guideline_horizontal_bottom);
            if (guidelineHorizontalBottom == null) break lookup;
            missingId = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = (Guideline) root.findViewById(R.id.guideline_horizontal_top);
            if (guidelineHorizontalTop == null) break lookup;
            missingId = R.id.guideline_horizontal_top_17;
            Guideline guidelineHorizontalTop17 = (Guideline) root.findViewById(R.id.guideline_horizontal_top_17);
            if (guidelineHorizontalTop17 == null) break lookup;
            missingId = R.id.guideline_horizontal_top_88;
            Guideline guidelineHorizontalTop88 = (Guideline) root.findViewById(R.id.guideline_horizontal_top_88);
            if (guidelineHorizontalTop88 == null) break lookup;
            missingId = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = (Guideline) root.findViewById(R.id.guideline_vertical_end);
            if (guidelineVerticalEnd == null) break lookup;
            missingId = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = (Guideline) root.findViewById(R.id.guideline_vertical_start);
            if (guidelineVerticalStart == null) break lookup;
            missingId = R.id.textView21;
            TextView textView21 = (TextView) root.findViewById(R.id.textView21);
            if (textView21 == null) break lookup;
            missingId = R.id.textView22;
            TextView textView22 = (TextView) root.findViewById(R.id.textView22);
            if (textView22 == null) break lookup;
            missingId = R.id.textView23;
            TextView textView23 = (TextView) root.findViewById(R.id.textView23);
            if (textView23 == null) break lookup;
            missingId = R.id.textView24;
            TextView textView24 = (TextView) root.findViewById(R.id.textView24);
            if (textView24 == null) break lookup;
            missingId = R.id.textView25;
            TextView textView25 = (TextView) root.findViewById(R.id.textView25);
            if (textView25 == null) break lookup;
            missingId = R.id.textView26;
            TextView textView26 = (TextView) root.findViewById(R.id.textView26);
            if (textView26 == null) break lookup;
            missingId = R.id.txt_f_1;
            TextView txtF1 = (TextView) root.findViewById(R.id.txt_f_1);
            if (txtF1 == null) break lookup;
            missingId = R.id.txt_f_2;
            TextView txtF2 = (TextView) root.findViewById(R.id.txt_f_2);
            if (txtF2 == null) break lookup;
            missingId = R.id.txt_f_3;
            TextView txtF3 = (TextView) root.findViewById(R.id.txt_f_3);
            if (txtF3 == null) break lookup;
            missingId = R.id.txt_f_4;
            TextView txtF4 = (TextView) root.findViewById(R.id.txt_f_4);
            if (txtF4 == null) break lookup;
            missingId = R.id.txt_f_5;
            TextView txtF5 = (TextView) root.findViewById(R.id.txt_f_5);
            if (txtF5 == null) break lookup;
            missingId = R.id.txt_f_6;
            TextView txtF6 = (TextView) root.findViewById(R.id.txt_f_6);
            if (txtF6 == null) break lookup;
            missingId = R.id.txt_title;
            TextView txtTitle = (TextView) root.findViewById(R.id.txt_title);
            if (txtTitle == null) break lookup;
            missingId = R.id.txt_v_1;
            TextView txtV1 = (TextView) root.findViewById(R.id.txt_v_1);
            if (txtV1 == null) break lookup;
            missingId = R.id.txt_v_2;
            TextView txtV2 = (TextView) root.findViewById(R.id.txt_v_2);
            if (txtV2 == null) break lookup;
            missingId = R.id.txt_v_3;
            TextView txtV3 = (TextView) root.findViewById(R.id.txt_v_3);
            if (txtV3 == null) break lookup;
            missingId = R.id.txt_v_4;
            TextView txtV4 = (TextView) root.findViewById(R.id.txt_v_4);
            if (txtV4 == null) break lookup;
            missingId = R.id.txt_v_5;
            TextView txtV5 = (TextView) root.findViewById(R.id.txt_v_5);
            if (txtV5 == null) break lookup;
            missingId = R.id.txt_v_6;
            TextView txtV6 = (TextView) root.findViewById(R.id.txt_v_6);
            if (txtV6 == null) break lookup;
            // Reached only when every lookup succeeded; the binding is stored in the field and its
            // root is returned as this fragment's view.
            return (binding = new L5U4S1E6Binding((ConstraintLayout) root,
                    barrier, buttonNext, constraintBack, constraintNext,
                    guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd,
                    guidelineBoxVerticalStart, guidelineHorizontalBottom, guidelineHorizontalTop,
                    guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd,
                    guidelineVerticalStart, textView21, textView22, textView23, textView24,
                    textView25, textView26, txtF1, txtF2, txtF3,
                    txtF4, txtF5, txtF6, txtTitle, txtV1,
                    txtV2, txtV3, txtV4, txtV5, txtV6)).root;
        }
        // Turns the numeric ID into its resource name so the exception message names the view the
        // layout lacks.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looked up once here and captured by the lambdas below, so those clicks reuse this
        // controller.
        NavController navController = NavigationHelper.findNavController(view);
        // Until showQualifyButton replaces it, a click on the action button goes straight to the
        // next scene without grading.
        binding.actionButton.setOnClickListener(
                v -> goToNextScene(navController, v)

        );
        // Back pops the navigation stack instead of moving to a specific destination.
        binding.backButton.setOnClickListener(
                v -> navController.navigateUp()
        );

        // Both options of each row share that row's listener, which keeps at most one pick per
        // row.
        binding.option1A.setOnClickListener(firstAnswerListener);
        binding.option1B.setOnClickListener(firstAnswerListener);
        binding.option2A.setOnClickListener(secondAnswerListener);
        binding.option2B.setOnClickListener(secondAnswerListener);
        binding.option3A.setOnClickListener(thirdAnswerListener);
        binding.option3B.setOnClickListener(thirdAnswerListener);
        binding.option4A.setOnClickListener(fourthAnswerListener);
        binding.option4B.setOnClickListener(fourthAnswerListener);
        binding.option5A.setOnClickListener(fifthAnswerListener);
        binding.option5B.setOnClickListener(fifthAnswerListener);
        binding.option6A.setOnClickListener(sixthAnswerListener);
        binding.option6B.setOnClickListener(sixthAnswerListener);

    }

    /**
     * Called only from the grading listener, which is installed once all six picks are non-null,
     * so none of the getId calls meet null.
     */
    public final boolean areAnswersCorrect() {
        // The key is 1A, 2B, 3A, 4A, 5B, 6A, compared by view ID. Picking 1A, 2B, 3A, 4A, 5B and
        // 6A returns true; picking 2A in row 2 fails the second comparison, and the && chain stops
        // there and returns false.
        return (binding.option1A.getId() == selectedAnswer1.getId() && binding.option2B.getId() == selectedAnswer2.getId() && binding.option3A.getId() == selectedAnswer3.getId()&&
                binding.option4A.getId() == selectedAnswer4.getId()&&binding.option5B.getId() == selectedAnswer5.getId()&&
                binding.option6A.getId() == selectedAnswer6.getId());

    }

    public final void showRetryState() {
        // The panel is shown again in the retry colour, and the action button switches to the
        // retry action.
        binding.feedbackPanel.setVisibility(View.VISIBLE);
        binding.feedbackPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));

        binding.actionButton.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.actionButton.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.actionButton.setText("Intentalo de nuevo");
        // This replaces the grading listener; the next click resets the exercise and does not
        // grade.
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every pick is dimmed before any field is cleared, because once a field is null
                // its view can no longer be reached to reset its background.
                selectedAnswer1.setBackgroundResource(R.drawable.background_x_disable);
                selectedAnswer2.setBackgroundResource(R.drawable.background_x_disable);
                selectedAnswer3.setBackgroundResource(R.drawable.background_x_disable);
                selectedAnswer4.setBackgroundResource(R.drawable.background_x_disable);
                selectedAnswer5.setBackgroundResource(R.drawable.background_x_disable);
                selectedAnswer6.setBackgroundResource(R.drawable.background_x_disable);

                // Clearing all six makes showQualifyButton wait for a full new set of picks before
                // it offers grading again.
                selectedAnswer4 = null;
                selectedAnswer5 = null;
                selectedAnswer6 = null;

                selectedAnswer1 = null;
                selectedAnswer2 = null;
                selectedAnswer3 = null;

                // Hiding the panel ends the retry state; the button keeps this listener until six
                // new picks make showQualifyButton install grading again.
                binding.feedbackPanel.setVisibility(View.GONE);
            }
        });
    }

    public final void showNextButton() {
        // Shown only after areAnswersCorrect returned true; the panel gets the success colour and
        // the button becomes the way forward.
        binding.feedbackPanel.setVisibility(View.VISIBLE);
        binding.feedbackPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));

        binding.actionButton.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.actionButton.setVisibility(View.VISIBLE);
        binding.actionButton.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.actionButton.setText("Siguiente");
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The controller is found from the binding's root when the button is clicked, not
                // when the listener is installed.
                NavController navController = NavigationHelper.findNavController(binding.root);
                goToNextScene(navController, v);
            }
        });
    }

    /**
     * Static and independent of its arguments other than the controller: every caller goes to the
     * same destination.
     */
    public static void goToNextScene(NavController navController, View view) {
        // Moves by the action ID to the next exercise fragment, with no arguments bundle.
        navController.navigate(R.id.action_l5U4S1E6Fragment_to_l5U4S1E7Fragment, null);
    }

}
