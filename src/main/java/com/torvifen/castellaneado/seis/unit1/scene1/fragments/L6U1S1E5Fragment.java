/*
 * Builds a narrator-led exercise screen where the learner marks one of four options with an X and
 * types a written answer, and it shows a next panel once both are done. onCreateView inflates the
 * binding and assembles the exercise content. onViewCreated wires navigation, the option taps and
 * a text watcher on the answer field. The chosen option is held in answerView, which
 * updateNextButton checks along with the answer length. Pausing, stopping or destroying the
 * fragment calls stopAudio.
 */
package com.torvifen.castellaneado.seis.unit1.scene1.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import androidx.core.content.ContextCompat;

import com.torvifen.castellaneado.cuatro.R;

import app.binding.L6U1S1E5Binding;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.model.character.CharacterImage;
import app.ui.listeners.AnswerTextWatcher;
import app.ui.listeners.Episode5NextClickListener;
import app.util.NavigationHelper;

import java.util.ArrayList;

public class L6U1S1E5Fragment extends Fragment {

    public ExerciseSection       activityContent;
    public TextView              answerView;
    public MediaPlayer           player;

    public L6U1S1E5Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because the static updateNextButton and stopAudio reach
        // the views through it, so it must be set before either runs.
        binding = L6U1S1E5Binding.inflate(inflater);

        activityContent = new ExerciseSection();
        activityContent.title = requireActivity().getString(R.string.unidad_1_actividad_1_titulo);
        activityContent.description = requireActivity().getString(R.string.unidad_1_actividad_1_subtitulo);

        // All three questions share this one Answer instance, so a later change to its fields
        // affects every question.
        Answer narratorAnswer = new Answer();
        narratorAnswer.text = "NARRADOR";
        narratorAnswer.key = "";
        narratorAnswer.extra = CharacterImage.NARRADOR;

        ArrayList<Question> questions = new ArrayList<>();

        Question question1 = new Question();
        question1.answer = narratorAnswer;
        question1.prompt = "n6_u1_s1_a14";
        questions.add(question1);

        Question question2 = new Question();
        question2.answer = narratorAnswer;
        question2.prompt = "n6_u1_s1_a15";
        questions.add(question2);

        Question question3 = new Question();
        question3.answer = narratorAnswer;
        question3.prompt = "n6_u1_s1_a16";
        questions.add(question3);

        activityContent.questions = questions;

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NavController navController = NavigationHelper.findNavController(view);

        // This first listener goes straight to the next exercise. updateNextButton replaces it
        // with an Episode5NextClickListener once the answer qualifies.
        binding.buttonNext.setOnClickListener(v -> navigateToNext(navController, v));
        binding.constraintBack.setOnClickListener(v -> navController.navigateUp());

        // The four option views share one listener, so marking any of them clears the one marked
        // before, and at most one X shows at a time.
        binding.txtXTairi.setOnClickListener(answerClickListener);
        binding.txtXKusi.setOnClickListener(answerClickListener);
        binding.txtXKatari.setOnClickListener(answerClickListener);
        binding.txtXNayap.setOnClickListener(answerClickListener);

        binding.edtAnswer.addTextChangedListener(new AnswerTextWatcher(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Marks the tapped option with an "X" and clears the previously marked one.
    public View.OnClickListener answerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView clickedView = (TextView) v;
            // On the first tap nothing is marked yet, so there is nothing to clear.
            if (answerView != null) {
                answerView.setText("");
            }
            answerView = clickedView;
            answerView.setText("X");

            // Checking again here lets a tap reveal the panel when the typed text is already long
            // enough.
            updateNextButton(L6U1S1E5Fragment.this);
        }
    };

    // Shows the next button only once an option is marked and the answer has at least 15 characters.
    public static void updateNextButton(L6U1S1E5Fragment fragment) {
        // Both conditions must hold: with an option marked, a 14-character answer keeps the panel
        // hidden, and a 15-character one shows it.
        if (fragment.answerView != null && fragment.binding.edtAnswer.getText().toString().length() >= 15) {
            fragment.binding.constraintNext.setVisibility(View.VISIBLE);
            fragment.binding.message.setVisibility(View.VISIBLE);
            fragment.binding.constraintNext.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorVeryWellAndQualifyBackground));
            fragment.binding.buttonNext.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.buttonNext.setVisibility(View.VISIBLE);
            fragment.binding.buttonNext.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.buttonNext.setText("Siguiente");
            // Each passing check sets a new listener, which replaces the earlier one, including
            // the navigation lambda from onViewCreated.
            fragment.binding.buttonNext.setOnClickListener(new Episode5NextClickListener(fragment));
        } else {
            fragment.binding.constraintNext.setVisibility(View.GONE);
        }
    }

    public static void navigateToNext(NavController navController, View v) {
        navController.navigate(R.id.action_l6U1S1E5Fragment_to_l6U1S1E6Fragment, null);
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
     * Pause, stop and destroy all call this, so it can run several times as the screen closes.
     * After the first release player is null, so later calls skip stop and release, but the
     * speaker icon is reset every time.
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
