/*
 * Runs a multiple-choice exercise with four answer views: onCreateView builds an L6U3S2E4Binding
 * through checked lookups, and onViewCreated wires navigation and marks every answer unselected.
 * Each answer click toggles that view's tag between "0" and "1" along with its background, and
 * once any tag reads "1" the bottom panel turns its button into a grading action. Grading calls
 * allAnswersCorrect and moves to either showNextState, whose button navigates forward, or
 * showRetryState, whose button clears every selection and hides the panel. The view tags hold the
 * selection state, and each state method replaces buttonNext's click listener, so what the button
 * does depends on the last state shown.
 */
package com.torvifen.castellaneado.seis.unit3.fragments.scena2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import app.util.DragHelper;
import app.util.NavigationHelper;
import app.binding.L6U3S2E4Binding;

import com.torvifen.castellaneado.cuatro.R;

public class L6U3S2E4Fragment extends Fragment {

    /**
     * Set only after all nineteen child lookups succeed; onViewCreated and every click handler
     * below read it.
     */
    public L6U3S2E4Binding binding;

    /**
     * Fires the action toward the E5 screen with no arguments; used both by the initial button
     * listener and by the success state.
     */
    public static void navigateToNext(NavController navController, View view) {
        navController.navigate(R.id.action_l6U3S2E4Fragment_to_l6U3S2E5Fragment, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the cast at the binding step requires the layout's root
        // element to be a ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_l6_u3_s2_e4, null,false);
        // Holds the id of the view being looked up, for the error message below
        int i = R.id.buttonNext;
        // buttonNext must be a TextView here because the state methods change its text and text
        // color.
        TextView buttonNext = root.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            i = R.id.constraint_back;
            ConstraintLayout constraintBack = root.findViewById(R.id.constraint_back);
            if (constraintBack != null) {
                i = R.id.constraint_next;
                ConstraintLayout constraintNext = root.findViewById(R.id.constraint_next);
                if (constraintNext != null) {
                    i = R.id.guideline_box_horizontal_bottom;
                    Guideline guideline1 = root.findViewById(R.id.guideline_box_horizontal_bottom);
                    if (guideline1 != null) {
                        i = R.id.guideline_box_horizontal_top;
                        Guideline guideline2 = root.findViewById(R.id.guideline_box_horizontal_top);
                        if (guideline2 != null) {
                            i = R.id.guideline_box_vertical_end;
                            Guideline guideline3 = root.findViewById(R.id.guideline_box_vertical_end);
                            if (guideline3 != null) {
                                i = R.id.guideline_box_vertical_start;
                                Guideline guideline4 = root.findViewById(R.id.guideline_box_vertical_start);
                                if (guideline4 != null) {
                                    i = R.id.guideline_horizontal_bottom;
                                    Guideline guideline5 = root.findViewById(R.id.guideline_horizontal_bottom);
                                    if (guideline5 != null) {
                                        i = R.id.guideline_horizontal_top;
                                        Guideline guideline6 = root.findViewById(R.id.guideline_horizontal_top);
                                        if (guideline6 != null) {
                                            i = R.id.guideline_horizontal_top_17;
                                            Guideline guideline7 = root.findViewById(R.id.guideline_horizontal_top_17);
                                            if (guideline7 != null) {
                                                i = R.id.guideline_horizontal_top_88;
                                                Guideline guideline8 = root.findViewById(R.id.guideline_horizontal_top_88);
                                                if (guideline8 != null) {
                                                    i = R.id.guideline_vertical_end;
                                                    Guideline guideline9 = root.findViewById(R.id.guideline_vertical_end);
                                                    if (guideline9 != null) {
                                                        i = R.id.guideline_vertical_start;
                                                        Guideline guideline10 = root.findViewById(R.id.guideline_vertical_start);
                                                        if (guideline10 != null) {
                                                            i = R.id.linearLayout;
                                                            LinearLayout linearLayout = root.findViewById(R.id.linearLayout);
                                                            if (linearLayout != null) {
                                                                i = R.id.txt_answer_1;
                                                                TextView answer1 = root.findViewById(R.id.txt_answer_1);
                                                                if (answer1 != null) {
                                                                    i = R.id.txt_answer_2;
                                                                    TextView answer2 = root.findViewById(R.id.txt_answer_2);
                                                                    if (answer2 != null) {
                                                                        i = R.id.txt_answer_3;
                                                                        TextView answer3 = root.findViewById(R.id.txt_answer_3);
                                                                        if (answer3 != null) {
                                                                            i = R.id.txt_answer_4;
                                                                            TextView answer4 = root.findViewById(R.id.txt_answer_4);
                                                                            if (answer4 != null) {
                                                                                i = R.id.txt_title;
                                                                                TextView txtTitle = root.findViewById(R.id.txt_title);
                                                                                if (txtTitle != null) {
                                                                                    // Every child was checked non-null before this
                                                                                    // point; the argument order must match the
                                                                                    // L6U3S2E4Binding constructor.
                                                                                    binding = new L6U3S2E4Binding((ConstraintLayout) root, buttonNext, constraintBack, constraintNext, guideline1, guideline2, guideline3, guideline4, guideline5, guideline6, guideline7, guideline8, guideline9, guideline10, linearLayout, answer1, answer2, answer3, answer4, txtTitle);
                                                                                    return binding.rootLayout;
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
        // Reached only on a failed lookup; for example, if txt_answer_3 is missing, the lookup of
        // txt_answer_2 succeeds, i holds R.id.txt_answer_3, and its resource name ends the
        // exception message.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        final NavController navController = NavigationHelper.findNavController(view);
        // This first listener navigates directly; onAnswerClicked and the state methods later
        // replace it on the same button.
        binding.buttonNext.setOnClickListener(v -> navigateToNext(navController, v));
        binding.constraintBack.setOnClickListener(v -> navController.navigateUp());

        // All four answers share one handler, which toggles only the clicked view by reading that
        // view's own tag.
        binding.txtAnswer1.setOnClickListener(this::onAnswerClicked);
        binding.txtAnswer2.setOnClickListener(this::onAnswerClicked);
        binding.txtAnswer3.setOnClickListener(this::onAnswerClicked);
        binding.txtAnswer4.setOnClickListener(this::onAnswerClicked);

        // Tags must exist before any click, since onAnswerClicked calls getTag().toString() and a
        // view with no tag would throw there.
        binding.txtAnswer1.setTag("0");
        binding.txtAnswer2.setTag("0");
        binding.txtAnswer3.setTag("0");
        binding.txtAnswer4.setTag("0");
    }

    // Toggles the selection of an answer; the tag is "1" when selected
    public final void onAnswerClicked(View v) {
        // The comparison string has no letters, so equalsIgnoreCase acts as an exact match; any
        // tag other than "1" counts as unselected and becomes "1".
        if (v.getTag().toString().equalsIgnoreCase("1")) {
            v.setBackgroundResource(R.drawable.background_x_disable);
            v.setTag("0");
        } else {
            v.setBackgroundResource(R.drawable.background_selected_answer);
            v.setTag("1");
        }
        // Runs after the toggle, so the clicked view's new tag counts; selecting answer 2 alone
        // sets its tag to "1" and shows the grading panel. When a click deselects the last
        // selected answer, no branch runs and the panel keeps whatever state it had.
        if (DragHelper.tagEquals(binding.txtAnswer1, "1") ||
                DragHelper.tagEquals(binding.txtAnswer2, "1") ||
                DragHelper.tagEquals(binding.txtAnswer3,"1") ||
                DragHelper.tagEquals(binding.txtAnswer4,"1") ) {
            binding.constraintNext.setVisibility(View.VISIBLE);
            binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.colorNormalBackground));
            binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
            binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            binding.buttonNext.setVisibility(View.VISIBLE);
            binding.buttonNext.setText("Calificar");
            // Installed again on each qualifying click, replacing the initial navigate listener or
            // a retry listener, so grading reads the tags at the moment the button is pressed.
            binding.buttonNext.setOnClickListener(v2 -> {
                if (allAnswersCorrect()) {
                    showNextState();
                } else {
                    showRetryState();
                }
            });
        }
    }

    /**
     * Reached from the grading listener when allAnswersCorrect returns false; shows the retry
     * panel and gives the button a reset action.
     */
    public final void showRetryState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns every answer to the unselected background and tag; the button keeps this
                // reset listener while the panel is hidden, and the next answer click reinstalls
                // the grading listener.
                binding.txtAnswer1.setBackgroundResource(R.drawable.background_x_disable);
                binding.txtAnswer2.setBackgroundResource(R.drawable.background_x_disable);
                binding.txtAnswer3.setBackgroundResource(R.drawable.background_x_disable);
                binding.txtAnswer4.setBackgroundResource(R.drawable.background_x_disable);

                binding.txtAnswer1.setTag("0");
                binding.txtAnswer2.setTag("0");
                binding.txtAnswer3.setTag("0");
                binding.txtAnswer4.setTag("0");
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reached only from the grading listener when allAnswersCorrect returns true; turns the panel
     * into the success state with a forward button.
     */
    public final void showNextState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        // The controller is resolved from binding.rootLayout when the button is clicked, not
        // captured from onViewCreated.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click navigates on to the next screen
                final NavController navController = NavigationHelper.findNavController(binding.rootLayout);
                navigateToNext(navController, view);

            }
        });
    }

    // Correct when only the third and fourth answers are selected
    public final boolean allAnswersCorrect() {
        // Checks run from answer 3 outward and any failed test falls through to false; for tags
        // 1="0", 2="1", 3="1", 4="1", the first two tests pass but answer 2 fails, so grading
        // shows the retry state.
        if (DragHelper.tagEquals(binding.txtAnswer3, "1")) {
            if (DragHelper.tagEquals(binding.txtAnswer4, "1")) {
                if (DragHelper.tagEquals(binding.txtAnswer2, "0")) {
                    if (DragHelper.tagEquals(binding.txtAnswer1, "0")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
