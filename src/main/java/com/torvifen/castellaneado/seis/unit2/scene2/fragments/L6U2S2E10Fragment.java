/*
 * Runs a six-row choice exercise in which each row offers two tappable options, a txt_v view and a
 * txt_f view, and one must be picked per row before grading. onCreateView looks up every required
 * child by id, builds the binding from them, and fails with the missing id's name if any lookup
 * returns null. Each row has one shared click listener that stores the tapped TextView in that
 * row's field, swaps backgrounds and asks showGradeButton whether all six fields are set. Once
 * they are, buttonNext grades the picks and then offers either a finishing "Siguiente" button or a
 * retry that clears all six choices.
 */
package com.torvifen.castellaneado.seis.unit2.scene2.fragments;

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

import app.binding.FragmentL6U2S2E10Binding;

import androidx.core.content.ContextCompat;

import app.util.NavigationHelper;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Selection state lives in the six public answer fields and the binding; the row listeners,
 * showGradeButton, areAnswersCorrect and the retry handler all read or write them directly rather
 * than through parameters.
 */
public class L6U2S2E10Fragment extends Fragment {

    /**
     * Assigned once in onCreateView and read by every later step; onViewCreated and the listeners
     * assume it is non-null, which holds because the fragment lifecycle calls onViewCreated only
     * after onCreateView has returned the view.
     */
    public FragmentL6U2S2E10Binding binding;

    /**
     * Currently selected option per row, first to sixth; null means the row has no choice yet.
     * Each field only ever holds that row's txtV or txtF view, because only that pair shares the
     * row's listener.
     */
    public TextView firstAnswer;
    public TextView secondAnswer;
    public TextView thirdAnswer;
    public TextView fourthAnswer;
    public TextView fifthAnswer;
    public TextView sixthAnswer;

