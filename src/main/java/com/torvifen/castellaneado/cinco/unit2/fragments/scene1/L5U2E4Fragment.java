/*
 * Runs a narrated writing step: onCreateView inflates the layout, checks that each required view
 * exists and wraps them in a DetailBinding, then builds an ExerciseSection that holds the
 * narration lines. onViewCreated wires up the controls. The speaker panel starts or stops the
 * narration, typing in the input reveals the advance button, and that button either shows a retry
 * message or moves on to L5U2E5Fragment. Narration runs through playNextLine and stopPlayback,
 * which share player and lineIndex. Each finished clip starts the next one, and stopPlayback
 * releases the player and rewinds lineIndex so that the next start begins again from the first
 * line.
 */
package com.torvifen.castellaneado.cinco.unit2.fragments.scene1;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import app.base.BaseFragment;
import app.base.LetterInputFilter;
import app.util.AfterTextChangedWatcher;
import app.util.DragHelper;
import app.util.NavigationHelper;
import app.binding.DetailBinding;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.model.character.CharacterImage;

import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;

public class L5U2E4Fragment extends BaseFragment {

    /**
     * Index of the narration line now playing, with -1 meaning none. playNextLine increments it
     * before reading, so its first call plays index 0.
     */
    public int lineIndex = -1;
    /**
     * The one active MediaPlayer, or null. playNextLine and stopPlayback stop and release it
     * before dropping the reference.
     */
    public MediaPlayer player;
    /**
     * Set in onCreateView and read by every other method here, so none of them may run before the
     * view has been created.
     */
    public DetailBinding binding;
    /**
     * Narration content built in onCreateView; playNextLine walks its questions list.
     */
    public ExerciseSection lesson;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false. The root must be a ConstraintLayout,
        // because it is cast to one for the binding.
        View v = inflater.inflate(R.layout.fragment_l5_u2_s1_e4, null, false);
        // id is updated before each lookup. When a view is missing, control falls out of the
        // nesting with id still holding that view's ID, so the exception below names the first
        // view not found.
        int id = R.id.buttonNext;
        TextView buttonNext = v.findViewById(id);
        if (buttonNext != null) {
            id = R.id.buttonPlay;
            ConstraintLayout buttonPlay = v.findViewById(id);
            if (buttonPlay != null) {
                id = R.id.constraint_back;
                ConstraintLayout constraintBack = v.findViewById(id);
                if (constraintBack != null) {
                    id = R.id.constraint_next;
                    ConstraintLayout constraintNext = v.findViewById(id);
                    if (constraintNext != null) {
                        id = R.id.editText2;
                        EditText editText = v.findViewById(id);
                        if (editText != null) {
                            id = R.id.guideline_box_horizontal_bottom;
                            Guideline guidelineBoxHorizontalBottom = v.findViewById(id);
                            if (guidelineBoxHorizontalBottom != null) {
                                id = R.id.guideline_box_horizontal_top;
                                Guideline guidelineBoxHorizontalTop = v.findViewById(id);
                                if (guidelineBoxHorizontalTop != null) {
                                    id = R.id.guideline_box_vertical_50;
                                    Guideline guidelineBoxVertical50 = v.findViewById(id);
                                    if (guidelineBoxVertical50 != null) {
                                        id = R.id.guideline_box_vertical_end;
                                        Guideline guidelineBoxVerticalEnd = v.findViewById(id);
                                        if (guidelineBoxVerticalEnd != null) {
                                            id = R.id.guideline_box_vertical_start;
                                            Guideline guidelineBoxVerticalStart = v.findViewById(id);
                                            if (guidelineBoxVerticalStart != null) {
                                                id = R.id.guideline_horizontal_bottom;
                                                Guideline guidelineHorizontalBottom = v.findViewById(id);
                                                if (guidelineHorizontalBottom != null) {
                                                    id = R.id.guideline_horizontal_top;
                                                    Guideline guidelineHorizontalTop = v.findViewById(id);
                                                    if (guidelineHorizontalTop != null) {
                                                        id = R.id.guideline_horizontal_top_17;
                                                        Guideline guidelineHorizontalTop17 = v.findViewById(id);
                                                        if (guidelineHorizontalTop17 != null) {
                                                            id = R.id.guideline_horizontal_top_88;
                                                            Guideline guidelineHorizontalTop88 = v.findViewById(id);
                                                            if (guidelineHorizontalTop88 != null) {
                                                                id = R.id.guideline_vertical_end;
                                                                Guideline guidelineVerticalEnd = v.findViewById(id);
                                                                if (guidelineVerticalEnd != null) {
                                                                    id = R.id.guideline_vertical_start;
                                                                    Guideline guidelineVerticalStart = v.findViewById(id);
                                                                    if (guidelineVerticalStart != null) {
                                                                        id = R.id.image_speaker;
                                                                        ImageView imageSpeaker = v.findViewById(id);
                                                                        if (imageSpeaker != null) {
                                                                            id = R.id.txt_title;
                                                                            TextView txtTitle = v.findViewById(id);
                                                                            if (txtTitle != null) {
                                                                                // Reached only when every lookup above returned a
                                                                                // view.
                                                                                binding = new DetailBinding((ConstraintLayout) v, buttonNext,
                                                                                        buttonPlay, constraintBack, constraintNext, editText,
                                                                                        guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop,
                                                                                        guidelineBoxVertical50, guidelineBoxVerticalEnd,
                                                                                        guidelineBoxVerticalStart, guidelineHorizontalBottom,
                                                                                        guidelineHorizontalTop, guidelineHorizontalTop17,
                                                                                        guidelineHorizontalTop88, guidelineVerticalEnd,
                                                                                        guidelineVerticalStart, imageSpeaker, txtTitle);
                                                                                lesson = new ExerciseSection();
                                                                                lesson.title = requireActivity().getString(R.string.unidad_1_actividad_1_titulo);
                                                                                lesson.description = requireActivity().getString(R.string.unidad_1_actividad_1_subtitulo);
                                                                                // The narrator speaker attached to each line; only
                                                                                // the line's prompt is read in this file.
                                                                                Answer narrator = new Answer();
                                                                                narrator.text = "NARRADOR";
                                                                                narrator.key = "";
                                                                                narrator.extra = CharacterImage.NARRADOR;
                                                                                // The narration lines, played by playNextLine from lesson.questions
                                                                                ArrayList<Question> lines = new ArrayList<>();
                                                                                Question line = new Question();
                                                                                line.answer = narrator;
                                                                                // The prompt is the name of a raw audio resource,
                                                                                // which playNextLine resolves by name at play time.
                                                                                line.prompt = "n5_u2_s1_a27";
                                                                                lines.add(line);
                                                                                lesson.questions = lines;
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
        // Reached only after a lookup returned null. getResourceName turns the numeric ID into a
        // readable name for the message.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Narration is stopped whenever the fragment leaves the screen. Once the player is null, the
     * later calls from onPause, onStop and onDestroy only reset the icon, the title and lineIndex.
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Typed text passes through LetterInputFilter and is capped at 500 characters by the
        // length filter.
        binding.input.setFilters(new InputFilter[]{new LetterInputFilter(), new InputFilter.LengthFilter(500)});
        binding.input.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                showNextButton();
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it as usual.
                return false;
            }
        });
        // Soft keyboards usually send no key events, so text changes also show the button.
        binding.input.addTextChangedListener(new AfterTextChangedWatcher(() -> showNextButton()));
        // The middle panel navigates back up the navigation stack.
        binding.middlePanel.setOnClickListener(v -> NavigationHelper.findNavController(view).navigateUp());

        binding.topPanel.setOnClickListener(v -> {
            if (player != null && player.isPlaying()) {
                stopPlayback();
            } else {
                playNextLine();
            }
        });

        binding.title.setOnClickListener(v -> {
            // When DragHelper.textEquals reports the input equal to an empty string, the retry
            // styling is shown and the screen stays. Any other text moves on to L5U2E5Fragment
            // without its content being checked.
            if (DragHelper.textEquals(binding.input, "")){
                showRetryMessage();
            }else {
                NavigationHelper.findNavController(view).navigate(R.id.action_l5U2E4Fragment_to_l5U2E5Fragment);
            }
        });
    }

    /**
     * Besides restyling, this makes the title visible again, undoing the INVISIBLE state that
     * playNextLine sets.
     */
    public final void showNextButton() {
        // Any key event or text change on the input shows the button in the correct-answer
        // style. The content is only checked when the title is clicked.
        binding.bottomPanel.setVisibility(View.VISIBLE);
        binding.bottomPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.title.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.title.setVisibility(View.VISIBLE);
        binding.title.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.title.setText("Siguiente");
    }

    /**
     * Leaves the title's visibility as it is. This method is only called from the title's own
     * click handler, so the title is visible at that point.
     */
    public final void showRetryMessage() {
        binding.bottomPanel.setVisibility(View.VISIBLE);
        binding.bottomPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.title.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.title.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.title.setText("Intentalo de nuevo");
    }

    /**
     * A worked example with the one line built in onCreateView: the first click moves lineIndex
     * from -1 to 0 and plays that clip. On completion the listener calls back in and lineIndex
     * becomes 1, which equals the list size, so stopPlayback resets it to -1.
     */
    public final void playNextLine() {
        lineIndex++;
        if (lesson.questions == null || lineIndex >= lesson.questions.size()) {
            stopPlayback();
            return;
        }
        final Question q = lesson.questions.get(lineIndex);
        String audioMale = q.prompt;
        if (!TextUtils.isEmpty(audioMale)) {
            // getIdentifier returns 0 when no raw resource has that name. Such a line is skipped
            // by recursing to the next index instead of stopping.
            int idAudioMale = getResources().getIdentifier(audioMale, "raw", requireActivity().getPackageName());
            if (idAudioMale == 0) {
                playNextLine();
                return;
            }
            // Any previous clip is released before the new one is created, so two players never
            // overlap.
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(requireActivity(), idAudioMale);
            // This chains the lines: each clip's completion starts the next one until the index
            // runs past the end of the list.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    playNextLine();
                }
            });
            player.setVolume(100, 100);
            player.start();
            // Shows the pause icon and hides the title so it cannot be clicked during narration;
            // stopPlayback reverses both changes.
            binding.image.setImageResource(R.drawable.ic_pause_24dp);
            binding.title.setVisibility(View.INVISIBLE);
        } else {
            // An empty prompt ends the whole sequence, whereas a missing resource only skips that
            // one line.
            stopPlayback();
        }
    }

    public final void stopPlayback() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        // Rewinding lineIndex here is what makes the next start from the speaker panel begin at
        // the first line.
        lineIndex = -1;
        binding.image.setImageResource(R.drawable.ic_speaker_24dp);
        binding.title.setVisibility(View.VISIBLE);
    }
}
