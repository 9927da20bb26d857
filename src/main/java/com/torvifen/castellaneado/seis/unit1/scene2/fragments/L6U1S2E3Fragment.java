/*
 * Presents one multiple-choice exercise screen. onCreateView inflates the layout, resolves each
 * required view in a fixed order and keeps them in binding. onViewCreated attaches the back action
 * and one shared listener to the four answer views. A tap on an answer stores it in
 * selectedAnswer, highlights it and makes buttonNext a Calificar button. Pressing that button
 * checks the stored answer against txtAnswer1 and switches to either a success state, which
 * navigates on to the E4 exercise, or a retry state, which forgets the choice. binding must be set
 * by onCreateView before any other method here runs, since all of them read views through it.
 */
package com.torvifen.castellaneado.seis.unit1.scene2.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.databinding.L6U1S2E3Binding;

import com.torvifen.castellaneado.cuatro.R;

import app.util.NavigationHelper;

public class L6U1S2E3Fragment extends Fragment {

    /**
     * Holds the result of the lookup chain in onCreateView. It is assigned only when every view
     * was found. The lifecycle callback and all click handlers read their views from it.
     */
    public L6U1S2E3Binding binding;
    /**
     * The currently chosen answer view, or null before the first tap and after a retry press. It
     * links the answer listener, the correctness check and the retry handler.
     */
    public TextView selectedAnswer;

