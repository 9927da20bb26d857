/*
 * Plays a scripted seven-line dialogue for one scene, one audio clip per line, and marks which
 * character is speaking. onCreateView builds the script in memory and places each character's
 * portrait in its slot, then starts playback at once. playNext and the completion listener advance
 * currentIndex through the lines, and each line replaces the previous MediaPlayer. showNextButton
 * ends playback, resets the index and reveals the Siguiente button. The play button and the pause,
 * stop and destroy callbacks also call showNextButton, so leaving the screen always stops the
 * audio.
 */
package com.torvifen.castellaneado.seis.unit1.scene1.fragments;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.shared.common.binding.fragment.FragmentL6U1S1E1Binding;
import app.model.Answer;
import app.model.character.CharacterImage;
import app.model.ExerciseSection;
import app.model.Question;
import app.ui.listeners.FirstNextClickListener;

import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;
import java.util.List;

public class L6U1S1E1Fragment extends Fragment {

    public FragmentL6U1S1E1Binding binding;

    /**
     * Holds at most one player; it is released and set to null before a new clip starts and
     * whenever playback ends.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Built in onCreateView; its question list sets the order of the lines, and each line's answer
     * names the speaker.
     */
    public ExerciseSection conversation;

    /**
     * Loaded once per view creation and placed only on the audio slot of the current speaker.
     */
    public Drawable speakerDrawable;

    /**
     * -1 means nothing is playing; playNext pre-increments, so the next call plays index 0.
     */
    public int currentIndex = -1;

    /**
     * Each of these three overrides calls its super method and ends playback through showNextButton.
     */
    @Override
    public void onPause() {
        super.onPause();
        showNextButton();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        showNextButton();
    }

    @Override
    public void onStop() {
        super.onStop();
        showNextButton();
    }

    /* =======================================
     *
     * Lifecycle callbacks
     *
     * ======================================= */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        speakerDrawable = requireActivity().getDrawable(R.drawable.ic_audio_1);
        View view = inflater.inflate(R.layout.fragment_l6_u1_s1_e1, null, false);
        binding = FragmentL6U1S1E1Binding.bind(view);

        // Several questions share one Answer object, so each character's portrait and slot are
        // defined only once.
        conversation = new ExerciseSection();

        Answer answerNarrador = new Answer();
        answerNarrador.text = "NARRADOR";
        answerNarrador.key = "";
        answerNarrador.extra = CharacterImage.NARRADOR;

        Answer answerKatari = new Answer();
        answerKatari.text = "KATARI";
        answerKatari.key = "ic_child_01";
        answerKatari.extra = CharacterImage.IMAGE_4;

        Answer answerKuri = new Answer();
        answerKuri.text = "KUSI";
        answerKuri.key = "ic_child_02";
        answerKuri.extra = CharacterImage.IMAGE_5;

        Answer answerNayap = new Answer();
        answerNayap.text = "NAYAP";
        answerNayap.key = "ic_child_04";
        answerNayap.extra = CharacterImage.IMAGE_3;

        Answer answerTairi = new Answer();
        answerTairi.text = "TAIRI";
        answerTairi.key = "ic_child_03";
        answerTairi.extra = CharacterImage.IMAGE_6;

        List<Question> questions = new ArrayList<>();
        Question question0 = new Question();
        question0.answer = answerNarrador;
        question0.prompt = "n6_u1_s1_a0";
        questions.add(question0);
        Question question1 = new Question();
        question1.answer = answerNarrador;
        question1.prompt = "n6_u1_s1_a1";
        questions.add(question1);
        Question question2 = new Question();
        question2.answer = answerNarrador;
        question2.prompt = "n6_u1_s1_a2";
        questions.add(question2);
        Question question3 = new Question();
        question3.answer = answerKatari;
        question3.prompt = "n6_u1_s1_a3";
        questions.add(question3);
        Question question4 = new Question();
        question4.answer = answerKuri;
        question4.prompt = "n6_u1_s1_a4";
        questions.add(question4);
        Question question5 = new Question();
        question5.answer = answerNayap;
        question5.prompt = "n6_u1_s1_a5";
        questions.add(question5);
        Question question6 = new Question();
        question6.answer = answerTairi;
        question6.prompt = "n6_u1_s1_a6";
        questions.add(question6);

