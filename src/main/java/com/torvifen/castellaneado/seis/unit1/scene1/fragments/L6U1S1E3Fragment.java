/*
 * Builds and runs one exercise screen: onCreateView inflates the layout, looks up every view it
 * needs and wraps them in an ImageCaptionBinding, then fills an ExerciseSection with a title, a
 * description and two narrator questions. onViewCreated connects the back and title views to the
 * navigation controller and sets the body text, then showNextButton restyles the title view as a
 * "Siguiente" button that moves to the next exercise. The binding field is the shared state every
 * later method reads, so onCreateView must finish before onViewCreated, showNextButton or
 * stopAudio run. Each of onPause, onStop and onDestroy goes through stopAudio, which releases any
 * MediaPlayer held in mediaPlayer, resets the speaker icon and shows the next button again.
 */
package com.torvifen.castellaneado.seis.unit1.scene1.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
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

import app.binding.ImageCaptionBinding;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.model.character.CharacterImage;
import app.util.NavigationHelper;
import app.util.ColorUtils;
import app.util.DragHelper;

import java.util.ArrayList;

/**
 * Holds no state beyond its three public fields; binding and activityData are set together in
 * onCreateView, while mediaPlayer is only read and cleared in this class, inside stopAudio.
 */
public class L6U1S1E3Fragment extends Fragment {

