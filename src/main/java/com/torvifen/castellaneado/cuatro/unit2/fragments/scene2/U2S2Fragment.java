/*
 * Plays a scripted conversation. onCreateView builds the binding by hand and fills the portrait
 * slots from the first scene of the second situation. playNextLine then plays each question's raw
 * clip in order, and each clip's completion listener starts the next one. currentIndex and
 * mediaPlayer are shared between playNextLine and stopPlayback. stopPlayback releases the player,
 * resets the index, restores the controls and shows the next button. The play button switches
 * between the two, and pause, stop and destroy each call stopPlayback.
 */
package com.torvifen.castellaneado.cuatro.unit2.fragments.scene2;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.util.NavigationHelper;
import app.content.UnitContentFactory;
import app.model.course.Situation;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.base.BaseFragment;
import app.binding.FragmentU2S2Binding;
import app.unit2.scene2.listeners.U2S2NextListener;

import com.torvifen.castellaneado.cuatro.R;

import java.util.List;

public class U2S2Fragment extends BaseFragment {

    public FragmentU2S2Binding binding;
    public MediaPlayer mediaPlayer;
    public ExerciseSection conversation;
    public Drawable audioIcon;
    /**
     * -1 means nothing has played yet; playNextLine increments before reading, so the first clip
     * played is index 0.
     */
    public int currentIndex = -1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the root is cast to ConstraintLayout when the binding is
        // built, so the layout root must be one.
        View view = inflater.inflate(R.layout.fragment_u2_s2, null, false);

