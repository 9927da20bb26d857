/*
 * Runs an ordering exercise with narrated audio. Four draggable answer views are dropped into four
 * rows that each take one view, and a play button reads out a short narrated script. onCreateView
 * looks up every view, wraps them in the binding that all later methods read, and builds the
 * script. onViewCreated then wires the buttons, the long-press drag sources and the row drop
 * targets. The drop handler shows a grading button once every row is filled; grading compares the
 * rows to a fixed order and either moves on or resets. Playback state is shared by the play
 * button, the completion chain and the lifecycle callbacks.
 */
package com.torvifen.castellaneado.cuatro.unit3.scene1.fragments;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;

import app.util.NavigationHelper;
import app.binding.OrderSummaryBinding2;
import app.model.ExerciseSection;
import app.model.Question;
import app.model.Answer;
import app.model.character.CharacterImage;
import app.util.DragHelper;

import java.util.ArrayList;

/**
 * Keeps its binding, script, player and drag state in public fields that the listeners below read
 * and write, so those fields are the shared state between every handler.
 */
public class U3E1Fragment extends Fragment {

    /**
     * The one active MediaPlayer, or null when nothing is loaded. stopPlayback and playNextLine
     * both release it before dropping the reference, so the native player is freed whenever
     * playback stops or a new line replaces the old one.
     */
    public MediaPlayer player;

    /**
     * Position in conversation.questions of the line now playing. The value -1 means idle;
     * playNextLine increments before reading, so starting from -1 the first line played is index
     * 0.
     */
    public int currentIndex = -1;

