/*
 * Plays a scripted dialogue as a chain of raw audio clips and marks which character is speaking.
 * onCreateView builds an ExerciseSection of eleven Question entries, each pairing a raw resource
 * name with an Answer for the speaker. It puts each speaker's drawable into a center slot, then
 * starts playback. playNextAudio and resetAndShowNext share currentIndex and mediaPlayer: each
 * clip's completion advances to the next, and running past the end, pausing, stopping or pressing
 * play mid-clip resets the index and shows the next button.
 */
package com.torvifen.castellaneado.seis.unit1.scene2.fragments;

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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.torvifen.castellaneado.cuatro.R;

import app.binding.LayoutViews;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.model.character.CharacterImage;
import app.ui.listeners2.Unit1E1NextClickListener;
import app.util.DragHelper;
import app.util.NavigationHelper;

import java.util.ArrayList;

public class L6U1S2E1Fragment extends Fragment {

    /**
     * View holder filled in onCreateView; every other method reads its views, so none of them may
     * run before the view is inflated.
     */
    public LayoutViews binding;

    /**
     * Index of the clip now playing; -1 means none, so the first increment in playNextAudio lands
     * on 0.
     */
    public int currentIndex = -1;
    public ExerciseSection conversation;
    /**
     * Holds at most one player at a time; each path that replaces or ends playback stops and
     * releases it first and then sets it to null.
     */
    public MediaPlayer mediaPlayer;

    public Drawable audioIcon;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Loaded once and placed in whichever small audio slot belongs to the current speaker.
        audioIcon = requireActivity().getDrawable(R.drawable.ic_audio_1);

        View view = inflater.inflate(R.layout.fragment_l6_u1_s2_e1, null, false);
        binding = LayoutViews.bind(view);

        Context context = requireActivity();

        CharacterImage elsa = CharacterImage.IMAGE_4;
        CharacterImage children   = CharacterImage.IMAGE_2;
        CharacterImage teacher   = CharacterImage.IMAGE_1;
        CharacterImage narrator   = CharacterImage.NARRADOR;

        // This local shadows the field of the same name until it is copied into the field further
        // down.
        ExerciseSection conversation = new ExerciseSection();

        conversation.title = context.getString(R.string.unidad_1_actividad_1_titulo);
        conversation.description = context.getString(R.string.unidad_1_actividad_1_subtitulo);

        // An empty key makes the image loop below skip this answer, so no center image is set for
        // it.
        Answer answer_narrador = new Answer();
        answer_narrador.text = "NARRADOR";
        answer_narrador.key = "";
        answer_narrador.extra = narrator;

        Answer answer_teacher = new Answer();
        answer_teacher.text = "ELSA";
        answer_teacher.key = "ic_child_05";
        answer_teacher.extra = teacher;

        Answer answer_elsa = new Answer();
        answer_elsa.text = "KUSI";
        answer_elsa.key = "ic_child_02";
        answer_elsa.extra = children;

        Answer answer_children = new Answer();
        answer_children.text = "TAIRI";
        answer_children.key = "ic_child_03";
        answer_children.extra = elsa;

        ArrayList<Question> questions = new ArrayList<>();

        Question question = new Question();
        question.answer = answer_narrador;
        question.prompt  = "n6_u1_s2_a0";
        // The question returned by DragHelper is the object filled in for the next prompt, so each
        // prompt and answer pair is set on what the previous call returned.
        question = DragHelper.addQuestion(questions, question);

        question.answer = answer_children;
        question.prompt  = "n6_u1_s2_a1";
        question = DragHelper.addQuestion(questions, question);

        question.answer = answer_elsa;
        question.prompt  = "n6_u1_s2_a2";
        question = DragHelper.addQuestion(questions, question);

        question.answer = answer_children;
        question.prompt  = "n6_u1_s2_a3";
        question = DragHelper.addQuestion(questions, question);

        question.answer = answer_elsa;
        question.prompt  = "n6_u1_s2_a4";
        question = DragHelper.addQuestion(questions, question);

        question.answer = answer_children;
        question.prompt  = "n6_u1_s2_a5";
        question = DragHelper.addQuestion(questions, question);

        question.answer = answer_elsa;
        question.prompt  = "n6_u1_s2_a6";
        question = DragHelper.addQuestion(questions, question);

        question.answer = answer_children;
        question.prompt  = "n6_u1_s2_a7";
        question = DragHelper.addQuestion(questions, question);

        question.answer = answer_elsa;
        question.prompt  = "n6_u1_s2_a8";
        question = DragHelper.addQuestion(questions, question);

        question.answer = answer_teacher;
        question.prompt  = "n6_u1_s2_a9";
        question = DragHelper.addQuestion(questions, question);

        question.answer = answer_teacher;
        question.prompt  = "n6_u1_s2_a10";
        // The last entry is added straight to the list rather than through DragHelper, which gives
        // eleven prompts in total (a0 through a10).
        questions.add(question);

        conversation.questions = questions;

        // playNextAudio reads this field, so it must be set before the call at the end of this
        // method.
        this.conversation = conversation;

