/*
 * Shows one multiple-choice exercise with four option marks, grades the tapped option and, on a
 * correct answer, navigates to the next exercise. onCreateView finds each required view, fails
 * fast if one is absent, and stores them in the binding that all later code reads. onViewCreated
 * attaches the back action and the shared answerListener, which records the tapped mark in
 * selectedAnswer and arms buttonNext for grading. onQualifyClick picks showNextState or
 * showRetryState by comparing that mark's id with the correct one. Each state then reassigns the
 * button's listener, so the button's behaviour always follows the most recent step.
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

import app.binding.L6U1S2E9Binding;

import androidx.core.content.ContextCompat;

import app.util.NavigationHelper;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Holds the built binding and the currently marked option. Both fields are set and read only on
 * the UI thread by lifecycle callbacks and click listeners.
 */
public class L6U1S2E9ragment extends Fragment {
    /**
     * Assigned only in onCreateView after every lookup succeeds. Any use before that point, or
     * after a failed lookup, finds it null.
     */
    public L6U1S2E9Binding binding;

    /**
     * Points at whichever X mark shows "X", or is null when nothing is chosen. Grading reads its
     * id, and the retry button resets it to null.
     */
    public TextView selectedAnswer;

    /**
     * Empty public constructor, needed by the fragment framework to re-create the fragment on its
     * own.
     */
    public L6U1S2E9ragment() {

    }

