/*
 * Builds a true-or-false listening exercise screen. onCreateView finds each required view, wraps
 * them in a FeedBinding and prepares a one-question ExerciseSection whose prompt names a raw audio
 * resource. onViewCreated wires the back and play controls, builds a single Group of five
 * statements that each carry a lower-case "v" or "f" hint, and hands them to an AnswerAdapter
 * whose listener is a ResultCallbackE6 given this fragment. playNext and stopAudio share
 * mediaPlayer and questionIndex, switch the play icon, and hide or show the action and back
 * controls. isAllCorrect reads the group chosen by sectionIndex, so it needs onViewCreated to have
 * set section first.
 */
package com.torvifen.castellaneado.cinco.unit2.fragments.scene1;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import com.torvifen.castellaneado.cuatro.R;

import app.util.NavigationHelper;
import app.unit2.navigation.ResultCallbackE6;
import app.binding.FeedBinding;
import app.base.BaseFragment;
import app.model.character.CharacterImage;
import app.model.Section;
import app.model.ExerciseSection;
import app.model.Question;
import app.model.Answer;
import app.model.Group;
import app.model.Item;
import app.model.TextSection;
import app.scene.adapter.AnswerAdapter;

import java.util.ArrayList;
import java.util.List;

public class L5U2E6Fragment extends BaseFragment {
    /**
     * Assigned only in onCreateView, once every required view has been found; the other methods
     * reach all views through it.
     */
    public FeedBinding binding;

    public TextSection section;
    public ExerciseSection exercise;