        // Speakers repeat across questions, so the same slot may be set several times with the
        // same drawable.
        for (Question item : questions) {
            if(item.answer != null) {
                if (!TextUtils.isEmpty(item.answer.key)) {
                    // Resolves the key as a drawable name at runtime; getIdentifier returns 0 when
                    // no such resource exists, and the check below then skips that entry.
                    int id = getResources().getIdentifier(item.answer.key, "drawable", requireActivity().getPackageName());

                    if(id != 0) {
                        Drawable drawable = requireActivity().getDrawable(id);

                        if(drawable != null) {
                            // Center image slot picked by the position of the character's image constant
                            ImageView image;
                            switch (item.answer.extra.ordinal()) {
                                case 0:
                                    image = this.binding.imageCenter1;
                                    break;
                                case 1:
                                    image = this.binding.imageCenter2;
                                    break;
                                case 2:
                                    image = this.binding.imageCenter3;
                                    break;
                                case 3:
                                    image = this.binding.imageCenter4;
                                    break;
                                case 7:
                                    image = this.binding.imageNarrador;
                                    break;
                                // A constant whose ordinal has no slot moves on to the next
                                // question without setting any image.
                                default:
                                    continue;
                            }

                            image.setImageDrawable(drawable);
                        }
                    }
                }
            }
        }

        // Playback starts as soon as the view is created, without waiting for the play button.
        playNextAudio();

        return binding.rootView;
    }

    /**
     * Advances currentIndex and plays that clip, chaining through the completion listener. Example
     * with eleven prompts: clips 0 through 10 play in turn, then the increment gives 11, which
     * fails the size check and falls through to resetAndShowNext.
     */
    public final void playNextAudio() {
        currentIndex++;

        if(currentIndex < this.conversation.questions.size()) {
            Question item = this.conversation.questions.get(currentIndex);

            if (!TextUtils.isEmpty(item.prompt)) {
                // A prompt with no matching raw resource gives 0, and the recursive call below
                // skips straight to the next prompt. An empty prompt instead falls through to
                // resetAndShowNext and ends the sequence.
                int id = getResources().getIdentifier(item.prompt, "raw", requireActivity().getPackageName());

                if (id != 0) {
                    // Releases the previous clip's player before a new one is created, so the old
                    // one is not left holding media resources.
                    if(mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }

                    Answer answer = item.answer;

                    clearSpeakerImages();

                    // Colocoar icono de audio -> Image
                    if(audioIcon != null) {
                        ImageView image = null;
                        // The audio icon slot follows the speaker constant's ordinal; for any
                        // ordinal other than 0 to 3, image stays null and no icon is shown.
                        switch (answer.extra.ordinal()) {
                            case 0:
                                image = this.binding.imageAudio1;
                                break;
                            case 1:
                                image = this.binding.imageAudio2;
                                break;
                            case 2:
                                image = this.binding.imageAudio3;
                                break;
                            case 3:
                                image = this.binding.imageAudio4;
                                break;
                            default:
                                break;
                        }

                        if(image != null) {
                            image.setImageDrawable(audioIcon);
                        }
                    }
                    mediaPlayer = MediaPlayer.create(requireActivity(), id);
                    // Finishing a clip calls playNextAudio again, so the whole dialogue plays
                    // without further input.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            playNextAudio();
                        }
                    });
                    mediaPlayer.setVolume(100, 100);
                    mediaPlayer.start();

                    binding.imageSpeaker.setImageResource(R.drawable.ic_pause_24dp);
                    // The next bar stays hidden while audio plays and comes back only through
                    // resetAndShowNext.
                    binding.constraintNext.setVisibility(View.GONE);

                    return;
                }

                playNextAudio();
                return;
            }
        }

        resetAndShowNext();
    }

    /**
     * Stops and releases playback, restores the speaker icon, and shows the styled next button.
     * Because currentIndex goes back to -1, the next play starts again from the first clip.
     */
    public final void resetAndShowNext() {
        if(mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        binding.imageSpeaker.setImageResource(R.drawable.ic_speaker_24dp);
        binding.constraintNext.setVisibility(View.VISIBLE);

        currentIndex = -1;

        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));

        binding.buttonNext.setTextColor      (requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility     (View.VISIBLE);
        binding.buttonNext.setBackground     (requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        // The listener is given this fragment itself, so it can act on this fragment's state and
        // views.
        binding.buttonNext.setOnClickListener(new Unit1E1NextClickListener(this));

        clearSpeakerImages();
    }

    public final void clearSpeakerImages() {
        this.binding.imageAudio1.setImageDrawable(null);
        this.binding.imageAudio2.setImageDrawable(null);
        this.binding.imageAudio3.setImageDrawable(null);
        this.binding.imageAudio4.setImageDrawable(null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause, stop and destroy all run the same reset, so audio never keeps playing after the
        // fragment leaves the foreground.
        resetAndShowNext();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        NavigationHelper.findNavController(view);
        binding.constraintBack.setOnClickListener(v -> requireActivity().onBackPressed());
        // Acts as a toggle: while a clip is playing it stops everything, and otherwise it starts
        // playback from the index that was last reset.
        binding.buttonPlay.setOnClickListener(v -> {
            if(mediaPlayer != null && mediaPlayer.isPlaying()) {
                resetAndShowNext();
            } else{
                playNextAudio();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resetAndShowNext();
    }

    @Override
    public void onStop() {
        super.onStop();
        resetAndShowNext();
    }
}
