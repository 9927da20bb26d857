/*
 * Shows a screen that fills image slots from an exercise section's answer keys and then plays each
 * question's prompt audio in turn. onCreateView builds the binding, loads the section and starts
 * playback at once. Each clip's completion callback calls playNextAudio again, so the questions
 * chain until the list runs out, the section is missing or a prompt is empty. The fields
 * mediaPlayer and currentIndex are the playback state shared by playNextAudio, stopPlayback and
 * the play button. stopPlayback resets both, so the next play starts over from the first question,
 * and it also reveals the Siguiente button that leads on.
 */
package com.torvifen.castellaneado.cinco.unit1.fragments.scene2;

import app.util.NavigationHelper;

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
import androidx.core.content.ContextCompat;

import app.base.BaseFragment;
import app.core.main.ui.binding.L5U1S2E1Binding;
import app.fragments.listeners.NavigateE1ToE2Listener;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import com.torvifen.castellaneado.cuatro.R;

import java.util.List;

/**
 * onCreateView must run before any other method here, because playNextAudio, stopPlayback and
 * clearAudioIndicators all use binding without a null check.
 */
public class L5U1S2E1Fragment extends BaseFragment {
    /**
     * Set once in onCreateView, and only after every required view has been found; null until
     * then.
     */
    public L5U1S2E1Binding binding;
    /**
     * The one live player, or null; it is stopped and released before a new one is created and
     * whenever playback stops, so at most one clip plays at a time.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Index of the question whose prompt is playing; -1 means none, so the pre-increment in
     * playNextAudio yields 0 for the first question.
     */
    public int currentIndex = -1;
    /**
     * Loaded in onCreateView and may be null, in which case no images are filled and playNextAudio
     * goes straight to stopPlayback.
     */
    public ExerciseSection section;
    /**
     * Icon placed on the audio slot of the question that is currently playing; checked for null
     * before use.
     */
    public Drawable audioDrawable;
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Loaded before inflation so that playNextAudio, called at the end of this method, already
        // has the icon.
        this.audioDrawable = requireActivity().getDrawable(R.drawable.ic_audio_1);
        // Inflated with no parent and attachToRoot false; the root is later cast to
        // ConstraintLayout when the binding is built.
        View inflate = layoutInflater.inflate(R.layout.fragment_l5_u1_s2_e1, null, false);
        // missingId is set just before each lookup, so a null result falls through to the throw
        // below naming that exact view. For example, if image_audio_3 is absent, the first fifteen
        // lookups succeed and the message names image_audio_3.
        int missingId = R.id.buttonNext;
        TextView textView = inflate.findViewById(R.id.buttonNext);
        if (textView != null) {
            missingId = R.id.buttonPlay;
            ConstraintLayout constraintLayout = inflate.findViewById(R.id.buttonPlay);
            if (constraintLayout != null) {
                missingId = R.id.cl_linear;
                ConstraintLayout constraintLayout2 = inflate.findViewById(R.id.cl_linear);
                if (constraintLayout2 != null) {
                    missingId = R.id.constraint_back;
                    ConstraintLayout constraintLayout3 = inflate.findViewById(R.id.constraint_back);
                    if (constraintLayout3 != null) {
                        missingId = R.id.constraint_next;
                        ConstraintLayout constraintLayout4 = inflate.findViewById(R.id.constraint_next);
                        if (constraintLayout4 != null) {
                            missingId = R.id.guideline_horizontal_19;
                            Guideline guideline = inflate.findViewById(R.id.guideline_horizontal_19);
                            if (guideline != null) {
                                missingId = R.id.guideline_horizontal_29;
                                Guideline guideline2 = inflate.findViewById(R.id.guideline_horizontal_29);
                                if (guideline2 != null) {
                                    missingId = R.id.guideline_horizontal_bottom;
                                    Guideline guideline3 = inflate.findViewById(R.id.guideline_horizontal_bottom);
                                    if (guideline3 != null) {
                                        missingId = R.id.guideline_horizontal_top;
                                        Guideline guideline4 = inflate.findViewById(R.id.guideline_horizontal_top);
                                        if (guideline4 != null) {
                                            missingId = R.id.guideline_horizontal_top_88;
                                            Guideline guideline5 = inflate.findViewById(R.id.guideline_horizontal_top_88);
                                            if (guideline5 != null) {
                                                missingId = R.id.guideline_vertical_center;
                                                Guideline guideline6 = inflate.findViewById(R.id.guideline_vertical_center);
                                                if (guideline6 != null) {
                                                    missingId = R.id.guideline_vertical_end;
                                                    Guideline guideline7 = inflate.findViewById(R.id.guideline_vertical_end);
                                                    if (guideline7 != null) {
                                                        missingId = R.id.guideline_vertical_start;
                                                        Guideline guideline8 = inflate.findViewById(R.id.guideline_vertical_start);
                                                        if (guideline8 != null) {
                                                            missingId = R.id.image_audio_1;
                                                            ImageView imageView = inflate.findViewById(R.id.image_audio_1);
                                                            if (imageView != null) {
                                                                missingId = R.id.image_audio_2;
                                                                ImageView imageView2 = inflate.findViewById(R.id.image_audio_2);
                                                                if (imageView2 != null) {
                                                                    missingId = R.id.image_audio_3;
                                                                    ImageView imageView3 = inflate.findViewById(R.id.image_audio_3);
                                                                    if (imageView3 != null) {
                                                                        missingId = R.id.image_audio_4;
                                                                        ImageView imageView4 = inflate.findViewById(R.id.image_audio_4);
                                                                        if (imageView4 != null) {
                                                                            missingId = R.id.image_center_1;
                                                                            ImageView imageView5 = inflate.findViewById(R.id.image_center_1);
                                                                            if (imageView5 != null) {
                                                                                missingId = R.id.image_center_2;
                                                                                ImageView imageView6 = inflate.findViewById(R.id.image_center_2);
                                                                                if (imageView6 != null) {
                                                                                    missingId = R.id.image_center_3;
                                                                                    ImageView imageView7 = inflate.findViewById(R.id.image_center_3);
                                                                                    if (imageView7 != null) {
                                                                                        missingId = R.id.image_center_4;
                                                                                        ImageView imageView8 = inflate.findViewById(R.id.image_center_4);
                                                                                        if (imageView8 != null) {
                                                                                            missingId = R.id.image_narrador;
                                                                                            ImageView imageView9 = inflate.findViewById(R.id.image_narrador);
                                                                                            if (imageView9 != null) {
                                                                                                missingId = R.id.image_speaker;
                                                                                                ImageView imageView10 = inflate.findViewById(R.id.image_speaker);
                                                                                                if (imageView10 != null) {
                                                                                                    missingId = R.id.subitle_conversation;
                                                                                                    TextView textView2 = inflate.findViewById(R.id.subitle_conversation);
                                                                                                    if (textView2 != null) {
                                                                                                        missingId = R.id.title_conversation;
                                                                                                        TextView textView3 = inflate.findViewById(R.id.title_conversation);
                                                                                                        if (textView3 != null) {
                                                                                                            // Reached only when all twenty-five lookups
                                                                                                            // succeeded; the arguments follow the lookup order,
                                                                                                            // with the inflated root first.
                                                                                                            this.binding = new L5U1S2E1Binding((ConstraintLayout) inflate, textView, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, guideline, guideline2, guideline3, guideline4, guideline5, guideline6, guideline7, guideline8, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, textView2, textView3);
                                                                                                            // The section is fetched with the fixed arguments 1
                                                                                                            // and 2 and cast; a null result skips image filling
                                                                                                            // and makes the playNextAudio call below stop at
                                                                                                            // once.
                                                                                                            section = (ExerciseSection) NavigationHelper.loadExercise(1, 2, requireActivity());
                                                                                                            ExerciseSection exerciseSection = section;
                                                                                                            if (exerciseSection != null) {
                                                                                                                List<Question> list = exerciseSection.questions;
                                                                                                                if (list != null) {
                                                                                                                    for (Question question : list) {
                                                                                                                        // Questions with no answer or an empty key leave
                                                                                                                        // their slot with whatever image the layout already
                                                                                                                        // gives it.
                                                                                                                        if (question.answer != null && !TextUtils.isEmpty(question.answer.key)) {
                                                                                                                            // The key is used as a drawable resource name in
                                                                                                                            // this app's package; getIdentifier returns 0 when
                                                                                                                            // no such drawable exists, and that question is then
                                                                                                                            // skipped.
                                                                                                                            int identifier = getResources().getIdentifier(question.answer.key, "drawable", requireActivity().getPackageName());
                                                                                                                            if (identifier != 0) {
                                                                                                                                Drawable drawable = requireActivity().getDrawable(identifier);
                                                                                                                                if (drawable != null) {
                                                                                                                                    // the answer's position picks the image slot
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
                                                                                                                                        // Ordinals 0 to 3 fill the four center images and 7
                                                                                                                                        // fills the narrator image; any other ordinal leaves
                                                                                                                                        // every slot untouched. For example, an answer whose
                                                                                                                                        // extra has ordinal 2 puts its drawable in
                                                                                                                                        // imageCenter3.
                                                                                                                                        case 7:
                                                                                                                                            binding.imageNarrador.setImageDrawable(drawable);
                                                                                                                                            break;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                            // Starts the first prompt as soon as the view
                                                                                                            // exists, before onViewCreated wires the buttons;
                                                                                                            // currentIndex starts at -1, so playback begins at
                                                                                                            // question 0.
                                                                                                            playNextAudio();
                                                                                                            return binding.root;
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
                        }
                    }
                }
            }
        }
        // Shared exit for every failed lookup; getResourceName turns missingId into the full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy follows onStop, so here the player is already released and only the view state
        // is reset; stopPlayback still needs binding to be set.
        stopPlayback();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing ends playback rather than suspending it, so on return the Siguiente button shows
        // and the next play starts from the first question.
        stopPlayback();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping here as well means leaving the screen always releases the player; a second call
        // finds mediaPlayer null and only resets the views.
        stopPlayback();
    }

    /**
     * Advances currentIndex and plays that question's prompt, chaining to itself from the
     * completion callback. Example with three questions: calls move the index from -1 to 0, 1 and
     * 2; the fourth call makes it 3, which is not below size 3, so stopPlayback runs and the index
     * returns to -1.
     */
    public final void playNextAudio() {
        Question question;
        // The pre-increment runs only when the section and its question list are non-null, and the
        // check stops before get() once the index passes the end. An empty prompt ends the whole
        // sequence through the else branch rather than skipping to the next question.
        if (this.section != null && this.section.questions != null && ++this.currentIndex < this.section.questions.size() && !TextUtils.isEmpty((question = this.section.questions.get(this.currentIndex)).prompt)) {
            // The prompt is taken as the name of a raw audio resource in this app's package.
            int identifier = getResources().getIdentifier(question.prompt, "raw", requireActivity().getPackageName());
            // A prompt with no matching raw resource is skipped by recursing to the next index;
            // the previous player stays as it is until a later question is found or the sequence
            // stops.
            if (identifier == 0) {
                playNextAudio();
                return;
            }
            // When called from the completion listener, this releases the clip that has just
            // finished.
            if (this.mediaPlayer != null) {
                this.mediaPlayer.stop();
                this.mediaPlayer.release();
                this.mediaPlayer = null;
            }
            Answer answer = question.answer;
            // Clearing all four audio slots first means only the current question's slot shows the
            // icon.
            clearAudioIndicators();
            // Only ordinals 0 to 3 have an audio slot; a question with any other position plays
            // with no slot marked.
            if (this.audioDrawable != null && answer != null) {
                // mark the position whose audio is playing
                switch (answer.extra.ordinal())
                {
                    case 0:
                        binding.imageAudio1.setImageDrawable(this.audioDrawable);
                        break;
                    case 1:
                        binding.imageAudio2.setImageDrawable(this.audioDrawable);
                        break;
                    case 2:
                        binding.imageAudio3.setImageDrawable(this.audioDrawable);
                        break;
                    case 3:
                        binding.imageAudio4.setImageDrawable(this.audioDrawable);
                        break;
                }
            }
            // MediaPlayer.create returns an already prepared player, so start can follow directly.
            this.mediaPlayer = MediaPlayer.create(requireActivity(), identifier);
            // Each finished clip calls playNextAudio, and that is what walks the question list
            // without any user input.
            this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    L5U1S2E1Fragment.this.playNextAudio();
                }
            });
            this.mediaPlayer.setVolume(100.0f, 100.0f);
            this.mediaPlayer.start();
            // While a clip plays, the speaker shows a pause icon and the next area is hidden until
            // the sequence stops.
            binding.imageSpeaker.setImageResource(R.drawable.ic_pause_24dp);
            binding.constraintNext.setVisibility(View.GONE);
        } else {
            // Every end condition (no section, no list, end of list, empty prompt) goes through
            // stopPlayback, which also resets currentIndex.
            stopPlayback();
        }
    }

    /**
     * Ends playback and returns the screen to its idle state; it works when mediaPlayer is already
     * null, since only the release step depends on it.
     */
    public final void stopPlayback() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        // Resetting to -1 makes the next playNextAudio call start again at question 0.
        this.currentIndex = -1;
        binding.imageSpeaker.setImageResource(R.drawable.ic_speaker_24dp);
        binding.constraintNext.setVisibility(View.VISIBLE);
        // These styling steps repeat on every stop, so calling stopPlayback several times leaves
        // the same result.
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        // A new NavigateE1ToE2Listener replaces the previous click handler on each stop.
        binding.buttonNext.setOnClickListener(new NavigateE1ToE2Listener(this));
        // Removes the playing icon, since no question is current once playback has stopped.
        clearAudioIndicators();
    }

    /**
     * Static entry points that forward to the instance methods, for callers that hold only a
     * fragment reference.
     */
    public static void playNextAudioOf(L5U1S2E1Fragment fragment) {
        fragment.playNextAudio();
    }

    public static void stopPlaybackOf(L5U1S2E1Fragment fragment) {
        fragment.stopPlayback();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Insets are applied to the root view; the click handlers are set here, after onCreateView
        // has built the binding and already started playback.
        NavigationHelper.applyWindowInsets(view);
        binding.buttonPlay.setOnClickListener(view2 -> {
            // The play button toggles: while a clip plays, it stops and resets the sequence;
            // otherwise it calls playNextAudio, and after any stop currentIndex is -1, so this
            // restarts from question 0.
            if (L5U1S2E1Fragment.this.mediaPlayer != null && L5U1S2E1Fragment.this.mediaPlayer.isPlaying()) {
                stopPlayback();
            } else {
                playNextAudio();
            }
        });
        // Back is handed to the host activity's onBackPressed.
        binding.constraintBack.setOnClickListener(view2 -> requireActivity().onBackPressed());
    }

    /**
     * Removes the audio icon from all four slots; used before marking a new slot and again when
     * playback stops.
     */
    public final void clearAudioIndicators() {
        binding.imageAudio1.setImageDrawable(null);
        binding.imageAudio2.setImageDrawable(null);
        binding.imageAudio3.setImageDrawable(null);
        binding.imageAudio4.setImageDrawable(null);
    }
}
