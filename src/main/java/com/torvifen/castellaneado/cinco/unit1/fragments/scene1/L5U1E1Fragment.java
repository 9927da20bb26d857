/*
 * Runs a listening exercise. When the view is created, it loads the exercise data and places each
 * answer's image in a centre slot chosen by the answer's extra value, then starts playing the
 * questions' audio prompts in order. playNextAudio and resetPlaybackState share the player, the
 * currentIndex cursor and the binding. Each finished clip starts the next one. Reaching the end,
 * an empty prompt, a tap on play during playback, or onPause/onStop/onDestroy each stop the player
 * and rewind the cursor. While a clip plays, the next panel is hidden. After a reset it reappears
 * with its button wired.
 */
package com.torvifen.castellaneado.cinco.unit1.fragments.scene1;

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
import app.core.main.ui.binding.FragmentL5U1S1E1Binding;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;

import app.core.main.feature.exercise.view.listener.NextClickListener;

import com.torvifen.castellaneado.cuatro.R;

public class L5U1E1Fragment extends BaseFragment {

    /**
     * Player for the clip now sounding; null when idle. Each new clip or reset stops and releases
     * the old one first.
     */
    public MediaPlayer player;
    public FragmentL5U1S1E1Binding binding;
    /**
     * Exercise data loaded in onCreateView; a null value or null question list makes every
     * playback call fall through to a reset.
     */
    public ExerciseSection scene;
    /**
     * Index of the question whose prompt is playing. -1 means nothing has played, so the next call
     * to playNextAudio starts at question 0.
     */
    public int currentIndex = -1;
    /**
     * Icon placed on the audio slot of whichever answer's clip is playing, marking who is
     * speaking.
     */
    public Drawable gBackDrawable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Loaded before inflation so it is ready when playNextAudio runs at the end of this
        // method.
        gBackDrawable = requireActivity().getDrawable(R.drawable.ic_audio_1);

