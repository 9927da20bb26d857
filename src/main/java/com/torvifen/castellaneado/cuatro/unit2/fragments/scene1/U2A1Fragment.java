/*
 * Shows the first scene of the first situation from UnitContentFactory as an exercise. Each
 * question's answer image goes into one of six center slots, chosen by the ordinal of the answer's
 * extra, and then each question's prompt audio plays in order. playNext moves currentIndex
 * forward, creates a MediaPlayer from the raw resource named by the prompt and marks the matching
 * audio slot. Its completion listener calls playNext again, so the questions chain one after
 * another. stopPlayback releases the player, resets the index and shows the next controls; the
 * play button switches between these two methods.
 */
package com.torvifen.castellaneado.cuatro.unit2.fragments.scene1;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;

import app.base.BaseFragment;
import app.common.main.ui.binding.FragmentU2A1Binding;
import app.content.UnitContentFactory;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.model.Section;
import app.model.course.Situation;

import app.util.NavigationHelper;

import java.util.ArrayList;
import java.util.List;

public class U2A1Fragment extends BaseFragment {

    public FragmentU2A1Binding binding;
    public ExerciseSection unit;

    public MediaPlayer player;
    /**
     * -1 means nothing has played yet; playNext increments before reading, so its first call plays
     * question 0.
     */
    public int currentIndex = -1;

    /**
     * Icon placed in the audio slot of the question now playing; set once in onCreateView.
     */
    public Drawable speakerDrawable;

    /**
     * The view argument is not used; the destination gets no arguments.
     */
    public static void navigateToNext(NavController navController, View v) {
        navController.navigate(R.id.action_u2A1Fragment_to_u2S1E1Fragment, null);
    }

    @Override
    public android.view.View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // Inflated without a parent, and the binding is built from that root view, which is
        // returned at the end.
        binding = FragmentU2A1Binding.bind(inflater.inflate(R.layout.fragment_u2_a1, null, false));

        Drawable dwIcAudio1 = requireActivity().getDrawable(R.drawable.ic_audio_1);
        speakerDrawable = dwIcAudio1;

        // get(0) requires at least one situation; with an empty list it throws
        // IndexOutOfBoundsException.
        ArrayList<Situation> situations = (ArrayList<Situation>) new UnitContentFactory().buildSituations(requireContext());
        Situation situation = situations.get(0);
        if (situation != null) {
            List<Section> sections = situation.scenes;
            if (sections != null && sections.size() > 0) {
                // Only the first scene is used, and it must be an ExerciseSection or the cast
                // throws.
                unit = (ExerciseSection) sections.get(0);
                if (unit != null) {
                    List<Question> questions = unit.questions;
                    if (questions != null) {
                        for (Question q : questions) {
                            if (q.answer != null) {
                                if (!TextUtils.isEmpty(q.answer.key)) {
                                    // getIdentifier returns 0 when no drawable has the name in
                                    // answer.key, so that answer gets no image.
                                    int imgId = getResources().getIdentifier(q.answer.key, "drawable", requireActivity().getPackageName());
                                    if (imgId != 0) {
                                        Drawable dw = requireActivity().getDrawable(imgId);
                                        if (dw != null) {
                                            // The answer's position selects which of the six center images shows it
                                            switch (q.answer.extra.ordinal()) {
                                                // Ordinals above 5 match no case, so that answer's
                                                // image is not shown anywhere.
                                                case 0:
                                                    binding.imageCenter1.setImageDrawable(dw);
                                                    break;
                                                case 1:
                                                    binding.imageCenter2.setImageDrawable(dw);
                                                    break;
                                                case 2:
                                                    binding.imageCenter3.setImageDrawable(dw);
                                                    break;
                                                case 3:
                                                    binding.imageCenter4.setImageDrawable(dw);
                                                    break;
                                                case 4:
                                                    binding.imageCenter5.setImageDrawable(dw);
                                                    break;
                                                case 5:
                                                    binding.imageCenter6.setImageDrawable(dw);
                                                    break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Audio starts as soon as the view is built, before onViewCreated has wired the
                // buttons.
                playNext();
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Each of these callbacks calls super and then releases the player and resets the sequence, so
        // audio does not keep running.
        super.onDestroy();
        stopPlayback();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopPlayback();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopPlayback();
    }

    // Plays the audio of the next question and marks its slot; resets once the list is done
    public final void playNext() {

        // Increment comes first. For example, when question 2 finishes, the listener calls this,
        // the index becomes 3, and question 3 plays if the list has at least four items.
        currentIndex++;
        if (currentIndex < unit.questions.size()) {
            Question item = unit.questions.get(currentIndex);
            // An empty prompt ends the whole sequence instead of skipping just that question.
            if (!TextUtils.isEmpty(item.prompt)) {
                String key = item.prompt;

                Answer answer = item.answer;
                // The prompt text is used as the name of a raw audio resource; 0 means none
                // exists.
                int id = getResources().getIdentifier(key, "raw", requireActivity().getPackageName());
                if (id != 0) {

                    // The previous player is released before a new one is created, so only one
                    // plays at a time.
                    if (player != null) {
                        player.stop();
                        player.release();
                        player = null;
                    }

                    // All slots are cleared first, so only the current question's slot shows the
                    // speaker.
                    clearSpeakerImages();
                    if (speakerDrawable != null) {
                        // Unlike the image loop, this reads answer.extra with no null check, so an
                        // answer is required here.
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

                    player = MediaPlayer.create(requireActivity(), id);
                    // Chains the sequence; after the last question the index equals the size and
                    // stopPlayback runs.
                    player.setOnCompletionListener(mediaPlayer -> U2A1Fragment.this.playNext());
                    player.setVolume(100f, 100f);
                    player.start();

                    // While audio plays, the speaker shows a pause icon and the next controls stay
                    // hidden.
                    binding.imageSpeaker.setImageResource(R.drawable.ic_pause_24dp);
                    binding.buttonNext.setVisibility(View.INVISIBLE);
                    binding.constraintNext.setVisibility(View.INVISIBLE);
                } else {
                    // A missing resource skips straight to the next question; each missing file in
                    // a row adds one recursive call.
                    playNext();
                }
            } else {
                stopPlayback();
            }
        } else {
            stopPlayback();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {

        NavController navController = NavigationHelper.findNavController(view);

        // stopPlayback resets the index to -1, so pressing play after a stop starts again from
        // question 0 instead of resuming.
        binding.buttonPlay.setOnClickListener(v -> {
            if (player != null) {
                if (player.isPlaying()) {
                    stopPlayback();
                } else {
                    playNext();
                }
            } else {
                playNext();
            }
        });

        // navigateToNext is static, so it is called here through the instance.
        binding.buttonNext.setOnClickListener(v -> U2A1Fragment.this.navigateToNext(navController, v));
        // Back hands control to the activity's back handling.
        binding.constraintBack.setOnClickListener(v -> requireActivity().onBackPressed());
    }

    /**
     * Empties all six audio slots; playNext and stopPlayback both rely on it so no stale speaker
     * stays visible.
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
     * Works whether or not a player exists, so the lifecycle callbacks can each call it in turn.
     */
    public final void stopPlayback() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        // Resetting here lets the next playNext start again from the first question.
        currentIndex = -1;
        binding.imageSpeaker.setImageResource(R.drawable.ic_speaker_24dp);
        binding.buttonNext.setVisibility(android.view.View.VISIBLE);
        binding.constraintNext.setVisibility(android.view.View.VISIBLE);
        clearSpeakerImages();
    }

}
