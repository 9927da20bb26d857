/*
 * Runs a seven-pair choice exercise: each pair is a txtV and a txtF TextView, and each pair's
 * listener keeps exactly one selected view in its selectedAnswer field. onCreateView inflates the
 * layout and fills binding, and onViewCreated clears the selections and attaches one listener per
 * pair to both views of that pair. After each pick, showQualifyButton checks whether all seven
 * fields are set and, if so, shows the bottom bar with a "Calificar" button wired to
 * onQualifyClick. areAnswersCorrect then compares the picked view ids with one fixed id per pair
 * and shows either showNextButton, which navigates on, or showRetryButton, which clears every pick
 * and hides the bar.
 */
package com.torvifen.castellaneado.seis.unit3.fragments.scena2;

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

import app.util.NavigationHelper;

import app.binding.FragmentL6U3S2E2Binding;

import app.util.ColorUtils;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Every method below reads the binding and selectedAnswer fields, so none of them may run before
 * onCreateView has assigned binding.
 */
public class L6U3S2E2Fragment extends Fragment {

    /**
     * Assigned once per view creation in onCreateView, whose rootView is returned as the
     * fragment's view; every later method reaches the screen's widgets through it.
     */
    public FragmentL6U3S2E2Binding binding;

    /**
     * Static, but it acts only on the given fragment's fields. Every pair listener calls it after
     * each pick, so the bar appears on the tap that fills the seventh pair. Later taps re-apply
     * the same styling and the same listener, so repeated calls are harmless.
     */
    public static void showQualifyButton(L6U3S2E2Fragment fragment) {
        // Any single null field means a pair is still unanswered, and the method does nothing,
        // leaving the bar as it was.
        if (fragment.selectedAnswer1 != null && fragment.selectedAnswer2 != null && fragment.selectedAnswer3 != null
                && fragment.selectedAnswer4 != null && fragment.selectedAnswer5 != null && fragment.selectedAnswer6 != null
                && fragment.selectedAnswer7 != null) {
            fragment.binding.constraintNext.setVisibility(View.VISIBLE);
            fragment.binding.constraintNext.setBackgroundColor(
                    ColorUtils.getColor(fragment.requireActivity(), R.color.colorNormalBackground)
            );
            fragment.binding.buttonNext.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.buttonNext.setBackground(
                    fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer)
            );
            fragment.binding.buttonNext.setVisibility(View.VISIBLE);
            fragment.binding.buttonNext.setText("Calificar");
            // A View keeps one click listener, so this replaces the navigateToNext listener set in
            // onViewCreated and also any listener left by showRetryButton or showNextButton.
            fragment.binding.buttonNext.setOnClickListener(fragment::onQualifyClick);
        }
    }

    /**
     * The view argument is not used; it is there so the method fits the click lambda in
     * onViewCreated. It navigates by action id with no arguments bundle.
     */
    public static void navigateToNext(NavController navController, View view) {
        navController.navigate(R.id.action_l6U3S2E2Fragment_to_l6U3S2E3Fragment, null);
    }

    /**
     * One field per pair, holding the TextView currently picked for that pair, or null when none
     * is picked. areAnswersCorrect reads only their ids, and showRetryButton resets them to null.
     */
    public TextView selectedAnswer1, selectedAnswer2, selectedAnswer3,
            selectedAnswer4, selectedAnswer5, selectedAnswer6,
            selectedAnswer7;

    /**
     * Shared by txtV1 and txtF1, so picking one view of the pair deselects the other. Example: tap
     * txtV1, then txtF1: txtV1 gets background_x_disable, txtF1 gets background_selected_answer,
     * and selectedAnswer1 ends as txtF1. The cast means this listener must only be attached to
     * TextViews.
     */
    public View.OnClickListener onAnswerPair1Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView answer = (TextView) v;
            // On the first pick of the pair, nothing is selected yet, so there is no earlier view
            // to restyle.
            if (selectedAnswer1 != null) {
                selectedAnswer1.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedAnswer1 = answer;
            // If the same view is tapped twice, the step above gives it the disabled background
            // and this line restores the selected one, so it stays selected.
            answer.setBackgroundResource(R.drawable.background_selected_answer);

            // Runs after the field is updated, so the completeness check counts this pick.
            showQualifyButton(L6U3S2E2Fragment.this);
        }
    };

    /**
     * Same pick-and-highlight logic as pair 1, applied to txtV2, txtF2 and selectedAnswer2.
     */
    public View.OnClickListener onAnswerPair2Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView answer = (TextView) v;
            if (selectedAnswer2 != null) {
                selectedAnswer2.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedAnswer2 = answer;
            answer.setBackgroundResource(R.drawable.background_selected_answer);

            showQualifyButton(L6U3S2E2Fragment.this);
        }
    };

    /**
     * Pair 3: same logic, for txtV3, txtF3 and selectedAnswer3.
     */
    public View.OnClickListener onAnswerPair3Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView answer = (TextView) v;
            if (selectedAnswer3 != null) {
                selectedAnswer3.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedAnswer3 = answer;
            answer.setBackgroundResource(R.drawable.background_selected_answer);

            showQualifyButton(L6U3S2E2Fragment.this);
        }
    };

    /**
     * Pair 4: same logic, for txtV4, txtF4 and selectedAnswer4.
     */
    public View.OnClickListener onAnswerPair4Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView answer = (TextView) v;
            if (selectedAnswer4 != null) {
                selectedAnswer4.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedAnswer4 = answer;
            answer.setBackgroundResource(R.drawable.background_selected_answer);

            showQualifyButton(L6U3S2E2Fragment.this);
        }
    };

    /**
     * Pair 5: same logic, for txtV5, txtF5 and selectedAnswer5.
     */
    public View.OnClickListener onAnswerPair5Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView answer = (TextView) v;
            if (selectedAnswer5 != null) {
                selectedAnswer5.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedAnswer5 = answer;
            answer.setBackgroundResource(R.drawable.background_selected_answer);

            showQualifyButton(L6U3S2E2Fragment.this);
        }
    };

    /**
     * Pair 6: same logic, for txtV6, txtF6 and selectedAnswer6.
     */
    public View.OnClickListener onAnswerPair6Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView answer = (TextView) v;
            if (selectedAnswer6 != null) {
                selectedAnswer6.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedAnswer6 = answer;
            answer.setBackgroundResource(R.drawable.background_selected_answer);

            showQualifyButton(L6U3S2E2Fragment.this);
        }
    };

    /**
     * Pair 7: same logic, for txtV7, txtF7 and selectedAnswer7. Completing this or any last
     * missing pair is what lets showQualifyButton show the bar.
     */
    public View.OnClickListener onAnswerPair7Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView answer = (TextView) v;
            if (selectedAnswer7 != null) {
                selectedAnswer7.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedAnswer7 = answer;
            answer.setBackgroundResource(R.drawable.background_selected_answer);

            showQualifyButton(L6U3S2E2Fragment.this);
        }
    };

    /**
     * Builds the binding by hand. Each required child is looked up in turn, and the nested ifs
     * stop at the first lookup that returns null, falling through to the throw below. Only when
     * all 37 lookups succeed is binding assigned and the root view returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with no parent and not attached; the fragment framework attaches
        // the returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_l6_u3_s2_e2, null, false);
        // id holds the view being looked up, so a missing one can be named in the error
        int id = R.id.barrier;
        // The lookups run in a fixed order and each sets id first, so after a failure id always
        // names the view that was missing.
        Barrier barrier = inflate.findViewById(R.id.barrier);
        if (barrier != null) {
            id = R.id.buttonNext;
            TextView buttonNext = inflate.findViewById(R.id.buttonNext);
            if (buttonNext != null) {
                id = R.id.constraint_back;
                ConstraintLayout constraintBack = inflate.findViewById(R.id.constraint_back);
                if (constraintBack != null) {
                    id = R.id.constraint_next;
                    ConstraintLayout constraintNext = inflate.findViewById(R.id.constraint_next);
                    if (constraintNext != null) {
                        id = R.id.guideline_box_horizontal_bottom;
                        Guideline guidelineBoxHorizontalBottom = inflate.findViewById(R.id.guideline_box_horizontal_bottom);
                        if (guidelineBoxHorizontalBottom != null) {
                            id = R.id.guideline_box_horizontal_top;
                            Guideline guidelineBoxHorizontalTop = inflate.findViewById(R.id.guideline_box_horizontal_top);
                            if (guidelineBoxHorizontalTop != null) {
                                id = R.id.guideline_box_vertical_end;
                                Guideline guidelineBoxVerticalEnd = inflate.findViewById(R.id.guideline_box_vertical_end);
                                if (guidelineBoxVerticalEnd != null) {
                                    id = R.id.guideline_box_vertical_start;
                                    Guideline guidelineBoxVerticalStart = inflate.findViewById(R.id.guideline_box_vertical_start);
                                    if (guidelineBoxVerticalStart != null) {
                                        id = R.id.guideline_horizontal_bottom;
                                        Guideline guidelineHorizontalBottom = inflate.findViewById(R.id.guideline_horizontal_bottom);
                                        if (guidelineHorizontalBottom != null) {
                                            id = R.id.guideline_horizontal_top;
                                            Guideline guidelineHorizontalTop = inflate.findViewById(R.id.guideline_horizontal_top);
                                            if (guidelineHorizontalTop != null) {
                                                id = R.id.guideline_horizontal_top_17;
                                                Guideline guidelineHorizontalTop17 = inflate.findViewById(R.id.guideline_horizontal_top_17);
                                                if (guidelineHorizontalTop17 != null) {
                                                    id = R.id.guideline_horizontal_top_88;
                                                    Guideline guidelineHorizontalTop88 = inflate.findViewById(R.id.guideline_horizontal_top_88);
                                                    if (guidelineHorizontalTop88 != null) {
                                                        id = R.id.guideline_vertical_end;
                                                        Guideline guidelineVerticalEnd = inflate.findViewById(R.id.guideline_vertical_end);
                                                        if (guidelineVerticalEnd != null) {
                                                            id = R.id.guideline_vertical_start;
                                                            Guideline guidelineVerticalStart = inflate.findViewById(R.id.guideline_vertical_start);
                                                            if (guidelineVerticalStart != null) {
                                                                id = R.id.textView21;
                                                                TextView textView21 = inflate.findViewById(R.id.textView21);
                                                                if (textView21 != null) {
                                                                    id = R.id.textView22;
                                                                    TextView textView22 = inflate.findViewById(R.id.textView22);
                                                                    if (textView22 != null) {
                                                                        id = R.id.textView23;
                                                                        TextView textView23 = inflate.findViewById(R.id.textView23);
                                                                        if (textView23 != null) {
                                                                            id = R.id.textView24;
                                                                            TextView textView24 = inflate.findViewById(R.id.textView24);
                                                                            if (textView24 != null) {
                                                                                id = R.id.textView25;
                                                                                TextView textView25 = inflate.findViewById(R.id.textView25);
                                                                                if (textView25 != null) {
                                                                                    id = R.id.textView26;
                                                                                    TextView textView26 = inflate.findViewById(R.id.textView26);
                                                                                    if (textView26 != null) {
                                                                                        id = R.id.textView27;
                                                                                        TextView textView27 = inflate.findViewById(R.id.textView27);
                                                                                        if (textView27 != null) {
                                                                                            id = R.id.txt_f_1;
                                                                                            TextView txtF1 = inflate.findViewById(R.id.txt_f_1);
                                                                                            if (txtF1 != null) {
                                                                                                id = R.id.txt_f_2;
                                                                                                TextView txtF2 = inflate.findViewById(R.id.txt_f_2);
                                                                                                if (txtF2 != null) {
                                                                                                    id = R.id.txt_f_3;
                                                                                                    TextView txtF3 = inflate.findViewById(R.id.txt_f_3);
                                                                                                    if (txtF3 != null) {
                                                                                                        id = R.id.txt_f_4;
                                                                                                        TextView txtF4 = inflate.findViewById(R.id.txt_f_4);
                                                                                                        if (txtF4 != null) {
                                                                                                            id = R.id.txt_f_5;
                                                                                                            TextView txtF5 = inflate.findViewById(R.id.txt_f_5);
                                                                                                            if (txtF5 != null) {
                                                                                                                id = R.id.txt_f_6;
                                                                                                                TextView txtF6 = inflate.findViewById(R.id.txt_f_6);
                                                                                                                if (txtF6 != null) {
                                                                                                                    id = R.id.txt_f_7;
                                                                                                                    TextView txtF7 = inflate.findViewById(R.id.txt_f_7);
                                                                                                                    if (txtF7 != null) {
                                                                                                                        id = R.id.txt_title;
                                                                                                                        TextView txtTitle = inflate.findViewById(R.id.txt_title);
                                                                                                                        if (txtTitle != null) {
                                                                                                                            id = R.id.txt_v_1;
                                                                                                                            TextView txtV1 = inflate.findViewById(R.id.txt_v_1);
                                                                                                                            if (txtV1 != null) {
                                                                                                                                id = R.id.txt_v_2;
                                                                                                                                TextView txtV2 = inflate.findViewById(R.id.txt_v_2);
                                                                                                                                if (txtV2 != null) {
                                                                                                                                    id = R.id.txt_v_3;
                                                                                                                                    TextView txtV3 = inflate.findViewById(R.id.txt_v_3);
                                                                                                                                    if (txtV3 != null) {
                                                                                                                                        id = R.id.txt_v_4;
                                                                                                                                        TextView txtV4 = inflate.findViewById(R.id.txt_v_4);
                                                                                                                                        if (txtV4 != null) {
                                                                                                                                            id = R.id.txt_v_5;
                                                                                                                                            TextView txtV5 = inflate.findViewById(R.id.txt_v_5);
                                                                                                                                            if (txtV5 != null) {
                                                                                                                                                id = R.id.txt_v_6;
                                                                                                                                                TextView txtV6 = inflate.findViewById(R.id.txt_v_6);
                                                                                                                                                if (txtV6 != null) {
                                                                                                                                                    id = R.id.txt_v_7;
                                                                                                                                                    TextView txtV7 = inflate.findViewById(R.id.txt_v_7);
                                                                                                                                                    if (txtV7 != null) {
                                                                                                                                                        // The binding is built from positional arguments, so
                                                                                                                                                        // their order must match the binding constructor's
                                                                                                                                                        // parameters. The cast requires the layout's root
                                                                                                                                                        // element to be a ConstraintLayout.
                                                                                                                                                        return (binding = new FragmentL6U3S2E2Binding(
                                                                                                                                                                (ConstraintLayout) inflate,
                                                                                                                                                                barrier, buttonNext, constraintBack, constraintNext,
                                                                                                                                                                guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop,
                                                                                                                                                                guidelineBoxVerticalEnd, guidelineBoxVerticalStart,
                                                                                                                                                                guidelineHorizontalBottom, guidelineHorizontalTop,
                                                                                                                                                                guidelineHorizontalTop17, guidelineHorizontalTop88,
                                                                                                                                                                guidelineVerticalEnd, guidelineVerticalStart,
                                                                                                                                                                textView21, textView22, textView23, textView24,
                                                                                                                                                                textView25, textView26, textView27,
                                                                                                                                                                txtF1, txtF2, txtF3, txtF4, txtF5, txtF6, txtF7,
                                                                                                                                                                txtTitle, txtV1, txtV2, txtV3, txtV4, txtV5, txtV6, txtV7)).rootView;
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. Example: if txt_f_3 is absent, every
        // earlier lookup passed, id equals R.id.txt_f_3, and its full resource name goes into the
        // message.
        String resourceName = inflate.getResources().getResourceName(id);
        // The exception leaves onCreateView, so a layout without any one of these views fails as
        // soon as the fragment's view is created.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Called by onQualifyClick when at least one pair is wrong. It restyles the bar already shown
     * by showQualifyButton with the retry colour and error drawable. It does not change
     * buttonNext's visibility, which stays as showQualifyButton left it.
     */
    public final void showRetryButton() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(
                ColorUtils.getColor(requireActivity(), R.color.colorRetryAgainBackground)
        );

        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(
                requireActivity().getDrawable(R.drawable.background_error_asnwer)
        );

        binding.buttonNext.setText("Intentalo de nuevo");
        // All seven fields are dereferenced without null checks. This holds because the button
        // only reaches this state after showQualifyButton found all seven set.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Backgrounds are reset before the fields are cleared; once a field is null, its
                // view can no longer be reached from here.
                selectedAnswer1.setBackgroundResource(R.drawable.background_x_disable);
                selectedAnswer2.setBackgroundResource(R.drawable.background_x_disable);
                selectedAnswer3.setBackgroundResource(R.drawable.background_x_disable);
                selectedAnswer4.setBackgroundResource(R.drawable.background_x_disable);
                selectedAnswer5.setBackgroundResource(R.drawable.background_x_disable);
                selectedAnswer6.setBackgroundResource(R.drawable.background_x_disable);
                selectedAnswer7.setBackgroundResource(R.drawable.background_x_disable);

                // With every field null, showQualifyButton shows nothing until all seven pairs are
                // picked again. It then rewires the button back to onQualifyClick.
                selectedAnswer1 = null;
                selectedAnswer2 = null;
                selectedAnswer3 = null;
                selectedAnswer4 = null;
                selectedAnswer5 = null;
                selectedAnswer6 = null;
                selectedAnswer7 = null;

                // GONE hides the bar and removes its space from the layout until showQualifyButton
                // makes it visible again.
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Called by onQualifyClick when every pair matches. It keeps the selections and switches the
     * bar to the success styling with a button that leaves this screen.
     */
    public final void showNextButton() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(
                ColorUtils.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground)
        );

        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(
                requireActivity().getDrawable(R.drawable.background_very_well_asnwer)
        );
        binding.buttonNext.setText("Siguiente");
        // A tap on "Siguiente" navigates to the next screen.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            // Uses the same navigation action as navigateToNext; the view argument is not used.
            public static void navigateToNextFragment(NavController controller, View view) {
                controller.navigate(R.id.action_l6U3S2E2Fragment_to_l6U3S2E3Fragment, null);
            }

            @Override
            public void onClick(View v) {
                // The NavController is looked up from the binding's root view at click time, not
                // captured when the listener is made.
                NavController navigate = NavigationHelper.findNavController(binding.rootView);
                navigateToNextFragment(navigate, v);
            }
        });
    }

    /**
     * Runs after onCreateView, so binding is already set here. The NavController found here is
     * captured by the back and next lambdas below.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NavController navigate = NavigationHelper.findNavController(view);

        // A recreated view shows no picks, so selections left from an earlier view are cleared.
        selectedAnswer1 = null;
        selectedAnswer2 = null;
        selectedAnswer3 = null;
        selectedAnswer4 = null;
        selectedAnswer5 = null;
        selectedAnswer6 = null;
        selectedAnswer7 = null;

        // This listener stays in place until showQualifyButton replaces it. Until then, a tap on
        // buttonNext navigates straight to the next screen without grading.
        binding.buttonNext.setOnClickListener(view1 -> navigateToNext(navigate, view1));
        // The back area pops this screen through navigateUp on the same controller.
        binding.constraintBack.setOnClickListener(view1 -> navigate.navigateUp());

        // Both views of a pair share one listener, and so one selection field. This is what makes
        // each pair a choice between its two views.
        binding.txtV1.setOnClickListener(onAnswerPair1Click);
        binding.txtF1.setOnClickListener(onAnswerPair1Click);

        binding.txtV2.setOnClickListener(onAnswerPair2Click);
        binding.txtF2.setOnClickListener(onAnswerPair2Click);

        binding.txtV3.setOnClickListener(onAnswerPair3Click);
        binding.txtF3.setOnClickListener(onAnswerPair3Click);

        binding.txtV4.setOnClickListener(onAnswerPair4Click);
        binding.txtF4.setOnClickListener(onAnswerPair4Click);

        binding.txtV5.setOnClickListener(onAnswerPair5Click);
        binding.txtF5.setOnClickListener(onAnswerPair5Click);

        binding.txtV6.setOnClickListener(onAnswerPair6Click);
        binding.txtF6.setOnClickListener(onAnswerPair6Click);

        binding.txtV7.setOnClickListener(onAnswerPair7Click);
        binding.txtF7.setOnClickListener(onAnswerPair7Click);
    }

    /**
     * Compares view ids, not text. The expected pick per pair is txtV, txtF, txtV, txtF, txtV,
     * txtV, txtV. The && chain stops at the first mismatch. Example: picking txtF1 for pair 1
     * returns false at once, and onQualifyClick shows the retry bar.
     */
    public final boolean areAnswersCorrect() {
        // Each selectedAnswer field is dereferenced, so this must only run once all seven are set.
        // That holds when it is reached from the "Calificar" button.
        return (binding.txtV1.getId() == selectedAnswer1.getId()) &&
                (binding.txtF2.getId() == selectedAnswer2.getId()) &&
                (binding.txtV3.getId() == selectedAnswer3.getId()) &&
                (binding.txtF4.getId() == selectedAnswer4.getId()) &&
                (binding.txtV5.getId() == selectedAnswer5.getId()) &&
                (binding.txtV6.getId() == selectedAnswer6.getId()) &&
                (binding.txtV7.getId() == selectedAnswer7.getId());
    }

    /**
     * Bound as a method reference by showQualifyButton, so it runs from that button. It chooses
     * between the two outcome states of the bottom bar.
     */
    public void onQualifyClick(View v) {
        if (areAnswersCorrect()) {
            this.showNextButton();
        } else {
            this.showRetryButton();
        }
    }

}