    /**
     * Inflates the layout and binds every required view; a missing view
     * fails with the resource name of the first one not found.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No parent is passed when inflating, so the result is the layout's root itself. That root
        // is cast to ConstraintLayout for the binding.
        View view = inflater.inflate(R.layout.fragment_l6_u1_s2_e3, null, false);
        // id is updated before every lookup to the id being searched. When a lookup yields null,
        // the code skips to the throw and id identifies the absent view.
        int id = R.id.buttonNext;
        // Lookups are nested, each guarded by the previous null check. The chain halts at the
        // first view not found, and the views after it are not searched.
        TextView buttonNext = (TextView) view.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            id = R.id.constraint_back;
            ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(R.id.constraint_back);
            if (constraintBack != null) {
                id = R.id.constraint_next;
                ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(R.id.constraint_next);
                if (constraintNext != null) {
                    id = R.id.guideline_box_horizontal_bottom;
                    Guideline guidelineBoxHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_box_horizontal_bottom);
                    if (guidelineBoxHorizontalBottom != null) {
                        id = R.id.guideline_box_horizontal_top;
                        Guideline guidelineBoxHorizontalTop = (Guideline) view.findViewById(R.id.guideline_box_horizontal_top);
                        if (guidelineBoxHorizontalTop != null) {
                            id = R.id.guideline_box_vertical_end;
                            Guideline guidelineBoxVerticalEnd = (Guideline) view.findViewById(R.id.guideline_box_vertical_end);
                            if (guidelineBoxVerticalEnd != null) {
                                id = R.id.guideline_box_vertical_mid_50;
                                Guideline guidelineBoxVerticalMid50 = (Guideline) view.findViewById(R.id.guideline_box_vertical_mid_50);
                                if (guidelineBoxVerticalMid50 != null) {
                                    id = R.id.guideline_box_vertical_start;
                                    Guideline guidelineBoxVerticalStart = (Guideline) view.findViewById(R.id.guideline_box_vertical_start);
                                    if (guidelineBoxVerticalStart != null) {
                                        id = R.id.guideline_box_vertical_start_15;
                                        Guideline guidelineBoxVerticalStart15 = (Guideline) view.findViewById(R.id.guideline_box_vertical_start_15);
                                        if (guidelineBoxVerticalStart15 != null) {
                                            id = R.id.guideline_horizontal_19;
                                            Guideline guidelineHorizontal19 = (Guideline) view.findViewById(R.id.guideline_horizontal_19);
                                            if (guidelineHorizontal19 != null) {
                                                id = R.id.guideline_horizontal_29;
                                                Guideline guidelineHorizontal29 = (Guideline) view.findViewById(R.id.guideline_horizontal_29);
                                                if (guidelineHorizontal29 != null) {
                                                    id = R.id.guideline_horizontal_bottom;
                                                    Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_horizontal_bottom);
                                                    if (guidelineHorizontalBottom != null) {
                                                        id = R.id.guideline_horizontal_top;
                                                        Guideline guidelineHorizontalTop = (Guideline) view.findViewById(R.id.guideline_horizontal_top);
                                                        if (guidelineHorizontalTop != null) {
                                                            id = R.id.guideline_horizontal_top_17;
                                                            Guideline guidelineHorizontalTop17 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_17);
                                                            if (guidelineHorizontalTop17 != null) {
                                                                id = R.id.guideline_horizontal_top_88;
                                                                Guideline guidelineHorizontalTop88 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_88);
                                                                if (guidelineHorizontalTop88 != null) {
                                                                    id = R.id.guideline_vertical_end;
                                                                    Guideline guidelineVerticalEnd = (Guideline) view.findViewById(R.id.guideline_vertical_end);
                                                                    if (guidelineVerticalEnd != null) {
                                                                        id = R.id.guideline_vertical_start;
                                                                        Guideline guidelineVerticalStart = (Guideline) view.findViewById(R.id.guideline_vertical_start);
                                                                        if (guidelineVerticalStart != null) {
                                                                            id = R.id.message;
                                                                            TextView message = (TextView) view.findViewById(R.id.message);
                                                                            if (message != null) {
                                                                                id = R.id.textView10;
                                                                                TextView textView10 = (TextView) view.findViewById(R.id.textView10);
                                                                                if (textView10 != null) {
                                                                                    id = R.id.textView11;
                                                                                    TextView textView11 = (TextView) view.findViewById(R.id.textView11);
                                                                                    if (textView11 != null) {
                                                                                        id = R.id.textView12;
                                                                                        TextView textView12 = (TextView) view.findViewById(R.id.textView12);
                                                                                        if (textView12 != null) {
                                                                                            id = R.id.textView13;
                                                                                            TextView textView13 = (TextView) view.findViewById(R.id.textView13);
                                                                                            if (textView13 != null) {
                                                                                                id = R.id.txt_question_1;
                                                                                                TextView txtQuestion1 = (TextView) view.findViewById(R.id.txt_question_1);
                                                                                                if (txtQuestion1 != null) {
                                                                                                    id = R.id.txt_title;
                                                                                                    TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
                                                                                                    if (txtTitle != null) {
                                                                                                        // Runs only when all lookups above succeeded.
                                                                                                        // Assigning the field inside the return stores
                                                                                                        // binding before the root view reaches the
                                                                                                        // framework.
                                                                                                        return (binding = new L6U1S2E3Binding((ConstraintLayout) view,
                                                                                                                buttonNext, constraintBack, constraintNext, guidelineBoxHorizontalBottom,
                                                                                                                guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalMid50,
                                                                                                                guidelineBoxVerticalStart, guidelineBoxVerticalStart15, guidelineHorizontal19,
                                                                                                                guidelineHorizontal29, guidelineHorizontalBottom, guidelineHorizontalTop,
                                                                                                                guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd,
                                                                                                                guidelineVerticalStart, message, textView10, textView11, textView12,
                                                                                                                textView13, txtQuestion1, txtTitle)).rootView;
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
        // Runs only when some lookup returned null. getResourceName yields the package:type/entry
        // form; for instance, a missing txt_title view gives a message ending in id/txt_title.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Called after onCreateView, so binding is populated. All four answer views receive the same
     * listener instance, which works on whichever view it is handed.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Resolved once from the root view and captured by the back lambda, which pops one
        // destination via navigateUp.
        NavController navController = NavigationHelper.findNavController(view);

        binding.constraintBack.setOnClickListener(v -> navController.navigateUp());
        binding.txtAnswer1.setOnClickListener(answerClickListener);
        binding.txtAnswer2.setOnClickListener(answerClickListener);
        binding.txtAnswer3.setOnClickListener(answerClickListener);
        binding.txtAnswer4.setOnClickListener(answerClickListener);
    }

    /**
     * The single listener for all four answers. Each tap moves the highlight and resets the box to
     * the neutral grading look, overriding whatever state a previous grading left.
     */
    public View.OnClickListener answerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Safe to cast only because onViewCreated attaches this listener just to the txtAnswer
            // views.
            TextView txtAnswer = (TextView) v;

