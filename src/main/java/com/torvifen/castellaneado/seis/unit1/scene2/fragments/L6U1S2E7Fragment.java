/*
 * Runs a single multiple-choice question with four options. onCreateView checks that every
 * required view exists and builds an L6U1S2E7Binding; onViewCreated wires the back control and
 * gives all four options one shared listener. A tap marks the option with "X", stores it in
 * selectedAnswer and shows a "Calificar" button that calls onAnswerClick. That method compares the
 * selection with option1 and shows either showCorrectState, whose "Siguiente" button navigates
 * onward, or showRetryState, whose button clears the mark and hides the panel until the next tap.
 * selectedAnswer and binding are shared by all these steps and are cleared in onDestroyView.
 */
package com.torvifen.castellaneado.seis.unit1.scene2.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import androidx.core.content.ContextCompat;

import app.util.NavigationHelper;

import app.binding.L6U1S2E7Binding;

import com.torvifen.castellaneado.cuatro.R;

public class L6U1S2E7Fragment extends Fragment {

    /**
     * The option currently showing "X". It is null before the first tap, after a retry click and
     * after onDestroyView. isCorrectAnswerSelected reads its id, so grading is only reachable once
     * a tap has set it.
     */
    public TextView selectedAnswer;

    /**
     * Set in onCreateView once every lookup succeeds and read by every state method below.
     * onDestroyView sets it to null, so none of them may run after the view is gone.
     */
    public L6U1S2E7Binding binding;

