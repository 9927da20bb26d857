/*
 * Plays a fixed, scripted dialogue as a chain of audio clips and marks the current speaker with an
 * icon in one of six slots. onCreateView binds the views by hand, builds the fourteen-line script
 * in order, sets a portrait for each speaker and starts playback at once. playNextItem moves
 * currentIndex forward and chains itself through each clip's completion listener, while
 * stopPlayback frees the player and puts the idle controls back. Pause, stop and destroy all call
 * stopPlayback, so audio never outlives the visible screen, and the play button either stops the
 * chain or starts it from the first clip.
 */
package com.torvifen.castellaneado.seis.unit3.fragments.scena2;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.binding.L6U3S2E1Binding;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.model.character.CharacterImage;
import app.util.NavigationHelper;
import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;

public class L6U3S2E1Fragment extends Fragment {

    /**
     * Set only in onCreateView; every other method reads its views, so none of them may run before
     * the layout has been bound.
     */
    public L6U3S2E1Binding binding;

    /**
     * The marker placed in the current speaker's slot; when it is null, clips still play but no
     * slot is marked.
     */
    public Drawable audioIcon;

    /**
     * Holds at most one live player; each new clip releases the previous one, and null means
     * nothing is loaded.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Index of the clip now playing in dialogue.questions; -1 means idle, so the next playNextItem
     * call starts at index 0.
     */
    public int currentIndex = -1;

    /**
     * The script, built once in onCreateView; each Question gives a raw audio name in prompt and
     * the speaker in answer.
     */
    public ExerciseSection dialogue;


    public L6U3S2E1Fragment() {
        // Required empty public constructor
    }

    /**
     * Each of the three lifecycle callbacks below stops the audio and resets the screen to idle,
     * so the clip chain is cut off whichever of them runs first.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPlayback();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopPlayback();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopPlayback();
    }

    /**
     * Ends the chain and returns to idle. The player is released and set to null, so a completion
     * callback cannot start the next clip, and the index goes back to -1 so the next play starts
     * from the top. It is also called when the script runs out, which shows the next button again
     * after the full dialogue.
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
        clearSpeakerIcons();

    }

    /**
     * Clears all six speaker slots, so at most one slot holds the marker at a time.
     */
    public final void clearSpeakerIcons() {
        binding.imageAudio1.setImageDrawable(null);
        binding.imageAudio2.setImageDrawable(null);
        binding.imageAudio3.setImageDrawable(null);
        binding.imageAudio4.setImageDrawable(null);
        binding.imageAudio5.setImageDrawable(null);
        binding.imageAudio6.setImageDrawable(null);
    }

