/*
 * Runs an exercise screen with a single text field, built the same way as L6U1S1E8Fragment but
 * with fewer views. onCreateView looks up each required view, wraps them in an AvatarFieldBinding
 * and builds an ExerciseSection whose five narrator questions share one Answer. onViewCreated
 * wires a tap on binding.contentLayout to navigate up and attaches one Episode9TextWatcher bound
 * to this fragment. The lifecycle callbacks call stopSpeaker, which releases any media player and
 * resets the speaker icon. The binding field is assigned only in onCreateView, so every other
 * method here depends on that call having returned normally.
 */
package com.torvifen.castellaneado.seis.unit1.scene1.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;

import app.binding.AvatarFieldBinding;
import app.model.ExerciseSection;
import app.model.Answer;
import app.model.Question;
import app.model.character.CharacterImage;
import app.ui.listeners.Episode9TextWatcher;

import app.util.NavigationHelper;
import app.util.DragHelper;

import java.util.ArrayList;

public class L6U1S1E9Fragment extends Fragment {

    /**
     * Set only after every lookup in onCreateView succeeds; later methods use it without a null
     * check.
     */
    public AvatarFieldBinding binding;
    public ExerciseSection dialogue;
    public MediaPlayer mediaPlayer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment framework attaches the returned root.
        View view = inflater.inflate(R.layout.fragment_l6_u1_s1_e9, null, false);
        // i tracks the ID being looked up, so the throw at the end names the first view the layout
        // lacks, e.g. R.id.edt1 if that field is absent.
        int i = R.id.buttonNext;
        TextView buttonNext = ((TextView) view.findViewById(R.id.buttonNext));
        if (buttonNext != null) {
            i = R.id.buttonPlay;
            ConstraintLayout buttonPlay = ((ConstraintLayout) view.findViewById(R.id.buttonPlay));
            if (buttonPlay != null) {
                i = R.id.constraint_back;
                ConstraintLayout constraintBack = ((ConstraintLayout) view.findViewById(R.id.constraint_back));
                if (constraintBack != null) {
                    i = R.id.constraint_next;
                    ConstraintLayout constraintNext = ((ConstraintLayout) view.findViewById(R.id.constraint_next));
                    if (constraintNext != null) {
                        i = R.id.edt1;
                        EditText edt1 = ((EditText) view.findViewById(R.id.edt1));
                        if (edt1 != null) {
                            i = R.id.guideline_box_horizontal_bottom;
                            Guideline guidelineBoxHorizontalBottom = ((Guideline) view.findViewById(R.id.guideline_box_horizontal_bottom));
                            if (guidelineBoxHorizontalBottom != null) {
                                i = R.id.guideline_box_horizontal_top;
                                Guideline guidelineBoxHorizontalTop = ((Guideline) view.findViewById(R.id.guideline_box_horizontal_top));
                                if (guidelineBoxHorizontalTop != null) {
                                    i = R.id.guideline_box_vertical_end;
                                    Guideline guidelineBoxVerticalEnd = ((Guideline) view.findViewById(R.id.guideline_box_vertical_end));
                                    if (guidelineBoxVerticalEnd != null) {
                                        i = R.id.guideline_box_vertical_start;
                                        Guideline guidelineBoxVerticalStart = ((Guideline) view.findViewById(R.id.guideline_box_vertical_start));
                                        if (guidelineBoxVerticalStart != null) {
                                            i = R.id.guideline_horizontal_bottom;
                                            Guideline guidelineHorizontalBottom = ((Guideline) view.findViewById(R.id.guideline_horizontal_bottom));
                                            if (guidelineHorizontalBottom != null) {
                                                i = R.id.guideline_horizontal_top;
                                                Guideline guidelineHorizontalTop = ((Guideline) view.findViewById(R.id.guideline_horizontal_top));
                                                if (guidelineHorizontalTop != null) {
                                                    i = R.id.guideline_horizontal_top_17;
                                                    Guideline guidelineHorizontalTop17 = ((Guideline) view.findViewById(R.id.guideline_horizontal_top_17));
                                                    if (guidelineHorizontalTop17 != null) {
                                                        i = R.id.guideline_horizontal_top_88;
                                                        Guideline guidelineHorizontalTop88 = ((Guideline) view.findViewById(R.id.guideline_horizontal_top_88));
                                                        if (guidelineHorizontalTop88 != null) {
                                                            i = R.id.guideline_vertical_end;
                                                            Guideline guidelineVerticalEnd = ((Guideline) view.findViewById(R.id.guideline_vertical_end));
                                                            if (guidelineVerticalEnd != null) {
                                                                i = R.id.guideline_vertical_start;
                                                                Guideline guidelineVerticalStart = ((Guideline) view.findViewById(R.id.guideline_vertical_start));
                                                                if (guidelineVerticalStart != null) {
                                                                    i = R.id.image_speaker;
                                                                    ImageView imageSpeaker = ((ImageView) view.findViewById(R.id.image_speaker));
                                                                    if (imageSpeaker != null) {
                                                                        i = R.id.message;
                                                                        TextView message = ((TextView) view.findViewById(R.id.message));
                                                                        if (message != null) {
                                                                            i = R.id.txt_title;
                                                                            TextView txtTitle = ((TextView) view.findViewById(R.id.txt_title));
                                                                            if (txtTitle != null) {
                                                                                // Built only after all fifteen lookups returned
                                                                                // non-null; the root must be a ConstraintLayout or
                                                                                // the cast throws.
                                                                                binding = new AvatarFieldBinding((ConstraintLayout) view, buttonNext, buttonPlay, constraintBack, constraintNext, edt1, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart, imageSpeaker, message, txtTitle);

                                                                                dialogue = new ExerciseSection();
                                                                                dialogue.title = requireActivity().getString(R.string.unidad_1_actividad_1_titulo);
                                                                                dialogue.description = requireActivity().getString(R.string.unidad_1_actividad_1_subtitulo);

                                                                                // A single Answer instance is assigned to all five
                                                                                // questions, so a change to it shows in every
                                                                                // question.
                                                                                Answer answer = new Answer();
                                                                                answer.text = "NARRADOR";
                                                                                answer.key = "";
                                                                                answer.extra = CharacterImage.NARRADOR;
                                                                                ArrayList<Question> questions = new ArrayList<>();
                                                                                Question question = new Question();
                                                                                question.answer = answer;
                                                                                question.prompt = "n6_u1_s1_a22";
                                                                                // The object that DragHelper.addQuestion returns
                                                                                // becomes the next question; the code then sets its
                                                                                // answer and prompt, so the prompts a22 to a26 are
                                                                                // handled in order.
                                                                                question = DragHelper.addQuestion(questions, question);
                                                                                question.answer = answer;
                                                                                question.prompt = "n6_u1_s1_a23";
                                                                                question = DragHelper.addQuestion(questions, question);
                                                                                question.answer = answer;
                                                                                question.prompt = "n6_u1_s1_a24";
                                                                                question = DragHelper.addQuestion(questions, question);
                                                                                question.answer = answer;
                                                                                question.prompt = "n6_u1_s1_a25";
                                                                                question = DragHelper.addQuestion(questions, question);
                                                                                question.answer = answer;
                                                                                question.prompt = "n6_u1_s1_a26";

                                                                                // The fifth prompt goes in with a direct add rather
                                                                                // than through addQuestion, because no further
                                                                                // question follows it.
                                                                                questions.add(question);

                                                                                // Assigned only after the list is complete.
                                                                                dialogue.questions = questions;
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
        // Reached only when a lookup returned null; the resource name of i identifies the missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * onDestroy, onPause and onStop share one body: call super, then stop playback. Unlike
     * L6U1S1E8Fragment, this leaves the title view's visibility unchanged.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check in stopSpeaker makes the repeated calls from onPause, onStop and
        // onDestroy safe to run.
        stopSpeaker();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopSpeaker();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopSpeaker();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        final NavController navController = NavigationHelper.findNavController(view);
        // The controller is resolved once from the created view and captured, so a tap on the
        // content layout navigates up with it.
        binding.contentLayout.setOnClickListener(v -> navController.navigateUp());
        // The only watcher on this screen; it receives this fragment when it is created.
        binding.edt1.addTextChangedListener(new Episode9TextWatcher(this));
    }

    /**
     * Matches stopSpeakerAndReset in L6U1S1E8Fragment, but resets binding.imageView instead of
     * iconView.
     */
    public final void stopSpeaker() {
        if (mediaPlayer != null) {
            // stop comes before release, and the field is then cleared so later calls skip the
            // player block.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Runs even when no player was set, so each lifecycle call restores the speaker icon.
        binding.imageView.setImageResource(R.drawable.ic_speaker_24dp);
    }
}
