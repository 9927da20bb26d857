/*
 * Builds a fixed dialogue of twenty-one audio lines, each tied to a speaker, and plays them in
 * order, marking whoever is speaking. onCreateView assembles the section, puts each speaker's
 * picture in one of six slots and starts playback at once. playNextLine advances lineIndex, finds
 * the raw audio by name and chains itself through the player's completion listener. stopPlayback
 * releases the player, sets lineIndex back to -1 and restores the controls; it runs on pause,
 * stop, view destruction and when the lines run out.
 */
package com.torvifen.castellaneado.cinco.unit2.fragments.scene1;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.binding.L5U2E1Binding;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.model.character.CharacterImage;
import app.util.NavigationHelper;
import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;

public class L5U2E1Fragment extends BaseFragment {

    public L5U2E1Binding binding;
    public MediaPlayer player;
    /**
     * Holds -1 until a line has played; playNextLine increments before reading, so its first call
     * plays index 0.
     */
    public int lineIndex = -1;

    public ExerciseSection exercise;
    /**
     * Marker drawn in the audio slot of the character currently speaking.
     */
    public Drawable audioIcon;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        audioIcon = getActivity().getDrawable(R.drawable.ic_audio_1);
        binding = L5U2E1Binding.inflate(inflater);
        Context context = getActivity();
        ExerciseSection section = new ExerciseSection();

        section.title = context.getString(R.string.unidad_1_actividad_1_titulo);
        section.description = context.getString(R.string.unidad_1_actividad_1_subtitulo);

        // The empty key makes the picture loop skip the narrator, and NARRADOR maps to no slot, so
        // narrator lines show no picture and no marker.
        final Answer narrador = new Answer();
        narrador.text = "NARRADOR";
        narrador.key = "";
        narrador.extra = CharacterImage.NARRADOR;

        // The key is looked up as a drawable name for the picture; extra picks the slot, here
        // IMAGE_3 for both imageCenter3 and imageAudio3.
        final Answer katari = new Answer();
        katari.text = "KATARI";
        katari.key = "ic_child_01";
        katari.extra = CharacterImage.IMAGE_3;

        final Answer kusi = new Answer();
        kusi.text = "KUSI";
        kusi.key = "ic_child_02";
        kusi.extra = CharacterImage.IMAGE_4;

        final Answer nayap = new Answer();
        nayap.text = "NAYAP";
        nayap.key = "ic_child_04";
        nayap.extra = CharacterImage.IMAGE_5;

        final Answer tairi = new Answer();
        tairi.text = "TAIRI";
        tairi.key = "ic_child_03";
        tairi.extra = CharacterImage.IMAGE_6;

        final Answer profe = new Answer();
        profe.text = "PROFESORA";
        profe.key = "ic_profesora_01";
        profe.extra = CharacterImage.IMAGE_1;

        // List order is playback order; each prompt is looked up by name as a raw audio resource.
        ArrayList<Question> questions = new ArrayList<>();
        Question question = new Question();
        question.answer = narrador;
        question.prompt = "n5_u2_s1_a2";
        questions.add(question);
        question = new Question();
        question.answer = narrador;
        question.prompt = "n5_u2_s1_a3";
        questions.add(question);
        question = new Question();
        question.answer = narrador;
        question.prompt = "n5_u2_s1_a4";
        questions.add(question);
        question = new Question();
        question.answer = narrador;
        question.prompt = "n5_u2_s1_a5";
        questions.add(question);
        question = new Question();
        question.answer = profe;
        question.prompt = "n5_u2_s1_a6";
        questions.add(question);
        question = new Question();
        question.answer = kusi;
        question.prompt = "n5_u2_s1_a8";
        questions.add(question);
        question = new Question();
        question.answer = profe;
        question.prompt = "n5_u2_s1_a9";
        questions.add(question);
        question = new Question();
        question.answer = kusi;
        question.prompt = "n5_u2_s1_a10";
        questions.add(question);
        question = new Question();
        question.answer = profe;
        question.prompt = "n5_u2_s1_a11";
        questions.add(question);
        question = new Question();
        question.answer = nayap;
        question.prompt = "n5_u2_s1_a12";
        questions.add(question);
        question = new Question();
        question.answer = profe;
        question.prompt = "n5_u2_s1_a13";
        questions.add(question);
        question = new Question();
        question.answer = tairi;
        question.prompt = "n5_u2_s1_a14";
        questions.add(question);
        question = new Question();
        question.answer = profe;
        question.prompt = "n5_u2_s1_a15";
        questions.add(question);
        question = new Question();
        question.answer = katari;
        question.prompt = "n5_u2_s1_a16";
        questions.add(question);
        question = new Question();
        question.answer = profe;
        question.prompt = "n5_u2_s1_a17";
        questions.add(question);
        question = new Question();
        question.answer = katari;
        question.prompt = "n5_u2_s1_a18";
        questions.add(question);
        question = new Question();
        question.answer = tairi;
        question.prompt = "n5_u2_s1_a19";
        questions.add(question);
        question = new Question();
        question.answer = kusi;
        question.prompt = "n5_u2_s1_a20";
        questions.add(question);
        question = new Question();
        question.answer = tairi;
        question.prompt = "n5_u2_s1_a21";
        questions.add(question);
        question = new Question();
        question.answer = kusi;
        question.prompt = "n5_u2_s1_a22";
        questions.add(question);
        question = new Question();
        question.answer = katari;
        question.prompt = "n5_u2_s1_a23";
        questions.add(question);

        section.questions = questions;
        this.exercise = section;

