/*
 * Runs one true/false exercise screen with four rows, each answered by tapping a V or an F text
 * view. onCreateView inflates the layout and gathers its views into an ExerciseBinding, which
 * every other method reads, so they all depend on it having run first. The option listeners store
 * the chosen view for each row in the selectedOption fields. Once all four rows are filled,
 * showCheckButton turns the bottom button into a grading button. Grading compares the choices with
 * a fixed key and then switches the same button either to a retry action that clears the choices
 * or to a next action that navigates on.
 */
package com.torvifen.castellaneado.seis.unit2.scene1.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.binding.ExerciseBinding;
import app.util.NavigationHelper;

import androidx.core.content.ContextCompat;

import com.torvifen.castellaneado.cuatro.R;

public class L6U2S1E9Fragment extends BaseFragment {
    /**
     * Set only in onCreateView and null until then, so any method that touches binding must run
     * after the view has been created.
     */
    public ExerciseBinding binding;
    /**
     * Holds the text view currently chosen in row 1 (txtV1 or txtF1), or null while the row is
     * unanswered; the next three fields do the same for rows 2 to 4.
     */
    public TextView selectedOption1;
    public TextView selectedOption2;
    public TextView selectedOption3;
    public TextView selectedOption4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment machinery attaches the returned
        // root. The root is later cast to ConstraintLayout, so the layout's root element must be
        // one.
        View view = inflater.inflate(R.layout.fragment_l6_u2_s1_e9, null, false);
        // id is reassigned before every lookup, so when a lookup returns null the chain falls
        // through with id naming exactly that view, and the exception below reports it. For
        // example, if constraint_next is absent, the first three checks pass, id holds
        // R.id.constraint_next, and the message names it.
        int id = R.id.barrier;
        Barrier barrier = view.findViewById(R.id.barrier);
        if (barrier != null) {
            id = R.id.buttonNext;
            TextView buttonNext = view.findViewById(R.id.buttonNext);
            if (buttonNext != null) {
                id = R.id.constraint_back;
                ConstraintLayout constraintBack = view.findViewById(R.id.constraint_back);
                if (constraintBack != null) {
                    id = R.id.constraint_next;
                    ConstraintLayout constraintNext = view.findViewById(R.id.constraint_next);
                    if (constraintNext != null) {
                        id = R.id.guideline_box_horizontal_bottom;
                        Guideline guidelineBoxHorizontalBottom = view.findViewById(R.id.guideline_box_horizontal_bottom);
                        if (guidelineBoxHorizontalBottom != null) {
                            id = R.id.guideline_box_horizontal_top;
                            Guideline guidelineBoxHorizontalTop = view.findViewById(R.id.guideline_box_horizontal_top);
                            if (guidelineBoxHorizontalTop != null) {
                                id = R.id.guideline_box_vertical_end;
                                Guideline guidelineBoxVerticalEnd = view.findViewById(R.id.guideline_box_vertical_end);
                                if (guidelineBoxVerticalEnd != null) {
                                    id = R.id.guideline_box_vertical_start;
                                    Guideline guidelineBoxVerticalStart = view.findViewById(R.id.guideline_box_vertical_start);
                                    if (guidelineBoxVerticalStart != null) {
                                        id = R.id.guideline_horizontal_bottom;
                                        Guideline guidelineHorizontalBottom = view.findViewById(R.id.guideline_horizontal_bottom);
                                        if (guidelineHorizontalBottom != null) {
                                            id = R.id.guideline_horizontal_top;
                                            Guideline guidelineHorizontalTop = view.findViewById(R.id.guideline_horizontal_top);
                                            if (guidelineHorizontalTop != null) {
                                                id = R.id.guideline_horizontal_top_17;
                                                Guideline guidelineHorizontalTop17 = view.findViewById(R.id.guideline_horizontal_top_17);
                                                if (guidelineHorizontalTop17 != null) {
                                                    id = R.id.guideline_horizontal_top_88;
                                                    Guideline guidelineHorizontalTop88 = view.findViewById(R.id.guideline_horizontal_top_88);
                                                    if (guidelineHorizontalTop88 != null) {
                                                        id = R.id.guideline_vertical_end;
                                                        Guideline guidelineVerticalEnd = view.findViewById(R.id.guideline_vertical_end);
                                                        if (guidelineVerticalEnd != null) {
                                                            id = R.id.guideline_vertical_start;
                                                            Guideline guidelineVerticalStart = view.findViewById(R.id.guideline_vertical_start);
                                                            if (guidelineVerticalStart != null) {
                                                                id = R.id.textView21;
                                                                TextView textView21 = view.findViewById(R.id.textView21);
                                                                if (textView21 != null) {
                                                                    id = R.id.textView22;
                                                                    TextView textView22 = view.findViewById(R.id.textView22);
                                                                    if (textView22 != null) {
                                                                        id = R.id.textView23;
                                                                        TextView textView23 = view.findViewById(R.id.textView23);
                                                                        if (textView23 != null) {
                                                                            id = R.id.textView24;
                                                                            TextView textView24 = view.findViewById(R.id.textView24);
                                                                            if (textView24 != null) {
                                                                                id = R.id.txt_f_1;
                                                                                TextView txtF1 = view.findViewById(R.id.txt_f_1);
                                                                                if (txtF1 != null) {
                                                                                    id = R.id.txt_f_2;
                                                                                    TextView txtF2 = view.findViewById(R.id.txt_f_2);
                                                                                    if (txtF2 != null) {
                                                                                        id = R.id.txt_f_3;
                                                                                        TextView txtF3 = view.findViewById(R.id.txt_f_3);
                                                                                        if (txtF3 != null) {
                                                                                            id = R.id.txt_f_4;
                                                                                            TextView txtF4 = view.findViewById(R.id.txt_f_4);
                                                                                            if (txtF4 != null) {
                                                                                                id = R.id.txt_title;
                                                                                                TextView txtTitle = view.findViewById(R.id.txt_title);
                                                                                                if (txtTitle != null) {
                                                                                                    id = R.id.txt_v_1;
                                                                                                    TextView txtV1 = view.findViewById(R.id.txt_v_1);
                                                                                                    if (txtV1 != null) {
                                                                                                        id = R.id.txt_v_2;
                                                                                                        TextView txtV2 = view.findViewById(R.id.txt_v_2);
                                                                                                        if (txtV2 != null) {
                                                                                                            id = R.id.txt_v_3;
                                                                                                            TextView txtV3 = view.findViewById(R.id.txt_v_3);
                                                                                                            if (txtV3 != null) {
                                                                                                                id = R.id.txt_v_4;
                                                                                                                TextView txtV4 = view.findViewById(R.id.txt_v_4);
                                                                                                                if (txtV4 != null) {
                                                                                                                    // Reached only when every lookup succeeded; the
                                                                                                                    // binding keeps all these views for the other
                                                                                                                    // methods to use.
                                                                                                                    this.binding = new ExerciseBinding((ConstraintLayout) view, barrier, buttonNext, constraintBack, constraintNext, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart, textView21, textView22, textView23, textView24, txtF1, txtF2, txtF3, txtF4, txtTitle, txtV1, txtV2, txtV3, txtV4);
                                                                                                                    return this.binding.rootView;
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
        // Reached only when one lookup failed; getResourceName turns the recorded id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    /**
     * Called after grading finds a wrong answer. It shows the bottom bar in the retry colours and
     * replaces the button's click listener.
     */
    public final void showRetryButton() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        // requireActivity throws IllegalStateException when the fragment is not attached, so these
        // styling calls assume it is attached.
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");

        // Tapping clears every row so the exercise starts over.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four fields are non-null here, because grading can only run after
                // showCheckButton saw every row answered. The backgrounds are reset before the
                // fields are cleared, since after nulling them the old views can no longer be
                // reached.
                selectedOption1 .setBackgroundResource(R.drawable.background_x_disable);
                selectedOption2 .setBackgroundResource(R.drawable.background_x_disable);
                selectedOption3 .setBackgroundResource(R.drawable.background_x_disable);
                selectedOption4 .setBackgroundResource(R.drawable.background_x_disable);
                // With every row empty, showCheckButton will not bring the bar back until all four
                // rows are answered again.
                selectedOption1 =null;
                selectedOption2 =null;
                selectedOption3 =null;
                selectedOption4 =null;

                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Called after a correct answer; it switches the bar to the success colour and makes the
     * button lead forward.
     */
    public final void showNextButton() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        // Unlike showRetryButton, this also forces the button itself visible.
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");

        // Tapping moves to the next scene.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The controller is resolved from the root view at the tap.
                NavController navController = NavigationHelper.findNavController(binding.rootView);
                navigateToNextScene(navController, v);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Resolved once from the fragment's view and captured by both lambdas below.
        final NavController navController = NavigationHelper.findNavController(view);
        // Before any answer is chosen, the button navigates straight on; showCheckButton replaces
        // this listener once all four rows are answered.
        binding.buttonNext.setOnClickListener(v -> navigateToNextScene(navController, v));
        binding.constraintBack.setOnClickListener(v -> navController.navigateUp());
        // The V and F views of a row share one listener, so they write to the same field, and
        // picking one unselects the other.
        binding.txtV1.setOnClickListener(optionListener1);
        binding.txtF1.setOnClickListener(optionListener1);
        binding.txtV2.setOnClickListener(optionListener2);
        binding.txtF2.setOnClickListener(optionListener2);
        binding.txtV3.setOnClickListener(optionListener3);
        binding.txtF3.setOnClickListener(optionListener3);
        binding.txtV4.setOnClickListener(optionListener4);
        binding.txtF4.setOnClickListener(optionListener4);
    }

    /**
     * Static, but it acts only on the fragment passed in. It does nothing until every row has a
     * choice: after taps in rows 1, 2 and 3 nothing changes, and the tap in row 4 reveals the bar.
     * Every later option tap runs this again and resets the button to the grading text with a
     * fresh grading listener, so changing an answer after a result returns the screen to the check
     * state.
     */
    public static void showCheckButton(L6U2S1E9Fragment fragment) {
        if (fragment.selectedOption1 != null && fragment.selectedOption2 != null && fragment.selectedOption3 != null && fragment.selectedOption4 != null) {
            fragment.binding.constraintNext.setVisibility(View.VISIBLE);
            fragment.binding.constraintNext.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorNormalBackground));
            fragment.binding.buttonNext.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.buttonNext.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.buttonNext.setVisibility(View.VISIBLE);
            fragment.binding.buttonNext.setText("Calificar");

            fragment.binding.buttonNext.setOnClickListener(v -> {
                // The grading listener picks between the success and retry states from the current
                // choices.
                if (fragment.isAnswerCorrect()) {
                    fragment.showNextButton();
                } else {
                    fragment.showRetryButton();
                }
            });
        }
    }

    /**
     * Compares view ids, so the answer key is V, F, F, V for rows 1 to 4. The && stops at the
     * first mismatch: picking txtF1 in row 1 makes the first test false, and the other rows are
     * not checked. All four fields must be non-null, which showCheckButton ensures before this can
     * be called.
     */
    public final boolean isAnswerCorrect() {
        return binding.txtV1.getId() == selectedOption1.getId() &&
                binding.txtF2.getId() == selectedOption2.getId() &&
                binding.txtF3.getId()==selectedOption3.getId() &&
                binding.txtV4.getId() == selectedOption4.getId();
    }



    /**
     * The view argument is not used; only the navigation action id and a null argument bundle are
     * passed on.
     */
    public static void navigateToNextScene(NavController navController, View v) {
        navController.navigate(R.id.action_l6U2S1E9Fragment_to_l6U2S1E10Fragment, null);
    }

    /**
     * Field initializers run when the fragment object is built, before onViewCreated, so these
     * listeners already exist when they are attached there.
     */
    public View.OnClickListener optionListener1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast requires the clicked view to be a TextView, which holds for txtV1 and
            // txtF1.
            TextView option = (TextView) v;
            // The previous choice goes back to the unselected look first. If the same view is
            // tapped again, it is reset and then at once marked selected again, so it stays
            // chosen.
            if (selectedOption1 != null) {
                selectedOption1.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedOption1 = option;
            selectedOption1.setBackgroundResource(R.drawable.background_selected_answer);
            // Checked after every tap, since this tap may be the one that completes all four rows.
            showCheckButton(L6U2S1E9Fragment.this);
        }
    };

    /**
     * Same steps as optionListener1, for row 2 with txtV2 and txtF2.
     */
    public View.OnClickListener optionListener2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView option = (TextView) v;
            if (selectedOption2 != null) {
                selectedOption2.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedOption2 = option;
            selectedOption2.setBackgroundResource(R.drawable.background_selected_answer);
            showCheckButton(L6U2S1E9Fragment.this);
        }
    };
    /**
     * Same steps for row 3, with txtV3 and txtF3.
     */
    public  View.OnClickListener optionListener3 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView option = (TextView) v;
            if (selectedOption3 != null) {
                selectedOption3.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedOption3 = option;
            selectedOption3.setBackgroundResource(R.drawable.background_selected_answer);
            showCheckButton(L6U2S1E9Fragment.this);
        }
    };
    /**
     * Same steps for row 4, with txtV4 and txtF4. If rows 1 to 3 are already answered, this tap
     * completes the set and reveals the check button.
     */
    public  View.OnClickListener optionListener4 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView option = (TextView) v;
            if (selectedOption4 != null) {
                selectedOption4.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedOption4 = option;
            selectedOption4.setBackgroundResource(R.drawable.background_selected_answer);
            showCheckButton(L6U2S1E9Fragment.this);
        }
    };

}
