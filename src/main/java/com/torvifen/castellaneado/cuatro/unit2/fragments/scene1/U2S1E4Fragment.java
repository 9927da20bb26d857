/*
 * Runs a two-question multiple-choice exercise with three options per group and a grade button
 * that checks both answers at once. onCreateView checks that every required view exists, builds
 * the binding and creates an empty ExerciseSection. onViewCreated clears both picks and wires the
 * six options to two shared listeners. Each pick highlights the tapped option, restores the
 * previous one and calls updateCheckButton, which shows the grade button only when both groups
 * have a pick. Grading runs onCheckClicked, which compares the picks with fixed answers and shows
 * either a retry state that clears the picks or a next state that navigates onward. The pause,
 * stop and destroy callbacks release any MediaPlayer in player and reset the speaker icon.
 */
package com.torvifen.castellaneado.cuatro.unit2.fragments.scene1;

import app.util.NavigationHelper;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.binding.U2S1E4Binding;
import app.model.ExerciseSection;
import app.model.Question;

import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;

public class U2S1E4Fragment extends BaseFragment {

    /**
     * This holds the highlighted option of the first group. It is null before any pick, after a
     * retry reset and on a new view. Only firstOptionClickListener, the retry handler and
     * onViewCreated write it.
     */
    public TextView firstSelected;

    /**
     * This is the counterpart of firstSelected for the second group. secondOptionClickListener,
     * the retry handler and onViewCreated write it.
     */
    public TextView secondSelected;

    /**
     * Assigned only by a successful onCreateView. Every listener, state method and lifecycle
     * callback below dereferences it without a null check.
     */
    public U2S1E4Binding binding;

    /**
     * Replaced on each successful onCreateView by a new section whose question list starts empty.
     */
    public ExerciseSection exerciseData;

    /**
     * When non-null, stopPlayerAndResetIcon stops and releases it and then sets it to null. Later
     * calls then skip the player step and only reset the icon.
     */
    public MediaPlayer player;


    /**
     * One instance is shared by all three first-group options. It casts the tapped view to
     * TextView, so it must only be attached to TextViews.
     */
    public View.OnClickListener firstOptionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TextView textView = (TextView) view;

            // Restores the previous pick's plain background. If the same option is tapped twice,
            // it is reset here and highlighted again two steps later, so it ends up highlighted.
            if (firstSelected != null) {
                firstSelected.setBackgroundResource(R.drawable.background_x_disable);
            }

            firstSelected = textView;

            textView.setBackgroundResource(R.drawable.background_selected_answer);

