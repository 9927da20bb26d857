/*
 * Plays a scripted dialogue of six audio lines as a listening card and lets the user go on to the
 * next exercise or back. onCreateView looks up every view, builds the binding, fills the scene's
 * line list with speaker entries and audio resource names, puts each speaker's portrait into a
 * center slot, then starts playback. playNextLine and stopPlayback share currentIndex and player:
 * each finished clip triggers the next line, and stopping resets the index so playback starts
 * again from the first line. onViewCreated wires the buttons, and the pause, stop and destroy
 * callbacks all end playback.
 */
package com.torvifen.castellaneado.cuatro.unit4.fragments.scene1;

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
import androidx.navigation.NavController;

import app.util.NavigationHelper;

import app.model.character.CharacterImage;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.base.BaseFragment;
import app.binding.CardBinding;

import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;

/**
 * Fields are public and shared by the lifecycle callbacks, the click listeners and the playback
 * methods; binding stays null until onCreateView has found every view.
 */
public class U4S1_E1Fragment extends BaseFragment {

    public CardBinding binding;

    public ExerciseSection scene;
    /**
     * Holds only the clip of the current line; it is released and set to null before a new one is
     * created and in stopPlayback, so a non-null value means a clip was started and not yet
     * stopped.
     */
    public MediaPlayer player;
    /**
     * Index of the line last started; -1 means none, and playNextLine increments before reading,
     * so the first call plays index 0.
     */
    public int currentIndex = -1;
    /**
     * Icon shown in the audio slot of whoever is speaking; loaded once in onCreateView and reused
     * for every line.
     */
    public Drawable speakerDrawable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the fragment framework attaches the returned root later.
        View root = inflater.inflate(R.layout.fragment_u4_s1_e1, null, false);
        // Every view of the layout is required; a missing one ends in the exception below
        int id;
        // Before each lookup, id is set to the view being searched for, so breaking out leaves id
        // naming the first missing view for the message at the end.
        missingId:
        {
            id = R.id.buttonNext;
            TextView buttonNext = root.findViewById(id);
            if (buttonNext == null) break missingId;
            id = R.id.buttonPlay;
            ConstraintLayout buttonPlay = root.findViewById(id);
            if (buttonPlay == null) break missingId;
            id = R.id.cl_linear;
            ConstraintLayout clLinear = root.findViewById(id);
            if (clLinear == null) break missingId;
            id = R.id.constraint_back;
            ConstraintLayout constraintBack = root.findViewById(id);
            if (constraintBack == null) break missingId;
            id = R.id.constraint_next;
            ConstraintLayout constraintNext = root.findViewById(id);
            if (constraintNext == null) break missingId;
            id = R.id.guideline_horizontal_19;
            Guideline guidelineHorizontal19 = root.findViewById(id);
            if (guidelineHorizontal19 == null) break missingId;
            id = R.id.guideline_horizontal_29;
            Guideline guidelineHorizontal29 = root.findViewById(id);
            if (guidelineHorizontal29 == null) break missingId;
            id = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = root.findViewById(id);
            if (guidelineHorizontalBottom == null) break missingId;
            id = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = root.findViewById(id);
            if (guidelineHorizontalTop == null) break missingId;
            id = R.id.guideline_vertical_center;
            Guideline guidelineVerticalCenter = root.findViewById(id);
            if (guidelineVerticalCenter == null) break missingId;
            id = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = root.findViewById(id);
            if (guidelineVerticalEnd == null) break missingId;
            id = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = root.findViewById(id);
            if (guidelineVerticalStart == null) break missingId;
            id = R.id.image_audio_1;
            ImageView imageAudio1 = root.findViewById(id);
            if (imageAudio1 == null) break missingId;
            id = R.id.image_audio_2;
            ImageView imageAudio2 = root.findViewById(id);
            if (imageAudio2 == null) break missingId;
            id = R.id.image_audio_3;
            ImageView imageAudio3 = root.findViewById(id);
            if (imageAudio3 == null) break missingId;
            id = R.id.image_audio_4;
            ImageView imageAudio4 = root.findViewById(id);
            if (imageAudio4 == null) break missingId;
            id = R.id.image_audio_5;
            ImageView imageAudio5 = root.findViewById(id);
            if (imageAudio5 == null) break missingId;
            id = R.id.image_audio_6;
            ImageView imageAudio6 = root.findViewById(id);
            if (imageAudio6 == null) break missingId;
            id = R.id.image_center_1;
            ImageView imageCenter1 = root.findViewById(id);
            if (imageCenter1 == null) break missingId;
            id = R.id.image_center_2;
            ImageView imageCenter2 = root.findViewById(id);
            if (imageCenter2 == null) break missingId;
            id = R.id.image_center_3;
            ImageView imageCenter3 = root.findViewById(id);
            if (imageCenter3 == null) break missingId;
            id = R.id.image_center_4;
            ImageView imageCenter4 = root.findViewById(id);
            if (imageCenter4 == null) break missingId;
            id = R.id.image_center_5;
            ImageView imageCenter5 = root.findViewById(id);
            if (imageCenter5 == null) break missingId;
            id = R.id.image_center_6;
            ImageView imageCenter6 = root.findViewById(id);
            if (imageCenter6 == null) break missingId;
            id = R.id.image_speaker;
            ImageView imageSpeaker = root.findViewById(id);
            if (imageSpeaker == null) break missingId;
            id = R.id.message;
            TextView message = root.findViewById(id);
            if (message == null) break missingId;
            id = R.id.title_conversation;
            TextView titleConversation = root.findViewById(id);
            if (titleConversation == null) break missingId;

            // Reached only when all 27 lookups found their view; the inflated root itself is
            // passed as the binding's root view.
            binding = new CardBinding((ConstraintLayout) root, buttonNext,
                    buttonPlay, clLinear, constraintBack, constraintNext,
                    guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom,
                    guidelineHorizontalTop, guidelineVerticalCenter, guidelineVerticalEnd,
                    guidelineVerticalStart, imageAudio1, imageAudio2, imageAudio3, imageAudio4,
                    imageAudio5, imageAudio6, imageCenter1, imageCenter2, imageCenter3,
                    imageCenter4, imageCenter5, imageCenter6, imageSpeaker, message,
                    titleConversation);
            speakerDrawable = requireActivity().getDrawable(R.drawable.ic_audio_1);

            // Each speaker is an Answer: text is the label, key is the drawable name of the
            // portrait, and extra is the CharacterImage whose ordinal picks the slot.
            scene = new ExerciseSection();
            Answer extra0 = new Answer();  // Narrador
            extra0.text = "NARRADOR";
            extra0.key = "";
            extra0.extra = CharacterImage.NARRADOR;

            Answer extra1 = new Answer();
            extra1.text = "PROFESORA";
            extra1.key = "ic_profesora_01";
            extra1.extra = CharacterImage.IMAGE_6;

            Answer extra2 = new Answer(); // ANA
            extra2.text = "ANA";
            extra2.key = "ic_child_05";
            extra2.extra = CharacterImage.IMAGE_4;

            // Lines play in list order; prompt is the name of a raw audio resource and answer is
            // the speaker, so one Answer object is shared by every line of that speaker.
            ArrayList<Question> questions = new ArrayList<>();
            Question q = new Question(); q.answer = extra0; q.prompt = "n4_u4_s1_a3"; questions.add(q);
            Question q1 = new Question(); q1.answer = extra1; q1.prompt = "n4_u4_s1_a4"; questions.add(q1);
            Question q2 = new Question(); q2.answer = extra1; q2.prompt = "n4_u4_s1_a6"; questions.add(q2);
            Question q3 = new Question(); q3.answer = extra2; q3.prompt = "n4_u4_s1_a7"; questions.add(q3);
            Question q4 = new Question(); q4.answer = extra1; q4.prompt = "n4_u4_s1_a8"; questions.add(q4);
            Question q5 = new Question(); q5.answer = extra1; q5.prompt = "n4_u4_s1_a11"; questions.add(q5);
            scene.questions = questions;
            // Lines with a null or empty key get no portrait; a speaker with several lines sets
            // the same view again each time.
            for (Question question : questions) {
                if (question.answer != null && !TextUtils.isEmpty(question.answer.key)) {
                    // getIdentifier returns 0 when no drawable of that name exists in this
                    // package, and the check below then leaves the slot empty.
                    int imageResId = getResources().getIdentifier(
                            question.answer.key,
                            "drawable",
                            requireActivity().getPackageName()
                    );
                    if (imageResId != 0) {
                        Drawable drawable = requireActivity().getDrawable(imageResId);
                        if (drawable != null) {
                            // The first six positions map to the six character images
                            switch (question.answer.extra.ordinal()) {
                                case 0: binding.imageCenter1.setImageDrawable(drawable); break;
                                case 1: binding.imageCenter2.setImageDrawable(drawable); break;
                                case 2: binding.imageCenter3.setImageDrawable(drawable); break;
                                case 3: binding.imageCenter4.setImageDrawable(drawable); break;
                                case 4: binding.imageCenter5.setImageDrawable(drawable); break;
                                case 5: binding.imageCenter6.setImageDrawable(drawable); break;
                            }
                        }
                    }
                }
            }

            // Starts the first line as soon as the view is built: currentIndex is -1 here, so the
            // call plays index 0.
            playNextLine();

            return binding.root;
        }
        // id still holds the lookup that broke the block, so the message names that view.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Pause, stop and destroy all call stopPlayback; each call after the first finds player null
     * and only resets the index and the views.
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
     * Advances currentIndex and starts that line's clip, or stops everything once the index passes
     * the last line. Example: after the sixth line (index 5) completes, the listener calls this
     * again, the index becomes 6, which is not below size 6, so stopPlayback runs and resets the
     * index to -1.
     */
    public final void playNextLine() {
        currentIndex++;
        if (currentIndex < scene.questions.size()) {
            Question line = scene.questions.get(currentIndex);
            // play audio currentIndex from prompt
            String audioName = line.prompt;
            // An empty prompt ends the whole sequence rather than skipping the line, because
            // stopPlayback also resets currentIndex.
            if (TextUtils.isEmpty(audioName)) {
                stopPlayback();
                return;
            }

            // Resolves the prompt as a raw resource name in this package; 0 means no such
            // resource.
            int audioResId = getResources().getIdentifier(
                    audioName, "raw", requireActivity().getPackageName()
            );
            // Skipping recurses, so missing clips are passed over one call per line until a clip
            // is found or the list ends.
            if (audioResId == 0) {
                playNextLine(); // skip if raw resource not found
                return;
            }


            // Only one clip exists at a time: the previous player is stopped and released before
            // the new one is created.
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }

            Answer extra = line.answer;

            // Clears all six slots first so that only the current speaker shows the speaker icon;
            // ordinals above 5 leave every slot empty.
            clearSpeakerImages();
            if (speakerDrawable != null) {
                switch (extra.extra.ordinal()) {
                    case 0: binding.imageAudio1.setImageDrawable(speakerDrawable); break;
                    case 1: binding.imageAudio2.setImageDrawable(speakerDrawable); break;
                    case 2: binding.imageAudio3.setImageDrawable(speakerDrawable); break;
                    case 3: binding.imageAudio4.setImageDrawable(speakerDrawable); break;
                    case 4: binding.imageAudio5.setImageDrawable(speakerDrawable); break;
                    case 5: binding.imageAudio6.setImageDrawable(speakerDrawable); break;
                }
            }

            // A new player is created from the raw resource for each line; MediaPlayer.create
            // returns it already prepared, so start can follow directly.
            player = MediaPlayer.create(requireActivity(), audioResId);
            // Chains the lines: each finished clip starts the next one until playNextLine reaches
            // the end and stops.
            player.setOnCompletionListener(mp -> playNextLine());
            player.setVolume(100.0F, 100.0F);
            player.start();
            // While a clip plays, the button shows the pause icon and the next controls are
            // hidden; stopPlayback restores both.
            binding.imageSpeaker.setImageResource(R.drawable.ic_pause_24dp);
            binding.buttonNext.setVisibility(View.INVISIBLE);
            binding.constraintNext.setVisibility(View.INVISIBLE);
        } else {
            stopPlayback();
        }
    }

    /**
     * Runs after onCreateView, so binding is already set when the listeners are attached.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        final NavController navController = NavigationHelper.findNavController(view);
        binding.buttonNext.setOnClickListener(v -> {
            navController.navigate(R.id.action_u4S1_E1Fragment_to_u4S1_E2Fragment, null);
        });
        binding.constraintBack.setOnClickListener(v -> {
            navController.navigateUp();
        });
        // Toggles playback: stopping resets currentIndex to -1, so the next press starts again
        // from the first line rather than resuming.
        binding.buttonPlay.setOnClickListener(v -> {
            if(player != null && player.isPlaying()) {
                stopPlayback();
            }else {
                playNextLine();
            }
        });
    }

    /**
     * Empties the six speaker-icon slots; called before each line and on every stop.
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
     * Releases the player, resets the index to -1 and restores the idle look: speaker icon,
     * visible next controls and no speaker highlighted.
     */
    public final void stopPlayback() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        currentIndex = -1;
        binding.imageSpeaker.setImageResource(R.drawable.ic_speaker_24dp);
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setVisibility(View.VISIBLE);
        clearSpeakerImages();
    }

    /**
     * Static form of the next button's navigation to the scene's second exercise; it needs no
     * fragment instance, only the NavController passed in.
     */
    public static void navigateToNext(NavController navController, View view) {
        navController.navigate(R.id.action_u4S1_E1Fragment_to_u4S1_E2Fragment, null);
    }
}
