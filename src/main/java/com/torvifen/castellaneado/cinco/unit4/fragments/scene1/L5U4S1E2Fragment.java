/*
 * Builds a six-row exercise screen in which each row offers two choice views, records one pick per
 * row and grades the picks against a fixed key. onCreateView inflates the layout, looks up every
 * required view and wraps them in a binding that the other methods read. onViewCreated then wires
 * the back control, the bottom button and one shared click listener per row. Each row's listener
 * stores its pick in the matching selectedAnswer field, and once all six are set showQualifyButton
 * turns the bottom button into a grading button. Grading then sets that button either to navigate
 * onward or to clear every pick so the user starts over.
 */
package com.torvifen.castellaneado.cinco.unit4.fragments.scene1;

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

import app.binding.Scene1E2Binding;

import app.util.ColorUtils;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Keeps all exercise state in instance fields: the binding and the six per-row picks. The click
 * listeners below read and write these fields on the main thread.
 */
public class L5U4S1E2Fragment extends Fragment {
    /**
     * Set only in onCreateView, so every method that touches it relies on the fragment lifecycle
     * having created the view first; until then it is null.
     */
    public Scene1E2Binding binding;

    // Shows the "Calificar" button once every one of the six statements has an answer
    public static void showQualifyButton(L5U4S1E2Fragment instance) {
        // All six fields must be non-null. The check runs after every pick, so once the rows are
        // complete, each later change to an answered row repeats this setup with the same values.
        if (instance.selectedAnswer1 != null  &&instance.selectedAnswer2 != null  && instance.selectedAnswer3 != null && instance.selectedAnswer4 != null &&  instance.selectedAnswer5 != null &&instance.selectedAnswer6 != null) {
            instance.binding.constraintNext.setVisibility(View.VISIBLE);
            // Uses the normal background color here; showRetryButton and showNextButton later
            // repaint the same container with their own colors.
            instance.binding.constraintNext.setBackgroundColor(ColorUtils.getColor(instance.requireActivity(), R.color.colorNormalBackground));
            instance.binding.buttonNext.setTextColor(instance.requireActivity().getColor(R.color.colorWhite));
            instance.binding.buttonNext.setBackground((instance.requireActivity().getDrawable(R.drawable.background_very_well_asnwer)));
            instance.binding.buttonNext.setVisibility(View.VISIBLE);
            instance.binding.buttonNext.setText("Calificar");
            // Replaces the listener set in onViewCreated, so from now on the button grades instead
            // of navigating. After a retry, this also swaps out the reset listener that
            // showRetryButton installed.
            instance.binding.buttonNext.setOnClickListener(v -> instance.onQualifyClicked(v));
        }
    }

    /**
     * One slot per statement row, holding whichever of the row's two choice views was clicked
     * last. It is null while the row is unanswered or after a retry reset, and allAnswersMatch
     * compares these slots by view ID.
     */
    public TextView selectedAnswer1;
    public TextView selectedAnswer2;
    public TextView selectedAnswer3;
    public TextView selectedAnswer4;
    public TextView selectedAnswer5;
    public TextView selectedAnswer6;

