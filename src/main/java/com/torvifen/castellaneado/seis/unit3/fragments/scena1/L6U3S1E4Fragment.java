/*
 * Runs a multiple-select exercise with eight answer views. onCreateView checks and binds every
 * required view from fragment_l6_u3_s1_e4 into an L6U3S1E4Binding, and onViewCreated wires
 * navigation and marks every answer unselected. Each answer's tag holds its selection state;
 * onAnswerClicked flips it and shows the grading button once any answer is selected. Grading
 * compares all eight tags with one fixed pattern in areAnswersCorrect, then switches the bottom
 * panel to showNextState, which offers navigation to the E5 screen, or to showRetryState, which
 * offers a reset of every answer. buttonNext has its click listener replaced at each stage, so
 * what it does depends on the last state shown.
 */
package com.torvifen.castellaneado.seis.unit3.fragments.scena1;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;

import app.binding.L6U3S1E4Binding;
import app.util.ColorUtils;
import app.util.DragHelper;

public class L6U3S1E4Fragment extends Fragment {

    /**
     * Filled only by a successful onCreateView. Every other instance method reads views through
     * it, so none of them may run before the view is created.
     */
    public L6U3S1E4Binding binding;

    /**
     * Follows the action from this screen to L6U3S1E5Fragment with a null argument bundle.
     * showNextState follows the same action through its own listener.
     */
    public static void navigateToNext(NavController navController, View buttonNext) {
        navController.navigate(R.id.action_l6U3S1E4Fragment_to_l6U3S1E5Fragment,
                null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup container, Bundle savedInstanceState) {
        String resourceName;
        // Inflated without a parent and unattached. The fragment framework attaches the returned
        // view, so the container is not used.
        View root = layoutInflater.inflate(R.layout.fragment_l6_u3_s1_e4, null, false);
        // id is reassigned before each of the twenty-four lookups, so when one returns null, id
        // still holds the failing ID for the exception below. For example, a missing txt_answer_5
        // leaves id at R.id.txt_answer_5. A view with an unexpected type throws ClassCastException
        // at its cast instead.
        int id = R.id.buttonNext;
        TextView buttonNext = (TextView) root.findViewById(id);
        if (buttonNext != null) {
            id = R.id.constraint_back;
            ConstraintLayout constraintBack = (ConstraintLayout) root.findViewById(id);
            if (constraintBack != null) {
                id = R.id.constraint_next;
                ConstraintLayout constraintNext = (ConstraintLayout) root.findViewById(id);
                if (constraintNext != null) {
                    id = R.id.guideline_box_horizontal_bottom;
                    Guideline guidelineBoxHorizontalBottom = (Guideline) root.findViewById(id);
                    if (guidelineBoxHorizontalBottom != null) {
                        id = R.id.guideline_box_horizontal_top;
                        Guideline guidelineBoxHorizontalTop = (Guideline) root.findViewById(id);
                        if (guidelineBoxHorizontalTop != null) {
                            id = R.id.guideline_box_vertical_end;
                            Guideline guidelineBoxVerticalEnd = (Guideline) root.findViewById(id);
                            if (guidelineBoxVerticalEnd != null) {
                                id = R.id.guideline_box_vertical_start;
                                Guideline guidelineBoxVerticalStart = (Guideline) root.findViewById(id);
                                if (guidelineBoxVerticalStart != null) {
                                    id = R.id.guideline_horizontal_bottom;
                                    Guideline guidelineHorizontalBottom = (Guideline) root.findViewById(id);
                                    if (guidelineHorizontalBottom != null) {
                                        id = R.id.guideline_horizontal_top;
                                        Guideline guidelineHorizontalTop = (Guideline) root.findViewById(id);
                                        if (guidelineHorizontalTop != null) {
                                            id = R.id.guideline_horizontal_top_17;
                                            Guideline guidelineHorizontalTop_17 = (Guideline) root.findViewById(id);
                                            if (guidelineHorizontalTop_17 != null) {
                                                id = R.id.guideline_horizontal_top_88;
                                                Guideline guidelineHorizontalTop_88 = (Guideline) root.findViewById(id);
                                                if (guidelineHorizontalTop_88 != null) {
                                                    id = R.id.guideline_vertical_end;
                                                    Guideline guidelineVerticalEnd = (Guideline) root.findViewById(id);
                                                    if (guidelineVerticalEnd != null) {
                                                        id = R.id.guideline_vertical_start;
                                                        Guideline guidelineVerticalStart = (Guideline) root.findViewById(id);
                                                        if (guidelineVerticalStart != null) {
                                                            id = R.id.linearLayout;
                                                            LinearLayout linearLayout = (LinearLayout) root.findViewById(id);
                                                            if (linearLayout != null) {
                                                                id = R.id.linearLayout2;
                                                                LinearLayout linearLayout2 = (LinearLayout) root.findViewById(id);
                                                                if (linearLayout2 != null) {
                                                                    id = R.id.txt_answer_1;
                                                                    TextView txtAnswer1 = (TextView) root.findViewById(id);
                                                                    if (txtAnswer1 != null) {
                                                                        id = R.id.txt_answer_2;
                                                                        TextView txtAnswer2 = (TextView) root.findViewById(id);
                                                                        if (txtAnswer2 != null) {
                                                                            id = R.id.txt_answer_3;
                                                                            TextView txtAnswer3 = (TextView) root.findViewById(id);
                                                                            if (txtAnswer3 != null) {
                                                                                id = R.id.txt_answer_4;
                                                                                TextView txtAnswer4 = (TextView) root.findViewById(id);
                                                                                if (txtAnswer4 != null) {
                                                                                    id = R.id.txt_answer_5;
                                                                                    TextView txtAnswer5 = (TextView) root.findViewById(id);
                                                                                    if (txtAnswer5 != null) {
                                                                                        id = R.id.txt_answer_6;
                                                                                        TextView txtAnswer6 = (TextView) root.findViewById(id);
                                                                                        if (txtAnswer6 != null) {
                                                                                            id = R.id.txt_answer_7;
                                                                                            TextView txtAnswer7 = (TextView) root.findViewById(id);
                                                                                            if (txtAnswer7 != null) {
                                                                                                id = R.id.txt_answer_8;
                                                                                                TextView txtAnswer8 = (TextView) root.findViewById(id);
                                                                                                if (txtAnswer8 != null) {
                                                                                                    id = R.id.txt_title;
                                                                                                    TextView txtTitle = (TextView) root.findViewById(id);
                                                                                                    if (txtTitle != null) {
                                                                                                        // Reached only after every lookup succeeded. The
                                                                                                        // root is cast to ConstraintLayout, so the layout's
                                                                                                        // top-level element must be one.
                                                                                                        this.binding = new L6U3S1E4Binding((ConstraintLayout) root, buttonNext, constraintBack, constraintNext, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop_17, guidelineHorizontalTop_88, guidelineVerticalEnd, guidelineVerticalStart, linearLayout, linearLayout2, txtAnswer1, txtAnswer2, txtAnswer3, txtAnswer4, txtAnswer5, txtAnswer6, txtAnswer7, txtAnswer8, txtTitle);
                                                                                                        return this.binding.rootLayout;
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
        // Reports the first required view that was not found in the layout
        resourceName = root.getResources().getResourceName(id);
        // getResourceName gives the full package:type/entry name. Throwing here stops view
        // creation rather than returning a partly bound view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looked up once and captured by the lambdas below.
        NavController navController = NavigationHelper.findNavController(view);
        // This first forward listener is replaced by onAnswerClicked as soon as any answer is
        // clicked. After that, taps on buttonNext grade the answers instead of navigating.
        binding.buttonNext.setOnClickListener((v)->
                navigateToNext(navController, v)
        );
        // The back area pops to the previous destination, and nothing later in this class replaces
        // its listener.
        binding.constraintBack.setOnClickListener(
                view1 -> navController.navigateUp()
        );
        // All eight answers share one handler, which tells them apart only by the view passed to
        // it.
        binding.answer1.setOnClickListener(this::onAnswerClicked);
        binding.answer2.setOnClickListener(this::onAnswerClicked);
        binding.answer3.setOnClickListener(this::onAnswerClicked);
        binding.answer4.setOnClickListener(this::onAnswerClicked);
        binding.answer5.setOnClickListener(this::onAnswerClicked);
        binding.answer6.setOnClickListener(this::onAnswerClicked);
        binding.answer7.setOnClickListener(this::onAnswerClicked);
        binding.answer8.setOnClickListener(this::onAnswerClicked);

        // Every tag must be set before any click arrives, because onAnswerClicked calls toString()
        // on the tag and would throw on a null tag. Both steps run here, before the user can
        // interact.
        binding.answer1.setTag("0");
        binding.answer2.setTag("0");
        binding.answer3.setTag("0");
        binding.answer4.setTag("0");
        binding.answer5.setTag("0");
        binding.answer6.setTag("0");
        binding.answer7.setTag("0");
        binding.answer8.setTag("0");
    }

    // The view's tag holds its selection state: "1" selected, "0" not selected
    public final void onAnswerClicked(View view) {
        // A tag of "1" (compared ignoring case) becomes "0" with the disabled background. Anything
        // else, including the initial "0", becomes "1" with the selected background.
        if(view.getTag().toString().equalsIgnoreCase("1")){
            view.setBackgroundResource(R.drawable.background_x_disable);
            view.setTag("0");
        } else {
            view.setBackgroundResource(R.drawable.background_selected_answer);
            view.setTag("1");
        }

        // The condition holds when DragHelper.tagEquals reports a "1" tag on at least one answer.
        // If this click cleared the last selection, the branch is skipped, so the panel and the
        // grading listener set by an earlier click stay as they were.
        if(DragHelper.tagEquals(binding.answer1, "1") ||
           DragHelper.tagEquals(binding.answer2, "1") ||
           DragHelper.tagEquals(binding.answer3, "1") ||
           DragHelper.tagEquals(binding.answer4, "1") ||
           DragHelper.tagEquals(binding.answer5, "1") ||
           DragHelper.tagEquals(binding.answer6, "1") ||
           DragHelper.tagEquals(binding.answer7, "1") ||
           DragHelper.tagEquals(binding.answer8, "1")){
            // Shows the panel in its neutral colours and relabels buttonNext Calificar.
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the click arrives.
            binding.constraintNext.setVisibility(View.VISIBLE);
            binding.constraintNext.setBackgroundColor(ColorUtils.getColor(requireActivity(),R.color.colorNormalBackground));
            binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
            binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            binding.buttonNext.setVisibility(View.VISIBLE);
            binding.buttonNext.setText("Calificar");
            // Replaces whatever listener buttonNext had, whether the forward one from
            // onViewCreated or the reset from showRetryState. Every further selection installs an
            // identical grading listener again.
            binding.buttonNext.setOnClickListener(v -> {
               // Example: with answers 1, 3, 4, 6, 7 and 8 selected and 2 and 5 not, grading goes
               // to showNextState. Selecting all eight fails on answer 2 and goes to
               // showRetryState.
               if(areAnswersCorrect()) {
                 showNextState();
               } else {
                 showRetryState();
               }
            });
        }
    }

    /**
     * Turns the panel to the retry colours, relabels buttonNext, and makes its next click clear
     * every selection. Unlike the other states, it does not set buttonNext visible; it relies on
     * that having been done when grading was offered.
     */
    public final void showRetryState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ColorUtils.getColor(requireActivity(),R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        // The reset restores the state onViewCreated starts from: disabled backgrounds, all tags
        // "0", and the panel hidden. The next answer click then goes through onAnswerClicked again
        // and reinstalls the grading listener.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.answer1.setBackgroundResource(R.drawable.background_x_disable);
                binding.answer2.setBackgroundResource(R.drawable.background_x_disable);
                binding.answer3.setBackgroundResource(R.drawable.background_x_disable);
                binding.answer4.setBackgroundResource(R.drawable.background_x_disable);
                binding.answer5.setBackgroundResource(R.drawable.background_x_disable);
                binding.answer6.setBackgroundResource(R.drawable.background_x_disable);
                binding.answer7.setBackgroundResource(R.drawable.background_x_disable);
                binding.answer8.setBackgroundResource(R.drawable.background_x_disable);

                binding.answer1.setTag("0");
                binding.answer2.setTag("0");
                binding.answer3.setTag("0");
                binding.answer4.setTag("0");
                binding.answer5.setTag("0");
                binding.answer6.setTag("0");
                binding.answer7.setTag("0");
                binding.answer8.setTag("0");
                // With every tag now "0", the panel stays hidden until a new selection shows it.
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Called only after a correct grading. It turns the panel to the success colours, keeps
     * buttonNext visible with the label Siguiente, and gives it the final forward listener.
     */
    public final void showNextState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ColorUtils.getColor(requireActivity(),R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finds the controller from the bound root rather than reusing the one captured in
                // onViewCreated, then follows the same action as navigateToNext.
                NavigationHelper
                        .findNavController(binding.rootLayout)
                        .navigate(R.id.action_l6U3S1E4Fragment_to_l6U3S1E5Fragment,
                                null);
            }
        });
    }

    // The expected selection pattern for the eight answers
    public final boolean areAnswersCorrect(){
        // All eight tags must match, so the result is true only for the pattern 1,0,1,1,0,1,1,1:
        // answers 2 and 5 unselected and every other answer selected. Any extra or missing
        // selection returns false.
        return
           (DragHelper.tagEquals(binding.answer1, "1") &&
           DragHelper.tagEquals(binding.answer2, "0") &&
           DragHelper.tagEquals(binding.answer3, "1") &&
           DragHelper.tagEquals(binding.answer4, "1") &&
           DragHelper.tagEquals(binding.answer5, "0") &&
           DragHelper.tagEquals(binding.answer6, "1") &&
           DragHelper.tagEquals(binding.answer7, "1") &&
           DragHelper.tagEquals(binding.answer8, "1")
           );
    }
}
