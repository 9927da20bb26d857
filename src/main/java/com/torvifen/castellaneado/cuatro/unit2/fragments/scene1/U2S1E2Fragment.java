/*
 * Runs a listening and drag-and-drop matching exercise. onCreateView looks up every required view,
 * wraps them in a ProgressPanelBinding and calls playNextAudio. playNextAudio walks
 * section.questions through audioIndex and chains each clip on completion, until stopAudio
 * releases the player and resets the index. Long-pressing one of four answer views starts a drag,
 * and the drop listener on four row slots moves it into an empty slot; once all four are filled it
 * shows a check button. That button runs allAnswersCorrect and leads either to showNextState,
 * which navigates on, or to showWrongAnswerState, whose button returns the answers.
 */
package com.torvifen.castellaneado.cuatro.unit2.fragments.scene1;

import android.content.ClipData;
import android.content.ClipDescription;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;

import app.util.NavigationHelper;
import app.model.ExerciseSection;
import app.model.Question;
import app.base.BaseFragment;
import app.binding.ProgressPanelBinding;
import app.util.DragHelper;
import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;

/**
 * Its fields are shared by the lifecycle callbacks, the drag listeners and the audio methods, and
 * all of them rely on binding having been set by onCreateView first.
 */
public class U2S1E2Fragment extends BaseFragment {

