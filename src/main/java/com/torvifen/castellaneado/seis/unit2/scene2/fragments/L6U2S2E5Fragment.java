/*
 * Runs a three-question choice exercise in which each question offers an A and a B option, and
 * moves on to the next exercise once the answers are graded right. Taps on an option go to that
 * question's listener, which records the picked TextView in one of three shared fields and
 * highlights it. After every pick, showQualifyButton checks whether all three fields are set, and
 * only then turns the bottom button into a grading button. Grading calls isAnswerCorrect and hands
 * control either to showNextButton, which navigates onward, or to showRetryButton, which clears
 * all three picks so the cycle starts again.
 */
package com.torvifen.castellaneado.seis.unit2.scene2.fragments;

import android.graphics.drawable.Drawable;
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

import app.util.ColorUtils;

import app.binding.L6U2S2E5Binding;

/**
 * The selection state lives in the three choice fields and the button's current click listener, so
 * the button's behaviour depends on which of showQualifyButton, showRetryButton or showNextButton
 * installed its listener last.
 */
public class L6U2S2E5Fragment extends Fragment {

    /**
     * Holds the option view currently picked for the first question, or null while nothing is
     * picked there; showRetryButton resets it to null.
     */
    public TextView firstChoice;

    public TextView secondChoice;

    public TextView thirdChoice;

    /**
     * Assigned in onCreateView and read by every method afterwards, so none of them may run before
     * the view has been created.
     */
    public L6U2S2E5Binding binding;

    /**
     * Shared by firstOptionA and firstOptionB, which makes the two options mutually exclusive:
     * picking one greys out whichever was picked before.
     */
    public View.OnClickListener firstChoiceListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            TextView newChoice = (TextView) view;

            /*disable old choice*/
            TextView oldChoice = firstChoice;

            // Null on the first pick for this question, and again after a retry, so there is
            // nothing to grey out then. Tapping the already picked option greys it and then
            // reselects it, so it stays highlighted.
            if (oldChoice != null) {
                oldChoice.setBackgroundResource(R.drawable.background_x_disable);
            }

