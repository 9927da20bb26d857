/*
 * Plays a scripted dialogue of eighteen recorded lines and marks which character is speaking.
 * onCreateView builds the scene in memory, puts each character's portrait in its slot and starts
 * playback at once. playNextLine advances currentLineIndex, looks up the line's raw audio by name,
 * marks the speaker's slot and starts a MediaPlayer. When that player finishes, it calls
 * playNextLine again, so lines chain until the list ends. resetPlayback stops everything, releases
 * the player, rewinds the index to -1 and shows the next button; the end of the list, lifecycle
 * pauses and a play tap during playback all end there.
 */
package com.torvifen.castellaneado.cuatro.unit3.scene1.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.base.BaseFragment;
import app.binding.FragmentU3A1Binding;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.model.character.CharacterImage;

import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;

public class U3A1Fragment extends BaseFragment {
    /**
     * At most one player exists at a time: playNextLine releases the previous one before creating
     * another, and resetPlayback releases it and sets it to null, which the play button treats as
     * idle.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Built in onCreateView; playNextLine reads it, so playback can't start before the view is
     * created.
     */
    public ExerciseSection sceneData;
    /**
     * Indicator icon shown in the current speaker's audio slot while that speaker's line plays.
     */
    public Drawable audioDrawable;

    public int currentLineIndex = -1;

    /**
     * Follows the navigation action to the next exercise with no arguments.
     */
    public static void navigateToNextScene(NavController navController, View view) {
        navController.navigate(R.id.action_u3A1Fragment_to_u3E1Fragment, null);
    }
    public FragmentU3A1Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentU3A1Binding.inflate(inflater);
        audioDrawable = getActivity().getDrawable(R.drawable.ic_audio_1);
        Context context = getActivity();
        ExerciseSection exerciseSection = new ExerciseSection();
        exerciseSection.title = context.getString(R.string.unidad_1_actividad_1_titulo);
        exerciseSection.description = context.getString(R.string.unidad_1_actividad_1_subtitulo);

        // Each Answer stands for a speaker: key names the portrait drawable and extra picks which
        // of the six slots shows it. The narrator's empty key means no portrait is loaded, and
        // NARRADOR matches none of the slot cases.
        Answer answerNarrador = new Answer();
        answerNarrador.text = "NARRADOR";
        answerNarrador.key = "";
        answerNarrador.extra = CharacterImage.NARRADOR;

        Answer answerJuan = new Answer();
        answerJuan.text = "JUAN";
        answerJuan.key = "ic_abuelo";
        answerJuan.extra = CharacterImage.IMAGE_1;

        Answer answerMaria = new Answer();
        answerMaria.text = "Maria";
        answerMaria.key = "ic_abuela";
        answerMaria.extra = CharacterImage.IMAGE_2;

        Answer answerKusi = new Answer();
        answerKusi.text = "Kusi";
        answerKusi.key = "ic_child_02";
        answerKusi.extra = CharacterImage.IMAGE_3;

        Answer answerJoaquin = new Answer();
        answerJoaquin.text = "Joaquin";
        answerJoaquin.key = "ic_child_06";
        answerJoaquin.extra = CharacterImage.IMAGE_4;

        Answer answerAna = new Answer();
        answerAna.text = "ANA";
        answerAna.key = "ic_child_05";
        answerAna.extra = CharacterImage.IMAGE_5;

        Answer answerTairi = new Answer();
        answerTairi.text = "TAIRI";
        answerTairi.key = "ic_child_03";
        answerTairi.extra = CharacterImage.IMAGE_6;

        // Each Question is one dialogue line: prompt names a raw audio resource and answer is its
        // speaker; list order is playback order. One Answer instance is shared by every line that
        // speaker says.
        ArrayList<Question> questions = new ArrayList<>();

        Question q1 = new Question();
        q1.answer = answerNarrador;
        q1.prompt = "n4_u3_s1_a1";

        questions.add(q1);
        Question q2 = new Question();
        q2.answer = answerNarrador;
        q2.prompt = "n4_u3_s1_a2";

        questions.add(q2);
        Question q3 = new Question();
        q3.answer = answerJuan;
        q3.prompt = "n4_u3_s1_a3";