    /**
     * Index into section.items. It stays 0 here, and the section holds exactly one group, so 0 is
     * its only valid value.
     */
    public int sectionIndex     = 0;
    /**
     * -1 means nothing is playing. playNext increments before reading, so the first call plays
     * index 0, and stopAudio puts it back to -1.
     */
    public int questionIndex    = -1;
    /**
     * Holds at most one player at a time. playNext releases the old one before creating a new one,
     * and stopAudio releases it and sets it to null, so non-null means a clip is loaded.
     */
    public MediaPlayer mediaPlayer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with a null parent and attachToRoot false. The returned root is later cast to
        // ConstraintLayout as the binding's root view.
        View root = inflater.inflate(R.layout.fragment_l5_u2_s1_e6, null, false);
        // id is reassigned before each lookup, so when a lookup returns null the exception at the
        // end can name the resource whose view was missing.
        int id = R.id.buttonNext;
        TextView buttonNext = (TextView) root.findViewById(id);
        // Each lookup is nested inside the previous non-null check. Control reaches the binding
        // only when all twenty views exist, and any null falls through to the throw below.
        if (buttonNext != null) {
            id = R.id.buttonPlay;
            ConstraintLayout buttonPlay = (ConstraintLayout) root.findViewById(id);
            if (buttonPlay != null) {
                id = R.id.cl_content;
                ConstraintLayout clContent = (ConstraintLayout) root.findViewById(id);
                if (clContent != null) {
                    id = R.id.constraint_next;
                    ConstraintLayout constraintNext = (ConstraintLayout) root.findViewById(id);
                    if (constraintNext != null) {
                        id = R.id.constraintback;
                        ConstraintLayout constraintback = (ConstraintLayout) root.findViewById(id);
                        if (constraintback != null) {
                            id = R.id.guideline_box_horizontal_bottom;
                            Guideline guidelineBoxHorizontalBottom = (Guideline) root.findViewById(id);
                            if (guidelineBoxHorizontalBottom != null) {
                                id = R.id.guideline_box_horizontal_top;
                                Guideline guidelineBoxHorizontalTop = (Guideline) root.findViewById(id);
                                if (guidelineBoxHorizontalTop != null) {
                                    id = R.id.guideline_box_vertical_end;
                                    Guideline guidelineBoxVerticalEnd = (Guideline) root.findViewById(id);
                                    if (guidelineBoxVerticalEnd != null) {
                                        id = R.id.guideline_box_vertical_start;
                                        Guideline guidelineBoxVerticalStart = (Guideline) root.findViewById(id);
                                        if (guidelineBoxVerticalStart != null) {
                                            id = R.id.guideline_horizontal_bottom;
                                            Guideline guidelineHorizontalBottom = (Guideline) root.findViewById(id);
                                            if (guidelineHorizontalBottom != null) {
                                                id = R.id.guideline_horizontal_top;
                                                Guideline guidelineHorizontalTop = (Guideline) root.findViewById(id);
                                                if (guidelineHorizontalTop != null) {
                                                    id = R.id.guideline_horizontal_top_17;
                                                    Guideline guidelineHorizontalTop17 = (Guideline) root.findViewById(id);
                                                    if (guidelineHorizontalTop17 != null) {
                                                        id = R.id.guideline_horizontal_top_88;
                                                        Guideline guidelineHorizontalTop88 = (Guideline) root.findViewById(id);
                                                        if (guidelineHorizontalTop88 != null) {
                                                            id = R.id.guideline_vertical_end;
                                                            Guideline guidelineVerticalEnd = (Guideline) root.findViewById(id);
                                                            if (guidelineVerticalEnd != null) {
                                                                id = R.id.guideline_vertical_start;
                                                                Guideline guidelineVerticalStart = (Guideline) root.findViewById(id);
                                                                if (guidelineVerticalStart != null) {
                                                                    id = R.id.image_speaker;
                                                                    ImageView imageSpeaker = (ImageView) root.findViewById(id);
                                                                    if (imageSpeaker != null) {
                                                                        id = R.id.recyclerViewU1A8;
                                                                        RecyclerView recyclerViewU1A8 = (RecyclerView) root.findViewById(id);
                                                                        if (recyclerViewU1A8 != null) {
                                                                            id = R.id.subtitle_conversation;
                                                                            TextView subtitleConversation = (TextView) root.findViewById(id);
                                                                            if (subtitleConversation != null) {
                                                                                id = R.id.title;
                                                                                TextView title = (TextView) root.findViewById(id);
                                                                                if (title != null) {
                                                                                    id = R.id.title_conversation;
                                                                                    TextView titleConversation = (TextView) root.findViewById(id);
                                                                                    if (titleConversation != null) {
                                                                                        // The root comes first, followed by the found views
                                                                                        // in the order the FeedBinding constructor takes
                                                                                        // them.
                                                                                        binding = new FeedBinding((ConstraintLayout) root, buttonNext, buttonPlay, clContent, constraintNext, constraintback, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart, imageSpeaker, recyclerViewU1A8, subtitleConversation, title, titleConversation);

                                                                                        exercise = new ExerciseSection();
                                                                                        exercise.title = requireActivity().getString(R.string.unidad_1_actividad_1_titulo);
                                                                                        exercise.description = requireActivity().getString(R.string.unidad_1_actividad_1_subtitulo);
                                                                                        // The single question's answer is tagged with the
                                                                                        // narrator character image. Its prompt is a raw
                                                                                        // resource name that playNext resolves at play time.
                                                                                        Answer answer = new Answer();
                                                                                        answer.text = "NARRADOR";
                                                                                        answer.key = "";
                                                                                        answer.extra = CharacterImage.NARRADOR;
                                                                                        ArrayList<Question> questions = new ArrayList<>();
                                                                                        Question question = new Question();
                                                                                        question.answer = answer;
                                                                                        question.prompt = "n5_u2_s1_a29";
                                                                                        questions.add(question);
                                                                                        // With one question, playback goes like this: the
                                                                                        // first playNext plays index 0, its completion
                                                                                        // raises the index to 1, which equals the size, and
                                                                                        // playback stops.
                                                                                        exercise.questions = questions;

                                                                                        return root;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the last id tried into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * stopAudio checks mediaPlayer for null, so calling it from pause, stop and destroy releases
     * the player at the first of these and only resets the index and controls at the others.
     */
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
    public void onDestroy() {
        super.onDestroy();
        stopAudio();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Back navigates up through the navigation controller found from the fragment's root view.
        binding.constraintback.setOnClickListener(v -> {
            NavigationHelper.findNavController(view).navigateUp();
        });
        // Acts as a toggle. While a clip is playing, the press stops and resets playback;
        // otherwise playNext starts at questionIndex + 1, which is 0 after any stopAudio.
        binding.buttonPlay.setOnClickListener(v -> {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                stopAudio();
            } else {
                playNext();
            }
        });

        requireActivity();
        // Builds one group of five statements. Each Item's hint holds the expected answer as a
        // lower-case letter, which isAllCorrect later compares without regard to case.
        TextSection newSection = new TextSection();
        ArrayList<Group> items = new ArrayList<>();
        Group group = new Group();
        group.title = "Selecciona Falso (F) o verdadero (V) según corresponda.";
        ArrayList<Item> entries = new ArrayList<>();

        Item item14 = new Item();
        item14.name = "Abel había perdido en el accidente un brazo y un ojo.";
        item14.hint = "v";
        entries.add(item14);

        Item item15 = new Item();
        item15.name = "En el recreo todos los niños jugaban con Abel.";
        item15.hint = "f";
        entries.add(item15);

        Item item16 = new Item();
        item16.name = "Abel era víctima de discriminación escolar.";
        item16.hint = "v";
        entries.add(item16);

        Item item17 = new Item();
        item17.name = "Abel nunca más regresó a la escuela.";
        item17.hint = "f";
        entries.add(item17);

        Item item18 = new Item();
        item18.name = "Los niños aprendieron que no se debe discriminar a nadie.";
        item18.hint = "v";
        entries.add(item18);

        group.entries = entries;
        items.add(group);
        newSection.items = items;

        section = (TextSection) (newSection == null ? new Section() : newSection);

        // With sectionIndex at 0 this reads the only group, and its title and subtitle fill the
        // header text views.
        Group section2 = section.items.get(sectionIndex);
        binding.caption.setText(section2.title);
        binding.subtitle.setText(section2.subtitle);
        List<Item> optionLists = section2.entries;

        FragmentActivity b2 = requireActivity();
        // The adapter receives the same Item objects that isAllCorrect later iterates, not copies
        // built here.
        AnswerAdapter adapter = new AnswerAdapter(optionLists, b2);
        binding.list.setHasFixedSize(true);
        requireActivity();
        // Orientation 1 is LinearLayoutManager.VERTICAL, with reverseLayout false, so items stack
        // top to bottom in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), 1, false);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The ResultCallbackE6 is built with a reference to this fragment and set on the adapter
        // after the adapter is attached to the list.
        adapter.listener = new ResultCallbackE6(this);

    }

    /**
     * Returns true only when every entry in the current group has an explanation equal to its
     * hint, ignoring case, and stops at the first mismatch. For example, hint "v" with explanation
     * "V" counts as a match. An empty group yields true.
     */
    public final boolean isAllCorrect() {
        Group group = section.items.get(sectionIndex);
        boolean allCorrect = true;
        for (Item option : group.entries) {
            if(!option.explanation.equalsIgnoreCase(option.hint)) {
                allCorrect = false;
                break;
            }
        }
        return allCorrect;
    }

    public final void playNext() {
        Question question;

        // The index is raised before any check. From -1 the first call reads index 0, and each
        // completion moves on by one.
        questionIndex++;
        // With no question list, or once past its end, playback ends and stopAudio resets the
        // index and controls.
        if (exercise.questions == null
                || questionIndex >= exercise.questions.size()) {
            stopAudio();
            return;
        }

        question = exercise.questions.get(questionIndex);
        // An empty prompt ends the whole sequence rather than skipping to the next question.
        if (TextUtils.isEmpty(question.prompt)) {
            stopAudio();
            return;
        }

        // getIdentifier returns 0 when no raw resource has that name. In that case the question is
        // skipped by recursing, which raises the index again and tries the next one.
        int rawResId = getResources().getIdentifier(question.prompt, "raw", requireActivity().getPackageName());
        if (rawResId == 0) {
            playNext();
            return;
        }

        // Any earlier player is stopped and released before being replaced, so only one instance
        // is ever held.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        mediaPlayer = MediaPlayer.create(requireActivity(), rawResId);
        // Each completion chains into the next question. After the last one, the bounds check
        // calls stopAudio.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playNext();
            }
        });
        mediaPlayer.setVolume(100, 100);
        mediaPlayer.start();

        // While audio plays the button shows the pause icon, and the action and back controls stay
        // hidden until stopAudio shows them again.
        binding.image.setImageResource(R.drawable.ic_pause_24dp);
        binding.actionButton.setVisibility(View.INVISIBLE);
        binding.constraintback.setVisibility(View.INVISIBLE);
    }

    public final void stopAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Reset so that the next play press starts again from question 0, whether playback ended
        // naturally or was stopped midway.
        questionIndex = -1;
        // Restores the speaker icon and shows the action and back controls that playNext hid.
        binding.image.setImageResource(R.drawable.ic_speaker_24dp);
        binding.actionButton.setVisibility(View.VISIBLE);
        binding.constraintback.setVisibility(View.VISIBLE);

    }
}
