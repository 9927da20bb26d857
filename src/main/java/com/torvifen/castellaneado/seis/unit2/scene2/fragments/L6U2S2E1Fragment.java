/*
 * Plays a scripted audio dialogue for one scene and shows which character is speaking.
 * onCreateView binds the layout's views by hand, builds an ExerciseSection whose questions pair a
 * raw audio name (prompt) with a speaker (answer), puts each speaker's portrait in the centre slot
 * its extra selects, and starts the first clip. playNextAudio and stopAndReset share currentIndex
 * and mediaPlayer: each clip's completion advances to the next, and reaching the end, pressing
 * play during playback, or leaving the screen rewinds to the start. The next-scene controls stay
 * hidden while audio plays.
 */
package com.torvifen.castellaneado.seis.unit2.scene2.fragments;

import android.graphics.drawable.Drawable;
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
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;

import app.binding.FragmentL6U2S2E1Binding;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.model.character.CharacterImage;
import app.util.DragHelper;
import app.util.NavigationHelper;

import java.util.ArrayList;

public class L6U2S2E1Fragment extends Fragment {

    /**
     * Built by hand in onCreateView; every other method reads views through it, so onCreateView
     * must set it before any of them run.
     */
    public FragmentL6U2S2E1Binding binding;

    /**
     * Holds the ordered clip list; playNextAudio indexes into script.questions, so it must be set
     * before the first playNextAudio call, as onCreateView does.
     */
    public ExerciseSection script;
    /**
     * The player for the current clip, or null when none is loaded; it is stopped and released
     * before being replaced or dropped, so at most one clip plays at a time.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Index of the clip last started; -1 means the next playNextAudio call starts from the first
     * question.
     */
    public int currentIndex = -1;
    /**
     * Marker drawn in the current speaker's audio slot; it stays null until the end of
     * onCreateView.
     */
    public Drawable audioIcon;


