/*
 * Runs the fifth exercise of this scene, in which each of four response fields gets a
 * SizeMenuListener and the answers are graded against fixed Spanish comparatives. onCreateView
 * checks and binds every required view into the binding field, and onViewCreated then installs the
 * click handlers. Grading goes through checkAnswer, which calls isAnswerCorrect and then either
 * showSuccess or showRetry. Those two methods restyle the shared feedback panel and replace the
 * next button's click handler, so whichever ran last decides what that button does. Every method
 * after onCreateView reads binding, so each needs onCreateView to have returned normally first.
 */
package com.torvifen.castellaneado.cuatro.unit4.fragments.scene1;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;

import app.base.BaseFragment;
import app.binding.U4S1E5Binding;
import app.unit4.scene1.listeners2.SizeMenuListener;

public class U4S1_E5Fragment extends BaseFragment {

    /**
     * Assigned only when every lookup in onCreateView succeeds; onViewCreated, showRetry,
     * showSuccess and isAnswerCorrect all dereference it without a null check.
     */
    public U4S1E5Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment framework attaches the returned
        // root. That root must be a ConstraintLayout because of the cast where the binding is
        // built.
        View view = inflater.inflate(R.layout.fragment_u4_s1_e5, null, false);
        // Tracks the view being looked up so a missing one can be reported
        int missingId = R.id.buttonNext;
        // The lookups are nested so the first null stops the chain. For example, if ln_3 is
        // absent, missingId already holds R.id.ln_3 and the thrown message names it. This layout
        // must provide four LinearLayouts and four response TextViews besides the shared header
        // views.
        TextView buttonNext = (TextView) view.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            missingId = R.id.cl_linear;
            ConstraintLayout clLinear = (ConstraintLayout) view.findViewById(R.id.cl_linear);
            if (clLinear != null) {
                missingId = R.id.constraint_back;
                ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(R.id.constraint_back);
                if (constraintBack != null) {
                    missingId = R.id.constraint_next;
                    ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(R.id.constraint_next);
                    if (constraintNext != null) {
                        missingId = R.id.guideline_horizontal_19;
                        Guideline guidelineHorizontal19 = (Guideline) view.findViewById(R.id.guideline_horizontal_19);
                        if (guidelineHorizontal19 != null) {
                            missingId = R.id.guideline_horizontal_29;
                            Guideline guidelineHorizontal29 = (Guideline) view.findViewById(R.id.guideline_horizontal_29);
                            if (guidelineHorizontal29 != null) {
                                missingId = R.id.guideline_horizontal_bottom;
                                Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_horizontal_bottom);
                                if (guidelineHorizontalBottom != null) {
                                    missingId = R.id.guideline_horizontal_top;
                                    Guideline guidelineHorizontalTop = (Guideline) view.findViewById(R.id.guideline_horizontal_top);
                                    if (guidelineHorizontalTop != null) {
                                        missingId = R.id.guideline_vertical_end;
                                        Guideline guidelineVerticalEnd = (Guideline) view.findViewById(R.id.guideline_vertical_end);
                                        if (guidelineVerticalEnd != null) {
                                            missingId = R.id.guideline_vertical_start;
                                            Guideline guidelineVerticalStart = (Guideline) view.findViewById(R.id.guideline_vertical_start);
                                            if (guidelineVerticalStart != null) {
                                                missingId = R.id.ln_1;
                                                LinearLayout ln1 = (LinearLayout) view.findViewById(R.id.ln_1);
                                                if (ln1 != null) {
                                                    missingId = R.id.ln_2;
                                                    LinearLayout ln2 = (LinearLayout) view.findViewById(R.id.ln_2);
                                                    if (ln2 != null) {
                                                        missingId = R.id.ln_3;
                                                        LinearLayout ln3 = (LinearLayout) view.findViewById(R.id.ln_3);
                                                        if (ln3 != null) {
                                                            missingId = R.id.ln_4;
                                                            LinearLayout ln4 = (LinearLayout) view.findViewById(R.id.ln_4);
                                                            if (ln4 != null) {
                                                                missingId = R.id.message;
                                                                TextView message = (TextView) view.findViewById(R.id.message);
                                                                if (message != null) {
                                                                    missingId = R.id.response1;
                                                                    TextView response1 = (TextView) view.findViewById(R.id.response1);
                                                                    if (response1 != null) {
                                                                        missingId = R.id.response2;
                                                                        TextView response2 = (TextView) view.findViewById(R.id.response2);
                                                                        if (response2 != null) {
                                                                            missingId = R.id.response3;
                                                                            TextView response3 = (TextView) view.findViewById(R.id.response3);
                                                                            if (response3 != null) {
                                                                                missingId = R.id.response4;
                                                                                TextView response4 = (TextView) view.findViewById(R.id.response4);
                                                                                if (response4 != null) {
                                                                                    missingId = R.id.title_conversation;
                                                                                    TextView titleConversation = (TextView) view.findViewById(R.id.title_conversation);
                                                                                    if (titleConversation != null) {
                                                                                        // binding is set before the root is returned, which
                                                                                        // is what lets onViewCreated and the answer methods
                                                                                        // read it later.
                                                                                        return (binding = new U4S1E5Binding((ConstraintLayout) view,
                                                                                                buttonNext, clLinear, constraintBack, constraintNext,
                                                                                                guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom,
                                                                                                guidelineHorizontalTop, guidelineVerticalEnd, guidelineVerticalStart,
                                                                                                ln1, ln2, ln3, ln4,
                                                                                                message, response1, response2, response3, response4,
                                                                                                titleConversation)).root;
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
        // Reached only when some lookup returned null; getResourceName turns missingId into its
        // package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The controller is found once from the root and captured by the back button lambda.
        NavController navController = NavigationHelper.findNavController(view);
        // The button starts as a no-op; only showSuccess or showRetry replace this handler, so it
        // does nothing until an answer has been graded.
        binding.nextButton.setOnClickListener(v -> {});
        binding.backButton.setOnClickListener(v -> navController.navigateUp());
        // Each response field gets its own listener instance, holding this fragment and the field
        // it belongs to.
        binding.response1.setOnClickListener(new SizeMenuListener(this, binding.response1));
        binding.response2.setOnClickListener(new SizeMenuListener(this, binding.response2));
        binding.response3.setOnClickListener(new SizeMenuListener(this, binding.response3));
        binding.response4.setOnClickListener(new SizeMenuListener(this, binding.response4));
    }

    /**
     * Switches to the retry state: it hides the success view, shows the feedback panel with the
     * retry background, and restyles the next button as a retry button. Unlike showSuccess it does
     * not set the next button's visibility, so the button keeps whatever visibility it already
     * had.
     */
    public final void showRetry() {
        binding.successView.setVisibility(View.GONE);
        binding.feedbackPanel.setVisibility(View.VISIBLE);
        binding.feedbackPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.nextButton.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.nextButton.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));

        binding.nextButton.setText("Intentalo de nuevo");
        // This replaces the previous handler. A click blanks all four responses and hides the
        // feedback panel, so isAnswerCorrect stays false until they are filled again. The button
        // keeps this retry handler until another grading replaces it.
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.response1.setText("");
                binding.response2.setText("");
                binding.response3.setText("");
                binding.response4.setText("");
                binding.feedbackPanel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Switches to the success state: it shows the success view and the feedback panel, and makes
     * the next button visible with the success background and the label Siguiente.
     */
    public final void showSuccess() {
        binding.successView.setVisibility(View.VISIBLE);
        binding.feedbackPanel.setVisibility(View.VISIBLE);
        binding.feedbackPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.nextButton.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.nextButton.setVisibility(View.VISIBLE);
        binding.nextButton.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.nextButton.setText("Siguiente");
        // This replaces any retry handler. The controller is looked up from binding.root at click
        // time rather than captured earlier, and the click moves to the sixth exercise with no
        // arguments.
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationHelper.findNavController(binding.root).navigate(R.id.action_u4S1_E5Fragment_to_u4S1_E6Fragment, null);
            }
        });

    }

    /**
     * Trims each response and compares it ignoring case, stopping at the first mismatch. For
     * example, " MÁS GRANDE " in response1 trims to "MÁS GRANDE", which matches "más grande".
     * Responses two and four both expect "más pequeño", and an empty or blanked field never
     * matches.
     */
    public final boolean isAnswerCorrect() {
        return binding.response1.getText().toString().trim().equalsIgnoreCase("más grande")
                && binding.response2.getText().toString().trim().equalsIgnoreCase("más pequeño")
                && binding.response3.getText().toString().trim().equalsIgnoreCase("más largo")
                && binding.response4.getText().toString().trim().equalsIgnoreCase("más pequeño");
    }

    /**
     * Grades the current text of the four responses and applies exactly one of the two feedback
     * states; calling it again re-grades and restyles from whatever text is there now.
     */
    public void checkAnswer(View view) {
        if (isAnswerCorrect())
            showSuccess();
        else
            showRetry();
    }
}
