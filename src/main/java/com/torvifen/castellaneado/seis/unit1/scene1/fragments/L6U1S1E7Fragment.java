/*
 * Builds a narrator-only exercise section with two prompts, inflates an image-form layout and
 * shows a footer "Siguiente" button that moves on to the next exercise. The binding and the media
 * player are fields shared by every method. stopAudio releases any player, resets the image to the
 * speaker icon and shows the button again, so each lifecycle exit leaves the screen in the same
 * state. onViewCreated relies on onCreateView having set the binding first.
 */
package com.torvifen.castellaneado.seis.unit1.scene1.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.model.character.CharacterImage;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.binding.ImageFormBinding;

import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;

public class L6U1S1E7Fragment extends Fragment {

    /**
     * Set in onCreateView, and every other method dereferences it, so none of them may run before
     * the view is inflated.
     */
    public ImageFormBinding binding;
    public ExerciseSection sceneContent;

    /**
     * Held only while audio exists; stopAudio releases it and sets it back to null.
     */
    public MediaPlayer mediaPlayer;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {

        binding = ImageFormBinding.inflate(inflater, null, false);

        sceneContent = new ExerciseSection();

        sceneContent.title = requireActivity().getString(R.string.unidad_1_actividad_1_titulo);
        sceneContent.description = requireActivity().getString(R.string.unidad_1_actividad_1_subtitulo);

        // Both questions share this single Answer object, so a change to it shows in both.
        Answer speaker = new Answer();
        speaker.text = "NARRADOR";
        speaker.key = "";
        speaker.extra = CharacterImage.NARRADOR;

        ArrayList<Question> questions = new ArrayList<>();

        Question question = new Question();
        question.answer = speaker;
        // The prompt holds a string key, not display text.
        question.prompt = "n6_u1_s1_a19";
        questions.add(question);

        question = new Question();
        question.answer = speaker;
        question.prompt = "n6_u1_s1_a20";
        questions.add(question);

        sceneContent.questions = questions;

        return binding.getRoot();
    }

    /**
     * These three overrides do the same thing: call super and stop any playing audio.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAudio();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAudio();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopAudio();
    }

    /**
     * Can run more than once: after the first call the player is null, so only the icon reset and
     * the button display repeat.
     */
    public final void stopAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        binding.image.setImageResource(R.drawable.ic_speaker_24dp);
        showNextButton();
    }


    public final void showNextButton() {

        binding.footer.setVisibility(View.VISIBLE);
        binding.footer.setBackgroundColor(
                ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground)
        );

        binding.title.setTextColor(
                requireActivity().getColor(R.color.colorWhite)
        );
        binding.title.setVisibility(View.VISIBLE);
        binding.title.setBackground(
                requireActivity().getDrawable(R.drawable.background_very_well_asnwer)
        );
        binding.title.setText("Siguiente");

        // Setting the listener replaces any earlier one, so repeated calls from stopAudio and
        // onViewCreated still leave one handler.
        binding.title.setOnClickListener(v -> {
            NavController controller = Navigation.findNavController(getView());
            controller.navigate(R.id.action_l6U1S1E7Fragment_to_l6U1S1E8Fragment, null);
        });


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NavController navController = Navigation.findNavController(view);

        // A tap anywhere on the container goes back one destination instead of forward.
        binding.container.setOnClickListener(v -> navController.navigateUp());

        showNextButton();
    }

}