    /**
     * Builds the binding by hand: each required child is fetched in a fixed order, and the next
     * lookup only happens if the previous one found its view, so the first missing view ends the
     * chain.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_l6_u2_s2_e10, null, false);

        // id always holds the id of the lookup in progress, so when the chain falls through to the
        // throw it names exactly the view that was not found.
        int id = R.id.barrier;
        Barrier barrier = view.findViewById(id);
        if (barrier != null) {
            id = R.id.buttonNext;
            TextView buttonNext = view.findViewById(id);
            if (buttonNext != null) {
                id = R.id.constraint_back;
                ConstraintLayout back = view.findViewById(id);
                if (back != null) {
                    id = R.id.constraint_next;
                    ConstraintLayout next = view.findViewById(id);
                    if (next != null) {
                        id = R.id.guideline_box_horizontal_bottom;
                        Guideline guidelineHorizontalBottom = view.findViewById(id);
                        if (guidelineHorizontalBottom != null) {
                            id = R.id.guideline_box_horizontal_top;
                            Guideline guidelineHorizontalTop = view.findViewById(id);
                            if (guidelineHorizontalTop != null) {
                                id = R.id.guideline_box_vertical_end;
                                Guideline guidelineVerticalEnd = view.findViewById(id);
                                if (guidelineVerticalEnd != null) {
                                    id = R.id.guideline_box_vertical_start;
                                    Guideline guidelineVerticalStart = view.findViewById(id);
                                    if (guidelineVerticalStart != null) {
                                        id = R.id.guideline_horizontal_bottom;
                                        // The guidelines are fetched only so the binding can be
                                        // constructed; nothing in this class reads them after the
                                        // binding is built.
                                        Guideline guideline3 = view.findViewById(id);
                                        if (guideline3 != null) {
                                            id = R.id.guideline_horizontal_top;
                                            Guideline guidelineHorizontalTop2 = view.findViewById(id);
                                            if (guidelineHorizontalTop2 != null) {
                                                id = R.id.guideline_horizontal_top_17;
                                                Guideline guideline4 = view.findViewById(id);
                                                if (guideline4 != null) {
                                                    id = R.id.guideline_horizontal_top_88;
                                                    Guideline guideline5 = view.findViewById(id);
                                                    if (guideline5 != null) {
                                                        id = R.id.guideline_vertical_end;
                                                        Guideline guideline6 = view.findViewById(id);
                                                        if (guideline6 != null) {
                                                            id = R.id.guideline_vertical_start;
                                                            Guideline guideline7 = view.findViewById(id);
                                                            if (guideline7 != null) {
                                                                // Like the guidelines, textView21 through textView26
                                                                // and txtTitle are required here but never
                                                                // referenced again in this class.
                                                                id = R.id.textView21;
                                                                TextView textView21 = view.findViewById(id);
                                                                if (textView21 != null) {
                                                                    id = R.id.textView22;
                                                                    TextView textView22 = view.findViewById(id);
                                                                    if (textView22 != null) {
                                                                        id = R.id.textView23;
                                                                        TextView textView23 = view.findViewById(id);
                                                                        if (textView23 != null) {
                                                                            id = R.id.textView24;
                                                                            TextView textView24 = view.findViewById(id);
                                                                            if (textView24 != null) {
                                                                                id = R.id.textView25;
                                                                                TextView textView25 = view.findViewById(id);
                                                                                if (textView25 != null) {
                                                                                    id = R.id.textView26;
                                                                                    TextView textView26 = view.findViewById(id);
                                                                                    if (textView26 != null) {
                                                                                        // txt_f_1 to txt_f_6 and, further down, txt_v_1 to
                                                                                        // txt_v_6 are the two options of each row; their ids
                                                                                        // are what areAnswersCorrect compares against the
                                                                                        // stored selections.
                                                                                        id = R.id.txt_f_1;
                                                                                        TextView txtF1 = view.findViewById(id);
                                                                                        if (txtF1 != null) {
                                                                                            id = R.id.txt_f_2;
                                                                                            TextView txtF2 = view.findViewById(id);
                                                                                            if (txtF2 != null) {
                                                                                                id = R.id.txt_f_3;
                                                                                                TextView txtF3 = view.findViewById(id);
                                                                                                if (txtF3 != null) {
                                                                                                    id = R.id.txt_f_4;
                                                                                                    TextView txtF4 = view.findViewById(id);
                                                                                                    if (txtF4 != null) {
                                                                                                        id = R.id.txt_f_5;
                                                                                                        TextView txtF5 = view.findViewById(id);
                                                                                                        if (txtF5 != null) {
                                                                                                            id = R.id.txt_f_6;
                                                                                                            TextView txtF6 = view.findViewById(id);
                                                                                                            if (txtF6 != null) {
                                                                                                                id = R.id.txt_title;
                                                                                                                TextView txtTitle = view.findViewById(id);
                                                                                                                if (txtTitle != null) {
                                                                                                                    id = R.id.txt_v_1;
                                                                                                                    TextView txtV1 = view.findViewById(id);
                                                                                                                    if (txtV1 != null) {
                                                                                                                        id = R.id.txt_v_2;
                                                                                                                        TextView txtV2 = view.findViewById(id);
                                                                                                                        if (txtV2 != null) {
                                                                                                                            id = R.id.txt_v_3;
                                                                                                                            TextView txtV3 = view.findViewById(id);
                                                                                                                            if (txtV3 != null) {
                                                                                                                                id = R.id.txt_v_4;
                                                                                                                                TextView txtV4 = view.findViewById(id);
                                                                                                                                if (txtV4 != null) {
                                                                                                                                    id = R.id.txt_v_5;
                                                                                                                                    TextView txtV5 = view.findViewById(id);
                                                                                                                                    if (txtV5 != null) {
                                                                                                                                        id = R.id.txt_v_6;
                                                                                                                                        TextView txtV6 = view.findViewById(id);
                                                                                                                                        if (txtV6 != null) {
                                                                                                                                            // Reached only when all thirty-three children were
                                                                                                                                            // found; the root is cast to ConstraintLayout, so a
                                                                                                                                            // layout with a different root type would fail here
                                                                                                                                            // with a ClassCastException rather than the
                                                                                                                                            // missing-view error.
                                                                                                                                            binding = new FragmentL6U2S2E10Binding((ConstraintLayout) view, barrier, buttonNext, back, next, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineVerticalEnd, guidelineVerticalStart, guideline3, guidelineHorizontalTop2, guideline4, guideline5, guideline6, guideline7, textView21, textView22, textView23, textView24, textView25, textView26, txtF1, txtF2, txtF3, txtF4, txtF5, txtF6, txtTitle, txtV1, txtV2, txtV3, txtV4, txtV5, txtV6);
                                                                                                                                            // Returning binding.root hands back the same
                                                                                                                                            // inflated view, so the view the fragment shows is
                                                                                                                                            // the one the binding's references point into.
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
        // Only reached when a lookup returned null; for example, if barrier and buttonNext exist
        // but constraint_back does not, id was last set to R.id.constraint_back and the message
        // carries that resource's name, resolved through the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Wires navigation and answer listeners once onCreateView has filled binding; the row
     * listeners are field initialisers, so they already exist when they are attached here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Resolved once and captured by the back listener, so every later back click reuses this
        // controller instead of looking it up again.
        final NavController controller = NavigationHelper.findNavController(view);

        // This first handler closes the whole activity; it stays in place only until
        // showGradeButton replaces it with the grading handler after all six rows have a choice.
        binding.buttonNext.setOnClickListener(v -> requireActivity().finish());
        // Back moves up one destination through the captured controller instead of finishing the
        // activity as buttonNext does.
        binding.constraintBack.setOnClickListener(v -> controller.navigateUp());

        // Both options of a row share one listener, which limits each row to a single selection:
        // picking txtF1 after txtV1 resets txtV1's background and stores txtF1 in firstAnswer.
        binding.txtV1.setOnClickListener(firstAnswerListener);
        binding.txtF1.setOnClickListener(firstAnswerListener);

        binding.txtV2.setOnClickListener(secondAnswerListener);
        binding.txtF2.setOnClickListener(secondAnswerListener);

        binding.txtV3.setOnClickListener(thirdAnswerListener);
        binding.txtF3.setOnClickListener(thirdAnswerListener);

        binding.txtV4.setOnClickListener(fourthAnswerListener);
        binding.txtF4.setOnClickListener(fourthAnswerListener);

        binding.txtV5.setOnClickListener(fifthAnswerListener);
        binding.txtF5.setOnClickListener(fifthAnswerListener);

        // The same pairing holds for rows two to six, each with its own field, so a choice in one
        // row never clears another row.
        binding.txtV6.setOnClickListener(sixthAnswerListener);
        binding.txtF6.setOnClickListener(sixthAnswerListener);
    }

    /**
     * Selection handler for row one; rows two to six repeat it with their own field. It
     * un-highlights the previous pick, stores the tapped view, highlights it and rechecks
     * readiness.
     */
    public View.OnClickListener firstAnswerListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast holds because this listener is attached only to txtV1 and txtF1, both
            // looked up as TextView.
            TextView textView = (TextView) v;
            // Null on the first tap in this row, so there is nothing to un-highlight; tapping the
            // already selected view resets it and then re-highlights it below, leaving it
            // selected.
            if (firstAnswer != null) {
                firstAnswer.setBackgroundResource(R.drawable.background_x_disable);
            }
            firstAnswer = textView;
            firstAnswer.setBackgroundResource(R.drawable.background_selected_answer);
            // Called on every tap, not only the last, because showGradeButton itself decides
            // whether all rows are filled; with fewer than six set it does nothing.
            showGradeButton(L6U2S2E10Fragment.this);
        }
    };

    /**
     * Same steps as firstAnswerListener, applied to txtV2 and txtF2 and the secondAnswer field.
     */
    public View.OnClickListener secondAnswerListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView textView = (TextView) v;
            if (secondAnswer != null) {
                secondAnswer.setBackgroundResource(R.drawable.background_x_disable);
            }
            secondAnswer = textView;
            secondAnswer.setBackgroundResource(R.drawable.background_selected_answer);
            showGradeButton(L6U2S2E10Fragment.this);
        }
    };

    /**
     * Row three version, storing into thirdAnswer; its graded answer is txtV3.
     */
    public View.OnClickListener thirdAnswerListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView textView = (TextView) v;
            if (thirdAnswer != null) {
                thirdAnswer.setBackgroundResource(R.drawable.background_x_disable);
            }
            thirdAnswer = textView;
            thirdAnswer.setBackgroundResource(R.drawable.background_selected_answer);
            showGradeButton(L6U2S2E10Fragment.this);
        }
    };

    /**
     * Row four version; for this row areAnswersCorrect expects the F option, txtF4.
     */
    public View.OnClickListener fourthAnswerListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView textView = (TextView) v;
            if (fourthAnswer != null) {
                fourthAnswer.setBackgroundResource(R.drawable.background_x_disable);
            }
            fourthAnswer = textView;
            fourthAnswer.setBackgroundResource(R.drawable.background_selected_answer);
            showGradeButton(L6U2S2E10Fragment.this);
        }
    };

    /**
     * Row five version; as in row four, the graded answer here is txtF5 rather than the V option.
     */
    public View.OnClickListener fifthAnswerListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView textView = (TextView) v;
            if (fifthAnswer != null) {
                fifthAnswer.setBackgroundResource(R.drawable.background_x_disable);
            }
            fifthAnswer = textView;
            fifthAnswer.setBackgroundResource(R.drawable.background_selected_answer);
            showGradeButton(L6U2S2E10Fragment.this);
        }
    };

    /**
     * Row six version, storing into sixthAnswer; its graded answer is txtV6.
     */
    public View.OnClickListener sixthAnswerListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView textView = (TextView) v;
            if (sixthAnswer != null) {
                sixthAnswer.setBackgroundResource(R.drawable.background_x_disable);
            }
            sixthAnswer = textView;
            sixthAnswer.setBackgroundResource(R.drawable.background_selected_answer);
            showGradeButton(L6U2S2E10Fragment.this);
        }
    };

    // Offers grading only once every row has a selected option.
    public static void showGradeButton(L6U2S2E10Fragment fragment) {
        // Static and given the fragment explicitly, so the anonymous listeners pass
        // L6U2S2E10Fragment.this; the && chain stops at the first row still null, and then no
        // styling or listener change happens.
        if (fragment.firstAnswer != null && fragment.secondAnswer != null && fragment.thirdAnswer != null && fragment.fourthAnswer != null && fragment.fifthAnswer != null && fragment.sixthAnswer != null) {

            // Runs again on every tap once all rows are filled, so tapping an option after a
            // result was shown returns the bar to this grading state and replaces the "Siguiente"
            // or retry handler.
            fragment.binding.constraintNext.setVisibility(View.VISIBLE);
            fragment.binding.constraintNext.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorNormalBackground));
            fragment.binding.buttonNext.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.buttonNext.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.buttonNext.setVisibility(View.VISIBLE);
            fragment.binding.buttonNext.setText("Calificar");
            // Replaces the initial finish handler; the result is decided from the selections at
            // click time, not from those present when the sixth row was first filled.
            fragment.binding.buttonNext.setOnClickListener(view -> {
                // Selections are cleared only by the retry handler, which replaces this one before
                // it can run, so while this handler is installed all six fields are non-null for
                // areAnswersCorrect.
                if (fragment.areAnswersCorrect()) {
                    fragment.showNextButton();
                } else {
                    fragment.showRetryButton();
                }
            });
        }
    }

    /**
     * Compares view ids rather than text, so only which view of each row was stored matters; all
     * six fields must be non-null. The key is V for rows one, two, three and six and F for rows
     * four and five: txtV1, txtV2, txtV3, txtF4, txtF5 and txtV6 return true, while picking txtV4
     * instead of txtF4 makes fourthIsCorrect false and so the whole result false.
     */
    public final boolean areAnswersCorrect() {
        boolean firstIsCorrect = binding.txtV1.getId() == firstAnswer.getId();
        boolean secondIsCorrect = binding.txtV2.getId() == secondAnswer.getId();
        boolean thirdIsCorrect = binding.txtV3.getId() == thirdAnswer.getId();
        boolean fourthIsCorrect = binding.txtF4.getId() == fourthAnswer.getId();
        boolean fifthIsCorrect = binding.txtF5.getId() == fifthAnswer.getId();
        boolean sixthIsCorrect = binding.txtV6.getId() == sixthAnswer.getId();
        // Every row must match; there is no partial credit or per-row feedback, so a failed
        // attempt does not reveal which row was wrong.
        return firstIsCorrect && secondIsCorrect && thirdIsCorrect && fourthIsCorrect && fifthIsCorrect && sixthIsCorrect;
    }

    /**
     * Puts the bar into its retry state with error colours, retry text and a handler that wipes
     * all six choices. It is entered only from the grading handler, so every field is set when
     * that handler is installed.
     */
    public final void showRetryButton() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(
            requireActivity(), R.color.colorRetryAgainBackground));
        // Colours and drawables are read through requireActivity, which throws if the fragment is
        // no longer attached when this runs.
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each highlighted view is reset to the unselected background before its field is
                // nulled, because after nulling there is no reference left to find the view that
                // needs resetting.
                firstAnswer.setBackgroundResource(R.drawable.background_x_disable);
                secondAnswer.setBackgroundResource(R.drawable.background_x_disable);
                thirdAnswer.setBackgroundResource(R.drawable.background_x_disable);
                fourthAnswer.setBackgroundResource(R.drawable.background_x_disable);
                fifthAnswer.setBackgroundResource(R.drawable.background_x_disable);
                sixthAnswer.setBackgroundResource(R.drawable.background_x_disable);
                // With every field null, the next tap in any row starts fresh, and showGradeButton
                // stays idle until all six rows are picked again.
                firstAnswer = null;
                secondAnswer = null;
                thirdAnswer = null;
                fourthAnswer = null;
                fifthAnswer = null;
                sixthAnswer = null;
                // buttonNext keeps this retry handler until showGradeButton installs the grading
                // one again after six new picks.
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Success state: the same bar shown with the success background colour and a "Siguiente"
     * handler; buttonNext is made visible explicitly, as showGradeButton also does.
     */
    public final void showNextButton() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(
            requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        // Like the retry and grading states, styling goes through requireActivity, so the fragment
        // must still be attached when grading succeeds.
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationHelper.findNavController(binding.root);
                // Runs the same action that buttonNext had on creation.
                requireActivity().finish();
            }
        });
    }



}
