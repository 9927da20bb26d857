/*
 * Plays a fixed scripted dialogue as a chain of raw audio clips, and lets the learner move on only
 * while playback is idle. onCreateView builds five lines. It places the avatar of each speaker
 * that has a drawable key into that speaker's centre slot, then starts playNext at once. playNext
 * advances currentIndex, loads the clip named by the line's prompt, marks the speaker's audio slot
 * with the icon, and chains itself through the completion listener until the list runs out.
 * stopPlayback is the shared exit: it frees the player, rewinds currentIndex to -1 and shows the
 * Next controls again, and the lifecycle callbacks and the play button all route through it.
 */
package com.torvifen.castellaneado.cuatro.unit4.fragments.scene2;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.model.character.CharacterImage;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import com.torvifen.castellaneado.cuatro.R;
import app.base.BaseFragment;
import app.binding.FragmentU4S2E1Binding;

import java.util.ArrayList;

public class U4S2_E1Fragment extends BaseFragment {
    public FragmentU4S2E1Binding binding;
    public MediaPlayer mediaPlayer;

    public ExerciseSection conversation;
    public Drawable audioIcon;
    /**
     * Index of the line now playing; -1 means none, so the first playNext call lands on 0.
     */
    public int currentIndex = -1;

    /**
     * Called from the Next button, which is visible only while no clip is playing.
     */
    public static void navigateToNext(NavController navController, View view) {
        navController.navigate(R.id.action_u4S2_E1Fragment_to_u4S2_E2Fragment, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the root is handed back from this method for
        // the fragment to attach.
        View root = inflater.inflate(R.layout.fragment_u4_s2_e1, null, false);
        binding = FragmentU4S2E1Binding.bind(root);

        // cargar icono de audio
        audioIcon = requireContext().getDrawable(R.drawable.ic_audio_1);

        // inicializar conversacion
        conversation = new ExerciseSection();

        // The narrator's key is empty, so the avatar loop below skips it. NARRADOR also matches no
        // IMAGE_n case in playNext, so no audio icon is shown while it speaks.
        Answer narrator = new Answer();
        narrator.text = "NARRADOR";
        narrator.key = "";
        narrator.extra = CharacterImage.NARRADOR;

        // One Answer object is shared by the four teacher lines. Its key names a drawable, and
        // IMAGE_2 puts it in the second centre slot and the second audio slot.
        Answer profesora = new Answer();
        profesora.text = "PROFESORA";
        profesora.key = "ic_profesora_01";
        profesora.extra = CharacterImage.IMAGE_2;

        // List order is playback order; each prompt names a raw resource that playNext looks up by
        // name.
        ArrayList<Question> questions = new ArrayList<>();
        Question question1 = new Question();
        question1.answer = narrator;
        question1.prompt = "n4_u4_s2_a3";
        questions.add(question1);
        Question question2 = new Question();
        question2.answer = profesora;
        question2.prompt = "n4_u4_s2_a4";
        questions.add(question2);
        Question question3 = new Question();
        question3.answer = profesora;
        question3.prompt = "n4_u4_s2_a6";
        questions.add(question3);
        Question question4 = new Question();
        question4.answer = profesora;
        question4.prompt = "n4_u4_s2_a14";
        questions.add(question4);
        Question question5 = new Question();
        question5.answer = profesora;
        question5.prompt = "n4_u4_s2_a16";
        questions.add(question5);

        conversation.questions = questions;

        // inicializar imagenes
        for (Question human : questions) {
            if (human.answer != null) {
                // se supone que tiene un avatar
                if (!TextUtils.isEmpty(human.answer.key)) {
                    // getIdentifier returns 0 when no drawable has that name, and in that case the
                    // avatar is skipped without error.
                    final int avatarResId = getResources().getIdentifier(human.answer.key, "drawable", requireContext().getPackageName());
                    if (avatarResId != 0) {
                        final Drawable avatar = requireContext().getDrawable(avatarResId);
                        if (avatar != null) {
                            final ImageView iv;
                            // Maps the position tag to one of six centre slots; any other tag
                            // leaves the avatar unplaced. Because the teacher Answer repeats,
                            // imageCenter2 is set four times with the same drawable.
                            switch (human.answer.extra) {
                                case IMAGE_1:
                                    iv = binding.imageCenter1;
                                    break;
                                case IMAGE_2:
                                    iv = binding.imageCenter2;
                                    break;
                                case IMAGE_3:
                                    iv = binding.imageCenter3;
                                    break;
                                case IMAGE_4:
                                    iv = binding.imageCenter4;
                                    break;
                                case IMAGE_5:
                                    iv = binding.imageCenter5;
                                    break;
                                case IMAGE_6:
                                    iv = binding.imageCenter6;
                                    break;
                                default:
                                    iv = null;
                            }

                            if (iv != null) {
                                iv.setImageDrawable(avatar);
                            }
                        }
                    }
                }
            }
        }

        // iniciar
        playNext();

        // Playback has already started by this point, before onViewCreated wires up the buttons.
        return binding.getRoot();
    }

    /**
     * onPause, onStop and onDestroyView each call stopPlayback. It tolerates a null player, so
     * repeated calls only reset the index and the UI again.
     */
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopPlayback();
    }