        // With a null parent, the root's layout_ attributes are not resolved against the
        // container; the fragment system attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_l5_u1_s1_e1, null, false);
        // Each view is checked in turn; id is left on the first one that is missing.
        int id;
        if ((id = R.id.buttonNext) != 0
                && (rootView.findViewById(id) != null)
                && (id = R.id.buttonPlay) != 0
                && (rootView.findViewById(id) != null)
                && (id = R.id.cl_linear) != 0
                && (rootView.findViewById(id) != null)
                && (id = R.id.constraint_back) != 0
                && (rootView.findViewById(id) != null)
                && (id = R.id.constraint_next) != 0
                && (rootView.findViewById(id) != null)
                && (id = R.id.guideline_horizontal_19) != 0
                && (rootView.findViewById(id) != null)
                && (id = R.id.guideline_horizontal_29) != 0
                && (rootView.findViewById(id) != null)
                && (id = R.id.guideline_horizontal_bottom) != 0
                && (rootView.findViewById(id) != null)
                && (id = R.id.guideline_horizontal_top) != 0
                && (rootView.findViewById(id) != null)
                && (id = R.id.guideline_horizontal_top_88) != 0
                && (rootView.findViewById(id) != null)
                && (id = R.id.guideline_vertical_center) != 0
                && (rootView.findViewById(id) != null)
                && (id = R.id.guideline_vertical_end) != 0
                && (rootView.findViewById(id) != null)
                && (id = R.id.guideline_vertical_start) != 0
                && (rootView.findViewById(id) != null)
                && (id = R.id.image_audio_1) != 0
                && (rootView.findViewById(id) != null)
                && (id = R.id.image_audio_2) != 0
                && (rootView.findViewById(id) != null)
                && (id = R.id.image_audio_3) != 0
                && (rootView.findViewById(id) != null)
                && (id = R.id.image_audio_4) != 0
                && (rootView.findViewById(id) != null)
                && (id = R.id.image_center_1) != 0
                && (rootView.findViewById(id) != null)
                && (id = R.id.image_center_2) != 0
                && (rootView.findViewById(id) != null)
                && (id = R.id.image_center_3) != 0
                && (rootView.findViewById(id) != null)
                && (id = R.id.image_center_4) != 0
                && (rootView.findViewById(id) != null)
                && (id = R.id.image_narrador) != 0
                && (rootView.findViewById(id) != null)
                && (id = R.id.image_speaker) != 0
                && (rootView.findViewById(id) != null)
                && (id = R.id.subitle_conversation) != 0
                && (rootView.findViewById(id) != null)
                && (id = R.id.title_conversation) != 0
                && (rootView.findViewById(id) != null)) {
            // The root cast requires the layout's top view to be a ConstraintLayout; each child
            // cast must match its view type, or a ClassCastException is thrown.
            binding = new FragmentL5U1S1E1Binding(((ConstraintLayout) rootView),
                    ((TextView) rootView.findViewById(R.id.buttonNext)),
                    ((ConstraintLayout) rootView.findViewById(R.id.buttonPlay)),
                    ((ConstraintLayout) rootView.findViewById(R.id.cl_linear)),
                    ((ConstraintLayout) rootView.findViewById(R.id.constraint_back)),
                    ((ConstraintLayout) rootView.findViewById(R.id.constraint_next)),
                    ((Guideline) rootView.findViewById(R.id.guideline_horizontal_19)),
                    ((Guideline) rootView.findViewById(R.id.guideline_horizontal_29)),
                    ((Guideline) rootView.findViewById(R.id.guideline_horizontal_bottom)),
                    ((Guideline) rootView.findViewById(R.id.guideline_horizontal_top)),
                    ((Guideline) rootView.findViewById(R.id.guideline_horizontal_top_88)),
                    ((Guideline) rootView.findViewById(R.id.guideline_vertical_center)),
                    ((Guideline) rootView.findViewById(R.id.guideline_vertical_end)),
                    ((Guideline) rootView.findViewById(R.id.guideline_vertical_start)),
                    ((ImageView) rootView.findViewById(R.id.image_audio_1)),
                    ((ImageView) rootView.findViewById(R.id.image_audio_2)),
                    ((ImageView) rootView.findViewById(R.id.image_audio_3)),
                    ((ImageView) rootView.findViewById(R.id.image_audio_4)),
                    ((ImageView) rootView.findViewById(R.id.image_center_1)),
                    ((ImageView) rootView.findViewById(R.id.image_center_2)),
                    ((ImageView) rootView.findViewById(R.id.image_center_3)),
                    ((ImageView) rootView.findViewById(R.id.image_center_4)),
                    ((ImageView) rootView.findViewById(R.id.image_narrador)),
                    ((ImageView) rootView.findViewById(R.id.image_speaker)),
                    ((TextView) rootView.findViewById(R.id.subitle_conversation)),
                    ((TextView) rootView.findViewById(R.id.title_conversation)));

            // Any question with a null answer or empty key places no image; the loop moves on.
            scene = (ExerciseSection) NavigationHelper.loadExercise(1, 1, requireActivity());
            if (scene != null && scene.questions != null) {
                for (Question question : scene.questions) {
                    if (question.answer != null && !TextUtils.isEmpty(question.answer.key)) {
                        String imageName = question.answer.key;

                        // The answer key is a drawable resource name resolved at runtime. For
                        // example, a key naming an existing drawable with extra IMAGE_2 ends up in
                        // imageCenter2; an unknown name gives 0 and is skipped.
                        int imageId = getResources().getIdentifier(imageName, "drawable", requireActivity().getPackageName());
                        if (imageId != 0) {
                            Drawable drawable = requireActivity().getDrawable(imageId);
                            if (drawable != null) {
                                ImageView imageView = null;
                                // IMAGE_1 to IMAGE_4 fill the four centre slots and IMAGE_5 fills
                                // the narrator slot. Any other value leaves imageView null, and
                                // nothing is set.
                                switch (question.answer.extra) {
                                    case IMAGE_1:
                                        imageView = binding.imageCenter1;
                                        break;
                                    case IMAGE_2:
                                        imageView = binding.imageCenter2;
                                        break;
                                    case IMAGE_3:
                                        imageView = binding.imageCenter3;
                                        break;
                                    case IMAGE_4:
                                        imageView = binding.imageCenter4;
                                        break;
                                    case IMAGE_5:
                                        imageView = binding.imageNarrador;
                                        break;
                                }

                                if (imageView != null) {
                                    imageView.setImageDrawable(drawable);
                                }


                            }
                        }
                    }
                }
            }

            // Playback starts as soon as the view is built, not on a tap. The binding must exist
            // first because playNextAudio writes to it.
            playNextAudio();

            return binding.getRoot();
        } else {
            // getResourceName turns the id left by the failed check into its full resource name
            // for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Advances the cursor and plays that question's prompt, which is a raw audio resource name.
     * Completion calls back into this method, so the clips chain. With three questions the indexes
     * go 0, 1, 2. At index 3 the check fails and resetPlaybackState rewinds to -1 and shows the
     * next panel.
     */
    public final void playNextAudio() {
        currentIndex++;

        if (scene != null && scene.questions != null && currentIndex < scene.questions.size()) {
            Question question = scene.questions.get(currentIndex);
            // An empty prompt does not skip. It ends the whole sequence through a reset, so later
            // questions are not played.
            if (!TextUtils.isEmpty(question.prompt)) {
                // Returns 0 when no raw resource has that name; that question is skipped below.
                int audioRes = getResources().getIdentifier(question.prompt, "raw", requireActivity().getPackageName());
                if (audioRes != 0) {
                    // Only one player exists at a time. The previous one is stopped and released
                    // before a new one is created.
                    if (player != null) {
                        player.stop();
                        player.release();
                        player = null;
                    }

                    Answer answer = question.answer;
                    // The previous speaker marker is cleared before the current one is drawn. The
                    // second switch has no IMAGE_5 case, so narrator prompts show no marker.
                    clearSpeakerImages();
                    if (gBackDrawable != null && answer != null) {
                        ImageView imageView = null;
                        switch (answer.extra) {
                            case IMAGE_1:
                                imageView = binding.imageAudio1;
                                break;
                            case IMAGE_2:
                                imageView = binding.imageAudio2;
                                break;
                            case IMAGE_3:
                                imageView = binding.imageAudio3;
                                break;
                            case IMAGE_4:
                                imageView = binding.imageAudio4;
                                break;
                        }

                        if (imageView != null) {
                            imageView.setImageDrawable(gBackDrawable);
                        }
                    }

                    // create prepares the player; start is called below with no separate prepare
                    // step.
                    player = MediaPlayer.create(requireActivity(), audioRes);
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Este código se ejecutará cuando el sonido haya finalizado
                            playNextAudio();
                        }
                    });
                    player.setVolume(100f, 100f);
                    player.start();
                    // While a clip plays, the speaker button shows pause and the next panel is
                    // hidden. resetPlaybackState restores both.
                    binding.imageSpeaker.setImageResource(R.drawable.ic_pause_24dp);
                    binding.constraintNext.setVisibility(View.GONE);

                } else {
                    // Recurses to try the following question, so a run of unknown audio names is
                    // skipped one call deep each.
                    playNextAudio();
                }
            } else {
                resetPlaybackState();
            }
        } else {
            resetPlaybackState();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A tap during playback stops and rewinds. Otherwise it calls playNextAudio, which resumes
        // from the current cursor; after a reset that is question 0 again.
        binding.buttonPlay.setOnClickListener(its -> {
            if (player != null && player.isPlaying()) {
                resetPlaybackState();
            } else {
                playNextAudio();
            }
        });

        binding.constraintBack.setOnClickListener(v -> requireActivity().onBackPressed());
    }

    /**
     * Safe to call repeatedly: the player is null-checked, and the view changes are plain setters.
     * It runs on every lifecycle stop as well as at the end of the sequence.
     */
    public final void resetPlaybackState() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }

        // Rewinding to -1 makes the next play start from the first question, not where it stopped.
        currentIndex = -1;
        binding.imageSpeaker.setImageResource(R.drawable.ic_speaker_24dp);
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");

        // A new listener is set on every reset, replacing the previous one rather than adding to
        // it.
        binding.buttonNext.setOnClickListener(new NextClickListener(this));

        clearSpeakerImages();
    }

    /**
     * Only the four audio slots are cleared; the centre and narrator images set in onCreateView
     * stay.
     */
    public final void clearSpeakerImages() {
        binding.imageAudio1.setImageDrawable(null);
        binding.imageAudio2.setImageDrawable(null);
        binding.imageAudio3.setImageDrawable(null);
        binding.imageAudio4.setImageDrawable(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops audio at once, so clips do not keep playing or chaining in the
        // background.
        resetPlaybackState();
    }

    @Override
    public void onStop() {
        super.onStop();
        resetPlaybackState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resetPlaybackState();
    }
}
