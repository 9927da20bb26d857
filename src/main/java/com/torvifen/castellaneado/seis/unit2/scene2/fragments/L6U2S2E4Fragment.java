/*
 * Runs a four-option multiple-choice exercise screen with a back control and a bottom bar whose
 * single button changes role as the user acts. onCreateView inflates the layout, checks that each
 * required view exists and stores the binding that every later method reads, so onViewCreated and
 * all click handlers depend on it having run first. Tapping an option highlights it and turns the
 * bottom button into a grading button. Grading compares the selected option with the first option
 * and shows either a retry bar, which clears the selection, or a next bar, which navigates to the
 * following exercise. The fields selectedOption and binding are the state shared by all of these
 * handlers.
 */
package com.torvifen.castellaneado.seis.unit2.scene2.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.util.NavigationHelper;

import app.data.ui.view.binding.L6U2S2E4Binding;

import app.util.ColorUtils;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Holds no state beyond the two public fields below; binding is assigned only in onCreateView and
 * is never cleared, so handlers always read the most recently inflated views.
 */
public class L6U2S2E4Fragment extends Fragment {

    /**
     * One listener instance is shared by all four option views, so at most one option is
     * highlighted at a time. The cast means it may only be attached to TextViews. Tapping the
     * already selected option first greys it and then highlights it again, leaving it selected.
     */
    public View.OnClickListener optionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView selectedOptionView = (TextView) v;

            if (selectedOption != null) {
                // Un-highlights the previous choice before the new one is recorded, so switching
                // from option 2 to option 3 leaves only option 3 highlighted.
                selectedOption.setBackgroundResource(R.drawable.background_x_disable);
            }

            selectedOption = selectedOptionView;
            selectedOption.setBackgroundResource(R.drawable.background_selected_answer);

