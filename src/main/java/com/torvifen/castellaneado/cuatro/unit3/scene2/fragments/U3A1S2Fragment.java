/*
 * Plays a scripted dialogue of 18 recorded prompts in order, showing each speaker's portrait and
 * marking whoever is talking. onCreateView builds the script as Question objects, each pairing a
 * raw-audio resource name with an Answer describing the speaker. It then fills the portrait slots
 * and starts playback. playNextAudio advances the shared currentIndex, plays the matching clip and
 * calls itself again from the completion listener, so clips chain until the list runs out.
 * stopPlayback releases the player, resets the index to -1 and restores the idle controls; pause,
 * stop and the play button all route through it, so any interruption restarts the dialogue from
 * the first prompt.
 */
package com.torvifen.castellaneado.cuatro.unit3.scene2.fragments;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import app.binding.FragmentU3A1S2Binding;
import app.model.character.CharacterImage;
import app.model.ExerciseSection;
import app.model.Question;
import app.model.Answer;
import app.base.BaseFragment;

import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;

public class U3A1S2Fragment extends BaseFragment {

    /**
     * Assigned in onCreateView; the helpers below dereference it without a null check.
     */
    public FragmentU3A1S2Binding binding;
    /**
     * The clip currently playing, or null when idle; a new clip replaces it only after the
     * previous one is stopped and released.
     */
    public MediaPlayer mediaPlayer;
    public ExerciseSection conversation;
    /**
     * Position of the clip last started; -1 means nothing has played, so the next playNextAudio
     * call begins at index 0.
     */
    public int currentIndex = -1;
    /**
     * Icon placed in the current speaker's audio slot, loaded once per view.
     */
    public Drawable audioIcon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        audioIcon = requireActivity().getDrawable(R.drawable.ic_audio_1);
        binding = FragmentU3A1S2Binding.inflate(inflater, null, false);
        requireContext();

        // Model
        ExerciseSection exerciseSection = new ExerciseSection();

        // The narrator's key is empty, so the portrait loop below skips it and no image is loaded
        // for this speaker.
        Answer answerNarrator = new Answer();
        answerNarrator.text = "NARRADOR";
        answerNarrator.key = "";
        answerNarrator.extra = CharacterImage.NARRADOR;

        // For each character, key names a drawable looked up by name at runtime, and extra's
        // ordinal picks which slot shows the portrait and the audio marker.
        Answer answerPedro = new Answer();
        answerPedro.text = "PEDRO";
        answerPedro.key = "ic_child_07";
        answerPedro.extra = CharacterImage.IMAGE_6;

        Answer answerKatari = new Answer();
        answerKatari.text = "KATARI";
        answerKatari.key = "ic_child_01";
        answerKatari.extra = CharacterImage.IMAGE_4;

        Answer answerAna = new Answer();
        answerAna.text = "ANA";
        answerAna.key = "ic_child_05";
        answerAna.extra = CharacterImage.IMAGE_5;

        Answer answerJhonatan = new Answer();
        answerJhonatan.text = "JHONATAN";
        answerJhonatan.key = "ic_child_06";
        answerJhonatan.extra = CharacterImage.IMAGE_3;

        Answer answerTairi = new Answer();
        answerTairi.text = "TAIRI";
        answerTairi.key = "ic_child_03";
        answerTairi.extra = CharacterImage.IMAGE_2;

        // Script order is playback order: prompt names the raw audio resource, and answer is the
        // speaker marked while it plays; one speaker object is shared by all of that speaker's
        // lines.
        ArrayList<Question> questions = new ArrayList<>();

        Question question = new Question();
        question.answer = answerNarrator;
        question.prompt = "n4_u3_s2_a1";
        questions.add(question);
        // A fresh Question follows each add, so the list never holds the same instance twice;
        // reusing one would overwrite earlier entries.
        question = new Question();

        question.answer = answerNarrator;
        question.prompt = "n4_u3_s2_a2";
        questions.add(question);
        question = new Question();

        question.answer = answerNarrator;
        question.prompt = "n4_u3_s2_a3";
        questions.add(question);
        question = new Question();

        question.answer = answerKatari;
        question.prompt = "n4_u3_s2_a4";
        questions.add(question);
        question = new Question();

        question.answer = answerTairi;
        question.prompt = "n4_u3_s2_a5";
        questions.add(question);
        question = new Question();

        question.answer = answerJhonatan;
        question.prompt = "n4_u3_s2_a6";
        questions.add(question);
        question = new Question();

        question.answer = answerPedro;
        question.prompt = "n4_u3_s2_a7";
        questions.add(question);
        question = new Question();

        question.answer = answerKatari;
        question.prompt = "n4_u3_s2_a8";
        questions.add(question);
        question = new Question();

        question.answer = answerPedro;
        question.prompt = "n4_u3_s2_a9";
        questions.add(question);
        question = new Question();

        question.answer = answerKatari;
        question.prompt = "n4_u3_s2_a10";
        questions.add(question);
        question = new Question();

        question.answer = answerTairi;
        question.prompt = "n4_u3_s2_a11";
        questions.add(question);
        question = new Question();

        question.answer = answerAna;
        question.prompt = "n4_u3_s2_a12";
        questions.add(question);
        question = new Question();

        question.answer = answerJhonatan;
        question.prompt = "n4_u3_s2_a13";
        questions.add(question);
        question = new Question();

        question.answer = answerAna;
        question.prompt = "n4_u3_s2_a14";
        questions.add(question);
        question = new Question();

        question.answer = answerTairi;
        question.prompt = "n4_u3_s2_a15";
        questions.add(question);
        question = new Question();

        question.answer = answerJhonatan;
        question.prompt = "n4_u3_s2_a16";
        questions.add(question);
        question = new Question();

