/*
 * Plays two audio prompts in order, marks the speaking character's image slot during each one, and
 * then shows controls that lead to the next scene. onCreateView builds an ExerciseSection whose
 * questions share one answer, puts that answer's drawable into the slot picked by its extra
 * ordinal, and starts playback. Each completion callback calls playNextAudio again, so the prompts
 * chain until the list runs out. stopPlayback then resets the index to -1 and shows the next
 * controls again. The play button and the pause, stop and destroy-view callbacks all go through
 * these two methods.
 */
package com.torvifen.castellaneado.cinco.unit4.fragments.scene1;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;

import app.model.character.CharacterImage;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.base.BaseFragment;
import app.lessons.core.ui.binding.FragmentL5U4S1E1Binding;
import com.torvifen.castellaneado.cuatro.R;
import app.util.NavigationHelper;

import java.util.ArrayList;

public class L5U4S1E1Fragment extends BaseFragment {


    public FragmentL5U4S1E1Binding binding;

    /**
     * Navigates along the action to the following exercise, passing no arguments.
     */
    public static void goToNextScene(NavController navController, View view){
        navController.navigate(R.id.action_l5U4S1E1Fragment_to_l5U4S1E2Fragment,null);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because playNextAudio, clearSpeakerImages and stopPlayback reach every
        // view through it.
        binding= FragmentL5U4S1E1Binding.inflate(inflater);


        // Loaded once here; playNextAudio marks a speaker slot only when this is non-null.
        speakerDrawable = getActivity().getDrawable(R.drawable.ic_audio_1);

        scene= new ExerciseSection();
        ArrayList<Question> questions= new ArrayList<>();


        // Both questions point to this single answer, so both prompts mark the same slot,
        // whichever one IMAGE_3's ordinal selects.
        Answer answer_a15=new Answer();
        answer_a15.text="NAYAP";
        answer_a15.key="ic_child_04";
        answer_a15.extra= CharacterImage.IMAGE_3;

        Question question1=new Question();
        question1.answer=answer_a15;
        // Prompts are raw resource names that playNextAudio resolves with getIdentifier.
        question1.prompt="n5_u4_s1_a15";
        questions.add(question1);

        Question question2=new Question();
        question2.answer=answer_a15;
        question2.prompt="n5_u4_s1_a20";
        questions.add(question2);


        scene.questions=questions;

        //Seteando las respuestas de las preguntas a las imagenes
        for(Question question : scene.questions){
            // Questions with no answer or no key are skipped, and getIdentifier returns 0 for an
            // unknown drawable name, so such names set no image.
            if(question.answer != null && !TextUtils.isEmpty(question.answer.key)){
                int resId = this.getResources().getIdentifier(question.answer.key,"drawable",this.getActivity().getPackageName());
                if(resId != 0){
                    Drawable icon = this.getActivity().getDrawable(resId);
                    if(icon != null){
                        // the image slot follows the position of the character image constant
                        switch (question.answer.extra.ordinal()){
                            // An ordinal above 5 matches no case, so no slot gets the image.
                            case 0:
                                binding.imageCenter1.setImageDrawable(icon);
                                break;
                            case 1:
                                binding.imageCenter2.setImageDrawable(icon);
                                break;
                            case 2:
                                binding.imageCenter3.setImageDrawable(icon);
                                break;
                            case 3:
                                binding.imageCenter4.setImageDrawable(icon);
                                break;
                            case 4:
                                binding.imageCenter5.setImageDrawable(icon);
                                break;
                            case 5:
                                binding.imageCenter6.setImageDrawable(icon);
                                break;
                        }
                    }
                }
            }
        }

        //COMENZANDO LA ESCENA CON EL PRIMER AUDIO

        playNextAudio();

        return binding.getRoot();
    }

    /**
     * currentIndex starts at -1, so the first playNextAudio call moves it to 0.
     */
    public ExerciseSection scene;
    public int currentIndex = -1;
    /**
     * Non-null only while a prompt is loaded; it is released and nulled before each new prompt and
     * in stopPlayback.
     */
    public MediaPlayer mediaPlayer;
    public Drawable speakerDrawable;

    /**
     * Stopping, pausing and destroying the view all halt the chain and release the player.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopPlayback();

    }

    @Override
    public void onPause() {
        super.onPause();
        stopPlayback();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopPlayback();

    }

    /**
     * Trace with two prompts: index -1 becomes 0 and plays the first prompt; its completion moves
     * to 1 and plays the second; the next completion moves to 2, which equals the size, so
     * stopPlayback resets to -1. An empty prompt ends the whole chain, while a missing raw
     * resource only skips that question.
     */
    public final void playNextAudio() {
        currentIndex++;

        if (currentIndex < scene.questions.size()) {
            Question question = scene.questions.get(currentIndex);
            if(TextUtils.isEmpty(question.prompt)){
                stopPlayback();
                return;
            }
            int audioResId = this.getResources().getIdentifier(question.prompt, "raw", this.getActivity().getPackageName());
            if(audioResId != 0){
                // The previous player is released first so that only one plays at a time.
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                Answer answer = question.answer;
                // Clearing first leaves only the current speaker marked.
                clearSpeakerImages();
                if(speakerDrawable != null){
                    // mark the speaking character's slot
                    switch (answer.extra.ordinal()){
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
                mediaPlayer = MediaPlayer.create(getActivity(), audioResId);
                // This callback drives the chain, since each finished prompt starts the next one.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        playNextAudio();
                    }
                });
                mediaPlayer.setVolume(100, 100);
                mediaPlayer.start();
                // While audio plays, the play button shows a pause icon and the next controls stay
                // hidden until stopPlayback.
                binding.imageSpeaker.setImageResource(R.drawable.ic_pause_24dp);
                binding.buttonNext.setVisibility(View.INVISIBLE);
                binding.constraintNext.setVisibility(View.INVISIBLE);
            }
            else{
                // Recursing skips a prompt that has no raw resource and moves to the following
                // index.
                playNextAudio();
            }
        } else {
            stopPlayback();
        }
    }

    /**
     * Adds no state of its own, so currentIndex and the playback position are not kept across
     * recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NavController navController=NavigationHelper.findNavController(view);

        // Pressing play while audio is playing stops it. Otherwise playback restarts from the
        // first prompt, because stopPlayback has left the index at -1.
        binding.buttonPlay.setOnClickListener(v -> {
                    if(mediaPlayer != null && mediaPlayer.isPlaying()){
                        stopPlayback();
                    }
                    else{
                        playNextAudio();
                    }
        });

        binding.buttonNext.setOnClickListener(view1 -> goToNextScene(navController, view1));

        binding.constraintBack.setOnClickListener(view1 -> getActivity().onBackPressed());
    }

    /**
     * Removes the speaker marker from all six slots.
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
     * Can run several times, as the lifecycle callbacks do, because the player is only released
     * when it is non-null. Resetting the index means the next play starts from the first prompt.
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