        questions.add(q3);
        Question q4 = new Question();
        q4.answer = answerMaria;
        q4.prompt = "n4_u3_s1_a4";

        questions.add(q4);
        Question q5 = new Question();
        q5.answer = answerJuan;
        q5.prompt = "n4_u3_s1_a5";

        questions.add(q5);
        Question q6 = new Question();
        q6.answer = answerKusi;
        q6.prompt = "n4_u3_s1_a6";

        questions.add(q6);
        Question q7 = new Question();
        q7.answer = answerMaria;
        q7.prompt = "n4_u3_s1_a7";

        questions.add(q7);
        Question q8 = new Question();
        q8.answer = answerJoaquin;
        q8.prompt = "n4_u3_s1_a8";

        questions.add(q8);
        Question q9 = new Question();
        q9.answer = answerJuan;
        q9.prompt = "n4_u3_s1_a9";

        questions.add(q9);
        Question q10 = new Question();
        q10.answer = answerMaria;
        q10.prompt = "n4_u3_s1_a10";

        questions.add(q10);
        Question q11 = new Question();
        q11.answer = answerKusi;
        q11.prompt = "n4_u3_s1_a11";

        questions.add(q11);
        Question q12 = new Question();
        q12.answer = answerAna;
        q12.prompt = "n4_u3_s1_a12";

        questions.add(q12);
        Question q13 = new Question();
        q13.answer = answerTairi;
        q13.prompt = "n4_u3_s1_a13";

        questions.add(q13);
        Question q14 = new Question();
        q14.answer = answerAna;
        q14.prompt = "n4_u3_s1_a14";

        questions.add(q14);
        Question q15 = new Question();
        q15.answer = answerMaria;
        q15.prompt = "n4_u3_s1_a15";

        questions.add(q15);
        Question q16 = new Question();
        q16.answer = answerTairi;
        q16.prompt = "n4_u3_s1_a16";

        questions.add(q16);
        Question q17 = new Question();
        q17.answer = answerTairi;
        q17.prompt = "n4_u3_s1_a18";

        questions.add(q17);
        Question q18 = new Question();
        q18.answer = answerAna;
        q18.prompt = "n4_u3_s1_a19";

        questions.add(q18);
        exerciseSection.questions = questions;
        sceneData = exerciseSection;

        // Places portraits by resolving each speaker's key as a drawable name at run time. A
        // speaker with several lines sets the same image again, so repeats do no harm; a key with
        // no matching drawable gives id 0 and is skipped.
        for (Question q : sceneData.questions) {
            if (q.answer != null && !TextUtils.isEmpty(q.answer.key)) {
                int resId = getResources().getIdentifier(q.answer.key, "drawable",
                        getActivity().getPackageName());

                if (resId != 0) {
                    Drawable drawable = getActivity().getDrawable(resId);

                    if (drawable != null) {
                        ImageView imageView = null;
                        // Maps the speaker's slot to its portrait view; any other value, such as
                        // NARRADOR, leaves imageView null, so nothing is set.
                        switch (q.answer.extra) {
                            case IMAGE_1:
                                imageView = binding.imageCenter1;
                                break;
                            case IMAGE_2:
                                imageView = binding.imageCenter2;
                                break;
                            case IMAGE_3:
                                imageView = binding.imageCenter3;
                                break;
                            case IMAGE_4:
                                imageView = binding.imageCenter4;
                                break;
                            case IMAGE_5:
                                imageView = binding.imageCenter5;
                                break;
                            case IMAGE_6:
                                imageView = binding.imageCenter6;
                                break;
                        }
                        if (imageView != null) {
                            imageView.setImageDrawable(drawable);
                        }
                    }
                }
            }
        }