        question.answer = answerJhonatan;
        question.prompt = "n4_u3_s2_a17";
        questions.add(question);
        question = new Question();

        question.answer = answerKatari;
        question.prompt = "n4_u3_s2_a18";
        questions.add(question);

        exerciseSection.questions = questions;
        conversation = exerciseSection;

        // A speaker with several lines is set into the same slot repeatedly, which only repeats
        // the assignment; names that match no drawable resolve to id 0 and are skipped.
        for (Question question1 : questions) {
            if (question1.answer != null && !TextUtils.isEmpty(question1.answer.key)) {
                int id = getResources().getIdentifier(question1.answer.key, "drawable", requireActivity().getPackageName());
                if (id != 0) {
                    Drawable drawable = requireActivity().getDrawable(id);
                    if (drawable != null) {
                        // The speaker's slot ordinal selects which character image is set
                        switch (question1.answer.extra.ordinal()) {
                            case 0:
                                binding.imageCenter1.setImageDrawable(drawable);
                                break;
                            case 1:
                                binding.imageCenter2.setImageDrawable(drawable);
                                break;
                            case 2:
                                binding.imageCenter3.setImageDrawable(drawable);
                                break;
                            case 3:
                                binding.imageCenter4.setImageDrawable(drawable);
                                break;
                            case 4:
                                binding.imageCenter5.setImageDrawable(drawable);
                                break;
                            case 5:
                                binding.imageCenter6.setImageDrawable(drawable);
                                break;
                        }
                    }
                }
            }
        }

        // Starts the first clip as the view is created, so the dialogue begins on entering the
        // screen.
        playNextAudio();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPlayback();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // In the normal lifecycle order, onPause and onStop have already released the player
        // before this runs.
        mediaPlayer = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the foreground stops audio and rewinds the script to its start.
        stopPlayback();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopPlayback();
    }

    /**
     * Worked example: starting at -1, the first call plays index 0 (n4_u3_s2_a1); after the 18th
     * clip at index 17, the completion listener calls again, the index becomes 18, equals the list
     * size, and control falls to stopPlayback, which resets it to -1.
     */
    public final void playNextAudio() {
        currentIndex++;
        if (currentIndex < conversation.questions.size()) {
            Question question = conversation.questions.get(currentIndex);
            // An empty prompt skips this block and falls through to stopPlayback, ending the
            // dialogue at that entry.
            if (!TextUtils.isEmpty(question.prompt)) {
                int id = getResources().getIdentifier(question.prompt, "raw", requireActivity().getPackageName());
                if (id != 0) {

                    // The previous clip is released before the next is created, so only one player
                    // exists at a time.
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }

                    Answer answer = question.answer;
                    // Clearing every marker first leaves only the current speaker marked.
                    clearSpeakerImages();
                    if (audioIcon != null) {
                        // Mark the current speaker's slot with the audio icon
                        switch (answer.extra.ordinal()) {
                            case 0:
                                binding.imageAudio1.setImageDrawable(audioIcon);
                                break;
                            case 1:
                                binding.imageAudio2.setImageDrawable(audioIcon);
                                break;
                            case 2:
                                binding.imageAudio3.setImageDrawable(audioIcon);
                                break;
                            case 3:
                                binding.imageAudio4.setImageDrawable(audioIcon);
                                break;
                            case 4:
                                binding.imageAudio5.setImageDrawable(audioIcon);
                                break;
                            case 5:
                                binding.imageAudio6.setImageDrawable(audioIcon);
                                break;
                        }
                    }

                    mediaPlayer = MediaPlayer.create(requireActivity(), id);
                    // Each clip's completion starts the next, chaining the whole script without
                    // user input.
                    mediaPlayer.setOnCompletionListener(mediaPlayer -> playNextAudio());
                    mediaPlayer.setVolume(100, 100);
                    mediaPlayer.start();
                    // While playing, the play button shows the pause icon and the next controls
                    // are hidden; stopPlayback reverses both.
                    binding.imageSpeaker.setImageResource(R.drawable.ic_pause_24dp);
                    binding.buttonNext.setVisibility(View.INVISIBLE);
                    binding.constraintNext.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    // Entries whose audio resource is missing are skipped; each skip recurses
                    // once.
                    playNextAudio();
                    return;
                }
            }
        }
        stopPlayback();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // While a clip plays, this stops and rewinds; otherwise playNextAudio starts from the
        // entry after currentIndex, which after any stop is the first.
        binding.buttonPlay.setOnClickListener(v -> {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                stopPlayback();
            } else {
                playNextAudio();
            }
        });

        // Next is visible only while idle, so navigating to the following exercise happens with no
        // clip playing.
        binding.buttonNext.setOnClickListener(v -> {
            NavHostFragment.findNavController(this).navigate(R.id.action_u3A1S2Fragment_to_u3E1S2Fragment);
        });
        binding.constraintBack.setOnClickListener(v -> requireActivity().onBackPressed());
    }

    /**
     * Blanks the audio markers only; portraits in the imageCenter slots stay as set.
     */
    public final void clearSpeakerImages() {
        binding.imageAudio1.setImageDrawable(null);
        binding.imageAudio2.setImageDrawable(null);
        binding.imageAudio3.setImageDrawable(null);
        binding.imageAudio4.setImageDrawable(null);
        binding.imageAudio5.setImageDrawable(null);
        binding.imageAudio6.setImageDrawable(null);
    }

    /**
     * Returns the screen to idle: releases the player, rewinds the script, restores the speaker
     * icon and next controls, and clears markers; a second call skips the player because it is
     * already null.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        currentIndex = -1;
        binding.imageSpeaker.setImageResource(R.drawable.ic_speaker_24dp);
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setVisibility(View.VISIBLE);
        clearSpeakerImages();
    }
}