    /**
     * Moves to the next clip and plays it. For example, from idle (-1) the index becomes 0 and the
     * raw resource named "n6_u3_s2_a1" is looked up. When the index passes the last question, or a
     * prompt is null or empty, the chain ends through stopPlayback; an empty prompt therefore
     * stops the whole dialogue instead of skipping that line.
     */
    public final void playNextItem() {
        this.currentIndex++;
        if (this.currentIndex < this.dialogue.questions.size()
                && !TextUtils.isEmpty(dialogue.questions.get(currentIndex).prompt)) {
            // Resolves the prompt text as the name of a file in res/raw; getIdentifier returns 0
            // when no such resource exists.
            int soundResourceId = getResources().getIdentifier(dialogue.questions.get(currentIndex).prompt, "raw", requireActivity().getPackageName());
            // A missing clip is skipped by recursing to the next index, so a run of missing files
            // is passed over one call per file until a playable clip or the end is reached.
            if (soundResourceId == 0) {
                playNextItem();
                return;
            }

            // Frees the previous clip's player before a new one is made, so only one player is
            // held at a time.
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }

            Answer answer = dialogue.questions.get(currentIndex).answer;
            clearSpeakerIcons();

            if (audioIcon != null) {
                // Picks the speaker's slot from the enum's declaration order; ordinals 0 to 5 map
                // to slots 1 to 6, and any other ordinal leaves every slot cleared.
                switch (answer.extra.ordinal()) {
                    case 0:
                        binding.imageAudio1.setImageDrawable(audioIcon);
                        break;
                    case 1:
                        binding.imageAudio2.setImageDrawable(audioIcon);
                        break;
                    case 2:
                        binding.imageAudio3.setImageDrawable(audioIcon);
                        break;
                    case 3:
                        binding.imageAudio4.setImageDrawable(audioIcon);
                        break;
                    case 4:
                        binding.imageAudio5.setImageDrawable(audioIcon);
                        break;
                    case 5:
                        binding.imageAudio6.setImageDrawable(audioIcon);
                        break;
                }
            }

            mediaPlayer = MediaPlayer.create(requireActivity(), soundResourceId);
            // Chains the dialogue: when a clip ends, the next one starts on its own without any
            // user action.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(final MediaPlayer mp) {
                    playNextItem();
                }
            });

            mediaPlayer.setVolume(100, 100);
            mediaPlayer.start();

            // While a clip plays, the speaker button shows pause and the next controls are hidden;
            // stopPlayback undoes all three changes.
            binding.imageSpeaker.setImageResource(R.drawable.ic_pause_24dp);
            binding.buttonNext.setVisibility(View.INVISIBLE);
            binding.constraintNext.setVisibility(View.INVISIBLE);
        } else
            stopPlayback();
    }

    /**
     * Moves to the next exercise screen through the navigation action, with no arguments passed.
     */
    public static void navigateToNextScreen(final NavController navController, final View view) {
        final int actionId = R.id.action_l6U3S2E1Fragment_to_l6U3S2E2Fragment;
        final Bundle args = null;
        navController.navigate(actionId, args);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout_ attributes are not applied against a
        // container here.
        final View root = inflater.inflate(R.layout.fragment_l6_u3_s2_e1, null, false);

        // Before each null check this holds the ID just looked up, so after a break it names the
        // view that was missing.
        int viewIdNotFound = 0;

        // Each lookup breaks out of this labelled block on the first missing view and skips to the
        // exception below; the block returns only when all views are found.
        switchBlock:
        {
            final TextView buttonNext = root.findViewById(R.id.buttonNext);
            viewIdNotFound = R.id.buttonNext;
            if (buttonNext == null) break switchBlock;

            final ConstraintLayout buttonPlay = root.findViewById(R.id.buttonPlay);
            viewIdNotFound = R.id.buttonPlay;
            if (buttonPlay == null) break switchBlock;

            final ConstraintLayout clLinear = root.findViewById(R.id.cl_linear);
            viewIdNotFound = R.id.cl_linear;
            if (clLinear == null) break switchBlock;

            final ConstraintLayout constraintBack = root.findViewById(R.id.constraint_back);
            viewIdNotFound = R.id.constraint_back;
            if (constraintBack == null) break switchBlock;

            final ConstraintLayout constraintNext = root.findViewById(R.id.constraint_next);
            viewIdNotFound = R.id.constraint_next;
            if (constraintNext == null) break switchBlock;

            final Guideline guidelineHorizontalBottom = root.findViewById(R.id.guideline_horizontal_bottom);
            viewIdNotFound = R.id.guideline_horizontal_bottom;
            if (guidelineHorizontalBottom == null) break switchBlock;

            final Guideline guidelineHorizontalTop = root.findViewById(R.id.guideline_horizontal_top);
            viewIdNotFound = R.id.guideline_horizontal_top;
            if (guidelineHorizontalTop == null) break switchBlock;

            final Guideline guidelineHorizontalTop17 = root.findViewById(R.id.guideline_horizontal_top_17);
            viewIdNotFound = R.id.guideline_horizontal_top_17;
            if (guidelineHorizontalTop17 == null) break switchBlock;

            final Guideline guidelineHorizontalTop88 = root.findViewById(R.id.guideline_horizontal_top_88);
            viewIdNotFound = R.id.guideline_horizontal_top_88;
            if (guidelineHorizontalTop88 == null) break switchBlock;

            final Guideline guidelineVerticalEnd = root.findViewById(R.id.guideline_vertical_end);
            viewIdNotFound = R.id.guideline_vertical_end;
            if (guidelineVerticalEnd == null) break switchBlock;

            final Guideline guidelineVerticalStart = root.findViewById(R.id.guideline_vertical_start);
            viewIdNotFound = R.id.guideline_vertical_start;
            if (guidelineVerticalStart == null) break switchBlock;

            final ImageView imageAudio1 = root.findViewById(R.id.image_audio_1);
            viewIdNotFound = R.id.image_audio_1;
            if (imageAudio1 == null) break switchBlock;

            final ImageView imageAudio2 = root.findViewById(R.id.image_audio_2);
            viewIdNotFound = R.id.image_audio_2;
            if (imageAudio2 == null) break switchBlock;

            final ImageView imageAudio3 = root.findViewById(R.id.image_audio_3);
            viewIdNotFound = R.id.image_audio_3;
            if (imageAudio3 == null) break switchBlock;

            final ImageView imageAudio4 = root.findViewById(R.id.image_audio_4);
            viewIdNotFound = R.id.image_audio_4;
            if (imageAudio4 == null) break switchBlock;

            final ImageView imageAudio5 = root.findViewById(R.id.image_audio_5);
            viewIdNotFound = R.id.image_audio_5;
            if (imageAudio5 == null) break switchBlock;

            final ImageView imageAudio6 = root.findViewById(R.id.image_audio_6);
            viewIdNotFound = R.id.image_audio_6;
            if (imageAudio6 == null) break switchBlock;

            final ImageView imageCenter1 = root.findViewById(R.id.image_center_1);
            viewIdNotFound = R.id.image_center_1;
            if (imageCenter1 == null) break switchBlock;

            final ImageView imageCenter2 = root.findViewById(R.id.image_center_2);
            viewIdNotFound = R.id.image_center_2;
            if (imageCenter2 == null) break switchBlock;

            final ImageView imageCenter3 = root.findViewById(R.id.image_center_3);
            viewIdNotFound = R.id.image_center_3;
            if (imageCenter3 == null) break switchBlock;

            final ImageView imageCenter4 = root.findViewById(R.id.image_center_4);
            viewIdNotFound = R.id.image_center_4;
            if (imageCenter4 == null) break switchBlock;

            final ImageView imageCenter5 = root.findViewById(R.id.image_center_5);
            viewIdNotFound = R.id.image_center_5;
            if (imageCenter5 == null) break switchBlock;

            final ImageView imageCenter6 = root.findViewById(R.id.image_center_6);
            viewIdNotFound = R.id.image_center_6;
            if (imageCenter6 == null) break switchBlock;

            final ImageView imageSpeaker = root.findViewById(R.id.image_speaker);
            viewIdNotFound = R.id.image_speaker;
            if (imageSpeaker == null) break switchBlock;

            // The root is cast to ConstraintLayout, so the layout's top-level element must be one.
            binding = new L6U3S2E1Binding((ConstraintLayout) root, buttonNext, buttonPlay, clLinear,
                    constraintBack, constraintNext, guidelineHorizontalBottom, guidelineHorizontalTop,
                    guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd,
                    guidelineVerticalStart, imageAudio1, imageAudio2, imageAudio3, imageAudio4,
                    imageAudio5, imageAudio6, imageCenter1, imageCenter2, imageCenter3, imageCenter4,
                    imageCenter5, imageCenter6, imageSpeaker);

            audioIcon = requireActivity().getDrawable(R.drawable.ic_audio_1);


            dialogue = new ExerciseSection();

            // The four speakers, shared among the questions below. key names a drawable to use as
            // a portrait, and the narrator's empty key means it gets no portrait, and extra picks
            // the slot.
            Answer nL1 = new Answer();
            nL1.text = "NARRADOR";
            nL1.key = "";
            nL1.extra = CharacterImage.NARRADOR;

            Answer nM1 = new Answer();
            nM1.text = "ANA";
            nM1.key = "ic_child_05";
            nM1.extra = CharacterImage.IMAGE_4;

            Answer nM2 = new Answer();
            nM2.text = "KUSI";
            nM2.key = "ic_child_02";
            nM2.extra = CharacterImage.IMAGE_5;

            Answer nR1 = new Answer();
            nR1.text = "ELISA";
            nR1.key = "ic_child_08";
            nR1.extra = CharacterImage.IMAGE_6;

            // Playback order is the order in which questions are added here, not the order of the
            // numbers in the prompt names.
            ArrayList<Question> questions = new ArrayList<>();

            Question question = new Question();
            question.answer = nL1;
            question.prompt = "n6_u3_s2_a1";
            questions.add(question);

            Question question2 = new Question();
            question2.answer = nL1;
            question2.prompt = "n6_u3_s2_a2";
            questions.add(question2);

            Question question3 = new Question();
            question3.answer = nL1;
            question3.prompt = "n6_u3_s2_a3";
            questions.add(question3);

            Question question4 = new Question();
            question4.answer = nR1;
            question4.prompt = "n6_u3_s2_a4";
            questions.add(question4);

            Question question5 = new Question();
            question5.answer = nM1;
            question5.prompt = "n6_u3_s2_a5";
            questions.add(question5);

            Question question6 = new Question();
            question6.answer = nR1;
            question6.prompt = "n6_u3_s2_a6";
            questions.add(question6);

            Question question7 = new Question();
            question7.answer = nR1;
            question7.prompt = "n6_u3_s2_a7";
            questions.add(question7);

            Question question8 = new Question();
            question8.answer = nM2;
            question8.prompt = "n6_u3_s2_a8";
            questions.add(question8);

            Question question9 = new Question();
            question9.answer = nM2;
            question9.prompt = "n6_u3_s2_a11";
            questions.add(question9);

            Question question10 = new Question();
            question10.answer = nM1;
            question10.prompt = "n6_u3_s2_a12";
            questions.add(question10);

            Question question11 = new Question();
            question11.answer = nL1;
            question11.prompt = "n6_u3_s2_a13";
            questions.add(question11);

            Question question12 = new Question();
            question12.answer = nM1;
            question12.prompt = "n6_u3_s2_a14";
            questions.add(question12);

            Question question13 = new Question();
            question13.answer = nR1;
            question13.prompt = "n6_u3_s2_a15";
            questions.add(question13);

            Question question14 = new Question();
            question14.answer = nL1;
            question14.prompt = "n6_u3_s2_a16";
            questions.add(question14);


            dialogue.questions = questions;

            //Seleccionar la imagen segun el personaje
            for (Question q : dialogue.questions) {
                if (q.answer != null && !TextUtils.isEmpty(q.answer.key)) {
                    final int resourceId = getResources().getIdentifier(q.answer.key, "drawable", requireActivity().getPackageName());
                    if (resourceId != 0) {
                        final Drawable drawable = requireActivity().getDrawable(resourceId);
                        if (drawable != null) {
                            switch (q.answer.extra.ordinal()) {
                                case 0:
                                    binding.imageCenter1.setImageDrawable(drawable);
                                    break;
                                case 1:
                                    binding.imageCenter2.setImageDrawable(drawable);
                                    break;
                                case 2:
                                    binding.imageCenter3.setImageDrawable(drawable);
                                    break;
                                case 3:
                                    binding.imageCenter4.setImageDrawable(drawable);
                                    break;
                                case 4:
                                    binding.imageCenter5.setImageDrawable(drawable);
                                    break;
                                case 5:
                                    binding.imageCenter6.setImageDrawable(drawable);
                                    break;
                            }

                        }
                    }
                }
            }

            //Reproducir la primera de las narraciones al iniciar
            playNextItem();

            return binding.getRoot();
        }


        // Turns the numeric ID into its full resource name, so the error says which view the
        // layout is missing.
        final String missingId = root.getResources().getResourceName(viewIdNotFound);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    /**
     * Connects the three controls; this runs after onCreateView, so binding is already set.
     */
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        final NavController navController = NavigationHelper.findNavController(view);

        binding.buttonNext.setOnClickListener((v) -> navigateToNextScreen(navController, v));
        binding.constraintBack.setOnClickListener(v -> requireActivity().onBackPressed());
        // Acts as a toggle: stopping resets the index to -1, so pressing again always restarts the
        // dialogue from the first clip instead of resuming.
        binding.buttonPlay.setOnClickListener(v -> {
            if (mediaPlayer != null && mediaPlayer.isPlaying())
                stopPlayback();
            else
                playNextItem();
        });


    }
}