        // Every required view is looked up in turn; the id of the first missing one is reported.
        int missingId;
        // A break out of this labeled block skips the return and falls through to the throw below,
        // with missingId still holding the id that failed.
        views:
        {
            missingId = R.id.buttonNext;
            TextView buttonNext = view.findViewById(missingId);
            if (buttonNext == null) break views;
            missingId = R.id.buttonPlay;
            ConstraintLayout buttonPlay = view.findViewById(missingId);
            if (buttonPlay == null) break views;
            missingId = R.id.cl_linear;
            ConstraintLayout clLinear = view.findViewById(missingId);
            if (clLinear == null) break views;
            missingId = R.id.constraint_back;
            ConstraintLayout constraintBack = view.findViewById(missingId);
            if (constraintBack == null) break views;
            missingId = R.id.constraint_next;
            ConstraintLayout constraintNext = view.findViewById(missingId);
            if (constraintNext == null) break views;
            missingId = R.id.guideline_horizontal_19;
            Guideline guidelineHorizontal19 = view.findViewById(missingId);
            if (guidelineHorizontal19 == null) break views;
            missingId = R.id.guideline_horizontal_29;
            Guideline guidelineHorizontal29 = view.findViewById(missingId);
            if (guidelineHorizontal29 == null) break views;
            missingId = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = view.findViewById(missingId);
            if (guidelineHorizontalBottom == null) break views;
            missingId = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = view.findViewById(missingId);
            if (guidelineHorizontalTop == null) break views;
            missingId = R.id.guideline_horizontal_top_88;
            Guideline guidelineHorizontalTop88 = view.findViewById(missingId);
            if (guidelineHorizontalTop88 == null) break views;
            missingId = R.id.guideline_vertical_center;
            Guideline guidelineVerticalCenter = view.findViewById(missingId);
            if (guidelineVerticalCenter == null) break views;
            missingId = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = view.findViewById(missingId);
            if (guidelineVerticalEnd == null) break views;
            missingId = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = view.findViewById(missingId);
            if (guidelineVerticalStart == null) break views;
            missingId = R.id.image_audio_1;
            ImageView imageAudio1 = view.findViewById(missingId);
            if (imageAudio1 == null) break views;
            missingId = R.id.image_audio_2;
            ImageView imageAudio2 = view.findViewById(missingId);
            if (imageAudio2 == null) break views;
            missingId = R.id.image_audio_3;
            ImageView imageAudio3 = view.findViewById(missingId);
            if (imageAudio3 == null) break views;
            missingId = R.id.image_audio_4;
            ImageView imageAudio4 = view.findViewById(missingId);
            if (imageAudio4 == null) break views;
            missingId = R.id.image_center_1;
            ImageView imageCenter1 = view.findViewById(missingId);
            if (imageCenter1 == null) break views;
            missingId = R.id.image_center_2;
            ImageView imageCenter2 = view.findViewById(missingId);
            if (imageCenter2 == null) break views;
            missingId = R.id.image_center_3;
            ImageView imageCenter3 = view.findViewById(missingId);
            if (imageCenter3 == null) break views;
            missingId = R.id.image_center_4;
            ImageView imageCenter4 = view.findViewById(missingId);
            if (imageCenter4 == null) break views;
            missingId = R.id.image_narrador;
            ImageView imageNarrador = view.findViewById(missingId);
            if (imageNarrador == null) break views;
            missingId = R.id.image_speaker;
            ImageView imageSpeaker = view.findViewById(missingId);
            if (imageSpeaker == null) break views;
            missingId = R.id.title_conversation;
            TextView titleConversation = view.findViewById(missingId);
            if (titleConversation == null) break views;

            binding = new FragmentU2S2Binding((ConstraintLayout) view, buttonNext,
                    buttonPlay, clLinear, constraintBack, constraintNext,
                    guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom,
                    guidelineHorizontalTop, guidelineHorizontalTop88, guidelineVerticalCenter,
                    guidelineVerticalEnd, guidelineVerticalStart, imageAudio1, imageAudio2,
                    imageAudio3, imageAudio4, imageCenter1, imageCenter2, imageCenter3,
                    imageCenter4, imageNarrador, imageSpeaker, titleConversation);

            // Loaded once here and reused by playNextLine to mark whichever speaker is talking.
            audioIcon = requireActivity().getDrawable(R.drawable.ic_audio_1);

            // get(1) takes the second situation, so the list needs at least two entries or get
            // throws IndexOutOfBoundsException.
            List<Situation> situationList = new UnitContentFactory().buildSituations(requireContext());
            Situation situation = situationList.get(1);
            if (situation != null && situation.scenes != null && situation.scenes.size() > 0) {
                // Stored in a field because playNextLine reads conversation.questions on every
                // step.
                conversation = (ExerciseSection) situation.scenes.get(0);
                if (conversation != null && conversation.questions != null) {
                    for (Question question : conversation.questions) {

                        if (question.answer != null && !TextUtils.isEmpty(question.answer.key)) {
                            // answer.key is looked up as a drawable name; getIdentifier returns 0
                            // when none exists, and that question then leaves every portrait
                            // unchanged.
                            int rawId = getResources().getIdentifier(question.answer.key,
                                    "drawable", requireActivity().getPackageName());
                            if (rawId != 0) {
                                Drawable drawable = requireActivity().getDrawable(rawId);

                                if (drawable != null) {
                                    // The speaker's ordinal picks the portrait slot
                                    switch (question.answer.extra.ordinal()) {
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
                                        // Ordinal 7 fills the narrator portrait; any other ordinal
                                        // outside 0 to 3 sets nothing. Several questions often
                                        // share a speaker, so the last one with a given ordinal
                                        // decides its portrait.
                                        case 7:
                                            binding.imageNarrador.setImageDrawable(drawable);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        }
                    }

                }
            }

            // Reached only when every lookup above succeeded.
            return binding.rootView;
        }
        // Reached only through a break; the numeric id is turned into its resource name so the
        // message names the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each of the three lifecycle hooks calls stopPlayback. Repeated calls, such as onPause
        // followed by onStop, are harmless for the player because it is nulled after release.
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

    public final void playNextLine() {
        // Advance first, so a call made after stopPlayback starts again at 0.
        currentIndex++;
        // Past the last question the conversation ends. With 3 questions, finishing index 2 moves
        // the index to 3, and 3 >= 3 stops and resets.
        if (currentIndex >= conversation.questions.size()) {
            stopPlayback();
            return;
        }

        Question question = conversation.questions.get(currentIndex);

        // An empty prompt ends the whole conversation, unlike a prompt with no matching raw
        // resource, which is only skipped.
        if (TextUtils.isEmpty(question.prompt)) {
            stopPlayback();
            return;
        }

        int rawId = getResources().getIdentifier(question.prompt,
                "raw", requireActivity().getPackageName());
        // No clip for this prompt, so move straight to the next question. Each call increments the
        // index, so the recursion ends at the size check.
        if (rawId == 0) {
            playNextLine();
            return;
        }

        // When this runs from the completion listener, this is the player that just finished, and
        // it is released before a new one is created.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        Answer speaker = question.answer;
        // Clearing first leaves at most one audio marker lit.
        clearSpeakerImages();
        if (audioIcon != null) {
            // Marks the slot of the speaker who is talking
            switch (speaker.extra.ordinal()) {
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
            }
        }

        mediaPlayer = MediaPlayer.create(requireActivity(), rawId);
        // Chains the clips, so one press of play runs through the whole conversation without
        // further taps.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playNextLine();
            }
        });
        mediaPlayer.setVolume(100.f, 100.f);
        mediaPlayer.start();
        // While a clip plays, the icon shows pause and the next panel is hidden; stopPlayback
        // reverses both.
        binding.imageSpeaker.setImageResource(R.drawable.ic_pause_24dp);
        binding.constraintNext.setVisibility(View.GONE);
    }

    public final void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        // Back to -1 so the next press restarts from the first question; stopping does not resume
        // where it left off.
        currentIndex = -1;
        binding.imageSpeaker.setImageResource(R.drawable.ic_speaker_24dp);
        binding.constraintNext.setVisibility(View.VISIBLE);
        // The next button is shown and styled only here, that is, once the conversation finishes
        // or is stopped or paused.
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        // A fresh listener that receives this fragment is attached on every stop.
        binding.buttonNext.setOnClickListener(new U2S2NextListener(U2S2Fragment.this));
        // Only the audio markers are cleared; the portraits set in onCreateView stay.
        clearSpeakerImages();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NavigationHelper.findNavController(view);

        // If a clip is playing, this stops and rewinds. Otherwise it starts the next line, which
        // is index 0 after any stop because stopPlayback resets the index.
        binding.buttonPlay.setOnClickListener(v -> {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                stopPlayback();
            } else {
                playNextLine();
            }
        });
        binding.constraintBack.setOnClickListener(v->{
            // Back is handed to the activity's own back handling.
            requireActivity().onBackPressed();
        });
    }

    /**
     * Touches only the four audio marker slots, never the portrait images.
     */
    public final void clearSpeakerImages() {
        binding.imageAudio1.setImageDrawable(null);
        binding.imageAudio2.setImageDrawable(null);
        binding.imageAudio3.setImageDrawable(null);
        binding.imageAudio4.setImageDrawable(null);
    }

}
