/*
 * Runs a single-choice exercise with four answer views. onCreateView inflates the layout, checks
 * that every required view is present and wraps them in the binding W. onViewCreated then wires
 * all four answers to the shared listener Y. Tapping an answer moves the "X" mark to it, records
 * it in X and turns the action button into "Calificar". Pressing that calls onCheckClicked, which
 * compares X with answer3 and switches the feedback panel and action button to a correct or a
 * retry state. The correct state's button and navigateToNext follow the same navigation action,
 * while the nav button goes up. W must be set by onCreateView before any listener runs.
 */
package com.torvifen.castellaneado.seis.unit2.scene1.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import androidx.core.content.ContextCompat;

import com.torvifen.castellaneado.cuatro.R;

import app.binding.L6U2S1E2Binding;
import app.util.NavigationHelper;

/**
 * Screen state lives in two public fields: W, the binding made in onCreateView, and X, the answer
 * that currently carries the mark; every feedback method reads both.
 */
public class L6U2S1E2Fragment extends Fragment {

    /**
     * Assigned once per onCreateView from the looked-up views; the answers, feedbackPanel,
     * actionButton and navButton are all reached through it, so nothing below may run before the
     * view exists.
     */
    public L6U2S1E2Binding W;
    /**
     * The answer view currently showing the mark, or null before the first tap and again after the
     * retry button resets it.
     */
    public TextView X;
    /**
     * One listener is shared by all four answers, so at most one of them carries the mark: the
     * previous holder is cleared before the new one is set.
     */
    public View.OnClickListener Y = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Throws ClassCastException if this listener is ever attached to a view that is not a
            // TextView.
            TextView newSelected = (TextView) v;
            // Null on the first tap and after a retry reset, when there is no earlier mark to
            // clear; tapping the marked answer again clears and then remarks the same view.
            if(X!= null){
                X.setText("");
            }
            X= newSelected;
            X.setText("X");
            if(X != null) {
                // Every selection puts the panel in its neutral colour and rebinds the action
                // button to onCheckClicked. This replaces the direct navigateToNext listener from
                // onViewCreated or the retry listener from showWrongAnswerState.
                W.feedbackPanel.setVisibility(View.VISIBLE);
                W.feedbackPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
                W.actionButton.setTextColor(requireActivity().getColor(R.color.colorWhite));
                W.actionButton.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                W.actionButton.setVisibility(View.VISIBLE);
                W.actionButton.setText("Calificar");
                // Grading happens only on this press, so the choice can change any number of times
                // before it.
                W.actionButton.setOnClickListener(v1 -> onCheckClicked(v1));
            }
        }
    };

    // The third option is the correct answer.
    public final boolean isSelectedCorrect(){
        // Compares view ids rather than text; X must be non-null here, and within this class the
        // call comes from onCheckClicked, which the Calificar button wired in Y triggers after a
        // selection.
        return X.getId() == W.answer3.getId();
    }

    /**
     * Each lookup stores its id in i before calling findViewById, so when the nested checks stop
     * early, i names the view that came back null. Example: if txt_question_1 is absent, i was
     * last set to R.id.txt_question_1, and the exception below names that id.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and without attaching, so the root gets no layout params from
        // container; the fragment framework adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_l6_u2_s1_e2, null, false);
        // Every view is required; i holds the id currently looked up so a missing one can be reported.
        int i = R.id.barrier5;
        Barrier barrier = (Barrier) view.findViewById(R.id.barrier5);
        if (barrier != null) {
            i = R.id.buttonNext;
            TextView view1 = (TextView) view.findViewById(R.id.buttonNext);
            if (view1 != null) {
                i = R.id.buttonPlay;
                ConstraintLayout layout = (ConstraintLayout) view.findViewById(R.id.buttonPlay);
                if (layout != null) {
                    i = R.id.constraint_back;
                    ConstraintLayout layout1 = (ConstraintLayout) view.findViewById(R.id.constraint_back);
                    if (layout1 != null) {
                        i = R.id.constraintLayout5;
                        ConstraintLayout layout2 = (ConstraintLayout) view.findViewById(R.id.constraintLayout5);
                        if (layout2 != null) {
                            i = R.id.constraint_next;
                            ConstraintLayout layout3 = (ConstraintLayout) view.findViewById(R.id.constraint_next);
                            if (layout3 != null) {
                                i = R.id.guideline_box_horizontal_bottom;
                                Guideline guideline = (Guideline) view.findViewById(R.id.guideline_box_horizontal_bottom);
                                if (guideline != null) {
                                    i = R.id.guideline_box_horizontal_top;
                                    Guideline guideline1 = (Guideline) view.findViewById(R.id.guideline_box_horizontal_top);
                                    if (guideline1 != null) {
                                        i = R.id.guideline_box_vertical_50;
                                        Guideline guideline2 = (Guideline) view.findViewById(R.id.guideline_box_vertical_50);
                                        if (guideline2 != null) {
                                            i = R.id.guideline_box_vertical_end;
                                            Guideline guideline3 = (Guideline) view.findViewById(R.id.guideline_box_vertical_end);
                                            if (guideline3 != null) {
                                                i = R.id.guideline_box_vertical_start;
                                                Guideline guideline4 = (Guideline) view.findViewById(R.id.guideline_box_vertical_start);
                                                if (guideline4 != null) {
                                                    i = R.id.guideline_horizontal_bottom;
                                                    Guideline guideline5 = (Guideline) view.findViewById(R.id.guideline_horizontal_bottom);
                                                    if (guideline5 != null) {
                                                        i = R.id.guideline_horizontal_top;
                                                        Guideline guideline6 = (Guideline) view.findViewById(R.id.guideline_horizontal_top);
                                                        if (guideline6 != null) {
                                                            i = R.id.guideline_horizontal_top_17;
                                                            Guideline guideline7 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_17);
                                                            if (guideline7 != null) {
                                                                i = R.id.guideline_horizontal_top_88;
                                                                Guideline guideline8 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_88);
                                                                if (guideline8 != null) {
                                                                    i = R.id.guideline_vertical_end;
                                                                    Guideline guideline9 = (Guideline) view.findViewById(R.id.guideline_vertical_end);
                                                                    if (guideline9 != null) {
                                                                        i = R.id.guideline_vertical_start;
                                                                        Guideline guideline10 = (Guideline) view.findViewById(R.id.guideline_vertical_start);
                                                                        if (guideline10 != null) {
                                                                            i = R.id.image_speaker;
                                                                            ImageView view2 = (ImageView) view.findViewById(R.id.image_speaker);
                                                                            if (view2 != null) {
                                                                                i = R.id.txt_answer_1_1;
                                                                                TextView view3 = (TextView) view.findViewById(R.id.txt_answer_1_1);
                                                                                if (view3 != null) {
                                                                                    i = R.id.txt_answer_2_1;
                                                                                    TextView view4 = (TextView) view.findViewById(R.id.txt_answer_2_1);
                                                                                    if (view4 != null) {
                                                                                        i = R.id.txt_answer_3_1;
                                                                                        TextView view5 = (TextView) view.findViewById(R.id.txt_answer_3_1);
                                                                                        if (view5 != null) {
                                                                                            i = R.id.txt_answer_4_1;
                                                                                            TextView view6 = (TextView) view.findViewById(R.id.txt_answer_4_1);
                                                                                            if (view6 != null) {
                                                                                                i = R.id.txt_question_1;
                                                                                                TextView view7 = (TextView) view.findViewById(R.id.txt_question_1);
                                                                                                if (view7 != null) {
                                                                                                    i = R.id.txt_title;
                                                                                                    TextView view8 = (TextView) view.findViewById(R.id.txt_title);
                                                                                                    if (view8 != null) {
                                                                                                        i = R.id.txt_x_1_1;
                                                                                                        TextView view9 = (TextView) view.findViewById(R.id.txt_x_1_1);
                                                                                                        if (view9 != null) {
                                                                                                            i = R.id.txt_x_2_1;
                                                                                                            TextView view10 = (TextView) view.findViewById(R.id.txt_x_2_1);
                                                                                                            if (view10 != null) {
                                                                                                                i = R.id.txt_x_3_1;
                                                                                                                TextView view11 = (TextView) view.findViewById(R.id.txt_x_3_1);
                                                                                                                if (view11 != null) {
                                                                                                                    i = R.id.txt_x_4_1;
                                                                                                                    TextView view12 = (TextView) view.findViewById(R.id.txt_x_4_1);
                                                                                                                    if (view12 != null) {
                                                                                                                        // Reached only when all twenty-eight lookups
                                                                                                                        // succeed. The root is cast to ConstraintLayout, so
                                                                                                                        // a different root type fails with
                                                                                                                        // ClassCastException. W is assigned before the root
                                                                                                                        // is returned, so onViewCreated can use it.
                                                                                                                        return (W = new L6U2S1E2Binding((ConstraintLayout) view,
                                                                                                                                barrier, view1, layout, layout1,
                                                                                                                                layout2, layout3, guideline, guideline1,
                                                                                                                                guideline2, guideline3, guideline4,
                                                                                                                                guideline5, guideline6, guideline7,
                                                                                                                                guideline8, guideline9, guideline10,
                                                                                                                                view2, view3, view4, view5, view6,
                                                                                                                                view7, view8, view9, view10, view11,
                                                                                                                                view12)).rootView;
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
                }
            }
        }
        // Reached when any lookup returns null; the NullPointerException carries the full resource
        // name of the id held in i.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The argument is the action button; the outcome depends only on X, and either branch reshows
     * the feedback panel and replaces the action button's listener.
     */
    public void onCheckClicked(View v){
        if(isSelectedCorrect()){
            showCorrectAnswerState();
        } else {
            showWrongAnswerState();
        }
    }

    /**
     * Retry state: the button's new listener undoes the selection, and Y installs a fresh
     * Calificar listener on the next tap.
     */
    public final void showWrongAnswerState(){
        W.feedbackPanel.setVisibility(View.VISIBLE);
        W.feedbackPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        W.actionButton.setTextColor(requireActivity().getColor(R.color.colorWhite));
        W.actionButton.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        W.actionButton.setText("Intentalo de nuevo");
        W.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text before dropping X keeps the screen and X in step; the next tap
                // in Y then finds X null and skips the clear.
                X.setText("");
                X =null;
                W.feedbackPanel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Unlike the retry state, this also makes the action button visible, and its new listener
     * moves on to L6U2S1E3Fragment.
     */
    public final void showCorrectAnswerState(){
        W.feedbackPanel.setVisibility(View.VISIBLE);
        W.feedbackPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        W.actionButton.setTextColor(requireActivity().getColor(R.color.colorWhite));
        W.actionButton.setVisibility(View.VISIBLE);
        W.actionButton.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        W.actionButton.setText("Siguiente");
        W.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the controller up from getView() at click time instead of reusing the one
                // captured in onViewCreated; it follows the same action as navigateToNext, with no
                // arguments.
                NavigationHelper.findNavController(getView()).navigate(R.id.action_l6U2S1E2Fragment_to_l6U2S1E3Fragment,null);
            }
        });
    }

    /**
     * Static helper used by the initial action-button listener with the controller captured in
     * onViewCreated; the null bundle means the next screen gets no arguments.
     */
    public static void navigateToNext(NavController navController,View view){
        navController.navigate(R.id.action_l6U2S1E2Fragment_to_l6U2S1E3Fragment,null);
    }

    /**
     * Runs after onCreateView has set W. Until an answer is tapped, the action button navigates
     * straight to the next screen; the first tap on any answer replaces that listener through Y.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        W.answer1.setOnClickListener(Y);
        W.answer2.setOnClickListener(Y);
        W.answer3.setOnClickListener(Y);
        W.answer4.setOnClickListener(Y);
        // Resolved once from the root view and captured by both lambdas below.
        NavController nc = NavigationHelper.findNavController(view);
        W.actionButton.setOnClickListener(v -> navigateToNext(nc,v));
        W.navButton.setOnClickListener(v -> nc.navigateUp());
    }
}