    /**
     * Every lookup is nested inside the previous null check. The binding is constructed only when
     * all 25 views were found; otherwise control falls through to the exception below.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No parent is passed, so nothing is attached here and the root gets no layout params from
        // container. The framework adds the returned view to the container.
        final View view = inflater.inflate(R.layout.fragment_l6_u1_s2_e9ragment, null, false);
        // Reassigned before each lookup so that, on failure, it still carries the id of the view
        // that was not found.
        int id = R.id.buttonNext;
        TextView buttonNext = (TextView) view.findViewById(id);
        if (buttonNext != null) {
            id = R.id.constraint_back;
            ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(id);
            if (constraintBack != null) {
                id = R.id.constraintLayout5;
                ConstraintLayout constraintLayout5 = (ConstraintLayout) view.findViewById(id);
                if (constraintLayout5 != null) {
                    id = R.id.constraint_next;
                    ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(id);
                    if (constraintNext != null) {
                        id = R.id.guideline_box_horizontal_bottom;
                        Guideline guidelineBoxHorizontalBottom = (Guideline) view.findViewById(id);
                        if (guidelineBoxHorizontalBottom != null) {
                            id = R.id.guideline_box_horizontal_top;
                            Guideline guidelineBoxHorizontalTop = (Guideline) view.findViewById(id);
                            if (guidelineBoxHorizontalTop != null) {
                                id = R.id.guideline_box_vertical_end;
                                Guideline guidelineBoxVerticalEnd = (Guideline) view.findViewById(id);
                                if (guidelineBoxVerticalEnd != null) {
                                    id = R.id.guideline_box_vertical_start;
                                    Guideline guidelineBoxVerticalStart = (Guideline) view.findViewById(id);
                                    if (guidelineBoxVerticalStart != null) {
                                        id = R.id.guideline_horizontal_bottom;
                                        Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(id);
                                        if (guidelineHorizontalBottom != null) {
                                            id = R.id.guideline_horizontal_top;
                                            Guideline guidelineHorizontalTop = (Guideline) view.findViewById(id);
                                            if (guidelineHorizontalTop != null) {
                                                id = R.id.guideline_horizontal_top_17;
                                                Guideline guidelineHorizontalTop17 = (Guideline) view.findViewById(id);
                                                if (guidelineHorizontalTop17 != null) {
                                                    id = R.id.guideline_horizontal_top_88;
                                                    Guideline guidelineHorizontalTop88 = (Guideline) view.findViewById(id);
                                                    if (guidelineHorizontalTop88 != null) {
                                                        id = R.id.guideline_vertical_end;
                                                        Guideline guidelineVerticalEnd = (Guideline) view.findViewById(id);
                                                        if (guidelineVerticalEnd != null) {
                                                            id = R.id.guideline_vertical_start;
                                                            Guideline guidelineVerticalStart = (Guideline) view.findViewById(id);
                                                            if (guidelineVerticalStart != null) {
                                                                id = R.id.message;
                                                                TextView message = (TextView) view.findViewById(id);
                                                                if (message != null) {
                                                                    id = R.id.txt_answer_1_1;
                                                                    TextView txtAnswer11 = (TextView) view.findViewById(id);
                                                                    if (txtAnswer11 != null) {
                                                                        id = R.id.txt_answer_2_1;
                                                                        TextView txtAnswer21 = (TextView) view.findViewById(id);
                                                                        if (txtAnswer21 != null) {
                                                                            id = R.id.txt_answer_3_1;
                                                                            TextView txtAnswer31 = (TextView) view.findViewById(id);
                                                                            if (txtAnswer31 != null) {
                                                                                id = R.id.txt_answer_4_1;
                                                                                TextView txtAnswer41 = (TextView) view.findViewById(id);
                                                                                if (txtAnswer41 != null) {
                                                                                    id = R.id.txt_question_1;
                                                                                    TextView txtQuestion1 = (TextView) view.findViewById(id);
                                                                                    if (txtQuestion1 != null) {
                                                                                        id = R.id.txt_title;
                                                                                        TextView txtTitle = (TextView) view.findViewById(id);
                                                                                        if (txtTitle != null) {
                                                                                            id = R.id.txt_x_1_1;
                                                                                            TextView txtX11 = (TextView) view.findViewById(id);
                                                                                            if (txtX11 != null) {
                                                                                                id = R.id.txt_x_2_1;
                                                                                                TextView txtX21 = (TextView) view.findViewById(id);
                                                                                                if (txtX21 != null) {
                                                                                                    id = R.id.txt_x_3_1;
                                                                                                    TextView txtX31 = (TextView) view.findViewById(id);
                                                                                                    if (txtX31 != null) {
                                                                                                        id = R.id.txt_x_4_1;
                                                                                                        TextView txtX41 = (TextView) view.findViewById(id);
                                                                                                        if (txtX41 != null) {
                                                                                                            // Casting the root requires the layout's outermost
                                                                                                            // element to be a ConstraintLayout. Arguments are
                                                                                                            // positional and many share a type, so their order
                                                                                                            // must match the binding constructor exactly.
                                                                                                            binding = new L6U1S2E9Binding((ConstraintLayout) view,
                                                                                                                    buttonNext,
                                                                                                                    constraintBack,
                                                                                                                    constraintLayout5,
                                                                                                                    constraintNext,
                                                                                                                    guidelineBoxHorizontalBottom,
                                                                                                                    guidelineBoxHorizontalTop,
                                                                                                                    guidelineBoxVerticalEnd,
                                                                                                                    guidelineBoxVerticalStart,
                                                                                                                    guidelineHorizontalBottom,
                                                                                                                    guidelineHorizontalTop,
                                                                                                                    guidelineHorizontalTop17,
                                                                                                                    guidelineHorizontalTop88,
                                                                                                                    guidelineVerticalEnd,
                                                                                                                    guidelineVerticalStart,
                                                                                                                    message,
                                                                                                                    txtAnswer11,
                                                                                                                    txtAnswer21,
                                                                                                                    txtAnswer31,
                                                                                                                    txtAnswer41,
                                                                                                                    txtQuestion1,
                                                                                                                    txtTitle,
                                                                                                                    txtX11,
                                                                                                                    txtX21,
                                                                                                                    txtX31,
                                                                                                                    txtX41);
                                                                                                            // Returns the same root view that was inflated, now
                                                                                                            // held by the binding.
                                                                                                            return binding.root;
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
        // Only reached when a lookup returned null. For example, with message missing, id is
        // R.id.message and getResourceName yields a "package:id/message" string for the exception
        // text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * binding is guaranteed set here because onCreateView returned normally. Only the X marks, not
     * the answer texts, receive answerListener.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Captured by the back lambda, so it is resolved once per created view.
        NavController navController = NavigationHelper.findNavController(view);

        // Pops back to the previous destination on the navigation stack.
        binding.constraintBack.setOnClickListener(v -> navController.navigateUp());
        binding.txtX11.setOnClickListener(answerListener);
        binding.txtX21.setOnClickListener(answerListener);
        binding.txtX31.setOnClickListener(answerListener);
        binding.txtX41.setOnClickListener(answerListener);
    }

    // Moves the "X" mark to the tapped option and offers the grade button
    public View.OnClickListener answerListener = new View.OnClickListener() {
        // Removes "X" from the old mark before marking the new one. Tapping txt_x_2_1 and then
        // txt_x_4_1 thus ends with only the fourth mark set and selectedAnswer on txt_x_4_1.
        @Override
        public void onClick(View v) {
            // Safe to cast because only the four TextView marks have this listener.
            TextView clicked = (TextView) v;
            if (selectedAnswer != null) {
                selectedAnswer.setText("");
            }
            selectedAnswer = clicked;
            // The mark's text is the sole indicator of the current choice.
            selectedAnswer.setText("X");
            if (selectedAnswer != null) {
                // Every tap resets the panel to the neutral look and hides the next panel. A
                // change of answer after a correct grade must be graded again before moving on.
                binding.constraintLayout5.setVisibility(View.VISIBLE);
                binding.constraintNext.setVisibility(View.GONE);
                // requireActivity throws IllegalStateException when the fragment is detached, so
                // these colour and drawable lookups assume it is attached.
                binding.constraintLayout5.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
                binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));

                binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                binding.buttonNext.setVisibility(View.VISIBLE);
                // Re-set on each tap because the retry and next states replace this label.
                binding.buttonNext.setText("Calificar");

                // Overwrites whichever listener the previous state left, so the button grades from
                // now on.
                binding.buttonNext.setOnClickListener(v1 -> onQualifyClick(v1));
            }
        }
    };

    /**
     * Called from the grade button that answerListener installs, which is installed only once
     * selectedAnswer holds a mark.
     */
    public void onQualifyClick(View view) {
        if (isCorrectAnswerSelected()) {
            showNextState();
        } else {
            showRetryState();
        }
    }

