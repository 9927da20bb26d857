/*
 * Runs a four-field text exercise: onCreateView inflates the binding, and onViewCreated filters
 * each field and attaches one shared watcher. Once all four fields hold text, the watcher shows a
 * "Calificar" bar whose click runs onSubmitClick, which grades the first two fields. A correct
 * answer shows a "Siguiente" bar that navigates onward. A wrong answer shows a retry bar. The
 * bottom bar's look and its click listener are shared state that each of these steps overwrites.
 * Pause, stop and destroy all call stopAudio.
 */
package com.torvifen.castellaneado.cinco.unit2.fragments.scene1;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.torvifen.castellaneado.cuatro.R;

import app.base.BaseFragment;
import app.base.LetterInputFilter;
import app.core.lessons.ui.binding.L5U2E8Binding;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.model.character.CharacterImage;
import app.util.NavigationHelper;
import app.util.DragHelper;

import java.util.ArrayList;
import java.util.List;

public class L5U2E8Fragment extends BaseFragment {

    /**
     * Set in onCreateView and read by every other method, so nothing here may run before
     * onCreateView has inflated it.
     */
    public L5U2E8Binding binding;
    public ExerciseSection activity;
    /**
     * stopAudio releases this player and sets it to null, so later lifecycle calls skip the player
     * and only reset the speaker icon.
     */
    public MediaPlayer mediaPlayer;

    public L5U2E8Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             final Bundle savedInstanceState) {

            binding = L5U2E8Binding.inflate(inflater);

            // The section holds a title, a description and a question list with one narrator entry
            // whose key is empty.
            activity = new ExerciseSection();
            activity.title = requireActivity().getString(R.string.unidad_1_actividad_1_titulo);
            activity.description = requireActivity().getString(R.string.unidad_1_actividad_1_subtitulo);
            Answer narrator = new Answer();
            narrator.text = "NARRADOR";
            narrator.key = "";
            narrator.extra = CharacterImage.NARRADOR;
            List<Question> questions = new ArrayList<>();
            Question question = new Question();
            question.answer = narrator;
            question.prompt = "n5_u2_s1_a31";
            questions.add(question);

        return binding.getRoot();
    }

    // Lifecycle callback: calls the super method and stops any playing audio.
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAudio();
    }

    // Lifecycle callback: calls the super method and stops any playing audio.
    @Override
    public void onPause() {
        super.onPause();
        stopAudio();
    }

    // Lifecycle callback: calls the super method and stops any playing audio.
    @Override
    public void onStop() {
        super.onStop();
        stopAudio();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Clicks do nothing until watchAnswerInput installs the grading listener, which happens
        // once all four fields hold text.
        binding.buttonNext.setOnClickListener(v -> {
        });

        binding.constraintBack.setOnClickListener(v ->
                NavigationHelper.findNavController(view).navigateUp());

        // Each field passes input through LetterInputFilter and then caps its length at 100
        // characters.
        binding.editText1.setFilters(new InputFilter[]{new LetterInputFilter(), new InputFilter.LengthFilter(100)});
        binding.editText2.setFilters(new InputFilter[]{new LetterInputFilter(), new InputFilter.LengthFilter(100)});
        binding.editText3.setFilters(new InputFilter[]{new LetterInputFilter(), new InputFilter.LengthFilter(100)});
        binding.editText4.setFilters(new InputFilter[]{new LetterInputFilter(), new InputFilter.LengthFilter(100)});

        watchAnswerInput(binding.editText1);
        watchAnswerInput(binding.editText2);
        watchAnswerInput(binding.editText3);
        watchAnswerInput(binding.editText4);
    }

    /**
     * Styles the bar for a wrong answer and hides the indicator. Its click clears only the first
     * two fields and hides the bar. Each clear also fires the text watcher, which finds an empty
     * field and hides the bar as well.
     */
    public final void showRetryState() {
        binding.txtIndicator.setVisibility(View.GONE);
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        // Replaces the grading listener; watchAnswerInput installs it again once all four fields
        // are non-empty after an edit.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.editText1.setText("");
                binding.editText2.setText("");
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Styles the bar for a correct answer, shows the indicator, and makes the button navigate to
     * the next exercise.
     */
    public final void showNextState() {
        binding.txtIndicator.setVisibility(View.VISIBLE);
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationHelper.findNavController(binding.getRoot()).navigate(R.id.action_l5U2E8Fragment_to_l5U2E9Fragment, null);
            }
        });
    }

    public final boolean isAnswerCorrect() {
        // Uses case-sensitive substring checks on the first two fields only, and the third and
        // fourth fields are never read. For example, "un accidente" with "no se juntaban" gives
        // true, but "Accidente" gives false.
        return  (binding.editText1.getText().toString().contains("accidente") && (binding.editText2.getText().toString().contains("insultaban") || binding.editText2.getText().toString().contains("no se juntaban")));
    }

    /**
     * Called only through the listener set in watchAnswerInput; it picks the next or the retry
     * state from isAnswerCorrect.
     */
    public void onSubmitClick(View view) {
        if(isAnswerCorrect()) {
            showNextState();
        } else {
            showRetryState();
        }
    }

    /**
     * One watcher goes on each field, and every watcher checks all four fields. A change in any
     * one of them therefore re-decides the bar for the whole form.
     */
    public final void watchAnswerInput(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean hasText = !DragHelper.textEquals(binding.editText1, "")
                        && !DragHelper.textEquals(binding.editText2, "")
                        && !DragHelper.textEquals(binding.editText3, "")
                        && !DragHelper.textEquals(binding.editText4, "");

                if(hasText) {
                    binding.txtIndicator.setVisibility(View.GONE);
                    binding.constraintNext.setVisibility(View.VISIBLE);
                    binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.colorNormalBackground));

                    binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
                    binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                    binding.buttonNext.setVisibility(View.VISIBLE);
                    binding.buttonNext.setText("Calificar");

                    // This runs again on every change while all fields are filled. An edit after
                    // grading therefore replaces the next or retry listener and brings back
                    // grading.
                    binding.buttonNext.setOnClickListener(view -> onSubmitClick(view));
                } else {
                    // If any field is empty, the bar is hidden whatever state it showed before.
                    binding.constraintNext.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Can run up to three times in one teardown (pause, stop, destroy). The null check keeps stop
     * and release to a single call per player.
     */
    public final void stopAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        // Runs even when no player exists, so the speaker icon always returns to its idle image.
        binding.imageSpeaker.setImageResource(R.drawable.ic_speaker_24dp);
    }
}
