/*
 * Runs a matching exercise screen with two groups of four text choices, a narration player and a
 * bottom bar that grades the answer. onCreateView binds every view by hand, builds an in-memory
 * exercise whose single question names a raw audio resource, and starts narration at once;
 * onViewCreated then wires the back, play and choice clicks. A click in either group records that
 * group's choice and calls updateSelection, which shows a grading button once both groups have
 * one; grading leads to showNext or showRetry, and each of these replaces the button's listener.
 * Narration steps through the questions with questionIndex, chaining playNextAudio from the
 * player's completion callback, and stopAudio ends it and rewinds the index. Every other method
 * reads binding, directly or through a helper, so onCreateView must have assigned it first.
 */
package com.torvifen.castellaneado.cuatro.unit2.fragments.scene1;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;

import app.util.NavigationHelper;
import app.model.character.CharacterImage;
import app.model.Answer;
import app.model.ExerciseSection;
import app.model.Question;
import app.base.BaseFragment;
import app.main.core.ui.binding.FragmentU2s1e1Binding;

import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;

public class U2S1E1Fragment extends BaseFragment {

    /**
     * Assembled by hand in onCreateView rather than inflated by the binding class, and null until
     * then; the fields are public because the static helpers updateSelection and onAudioCompleted
     * receive the fragment as a parameter and read them.
     */
    public FragmentU2s1e1Binding binding;
    /**
     * Index of the question most recently started; -1 means none, so the pre-increment in
     * playNextAudio makes the first call play index 0, and stopAudio puts it back to -1.
     */
    public int questionIndex = -1;
    /**
     * Filled in onCreateView with a list holding one question; playNextAudio reads its questions
     * list.
     */
    public ExerciseSection exercise;
    /**
     * At most one player is live: playNextAudio releases the previous one before creating another,
     * stopAudio releases and nulls it, and the play button checks for non-null and isPlaying to
     * choose between stop and play.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Current choice among txt_1_1 to txt_1_4; null before the first click in that group and again
     * after the retry button is pressed. It shows background_selected_answer while the other three
     * show background_x_disable.
     */
    public TextView selectedFirst;
    /**
     * Current choice among txt_2_1 to txt_2_4, kept separately from selectedFirst with the same
     * null and highlight rules.
     */
    public TextView selectedSecond;

    /**
     * Shared by the four first-group views; it gives single-choice behaviour by resetting the
     * previous choice's background before highlighting the clicked one.
     */
    public View.OnClickListener firstGroupListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            var current = ((TextView) v);

            // Clicking the view that is already selected resets it and then highlights it again,
            // so it stays selected.
            if (selectedFirst != null) {
                selectedFirst.setBackgroundResource(R.drawable.background_x_disable);
            }