            // The earlier choice gets background_x_disable again before the new one is
            // highlighted, keeping a single highlighted answer. For example, tapping answer 4 and
            // then answer 1 leaves only answer 1 with background_selected_answer.
            if (selectedAnswer != null) {
                selectedAnswer.setBackgroundResource(R.drawable.background_x_disable);
            }

            selectedAnswer = txtAnswer;

            txtAnswer.setBackgroundResource(R.drawable.background_selected_answer);

            // The tapped view has just been stored in selectedAnswer, so this block executes on
            // every tap.
            if (selectedAnswer != null) {

                // change view
                binding.constraintBox.setVisibility(View.VISIBLE);
                // message stays hidden until a correct grade. showCorrectAnswer is the only place
                // that reveals it.
                binding.message.setVisibility(View.GONE);

                binding.constraintBox.setBackgroundColor(
                        ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
                // The neutral look shares the white text and background_very_well_asnwer drawable
                // with the success state. colorNormalBackground on the box is the only difference.
                binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
                binding.buttonNext.setBackground(
                        requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                binding.buttonNext.setVisibility(View.VISIBLE);
                binding.buttonNext.setText("Calificar");
                // Overwrites any listener a previous grading put on buttonNext, so the next press
                // grades the answer selected now.
                binding.buttonNext.setOnClickListener(v2 -> onAnswerChecked(v2));
            }
        }
    };

    /**
     * Check answer with current selected option
     *
     * @param v the clicked button
     */
    public void onAnswerChecked(View v) {
        // Both outcomes replace buttonNext's listener. From here until the next answer tap, the
        // button means either go forward or try again.
        if (isCorrectOptionSelected()) {
            showCorrectAnswer();
        } else {
            showWrongAnswer();
        }
    }

    /**
     * Correctness is decided by view id, not by text, so only txtAnswer1 passes. The method
     * dereferences selectedAnswer and therefore expects a selection. Tapping txtAnswer1 gives
     * true; tapping txtAnswer2 gives false and leads to showWrongAnswer.
     */
    public final boolean isCorrectOptionSelected() {
        return selectedAnswer.getId() == binding.txtAnswer1.getId();
    }

    /**
     * Shows the message for a correct answer and a button to the next exercise
     */
    public final void showCorrectAnswer() {

        // The box takes colorVeryWellAndQualifyBackground. This is the only state in which message
        // becomes visible.
        binding.constraintBox.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.VISIBLE);

        binding.constraintBox.setBackgroundColor(
                ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));

        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        // The button is made visible explicitly, matching the answer listener.
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(
                requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        // The grading listener is swapped for navigation, so pressing again after a correct answer
        // advances instead of re-grading.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getView() is read when the button is pressed, so the controller is found from
                // the fragment's root at that moment.
                NavController navController = NavigationHelper.findNavController(getView());
                // Follows the action id to the E4 exercise, with no arguments bundle.
                navController.navigate(R.id.action_l6U1S2E3Fragment_to_l6U1S2E4Fragment, null);
            }
        });
    }

    /**
     * Shows the retry state; the button clears the current selection
     */
    public final void showWrongAnswer() {

        // The box shows colorRetryAgainBackground and message is kept hidden to mark the failed
        // attempt.
        binding.constraintBox.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.GONE);

        binding.constraintBox.setBackgroundColor(
                ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));

        // Visibility is left untouched here. The button remains VISIBLE as set by the answer
        // listener that triggered this grading.
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(
                requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");

        // Replaces the grading listener. A retry press removes the wrong highlight and hides the
        // box, so only a fresh answer tap, which reinstalls Calificar, lets the user grade again.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // selectedAnswer still refers to the answer just judged wrong, so its highlight is
                // reset before the reference is cleared.
                selectedAnswer.setBackgroundResource(R.drawable.background_x_disable);

                // clear last selection
                selectedAnswer = null;

                // change view
                binding.constraintBox.setVisibility(View.GONE);
            }
        });
    }
}