            /*select new choice*/
            firstChoice = newChoice;
            // The field now points at the tapped view, and isAnswerCorrect compares against that
            // view's ID.
            firstChoice.setBackgroundResource(R.drawable.background_selected_answer);
            // Runs after every pick, not only the third, because the method itself decides whether
            // all three questions are answered.
            showQualifyButton(L6U2S2E5Fragment.this);
        }
    };

    /**
     * Same pattern as the first listener, applied to the second question's two options and the
     * secondChoice field.
     */
    public View.OnClickListener secondChoiceListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            TextView newChoice = (TextView) view;

            /*disable old choice*/
            TextView oldChoice = secondChoice;

            if (oldChoice != null) {
                oldChoice.setBackgroundResource(R.drawable.background_x_disable);
            }

            /*select new choice*/
            secondChoice = newChoice;
            secondChoice.setBackgroundResource(R.drawable.background_selected_answer);
            showQualifyButton(L6U2S2E5Fragment.this);
        }
    };

    /**
     * Same pattern again, for the third question's two options and the thirdChoice field.
     */
    public View.OnClickListener thirdChoiceListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            TextView newChoice = (TextView) view;

            /*disable old choice*/
            TextView oldChoice = thirdChoice;

            if (oldChoice != null) {
                oldChoice.setBackgroundResource(R.drawable.background_x_disable);
            }

            /*select new choice*/
            thirdChoice = newChoice;
            thirdChoice.setBackgroundResource(R.drawable.background_selected_answer);
            showQualifyButton(L6U2S2E5Fragment.this);
        }
    };

    /**
     * Is static and receives the fragment explicitly, so every field access goes through self. It
     * is re-run on every pick, so changing an answer after a retry or a grade puts the button back
     * to "Calificar" with the grading listener.
     */
    public static void showQualifyButton(L6U2S2E5Fragment self) {
        // Until every question has a pick, nothing changes. For example, after the first and third
        // picks but not the second, secondChoice is null and the method returns here.
        if ((self.firstChoice == null) || (self.secondChoice == null) || (self.thirdChoice == null)) {
            return;
        }

        self.binding.feedbackPanel.setVisibility(View.VISIBLE);
        // Sets the neutral panel colour, which replaces the retry colour if a wrong grade left the
        // panel red-tinted earlier.
        self.binding.feedbackPanel.setBackgroundColor(ColorUtils.getColor(self.getContext(), R.color.colorNormalBackground));
        self.binding.nextButton.setTextColor(self.getContext().getColor(R.color.colorWhite));
        Drawable buttonBackground = self.getContext().getDrawable(R.drawable.background_very_well_asnwer);
        self.binding.nextButton.setBackground(buttonBackground);
        self.binding.nextButton.setVisibility(View.VISIBLE);

        /*set qualify button*/
        String qualifyTitle = "Calificar";
        self.binding.nextButton.setText(qualifyTitle);

        // Replaces the plain navigation listener from onViewCreated, so from now on a tap grades
        // instead of navigating. It is safe to call isAnswerCorrect here because all three choices
        // were just checked to be non-null.
        self.binding.nextButton.setOnClickListener(v -> {

            if (self.isAnswerCorrect()) {
                self.showNextButton();
            } else {
                self.showRetryButton();
            }
        });
    }

    /**
     * Switches the panel and button to the error colours and makes the next tap reset the exercise
     * instead of grading it.
     */
    public final void showRetryButton() {

        binding.feedbackPanel.setVisibility(View.VISIBLE);
        binding.feedbackPanel.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.colorRetryAgainBackground));

        binding.nextButton.setTextColor(getContext().getColor(R.color.colorWhite));
        Drawable buttonBackground = getContext().getDrawable(R.drawable.background_error_asnwer);
        binding.nextButton.setBackground(buttonBackground);

        String retryTitle = "Intentalo de nuevo";
        binding.nextButton.setText(retryTitle);
        // All three choices are non-null when this listener runs, because it is installed only
        // after grading, which requires a full set of picks.
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*remove selection*/
                firstChoice.setBackgroundResource(R.drawable.background_x_disable);
                secondChoice.setBackgroundResource(R.drawable.background_x_disable);
                thirdChoice.setBackgroundResource(R.drawable.background_x_disable);

                // Nulling the fields makes showQualifyButton return early until all three
                // questions are answered again, so no grading can happen with a partial set.
                firstChoice = null;
                secondChoice = null;
                thirdChoice = null;

                // Hiding the panel leaves the retry listener on the button; the next complete set
                // of picks replaces it through showQualifyButton.
                binding.feedbackPanel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shown only after a correct grade; the button gets the success styling and a listener that
     * leaves the exercise.
     */
    public final void showNextButton() {

        binding.feedbackPanel.setVisibility(View.VISIBLE);
        binding.feedbackPanel.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.colorVeryWellAndQualifyBackground));

        binding.nextButton.setTextColor(getContext().getColor(R.color.colorWhite));
        binding.nextButton.setVisibility(View.VISIBLE);
        Drawable buttonBackground = getContext().getDrawable(R.drawable.background_very_well_asnwer);
        binding.nextButton.setBackground(buttonBackground);

        /*set next button*/
        String qualifyTitle = "Siguiente";
        binding.nextButton.setText(qualifyTitle);

        // Looks up the controller from binding.root at tap time rather than capturing the one from
        // onViewCreated.
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on "Siguiente" looks up the controller and navigates.
                NavController controller = NavigationHelper.findNavController(binding.root);

                /*navigate to the next exercise*/
                navigateToNext(controller, view);
            }
        });

    }

    /**
     * Static so that both the initial listener and the post-grade listener can share it. The view
     * argument is not used, and navigation passes no arguments bundle.
     */
    public static void navigateToNext(NavController controller, View v) {
        controller.navigate(R.id.action_l6U2S2E5Fragment_to_l6U2S2E6Fragment, null);
    }

    /**
     * Builds the binding by hand. Each required view is looked up in a fixed order, and the method
     * fails on the first one that is absent.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root is not attached here; the fragment framework
        // attaches the returned view to the container itself.
        View view1 = inflater.inflate(R.layout.fragment_l6_u2_s2_e5, null, false);
        // i always holds the ID currently being looked up, so when a lookup returns null, the
        // exception below names exactly that view. For example, a missing txt_f_2 leaves i equal
        // to R.id.txt_f_2 when control falls through.
        int i = R.id.barrier;
        Barrier barrier = (Barrier) view1.findViewById(R.id.barrier);

        if (barrier != null) {
            i = R.id.buttonNext;
            TextView buttonNext = (TextView) view1.findViewById(R.id.buttonNext);

            if (buttonNext != null) {
                i = R.id.constraint_back;
                ConstraintLayout constraintBack = (ConstraintLayout) view1.findViewById(R.id.constraint_back);

                if (constraintBack != null) {
                    i = R.id.constraint_next;
                    ConstraintLayout constraintNext = (ConstraintLayout) view1.findViewById(R.id.constraint_next);

                    if (constraintNext != null) {
                        i = R.id.guideline_box_horizontal_bottom;
                        Guideline guidelineBoxHorizontalBottom = (Guideline) view1.findViewById(R.id.guideline_box_horizontal_bottom);

                        if (guidelineBoxHorizontalBottom != null) {
                            i = R.id.guideline_box_horizontal_top;
                            Guideline guidelineBoxHorizontalTop = (Guideline) view1.findViewById(R.id.guideline_box_horizontal_top);

                            if (guidelineBoxHorizontalTop != null) {
                                i = R.id.guideline_box_vertical_end;
                                Guideline guidelineBoxVerticalEnd = (Guideline) view1.findViewById(R.id.guideline_box_vertical_end);

                                if (guidelineBoxVerticalEnd != null) {
                                    i = R.id.guideline_box_vertical_start;
                                    Guideline guidelineBoxVerticalStart = (Guideline) view1.findViewById(R.id.guideline_box_vertical_start);

                                    if (guidelineBoxVerticalStart != null) {
                                        i = R.id.guideline_horizontal_bottom;
                                        Guideline guidelineHorizontalBottom = (Guideline) view1.findViewById(R.id.guideline_horizontal_bottom);

                                        if (guidelineHorizontalBottom != null) {
                                            i = R.id.guideline_horizontal_top;
                                            Guideline guidelineHorizontalTop = (Guideline) view1.findViewById(R.id.guideline_horizontal_top);

                                            if (guidelineHorizontalTop != null) {
                                                i = R.id.guideline_horizontal_top_17;
                                                Guideline guidelineHorizontalTop17 = (Guideline) view1.findViewById(R.id.guideline_horizontal_top_17);

                                                if (guidelineHorizontalTop17 != null) {
                                                    i = R.id.guideline_horizontal_top_88;
                                                    Guideline guidelineHorizontalTop88 = (Guideline) view1.findViewById(R.id.guideline_horizontal_top_88);

                                                    if (guidelineHorizontalTop88 != null) {
                                                        i = R.id.guideline_vertical_end;
                                                        Guideline guidelineVerticalEnd = (Guideline) view1.findViewById(R.id.guideline_vertical_end);

                                                        if (guidelineVerticalEnd != null) {
                                                            i = R.id.guideline_vertical_start;
                                                            Guideline guidelineVerticalStart = (Guideline) view1.findViewById(R.id.guideline_vertical_start);

                                                            if (guidelineVerticalStart != null) {
                                                                i = R.id.textView21;
                                                                TextView textView21 = (TextView) view1.findViewById(R.id.textView21);

                                                                if (textView21 != null) {
                                                                    i = R.id.textView22;
                                                                    TextView textView22 = (TextView) view1.findViewById(R.id.textView22);

                                                                    if (textView22 != null) {
                                                                        i = R.id.textView23;
                                                                        TextView textView23 = (TextView) view1.findViewById(R.id.textView23);

                                                                        if (textView23 != null) {
                                                                            i = R.id.txt_f_1;
                                                                            TextView txtF1 = (TextView) view1.findViewById(R.id.txt_f_1);

                                                                            if (txtF1 != null) {
                                                                                i = R.id.txt_f_2;
                                                                                TextView txtF2 = (TextView) view1.findViewById(R.id.txt_f_2);

                                                                                if (txtF2 != null) {
                                                                                    i = R.id.txt_f_3;
                                                                                    TextView txtF3 = (TextView) view1.findViewById(R.id.txt_f_3);

                                                                                    if (txtF3 != null) {
                                                                                        i = R.id.txt_title;
                                                                                        TextView textView7 = (TextView) view1.findViewById(R.id.txt_title);

                                                                                        if (textView7 != null) {
                                                                                            i = R.id.txt_v_1;
                                                                                            TextView txtV1 = (TextView) view1.findViewById(R.id.txt_v_1);

                                                                                            if (txtV1 != null) {
                                                                                                i = R.id.txt_v_2;
                                                                                                TextView txtV2 = (TextView) view1.findViewById(R.id.txt_v_2);

                                                                                                if (txtV2 != null) {
                                                                                                    i = R.id.txt_v_3;
                                                                                                    TextView txtV3 = (TextView) view1.findViewById(R.id.txt_v_3);

                                                                                                    if (txtV3 != null) {
                                                                                                        // Reached only when every lookup succeeded; the
                                                                                                        // layout root is cast to ConstraintLayout, so a
                                                                                                        // layout with a different root type fails here with
                                                                                                        // a ClassCastException.
                                                                                                        this.binding = new L6U2S2E5Binding((ConstraintLayout) view1,
                                                                                                                barrier, buttonNext, constraintBack, constraintNext,
                                                                                                                guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop,
                                                                                                                guidelineBoxVerticalEnd, guidelineBoxVerticalStart,
                                                                                                                guidelineHorizontalBottom, guidelineHorizontalTop,
                                                                                                                guidelineHorizontalTop17, guidelineHorizontalTop88,
                                                                                                                guidelineVerticalEnd, guidelineVerticalStart, textView21,
                                                                                                                textView22, textView23, txtF1, txtF2, txtF3, textView7,
                                                                                                                txtV1, txtV2, txtV3);
                                                                                                        return this.binding.root;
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
        // Reached only through a failed lookup; getResourceName turns i into the full
        // package:type/entry name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view1.getResources().getResourceName(i)));
    }

    /**
     * Wires the controls once the view exists; this depends on onCreateView having assigned
     * binding.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NavController controller = NavigationHelper.findNavController(view);

        // Until all three questions have a pick, this listener stays in place and a tap navigates
        // straight on; showQualifyButton replaces it once all answers are set.
        this.binding.nextButton.setOnClickListener(
                (View v) -> {
                    navigateToNext(controller, v);
                }
        );

        // Back goes up the navigation stack rather than to a fixed destination.
        this.binding.backButton.setOnClickListener(v -> controller.navigateUp());

        // Each question's A and B options share one listener, which is what keeps at most one pick
        // per question.
        binding.firstOptionA.setOnClickListener(firstChoiceListener);
        binding.firstOptionB.setOnClickListener(firstChoiceListener);

        binding.secondOptionA.setOnClickListener(secondChoiceListener);
        binding.secondOptionB.setOnClickListener(secondChoiceListener);

        binding.thirdOptionA.setOnClickListener(thirdChoiceListener);
        binding.thirdOptionB.setOnClickListener(thirdChoiceListener);
    }

    /**
     * Compares view IDs, so the expected answers are option B for the first question, A for the
     * second and B for the third; any other combination grades as wrong. All three choices must be
     * non-null when this is called, as a null choice throws here.
     */
    public final boolean isAnswerCorrect() {
        return (binding.firstOptionB.getId() == firstChoice.getId()) &&
                (binding.secondOptionA.getId() == secondChoice.getId()) &&
                (binding.thirdOptionB.getId() == thirdChoice.getId());
    }
}