            // updateCheckButton is static, so the enclosing instance is passed in explicitly.
            updateCheckButton(U2S1E4Fragment.this);
        }
    };

    /**
     * Mirrors firstOptionClickListener for the three second-group options, tracking the pick in
     * secondSelected.
     */
    public View.OnClickListener secondOptionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TextView textView = (TextView) view;

            if (secondSelected != null) {
                secondSelected.setBackgroundResource(R.drawable.background_x_disable);
            }

            secondSelected = textView;

            textView.setBackgroundResource(R.drawable.background_selected_answer);

            updateCheckButton(U2S1E4Fragment.this);
        }
    };

    // shows the grade button once an option of each group is chosen
    public static void updateCheckButton(U2S1E4Fragment fragment) {
        // Does nothing until both groups have a pick. For example, picking firstOption2 alone
        // leaves the panel as it was, and then picking secondOption1 shows it. Because this runs
        // on every later pick, changing an option while the retry or next state is shown turns the
        // button back into the grade button.
        if (fragment.firstSelected != null && fragment.secondSelected != null) {
            fragment.binding.feedbackPanel.setVisibility(View.VISIBLE);
            // The detail area is hidden while grading is pending. showNextState reveals it only
            // after a correct answer.
            fragment.binding.feedbackDetail.setVisibility(View.GONE);
            fragment.binding.feedbackPanel.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorNormalBackground));
            fragment.binding.checkButton.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.checkButton.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.checkButton.setVisibility(View.VISIBLE);
            fragment.binding.checkButton.setText("Calificar");
            // setOnClickListener keeps one listener, so this replaces whatever the retry or next
            // state installed earlier.
            fragment.binding.checkButton.setOnClickListener((view) -> {
                fragment.onCheckClicked(view);
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_u2_s1_e4, null, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.buttonNext;
        // The same guarded chain as in the reading screen: id is set before each lookup, so on
        // fall-through it names the first missing view. For example, if every view through txt_1_2
        // is found but txt_1_3 is missing, the message names txt_1_3.
        TextView buttonNext = (TextView) rootView.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            id = R.id.buttonPlay;
            ConstraintLayout buttonPlay = (ConstraintLayout) rootView.findViewById(R.id.buttonPlay);
            if (buttonPlay != null) {
                id = R.id.constraint_back;
                ConstraintLayout constraintBack = (ConstraintLayout) rootView.findViewById(R.id.constraint_back);
                if (constraintBack != null) {
                    id = R.id.constraint_next;
                    ConstraintLayout constraintNext = (ConstraintLayout) rootView.findViewById(R.id.constraint_next);
                    if (constraintNext != null) {
                        id = R.id.guideline_box_horizontal_bottom;
                        Guideline guidelineBoxHorizontalBottom = (Guideline) rootView.findViewById(R.id.guideline_box_horizontal_bottom);
                        if (guidelineBoxHorizontalBottom != null) {
                            id = R.id.guideline_box_horizontal_top;
                            Guideline guidelineBoxHorizontalTop = (Guideline) rootView.findViewById(R.id.guideline_box_horizontal_top);
                            if (guidelineBoxHorizontalTop != null) {
                                id = R.id.guideline_box_vertical_end;
                                Guideline guidelineBoxVerticalEnd = (Guideline) rootView.findViewById(R.id.guideline_box_vertical_end);
                                if (guidelineBoxVerticalEnd != null) {
                                    id = R.id.guideline_box_vertical_mid_45;
                                    Guideline guidelineBoxVerticalMid45 = (Guideline) rootView.findViewById(R.id.guideline_box_vertical_mid_45);
                                    if (guidelineBoxVerticalMid45 != null) {
                                        id = R.id.guideline_box_vertical_mid_55;
                                        Guideline guidelineBoxVerticalMid55 = (Guideline) rootView.findViewById(R.id.guideline_box_vertical_mid_55);
                                        if (guidelineBoxVerticalMid55 != null) {
                                            id = R.id.guideline_box_vertical_start;
                                            Guideline guidelineBoxVerticalStart = (Guideline) rootView.findViewById(R.id.guideline_box_vertical_start);
                                            if (guidelineBoxVerticalStart != null) {
                                                id = R.id.guideline_box_vertical_start_15;
                                                Guideline guidelineBoxVerticalStart15 = (Guideline) rootView.findViewById(R.id.guideline_box_vertical_start_15);
                                                if (guidelineBoxVerticalStart15 != null) {
                                                    id = R.id.guideline_horizontal_19;
                                                    Guideline guidelineHorizontal19 = (Guideline) rootView.findViewById(R.id.guideline_horizontal_19);
                                                    if (guidelineHorizontal19 != null) {
                                                        id = R.id.guideline_horizontal_29;
                                                        Guideline guidelineHorizontal29 = (Guideline) rootView.findViewById(R.id.guideline_horizontal_29);
                                                        if (guidelineHorizontal29 != null) {
                                                            id = R.id.guideline_horizontal_bottom;
                                                            Guideline guidelineHorizontalBottom = (Guideline) rootView.findViewById(R.id.guideline_horizontal_bottom);
                                                            if (guidelineHorizontalBottom != null) {
                                                                id = R.id.guideline_horizontal_top;
                                                                Guideline guidelineHorizontalTop = (Guideline) rootView.findViewById(R.id.guideline_horizontal_top);
                                                                if (guidelineHorizontalTop != null) {
                                                                    id = R.id.guideline_horizontal_top_17;
                                                                    Guideline guidelineHorizontalTop17 = (Guideline) rootView.findViewById(R.id.guideline_horizontal_top_17);
                                                                    if (guidelineHorizontalTop17 != null) {
                                                                        id = R.id.guideline_horizontal_top_88;
                                                                        Guideline guidelineHorizontalTop88 = (Guideline) rootView.findViewById(R.id.guideline_horizontal_top_88);
                                                                        if (guidelineHorizontalTop88 != null) {
                                                                            id = R.id.guideline_vertical_end;
                                                                            Guideline guidelineVerticalEnd = (Guideline) rootView.findViewById(R.id.guideline_vertical_end);
                                                                            if (guidelineVerticalEnd != null) {
                                                                                id = R.id.guideline_vertical_start;
                                                                                Guideline guidelineVerticalStart = (Guideline) rootView.findViewById(R.id.guideline_vertical_start);
                                                                                if (guidelineVerticalStart != null) {
                                                                                    id = R.id.image_speaker;
                                                                                    ImageView imageSpeaker = (ImageView) rootView.findViewById(R.id.image_speaker);
                                                                                    if (imageSpeaker != null) {
                                                                                        id = R.id.linearLayout9;
                                                                                        LinearLayout linearLayout9 = (LinearLayout) rootView.findViewById(R.id.linearLayout9);
                                                                                        if (linearLayout9 != null) {
                                                                                            id = R.id.message;
                                                                                            TextView message = (TextView) rootView.findViewById(R.id.message);
                                                                                            if (message != null) {
                                                                                                id = R.id.textView2;
                                                                                                TextView textView2 = (TextView) rootView.findViewById(R.id.textView2);
                                                                                                if (textView2 != null) {
                                                                                                    id = R.id.txt_1_1;
                                                                                                    TextView txt_1_1 = (TextView) rootView.findViewById(R.id.txt_1_1);
                                                                                                    if (txt_1_1 != null) {
                                                                                                        id = R.id.txt_1_2;
                                                                                                        TextView txt_1_2 = (TextView) rootView.findViewById(R.id.txt_1_2);
                                                                                                        if (txt_1_2 != null) {
                                                                                                            id = R.id.txt_1_3;
                                                                                                            TextView txt_1_3 = (TextView) rootView.findViewById(R.id.txt_1_3);
                                                                                                            if (txt_1_3 != null) {
                                                                                                                id = R.id.txt_2_1;
                                                                                                                TextView txt_2_1 = (TextView) rootView.findViewById(R.id.txt_2_1);
                                                                                                                if (txt_2_1 != null) {
                                                                                                                    id = R.id.txt_2_2;
                                                                                                                    TextView txt_2_2 = (TextView) rootView.findViewById(R.id.txt_2_2);
                                                                                                                    if (txt_2_2 != null) {
                                                                                                                        id = R.id.txt_2_3;
                                                                                                                        TextView txt_2_3 = (TextView) rootView.findViewById(R.id.txt_2_3);
                                                                                                                        if (txt_2_3 != null) {
                                                                                                                            id = R.id.txt_question_2;
                                                                                                                            TextView txtQuestion2 = (TextView) rootView.findViewById(R.id.txt_question_2);
                                                                                                                            if (txtQuestion2 != null) {
                                                                                                                                id = R.id.txt_title;
                                                                                                                                TextView txtTitle = (TextView) rootView.findViewById(R.id.txt_title);
                                                                                                                                if (txtTitle != null) {
                                                                                                                                    // Reached only when all thirty-one lookups
                                                                                                                                    // succeeded. The root is cast to ConstraintLayout,
                                                                                                                                    // so the layout root must be one.
                                                                                                                                    binding = new U2S1E4Binding((ConstraintLayout) rootView, buttonNext, buttonPlay, constraintBack, constraintNext, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalMid45, guidelineBoxVerticalMid55, guidelineBoxVerticalStart, guidelineBoxVerticalStart15, guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart, imageSpeaker, linearLayout9, message, textView2, txt_1_1, txt_1_2, txt_1_3, txt_2_1, txt_2_2, txt_2_3, txtQuestion2, txtTitle);
                                                                                                                                    // Each call creates a new section and gives it a
                                                                                                                                    // new, empty list of questions.
                                                                                                                                    exerciseData = new ExerciseSection();

                                                                                                                                    ArrayList<Question> questions = new ArrayList<Question>();

                                                                                                                                    exerciseData.questions = questions;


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
        // Reached only after a lookup returned null. getResourceName gives the readable
        // package:type/entry name for id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * onDestroy, onPause and onStop share one body: call super and stop playback. Whichever runs, the player is
     * released and the speaker icon is reset.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // binding is never cleared in this class, so the icon reset still has a view to update
        // during onDestroy.
        stopPlayerAndResetIcon();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopPlayerAndResetIcon();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopPlayerAndResetIcon();
    }

    /**
     * Shown after a wrong answer. It shows the panel with the retry background and relabels the
     * button, but leaves the current highlights in place until the button is tapped.
     */
    public final void showRetryState() {
        binding.feedbackPanel.setVisibility(View.VISIBLE);
        binding.feedbackDetail.setVisibility(View.GONE);
        binding.feedbackPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.checkButton.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.checkButton.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.checkButton.setText("Intentalo de nuevo");

        // The retry tap resets all six option backgrounds and clears both picks. Clearing the
        // picks means the next two picks must again pass through updateCheckButton before grading
        // is possible.
        binding.checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.firstOption1.setBackgroundResource(R.drawable.background_x_disable);
                binding.firstOption2.setBackgroundResource(R.drawable.background_x_disable);
                binding.firstOption3.setBackgroundResource(R.drawable.background_x_disable);

                binding.secondOption1.setBackgroundResource(R.drawable.background_x_disable);
                binding.secondOption2.setBackgroundResource(R.drawable.background_x_disable);
                binding.secondOption3.setBackgroundResource(R.drawable.background_x_disable);

                firstSelected = null;
                secondSelected = null;
                // INVISIBLE rather than GONE keeps the panel's space in the layout, so the options
                // do not shift when it disappears.
                binding.feedbackPanel.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Shown after a correct answer. It reveals the detail area and turns the button into a forward
     * control.
     */
    public final void showNextState() {
        binding.feedbackPanel.setVisibility(View.VISIBLE);
        binding.feedbackDetail.setVisibility(View.VISIBLE);

        binding.feedbackPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.checkButton.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.checkButton.setVisibility(View.VISIBLE);
        binding.checkButton.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));

        binding.checkButton.setText("Siguiente");

        binding.checkButton.setOnClickListener(view1 -> {
            // The controller is resolved from binding.root when the button is tapped, rather than
            // captured when the state is shown.
            NavController navController = NavigationHelper.findNavController(binding.root);
            navController.navigate(R.id.action_u2S1E4Fragment_to_u2S1E5Fragment, null);
        });
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NavController navController = NavigationHelper.findNavController(view);
        // Both picks are cleared whenever a view is created. The fragment keeps its fields when
        // its view is rebuilt, and old picks would point at TextViews from the discarded layout.
        firstSelected = secondSelected = null;


        // The back control pops one destination instead of moving to the next exercise.
        binding.backButton.setOnClickListener((view1 -> {
            navController.navigateUp();
        }));

        // All three first-group options share one listener, so only one of them can stay
        // highlighted at a time.
        binding.firstOption1.setOnClickListener(firstOptionClickListener);

        binding.firstOption2.setOnClickListener(firstOptionClickListener);

        binding.firstOption3.setOnClickListener(firstOptionClickListener);

        // The second group is tracked apart from the first, so a pick in one group never clears a
        // pick in the other.
        binding.secondOption1.setOnClickListener(secondOptionClickListener);

        binding.secondOption2.setOnClickListener(secondOptionClickListener);

        binding.secondOption3.setOnClickListener(secondOptionClickListener);
    }

    /**
     * Requires both picks to be non-null. It is reached only through the grade button, which
     * updateCheckButton installs once both are set. The retry tap clears the picks but also
     * replaces that listener. Comparing ids means the exact views must match. For example,
     * firstOption2 with secondOption1 gives false and leads to the retry state.
     */
    public final boolean isCorrectAnswerSelected() {
        // the second option of the first group and the third of the second group are correct
        return firstSelected.getId() == binding.firstOption2.getId() && secondSelected.getId() == binding.secondOption3.getId();
    }

    /**
     * Sends the tap to exactly one of the two result states. Each state replaces the button's
     * listener, so the same button is not graded twice in a row.
     */
    public void onCheckClicked(View view) {
        if (isCorrectAnswerSelected()) {
            showNextState();
        } else {
            showRetryState();
        }
    }

    /**
     * Stops the player before releasing it, then sets it to null so a released player is never
     * used again. The speaker icon is reset whether or not a player existed.
     */
    public final void stopPlayerAndResetIcon() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        binding.speakerIcon.setImageResource(R.drawable.ic_speaker_24dp);
    }
}
