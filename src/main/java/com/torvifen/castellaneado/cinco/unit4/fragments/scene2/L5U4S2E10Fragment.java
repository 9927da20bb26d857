/*
 * Inflates the exercise layout, checks that every view the binding needs is present, and then
 * turns four tagged answer views into a multiple-choice question graded by the next button.
 * onCreateView must run first, because it assigns binding, which onViewCreated and every handler
 * read. Each answer view keeps its state in its tag: "1" when selected and "0" otherwise, and
 * onAnswerClick flips it. Once any tag is "1", the next button becomes a "Calificar" grader. That
 * grader calls showNextState when answer2 is selected and showRetryState otherwise, and each of
 * those swaps the button's click listener again.
 */
package com.torvifen.castellaneado.cinco.unit4.fragments.scene2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.binding.L5U4S2E10Binding;
import app.util.DragHelper;
import app.util.NavigationHelper;
import com.torvifen.castellaneado.cuatro.R;

public class L5U4S2E10Fragment extends Fragment {
    /**
     * Set only by a successful onCreateView; a missing view throws before the assignment, so in
     * that case it stays null.
     */
    public L5U4S2E10Binding binding;

    /**
     * Moves to the E11 fragment through a navigation action with no arguments bundle; because it
     * is static, the listeners built in onViewCreated and showNextState can call it with whichever
     * NavController they hold.
     */
    public static void navigateToE11(NavController navController, View view) {
        navController.navigate(R.id.action_l5U4S2E10Fragment_to_l5U4S2E11Fragment, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root
        // unattached; the fragment framework attaches whatever onCreateView returns.
        View view = inflater.inflate(R.layout.fragment_l5_u4_s2_e10, null, false);
        // Look up every required view; the first one missing is reported below.
        int missingId = R.id.buttonNext;
        TextView buttonNext = view.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            missingId = R.id.constraint_back;
            ConstraintLayout constraintBack = view.findViewById(R.id.constraint_back);
            if (constraintBack != null) {
                missingId = R.id.constraint_next;
                ConstraintLayout constraintNext = view.findViewById(R.id.constraint_next);
                if (constraintNext != null) {
                    missingId = R.id.guideline_box_horizontal_bottom;
                    Guideline guidelineBoxHorizontalBottom = view.findViewById(R.id.guideline_box_horizontal_bottom);
                    if (guidelineBoxHorizontalBottom != null) {
                        missingId = R.id.guideline_box_horizontal_top;
                        Guideline guidelineBoxHorizontalTop = view.findViewById(R.id.guideline_box_horizontal_top);
                        if (guidelineBoxHorizontalTop != null) {
                            missingId = R.id.guideline_box_vertical_end;
                            Guideline guidelineBoxVerticalEnd = view.findViewById(R.id.guideline_box_vertical_end);
                            if (guidelineBoxVerticalEnd != null) {
                                missingId = R.id.guideline_box_vertical_start;
                                Guideline guidelineBoxVerticalStart = view.findViewById(R.id.guideline_box_vertical_start);
                                if (guidelineBoxVerticalStart != null) {
                                    missingId = R.id.guideline_horizontal_bottom;
                                    Guideline guidelineHorizontalBottom = view.findViewById(R.id.guideline_horizontal_bottom);
                                    if (guidelineHorizontalBottom != null) {
                                        missingId = R.id.guideline_horizontal_top;
                                        Guideline guidelineHorizontalTop = view.findViewById(R.id.guideline_horizontal_top);
                                        if (guidelineHorizontalTop != null) {
                                            missingId = R.id.guideline_horizontal_top_17;
                                            Guideline guidelineHorizontalTop17 = view.findViewById(R.id.guideline_horizontal_top_17);
                                            if (guidelineHorizontalTop17 != null) {
                                                missingId = R.id.guideline_horizontal_top_88;
                                                Guideline guidelineHorizontalTop88 = view.findViewById(R.id.guideline_horizontal_top_88);
                                                if (guidelineHorizontalTop88 != null) {
                                                    missingId = R.id.guideline_vertical_end;
                                                    Guideline guidelineVerticalEnd = view.findViewById(R.id.guideline_vertical_end);
                                                    if (guidelineVerticalEnd != null) {
                                                        missingId = R.id.guideline_vertical_start;
                                                        Guideline guidelineVerticalStart = view.findViewById(R.id.guideline_vertical_start);
                                                        if (guidelineVerticalStart != null) {
                                                            missingId = R.id.linearLayout;
                                                            LinearLayout linearLayout = view.findViewById(R.id.linearLayout);
                                                            if (linearLayout != null) {
                                                                missingId = R.id.txt_answer_1;
                                                                TextView txtAnswer1 = view.findViewById(R.id.txt_answer_1);
                                                                if (txtAnswer1 != null) {
                                                                    missingId = R.id.txt_answer_2;
                                                                    TextView txtAnswer2 = view.findViewById(R.id.txt_answer_2);
                                                                    if (txtAnswer2 != null) {
                                                                        missingId = R.id.txt_answer_3;
                                                                        TextView txtAnswer3 = view.findViewById(R.id.txt_answer_3);
                                                                        if (txtAnswer3 != null) {
                                                                            missingId = R.id.txt_answer_4;
                                                                            TextView txtAnswer4 = view.findViewById(R.id.txt_answer_4);
                                                                            if (txtAnswer4 != null) {
                                                                                missingId = R.id.txt_title;
                                                                                TextView txtTitle = view.findViewById(R.id.txt_title);
                                                                                if (txtTitle != null) {
                                                                                    // The root is cast to ConstraintLayout, so the
                                                                                    // layout's top element must be one, or this line
                                                                                    // throws ClassCastException instead of the
                                                                                    // missing-view error.
                                                                                    binding = new L5U4S2E10Binding((ConstraintLayout) view,
                                                                                            buttonNext, constraintBack, constraintNext,
                                                                                            guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop,
                                                                                            guidelineBoxVerticalEnd, guidelineBoxVerticalStart,
                                                                                            guidelineHorizontalBottom, guidelineHorizontalTop,
                                                                                            guidelineHorizontalTop17, guidelineHorizontalTop88,
                                                                                            guidelineVerticalEnd, guidelineVerticalStart,
                                                                                            linearLayout, txtAnswer1, txtAnswer2, txtAnswer3,
                                                                                            txtAnswer4, txtTitle);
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
        // Reached only when some lookup returned null; getResourceName gives the package-qualified
        // name of the recorded id, so a missing txt_title yields a message ending in
        // ":id/txt_title".
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Resolved once and captured by the two lambdas below, so both navigate with the
        // controller found from this view.
        final NavController navController = NavigationHelper.findNavController(view);

        // This first listener on buttonNext is replaced as soon as an answer click makes any tag
        // "1", and later by showRetryState or showNextState.
        binding.buttonNext.setOnClickListener(v -> navigateToE11(navController, v));

        // Clicking panel1 pops back to the previous destination instead of going forward.
        binding.panel1.setOnClickListener(v -> navController.navigateUp());

        // All four answers share one handler, which tells them apart only through the clicked view
        // and its tag.
        binding.answer1.setOnClickListener(this::onAnswerClick);
        binding.answer2.setOnClickListener(this::onAnswerClick);
        binding.answer3.setOnClickListener(this::onAnswerClick);
        binding.answer4.setOnClickListener(this::onAnswerClick);
    }

    /**
     * Toggles the clicked answer and then re-derives the grade button from all four tags. Each
     * answer view must carry a tag before its first click, because the tag's string form is
     * compared. Example: answer2 is tagged "0" and is clicked; it gets the selected background and
     * tag "1", the check below sees a "1", and the button turns into "Calificar".
     */
    public final void onAnswerClick(View v) {

        // A tag of "1" means selected, so a second click on the same view deselects it and gives
        // it the disabled background.
        if (v.getTag().toString().equalsIgnoreCase("1")) {
            v.setBackgroundResource(R.drawable.background_x_disable);
            v.setTag("0");
        } else {
            v.setBackgroundResource(R.drawable.background_selected_answer);
            v.setTag("1");
        }


        // The block runs if at least one answer is selected. When a click leaves every tag at "0",
        // the block is skipped, so panel2 and the button keep whatever state and listener they had
        // before.
        if (DragHelper.tagEquals(binding.answer1, "1")
                || DragHelper.tagEquals(binding.answer2, "1")
                || DragHelper.tagEquals(binding.answer3, "1")
                || DragHelper.tagEquals(binding.answer4, "1")) {
            binding.panel2.setVisibility(View.VISIBLE);
            binding.panel2.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
            binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
            binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            binding.buttonNext.setVisibility(View.VISIBLE);
            binding.buttonNext.setText("Calificar");

            // Setting the listener again on every qualifying click drops any retry or next
            // listener installed earlier, so grading reads the tags as they are at the moment of
            // the grade click.
            binding.buttonNext.setOnClickListener(v1 -> {
                // Only answer2 decides the grade, and the other three tags are not consulted. So
                // answer3 alone leads to showRetryState, while answer2 together with any others
                // leads to showNextState.
                if (isSecondAnswerSelected()) {
                    showNextState();
                } else {
                    showRetryState();
                }
            });
        }
    }

    /**
     * Shows the retry panel colour and an error-styled button whose next click clears every
     * selection instead of navigating.
     */
    public final void showRetryState() {
        binding.panel2.setVisibility(View.VISIBLE);
        binding.panel2.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Backgrounds and tags are reset together so they stay in step; the next
                // onAnswerClick sees "0" everywhere, and the first click selects again.
                binding.answer1.setBackgroundResource(R.drawable.background_x_disable);
                binding.answer2.setBackgroundResource(R.drawable.background_x_disable);
                binding.answer3.setBackgroundResource(R.drawable.background_x_disable);
                binding.answer4.setBackgroundResource(R.drawable.background_x_disable);
                binding.answer1.setTag("0");
                binding.answer2.setTag("0");
                binding.answer3.setTag("0");
                binding.answer4.setTag("0");

                // panel2 is hidden, but buttonNext keeps this reset listener and its "Intentalo de
                // nuevo" text until an answer click installs the grading listener again.
                binding.panel2.setVisibility(View.GONE);
            }
        });
    }

    public final boolean isSecondAnswerSelected() {
        // True only when answer2's tag equals "1", whatever the other answers hold.
        return DragHelper.tagEquals(binding.answer2, "1");
    }

    /**
     * Shows the success colour and relabels the button "Siguiente", so a correct grade needs one
     * more click to move on to E11.
     */
    public final void showNextState() {
        binding.panel2.setVisibility(View.VISIBLE);
        binding.panel2.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        // A click on "Siguiente" runs navigateToE11. An answer click before that replaces this
        // listener again through onAnswerClick.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The controller is looked up from the binding root at click time rather than
                // captured, which gives the controller for the hierarchy this fragment currently
                // holds.
                final NavController navController = NavigationHelper.findNavController(binding.root);
                navigateToE11(navController, v);
            }
        });
    }
}
