/*
 * Shows one multiple-choice exercise, grades the chosen option and moves on to the next exercise
 * when the answer is right. onCreateView inflates the layout, checks that each required view
 * exists and wraps them in the binding, which every later method reads through the binding field.
 * onViewCreated wires the back control and the four option marks to answerListener. A tap on a
 * mark puts "X" on it, records it in selectedAnswer and turns buttonNext into a "Calificar"
 * button. onQualifyClick then leads to showNextState, whose button navigates forward, or to
 * showRetryState, whose button clears the selection and hides the feedback panel.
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

import app.binding.L6U1S2E8Binding;

import androidx.core.content.ContextCompat;

import app.util.NavigationHelper;

import com.torvifen.castellaneado.cuatro.R;

/**
 * State lives in two fields: binding, set once the view is built, and selectedAnswer, the mark
 * that currently shows "X". Both refer to views of the single inflated tree.
 */
public class L6U1S2E8Fragment extends Fragment {
    /**
     * Null until onCreateView returns. onViewCreated, the click listeners and the state methods
     * all dereference it, so none of them may run before the view exists.
     */
    public L6U1S2E8Binding binding;

    /**
     * The option mark last tapped. It is null before any tap and again after the retry button is
     * pressed. Its view id, not its text, decides the grade in isCorrectAnswerSelected.
     */
    public TextView selectedAnswer;

    /**
     * Public no-argument constructor, which the fragment framework requires so it can recreate the
     * fragment.
     */
    public L6U1S2E8Fragment() {

    }

    /**
     * Builds the view tree and the binding by hand. Each required view is looked up in turn, and
     * the next lookup runs only if the previous one found something. Reaching the binding
     * constructor therefore proves that all 25 looked-up views exist.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, so the root takes no layout params
        // from container. The fragment framework attaches the returned root itself.
        final View view = inflater.inflate(R.layout.fragment_l6_u1_s2_e8, null, false);
        // id always holds the id of the lookup just made. When a check fails and control falls out
        // of the nesting, id names exactly the first view that was missing.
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
                                                                                                            // The root is cast to ConstraintLayout, so the
                                                                                                            // layout's top element must be one, or this throws
                                                                                                            // ClassCastException. Argument order must match the
                                                                                                            // binding constructor's parameter order, because
                                                                                                            // several parameters share a type and a swap would
                                                                                                            // still compile.
                                                                                                            binding = new L6U1S2E8Binding((ConstraintLayout) view,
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
                                                                                                            // binding.root is the same inflated view cast above,
                                                                                                            // handed back to the framework as this fragment's
                                                                                                            // view.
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
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its "package:id/name" form. For example, if txt_x_3_1 were absent, id would still hold
        // R.id.txt_x_3_1 and the message would end in ":id/txt_x_3_1".
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Runs after onCreateView, so binding is already set. The four X marks share one listener,
     * while the answer text views get none, so only taps on the marks select an option.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looked up once here and captured by the back lambda below.
        NavController navController = NavigationHelper.findNavController(view);

        // navigateUp returns to the previous destination on the navigation back stack.
        binding.constraintBack.setOnClickListener(v -> navController.navigateUp());

        binding.txtX11.setOnClickListener(answerListener);
        binding.txtX21.setOnClickListener(answerListener);
        binding.txtX31.setOnClickListener(answerListener);
        binding.txtX41.setOnClickListener(answerListener);
    }

    // Moves the "X" mark to the tapped option and offers the grade button
    public View.OnClickListener answerListener = new View.OnClickListener() {
        // Clearing the previous mark first keeps at most one "X" on screen. For example, tapping
        // txt_x_1_1 and then txt_x_3_1 leaves only the third mark showing X, and selectedAnswer
        // points at txt_x_3_1.
        @Override
        public void onClick(View v) {
            // The cast holds because onViewCreated registers this listener only on the four
            // TextView marks.
            TextView clicked = (TextView) v;
            if (selectedAnswer != null) {
                selectedAnswer.setText("");
            }
            selectedAnswer = clicked;
            // The "X" text is the only visual sign of which option is chosen.
            selectedAnswer.setText("X");
            if (selectedAnswer != null) {
                // Each tap resets the panel to its neutral grading look and hides the next panel.
                // A new pick made after a correct grade therefore returns to grading instead of
                // leaving the forward button live.
                binding.constraintLayout5.setVisibility(View.VISIBLE);
                binding.constraintNext.setVisibility(View.GONE);
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the tap arrives, so these lookups assume an attached fragment.
                binding.constraintLayout5.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
                binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));

                binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                binding.buttonNext.setVisibility(View.VISIBLE);
                // The label is set again on every selection because showRetryState and
                // showNextState overwrite it.
                binding.buttonNext.setText("Calificar");

                // Replaces any retry or next listener left on buttonNext, so the button's action
                // always matches the label set just above.
                binding.buttonNext.setOnClickListener(v1 -> onQualifyClick(v1));
            }
        }
    };

    /**
     * The button listener installed in answerListener is this method's only caller in the file.
     * That listener is installed only after selectedAnswer has been set to the tapped mark.
     */
    public void onQualifyClick(View view) {
        if (isCorrectAnswerSelected()) {
            showNextState();
        } else {
            showRetryState();
        }
    }

    /**
     * Compares view ids, so the result depends only on which mark was tapped; here the second
     * option, txt_x_2_1, counts as correct. It requires selectedAnswer to be non-null, since it
     * dereferences it directly.
     */
    public final boolean isCorrectAnswerSelected() {
        return selectedAnswer.getId() == binding.txtX21.getId();
    }

    /**
     * Shows the feedback panel with the retry colour and keeps the next panel hidden. buttonNext
     * becomes a "Intentalo de nuevo" button with the error background.
     */
    public final void showRetryState() {
        binding.constraintLayout5.setVisibility(View.VISIBLE);
        binding.constraintNext.setVisibility(View.GONE);
        binding.constraintLayout5.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        // Retry removes the X, forgets the selection and hides the whole panel. The next tap on a
        // mark runs answerListener, which shows the panel again with a fresh grade button.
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
     * Shows both the feedback panel and the next panel with the success colour. buttonNext becomes
     * a "Siguiente" button that leads forward.
     */
    public final void showNextState() {
        binding.constraintLayout5.setVisibility(View.VISIBLE);
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintLayout5.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        // This listener stays until answerListener replaces it, so after a correct grade the user
        // may still change the selection before moving on.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getView() is read at click time rather than captured. The action id moves from
                // this exercise to the following one, with no arguments bundle.
                NavigationHelper.findNavController(getView()).navigate(R.id.action_l6U1S2E8Fragment_to_l6U1S2E9ragment, null);
            }
        });
    }
}