        // Show each speaker's picture in its slot
        if(section.questions != null) {
            // Speakers recur across lines, so a slot may be set several times with the same
            // picture; none of the six speakers uses IMAGE_2, so imageCenter2 is never set here.
            for (Question q : section.questions) {
                if(q.answer != null && !TextUtils.isEmpty(q.answer.key)) {
                    // getIdentifier gives 0 when no drawable has that name, which the next check
                    // filters out.
                    int resId = getResources().getIdentifier(q.answer.key, "drawable", getActivity().getPackageName());
                    if(resId != 0) {
                        Drawable d = getActivity().getDrawable(resId);
                        if(d != null) {
                            ImageView image = null;
                            switch (q.answer.extra) {
                                case IMAGE_1: image = binding.imageCenter1; break;
                                case IMAGE_2: image = binding.imageCenter2; break;
                                case IMAGE_3: image = binding.imageCenter3; break;
                                case IMAGE_4: image = binding.imageCenter4; break;
                                case IMAGE_5: image = binding.imageCenter5; break;
                                case IMAGE_6: image = binding.imageCenter6; break;
                                case NARRADOR: image = null; break;
                            }
                            if(image != null)
                                image.setImageDrawable(d);
                        }
                    }
                }
            }
        }

        // Playback starts before the view is returned; this works because binding was inflated
        // above.
        playNextLine();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The same teardown runs from onPause, onStop and onDestroyView; repeated calls only
        // repeat the reset, since the player is null-checked.
        stopPlayback();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopPlayback();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopPlayback();
    }

    // Plays the next dialogue line, skipping missing audio; resets when none remain
    public final void playNextLine() {
        // Example: after the twenty-first line finishes, the index goes from 20 to 21, which fails
        // the size check and falls through to stopPlayback.
        lineIndex++;
        if (lineIndex < exercise.questions.size()) {
            Question q = exercise.questions.get(lineIndex);
            if (!TextUtils.isEmpty(q.prompt)) {
                int resId = getResources().getIdentifier(q.prompt, "raw", getActivity().getPackageName());
                // A line whose audio is missing is skipped by recursing to the next one; each
                // consecutive missing line adds one more nested call.
                if(resId == 0) {
                    playNextLine();
                    return;
                }
                // The previous player is released before a new one is created, since the
                // completion callback calls this method while the old player is still held.
                if(player != null) {
                    player.stop();
                    player.release();
                    player = null;
                }
                Answer answer = q.answer;
                // All markers are cleared first so only the current speaker's slot shows the icon;
                // a narrator line leaves every slot empty.
                clearSpeakerImages();
                if(audioIcon != null) {
                    switch (answer.extra) {
                        case IMAGE_1:
                            binding.imageAudio1.setImageDrawable(audioIcon);
                            break;
                        case IMAGE_2:
                            binding.imageAudio2.setImageDrawable(audioIcon);
                            break;
                        case IMAGE_3:
                            binding.imageAudio3.setImageDrawable(audioIcon);
                            break;
                        case IMAGE_4:
                            binding.imageAudio4.setImageDrawable(audioIcon);
                            break;
                        case IMAGE_5:
                            binding.imageAudio5.setImageDrawable(audioIcon);
                            break;
                        case IMAGE_6:
                            binding.imageAudio6.setImageDrawable(audioIcon);
                            break;
                        case NARRADOR:
                            break;
                    }
                }

                // create loads the resource and prepares the player before returning, so start can
                // follow directly.
                player = MediaPlayer.create(getActivity(), resId);
                // Chaining on completion plays the whole dialogue without further taps.
                player.setOnCompletionListener(mp -> {
                    playNextLine();
                });
                player.setVolume(100.0f, 100.0f);
                player.start();


                // While audio plays, the button shows the pause icon and the next and back
                // controls are hidden; stopPlayback is what shows them again.
                binding.imageSpeaker.setImageResource(R.drawable.ic_pause_24dp);
                binding.buttonNext.setVisibility(View.INVISIBLE);
                binding.constraintBack.setVisibility(View.INVISIBLE);

                // Returning here keeps the playing state; only the paths that play nothing reach
                // the stopPlayback below.
                return;
            }
        }

        // Reached when the lines are exhausted or a line has an empty prompt, so an empty prompt
        // ends the dialogue instead of skipping ahead.
        stopPlayback();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The controller is looked up once and captured by the next-button listener.
        NavController controller = NavigationHelper.findNavController(view);

        // Toggle: stopping resets lineIndex to -1, so pressing play afterwards restarts from the
        // first line instead of resuming.
        binding.buttonPlay.setOnClickListener(v -> {
                if (player != null && player.isPlaying()) {
                    stopPlayback();
                } else {
                    playNextLine();
                }
        });
        binding.buttonNext.setOnClickListener(v -> navigateNext(controller, v));

        // Tapping this container acts like the system back action.
        binding.clLinear.setOnClickListener(v -> getActivity().onBackPressed());
    }

    /**
     * Clears only the audio markers; the character pictures set in onCreateView stay in place.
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
     * Also works when nothing is playing: the null check skips the release, and the rest only
     * resets the index, restores the play icon and controls and clears markers.
     */
    public final void stopPlayback() {
        if(player != null) {
            player.stop();
            player.release();
            player = null;
        }
        lineIndex = -1;
        binding.imageSpeaker.setImageResource(R.drawable.ic_speaker_24dp);
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.constraintBack.setVisibility(View.VISIBLE);
        clearSpeakerImages();
    }

    /**
     * Moves to the next exercise through a fixed navigation action, with no arguments passed.
     */
    public static void navigateNext(@NonNull NavController navController, @NonNull View view) {
        navController.navigate(R.id.action_l5U2E1Fragment_to_l5U2E2Fragment, null);
    }
}