    /**
     * Set only in onCreateView. Every handler, and stopPlayback from the lifecycle callbacks,
     * dereferences it, so none of them may run before the view has been created.
     */
    public OrderSummaryBinding2 binding;
    /**
     * The narrated script built in onCreateView; playNextLine walks its questions list in order
     * and treats each prompt as the name of a raw audio resource.
     */
    public ExerciseSection conversation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout_ attributes of the root element are not applied
        // here; the host attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_u3_e1, null, false);
        // Before each lookup, id is set to that lookup's resource ID. If a lookup fails, control
        // falls out of the nested checks with id still naming the view that was not found, and the
        // exception at the end reports it.
        int id = R.id.buttonNext;
        TextView buttonNext = view.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            id = R.id.buttonPlay;
            ConstraintLayout buttonPlay = view.findViewById(R.id.buttonPlay);
            if (buttonPlay != null) {
                id = R.id.cl_linear;
                ConstraintLayout clLinear = view.findViewById(R.id.cl_linear);
                if (clLinear != null) {
                    id = R.id.constraint_answer_1;
                    ConstraintLayout constraintAnswer1 = view.findViewById(R.id.constraint_answer_1);
                    if (constraintAnswer1 != null) {
                        id = R.id.constraint_answer_2;
                        ConstraintLayout constraintAnswer2 = view.findViewById(R.id.constraint_answer_2);
                        if (constraintAnswer2 != null) {
                            id = R.id.constraint_answer_3;
                            ConstraintLayout constraintAnswer3 = view.findViewById(R.id.constraint_answer_3);
                            if (constraintAnswer3 != null) {
                                id = R.id.constraint_answer_4;
                                ConstraintLayout constraintAnswer4 = view.findViewById(R.id.constraint_answer_4);
                                if (constraintAnswer4 != null) {
                                    id = R.id.constraint_back;
                                    ConstraintLayout constraintBack = view.findViewById(R.id.constraint_back);
                                    if (constraintBack != null) {
                                        id = R.id.constraint_next;
                                        ConstraintLayout constraintNext = view.findViewById(R.id.constraint_next);
                                        if (constraintNext != null) {
                                            id = R.id.guideline_box_horizontal_bottom;
                                            Guideline guideBoxHorizontal10 = view.findViewById(R.id.guideline_box_horizontal_bottom);
                                            if (guideBoxHorizontal10 != null) {
                                                id = R.id.guideline_box_horizontal_top;
                                                Guideline guideBoxHorizontal18 = view.findViewById(R.id.guideline_box_horizontal_top);
                                                if (guideBoxHorizontal18 != null) {
                                                    id = R.id.guideline_box_vertical_end;
                                                    Guideline guideBoxVertical11 = view.findViewById(R.id.guideline_box_vertical_end);
                                                    if (guideBoxVertical11 != null) {
                                                        id = R.id.guideline_box_vertical_start;
                                                        Guideline guideBoxVertical2 = view.findViewById(R.id.guideline_box_vertical_start);
                                                        if (guideBoxVertical2 != null) {
                                                            id = R.id.guideline_horizontal_19;
                                                            Guideline guideHorizontal19 = view.findViewById(R.id.guideline_horizontal_19);
                                                            if (guideHorizontal19 != null) {
                                                                id = R.id.guideline_horizontal_29;
                                                                Guideline guideHorizontal29 = view.findViewById(R.id.guideline_horizontal_29);
                                                                if (guideHorizontal29 != null) {
                                                                    id = R.id.guideline_horizontal_bottom;
                                                                    Guideline guidelineHorizontalBottom = view.findViewById(R.id.guideline_horizontal_bottom);
                                                                    if (guidelineHorizontalBottom != null) {
                                                                        id = R.id.guideline_horizontal_top;
                                                                        Guideline guidelineHorizontalTop = view.findViewById(R.id.guideline_horizontal_top);
                                                                        if (guidelineHorizontalTop != null) {
                                                                            id = R.id.guideline_vertical_end;
                                                                            Guideline guidelineVerticalEnd = view.findViewById(R.id.guideline_vertical_end);
                                                                            if (guidelineVerticalEnd != null) {
                                                                                id = R.id.guideline_vertical_start;
                                                                                Guideline guidelineVerticalStart = view.findViewById(R.id.guideline_vertical_start);
                                                                                if (guidelineVerticalStart != null) {
                                                                                    id = R.id.image_speaker;
                                                                                    ImageView imageSpeaker = view.findViewById(R.id.image_speaker);
                                                                                    if (imageSpeaker != null) {
                                                                                        id = R.id.linear_answers;
                                                                                        LinearLayout linearAnswers = view.findViewById(R.id.linear_answers);
                                                                                        if (linearAnswers != null) {
                                                                                            id = R.id.linear_part_2_sentence_1;
                                                                                            LinearLayout linearPart2Sentence = view.findViewById(R.id.linear_part_2_sentence_1);
                                                                                            if (linearPart2Sentence != null) {
                                                                                                id = R.id.linear_part_2_sentence_2;
                                                                                                LinearLayout linearPart2Sentence2 = view.findViewById(R.id.linear_part_2_sentence_2);
                                                                                                if (linearPart2Sentence2 != null) {
                                                                                                    id = R.id.linear_part_2_sentence_3;
                                                                                                    LinearLayout linearPart2Sentence3 = view.findViewById(R.id.linear_part_2_sentence_3);
                                                                                                    if (linearPart2Sentence3 != null) {
                                                                                                        id = R.id.linear_part_2_sentence_4;
                                                                                                        LinearLayout linearPart2Sentence4 = view.findViewById(R.id.linear_part_2_sentence_4);
                                                                                                        if (linearPart2Sentence4 != null) {
                                                                                                            id = R.id.ln_1;
                                                                                                            ConstraintLayout ln1 = view.findViewById(R.id.ln_1);
                                                                                                            if (ln1 != null) {
                                                                                                                id = R.id.ln_2;
                                                                                                                ConstraintLayout ln2 = view.findViewById(R.id.ln_2);
                                                                                                                if (ln2 != null) {
                                                                                                                    id = R.id.ln_3;
                                                                                                                    ConstraintLayout ln3 = view.findViewById(R.id.ln_3);
                                                                                                                    if (ln3 != null) {
                                                                                                                        id = R.id.ln_4;
                                                                                                                        ConstraintLayout ln4 = view.findViewById(R.id.ln_4);
                                                                                                                        if (ln4 != null) {
                                                                                                                            id = R.id.message;
                                                                                                                            TextView message = view.findViewById(R.id.message);
                                                                                                                            if (message != null) {
                                                                                                                                id = R.id.subitle_conversation;
                                                                                                                                TextView subitleConversation = view.findViewById(R.id.subitle_conversation);
                                                                                                                                if (subitleConversation != null) {
                                                                                                                                    id = R.id.title_conversation;
                                                                                                                                    TextView titleConversation = view.findViewById(R.id.title_conversation);
                                                                                                                                    if (titleConversation != null) {
                                                                                                                                        id = R.id.txt_answer_1;
                                                                                                                                        TextView txtAnswer1 = view.findViewById(R.id.txt_answer_1);
                                                                                                                                        if (txtAnswer1 != null) {
                                                                                                                                            id = R.id.txt_answer_2;
                                                                                                                                            TextView txtAnswer2 = view.findViewById(R.id.txt_answer_2);
                                                                                                                                            if (txtAnswer2 != null) {
                                                                                                                                                id = R.id.txt_answer_3;
                                                                                                                                                TextView txtAnswer3 = view.findViewById(R.id.txt_answer_3);
                                                                                                                                                if (txtAnswer3 != null) {
                                                                                                                                                    id = R.id.txt_answer_4;
                                                                                                                                                    TextView txtAnswer4 = view.findViewById(R.id.txt_answer_4);
                                                                                                                                                    if (txtAnswer4 != null) {
                                                                                                                                                        id = R.id.txt_part_1_sentence_1;
                                                                                                                                                        TextView txtPart1Sentence1 = view.findViewById(R.id.txt_part_1_sentence_1);
                                                                                                                                                        if (txtPart1Sentence1 != null) {
                                                                                                                                                            id = R.id.txt_part_1_sentence_2;
                                                                                                                                                            TextView txtPart1Sentence2 = view.findViewById(R.id.txt_part_1_sentence_2);
                                                                                                                                                            if (txtPart1Sentence2 != null) {
                                                                                                                                                                id = R.id.txt_part_1_sentence_3;
                                                                                                                                                                TextView txtPart1Sentence3 = view.findViewById(R.id.txt_part_1_sentence_3);
                                                                                                                                                                if (txtPart1Sentence3 != null) {
                                                                                                                                                                    id = R.id.txt_part_1_sentence_4;
                                                                                                                                                                    TextView txtPart1Sentence4 = view.findViewById(R.id.txt_part_1_sentence_4);
                                                                                                                                                                    if (txtPart1Sentence4 != null) {
                                                                                                                                                                        // Reached only when every lookup above succeeded.
                                                                                                                                                                        // The root is cast to ConstraintLayout, so the
                                                                                                                                                                        // layout's root element must be one. The arguments
                                                                                                                                                                        // are positional, so their order has to match the
                                                                                                                                                                        // binding's constructor.
                                                                                                                                                                        binding = new OrderSummaryBinding2((ConstraintLayout) view, buttonNext, buttonPlay, clLinear, constraintAnswer1, constraintAnswer2, constraintAnswer3, constraintAnswer4, constraintBack, constraintNext, guideBoxHorizontal10, guideBoxHorizontal18, guideBoxVertical11, guideBoxVertical2, guideHorizontal19, guideHorizontal29, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineVerticalEnd, guidelineVerticalStart, imageSpeaker, linearAnswers, linearPart2Sentence, linearPart2Sentence2, linearPart2Sentence3, linearPart2Sentence4, ln1, ln2, ln3, ln4, message, subitleConversation, titleConversation, txtAnswer1, txtAnswer2, txtAnswer3, txtAnswer4, txtPart1Sentence1, txtPart1Sentence2, txtPart1Sentence3, txtPart1Sentence4);

                                                                                                                                                                        // The script is rebuilt on every view creation.
                                                                                                                                                                        // Title and description come from string resources
                                                                                                                                                                        // through requireActivity, so the fragment must
                                                                                                                                                                        // already be attached at this point.
                                                                                                                                                                        conversation = new ExerciseSection();
                                                                                                                                                                        conversation.title = requireActivity().getString(R.string.unidad_1_actividad_1_titulo);
                                                                                                                                                                        conversation.description = requireActivity().getString(R.string.unidad_1_actividad_1_subtitulo);

                                                                                                                                                                        // A single Answer object is shared by all three
                                                                                                                                                                        // lines, so changing one of its fields later changes
                                                                                                                                                                        // the speaker of every line. key is left empty and
                                                                                                                                                                        // extra carries the narrator's character image.
                                                                                                                                                                        Answer narrator = new Answer();
                                                                                                                                                                        narrator.text = "NARRADOR";
                                                                                                                                                                        narrator.key = "";
                                                                                                                                                                        narrator.extra = CharacterImage.NARRADOR;
                                                                                                                                                                        ArrayList<Question> questions = new ArrayList<>();
                                                                                                                                                                        Question first = new Question();
                                                                                                                                                                        first.answer = narrator;
                                                                                                                                                                        // The prompt is not display text but the name of a
                                                                                                                                                                        // raw resource. playNextLine resolves it with
                                                                                                                                                                        // getIdentifier, so it must match an audio file name
                                                                                                                                                                        // under res/raw exactly.
                                                                                                                                                                        first.prompt = "n4_u3_s1_21";
                                                                                                                                                                        // adds the question to the list and hands back a fresh one
                                                                                                                                                                        Question second = DragHelper.addQuestion(questions, first);
                                                                                                                                                                        // Each returned question has to be filled in before
                                                                                                                                                                        // it is passed to the next addQuestion call, which
                                                                                                                                                                        // stores it as given.
                                                                                                                                                                        second.answer = narrator;
                                                                                                                                                                        second.prompt = "n4_u3_s1_22";
                                                                                                                                                                        Question third = DragHelper.addQuestion(questions, second);
                                                                                                                                                                        third.answer = narrator;
                                                                                                                                                                        third.prompt = "n4_u3_s1_23";
                                                                                                                                                                        // The last question is added directly because no
                                                                                                                                                                        // successor is needed after it. The script is then
                                                                                                                                                                        // complete and is stored on the section for
                                                                                                                                                                        // playNextLine to walk.
                                                                                                                                                                        questions.add(third);
                                                                                                                                                                        conversation.questions = questions;

                                                                                                                                                                        return binding.rootLayout;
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
        // Reached only when some lookup returned null. getResourceName turns the saved id into its
        // full package:type/name form for the message.
        String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        // Failing at creation, rather than returning a partly bound view, means later code never
        // meets a null binding field.
        throw new NullPointerException(concat);
    }

    @Override
    public void onDestroy() {
        // Stops any audio. stopPlayback also rewinds the line index to the start.
        super.onDestroy();
        stopPlayback();
    }

    @Override
    public void onPause() {
        // Same effect as onDestroy: stops and rewinds playback.
        super.onPause();
        // onPause runs before onStop, so stopPlayback usually runs twice in a row. The second call
        // finds player null and only resets the index and the icon again, with no further effect.
        stopPlayback();
    }

    @Override
    public void onStop() {
        // Same effect as onDestroy: stops and rewinds playback.
        super.onStop();
        stopPlayback();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The controller is looked up once and captured by the back-button lambda below.
        NavController controller = NavigationHelper.findNavController(view);

        // navigateUp returns to the previous destination in the navigation graph.
        binding.backButton.setOnClickListener(v -> controller.navigateUp());

        // The play button works as a toggle. Pressing it while a line is playing stops and
        // rewinds, so the next press restarts from the first line instead of resuming.
        binding.playButton.setOnClickListener(v -> {
            // player is null when idle, so the null check must come first. After the last line,
            // the end-of-script path has already released the player and set it to null.
            if (player != null && player.isPlaying()) {
                stopPlayback();
            } else {
                // When idle, currentIndex is -1, so this starts the script at its first line;
                // completion listeners then advance through the rest.
                playNextLine();
            }
        });

        // A long press on any of the four answer views starts a drag. One listener instance serves
        // all four and works only on the view passed to it.
        binding.valueView2.setOnLongClickListener(longClickListener);
        binding.valueView3.setOnLongClickListener(longClickListener);
        binding.valueView4.setOnLongClickListener(longClickListener);
        binding.valueView5.setOnLongClickListener(longClickListener);

        // The four rows are the drop targets. The drop handler moves a view into a row only when
        // the row is a LinearLayout with no child yet.
        binding.row1.setOnDragListener(dragListener);
        binding.row2.setOnDragListener(dragListener);
        binding.row3.setOnDragListener(dragListener);
        binding.row4.setOnDragListener(dragListener);

    }


    /**
     * The view the last drag started from. The drag-ended and rejected-drop paths use this field
     * to make the view visible again, since they do not read the event's local state.
     */
    public View draggedView;
    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // The tag becomes the drag text, so every draggable view needs a non-null CharSequence
            // tag; any other tag fails the cast or the toString call.
            ClipData.Item item = new ClipData.Item((CharSequence)v.getTag());
            // Declaring plain text is what lets the rows accept the drag in ACTION_DRAG_STARTED.
            String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};
            ClipData dragData = new ClipData(
                    v.getTag().toString(),
                    clipDescription,
                    item
            );

            // The drop handler casts getLocalState to View and moves it into a row, so what this
            // helper passes as local state has to be the source view itself.
            DragHelper.startDrag(
                    v,
                    dragData,
                    v,
                    0,
                    View.INVISIBLE
            );
            // Saved so this fragment can restore the view's visibility when a drop does not place
            // it.
            draggedView = v;

            // Returning true consumes the long press, so no click is delivered for the same touch.
            return true;
        }
    };

    /**
     * One listener is shared by all four rows. Each row receives its own copy of every drag event,
     * and v is the row the event was delivered to.
     */
    public View.OnDragListener dragListener = new View.OnDragListener() {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            // Returning false from ACTION_DRAG_STARTED opts a row out of the rest of that drag, so
            // the later cases only see drags accepted here.
            switch (event.getAction()) {

                case DragEvent.ACTION_DRAG_STARTED:
                    // Rows accept only drags whose clip declares plain text, which matches what
                    // the long-press listener builds.
                    return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);

                // No hover feedback is drawn; returning true simply keeps the row subscribed to
                // the drag.
                case DragEvent.ACTION_DRAG_LOCATION:
                    return true;

                case DragEvent.ACTION_DRAG_ENTERED:
                    return true;

                case DragEvent.ACTION_DRAG_EXITED:
                    return true;

                // Every row that accepted the drag receives this event, so the visibility may be
                // set up to four times; repeating it changes nothing.
                case DragEvent.ACTION_DRAG_ENDED:
                    // getResult is false only when no target returned true for ACTION_DROP,
                    // meaning the view was released outside every row. The source view is then
                    // shown again in its original place.
                    if (!event.getResult()) {
                        draggedView.setVisibility(View.VISIBLE);
                    }
                    return true;

                // This case always returns true, so the drag counts as successful even when the
                // view is not moved. That is why the rejected branches below restore visibility
                // themselves; ACTION_DRAG_ENDED will not do it for them.
                case DragEvent.ACTION_DROP:
                    // This local draggedView shadows the field. It comes from the drag's local
                    // state, while the rejected branches reach the field through
                    // U3E1Fragment.this.
                    View draggedView = (View) event.getLocalState();
                    // The current parent is whatever container holds the view now. Because views
                    // inside rows keep their long-press listener, this can be another row, which
                    // lets an answer move from one row to an empty one.
                    ViewGroup owner = (ViewGroup) draggedView.getParent();

                    if (v instanceof LinearLayout) {
                        LinearLayout container = (LinearLayout) v;

                        // A row holds at most one answer. An empty row takes the view; an occupied
                        // one leaves it where it was.
                        if (container.getChildCount() == 0) {
                            // The view must leave its old parent first, because adding a view that
                            // still has a parent throws IllegalStateException.
                            owner.removeView(draggedView);
                            // Both calls clear the row's dotted placeholder background; the retry
                            // handler in showWrongAnswerState puts it back.
                            container.setBackgroundResource(0);
                            container.addView(draggedView);
                            container.setBackground(null);
                            draggedView.setVisibility(View.VISIBLE);
                        } else {
                            // The row is already occupied, so the view stays in its old parent and
                            // is only made visible again.
                            U3E1Fragment.this.draggedView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // The target is not a LinearLayout, so nothing moves and the source view
                        // reappears where it was.
                        U3E1Fragment.this.draggedView.setVisibility(View.VISIBLE);
                    }

                    // Checked after every drop, including rejected ones. Once each row has a
                    // child, the grading bar is shown. For example, dropping into row2 while rows
                    // 1, 3 and 4 are already filled makes all four checks non-null and reveals it.
                    if (binding.row4.getChildAt(0) != null && binding.row2.getChildAt(0) != null && binding.row1.getChildAt(0) != null && binding.row3.getChildAt(0) != null) {
                        binding.panel7.setVisibility(View.VISIBLE);
                        // valueView1 is shown only in the correct-answer state, so it is hidden
                        // while the answer is still ungraded.
                        binding.valueView1.setVisibility(View.GONE);
                        binding.panel7.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
                        binding.titleView.setTextColor(requireActivity().getColor(R.color.colorWhite));
                        binding.titleView.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                        binding.titleView.setVisibility(View.VISIBLE);
                        binding.titleView.setText("Calificar");
                        // Grading is wired only here, after every row has a child, which is what
                        // keeps isAnswerCorrect from reading an empty row.
                        binding.titleView.setOnClickListener(U3E1Fragment.this::onCheckClick);
                    }
                    return true;

                default:
                    return false;
            }
        }
    };


    /**
     * Compares the ID of the first child in each row with the one view expected there: row1 must
     * hold valueView3, row2 valueView2, row3 valueView5 and row4 valueView4. It returns false at
     * the first mismatch. Every row must have a child, since getChildAt(0) returns null for an
     * empty row and calling getId on it would throw.
     */
    public final boolean isAnswerCorrect() {
        if (binding.row1.getChildAt(0).getId() != binding.valueView3.getId()) return false;
        if (binding.row2.getChildAt(0).getId() != binding.valueView2.getId()) return false;
        if (binding.row3.getChildAt(0).getId() != binding.valueView5.getId()) return false;
        return binding.row4.getChildAt(0).getId() == binding.valueView4.getId();
    }

    /**
     * Can be called any number of times. With no player, it only resets the index and the icon.
     */
    public final void stopPlayback() {
        if (player != null) {
            // release frees the native player. The reference is nulled afterwards so that no later
            // call reaches a released player.
            player.stop();
            player.release();
            player = null;
        }
        // Rewinds to -1 so the next playNextLine starts again from the first line.
        currentIndex = -1;
        // Switches the icon from pause back to speaker, to match the idle state.
        binding.iconView.setImageResource(R.drawable.ic_speaker_24dp);
    }

    /**
     * Reached only through the title view's click listener, which the drop handler installs once
     * all rows are filled.
     */
    public void onCheckClick(View view) {
        if(isAnswerCorrect()){
            showCorrectAnswerState();
        } else {
            showWrongAnswerState();
        }
    }

    /**
     * Shows the panel in its correct-answer colors, reveals valueView1 and turns the title view
     * into a button that leads to the next exercise.
     */
    public final void showCorrectAnswerState(){
        binding.panel7.setVisibility(View.VISIBLE);
        binding.valueView1.setVisibility(View.VISIBLE);
        binding.panel7.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.titleView.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.titleView.setVisibility(View.VISIBLE);
        binding.titleView.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.titleView.setText("Siguiente");
        // Replaces the grading listener, so further taps navigate instead of grading again.
        binding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates along the action declared for this destination in the navigation
                // graph, using the controller found from the root view.
                NavigationHelper.findNavController(binding.rootLayout)
                        .navigate(R.id.action_u3E1Fragment_to_u3E2Fragment, null);
            }
        });
    }

    /**
     * Shows the panel in retry colors, hides valueView1 and turns the title view into a retry
     * button. Its visibility is not set here because the drop handler already made it visible
     * before grading.
     */
    public final void showWrongAnswerState(){
        binding.panel7.setVisibility(View.VISIBLE);
        binding.valueView1.setVisibility(View.GONE);
        binding.panel7.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.titleView.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.titleView.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.titleView.setText("Intentalo de nuevo");
        binding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row's child is read before removeAllViews, because after removal the row no
                // longer returns it.
                View view1 = binding.row1.getChildAt(0);
                binding.row1.removeAllViews();
                // Restores the dotted placeholder that the drop handler cleared when the row was
                // filled.
                binding.row1.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_dotted_lite_border));
                View view2 = binding.row2.getChildAt(0);
                binding.row2.removeAllViews();
                binding.row2.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                View view3 = binding.row3.getChildAt(0);
                binding.row3.removeAllViews();
                binding.row3.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                View view4 = binding.row4.getChildAt(0);
                binding.row4.removeAllViews();
                binding.row4.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));

                // Answers are returned by row, not by origin: whatever sat in row1 goes to
                // answerSlot1, and so on, whichever slot each view came from.
                NavigationHelper.returnToContainer(view1, binding.answerSlot1);
                NavigationHelper.returnToContainer(view2, binding.answerSlot2);
                NavigationHelper.returnToContainer(view3, binding.answerSlot3);
                NavigationHelper.returnToContainer(view4, binding.answerSlot4);

                // Hiding the panel leaves the retry listener on the title view; the drop handler
                // installs the grading listener again once all rows are refilled.
                binding.panel7.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Advances to the next line and plays it. The completion listener calls back here, so the
     * whole script plays as a chain. With three lines, the first press moves -1 to 0 and plays
     * that line; completions then move to 1, then 2, then 3. Index 3 is past the end, so playback
     * stops and the index resets to -1.
     */
    public final void playNextLine() {
        currentIndex++;
        // End of script reached. stopPlayback resets the state so the next press starts over.
        if (currentIndex >= conversation.questions.size()) {
            stopPlayback();
            return;
        }

        Question msg = conversation.questions.get(currentIndex);
        // A line with an empty prompt ends playback entirely instead of being skipped.
        if (!TextUtils.isEmpty(msg.prompt)) {
            // getIdentifier finds the raw resource by name at run time and returns 0 when no such
            // resource exists.
            int resId = getResources().getIdentifier(msg.prompt, "raw", requireActivity().getPackageName());
            if (resId == 0) {
                // A line whose audio is missing is skipped by recursing to the next one. Each call
                // increments currentIndex first, so the recursion stops after at most the
                // remaining number of lines.
                playNextLine();
            } else {
                // The previous line's player is released before the reference is replaced, so at
                // most one player is held at a time.
                if (player != null) {
                    player.stop();
                    player.release();
                    player = null;
                }
                // create returns an already prepared player, so start can be called right away.
                player = MediaPlayer.create(requireActivity(), resId);
                // This is the link that drives the chain: when a line finishes, the next one
                // starts.
                player.setOnCompletionListener((mp) -> playNextLine());
                player.setVolume(100,100);
                player.start();
                // The pause icon signals that the next press of the play button will stop
                // playback.
                binding.iconView.setImageResource(R.drawable.ic_pause_24dp);
            }
        } else {
            stopPlayback();
        }
    }
}