    // Marks the tapped option with an "X", clearing the previous one, and offers grading.
    public View.OnClickListener answerClickListener = new View.OnClickListener() {
        // The cast below requires every option view to be a TextView. The old mark is cleared
        // before the new one is set, so at most one option shows "X": tapping option 2 and then
        // option 3 leaves option 2 empty and option 3 marked. Tapping the same option twice clears
        // it, re-marks it and re-shows the grading panel.
        @Override
        public void onClick(View v) {
            TextView view = (TextView) v;

            if (selectedAnswer != null) {
                selectedAnswer.setText("");
            }
            selectedAnswer = view;
            selectedAnswer.setText("X");
            if (selectedAnswer != null) {
                // Runs on every tap, so after a retry has hidden the panel, the next tap brings it
                // back with the grading button.
                showResultLine();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and unattached; the fragment framework adds the returned root
        // to the container itself.
        View view = inflater.inflate(R.layout.fragment_l6_u1_s2_e7, null, false);
        // Holds the id being looked up so that a missing view can be reported by name.
        int missingId = R.id.buttonNext;
        // The lookups are nested so each one runs only when all earlier ones succeeded, with
        // missingId moved forward just before it. If txt_x_2_1 were absent, the twenty-two views
        // before it would be found and missingId would hold R.id.txt_x_2_1. Control would then
        // drop through every closing brace to the throw below.
        TextView buttonNext = (TextView) view.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            missingId = R.id.constraint_back;
            ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(R.id.constraint_back);
            if (constraintBack != null) {
                missingId = R.id.constraintLayout5;
                ConstraintLayout constraintLayout5 = (ConstraintLayout) view.findViewById(R.id.constraintLayout5);
                if (constraintLayout5 != null) {
                    missingId = R.id.constraint_next;
                    ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(R.id.constraint_next);
                    if (constraintNext != null) {
                        missingId = R.id.guideline_box_horizontal_bottom;
                        Guideline guidelineBoxHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_box_horizontal_bottom);
                        if (guidelineBoxHorizontalBottom != null) {
                            missingId = R.id.guideline_box_horizontal_top;
                            Guideline guidelineBoxHorizontalTop = (Guideline) view.findViewById(R.id.guideline_box_horizontal_top);
                            if (guidelineBoxHorizontalTop != null) {
                                missingId = R.id.guideline_box_vertical_end;
                                Guideline guidelineBoxVerticalEnd = (Guideline) view.findViewById(R.id.guideline_box_vertical_end);
                                if (guidelineBoxVerticalEnd != null) {
                                    missingId = R.id.guideline_box_vertical_start;
                                    Guideline guidelineBoxVerticalStart = (Guideline) view.findViewById(R.id.guideline_box_vertical_start);
                                    if (guidelineBoxVerticalStart != null) {
                                        missingId = R.id.guideline_horizontal_bottom;
                                        Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_horizontal_bottom);
                                        if (guidelineHorizontalBottom != null) {
                                            missingId = R.id.guideline_horizontal_top;
                                            Guideline guidelineHorizontalTop = (Guideline) view.findViewById(R.id.guideline_horizontal_top);
                                            if (guidelineHorizontalTop != null) {
                                                missingId = R.id.guideline_horizontal_top_17;
                                                Guideline guidelineHorizontalTop17 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_17);
                                                if (guidelineHorizontalTop17 != null) {
                                                    missingId = R.id.guideline_horizontal_top_88;
                                                    Guideline guidelineHorizontalTop88 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_88);
                                                    if (guidelineHorizontalTop88 != null) {
                                                        missingId = R.id.guideline_vertical_end;
                                                        Guideline guidelineVerticalEnd = (Guideline) view.findViewById(R.id.guideline_vertical_end);
                                                        if (guidelineVerticalEnd != null) {
                                                            missingId = R.id.guideline_vertical_start;
                                                            Guideline guidelineVerticalStart = (Guideline) view.findViewById(R.id.guideline_vertical_start);
                                                            if (guidelineVerticalStart != null) {
                                                                missingId = R.id.message;
                                                                TextView message = (TextView) view.findViewById(R.id.message);
                                                                if (message != null) {
                                                                    missingId = R.id.txt_answer_1_1;
                                                                    TextView txtAnswer1 = (TextView) view.findViewById(R.id.txt_answer_1_1);
                                                                    if (txtAnswer1 != null) {
                                                                        missingId = R.id.txt_answer_2_1;
                                                                        TextView txtAnswer2 = (TextView) view.findViewById(R.id.txt_answer_2_1);
                                                                        if (txtAnswer2 != null) {
                                                                            missingId = R.id.txt_answer_3_1;
                                                                            TextView txtAnswer3 = (TextView) view.findViewById(R.id.txt_answer_3_1);
                                                                            if (txtAnswer3 != null) {
                                                                                missingId = R.id.txt_answer_4_1;
                                                                                TextView txtAnswer4 = (TextView) view.findViewById(R.id.txt_answer_4_1);
                                                                                if (txtAnswer4 != null) {
                                                                                    missingId = R.id.txt_question_1;
                                                                                    TextView txtQuestion1 = (TextView) view.findViewById(R.id.txt_question_1);
                                                                                    if (txtQuestion1 != null) {
                                                                                        missingId = R.id.txt_title;
                                                                                        TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
                                                                                        if (txtTitle != null) {
                                                                                            missingId = R.id.txt_x_1_1;
                                                                                            TextView txtX1 = (TextView) view.findViewById(R.id.txt_x_1_1);
                                                                                            if (txtX1 != null) {
                                                                                                missingId = R.id.txt_x_2_1;
                                                                                                TextView txtX2 = (TextView) view.findViewById(R.id.txt_x_2_1);
                                                                                                if (txtX2 != null) {
                                                                                                    missingId = R.id.txt_x_3_1;
                                                                                                    TextView txtX3 = (TextView) view.findViewById(R.id.txt_x_3_1);
                                                                                                    if (txtX3 != null) {
                                                                                                        missingId = R.id.txt_x_4_1;
                                                                                                        TextView txtX4 = (TextView) view.findViewById(R.id.txt_x_4_1);
                                                                                                        if (txtX4 != null) {
                                                                                                            // Reached only when all twenty-five lookups succeed.
                                                                                                            // The root must be a ConstraintLayout for the cast.
                                                                                                            // binding is assigned before its rootView is
                                                                                                            // returned, so onViewCreated and the listeners find
                                                                                                            // it set.
                                                                                                            return (binding = new L6U1S2E7Binding((ConstraintLayout) view,
                                                                                                                    buttonNext, constraintBack, constraintLayout5, constraintNext,
                                                                                                                    guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop,
                                                                                                                    guidelineBoxVerticalEnd, guidelineBoxVerticalStart,
                                                                                                                    guidelineHorizontalBottom, guidelineHorizontalTop,
                                                                                                                    guidelineHorizontalTop17, guidelineHorizontalTop88,
                                                                                                                    guidelineVerticalEnd, guidelineVerticalStart, message,
                                                                                                                    txtAnswer1, txtAnswer2, txtAnswer3, txtAnswer4,
                                                                                                                    txtQuestion1, txtTitle, txtX1, txtX2, txtX3, txtX4)).rootView;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after some lookup returned null. getResourceName turns missingId into its
        // package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Depends on binding having been built by onCreateView. The NavController is looked up
        // once and captured by the back lambda.
        NavController navController = NavigationHelper.findNavController(view);
        binding.backButton.setOnClickListener(v -> navController.navigateUp());
        // All four options share one listener, so the shared selectedAnswer, not the listener,
        // records which option was tapped.
        binding.option1.setOnClickListener(answerClickListener);
        binding.option2.setOnClickListener(answerClickListener);
        binding.option3.setOnClickListener(answerClickListener);
        binding.option4.setOnClickListener(answerClickListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both references point into the destroyed view tree. Clearing them means the fragment
        // holds no views from it, and a recreated view starts with no stale selection.
        selectedAnswer = null;
        binding = null;
    }

    /**
     * Puts the bottom panel into its neutral grading state: visible with the normal background,
     * the result panel hidden and nextButton labelled "Calificar". A view keeps only one click
     * listener, so setting it here replaces whatever a previous correct or retry state installed,
     * and each tap returns the button to grading.
     */
    private void showResultLine() {
        binding.bottomPanel.setVisibility(View.VISIBLE);
        binding.resultPanel.setVisibility(View.GONE);
        // Colours and drawables are resolved through requireActivity(), which throws if the
        // fragment is not attached to an activity.
        binding.bottomPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
        binding.nextButton.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.nextButton.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.nextButton.setVisibility(View.VISIBLE);
        binding.nextButton.setText("Calificar");
        binding.nextButton.setOnClickListener(this::onAnswerClick);
    }

    /**
     * Shows the error styling with an "Intentalo de nuevo" button and the result panel hidden.
     * nextButton's visibility is not set here, so it stays as showResultLine left it.
     */
    public final void showRetryState() {
        binding.bottomPanel.setVisibility(View.VISIBLE);
        binding.resultPanel.setVisibility(View.GONE);
        binding.bottomPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.nextButton.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.nextButton.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.nextButton.setText("Intentalo de nuevo");
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the mark and the selection, then hides the whole bottom panel. Grading is
                // reachable again only after a new tap runs showResultLine.
                selectedAnswer.setText("");
                selectedAnswer = null;
                binding.bottomPanel.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Shows the success styling with the result panel visible and turns nextButton into
     * "Siguiente". This replaces the grading listener, so a second press navigates instead of
     * grading again.
     */
    public final void showCorrectState() {
        binding.bottomPanel.setVisibility(View.VISIBLE);
        binding.resultPanel.setVisibility(View.VISIBLE);
        binding.bottomPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.nextButton.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.nextButton.setVisibility(View.VISIBLE);
        binding.nextButton.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.nextButton.setText("Siguiente");
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getView() is read when the button is pressed, not when the listener is built.
                // The navigation follows the action from this fragment to l6U1S2E8Fragment with no
                // arguments.
                NavigationHelper.findNavController(getView()).navigate(R.id.action_l6U1S2E7Fragment_to_l6U1S2E8Fragment, null);
            }
        });
    }

    /**
     * Only option1 counts as correct, judged by view id. For example, with option3 marked the two
     * ids differ and the result is false. selectedAnswer must be non-null here; this method is
     * reached only through the grading button, which is installed by a tap that sets it.
     */
    public final boolean isCorrectAnswerSelected(){
        return selectedAnswer.getId() == binding.option1.getId();
    }

    public void onAnswerClick(View view){
        // Picks the state from the check above: true shows showCorrectState and false shows
        // showRetryState. Both redraw the same bottom panel and replace nextButton's listener.
        if(isCorrectAnswerSelected()){
            showCorrectState();
        }else {
            showRetryState();
        }
    }

}