            if (selectedOption != null) {
                // Replaces the navigate-only listener installed in onViewCreated with the grading
                // listener, so after the first option tap the button grades instead of skipping
                // ahead. Each later tap reapplies the same styling and listener.
                binding.constraintNext.setVisibility(View.VISIBLE);
                binding.constraintNext.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.colorNormalBackground));
                binding.buttonNext.setTextColor(getContext().getColor(R.color.colorWhite));
                binding.buttonNext.setBackground(getContext().getDrawable(R.drawable.background_very_well_asnwer));
                binding.buttonNext.setVisibility(View.VISIBLE);
                binding.buttonNext.setText("Calificar");
                // checkAnswer reads selectedOption, which is guaranteed non-null here because it
                // was set just above.
                binding.buttonNext.setOnClickListener(v2 -> checkAnswer(v2));
            }
        }
    };

    /**
     * Null until the first option tap and again after the retry button is pressed;
     * isFirstOptionSelected and the retry handler dereference it without a null check.
     */
    public TextView selectedOption;

    public L6U2S2E4Binding binding;

    /**
     * Navigates along the same action that the next-state button uses, so both paths lead to the
     * same destination.
     */
    public static void navigateToNext(NavController navController, View view) {
        navController.navigate(R.id.action_l6U2S2E4Fragment_to_l6U2S2E5Fragment, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent, so layout params from the container are not applied; the
        // returned root is attached by the fragment host. The cast below requires the layout's
        // root element to be a ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_l6_u2_s2_e4, null, false);
        // Look up every required view; the first one missing is reported below.
        int id = R.id.buttonNext;
        // The variable id always holds the ID of the lookup currently being tried. Each successful
        // branch advances it before the next lookup, so when any lookup returns null control falls
        // through to the throw with that ID. For example, if constraint_next is absent, id equals
        // R.id.constraint_next.
        TextView textView = (TextView) root.findViewById(R.id.buttonNext);
        if (textView != null) {
            id = R.id.constraint_back;
            ConstraintLayout constraintLayout = (ConstraintLayout) root.findViewById(R.id.constraint_back);
            if (constraintLayout != null) {
                id = R.id.constraint_next;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) root.findViewById(R.id.constraint_next);
                if (constraintLayout2 != null) {
                    id = R.id.guideline_box_horizontal_bottom;
                    Guideline guideline = (Guideline) root.findViewById(R.id.guideline_box_horizontal_bottom);
                    if (guideline != null) {
                        id = R.id.guideline_box_horizontal_top;
                        Guideline guideline2 = (Guideline) root.findViewById(R.id.guideline_box_horizontal_top);
                        if (guideline2 != null) {
                            id = R.id.guideline_box_vertical_end;
                            Guideline guideline3 = (Guideline) root.findViewById(R.id.guideline_box_vertical_end);
                            if (guideline3 != null) {
                                id = R.id.guideline_box_vertical_mid_50;
                                Guideline guideline4 = (Guideline) root.findViewById(R.id.guideline_box_vertical_mid_50);
                                if (guideline4 != null) {
                                    id = R.id.guideline_box_vertical_start;
                                    Guideline guideline5 = (Guideline) root.findViewById(R.id.guideline_box_vertical_start);
                                    if (guideline5 != null) {
                                        id = R.id.guideline_box_vertical_start_15;
                                        Guideline guideline6 = (Guideline) root.findViewById(R.id.guideline_box_vertical_start_15);
                                        if (guideline6 != null) {
                                            id = R.id.guideline_horizontal_19;
                                            Guideline guideline7 = (Guideline) root.findViewById(R.id.guideline_horizontal_19);
                                            if (guideline7 != null) {
                                                id = R.id.guideline_horizontal_29;
                                                Guideline guideline8 = (Guideline) root.findViewById(R.id.guideline_horizontal_29);
                                                if (guideline8 != null) {
                                                    id = R.id.guideline_horizontal_bottom;
                                                    Guideline guideline9 = (Guideline) root.findViewById(R.id.guideline_horizontal_bottom);
                                                    if (guideline9 != null) {
                                                        id = R.id.guideline_horizontal_top;
                                                        Guideline guideline10 = (Guideline) root.findViewById(R.id.guideline_horizontal_top);
                                                        if (guideline10 != null) {
                                                            id = R.id.guideline_horizontal_top_17;
                                                            Guideline guideline11 = (Guideline) root.findViewById(R.id.guideline_horizontal_top_17);
                                                            if (guideline11 != null) {
                                                                id = R.id.guideline_horizontal_top_88;
                                                                Guideline guideline12 = (Guideline) root.findViewById(R.id.guideline_horizontal_top_88);
                                                                if (guideline12 != null) {
                                                                    id = R.id.guideline_vertical_end;
                                                                    Guideline guideline13 = (Guideline) root.findViewById(R.id.guideline_vertical_end);
                                                                    if (guideline13 != null) {
                                                                        id = R.id.guideline_vertical_start;
                                                                        Guideline guideline14 = (Guideline) root.findViewById(R.id.guideline_vertical_start);
                                                                        if (guideline14 != null) {
                                                                            id = R.id.textView10;
                                                                            TextView textView2 = (TextView) root.findViewById(R.id.textView10);
                                                                            if (textView2 != null) {
                                                                                id = R.id.textView11;
                                                                                TextView textView3 = (TextView) root.findViewById(R.id.textView11);
                                                                                if (textView3 != null) {
                                                                                    id = R.id.textView12;
                                                                                    TextView textView4 = (TextView) root.findViewById(R.id.textView12);
                                                                                    if (textView4 != null) {
                                                                                        id = R.id.textView13;
                                                                                        TextView textView5 = (TextView) root.findViewById(R.id.textView13);
                                                                                        if (textView5 != null) {
                                                                                            id = R.id.txt_question_1;
                                                                                            TextView textView6 = (TextView) root.findViewById(R.id.txt_question_1);
                                                                                            if (textView6 != null) {
                                                                                                id = R.id.txt_title;
                                                                                                TextView textView7 = (TextView) root.findViewById(R.id.txt_title);
                                                                                                if (textView7 != null) {
                                                                                                    // Reached only when every lookup above succeeded, so
                                                                                                    // the binding never holds a missing view.
                                                                                                    L6U2S2E4Binding binding = new L6U2S2E4Binding((ConstraintLayout) root, textView, constraintLayout, constraintLayout2, guideline, guideline2, guideline3, guideline4, guideline5, guideline6, guideline7, guideline8, guideline9, guideline10, guideline11, guideline12, guideline13, guideline14, textView2, textView3, textView4, textView5, textView6, textView7);
                                                                                                    // The local variable shadows the field; storing it
                                                                                                    // is what lets onViewCreated and the click handlers
                                                                                                    // reach the views.
                                                                                                    this.binding = binding;
                                                                                                    return binding.rootView;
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
        // getResourceName yields the full package:type/entry name, so the exception message
        // identifies the exact missing view.
        String name = root.getResources().getResourceName(id);
        // Throwing here stops fragment creation, so a layout lacking any listed view fails
        // immediately rather than on a later click.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Called only from checkAnswer after the option listener has already made buttonNext visible,
     * which is why its visibility is not set here.
     */
    public final void showRetryState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(
                ColorUtils.getColor(getContext(),
                        R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(getContext().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(getContext().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        // Replaces the grading listener. After this, the bar is hidden, and the next option tap
        // reinstalls the grading listener.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedOption is non-null here because this state is entered only after an
                // option was selected and graded.
                selectedOption.setBackgroundResource(R.drawable.background_x_disable);
                // Clearing the selection forces the user to pick again before the bar reappears.
                selectedOption = null;
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shown only when isFirstOptionSelected returned true; it turns the grading button into a
     * forward button.
     */
    public final void showNextState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(getContext().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(getContext().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the controller from the fragment's current view at click time rather
                // than capturing it when the state is shown.
                NavController navController = NavigationHelper.findNavController(getView());
                navController.navigate(R.id.action_l6U2S2E4Fragment_to_l6U2S2E5Fragment, null);
            }
        });
    }

    /**
     * Must run after onCreateView has set binding, which the fragment lifecycle ensures since view
     * is that method's return value.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NavController navController = NavigationHelper.findNavController(view);

        // This first listener navigates without grading; it stays in effect only until the first
        // option tap replaces it.
        binding.buttonNext.setOnClickListener(v -> {
            navigateToNext(navController, v);
        });

        // Back goes up the navigation stack rather than to a fixed destination.
        binding.constraintBack.setOnClickListener(v -> {
            navController.navigateUp();
        });

        // All four options share one listener, so the selection logic and highlighting are
        // identical for each.
        binding.textView10.setOnClickListener(optionClickListener);
        binding.textView11.setOnClickListener(optionClickListener);
        binding.textView12.setOnClickListener(optionClickListener);
        binding.textView13.setOnClickListener(optionClickListener);
    }


    // The first option is the correct answer.
    public final boolean isFirstOptionSelected() {
        // Compares view IDs, so the answer is fixed by layout position: selecting textView12 and
        // grading returns false and leads to the retry state. This throws if selectedOption is
        // null.
        return selectedOption.getId() == binding.textView10.getId();
    }

    /**
     * Branches to one of the two bar states; each state installs its own button listener, so the
     * grading listener is replaced either way.
     */
    public void checkAnswer(View v) {
        if (isFirstOptionSelected()) {
            showNextState();
        } else {
            showRetryState();
        }
    }
}