    /**
     * Set once in onCreateView and read by every other method and listener, so nothing that
     * touches it may run before onCreateView has assigned it.
     */
    public ProgressPanelBinding binding;
    /**
     * The answer view most recently long-pressed; the rejected-drop branch and the drag-ended
     * handler use it to make that answer visible again.
     */
    public View draggedView;
    /**
     * The current player, or null when none has been created yet or stopAudio has released it;
     * playNextAudio releases any previous player before creating a new one.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Index of the question now playing, with -1 meaning none; the pre-increment in playNextAudio
     * makes the first call start at 0, and stopAudio sets it back to -1.
     */
    public int audioIndex = -1;
    /**
     * Built in onCreateView with a title and description; playNextAudio reads its questions list
     * and treats null as an empty sequence.
     */
    public ExerciseSection section;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached, because the fragment returns this view and
        // the framework attaches it.
        View root = inflater.inflate(R.layout.fragment_u2_s1_e2, null, false);
        // id keeps the view being looked up, for the error message when it is missing
        int id = R.id.buttonNext;
        // Each step records the ID before looking it up, so the first lookup that returns null
        // skips every nested if and reaches the throw below with id naming that view. For example,
        // if constraint_back is missing, id holds R.id.constraint_back and the exception message
        // contains its resource name.
        TextView buttonNext = root.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            id = R.id.buttonPlay;
            ConstraintLayout buttonPlay = root.findViewById(R.id.buttonPlay);
            if (buttonPlay != null) {
                id = R.id.cl_linear;
                ConstraintLayout clLinear = root.findViewById(R.id.cl_linear);
                if (clLinear != null) {
                    id = R.id.constraint_answer_1;
                    ConstraintLayout constraintAnswer1 = root.findViewById(R.id.constraint_answer_1);
                    if (constraintAnswer1 != null) {
                        id = R.id.constraint_answer_2;
                        ConstraintLayout constraintAnswer2 = root.findViewById(R.id.constraint_answer_2);
                        if (constraintAnswer2 != null) {
                            id = R.id.constraint_answer_3;
                            ConstraintLayout constraintAnswer3 = root.findViewById(R.id.constraint_answer_3);
                            if (constraintAnswer3 != null) {
                                id = R.id.constraint_answer_4;
                                ConstraintLayout constraintAnswer4 = root.findViewById(R.id.constraint_answer_4);
                                if (constraintAnswer4 != null) {
                                    id = R.id.constraint_back;
                                    ConstraintLayout constraintBack = root.findViewById(R.id.constraint_back);
                                    if (constraintBack != null) {
                                        id = R.id.constraint_next;
                                        ConstraintLayout constraintNext = root.findViewById(R.id.constraint_next);
                                        if (constraintNext != null) {
                                            id = R.id.guideline_box_horizontal_bottom;
                                            Guideline guidelineBoxHorizontalBottom = root.findViewById(R.id.guideline_box_horizontal_bottom);
                                            if (guidelineBoxHorizontalBottom != null) {
                                                id = R.id.guideline_box_horizontal_top;
                                                Guideline guidelineBoxHorizontalTop = root.findViewById(R.id.guideline_box_horizontal_top);
                                                if (guidelineBoxHorizontalTop != null) {
                                                    id = R.id.guideline_box_vertical_end;
                                                    Guideline guidelineBoxVerticalEnd = root.findViewById(R.id.guideline_box_vertical_end);
                                                    if (guidelineBoxVerticalEnd != null) {
                                                        id = R.id.guideline_box_vertical_start;
                                                        Guideline guidelineBoxVerticalStart = root.findViewById(R.id.guideline_box_vertical_start);
                                                        if (guidelineBoxVerticalStart != null) {
                                                            id = R.id.guideline_horizontal_19;
                                                            Guideline guidelineHorizontal19 = root.findViewById(R.id.guideline_horizontal_19);
                                                            if (guidelineHorizontal19 != null) {
                                                                id = R.id.guideline_horizontal_29;
                                                                Guideline guidelineHorizontal29 = root.findViewById(R.id.guideline_horizontal_29);
                                                                if (guidelineHorizontal29 != null) {
                                                                    id = R.id.guideline_horizontal_bottom;
                                                                    Guideline guidelineHorizontalBottom = root.findViewById(R.id.guideline_horizontal_bottom);
                                                                    if (guidelineHorizontalBottom != null) {
                                                                        id = R.id.guideline_horizontal_top;
                                                                        Guideline guidelineHorizontalTop = root.findViewById(R.id.guideline_horizontal_top);
                                                                        if (guidelineHorizontalTop != null) {
                                                                            id = R.id.guideline_vertical_end;
                                                                            Guideline guidelineVerticalEnd = root.findViewById(R.id.guideline_vertical_end);
                                                                            if (guidelineVerticalEnd != null) {
                                                                                id = R.id.guideline_vertical_start;
                                                                                Guideline guidelineVerticalStart = root.findViewById(R.id.guideline_vertical_start);
                                                                                if (guidelineVerticalStart != null) {
                                                                                    id = R.id.image_speaker;
                                                                                    ImageView imageSpeaker = root.findViewById(R.id.image_speaker);
                                                                                    if (imageSpeaker != null) {
                                                                                        id = R.id.linear_answers;
                                                                                        LinearLayout linearAnswers = root.findViewById(R.id.linear_answers);
                                                                                        if (linearAnswers != null) {
                                                                                            id = R.id.linear_part_2_sentence_1;
                                                                                            LinearLayout linearPart2Sentence1 = root.findViewById(R.id.linear_part_2_sentence_1);
                                                                                            if (linearPart2Sentence1 != null) {
                                                                                                id = R.id.linear_part_2_sentence_2;
                                                                                                LinearLayout linearPart2Sentence2 = root.findViewById(R.id.linear_part_2_sentence_2);
                                                                                                if (linearPart2Sentence2 != null) {
                                                                                                    id = R.id.linear_part_2_sentence_3;
                                                                                                    LinearLayout linearPart2Sentence3 = root.findViewById(R.id.linear_part_2_sentence_3);
                                                                                                    if (linearPart2Sentence3 != null) {
                                                                                                        id = R.id.linear_part_2_sentence_4;
                                                                                                        LinearLayout linearPart2Sentence4 = root.findViewById(R.id.linear_part_2_sentence_4);
                                                                                                        if (linearPart2Sentence4 != null) {
                                                                                                            id = R.id.ln_1;
                                                                                                            ConstraintLayout ln1 = root.findViewById(R.id.ln_1);
                                                                                                            if (ln1 != null) {
                                                                                                                id = R.id.ln_2;
                                                                                                                ConstraintLayout ln2 = root.findViewById(R.id.ln_2);
                                                                                                                if (ln2 != null) {
                                                                                                                    id = R.id.ln_3;
                                                                                                                    ConstraintLayout ln3 = root.findViewById(R.id.ln_3);
                                                                                                                    if (ln3 != null) {
                                                                                                                        id = R.id.ln_4;
                                                                                                                        ConstraintLayout ln4 = root.findViewById(R.id.ln_4);
                                                                                                                        if (ln4 != null) {
                                                                                                                            id = R.id.message;
                                                                                                                            TextView message = root.findViewById(R.id.message);
                                                                                                                            if (message != null) {
                                                                                                                                id = R.id.subitle_conversation;
                                                                                                                                TextView subitleConversation = root.findViewById(R.id.subitle_conversation);
                                                                                                                                if (subitleConversation != null) {
                                                                                                                                    id = R.id.title_conversation;
                                                                                                                                    TextView titleConversation = root.findViewById(R.id.title_conversation);
                                                                                                                                    if (titleConversation != null) {
                                                                                                                                        id = R.id.txt_answer_1;
                                                                                                                                        TextView txtAnswer1 = root.findViewById(R.id.txt_answer_1);
                                                                                                                                        if (txtAnswer1 != null) {
                                                                                                                                            id = R.id.txt_answer_2;
                                                                                                                                            TextView txtAnswer2 = root.findViewById(R.id.txt_answer_2);
                                                                                                                                            if (txtAnswer2 != null) {
                                                                                                                                                id = R.id.txt_answer_3;
                                                                                                                                                TextView txtAnswer3 = root.findViewById(R.id.txt_answer_3);
                                                                                                                                                if (txtAnswer3 != null) {
                                                                                                                                                    id = R.id.txt_answer_4;
                                                                                                                                                    TextView txtAnswer4 = root.findViewById(R.id.txt_answer_4);
                                                                                                                                                    if (txtAnswer4 != null) {
                                                                                                                                                        id = R.id.txt_part_1_sentence_1;
                                                                                                                                                        TextView txtPart1Sentence1 = root.findViewById(R.id.txt_part_1_sentence_1);
                                                                                                                                                        if (txtPart1Sentence1 != null) {
                                                                                                                                                            id = R.id.txt_part_1_sentence_2;
                                                                                                                                                            TextView txtPart1Sentence2 = root.findViewById(R.id.txt_part_1_sentence_2);
                                                                                                                                                            if (txtPart1Sentence2 != null) {
                                                                                                                                                                id = R.id.txt_part_1_sentence_3;
                                                                                                                                                                TextView txtPart1Sentence3 = root.findViewById(R.id.txt_part_1_sentence_3);
                                                                                                                                                                if (txtPart1Sentence3 != null) {
                                                                                                                                                                    id = R.id.txt_part_1_sentence_4;
                                                                                                                                                                    TextView txtPart1Sentence4 = root.findViewById(R.id.txt_part_1_sentence_4);
                                                                                                                                                                    if (txtPart1Sentence4 != null) {


                                                                                                                                                                        // The inflated root must itself be a
                                                                                                                                                                        // ConstraintLayout or this cast throws
                                                                                                                                                                        // ClassCastException; the binding receives every
                                                                                                                                                                        // view found above, in lookup order.
                                                                                                                                                                        binding = new ProgressPanelBinding((ConstraintLayout) root, buttonNext, buttonPlay, clLinear, constraintAnswer1, constraintAnswer2, constraintAnswer3, constraintAnswer4, constraintBack, constraintNext, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineVerticalEnd, guidelineVerticalStart, imageSpeaker, linearAnswers, linearPart2Sentence1, linearPart2Sentence2, linearPart2Sentence3, linearPart2Sentence4, ln1, ln2, ln3, ln4, message, subitleConversation, titleConversation, txtAnswer1, txtAnswer2, txtAnswer3, txtAnswer4, txtPart1Sentence1, txtPart1Sentence2, txtPart1Sentence3, txtPart1Sentence4);



                                                                                                                                                                        // The title and description come from string
                                                                                                                                                                        // resources read through the activity, so this needs
                                                                                                                                                                        // the fragment to be attached or requireActivity
                                                                                                                                                                        // throws.
                                                                                                                                                                        section = new ExerciseSection();
                                                                                                                                                                        section.title = requireActivity().getString(R.string.unidad_1_actividad_1_titulo);
                                                                                                                                                                        section.description = requireActivity().getString(R.string.unidad_1_actividad_1_subtitulo);
                                                                                                                                                                        new ArrayList<>();

                                                                                                                                                                        // binding is assigned above before this call because
                                                                                                                                                                        // playNextAudio ends by changing binding.iconImage.
                                                                                                                                                                        // Audio therefore starts as soon as the view is
                                                                                                                                                                        // built, before onViewCreated wires the listeners.
                                                                                                                                                                        playNextAudio();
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the recorded integer
        // ID into its readable name for the exception.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * onDestroy, onPause and onStop share this body. Each calls super and stops audio, which resets the sequence to its
     * first question.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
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

    /**
     * Shows the retry panel after a failed check. It replaces titleText's click listener, so the
     * check action installed by the drop handler is gone until a later drop again finds all four
     * rows filled and reinstalls it.
     */
    public final void showWrongAnswerState() {
        binding.labelOne.setVisibility(View.GONE);
        binding.panelFive.setVisibility(View.VISIBLE);

        // The panel background and the button drawable are what tell this state apart from the
        // check and next states, which reuse the same panel and button.
        binding.panelFive.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.titleText.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.titleText.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.titleText.setText("Intentalo de nuevo");
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves every placed answer back to its original container
                View one = binding.rowOne.getChildAt(0);
                // The row must be emptied before addView below, since a view that still has a
                // parent cannot be added to another container.
                binding.rowOne.removeAllViews();
                // Putting the dotted border back marks the slot as empty again; the drop handler
                // clears it when an answer lands.
                binding.rowOne.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_dotted_lite_border));
                binding.bodyLayout.addView(one);

                View two = binding.rowTwo.getChildAt(0);
                binding.rowTwo.removeAllViews();
                binding.rowTwo.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.panelOne.addView(two);

                View three = binding.rowThree.getChildAt(0);
                binding.rowThree.removeAllViews();
                binding.rowThree.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.panelTwo.addView(three);

                View four = binding.rowFour.getChildAt(0);
                binding.rowFour.removeAllViews();
                binding.rowFour.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.panelThree.addView(four);

                // Hiding the panel removes the button until a drop fills all rows again and shows
                // the check button.
                binding.panelFive.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shown when every slot holds its matching answer. labelOne is made visible here, whereas the
     * wrong-answer state and every drop hide it.
     */
    public final void showNextState() {
        binding.labelOne.setVisibility(View.VISIBLE);
        binding.panelFive.setVisibility(View.VISIBLE);

        // Same panel and button as the other states, only with the success colours, so whichever
        // listener titleText holds decides what the single button does.
        binding.panelFive.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.titleText.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.titleText.setVisibility(View.VISIBLE);
        binding.titleText.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.titleText.setText("Siguiente");
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getView() is read at click time, so the navigation uses the fragment's current
                // root view.
                NavigationHelper.findNavController(getView()).navigate(R.id.action_u2S1E2Fragment_to_u2S1E3Fragment, null);
            }
        });
    }

    /**
     * Advances audioIndex and plays the raw resource named by that question's prompt, stopping at
     * the end of the list or on an empty prompt. The header toggle calls it to start playback, and
     * each clip's completion calls it to move to the next clip.
     */
    public final void playNextAudio() {
        audioIndex++;
        // Running past the end stops and resets, so a finished sequence leaves audioIndex at -1
        // and the speaker icon restored. A null questions list behaves the same way on the first
        // call.
        if (section.questions == null || audioIndex >= section.questions.size()) {
            stopAudio();
            return;
        }

        Question currentQuestion = section.questions.get(audioIndex);
        // An empty prompt ends the whole sequence here instead of skipping to the next question,
        // unlike a prompt that has no matching resource below.
        if (TextUtils.isEmpty(currentQuestion.prompt)) {
            stopAudio();
            return;
        }

        // The prompt is used as the name of a raw resource in the app's own package; getIdentifier
        // returns 0 when no resource has that name.
        int resId = getResources().getIdentifier(currentQuestion.prompt, "raw", requireActivity().getPackageName());
        // Example: with prompts "a" (no raw resource) and "b", the first call moves audioIndex to
        // 0, finds no resource and recurses to index 1, which plays "b". Its completion moves the
        // index to 2, past the end, and stopAudio resets it to -1. Each further consecutive
        // missing resource adds one level of recursion.
        if (resId == 0) {
            // Skip entries without a matching raw resource
            playNextAudio();
            return;
        }

        // Any earlier player is stopped and released before being replaced, so two clips never
        // overlap and the old native player is freed.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = MediaPlayer.create(requireActivity(), resId);
        // Completion calls back into playNextAudio, so clips chain on their own until the end of
        // the list or an empty prompt.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playNextAudio();
            }
        });
        mediaPlayer.setVolume(100f, 100f);
        mediaPlayer.start();

        // The pause icon marks playback in progress; stopAudio switches it back to the speaker
        // icon.
        binding.iconImage.setImageResource(R.drawable.ic_pause_24dp);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looked up once from the created view and captured by the back button's lambda.
        final NavController navControllerLevels = NavigationHelper.findNavController(view);

        binding.buttonBack.setOnClickListener(v -> navControllerLevels.navigateUp());

        // Tapping the header toggles playback. Because stopAudio resets audioIndex to -1, a tap
        // after stopping restarts from the first question instead of resuming.
        binding.headerLayout.setOnClickListener(v -> {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                stopAudio();
            } else {
                playNextAudio();
            }
        });

        // All four answers share one long-click listener, which starts their drag.
        binding.labelTwo.setOnLongClickListener(answerLongClickListener);
        binding.labelThree.setOnLongClickListener(answerLongClickListener);
        binding.labelFour.setOnLongClickListener(answerLongClickListener);
        binding.labelFive.setOnLongClickListener(answerLongClickListener);

        // The four rows are the only drop targets registered here, so releasing an answer anywhere
        // else ends the drag with a false result.
        binding.rowOne.setOnDragListener(answerDragListener);
        binding.rowTwo.setOnDragListener(answerDragListener);
        binding.rowThree.setOnDragListener(answerDragListener);
        binding.rowFour.setOnDragListener(answerDragListener);

    }

    // Each sentence slot must hold its matching answer
    public final boolean allAnswersCorrect() {
        // Compares the ID of each row's first child with the expected answer: rowOne needs
        // labelFive, rowTwo labelThree, rowThree labelFour and rowFour labelTwo. getChildAt(0) is
        // null for an empty row, so this must only run when all four hold a child, which the drop
        // handler checks before offering the button. Example: labelTwo placed in rowOne fails the
        // first test and returns false at once.
        if (binding.rowOne.getChildAt(0).getId() != binding.labelFive.getId())
            return false;
        if (binding.rowTwo.getChildAt(0).getId() != binding.labelThree.getId())
            return false;
        if (binding.rowThree.getChildAt(0).getId() != binding.labelFour.getId())
            return false;
        return binding.rowFour.getChildAt(0).getId() == binding.labelTwo.getId();
    }


    /**
     * Starts a drag for a long-pressed answer. The answer's tag must be a CharSequence, because it
     * is cast for the clip item and its text also becomes the clip label.
     */
    public View.OnLongClickListener answerLongClickListener = new View.OnLongClickListener() {


        @Override
        public boolean onLongClick(View v) {

            ClipData.Item item = new ClipData.Item((CharSequence) v.getTag());

            // Declaring plain text is what lets each row accept the drag in ACTION_DRAG_STARTED.
            String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};

            ClipData dragData = new ClipData(v.getTag().toString(), clipDescription, item);

            // The pressed view is passed as local state, and the drop handler reads it back with
            // getLocalState to know which view to move.
            DragHelper.startDrag(v, dragData, v, 0,View.INVISIBLE);

            // Also kept as a field, since the rejected-drop and drag-ended branches restore its
            // visibility through draggedView rather than through the event.
            draggedView = v;

            // Returning true marks the long click as consumed.
            return true;
        }
    };

    /**
     * Receives drag events for the four rows: it accepts plain-text drags, moves a dropped answer
     * into an empty row and offers the check button once every row is filled.
     */
    public View.OnDragListener answerDragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // Only clips declaring text/plain are accepted; returning false here means
                    // this row gets no further events for the current drag.
                    return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
                case DragEvent.ACTION_DRAG_ENTERED:
                    return true;
                case DragEvent.ACTION_DRAG_LOCATION:
                    // Falls through to the final return true, like the other accepted actions.
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    return true;
                case DragEvent.ACTION_DROP:
                    // The local state set in startDrag is the answer view. Its current parent is
                    // the container it is taken from, either its starting container or another
                    // row.
                    View dragged = (View) event.getLocalState();
                    ViewGroup owner = (ViewGroup) dragged.getParent();
                    // Only an empty slot accepts the dragged answer
                    if ((v instanceof LinearLayout) && ((LinearLayout) v).getChildCount() == 0) {
                        // Removing the view from its owner first is required, since addView throws
                        // if the view still has a parent.
                        owner.removeView(dragged);
                        LinearLayout container = (LinearLayout) v;
                        // Clearing the dotted background marks the slot as filled; the retry
                        // handler restores it.
                        container.setBackgroundResource(0);
                        container.addView(dragged);
                        container.setBackground(null);
                        dragged.setVisibility(View.VISIBLE);
                    }else{
                        // A drop on an occupied slot or on a target that is not a LinearLayout
                        // leaves the answer where it was and only shows it again.
                        draggedView.setVisibility(View.VISIBLE);
                    }

                    // Every drop hides labelOne, whether or not the answer moved.
                    binding.labelOne.setVisibility(View.GONE);

                    // The check button is offered only once every row has a child. For example,
                    // dropping the last answer into the one remaining empty row makes all four
                    // non-null and installs onCheckClicked as titleText's listener.
                    if (binding.rowFour.getChildAt(0) != null && binding.rowTwo.getChildAt(0) != null && binding.rowOne.getChildAt(0) != null && binding.rowThree.getChildAt(0) != null) {
                        binding.panelFive.setVisibility(View.VISIBLE);
                        binding.panelFive.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
                        binding.titleText.setTextColor(requireActivity().getColor(R.color.colorWhite));
                        binding.titleText.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.titleText.setText("Calificar");
                        binding.titleText.setOnClickListener((View.OnClickListener) view -> onCheckClicked(view));
                    }

                    // Returns true even when the answer was sent back, so the drop counts as
                    // handled and ACTION_DRAG_ENDED then sees a true result.
                    return true;
                case DragEvent.ACTION_DRAG_ENDED:
                    // A false result means no row handled the drop, for example when it is
                    // released outside the rows, so the answer is shown again in its original
                    // place.
                    if (!event.getResult()) {
                        draggedView.setVisibility(View.VISIBLE);
                    }
                    return true;
                default:
                    // Actions not listed above are reported as not handled.
                    return false;
            }
            return true;
        }
    };


    /**
     * Releases the current player, if there is one, and rewinds the sequence. The lifecycle
     * callbacks and the header toggle call it, and so does playNextAudio at the end of its list or
     * on an empty prompt.
     */
    public final void stopAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Resetting here is what makes the next playNextAudio call start again at question 0.
        audioIndex = -1;
        binding.iconImage.setImageResource(R.drawable.ic_speaker_24dp);
    }

    /**
     * Attached to titleText by the drop handler once every row is filled; it passes the outcome to
     * one of the two panel states.
     */
    public void onCheckClicked(View view) {

        if (allAnswersCorrect())
            showNextState();
        else
            showWrongAnswerState();

    }

}