        conversation.questions = questions;
        // Each speaker's drawable is looked up by name at runtime; lines with an empty key, or a
        // name that resolves to id 0 (not found), leave their slot's portrait unchanged.
        for (Question question : questions) {
            if (question.answer != null && !TextUtils.isEmpty(question.answer.key)) {
                int resourceId = getResources().getIdentifier(question.answer.key, "drawable", requireActivity().getPackageName());
                if (resourceId != 0) {
                    Drawable imageDrawable = requireActivity().getDrawable(resourceId);
                    if (imageDrawable != null) {
                        ImageView imageView = null;
                        // the character slot's ordinal selects one of the six center images
                        switch (question.answer.extra.ordinal()) {
                            case 0:
                                imageView = binding.imageCenter1;
                                break;
                            case 1:
                                imageView = binding.imageCenter2;
                                break;
                            case 2:
                                imageView = binding.imageCenter3;
                                break;
                            case 3:
                                imageView = binding.imageCenter4;
                                break;
                            case 4:
                                imageView = binding.imageCenter5;
                                break;
                            case 5:
                                imageView = binding.imageCenter6;
                                break;
                        }
                        if (imageView != null)
                            imageView.setImageDrawable(imageDrawable);
                    }
                }
            }
        }

        // Starts the first clip as soon as the view is built, before onViewCreated attaches the
        // button listeners.
        playNext();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.constraintBack.setOnClickListener(v -> requireActivity().onBackPressed());
        // Toggles playback: while a clip plays, a tap stops everything; otherwise, because
        // showNextButton reset the index, a tap replays from the first line.
        binding.buttonPlay.setOnClickListener(v -> {
            if (mediaPlayer != null && mediaPlayer.isPlaying())
                showNextButton();
            else
                playNext();
        });
    }

    public final void playNext() {
        // With 7 lines, currentIndex runs 0 to 6; when clip 6 completes, ++ gives 7, which is not
        // < 7, so control falls to showNextButton.
        if (++currentIndex < conversation.questions.size()) {
            Question question = conversation.questions.get(currentIndex);
            // An empty prompt skips the block below and ends the whole dialogue through
            // showNextButton, rather than skipping just that line.
            if (!TextUtils.isEmpty(question.prompt)) {
                int resourceId = getResources().getIdentifier(question.prompt, "raw", requireActivity().getPackageName());
                if (resourceId != 0) {
                    // Releasing the old player first ensures only one clip holds audio resources
                    // at a time.
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }

                    Answer answer = question.answer;
                    // Clearing all six slots first leaves the speaker icon only on the character
                    // now talking.
                    clearSpeakerIcons();
                    if (speakerDrawable != null) {
                        // the character slot's ordinal selects one of the six speaker icons
                        switch (answer.extra.ordinal()) {
                            case 0:
                                binding.imageAudio1.setImageDrawable(speakerDrawable);
                                break;
                            case 1:
                                binding.imageAudio2.setImageDrawable(speakerDrawable);
                                break;
                            case 2:
                                binding.imageAudio3.setImageDrawable(speakerDrawable);
                                break;
                            case 3:
                                binding.imageAudio4.setImageDrawable(speakerDrawable);
                                break;
                            case 4:
                                binding.imageAudio5.setImageDrawable(speakerDrawable);
                                break;
                            case 5:
                                binding.imageAudio6.setImageDrawable(speakerDrawable);
                                break;
                        }
                    }
                    mediaPlayer = MediaPlayer.create(requireActivity(), resourceId);
                    // Chains the clips: each completed clip calls playNext, so the whole script
                    // plays with no taps.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            playNext();
                        }
                    });
                    mediaPlayer.setVolume(100, 100);
                    mediaPlayer.start();
                    // While audio runs, the play button shows a pause icon and the next area stays
                    // hidden, so the user cannot move on mid-dialogue.
                    binding.imageSpeaker.setImageResource(R.drawable.ic_pause_24dp);
                    binding.constraintNext.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    // A prompt with no matching raw resource is skipped by recursing to the next
                    // index; a run of missing clips recurses once per missing line.
                    playNext();
                    return;
                }
            }
        }

        // Reached when the index passes the end of the list or when the current line has no
        // prompt.
        showNextButton();
    }

    public final void showNextButton() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Resetting here is what makes the next playNext start from the first line again.
        currentIndex = -1;
        // Restores the idle speaker icon in place of the pause icon set during playback.
        binding.imageSpeaker.setImageResource(R.drawable.ic_speaker_24dp);
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        // Replaced on every call, so the button always holds one listener bound to this fragment.
        binding.buttonNext.setOnClickListener(new FirstNextClickListener(this));
        clearSpeakerIcons();
    }

    /**
     * Sets all six audio slots to empty; called both before each line and when playback ends.
     */
    public final void clearSpeakerIcons() {
        binding.imageAudio1.setImageDrawable(null);
        binding.imageAudio2.setImageDrawable(null);
        binding.imageAudio3.setImageDrawable(null);
        binding.imageAudio4.setImageDrawable(null);
        binding.imageAudio5.setImageDrawable(null);
        binding.imageAudio6.setImageDrawable(null);
    }
}