    public final void playNext() {
        currentIndex++;
        // Worked example: starting at -1, the first call plays index 0 (n4_u4_s2_a3). After the
        // fifth clip (index 4) ends, the index becomes 5, the check 5 < 5 fails, and stopPlayback
        // rewinds it to -1.
        if (currentIndex < conversation.questions.size()) {
            // si hay mas preguntas
            // reproducir el audio del prompt
            Question question = conversation.questions.get(currentIndex);
            if (!TextUtils.isEmpty(question.prompt)) {
                final int resId = getResources().getIdentifier(question.prompt, "raw", requireContext().getPackageName());
                // A prompt with no matching raw resource is skipped by recursing to the following
                // line rather than ending the sequence.
                if (resId == 0) {
                    playNext();
                    return;
                }

                // Frees the previous clip before a new player is created, so at most one player is
                // held at a time.
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }

                // quien habla en esta linea
                final Answer speaker = question.answer;

                // limpiar imagenes de locución/speaker
                clearSpeakerImages();

                // establecer imagen de locución/speaker
                if (this.audioIcon != null) {
                    // elegir la imagen segun la posicion del locutor
                    final ImageView iv;
                    // Only the current speaker's audio slot gets the icon, since all six were
                    // cleared just before.
                    switch (speaker.extra) {
                        case IMAGE_1:
                            iv = binding.imageAudio1;
                            iv.setImageDrawable(this.audioIcon);
                            break;
                        case IMAGE_2:
                            iv = binding.imageAudio2;
                            iv.setImageDrawable(this.audioIcon);
                            break;
                        case IMAGE_3:
                            iv = binding.imageAudio3;
                            iv.setImageDrawable(this.audioIcon);
                            break;
                        case IMAGE_4:
                            iv = binding.imageAudio4;
                            iv.setImageDrawable(this.audioIcon);
                            break;
                        case IMAGE_5:
                            iv = binding.imageAudio5;
                            iv.setImageDrawable(this.audioIcon);
                            break;
                        case IMAGE_6:
                            iv = binding.imageAudio6;
                            iv.setImageDrawable(this.audioIcon);
                            break;
                    }
                }

                // The completion listener calls playNext again, which plays the lines one after
                // another without user input.
                mediaPlayer = MediaPlayer.create(requireContext(), resId);
                mediaPlayer.setOnCompletionListener(mp -> playNext());
                mediaPlayer.setVolume(100.0f, 100.0f);
                mediaPlayer.start();

                // While a clip plays, the play button shows a pause icon and both Next controls
                // are hidden, so Next cannot be used mid-dialogue.
                binding.imageSpeaker.setImageResource(R.drawable.ic_pause_24dp);
                binding.buttonNext.setVisibility(View.INVISIBLE);
                binding.constraintNext.setVisibility(View.INVISIBLE);
            } else {
                // An empty prompt ends the whole sequence, unlike a missing resource, which is
                // only skipped.
                stopPlayback();
            }
        } else {
            stopPlayback();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The NavController is looked up once here and captured by the click lambdas.
        final NavController navController = Navigation.findNavController(view);

        binding.buttonNext.setOnClickListener(
                (b) -> navigateToNext(navController, b));

        binding.constraintBack.setOnClickListener(
                (v) -> navController.navigateUp());

        binding.buttonPlay.setOnClickListener(
                (v) -> {
                    // Pressing during playback stops and rewinds to -1, so the next press restarts
                    // from the first line, not from where it stopped.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        // click de pausa
                        stopPlayback();
                    } else {
                        // boton de reproducir
                        playNext();
                    }
                }
        );
    }

    /**
     * Blanks all six audio-indicator slots; the centre avatars stay as set in onCreateView.
     */
    public final void clearSpeakerImages() {
        binding.imageAudio1.setImageDrawable(null);
        binding.imageAudio2.setImageDrawable(null);
        binding.imageAudio3.setImageDrawable(null);
        binding.imageAudio4.setImageDrawable(null);
        binding.imageAudio5.setImageDrawable(null);
        binding.imageAudio6.setImageDrawable(null);
    }

    public final void stopPlayback() {
        // detener mediaplayer
        if (mediaPlayer != null) {
            // detener audio
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        currentIndex = -1;

        // Restores the idle UI: the speaker icon comes back and the Next controls become visible
        // again.
        binding.imageSpeaker.setImageResource(R.drawable.ic_speaker_24dp);
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setVisibility(View.VISIBLE);

        clearSpeakerImages();
    }
}