    /**
     * Matches by view id; in this exercise the fourth option, txt_x_4_1, is correct.
     * selectedAnswer must be non-null here because it is dereferenced without a check.
     */
    public final boolean isCorrectAnswerSelected() {
        return selectedAnswer.getId() == binding.txtX41.getId();
    }

    /**
     * Feedback panel visible in the retry colour, next panel hidden, and buttonNext relabelled
     * "Intentalo de nuevo" on the error background.
     */
    public final void showRetryState() {
        binding.constraintLayout5.setVisibility(View.VISIBLE);
        binding.constraintNext.setVisibility(View.GONE);
        binding.constraintLayout5.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        // Pressing retry clears the mark, drops the selection and hides the panel. The user then
        // picks again and answerListener brings the panel back with a new grade button.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedAnswer.setText("");
                selectedAnswer = null;
                binding.constraintLayout5.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the feedback panel and the next panel in the success colour, and turns buttonNext into
     * the "Siguiente" forward button.
     */
    public final void showNextState() {
        binding.constraintLayout5.setVisibility(View.VISIBLE);
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintLayout5.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        // Remains active until another mark is tapped, at which point answerListener swaps in the
        // grade action again.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getView() is taken at click time. The action id leads from this exercise to the
                // following one, passing no arguments.
                NavigationHelper.findNavController(getView()).navigate(R.id.action_l6U1S2E9ragment_to_l6U1S2E10Fragment, null);
            }
        });
    }
}
