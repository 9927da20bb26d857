/*
 * Builds a two-prompt narrator exercise with two text fields, each watched by its own
 * Episode6TextWatcher that gets this fragment. onCreateView inflates the form binding and
 * assembles the exercise content. onViewCreated wires the back control to navigate up and attaches
 * the watchers. Pausing, stopping or destroying the fragment releases any audio player and
 * restores the speaker icon.
 */
package com.torvifen.castellaneado.seis.unit1.scene1.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;

import app.binding.FormPanelBinding;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.model.character.CharacterImage;
import app.ui.listeners.Episode6TextWatcher;
import app.util.NavigationHelper;

import java.util.ArrayList;

public class L6U1S1E6Fragment extends Fragment {

    public ExerciseSection activityContent;
    public MediaPlayer player;

    public FormPanelBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FormPanelBinding.inflate(inflater);

        activityContent = new ExerciseSection();
        activityContent.title = requireActivity().getString(R.string.unidad_1_actividad_1_titulo);
        activityContent.description = requireActivity().getString(R.string.unidad_1_actividad_1_subtitulo);

        // Both questions point to this single Answer object.
        Answer narratorAnswer = new Answer();
        narratorAnswer.text = "NARRADOR";
        narratorAnswer.key = "";
        narratorAnswer.extra = CharacterImage.NARRADOR;

        ArrayList<Question> questions = new ArrayList<>();

        Question question1 = new Question();
        question1.answer = narratorAnswer;
        question1.prompt = "n6_u1_s1_a17";
        questions.add(question1);

        Question question2 = new Question();
        question2.answer = narratorAnswer;
        question2.prompt = "n6_u1_s1_a18";
        questions.add(question2);

        activityContent.questions = questions;

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NavController navController = NavigationHelper.findNavController(view);

        // Only backward navigation is wired in this fragment, and no forward action is set up
        // here.
        binding.constraintBack.setOnClickListener(v -> navController.navigateUp());

        // Each field gets its own watcher instance, and both hold a reference to this fragment.
        binding.edt1.addTextChangedListener(new Episode6TextWatcher(this));
        binding.edt2.addTextChangedListener(new Episode6TextWatcher(this));
    }


    @Override
    public void onStop() {
        super.onStop();
        stopAudio();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAudio();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAudio();
    }

    /**
     * Three lifecycle steps call this. After the first release player is null, so repeated calls
     * only reset the speaker icon.
     */
    public final void stopAudio() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        binding.imageSpeaker.setImageResource(R.drawable.ic_speaker_24dp);
    }
}