            selectedFirst = current;
            current.setBackgroundResource(R.drawable.background_selected_answer);
            // Re-evaluates the bottom bar after every click, which also reinstalls the grading
            // listener and hides textView2 even after a correct answer has been shown.
            updateSelection(U2S1E1Fragment.this);
        }
    };

    /**
     * Same single-choice logic as firstGroupListener, but it tracks selectedSecond for the second
     * group.
     */
    public View.OnClickListener secondGroupListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            var current = ((TextView) v);

            if (selectedSecond != null) {
                selectedSecond.setBackgroundResource(R.drawable.background_x_disable);
            }

            selectedSecond = current;
            current.setBackgroundResource(R.drawable.background_selected_answer);
            updateSelection(U2S1E1Fragment.this);
        }
    };

    // Muestra el botón "Calificar" solo cuando hay una opción elegida en cada grupo
    public static void updateSelection(U2S1E1Fragment fragment) {
        // textView2 is the message that showNext makes visible; any new click hides it, so a
        // changed answer must be graded again.
        fragment.binding.textView2.setVisibility(View.GONE);
        // Example: after clicks on txt_1_3 and then txt_2_1 both fields are set and the bar shows
        // "Calificar"; with only txt_1_3 picked, the else branch keeps the bar hidden.
        if (fragment.selectedFirst != null && fragment.selectedSecond != null) {
            fragment.binding.constraintNext.setVisibility(View.VISIBLE);
            fragment.binding.constraintNext.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorNormalBackground));
            fragment.binding.buttonNext.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.buttonNext.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.buttonNext.setVisibility(View.VISIBLE);
            fragment.binding.buttonNext.setText("Calificar");

            // Replaces whatever listener showNext or showRetry left. It is installed only while
            // both selections are set, and the only code that clears them, the retry click, first
            // replaces it, so isCorrectAnswer never sees a null selection.
            fragment.binding.buttonNext.setOnClickListener((v) -> {
                if (fragment.isCorrectAnswer()) {
                    fragment.showNext();
                } else {
                    fragment.showRetry();
                }
            });
        } else {
            // With either group still empty the whole bar, button included, stays hidden.
            fragment.binding.constraintNext.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up each required child of the inflated layout in a fixed order, then creates the
     * exercise data and starts narration before returning the root. Inflation passes no parent and
     * does not attach, leaving the fragment framework to add the returned view.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_u2_s1_e1, null, false);
        // id always holds the id of the lookup most recently attempted, so when a lookup returns
        // null the code falls out of the nested ifs with id still naming that view.
        int id;
        id = R.id.buttonNext;
        //region BindingCode
        TextView buttonNext = view.findViewById(id);
        // Each check guards the next lookup; the first null skips all the rest and reaches the
        // throw at the end of the method.
        if (buttonNext != null) {
            id = R.id.buttonPlay;
            ConstraintLayout buttonPlay = view.findViewById(id);
            if (buttonPlay != null) {
                id = R.id.constraint_back;
                ConstraintLayout constraintBack = view.findViewById(id);
                if (constraintBack != null) {
                    id = R.id.constraint_next;
                    ConstraintLayout constraintNext = view.findViewById(id);
                    if (constraintNext != null) {
                        id = R.id.guideline_box_horizontal_bottom;
                        Guideline guidelineBoxHorizontalBottom = view.findViewById(id);
                        if (guidelineBoxHorizontalBottom != null) {
                            id = R.id.guideline_box_horizontal_top;
                            Guideline guidelineBoxHorizontalTop = view.findViewById(id);
                            if (guidelineBoxHorizontalTop != null) {
                                id = R.id.guideline_box_vertical_end;
                                Guideline guidelineBoxVerticalEnd = view.findViewById(id);
                                if (guidelineBoxVerticalEnd != null) {
                                    id = R.id.guideline_box_vertical_mid_45;
                                    Guideline guidelineBoxVerticalMid45 = view.findViewById(id);
                                    if (guidelineBoxVerticalMid45 != null) {
                                        id = R.id.guideline_box_vertical_mid_55;
                                        Guideline guidelineBoxVerticalMid55 = view.findViewById(id);
                                        if (guidelineBoxVerticalMid55 != null) {
                                            id = R.id.guideline_box_vertical_start;
                                            Guideline guidelineBoxVerticalStart = view.findViewById(id);
                                            if (guidelineBoxVerticalStart != null) {
                                                id = R.id.guideline_box_vertical_start_15;
                                                Guideline guidelineBoxVerticalStart15 = view.findViewById(id);
                                                if (guidelineBoxVerticalStart15 != null) {
                                                    id = R.id.guideline_horizontal_19;
                                                    Guideline guidelineHorizontal19 = view.findViewById(id);
                                                    if (guidelineHorizontal19 != null) {
                                                        id = R.id.guideline_horizontal_29;
                                                        Guideline guidelineHorizontal29 = view.findViewById(id);
                                                        if (guidelineHorizontal29 != null) {
                                                            id = R.id.guideline_horizontal_bottom;
                                                            Guideline guidelineHorizontalBottom = view.findViewById(id);
                                                            if (guidelineHorizontalBottom != null) {
                                                                id = R.id.guideline_horizontal_top;
                                                                Guideline guidelineHorizontalTop = view.findViewById(id);
                                                                if (guidelineHorizontalTop != null) {
                                                                    id = R.id.guideline_horizontal_top_17;
                                                                    Guideline guidelineHorizontalTop17 = view.findViewById(id);
                                                                    if (guidelineHorizontalTop17 != null) {
                                                                        id = R.id.guideline_horizontal_top_88;
                                                                        Guideline guidelineHorizontalTop88 = view.findViewById(id);
                                                                        if (guidelineHorizontalTop88 != null) {
                                                                            id = R.id.guideline_vertical_end;
                                                                            Guideline guidelineVerticalEnd = view.findViewById(id);
                                                                            if (guidelineVerticalEnd != null) {
                                                                                id = R.id.guideline_vertical_start;
                                                                                Guideline guidelineVerticalStart = view.findViewById(id);
                                                                                if (guidelineVerticalStart != null) {
                                                                                    id = R.id.image_speaker;
                                                                                    ImageView imageSpeaker = view.findViewById(id);
                                                                                    if (imageSpeaker != null) {
                                                                                        id = R.id.message;
                                                                                        TextView message = view.findViewById(id);
                                                                                        if (message != null) {
                                                                                            id = R.id.textView2;
                                                                                            TextView textView2 = view.findViewById(id);
                                                                                            if (textView2 != null) {
                                                                                                id = R.id.txt_1_1;
                                                                                                TextView txt11 = view.findViewById(id);
                                                                                                if (txt11 != null) {
                                                                                                    id = R.id.txt_1_2;
                                                                                                    TextView txt12 = view.findViewById(id);
                                                                                                    if (txt12 != null) {
                                                                                                        id = R.id.txt_1_3;
                                                                                                        TextView txt13 = view.findViewById(id);
                                                                                                        if (txt13 != null) {
                                                                                                            id = R.id.txt_1_4;
                                                                                                            TextView txt14 = view.findViewById(id);
                                                                                                            if (txt14 != null) {
                                                                                                                id = R.id.txt_2_1;
                                                                                                                TextView txt21 = view.findViewById(id);
                                                                                                                if (txt21 != null) {
                                                                                                                    id = R.id.txt_2_2;
                                                                                                                    TextView txt22 = view.findViewById(id);
                                                                                                                    if (txt22 != null) {
                                                                                                                        id = R.id.txt_2_3;
                                                                                                                        TextView txt23 = view.findViewById(id);
                                                                                                                        if (txt23 != null) {
                                                                                                                            id = R.id.txt_2_4;
                                                                                                                            TextView txt24 = view.findViewById(id);
                                                                                                                            if (txt24 != null) {
                                                                                                                                id = R.id.txt_question_2;
                                                                                                                                TextView txtQuestion2 = view.findViewById(id);
                                                                                                                                if (txtQuestion2 != null) {
                                                                                                                                    id = R.id.txt_title;
                                                                                                                                    TextView txtTitle = view.findViewById(id);
                                                                                                                                    if (txtTitle != null) {
                                                                                                                                        // The root is cast to ConstraintLayout, so the
                                                                                                                                        // layout's top element must be one.
                                                                                                                                        binding = new FragmentU2s1e1Binding((ConstraintLayout) view,
                                                                                                                                                buttonNext, buttonPlay, constraintBack, constraintNext,
                                                                                                                                                guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop,
                                                                                                                                                guidelineBoxVerticalEnd, guidelineBoxVerticalMid45,
                                                                                                                                                guidelineBoxVerticalMid55, guidelineBoxVerticalStart, guidelineBoxVerticalStart15,
                                                                                                                                                guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom,
                                                                                                                                                guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88,
                                                                                                                                                guidelineVerticalEnd, guidelineVerticalStart, imageSpeaker, message,
                                                                                                                                                textView2, txt11, txt12, txt13, txt14,
                                                                                                                                                txt21, txt22, txt23, txt24, txtQuestion2,
                                                                                                                                                txtTitle);
                                                                                                                                        //endregion

                                                                                                                                        exercise = new ExerciseSection();
                                                                                                                                        // The narrator answer is attached to the question;
                                                                                                                                        // this file itself reads only the question's prompt.
                                                                                                                                        var answer = new Answer();
                                                                                                                                        answer.text = "NARRADOR";
                                                                                                                                        answer.key = "";
                                                                                                                                        answer.extra = CharacterImage.NARRADOR;

                                                                                                                                        var questions = new ArrayList<Question>();

                                                                                                                                        var question = new Question();
                                                                                                                                        question.answer = answer;
                                                                                                                                        // Treated as the name of a raw resource, resolved
                                                                                                                                        // with getIdentifier in playNextAudio; a name that
                                                                                                                                        // resolves to nothing is skipped there.
                                                                                                                                        question.prompt = "n4_u2_s1_a15";
                                                                                                                                        questions.add(question);
                                                                                                                                        exercise.questions = questions;

                                                                                                                                        // Narration starts while the view is still being
                                                                                                                                        // created, before onViewCreated wires the play
                                                                                                                                        // button; binding is already assigned, so the
                                                                                                                                        // speaker icon update in playNextAudio works.
                                                                                                                                        playNextAudio();

                                                                                                                                        // The returned root is the view whose children were
                                                                                                                                        // just checked, so every binding field is non-null
                                                                                                                                        // from here on.
                                                                                                                                        return binding.rootView;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. Example: if guideline_horizontal_19 is absent, id
        // still equals R.id.guideline_horizontal_19 and the exception message carries that view's
        // full resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroy() {
        // All three overrides share the same body: they call super and stop narration, which also
        // resets questionIndex so the next Play starts from the first prompt.
        super.onDestroy();
        stopAudio();
    }

    /**
     * Stopping here means narration never resumes by itself when the fragment returns to the
     * foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopAudio();
    }

    /**
     * Running again after onPause only rewinds the index and icon, because stopAudio skips the
     * player once it is already null.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopAudio();
    }

    /**
     * Shows the wrong-answer state: retry colours and background on the bar, with the button
     * relabelled and given a listener that returns the exercise to an unanswered state.
     */
    public final void showRetry() {
        binding.textView2.setVisibility(View.GONE);
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");

        // The click clears both groups and hides the bar without grading; the next choice clicks
        // call updateSelection, which installs the grading listener again.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All eight views are reset, not only the two that were picked, since both
                // selection fields are cleared right after.
                binding.txt11.setBackgroundResource(R.drawable.background_x_disable);
                binding.txt12.setBackgroundResource(R.drawable.background_x_disable);
                binding.txt13.setBackgroundResource(R.drawable.background_x_disable);
                binding.txt14.setBackgroundResource(R.drawable.background_x_disable);

                binding.txt21.setBackgroundResource(R.drawable.background_x_disable);
                binding.txt22.setBackgroundResource(R.drawable.background_x_disable);
                binding.txt23.setBackgroundResource(R.drawable.background_x_disable);
                binding.txt24.setBackgroundResource(R.drawable.background_x_disable);

                selectedFirst = null;
                selectedSecond = null;
                // Until both groups are chosen again, updateSelection keeps the bar hidden.
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the correct-answer state: textView2 visible, success colours and a "Siguiente" button.
     * A later choice click still calls updateSelection, which hides textView2 and brings the
     * grading button back.
     */
    public final void showNext() {
        binding.textView2.setVisibility(View.VISIBLE);
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");

        // Establece un listener de clic para el botón "Siguiente"
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navega al siguiente ejercicio
                NavController navController = NavigationHelper.findNavController(binding.rootView);
                // The NavController is looked up from the root view at click time, and this action
                // leads to the destination the navigation graph maps it to.
                navController.navigate(R.id.action_u2S1E1Fragment_to_u2S1E2Fragment, null);
            }
        });
    }


    /**
     * Advances to the next question and plays its prompt; the completion listener calls this
     * again, so the questions play back to back until the list runs out. Worked example with the
     * single question built in onCreateView: the first call moves questionIndex from -1 to 0 and
     * plays the prompt; on completion the index becomes 1, which equals the size 1, so stopAudio
     * ends narration and resets the index to -1.
     */
    public final void playNextAudio() {
        questionIndex++;
        // A null list counts as the end, as does any index past the last question.
        if (exercise.questions == null || questionIndex >= exercise.questions.size()) {
            stopAudio();
            return;
        }

        var question = exercise.questions.get(questionIndex);

        // An empty or null prompt ends narration here instead of skipping to the next question,
        // unlike an unresolved name below.
        if (!TextUtils.isEmpty(question.prompt)) {
            // getIdentifier returns 0 when no resource of type raw has that name in this package.
            var resId = getResources().getIdentifier(question.prompt, "raw", requireActivity().getPackageName());
            // Recursing moves on to the next question; each call increments questionIndex, so the
            // chain always stops at the size check.
            if (resId == 0) {
                playNextAudio();
                return;
            }

            // Releases the previous player before creating another, so only one player holds audio
            // at a time.
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = MediaPlayer.create(requireActivity(), resId);
            // Completion goes through onAudioCompleted, which calls playNextAudio for the
            // following question.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    onAudioCompleted(U2S1E1Fragment.this);
                }
            });
            mediaPlayer.setVolume(100f, 100f);
            mediaPlayer.start();

            // The pause icon marks playback in progress; stopAudio swaps the speaker icon back.
            binding.imageSpeaker.setImageResource(R.drawable.ic_pause_24dp);
            // The grading bar is hidden while narration plays and stays hidden after it ends until
            // the next choice click calls updateSelection.
            binding.buttonNext.setVisibility(View.GONE);
            binding.constraintNext.setVisibility(View.GONE);
        } else {
            stopAudio();
        }
    }

    /**
     * Static relay that continues narration on the fragment passed in, used by the anonymous
     * completion listener.
     */
    public static void onAudioCompleted(U2S1E1Fragment fragment) {
        fragment.playNextAudio();
    }

    /**
     * Releases any player, rewinds questionIndex and restores the speaker icon. It reads binding,
     * so it must not run before onCreateView assigns it; a repeat call only resets the index and
     * icon.
     */
    public final void stopAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        questionIndex = -1;
        binding.imageSpeaker.setImageResource(R.drawable.ic_speaker_24dp);
    }

    /**
     * Runs after onCreateView has assigned binding, so every listener below can use it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Looked up once from the fragment's view and captured by the back listener, which pops
        // one step off the navigation stack.
        var navController = NavigationHelper.findNavController(view);
        binding.constraintBack.setOnClickListener(v -> navController.navigateUp());

        binding.buttonPlay.setOnClickListener(v -> {
            // Tapping while narration plays stops it; otherwise playNextAudio advances from
            // questionIndex, which is -1 after any stop, so narration restarts from the first
            // prompt.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                stopAudio();
            } else {
                playNextAudio();
            }
        });

        // The four views of each group share one listener, which gives that group single-choice
        // behaviour; the two groups keep separate selection fields.
        binding.txt11.setOnClickListener(this.firstGroupListener);
        binding.txt12.setOnClickListener(this.firstGroupListener);
        binding.txt13.setOnClickListener(this.firstGroupListener);
        binding.txt14.setOnClickListener(this.firstGroupListener);
        binding.txt21.setOnClickListener(this.secondGroupListener);
        binding.txt22.setOnClickListener(this.secondGroupListener);
        binding.txt23.setOnClickListener(this.secondGroupListener);
        binding.txt24.setOnClickListener(this.secondGroupListener);
    }

    // Las respuestas correctas son txt_1_2 y txt_2_2
    public final boolean isCorrectAnswer() {
        // Compares the ids of the chosen views with those of the bound views. Both selections must
        // be non-null; that holds because only the grading listener installed by updateSelection
        // calls this.
        return selectedFirst.getId() == binding.txt12.getId() &&
                selectedSecond.getId() == binding.txt22.getId();
    }


}