    /**
     * Shared by txtV1 and txtF1, so the two views act like a radio pair. For example, clicking
     * txtV1 stores it and highlights it; clicking txtF1 next gives txtV1 the disabled background
     * again and highlights txtF1 instead.
     */
    public View.OnClickListener answerListener1 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The cast holds because onViewCreated registers this listener only on TextView choice
            // views.
            TextView textView = (TextView) view;
            // Skipped on the row's first pick, when no earlier view needs un-highlighting.
            // Clicking the already-selected view resets it and then re-highlights it, so it stays
            // selected.
            if (selectedAnswer1 != null) {
                selectedAnswer1.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedAnswer1 = textView;
            selectedAnswer1.setBackgroundResource(R.drawable.background_selected_answer);
            // Called after the field is updated so the completeness check sees this row's new
            // pick.
            showQualifyButton(L5U4S1E2Fragment.this);
        }
    };

    /**
     * Same radio-pair logic as answerListener1, applied to txtV2 and txtF2 and stored in
     * selectedAnswer2.
     */
    public View.OnClickListener answerListener2 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TextView textView = (TextView) view;
            if (selectedAnswer2 != null) {
                selectedAnswer2.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedAnswer2 = textView;
            selectedAnswer2.setBackgroundResource(R.drawable.background_selected_answer);
            showQualifyButton(L5U4S1E2Fragment.this);
        }
    };

    /**
     * Radio-pair listener for the third row: txtV3 and txtF3 share it, and it keeps the latest
     * pick in selectedAnswer3.
     */
    public View.OnClickListener answerListener3 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TextView textView = (TextView) view;
            if (selectedAnswer3 != null) {
                selectedAnswer3.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedAnswer3 = textView;
            selectedAnswer3.setBackgroundResource(R.drawable.background_selected_answer);
            showQualifyButton(L5U4S1E2Fragment.this);
        }
    };

    /**
     * Radio-pair listener for the fourth row: txtV4 and txtF4 share it, and it keeps the latest
     * pick in selectedAnswer4.
     */
    public View.OnClickListener answerListener4 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TextView textView = (TextView) view;
            if (selectedAnswer4 != null) {
                selectedAnswer4.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedAnswer4 = textView;
            selectedAnswer4.setBackgroundResource(R.drawable.background_selected_answer);
            showQualifyButton(L5U4S1E2Fragment.this);
        }
    };

    /**
     * Radio-pair listener for the fifth row: txtV5 and txtF5 share it, and it keeps the latest
     * pick in selectedAnswer5.
     */
    public View.OnClickListener answerListener5 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TextView textView = (TextView) view;
            if (selectedAnswer5 != null) {
                selectedAnswer5.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedAnswer5 = textView;
            selectedAnswer5.setBackgroundResource(R.drawable.background_selected_answer);
            showQualifyButton(L5U4S1E2Fragment.this);
        }
    };

    /**
     * Radio-pair listener for the sixth row: txtV6 and txtF6 share it, and it keeps the latest
     * pick in selectedAnswer6.
     */
    public View.OnClickListener answerListener6 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TextView textView = (TextView) view;
            if (selectedAnswer6 != null) {
                selectedAnswer6.setBackgroundResource(R.drawable.background_x_disable);
            }
            selectedAnswer6 = textView;
            selectedAnswer6.setBackgroundResource(R.drawable.background_selected_answer);
            showQualifyButton(L5U4S1E2Fragment.this);
        }
    };


    /**
     * Runs after onCreateView, so binding is already set here. The bottom button first gets a
     * direct navigation listener, which showQualifyButton overwrites with the grading action once
     * every row is answered.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looks the controller up from the fragment's root view; both lambdas below capture this
        // same instance.
        NavController navController = NavigationHelper.findNavController(view);
        binding.buttonNext.setOnClickListener(v -> navigateToScene3(navController, v));
        // navigateUp returns to the previous destination on the navigation back stack.
        binding.constraintBack.setOnClickListener(v -> navController.navigateUp());

        // Each row's two choices share one listener, so a row holds at most one pick. No two rows
        // share a listener, so a pick in one row never changes another row's field.
        binding.txtV1.setOnClickListener(answerListener1);
        binding.txtF1.setOnClickListener(answerListener1);

        binding.txtV2.setOnClickListener(answerListener2);
        binding.txtF2.setOnClickListener(answerListener2);

        binding.txtV3.setOnClickListener(answerListener3);
        binding.txtF3.setOnClickListener(answerListener3);

        binding.txtV4.setOnClickListener(answerListener4);
        binding.txtF4.setOnClickListener(answerListener4);

        binding.txtV5.setOnClickListener(answerListener5);
        binding.txtF5.setOnClickListener(answerListener5);

        binding.txtV6.setOnClickListener(answerListener6);
        binding.txtF6.setOnClickListener(answerListener6);
    }

    /**
     * Grades the picks by comparing each stored view's ID with the ID of the row's expected view;
     * the key for rows one to six is F, V, V, V, F, F. Every selectedAnswer field must be non-null
     * or this throws, and it is reached only through the grading listener that showQualifyButton
     * installs after all six are set. Example: the picks V, V, V, V, F, F fail on row one, so the
     * method returns false.
     */
    public final boolean allAnswersMatch() {
        return (binding.txtF1.getId() == selectedAnswer1.getId() && binding.txtV2.getId() == selectedAnswer2.getId() && binding.txtV3.getId() == selectedAnswer3.getId() &&
                binding.txtV4.getId() == selectedAnswer4.getId() && binding.txtF5.getId() == selectedAnswer5.getId() && binding.txtF6.getId() == selectedAnswer6.getId());
    }

    /**
     * Chooses the bottom button's next state from the grade: six correct picks lead to the forward
     * button, and any wrong pick leads to the retry button.
     */
    public void onQualifyClicked(View view) {
        if (allAnswersMatch()) {
            showNextButton();
        } else {
            showRetryButton();
        }
    }

    /**
     * Turns the bottom area into a retry prompt with the error color and drawable, and gives the
     * button a listener that undoes every pick. The visibility of buttonNext itself stays as
     * showQualifyButton set it.
     */
    public final void showRetryButton() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground((requireActivity().getDrawable(R.drawable.background_error_asnwer)));
        binding.buttonNext.setText("Intentalo de nuevo");
        // The reset un-highlights all six stored views before clearing the fields, because once
        // the fields are nulled no reference is left to restore their backgrounds. It dereferences
        // each field, so it depends on all six being set, which holds because grading is reachable
        // only with a full set of picks.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedAnswer1.setBackgroundResource(R.drawable.background_x_disable);
                selectedAnswer2.setBackgroundResource(R.drawable.background_x_disable);
                selectedAnswer3.setBackgroundResource(R.drawable.background_x_disable);
                selectedAnswer4.setBackgroundResource(R.drawable.background_x_disable);
                selectedAnswer5.setBackgroundResource(R.drawable.background_x_disable);
                selectedAnswer6.setBackgroundResource(R.drawable.background_x_disable);
                // Nulling the fields returns every row to unanswered, so showQualifyButton does
                // nothing until all six rows are picked again.
                selectedAnswer1 = null;
                selectedAnswer2 = null;
                selectedAnswer3 = null;
                selectedAnswer4 = null;
                selectedAnswer5 = null;
                selectedAnswer6 = null;
                // Hides the bottom container. It reappears through showQualifyButton, which also
                // replaces this reset listener with the grading one.
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shown only when allAnswersMatch is true. The picks stay highlighted, and the button now
     * moves on to the next exercise.
     */
    public final void showNextButton() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        // Reuses the grading button's drawable, so only the container color and the label set the
        // forward state apart from the grading state.
        binding.constraintNext.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground((requireActivity().getDrawable(R.drawable.background_very_well_asnwer)));
        binding.buttonNext.setText("Siguiente");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the controller up at click time from the bound root view instead of
                // reusing the instance captured in onViewCreated.
                NavController navController = NavigationHelper.findNavController(binding.root);
                navigateToScene3(navController, v);
            }
        });
    }


    /**
     * Static so that both the initial listener and the forward button can call it. It follows the
     * navigation action to the next scene's fragment with a null arguments bundle, so the
     * destination receives no arguments from here.
     */
    public static void navigateToScene3(NavController navController, View view) {
        navController.navigate(R.id.action_l5U4S1E2Fragment_to_l5U4S1E3Fragment, null);
    }

    /**
     * Inflates the layout without attaching it to a parent, and the framework attaches the
     * returned view itself. Every required view is then looked up by ID in a fixed order, with
     * each lookup nested inside the previous one's null check, so the binding is built only when
     * all of them are found.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_l5_u4_s1_e2, null, false);
        // i always holds the ID of the latest lookup, so when a check fails and control falls
        // through to the throw, i names the missing view. Example: if textView23 is absent, i
        // equals R.id.textView23 at that point and its resource name appears in the message.
        int i = R.id.barrier;
        Barrier barrier = (Barrier) root.findViewById(i);
        if (barrier != null) {
            i = R.id.buttonNext;
            TextView buttonNext = (TextView) root.findViewById(i);
            if (buttonNext != null) {
                i = R.id.constraint_back;
                ConstraintLayout constraintBack = (ConstraintLayout) root.findViewById(i);
                if (constraintBack != null) {
                    i = R.id.constraint_next;
                    ConstraintLayout constraintNext = (ConstraintLayout) root.findViewById(i);
                    if (constraintNext != null) {
                        i = R.id.guideline_box_horizontal_bottom;
                        Guideline guidelineBoxHorizontalBottom = (Guideline) root.findViewById(i);
                        if (guidelineBoxHorizontalBottom != null) {
                            i = R.id.guideline_box_horizontal_top;
                            Guideline guidelineBoxHorizontalTop = (Guideline) root.findViewById(i);
                            if (guidelineBoxHorizontalTop != null) {
                                i = R.id.guideline_box_vertical_end;
                                Guideline guidelineBoxVerticalEnd = (Guideline) root.findViewById(i);
                                if (guidelineBoxVerticalEnd != null) {
                                    i = R.id.guideline_box_vertical_start;
                                    Guideline guidelineBoxVerticalStart = (Guideline) root.findViewById(i);
                                    if (guidelineBoxVerticalStart != null) {
                                        i = R.id.guideline_horizontal_bottom;
                                        Guideline guidelineHorizontalBottom = (Guideline) root.findViewById(i);
                                        if (guidelineHorizontalBottom != null) {
                                            i = R.id.guideline_horizontal_top;
                                            Guideline guidelineHorizontalTop = (Guideline) root.findViewById(i);
                                            if (guidelineHorizontalTop != null) {
                                                i = R.id.guideline_horizontal_top_17;
                                                Guideline guidelineHorizontalTop17 = (Guideline) root.findViewById(i);
                                                if (guidelineHorizontalTop17 != null) {
                                                    i = R.id.guideline_horizontal_top_88;
                                                    Guideline guidelineHorizontalTop88 = (Guideline) root.findViewById(i);
                                                    if (guidelineHorizontalTop88 != null) {
                                                        i = R.id.guideline_vertical_end;
                                                        Guideline guidelineVerticalEnd = (Guideline) root.findViewById(i);
                                                        if (guidelineVerticalEnd != null) {
                                                            i = R.id.guideline_vertical_start;
                                                            Guideline guidelineVerticalStart = (Guideline) root.findViewById(i);
                                                            if (guidelineVerticalStart != null) {
                                                                i = R.id.textView21;
                                                                TextView textView21 = (TextView) root.findViewById(i);
                                                                if (textView21 != null) {
                                                                    i = R.id.textView22;
                                                                    TextView textView22 = (TextView) root.findViewById(i);
                                                                    if (textView22 != null) {
                                                                        i = R.id.textView23;
                                                                        TextView textView23 = (TextView) root.findViewById(i);
                                                                        if (textView23 != null) {
                                                                            i = R.id.textView24;
                                                                            TextView textView24 = (TextView) root.findViewById(i);
                                                                            if (textView24 != null) {
                                                                                i = R.id.textView25;
                                                                                TextView textView25 = (TextView) root.findViewById(i);
                                                                                if (textView25 != null) {
                                                                                    i = R.id.textView26;
                                                                                    TextView textView26 = (TextView) root.findViewById(i);
                                                                                    if (textView26 != null) {
                                                                                        i = R.id.txt_f_1;
                                                                                        TextView txtF1 = (TextView) root.findViewById(i);
                                                                                        if (txtF1 != null) {
                                                                                            i = R.id.txt_f_2;
                                                                                            TextView txtF2 = (TextView) root.findViewById(i);
                                                                                            if (txtF2 != null) {
                                                                                                i = R.id.txt_f_3;
                                                                                                TextView txtF3 = (TextView) root.findViewById(i);
                                                                                                if (txtF3 != null) {
                                                                                                    i = R.id.txt_f_4;
                                                                                                    TextView txtF4 = (TextView) root.findViewById(i);
                                                                                                    if (txtF4 != null) {
                                                                                                        i = R.id.txt_f_5;
                                                                                                        TextView txtF5 = (TextView) root.findViewById(i);
                                                                                                        if (txtF5 != null) {
                                                                                                            i = R.id.txt_f_6;
                                                                                                            TextView txtF6 = (TextView) root.findViewById(i);
                                                                                                            if (txtF6 != null) {
                                                                                                                i = R.id.txt_title;
                                                                                                                TextView txtTitle = (TextView) root.findViewById(i);
                                                                                                                if (txtTitle != null) {
                                                                                                                    i = R.id.txt_v_1;
                                                                                                                    TextView txtV1 = (TextView) root
                                                                                                                            .findViewById(i);
                                                                                                                    if (txtV1 != null) {
                                                                                                                        i = R.id.txt_v_2;
                                                                                                                        TextView txtV2 = (TextView) root
                                                                                                                                .findViewById(i);
                                                                                                                        if (txtV2 != null) {
                                                                                                                            i = R.id.txt_v_3;
                                                                                                                            TextView txtV3 = (TextView) root
                                                                                                                                    .findViewById(i);
                                                                                                                            if (txtV3 != null) {
                                                                                                                                i = R.id.txt_v_4;
                                                                                                                                TextView txtV4 = (TextView) root
                                                                                                                                        .findViewById(i);
                                                                                                                                if (txtV4 != null) {
                                                                                                                                    i = R.id.txt_v_5;
                                                                                                                                    TextView txtV5 = (TextView) root
                                                                                                                                            .findViewById(i);
                                                                                                                                    if (txtV5 != null) {
                                                                                                                                        i = R.id.txt_v_6;
                                                                                                                                        TextView txtV6 = (TextView) root
                                                                                                                                                .findViewById(i);
                                                                                                                                        if (txtV6 != null) {
                                                                                                                                            // The root is cast to ConstraintLayout, so the
                                                                                                                                            // layout's top-level element must be one. The
                                                                                                                                            // binding keeps every found view, and the other
                                                                                                                                            // methods reach these views only through binding.
                                                                                                                                            this.binding = new Scene1E2Binding((ConstraintLayout) root, barrier, buttonNext, constraintBack, constraintNext, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart, textView21, textView22, textView23, textView24, textView25, textView26, txtF1, txtF2, txtF3, txtF4, txtF5, txtF6, txtTitle, txtV1, txtV2, txtV3, txtV4, txtV5, txtV6);
                                                                                                                                            // Returns the root held by the binding, which is the
                                                                                                                                            // same inflated view, so the view the fragment shows
                                                                                                                                            // is the one the binding's fields belong to.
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