        // Starts the dialogue as soon as the view exists, which also hides the next area until the
        // dialogue ends or is stopped.
        playNextLine();
        return binding.getRoot();
    }
    /**
     * Leaving the screen stops audio and rewinds, so coming back does not resume mid-dialogue; a
     * play tap then starts again from the first line.
     */
    @Override
    public void onPause() {
        super.onPause();
        resetPlayback();
    }
    @Override
    public void onStop() {
        super.onStop();
        resetPlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resetPlayback();
    }

    // Plays the dialogue lines one after another; each finished line starts the next.
    public final void playNextLine() {
        currentLineIndex++;

        // Past the last line (index 18 after the eighteenth finishes), playback ends through
        // resetPlayback, which rewinds to -1 so the next play tap starts over.
        if (currentLineIndex < sceneData.questions.size()) {
            Question lineData = sceneData.questions.get(currentLineIndex);

            if (!TextUtils.isEmpty(lineData.prompt)) {
                // Resolves the prompt as a raw resource name, e.g. n4_u3_s1_a1 for the first line;
                // an unknown name yields 0.
                int soundResId = getResources().getIdentifier(lineData.prompt, "raw",
                        getActivity().getPackageName());

                if (soundResId != 0) {
                    // Releases the previous line's player before creating another, so two lines
                    // never play over each other.
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }

                    Answer answer = lineData.answer;
                    // Clears every speaker indicator, then marks only this line's speaker;
                    // narrator lines match no case and show no indicator.
                    clearSpeakerImages();

                    if (audioDrawable != null) {
                        ImageView imageAudio = null;
                        switch (answer.extra) {
                            case IMAGE_1:
                                imageAudio = binding.imageAudio1;
                                break;
                            case IMAGE_2:
                                imageAudio = binding.imageAudio2;
                                break;
                            case IMAGE_3:
                                imageAudio = binding.imageAudio3;
                                break;
                            case IMAGE_4:
                                imageAudio = binding.imageAudio4;
                                break;
                            case IMAGE_5:
                                imageAudio = binding.imageAudio5;
                                break;
                            case IMAGE_6:
                                imageAudio = binding.imageAudio6;
                                break;
                        }

                        if (imageAudio != null) {
                            imageAudio.setImageDrawable(audioDrawable);
                        }
                    }

                    mediaPlayer = MediaPlayer.create(getActivity(), soundResId);

                    // Completion drives the sequence: each finished line calls playNextLine
                    // through onLineFinished, so no loop is needed.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            onLineFinished(U3A1Fragment.this);
                        }
                    });

                    mediaPlayer.setVolume(100, 100);
                    mediaPlayer.start();
                    // While a line plays, the speaker button shows pause and the next area is
                    // hidden; resetPlayback restores both.
                    binding.imageSpeaker.setImageResource(R.drawable.ic_pause_24dp);
                    binding.constraintNext.setVisibility(View.INVISIBLE);
                } else {
                    // A line with no audio resource is skipped by recursing to the next index; a
                    // run of missing lines recurses once per line and stops at resetPlayback past
                    // the end.
                    playNextLine();
                }
            } else {
                // An empty prompt stops the whole dialogue rather than skipping that one line.
                resetPlayback();
            }
        } else {
            resetPlayback();
        }
    }

    public final void resetPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        currentLineIndex = -1;
        binding.imageSpeaker.setImageResource(R.drawable.ic_speaker_24dp);
        binding.constraintNext.setVisibility(View.VISIBLE);
        // Restores the next area and button that playNextLine hid, styled as the control for going
        // on.
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(getActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);

        binding.buttonNext.setBackground(getActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");

        clearSpeakerImages();
    }
    /**
     * Static bridge the completion listener uses to advance the given fragment.
     */
    public static void onLineFinished(U3A1Fragment fragment) {
        fragment.playNextLine();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NavController navController = Navigation.findNavController(view);
        binding.buttonPlay.setOnClickListener(v -> {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                resetPlayback();
            } else {
                playNextLine();
            }
        });

        binding.buttonNext.setOnClickListener(v -> {
            navigateToNextScene(navController, v);
        });
        // The back area hands off to the activity's back handling.
        binding.constraintBack.setOnClickListener(v -> getActivity().onBackPressed());
    }
    /**
     * Removes all six speaker indicators; the portraits in the center slots stay as they are.
     */
    public final void clearSpeakerImages() {
        binding.imageAudio1.setImageDrawable(null);
        binding.imageAudio2.setImageDrawable(null);
        binding.imageAudio3.setImageDrawable(null);
        binding.imageAudio4.setImageDrawable(null);
        binding.imageAudio5.setImageDrawable(null);
        binding.imageAudio6.setImageDrawable(null);
    }
}