    /**
     * The view argument is not used; the action is taken with no arguments.
     */
    public static void navigateToNextScene(NavController navController, View view) {
        navController.navigate(R.id.action_l6U2S2E1Fragment_to_l6U2S2E2Fragment, null);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_l6_u2_s2_e1, null, false);
        // Keeps the ID being looked up, so when a lookup fails the code after the labelled block
        // can name that view in the exception.
        int id;
        // Each failed lookup breaks out of this block, skipping binding and setup; only when every
        // lookup succeeds does the block return the root view.
        missingId:
        {
            id = R.id.buttonNext;
            TextView buttonNext = view.findViewById(id);
            if (buttonNext == null) {
                break missingId;
            }
            id = R.id.buttonPlay;
            ConstraintLayout buttonPlay = view.findViewById(id);
            if (buttonPlay == null) {
                break missingId;
            }
            id = R.id.cl_linear;
            ConstraintLayout clLinear = view.findViewById(id);
            if (clLinear == null) {
                break missingId;
            }
            id = R.id.constraint_back;
            ConstraintLayout constraintBack = view.findViewById(id);
            if (constraintBack == null) {
                break missingId;
            }
            id = R.id.constraint_next;
            ConstraintLayout constraintNext = view.findViewById(id);
            if (constraintNext == null) {
                break missingId;
            }
            id = R.id.guideline_horizontal_19;
            Guideline guidelineHorizontal19 = view.findViewById(id);
            if (guidelineHorizontal19 == null) {
                break missingId;
            }
            id = R.id.guideline_horizontal_29;
            Guideline guidelineHorizontal29 = view.findViewById(id);
            if (guidelineHorizontal29 == null) {
                break missingId;
            }
            id = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = view.findViewById(id);
            if (guidelineHorizontalBottom == null) {
                break missingId;
            }
            id = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = view.findViewById(id);
            if (guidelineHorizontalTop == null) {
                break missingId;
            }
            id = R.id.guideline_vertical_center;
            Guideline guidelineVerticalCenter = view.findViewById(id);
            if (guidelineVerticalCenter == null) {
                break missingId;
            }
            id = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = view.findViewById(id);
            if (guidelineVerticalEnd == null) {
                break missingId;
            }
            id = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = view.findViewById(id);
            if (guidelineVerticalStart == null) {
                break missingId;
            }
            id = R.id.image_audio_1;
            ImageView imageAudio1 = view.findViewById(id);
            if (imageAudio1 == null) {
                break missingId;
            }
            id = R.id.image_audio_2;
            ImageView imageAudio2 = view.findViewById(id);
            if (imageAudio2 == null) {
                break missingId;
            }
            id = R.id.image_audio_3;
            ImageView imageAudio3 = view.findViewById(id);
            if (imageAudio3 == null) {
                break missingId;
            }
            id = R.id.image_audio_4;
            ImageView imageAudio4 = view.findViewById(id);
            if (imageAudio4 == null) {
                break missingId;
            }
            id = R.id.image_audio_5;
            ImageView imageAudio5 = view.findViewById(id);
            if (imageAudio5 == null) {
                break missingId;
            }
            id = R.id.image_audio_6;
            ImageView imageAudio6 = view.findViewById(id);
            if (imageAudio6 == null) {
                break missingId;
            }
            id = R.id.image_center_1;
            ImageView imageCenter1 = view.findViewById(id);
            if (imageCenter1 == null) {
                break missingId;
            }
            id = R.id.image_center_2;
            ImageView imageCenter2 = view.findViewById(id);
            if (imageCenter2 == null) {
                break missingId;
            }
            id = R.id.image_center_3;
            ImageView imageCenter3 = view.findViewById(id);
            if (imageCenter3 == null) {
                break missingId;
            }
            id = R.id.image_center_4;
            ImageView imageCenter4 = view.findViewById(id);
            if (imageCenter4 == null) {
                break missingId;
            }
            id = R.id.image_center_5;
            ImageView imageCenter5 = view.findViewById(id);
            if (imageCenter5 == null) {
                break missingId;
            }
            id = R.id.image_center_6;
            ImageView imageCenter6 = view.findViewById(id);
            if (imageCenter6 == null) {
                break missingId;
            }
            id = R.id.image_speaker;
            ImageView imageSpeaker = view.findViewById(id);
            if (imageSpeaker == null) {
                break missingId;
            }
            id = R.id.subitle_conversation;
            TextView subitleConversation = view.findViewById(id);
            if (subitleConversation == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so the layout's top element must be one, and
            // the argument order must match the binding's constructor.
            binding = new FragmentL6U2S2E1Binding((ConstraintLayout) view, buttonNext,
                    buttonPlay, clLinear, constraintBack, constraintNext,
                    guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom,
                    guidelineHorizontalTop, guidelineVerticalCenter, guidelineVerticalEnd,
                    guidelineVerticalStart, imageAudio1, imageAudio2, imageAudio3, imageAudio4,
                    imageAudio5, imageAudio6, imageCenter1, imageCenter2, imageCenter3,
                    imageCenter4, imageCenter5, imageCenter6, imageSpeaker, subitleConversation);


            // The script is rebuilt on every onCreateView, so a recreated view starts from fresh
            // objects.
            script = new ExerciseSection();

            // Each Answer is a speaker: text is its label, key the name of a drawable looked up at
            // runtime, and extra the slot used for both its portrait and its audio marker. The
            // narrator's empty key means it gets no portrait.
            Answer narrator = new Answer();
            narrator.text = "NARRADOR";
            narrator.key = "";
            narrator.extra = CharacterImage.NARRADOR;

            Answer child1 = new Answer();
            child1.text = "KATARI";
            child1.key = "ic_child_01";
            child1.extra = CharacterImage.IMAGE_4;

            Answer child2 = new Answer();
            child2.text = "KUSI";
            child2.key = "ic_child_02";
            child2.extra = CharacterImage.IMAGE_5;

            Answer child3 = new Answer();
            child3.text = "NAYAP";
            child3.key = "ic_child_04";
            child3.extra = CharacterImage.IMAGE_3;

            Answer child4 = new Answer();
            child4.text = "ANA";
            child4.key = "ic_child_05";
            child4.extra = CharacterImage.IMAGE_2;

            // No speaker here uses IMAGE_6, so imageCenter6 and imageAudio6 are never filled by
            // this screen.
            Answer child5 = new Answer();
            child5.text = "TAIRI";
            child5.key = "ic_child_03";
            child5.extra = CharacterImage.IMAGE_1;

            ArrayList<Question> questions = new ArrayList<>();
            // Each prompt is the name of a raw audio resource, and list order is play order.
            Question a = new Question();
            a.answer = narrator;
            a.prompt = "n6_u2_s2_a";

            // Each later Question comes from DragHelper.addQuestion, given the list and the
            // previous Question; the prompt and speaker set on it decide the clip and who is shown
            // speaking.
            Question a1 = DragHelper.addQuestion(questions, a);
            a1.answer = narrator;
            a1.prompt = "n6_u2_s2_a1";

            Question a2 = DragHelper.addQuestion(questions, a1);
            a2.answer = narrator;
            a2.prompt = "n6_u2_s2_a2";

            Question a3 = DragHelper.addQuestion(questions, a2);
            a3.answer = narrator;
            a3.prompt = "n6_u2_s2_a3";

            Question a4 = DragHelper.addQuestion(questions, a3);
            a4.answer = child2;
            a4.prompt = "n6_u2_s2_a4";

            Question a5 = DragHelper.addQuestion(questions, a4);
            a5.answer = child4;
            a5.prompt = "n6_u2_s2_a5";

            Question a6 = DragHelper.addQuestion(questions, a5);
            a6.answer = child5;
            a6.prompt = "n6_u2_s2_a6";

            Question a7 = DragHelper.addQuestion(questions, a6);
            a7.answer = child3;
            a7.prompt = "n6_u2_s2_a7";

            Question a8 = DragHelper.addQuestion(questions, a7);
            a8.answer = child1;
            a8.prompt = "n6_u2_s2_a8";

            Question a9 = DragHelper.addQuestion(questions, a8);
            a9.answer = child2;
            a9.prompt = "n6_u2_s2_a9";

            Question a10 = DragHelper.addQuestion(questions, a9);
            a10.answer = child5;
            a10.prompt = "n6_u2_s2_a10";

            Question a11 = DragHelper.addQuestion(questions, a10);
            a11.answer = child4;
            a11.prompt = "n6_u2_s2_a11";

            Question a12 = DragHelper.addQuestion(questions, a11);
            a12.answer = child3;
            a12.prompt = "n6_u2_s2_a12";

            Question a13 = DragHelper.addQuestion(questions, a12);
            a13.answer = child2;
            a13.prompt = "n6_u2_s2_a13";

            Question a14 = DragHelper.addQuestion(questions, a13);
            a14.answer = child1;
            a14.prompt = "n6_u2_s2_a14";
            // a14 is the only Question appended here with questions.add.
            questions.add(a14);

            script.questions = questions;

            // Speakers recur across questions, so the same portrait may be set on its slot several
            // times with the same result. Questions with no answer or an empty key, such as the
            // narrator's, are skipped.
            for (Question question : questions) {
                if (question.answer == null || TextUtils.isEmpty(question.answer.key)) continue;
                // getIdentifier returns 0 when no drawable has this name, and such questions are
                // skipped rather than failing. For example, key ic_child_03 with extra IMAGE_1
                // fills imageCenter1 if that drawable exists.
                int resourceId = getResources().getIdentifier(question.answer.key, "drawable", requireActivity().getPackageName());
                if (resourceId == 0) continue;

                Drawable drawableImage = requireActivity().getDrawable(resourceId);

                if (drawableImage == null) continue;

                // A null extra would throw here, since Java rejects a null enum in a switch;
                // NARRADOR has no case and sets nothing.
                switch (question.answer.extra) {
                    case IMAGE_1:
                        binding.imageCenter1.setImageDrawable(drawableImage);
                        break;
                    case IMAGE_2:
                        binding.imageCenter2.setImageDrawable(drawableImage);
                        break;
                    case IMAGE_3:
                        binding.imageCenter3.setImageDrawable(drawableImage);
                        break;
                    case IMAGE_4:
                        binding.imageCenter4.setImageDrawable(drawableImage);
                        break;
                    case IMAGE_5:
                        binding.imageCenter5.setImageDrawable(drawableImage);
                        break;
                    case IMAGE_6:
                        binding.imageCenter6.setImageDrawable(drawableImage);
                        break;
                }
            }

            // audioIcon is still null during this first call, so no marker is drawn for the first
            // clip; that clip's speaker is the narrator, which has no marker slot anyway.
            playNextAudio();
            audioIcon = requireActivity().getDrawable(R.drawable.ic_audio_1);
            return binding.rootView;
        }
        // The layout lacks one of the views this screen needs
        String resourceName = view.getResources().getResourceName(id);
        // getResourceName turns the ID kept from the failed lookup into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each override calls its super method and stops playback, rewinding to the first clip.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAndReset();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAndReset();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopAndReset();
    }

