/*
 * Runs a drag-and-drop matching exercise in which twelve answer labels are long-pressed and
 * dropped onto twelve location labels, and each drop copies the answer's text into the target
 * location. onCreateView checks that every required view exists, wraps them in a binding object
 * and builds a one-question scene. onViewCreated then attaches the long-click and drag listeners.
 * Every drop calls showCheckButton, which offers grading only when all twelve locations hold text.
 * Grading runs isAnswerCorrect and shows either showNextButton, which navigates onward, or
 * showRetryButton, which clears the board. The binding and draggedView fields are shared by the
 * listeners and these methods, and resetSpeaker releases any player when the fragment pauses,
 * stops or is destroyed.
 */
package com.torvifen.castellaneado.seis.unit1.scene1.fragments;

import android.content.ClipData;
import android.content.ClipDescription;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;

import app.model.character.CharacterImage;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.binding.L6U1S1E2Binding;
import app.util.DragHelper;
import app.util.ColorUtils;
import app.util.NavigationHelper;

import java.util.ArrayList;

/**
 * Fragment for one matching screen. Its methods only work after onCreateView has assigned binding,
 * because every listener and helper reads views through that field.
 */
public class L6U1S1E2Fragment extends Fragment {

    /**
     * Set once in onCreateView after all required views are found. Every later method dereferences
     * it without a null check, so it must be assigned before onViewCreated or any listener runs.
     */
    public L6U1S1E2Binding binding;
    /**
     * Built in onCreateView with the screen's title, its description and a single narrator
     * question.
     */
    public ExerciseSection scene;
    /**
     * Released and cleared by resetSpeaker. No other shown code assigns it, so resetSpeaker checks
     * for null before stopping the player.
     */
    public MediaPlayer mediaPlayer;
    /**
     * The answer view most recently long-pressed. ACTION_DRAG_ENDED reads it to make the answer
     * visible again when no location accepted the drop.
     */
    public View draggedView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent and without attaching, so the view is returned unattached and
        // the fragment host adds it. The root is later cast to ConstraintLayout, so the layout's
        // top element must be one, or a ClassCastException follows.
        View root = inflater.inflate(R.layout.fragment_l6_u1_s1_e2, null, false);
        // The variable i always holds the id of the lookup in progress. If any lookup returns
        // null, control falls out of the nested ifs with i still naming the missing view, and the
        // exception message reports that view. For example, if R.id.message were absent, i would
        // equal R.id.message at the throw.
        int i = R.id.buttonNext;
        TextView buttonNext = root.findViewById(i);
        // Each required view is checked in a fixed order, and the next lookup only happens if the
        // current one succeeded. The first missing view therefore stops the chain and is the one
        // reported.
        if (buttonNext != null) {
            i = R.id.buttonPlay;
            ConstraintLayout buttonPlay = root.findViewById(i);
            if (buttonPlay != null) {
                i = R.id.constraint_back;
                ConstraintLayout constraintBack = root.findViewById(i);
                if (constraintBack != null) {
                    i = R.id.constraint_next;
                    ConstraintLayout constraintNext = root.findViewById(i);
                    if (constraintNext != null) {
                        i = R.id.guideline_box_horizontal_bottom;
                        Guideline guidelineBoxHorizontalBottom = root.findViewById(i);
                        if (guidelineBoxHorizontalBottom != null) {
                            i = R.id.guideline_box_horizontal_top;
                            Guideline guidelineBoxHorizontalTop = root.findViewById(i);
                            if (guidelineBoxHorizontalTop != null) {
                                i = R.id.guideline_box_vertical_end;
                                Guideline guidelineBoxVerticalEnd = root.findViewById(i);
                                if (guidelineBoxVerticalEnd != null) {
                                    i = R.id.guideline_box_vertical_start;
                                    Guideline guidelineBoxVerticalStart = root.findViewById(i);
                                    if (guidelineBoxVerticalStart != null) {
                                        i = R.id.guideline_box_vertical_start_05;
                                        Guideline guidelineBoxVerticalStart05 = root.findViewById(i);
                                        if (guidelineBoxVerticalStart05 != null) {
                                            i = R.id.guideline_box_vertical_start_10;
                                            Guideline guidelineBoxVerticalStart10 = root.findViewById(i);
                                            if (guidelineBoxVerticalStart10 != null) {
                                                i = R.id.guideline_box_vertical_start_30;
                                                Guideline guidelineBoxVerticalStart30 = root.findViewById(i);
                                                if (guidelineBoxVerticalStart30 != null) {
                                                    i = R.id.guideline_box_vertical_start_50;
                                                    Guideline guidelineBoxVerticalStart50 = root.findViewById(i);
                                                    if (guidelineBoxVerticalStart50 != null) {
                                                        i = R.id.guideline_horizontal_bottom;
                                                        Guideline guidelineHorizontalBottom = root.findViewById(i);
                                                        if (guidelineHorizontalBottom != null) {
                                                            i = R.id.guideline_horizontal_top;
                                                            Guideline guidelineHorizontalTop = root.findViewById(i);
                                                            if (guidelineHorizontalTop != null) {
                                                                i = R.id.guideline_horizontal_top_17;
                                                                Guideline guidelineHorizontalTop17 = root.findViewById(i);
                                                                if (guidelineHorizontalTop17 != null) {
                                                                    i = R.id.guideline_horizontal_top_88;
                                                                    Guideline guidelineHorizontalTop88 = root.findViewById(i);
                                                                    if (guidelineHorizontalTop88 != null) {
                                                                        i = R.id.guideline_vertical_end;
                                                                        Guideline guidelineVerticalEnd = root.findViewById(i);
                                                                        if (guidelineVerticalEnd != null) {
                                                                            i = R.id.guideline_vertical_start;
                                                                            Guideline guidelineVerticalStart = root.findViewById(i);
                                                                            if (guidelineVerticalStart != null) {
                                                                                i = R.id.image_speaker;
                                                                                ImageView imageSpeaker = root.findViewById(i);
                                                                                if (imageSpeaker != null) {
                                                                                    // This TextView is later shown after a correct
                                                                                    // answer and hidden while grading or retrying.
                                                                                    i = R.id.message;
                                                                                    TextView message = root.findViewById(i);
                                                                                    if (message != null) {
                                                                                        // The twelve answer labels are looked up in
                                                                                        // resource-name order, 1, 10, 11, 12, then 2 to 9,
                                                                                        // not numeric order. The binding constructor below
                                                                                        // takes them in that same order, so the two lists
                                                                                        // must stay aligned.
                                                                                        i = R.id.txt_answer_1;
                                                                                        TextView txtAnswer1 = root.findViewById(i);
                                                                                        if (txtAnswer1 != null) {
                                                                                            i = R.id.txt_answer_10;
                                                                                            TextView txtAnswer10 = root.findViewById(i);
                                                                                            if (txtAnswer10 != null) {
                                                                                                i = R.id.txt_answer_11;
                                                                                                TextView txtAnswer11 = root.findViewById(i);
                                                                                                if (txtAnswer11 != null) {
                                                                                                    i = R.id.txt_answer_12;
                                                                                                    TextView txtAnswer12 = root.findViewById(i);
                                                                                                    if (txtAnswer12 != null) {
                                                                                                        i = R.id.txt_answer_2;
                                                                                                        TextView txtAnswer2 = root.findViewById(i);
                                                                                                        if (txtAnswer2 != null) {
                                                                                                            i = R.id.txt_answer_3;
                                                                                                            TextView txtAnswer3 = root.findViewById(i);
                                                                                                            if (txtAnswer3 != null) {
                                                                                                                i = R.id.txt_answer_4;
                                                                                                                TextView txtAnswer4 = root.findViewById(i);
                                                                                                                if (txtAnswer4 != null) {
                                                                                                                    i = R.id.txt_answer_5;
                                                                                                                    TextView txtAnswer5 = root.findViewById(i);
                                                                                                                    if (txtAnswer5 != null) {
                                                                                                                        i = R.id.txt_answer_6;
                                                                                                                        TextView txtAnswer6 = root.findViewById(i);
                                                                                                                        if (txtAnswer6 != null) {
                                                                                                                            i = R.id.txt_answer_7;
                                                                                                                            TextView txtAnswer7 = root.findViewById(i);
                                                                                                                            if (txtAnswer7 != null) {
                                                                                                                                i = R.id.txt_answer_8;
                                                                                                                                TextView txtAnswer8 = root.findViewById(i);
                                                                                                                                if (txtAnswer8 != null) {
                                                                                                                                    i = R.id.txt_answer_9;
                                                                                                                                    TextView txtAnswer9 = root.findViewById(i);
                                                                                                                                    if (txtAnswer9 != null) {
                                                                                                                                        // The twelve drop targets are looked up in the same
                                                                                                                                        // resource-name order as the answers. Their
                                                                                                                                        // positions in the constructor call must match the
                                                                                                                                        // binding's parameter list.
                                                                                                                                        i = R.id.txt_location_1;
                                                                                                                                        TextView txtLocation1 = root.findViewById(i);
                                                                                                                                        if (txtLocation1 != null) {
                                                                                                                                            i = R.id.txt_location_10;
                                                                                                                                            TextView txtLocation10 = root.findViewById(i);
                                                                                                                                            if (txtLocation10 != null) {
                                                                                                                                                i = R.id.txt_location_11;
                                                                                                                                                TextView txtLocation11 = root.findViewById(i);
                                                                                                                                                if (txtLocation11 != null) {
                                                                                                                                                    i = R.id.txt_location_12;
                                                                                                                                                    TextView txtLocation12 = root.findViewById(i);
                                                                                                                                                    if (txtLocation12 != null) {
                                                                                                                                                        i = R.id.txt_location_2;
                                                                                                                                                        TextView txtLocation2 = root.findViewById(i);
                                                                                                                                                        if (txtLocation2 != null) {
                                                                                                                                                            i = R.id.txt_location_3;
                                                                                                                                                            TextView txtLocation3 = root.findViewById(i);
                                                                                                                                                            if (txtLocation3 != null) {
                                                                                                                                                                i = R.id.txt_location_4;
                                                                                                                                                                TextView txtLocation4 = root.findViewById(i);
                                                                                                                                                                if (txtLocation4 != null) {
                                                                                                                                                                    i = R.id.txt_location_5;
                                                                                                                                                                    TextView txtLocation5 = root.findViewById(i);
                                                                                                                                                                    if (txtLocation5 != null) {
                                                                                                                                                                        i = R.id.txt_location_6;
                                                                                                                                                                        TextView txtLocation6 = root.findViewById(i);
                                                                                                                                                                        if (txtLocation6 != null) {
                                                                                                                                                                            i = R.id.txt_location_7;
                                                                                                                                                                            TextView txtLocation7 = root.findViewById(i);
                                                                                                                                                                            if (txtLocation7 != null) {
                                                                                                                                                                                i = R.id.txt_location_8;
                                                                                                                                                                                TextView txtLocation8 = root.findViewById(i);
                                                                                                                                                                                if (txtLocation8 != null) {
                                                                                                                                                                                    i = R.id.txt_location_9;
                                                                                                                                                                                    TextView txtLocation9 = root.findViewById(i);
                                                                                                                                                                                    if (txtLocation9 != null) {
                                                                                                                                                                                        i = R.id.txt_title;
                                                                                                                                                                                        TextView txtTitle = root.findViewById(i);
                                                                                                                                                                                        if (txtTitle != null) {
                                                                                                                                                                                            // Reached only when all forty-five views were found.
                                                                                                                                                                                            // The binding keeps the root plus every child
                                                                                                                                                                                            // reference for the rest of the fragment's life.
                                                                                                                                                                                            binding = new L6U1S1E2Binding((ConstraintLayout) root, buttonNext, buttonPlay, constraintBack, constraintNext, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineBoxVerticalStart05, guidelineBoxVerticalStart10, guidelineBoxVerticalStart30, guidelineBoxVerticalStart50, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart, imageSpeaker, message, txtAnswer1, txtAnswer10, txtAnswer11, txtAnswer12, txtAnswer2, txtAnswer3, txtAnswer4, txtAnswer5, txtAnswer6, txtAnswer7, txtAnswer8, txtAnswer9, txtLocation1, txtLocation10, txtLocation11, txtLocation12, txtLocation2, txtLocation3, txtLocation4, txtLocation5, txtLocation6, txtLocation7, txtLocation8, txtLocation9, txtTitle);

                                                                                                                                                                                            // The scene holds a single narrator question whose
                                                                                                                                                                                            // picture key is empty. The entry is identified only by its
                                                                                                                                                                                            // character image and prompt.
                                                                                                                                                                                            scene = new ExerciseSection();
                                                                                                                                                                                            // requireActivity throws IllegalStateException if
                                                                                                                                                                                            // the fragment is not attached. onCreateView runs
                                                                                                                                                                                            // while it is attached, so the string lookups here
                                                                                                                                                                                            // succeed.
                                                                                                                                                                                            scene.title = requireActivity().getString(R.string.unidad_1_actividad_1_titulo);
                                                                                                                                                                                            scene.description = requireActivity().getString(R.string.unidad_1_actividad_1_subtitulo);
                                                                                                                                                                                            // The answer object here describes who speaks. Its
                                                                                                                                                                                            // text is the label, and its extra field carries the
                                                                                                                                                                                            // character image constant.
                                                                                                                                                                                            Answer narrator = new Answer();
                                                                                                                                                                                            narrator.text = "NARRADOR";
                                                                                                                                                                                            narrator.key = "";
                                                                                                                                                                                            narrator.extra = CharacterImage.NARRADOR;
                                                                                                                                                                                            // A fresh list holds exactly one question, so the
                                                                                                                                                                                            // scene always has a size of one.
                                                                                                                                                                                            ArrayList<Question> questions = new ArrayList<>();
                                                                                                                                                                                            Question question = new Question();
                                                                                                                                                                                            question.answer = narrator;
                                                                                                                                                                                            // The prompt is stored as a plain resource-style key
                                                                                                                                                                                            // string and is not resolved here.
                                                                                                                                                                                            question.prompt = "n6_u1_s1_a8";
                                                                                                                                                                                            questions.add(question);
                                                                                                                                                                                            // The scene is only stored in the field, and nothing
                                                                                                                                                                                            // else in this class reads it.
                                                                                                                                                                                            scene.questions = questions;

                                                                                                                                                                                            // Returns the inflated root held by the binding,
                                                                                                                                                                                            // which is the same object as root cast to
                                                                                                                                                                                            // ConstraintLayout.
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
        // Only reached when some lookup returned null. getResourceName turns the id left in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * The Fragment lifecycle calls onPause, then onStop, then onDestroy, so resetSpeaker can run
     * three times in a row. Only the first call finds a player to release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after the superclass so the base cleanup finishes before the player is released
        // and the views are reset.
        resetSpeaker();
    }

    /**
     * Leaving the screen, for example through navigation or a backgrounded app, stops and releases
     * any playback right away instead of waiting for destruction.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Also restores the speaker icon and shows the next button each time the fragment pauses.
        resetSpeaker();
    }

    /**
     * A second release point in case the fragment stops without the player having been cleared
     * earlier.
     */
    @Override
    public void onStop() {
        super.onStop();
        resetSpeaker();
    }

    /**
     * Idempotent for the player: the null check and setting the field to null mean a second call
     * skips stop and release, so a released player is never touched again. The icon and button
     * updates run on every call regardless.
     */
    public final void resetSpeaker() {
        if (mediaPlayer != null) {
            // Stops before release so playback halts before the native resources are freed.
            mediaPlayer.stop();
            mediaPlayer.release();
            // Clearing the field is what lets later calls skip the player block.
            mediaPlayer = null;
        }
        // Puts the speaker icon back to its idle drawable whether or not a player existed.
        binding.imageSpeaker.setImageResource(R.drawable.ic_speaker_24dp);
        binding.buttonNext.setVisibility(View.VISIBLE);
    }

    /**
     * Called after every accepted drop. It first hides the feedback message so a new placement
     * clears any earlier result text. Then it tests all twelve locations. With eleven filled
     * nothing more happens, and the twelfth drop reveals the grade button. When not all are
     * filled, constraintNext keeps whatever visibility it already had.
     */
    public final void showCheckButton() {
        binding.message.setVisibility(View.GONE);
        // The check button only appears once every location has an answer
        if (!binding.txtLocation1.getText().toString().isEmpty() && !binding.txtLocation2.getText().toString().isEmpty()
                && !binding.txtLocation3.getText().toString().isEmpty() && !binding.txtLocation4.getText().toString().isEmpty()
                && !binding.txtLocation5.getText().toString().isEmpty() && !binding.txtLocation6.getText().toString().isEmpty()
                && !binding.txtLocation7.getText().toString().isEmpty() && !binding.txtLocation8.getText().toString().isEmpty()
                && !binding.txtLocation9.getText().toString().isEmpty() && !binding.txtLocation10.getText().toString().isEmpty()
                && !binding.txtLocation11.getText().toString().isEmpty() && !binding.txtLocation12.getText().toString().isEmpty()) {

            // The bar gets the neutral background here, unlike the retry and success backgrounds
            // set elsewhere.
            binding.constraintNext.setVisibility(View.VISIBLE);
            binding.constraintNext.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorNormalBackground));

            binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
            binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            binding.buttonNext.setVisibility(View.VISIBLE);
            // The same buttonNext view is reused for grading, retrying and moving on. Each show
            // method replaces its text and its click listener, so only the most recent listener
            // runs.
            binding.buttonNext.setText("Calificar");
            // The grading check runs at click time, so it reads whatever the locations hold at
            // that moment, including any later overwrites.
            binding.buttonNext.setOnClickListener(view -> {

                // On a match the button switches to the next-screen state. On a mismatch it
                // switches to the retry state, and that retry listener replaces this one.
                if (isAnswerCorrect()) {
                    showNextButton();
                } else {
                    showRetryButton();
                }
            });
        }
    }

    /**
     * Switches the bar to the retry state after a wrong grade. Its click handler resets the whole
     * board, so every location must be filled again before showCheckButton offers grading.
     */
    public final void showRetryButton() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.GONE);

        // The retry background color tells this state apart from the neutral grading state and the
        // success state.
        binding.constraintNext.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorRetryAgainBackground));

        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        // The button keeps the visibility it had from showCheckButton, so only its text, colors
        // and listener change here.
        binding.buttonNext.setText("Intentalo de nuevo");

        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every location is emptied, so the all-filled test in showCheckButton fails until
                // twelve new drops are made.
                binding.txtLocation1.setText("");
                binding.txtLocation2.setText("");
                binding.txtLocation3.setText("");
                binding.txtLocation4.setText("");
                binding.txtLocation5.setText("");
                binding.txtLocation6.setText("");
                binding.txtLocation7.setText("");
                binding.txtLocation8.setText("");
                binding.txtLocation9.setText("");
                binding.txtLocation10.setText("");
                binding.txtLocation11.setText("");
                binding.txtLocation12.setText("");
                // Each answer label is set back to VISIBLE so the full answer bank is shown again
                // for a new attempt, whatever state the drags left it in.
                binding.txtAnswer1.setVisibility(View.VISIBLE);
                binding.txtAnswer3.setVisibility(View.VISIBLE);
                binding.txtAnswer2.setVisibility(View.VISIBLE);
                binding.txtAnswer4.setVisibility(View.VISIBLE);
                binding.txtAnswer5.setVisibility(View.VISIBLE);
                binding.txtAnswer6.setVisibility(View.VISIBLE);
                binding.txtAnswer7.setVisibility(View.VISIBLE);
                binding.txtAnswer8.setVisibility(View.VISIBLE);
                binding.txtAnswer9.setVisibility(View.VISIBLE);
                binding.txtAnswer10.setVisibility(View.VISIBLE);
                binding.txtAnswer11.setVisibility(View.VISIBLE);
                binding.txtAnswer12.setVisibility(View.VISIBLE);
                // Hides the bar so no grade button shows while the board is empty. The next drop
                // calls showCheckButton, which leaves the bar hidden until all twelve locations
                // are filled.
                binding.constraintNext.setVisibility(View.GONE);
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shown only after isAnswerCorrect returned true. It reveals the message and turns the button
     * into a forward link.
     */
    public final void showNextButton() {
        binding.message.setVisibility(View.VISIBLE);
        binding.constraintNext.setVisibility(View.VISIBLE);

        // The success background tells this state apart from the neutral and retry states.
        binding.constraintNext.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);

        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));

        // The text change goes with a new listener that replaces the grading one, so a second
        // press navigates instead of grading again.
        binding.buttonNext.setText("Siguiente");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getView is read at click time, and findNavController resolves the controller
                // from it. The action id must be defined from this fragment's destination in the
                // navigation graph, or navigate throws.
                NavigationHelper.findNavController(getView()).navigate(R.id.action_l6U1S1E2Fragment_to_l6U1S1E3Fragment, null);
            }
        });
    }

    /**
     * Only delegates to the superclass. No state is set up here, because binding and scene are
     * created in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The controller is found once and captured by the back listener below.
        final NavController navController = NavigationHelper.findNavController(view);

        // Back pops this destination off the navigation stack instead of going to a fixed screen.
        binding.constraintBack.setOnClickListener(v -> navController.navigateUp());

        // Every answer label starts a drag on long press. Drops are accepted only on the twelve
        // location labels below, because they are the only views given the drag listener.
        binding.txtAnswer1.setOnLongClickListener(longClickListener);
        binding.txtAnswer2.setOnLongClickListener(longClickListener);
        binding.txtAnswer3.setOnLongClickListener(longClickListener);
        binding.txtAnswer4.setOnLongClickListener(longClickListener);
        binding.txtAnswer5.setOnLongClickListener(longClickListener);
        binding.txtAnswer6.setOnLongClickListener(longClickListener);
        binding.txtAnswer7.setOnLongClickListener(longClickListener);
        binding.txtAnswer8.setOnLongClickListener(longClickListener);
        binding.txtAnswer9.setOnLongClickListener(longClickListener);
        binding.txtAnswer10.setOnLongClickListener(longClickListener);
        binding.txtAnswer11.setOnLongClickListener(longClickListener);
        binding.txtAnswer12.setOnLongClickListener(longClickListener);

        // One shared drag listener serves all twelve locations. The view argument tells it which
        // location received an event, so one instance can fill any target.
        binding.txtLocation1.setOnDragListener(dragListener);
        binding.txtLocation2.setOnDragListener(dragListener);
        binding.txtLocation3.setOnDragListener(dragListener);
        binding.txtLocation4.setOnDragListener(dragListener);
        binding.txtLocation5.setOnDragListener(dragListener);
        binding.txtLocation6.setOnDragListener(dragListener);
        binding.txtLocation7.setOnDragListener(dragListener);
        binding.txtLocation8.setOnDragListener(dragListener);
        binding.txtLocation9.setOnDragListener(dragListener);
        binding.txtLocation10.setOnDragListener(dragListener);
        binding.txtLocation11.setOnDragListener(dragListener);
        binding.txtLocation12.setOnDragListener(dragListener);
    }

    /**
     * Starts a drag from an answer label. The label's tag becomes the clip text and label, so each
     * answer view must carry a non-null CharSequence tag, or the cast or toString call throws.
     */
    public View.OnLongClickListener longClickListener = v -> {

        // The cast requires the tag to be a CharSequence, such as a String, or a
        // ClassCastException is thrown.
        final ClipData.Item item = new ClipData.Item((CharSequence) v.getTag());

        // Declaring plain text lets ACTION_DRAG_STARTED in dragListener accept this drag, since it
        // checks for that same MIME type.
        final String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};
        final ClipData dragData = new ClipData(v.getTag().toString(), clipDescription, item);

        // The pressed view is passed both as the shadow source and as the local state. The drop
        // handler reads the answer text from that local state, not from the clip data.
        DragHelper.startDrag(
                v,
                dragData,
                v,
                0,
                View.INVISIBLE
        );

        // Recorded so that ACTION_DRAG_ENDED can make this answer visible again if no location
        // took it.
        draggedView = v;

        // Returning true consumes the long press, so no further click handling happens for it.
        return true;
    };

    /**
     * Handles drag events for every location label. Each location receives STARTED and ENDED
     * events for every drag, and only the location under the finger receives the DROP.
     */
    public View.OnDragListener dragListener = (v, dragEvent) -> {
        final int action = dragEvent.getAction();

        switch (action) {

            case DragEvent.ACTION_DRAG_STARTED:
                // A location takes part in the drag only if the clip declares plain text.
                // Returning false here means that location gets no more events for this drag.
                return dragEvent.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
            // Entering, moving within and leaving a location need no visual change, and returning
            // true keeps the location registered for the drop.
            case DragEvent.ACTION_DRAG_ENTERED:
                return true;
            case DragEvent.ACTION_DRAG_LOCATION:
                return true;
            case DragEvent.ACTION_DRAG_EXITED:
                return true;

            case DragEvent.ACTION_DROP:

                // The dragged answer's text is copied into the target location
                final View view = (View) dragEvent.getLocalState();
                TextView text = (TextView) view;
                final String data = text.getText().toString();

                // The parent is read but nothing else uses it.
                ViewGroup owner = (ViewGroup) text.getParent();

                // A drop replaces the location's whole text, so dropping a second answer on a
                // filled location overwrites the first.
                if (v instanceof TextView) {
                    TextView container = (TextView) v;
                    container.setText(data);
                } else {
                    draggedView.setVisibility(View.VISIBLE);
                }

                // Runs after each drop so the grade button appears as soon as the twelfth location
                // is filled.
                showCheckButton();

                // Returning true marks the drop as handled, and ACTION_DRAG_ENDED then reports a
                // true result.
                return true;

            case DragEvent.ACTION_DRAG_ENDED:

                // getResult is false when no location returned true from ACTION_DROP, for example
                // when the answer is released outside all locations. In that case the answer is
                // made visible so it can be dragged again. Each location receives this event, so
                // the same view may be set visible up to twelve times, which is harmless.
                if (!dragEvent.getResult()) {
                    draggedView.setVisibility(View.VISIBLE);
                }

                return true;

            default:
                break;
        }
        // Reached for any action not listed, such as an unknown action code, and reports the event
        // as not handled.
        return false;
    };

    /**
     * Compares text, not view identity. Each location must hold the same text as one specific
     * answer label, with location 1 matching answer 2, location 2 matching answer 4, and so on.
     * Two answers with identical text would be interchangeable. The && chain stops at the first
     * mismatch, and any mismatch, including an empty location against a non-empty answer, yields
     * false.
     */
    public final boolean isAnswerCorrect() {

        return (binding.txtLocation1.getText().toString().equals(binding.txtAnswer2.getText().toString())
                && binding.txtLocation2.getText().toString().equals(binding.txtAnswer4.getText().toString())
                && binding.txtLocation3.getText().toString().equals(binding.txtAnswer1.getText().toString())
                && binding.txtLocation4.getText().toString().equals(binding.txtAnswer5.getText().toString())
                && binding.txtLocation5.getText().toString().equals(binding.txtAnswer9.getText().toString())
                && binding.txtLocation6.getText().toString().equals(binding.txtAnswer12.getText().toString())
                && binding.txtLocation7.getText().toString().equals(binding.txtAnswer11.getText().toString())
                && binding.txtLocation8.getText().toString().equals(binding.txtAnswer7.getText().toString())
                && binding.txtLocation9.getText().toString().equals(binding.txtAnswer10.getText().toString())
                && binding.txtLocation10.getText().toString().equals(binding.txtAnswer8.getText().toString())
                && binding.txtLocation11.getText().toString().equals(binding.txtAnswer3.getText().toString())
                && binding.txtLocation12.getText().toString().equals(binding.txtAnswer6.getText().toString()));
    }
}