    /**
     * Set only on the success path of onCreateView and never cleared here, so after the view is
     * destroyed it still refers to the old views.
     */
    public ImageCaptionBinding binding;
    /**
     * Replaced by a newly built section each time onCreateView succeeds.
     */
    public ExerciseSection activityData;
    /**
     * When non-null, stopAudio stops and releases it and then sets the field back to null.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Returns only when every lookup succeeds; any null lookup falls out of the nested ifs to the
     * throw at the end, so this method never returns null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_l6_u1_s1_e3, null, false);
        // Look up every required view; the first missing one is reported by its id
        int missingId = R.id.buttonNext;
        TextView buttonNext = (TextView) view.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            missingId = R.id.buttonPlay;
            // Each cast must match the view type declared in the layout; a mismatch throws
            // ClassCastException at that line instead of reaching the NullPointerException below.
            ConstraintLayout buttonPlay = (ConstraintLayout) view.findViewById(R.id.buttonPlay);
            if (buttonPlay != null) {
                missingId = R.id.constraint_back;
                ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(R.id.constraint_back);
                if (constraintBack != null) {
                    missingId = R.id.constraint_next;
                    ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(R.id.constraint_next);
                    if (constraintNext != null) {
                        missingId = R.id.guideline_box_horizontal_bottom;
                        Guideline guidelineBoxHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_box_horizontal_bottom);
                        if (guidelineBoxHorizontalBottom != null) {
                            missingId = R.id.guideline_box_horizontal_top;
                            Guideline guidelineBoxHorizontalTop = (Guideline) view.findViewById(R.id.guideline_box_horizontal_top);
                            if (guidelineBoxHorizontalTop != null) {
                                missingId = R.id.guideline_box_vertical_end;
                                Guideline guidelineBoxVerticalEnd = (Guideline) view.findViewById(R.id.guideline_box_vertical_end);
                                if (guidelineBoxVerticalEnd != null) {
                                    missingId = R.id.guideline_box_vertical_start;
                                    Guideline guidelineBoxVerticalStart = (Guideline) view.findViewById(R.id.guideline_box_vertical_start);
                                    if (guidelineBoxVerticalStart != null) {
                                        missingId = R.id.guideline_box_vertical_start_05;
                                        Guideline guidelineBoxVerticalStart05 = (Guideline) view.findViewById(R.id.guideline_box_vertical_start_05);
                                        if (guidelineBoxVerticalStart05 != null) {
                                            missingId = R.id.guideline_box_vertical_start_10;
                                            Guideline guidelineBoxVerticalStart10 = (Guideline) view.findViewById(R.id.guideline_box_vertical_start_10);
                                            if (guidelineBoxVerticalStart10 != null) {
                                                missingId = R.id.guideline_box_vertical_start_30;
                                                Guideline guidelineBoxVerticalStart30 = (Guideline) view.findViewById(R.id.guideline_box_vertical_start_30);
                                                if (guidelineBoxVerticalStart30 != null) {
                                                    missingId = R.id.guideline_horizontal_bottom;
                                                    Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_horizontal_bottom);
                                                    if (guidelineHorizontalBottom != null) {
                                                        missingId = R.id.guideline_horizontal_top;
                                                        Guideline guidelineHorizontalTop = (Guideline) view.findViewById(R.id.guideline_horizontal_top);
                                                        if (guidelineHorizontalTop != null) {
                                                            missingId = R.id.guideline_horizontal_top_17;
                                                            Guideline guidelineHorizontalTop17 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_17);
                                                            if (guidelineHorizontalTop17 != null) {
                                                                missingId = R.id.guideline_horizontal_top_88;
                                                                Guideline guidelineHorizontalTop88 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_88);
                                                                if (guidelineHorizontalTop88 != null) {
                                                                    missingId = R.id.guideline_vertical_end;
                                                                    Guideline guidelineVerticalEnd = (Guideline) view.findViewById(R.id.guideline_vertical_end);
                                                                    if (guidelineVerticalEnd != null) {
                                                                        missingId = R.id.guideline_vertical_start;
                                                                        Guideline guidelineVerticalStart = (Guideline) view.findViewById(R.id.guideline_vertical_start);
                                                                        if (guidelineVerticalStart != null) {
                                                                            missingId = R.id.image_speaker;
                                                                            ImageView imageSpeaker = (ImageView) view.findViewById(R.id.image_speaker);
                                                                            if (imageSpeaker != null) {
                                                                                missingId = R.id.message;
                                                                                TextView message = (TextView) view.findViewById(R.id.message);
                                                                                if (message != null) {
                                                                                    missingId = R.id.txt_text;
                                                                                    TextView txtText = (TextView) view.findViewById(R.id.txt_text);
                                                                                    if (txtText != null) {
                                                                                        missingId = R.id.txt_title;
                                                                                        TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
                                                                                        if (txtTitle != null) {
                                                                                            // binding is assigned only after all twenty-one
                                                                                            // lookups succeed. If onCreateView throws, binding stays null,
                                                                                            // and showNextButton, onViewCreated and stopAudio all
                                                                                            // dereference it without a check. The inflated root
                                                                                            // is cast to ConstraintLayout, so the layout's root
                                                                                            // element must be one or this line throws
                                                                                            // ClassCastException.
                                                                                            binding = new ImageCaptionBinding((ConstraintLayout) view, buttonNext,
                                                                                                    buttonPlay, constraintBack, constraintNext,
                                                                                                    guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop,
                                                                                                    guidelineBoxVerticalEnd, guidelineBoxVerticalStart,
                                                                                                    guidelineBoxVerticalStart05, guidelineBoxVerticalStart10,
                                                                                                    guidelineBoxVerticalStart30, guidelineHorizontalBottom,
                                                                                                    guidelineHorizontalTop, guidelineHorizontalTop17,
                                                                                                    guidelineHorizontalTop88, guidelineVerticalEnd,
                                                                                                    guidelineVerticalStart, imageSpeaker, message,
                                                                                                    txtText, txtTitle);
                                                                                            // A new section is built on every view creation, so
                                                                                            // a recreated view never reuses questions from a
                                                                                            // previous one.
                                                                                            activityData = new ExerciseSection();
                                                                                            // requireActivity throws IllegalStateException when
                                                                                            // the fragment has no host; during onCreateView it
                                                                                            // is attached, so both strings come from the
                                                                                            // activity's resources.
                                                                                            activityData.title = requireActivity().getString(R.string.unidad_1_actividad_1_titulo);
                                                                                            activityData.description = requireActivity().getString(R.string.unidad_1_actividad_1_subtitulo);
                                                                                            Answer answer = new Answer();
                                                                                            // The narrator answer carries no picture of its own;
                                                                                            // each question's content is selected by its
                                                                                            // prompt.
                                                                                            answer.text = "NARRADOR";
                                                                                            answer.key = "";
                                                                                            answer.extra = CharacterImage.NARRADOR;
                                                                                            // Built locally and stored in activityData only
                                                                                            // after both questions are in place.
                                                                                            ArrayList<Question> simpleQuestions = new ArrayList<>();
                                                                                            Question question = new Question();
                                                                                            question.answer = answer;
                                                                                            // The prompt holds a resource-style name as a
                                                                                            // string: a9 for this question and a10 for the next
                                                                                            // one.
                                                                                            question.prompt = "n6_u1_s1_a9";
                                                                                            // The object returned by DragHelper.addQuestion is
                                                                                            // the one filled in for the second resource. Both
                                                                                            // questions share the single answer instance, so a
                                                                                            // change to it shows up in both.
                                                                                            question = DragHelper.addQuestion(simpleQuestions, question);
                                                                                            // Both answer and prompt are overwritten here,
                                                                                            // whatever DragHelper.addQuestion left in them.
                                                                                            question.answer = answer;
                                                                                            question.prompt = "n6_u1_s1_a10";
                                                                                            // After this add, the list holds whatever
                                                                                            // addQuestion put into it, followed by the returned
                                                                                            // question.
                                                                                            simpleQuestions.add(question);
                                                                                            activityData.questions = simpleQuestions;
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
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full
        // package:type/entry name, so a layout without the message view yields a message ending in
        // id/message; it throws Resources.NotFoundException if the id is not in these resources.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * onDestroy, onPause and onStop do the same work: call super and stop any audio. stopAudio
     * also re-shows the next button each time.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Under the normal order onPause, onStop, onDestroy, earlier calls have already released
        // the player, so here only the icon reset and showNextButton repeat.
        stopAudio();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping on pause keeps a player from continuing once the fragment leaves the
        // foreground; onStop and onDestroy then usually find mediaPlayer already null.
        stopAudio();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopAudio();
    }

    /**
     * Show button to change to next exercise
     */
    public final void showNextButton() {
        // Reads views only through binding and colors and drawables from the host activity, so it
        // needs onCreateView to have returned and the fragment to be attached; requireActivity
        // throws IllegalStateException otherwise.
        binding.nextContainer.setVisibility(View.VISIBLE);
        // Every call applies the same styling again, so repeated calls from the lifecycle methods
        // leave the view in the same state.
        binding.nextContainer.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.titleText.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.titleText.setVisibility(View.VISIBLE);
        binding.titleText.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        // The label is set as fixed text here, not read from string resources.
        binding.titleText.setText("Siguiente");
        // This listener replaces any listener already on titleText, including the one onViewCreated sets.
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The controller is looked up from getView() at click time, not from the clicked view.
                NavController navController = NavigationHelper.findNavController(L6U1S1E3Fragment.this.getView());
                // Passes null arguments, so the next fragment gets no Bundle from this screen.
                navController.navigate(R.id.action_l6U1S1E3Fragment_to_l6U1S1E4Fragment, null);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Adds nothing to the base behavior; all setup happens in onCreateView and onViewCreated.
        super.onCreate(savedInstanceState);

    }

