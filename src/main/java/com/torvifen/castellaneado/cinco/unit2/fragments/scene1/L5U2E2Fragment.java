/*
 * Runs a true-or-false listening exercise: it builds six statements and two narrator audio prompts
 * in code, shows the statements in a list through AnswerAdapter, and plays the prompts one after
 * another from the speaker button. playNextAudio and stopAudio share the player, audioIndex and
 * the visibility of the action button and feedback background, which stay hidden while audio
 * plays. The action button moves to the next exercise, and allAnswersCorrect checks the entries
 * against their expected values.
 */
package com.torvifen.castellaneado.cinco.unit2.fragments.scene1;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Group;
import app.model.Item;
import app.model.Question;
import app.model.TextSection;
import app.model.character.CharacterImage;
import app.unit2.navigation.ResultCallbackE2;
import app.scene.adapter.AnswerAdapter;
import app.base.BaseFragment;
import app.binding.FragmentBinding;
import app.util.NavigationHelper;

import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;
import java.util.List;

public class L5U2E2Fragment extends BaseFragment {

    public FragmentBinding binding;

    /**
     * Holds the two narrator questions whose prompts are resolved as raw resource names only when
     * they are played.
     */
    public ExerciseSection activityData;

    public TextSection lesson;

    public MediaPlayer player;
    /**
     * Stays at -1 when nothing is playing, because playNextAudio increments before it reads, so
     * the next run starts at index 0.
     */
    public int audioIndex = -1;
    /**
     * Picks the statement group; lesson is built with one group, so only index 0 exists.
     */
    public int sectionIndex = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentBinding.inflate(inflater);

        lesson = new TextSection();
        List<Group> items = new ArrayList<>();
        Group group = new Group();
        List<Item> entries = new ArrayList<>();

        // hint is the expected answer: "v" true, "f" false
        Item item = new Item();
        item.name = "a. Kusi saludo diciendo: ¡Buenos días profesora!";
        item.hint = "v";
        entries.add(item);
        item = new Item();
        item.name = "b. La profesora se llama Tairi.";
        item.hint = "f";
        entries.add(item);
        item = new Item();
        item.name = "c. Kusi y Katari llegaron tarde a clases";
        item.hint = "v";
        entries.add(item);
        item = new Item();
        item.name = "d. Tairi preguntó: ¿Puedo cerrar la puerta?";
        item.hint = "f";
        entries.add(item);
        item = new Item();
        item.name = "e. Katari dijo: perdone  profesora por llegar tarde";
        item.hint = "f";
        entries.add(item);
        item = new Item();
        item.name = "f. La profesora Camelia dijo: Nayap por favor anda cierra la puerta";
        item.hint = "v";
        entries.add(item);

        group.entries = entries;
        items.add(group);
        lesson.items = items;

        activityData = new ExerciseSection();
        activityData.title = requireActivity().getString(R.string.unidad_1_actividad_1_titulo);
        activityData.description = requireActivity().getString(R.string.unidad_1_actividad_1_subtitulo);

        // Both questions share this one Answer instance.
        Answer answer = new Answer();
        answer.text = "NARRADOR";
        answer.key = "";
        answer.extra = CharacterImage.NARRADOR;

        List<Question> questions = new ArrayList<>();

        Question question = new Question();
        question.answer = answer;
        question.prompt = "n5_u2_s1_a24";
        questions.add(question);

        question = new Question();
        question.answer = answer;
        question.prompt = "n5_u2_s1_a25";
        questions.add(question);

        activityData.questions = questions;

        // Reads back the same list that was just stored in the group, so the adapter and
        // allAnswersCorrect work on the same Item objects.
        entries = lesson.items.get(sectionIndex).entries;
        AnswerAdapter adapter = new AnswerAdapter(entries, requireActivity());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The adapter's listener is given this fragment.
        adapter.listener = new ResultCallbackE2(this);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stopAudio runs from onPause, onStop and onDestroy; its null check means the player is
        // released once, and later calls only reset the index and the views.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        final NavController navController = NavigationHelper.findNavController(view);
        binding.actionButton.setOnClickListener(v -> navigateNext(navController, v));
        binding.constraintBack.setOnClickListener(view1 -> requireActivity().onBackPressed());

        // The button toggles: while audio plays it stops the sequence, otherwise it starts again
        // from the first prompt, since stopAudio left audioIndex at -1.
        binding.buttonPlay.setOnClickListener(v -> {
            if (player != null && player.isPlaying()) {
                stopAudio();
            } else {
                playNextAudio();
            }
        });
    }

    /**
     * Ends playback, rewinds the sequence and restores the speaker icon and the hidden views.
     */
    public final void stopAudio() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        audioIndex = -1;
        binding.imageSpeaker.setImageResource(R.drawable.ic_speaker_24dp);
        binding.actionButton.setVisibility(View.VISIBLE);
        binding.feedbackBackground.setVisibility(View.VISIBLE);
    }

    public final void playNextAudio() {
        // With two questions: -1 becomes 0 and plays the first prompt; its completion makes 1 and
        // plays the second; the next completion makes 2, which fails the bounds check and calls
        // stopAudio.
        audioIndex++;
        if (audioIndex < activityData.questions.size()) {
            Question question = activityData.questions.get(audioIndex);
            if (!TextUtils.isEmpty(question.prompt)) {
                int promptId = getResources().getIdentifier(question.prompt, "raw", requireActivity().getPackageName());
                // getIdentifier returns 0 when no raw resource has that name, so that prompt is
                // skipped by recursing to the next index.
                if (promptId == 0) {
                    playNextAudio();
                } else {
                    // Releases any earlier player before a new one replaces it.
                    if (player != null) {
                        player.stop();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(requireActivity(), promptId);
                    // Chains playback: each finished prompt starts the next one until the index
                    // runs past the end.
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            playNextAudio();
                        }
                    });
                    player.setVolume(100, 100);
                    player.start();
                    binding.imageSpeaker.setImageResource(R.drawable.ic_pause_24dp);
                    binding.actionButton.setVisibility(View.INVISIBLE);
                    binding.feedbackBackground.setVisibility(View.INVISIBLE);
                }
            } else {
                // An empty prompt ends the whole sequence, unlike a missing resource, which is
                // only skipped.
                stopAudio();
            }
        } else {
            stopAudio();
        }
    }

    /**
     * Returns true only if every entry's hint matches its explanation, ignoring case; an empty
     * group counts as all correct.
     */
    public final boolean allAnswersCorrect() {
        List<Item> entries = lesson.items.get(sectionIndex).entries;
        boolean correct = true;
        for (Item entry : entries) {
            // A null explanation makes equalsIgnoreCase return false, so an unanswered entry fails
            // the check.
            if (!entry.hint.equalsIgnoreCase(entry.explanation)) {
                correct = false;
                break;
            }
        }
        return correct;
    }

    /**
     * The view argument is not used; the navigation always goes to the same destination.
     */
    public static void navigateNext(NavController navController, View view) {
        navController.navigate(R.id.action_l5U2E2Fragment_to_l5U2E3Fragment, null);
    }
}