    /**
     * Advances currentIndex and plays that clip; the completion listener calls back here, which
     * walks the script. With n questions, the clip at index n-1 finishing raises the index to n,
     * which fails the bounds check and resets, so the next play starts again at index 0.
     */
    public final void playNextAudio() {
        currentIndex++;
        if (currentIndex >= script.questions.size()) {
            stopAndReset();
            return;
        }
        Question item = script.questions.get(currentIndex);
        // An empty prompt ends the sequence rather than skipping it, so later questions are not
        // reached.
        if (TextUtils.isEmpty(item.prompt)) {
            stopAndReset();
            return;
        }

        int resourceId = getResources().getIdentifier(item.prompt, "raw", requireActivity().getPackageName());

        // A prompt with no raw resource is skipped by recursing; each recursion moves the index
        // forward, so it ends at the bounds check at the latest.
        if (resourceId == 0) {
            playNextAudio();
            return;
        }

        // Releases the previous clip's player before creating a new one; when called from the
        // completion listener, this is the player that just finished.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        Answer answer = item.answer;
        // Clears every marker first so only the current speaker shows one; the switch reads
        // answer.extra, so each question needs a non-null answer.
        clearSpeakerImages();
        if (audioIcon != null) {
            switch (answer.extra) {
                case IMAGE_1:
                    binding.imageAudio1.setImageDrawable(audioIcon);
                    break;
                case IMAGE_2:
                    binding.imageAudio2.setImageDrawable(audioIcon);
                    break;
                case IMAGE_3:
                    binding.imageAudio3.setImageDrawable(audioIcon);
                    break;
                case IMAGE_4:
                    binding.imageAudio4.setImageDrawable(audioIcon);
                    break;
                case IMAGE_5:
                    binding.imageAudio5.setImageDrawable(audioIcon);
                    break;
                case IMAGE_6:
                    binding.imageAudio6.setImageDrawable(audioIcon);
                    break;
                case NARRADOR:
                    break;
            }
        }

        // create returns an already prepared player, so start can follow at once; the lambda's
        // parameter shadows the field but is not used.
        mediaPlayer = MediaPlayer.create(requireActivity(), resourceId);
        mediaPlayer.setOnCompletionListener(mediaPlayer -> playNextAudio());
        mediaPlayer.setVolume(100, 100);
        mediaPlayer.start();
        // While a clip plays, the speaker button shows a pause icon and the next controls are
        // hidden; stopAndReset undoes all three.
        binding.imageSpeaker.setImageResource(R.drawable.ic_pause_24dp);
        binding.buttonNext.setVisibility(View.INVISIBLE);
        binding.constraintNext.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView has returned, so binding is already set.
        NavController navController = NavigationHelper.findNavController(view);
        binding.buttonNext.setOnClickListener(view12 -> navigateToNextScene(navController, view12));
        // Back finishes the whole activity rather than popping the navigation stack.
        binding.constraintBack.setOnClickListener(view1 -> requireActivity().finish());
        // Toggles playback: while playing it stops and rewinds; otherwise it calls playNextAudio,
        // which after a reset (index -1) starts at the first clip.
        binding.buttonPlay.setOnClickListener(view13 -> {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                stopAndReset();
            } else {
                playNextAudio();
            }
        });
    }

    /**
     * Empties all six audio-marker slots, including the IMAGE_6 slot that this script never fills.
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
     * Shared stop path for the end of the script, the play toggle and the lifecycle callbacks;
     * repeated calls are harmless because the null check skips the already released player.
     */
    public final void stopAndReset() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Resetting to -1 means playback always restarts from the first clip rather than resuming.
        currentIndex = -1;
        binding.imageSpeaker.setImageResource(R.drawable.ic_speaker_24dp);
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setVisibility(View.VISIBLE);
        clearSpeakerImages();
    }
}