    public static void navigateToNext(NavController navController, View view) {
        // Only navController decides where this goes; the view argument is not read, so any view
        // may be passed, as the title listener passes the clicked one.
        navController.navigate(R.id.action_l6U1S1E3Fragment_to_l6U1S1E4Fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Resolved once from the view given to onViewCreated and captured by both listeners below.
        NavController navController = NavigationHelper.findNavController(view);
        // Stays in effect only until showNextButton runs at the end of this method and replaces
        // it; both listeners use the same action to the next exercise.
        binding.titleText.setOnClickListener(v -> L6U1S1E3Fragment.navigateToNext(navController, v));
        // The back button calls navigateUp() on the same captured controller.
        binding.backButton.setOnClickListener(v -> navController.navigateUp());
        // Fills the text label through NavigationHelper.setTextResource with this screen's body
        // text resource.
        NavigationHelper.setTextResource(binding.textLabel, R.string.L6U1S1E3_text);
        // Called last, so its listener is the one left on titleText once the view is set up.
        showNextButton();
    }

    /**
     * Can be called repeatedly. The player is cleared after stopping, so later calls skip straight
     * to the UI reset. Requires binding to be set, so it must not run before onCreateView has returned.
     */
    public final void stopAudio() {
        // The order is stop, release, then null; a released MediaPlayer cannot be used again, so
        // clearing the reference keeps a later call from touching it.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Runs whether or not a player existed, so every lifecycle call that reaches stopAudio
        // resets the speaker icon.
        binding.speakerImage.setImageResource(R.drawable.ic_speaker_24dp);
        // Because of this call, each pause, stop or destroy also applies the next-button styling
        // and click listener again.
        showNextButton();
    }
}
