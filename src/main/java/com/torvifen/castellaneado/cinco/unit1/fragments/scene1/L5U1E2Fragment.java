/*
 * Runs a drag-and-drop exercise: four answer texts are long-pressed and dropped into four empty
 * sentence slots, then graded. onCreateView builds the DashboardBinding that every other method
 * reads, so it must run before onViewCreated, which wires the long-press and drop listeners. The
 * drop branch of dragListener unlocks a grading button once all four slots hold a view.
 * onCheckClicked then compares the slot contents with a fixed answer order and shows either a
 * retry state, which empties the slots, or a next state, which navigates onward. Lifecycle
 * callbacks release the audio player through stopSpeaker.
 */
package com.torvifen.castellaneado.cinco.unit1.fragments.scene1;

import android.content.ClipData;
import android.content.ClipDescription;
import android.media.MediaPlayer;
import android.os.Bundle;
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
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.binding.DashboardBinding;
import app.util.DragHelper;
import com.torvifen.castellaneado.cuatro.R;
import app.util.NavigationHelper;

/**
 * A fragment for one exercise screen. Apart from the player and draggedView fields, its state
 * lives in the view hierarchy that binding holds, mainly in which answer view is currently a child
 * of which slot.
 */
public class L5U1E2Fragment extends BaseFragment {

    /**
     * Set once in onCreateView and read by every listener and helper afterwards. Any method that
     * touches it before onCreateView has returned would dereference null.
     */
    public DashboardBinding binding;
    /**
     * Released and set back to null by stopSpeaker. Because it is nulled, a later stopSpeaker call
     * skips the stop and release and only resets the speaker icon.
     */
    public MediaPlayer player;
    /**
     * The answer view most recently long-pressed. The drop and drag-ended branches use it to make
     * that view visible again when it does not land in an empty slot.
     */
    public View draggedView;

    /**
     * Inflates the exercise layout and collects its views into binding. The inflated root is cast
     * to ConstraintLayout, so the layout's top element must be one, or the cast throws
     * ClassCastException. Passing null as the parent means the root's layout params are not
     * resolved against the container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_l5_u1_s1_e2, null, false);
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // id is reassigned before every lookup, so if any lookup yields null, control falls out of
        // the nest with id still holding that missing view's identifier.
        id = R.id.buttonNext;
        TextView t0ButtonNext = (TextView) view.findViewById(id);
        if (t0ButtonNext != null) {
            id = R.id.buttonPlay;
            ConstraintLayout t0ButtonPlay = (ConstraintLayout) view.findViewById(id);
            if (t0ButtonPlay != null) {
                id = R.id.cl_linear;
                ConstraintLayout t0ClLinear = (ConstraintLayout) view.findViewById(id);
                if (t0ClLinear != null) {
                    id = R.id.constraint_answer_1;
                    ConstraintLayout t0ConstraintAnswer1 = view.findViewById(id);
                    if (t0ConstraintAnswer1 != null) {
                        id = R.id.constraint_answer_2;
                        ConstraintLayout t0ConstraintAnswer2 = view.findViewById(id);
                        if (t0ConstraintAnswer2 != null) {
                            id = R.id.constraint_answer_3;
                            ConstraintLayout t0ConstraintAnswer3 = view.findViewById(id);
                            if (t0ConstraintAnswer3 != null) {
                                id = R.id.constraint_answer_4;
                                ConstraintLayout t0ConstraintAnswer4 = view.findViewById(id);
                                if (t0ConstraintAnswer4 != null) {
                                    id = R.id.constraint_back;
                                    ConstraintLayout t0ConstraintBack = view.findViewById(id);
                                    if (t0ConstraintBack != null) {
                                        id = R.id.constraint_next;
                                        ConstraintLayout t0ConstraintNext = view.findViewById(id);
                                        if (t0ConstraintNext != null) {
                                            id = R.id.guideline_box_horizontal_bottom;
                                            Guideline t0GuidelineBoxHorizontalBottom = view.findViewById(id);
                                            if (t0GuidelineBoxHorizontalBottom != null) {
                                                id = R.id.guideline_box_horizontal_top;
                                                Guideline t0GuidelineBoxHorizontalTop = view.findViewById(id);
                                                if (t0GuidelineBoxHorizontalTop != null) {
                                                    id = R.id.guideline_box_vertical_end;
                                                    Guideline t0GuidelineBoxVerticalEnd = view.findViewById(id);
                                                    if (t0GuidelineBoxVerticalEnd != null) {
                                                        id = R.id.guideline_box_vertical_start;
                                                        Guideline t0GuidelineBoxVerticalStart = view.findViewById(id);
                                                        if (t0GuidelineBoxVerticalStart != null) {
                                                            id = R.id.guideline_horizontal_19;
                                                            Guideline t0GuidelineHorizontal19 = view.findViewById(id);
                                                            if (t0GuidelineHorizontal19 != null) {
                                                                id = R.id.guideline_horizontal_29;
                                                                Guideline t0GuidelineHorizontal29 = view.findViewById(id);
                                                                if (t0GuidelineHorizontal29 != null) {
                                                                    id = R.id.guideline_horizontal_bottom;
                                                                    Guideline t0GuidelineHorizontalBottom = view.findViewById(id);
                                                                    if (t0GuidelineHorizontalBottom != null) {
                                                                        id = R.id.guideline_horizontal_top;
                                                                        Guideline t0GuidelineHorizontalTop = view.findViewById(id);
                                                                        if (t0GuidelineHorizontalTop != null) {
                                                                            id = R.id.guideline_vertical_end;
                                                                            Guideline t0GuidelineVerticalEnd = view.findViewById(id);
                                                                            if (t0GuidelineVerticalEnd != null) {
                                                                                id = R.id.guideline_vertical_start;
                                                                                Guideline t0GuideLineVerticalStart = view.findViewById(id);
                                                                                if (t0GuideLineVerticalStart != null) {
                                                                                    id = R.id.image_speaker;
                                                                                    ImageView t0ImageSpeaker = view.findViewById(id);
                                                                                    if (t0ImageSpeaker != null) {
                                                                                        id = R.id.linear_answers;
                                                                                        LinearLayout t0LinearAnswers = view.findViewById(id);
                                                                                        if (t0LinearAnswers != null) {
                                                                                            id = R.id.linear_part_2_sentence_1;
                                                                                            LinearLayout t0LinearPart2Sentence1 = view.findViewById(id);
                                                                                            if (t0LinearPart2Sentence1 != null) {
                                                                                                id = R.id.linear_part_2_sentence_2;
                                                                                                LinearLayout t0LinearPart2Sentence2 = view.findViewById(id);
                                                                                                if (t0LinearPart2Sentence2 != null) {
                                                                                                    id = R.id.linear_part_2_sentence_3;
                                                                                                    LinearLayout t0LinearPart2Sentence3 = view.findViewById(id);
                                                                                                    if (t0LinearPart2Sentence3 != null) {
                                                                                                        id = R.id.linear_part_2_sentence_4;
                                                                                                        LinearLayout t0LinearPart2Sentence4 = view.findViewById(id);
                                                                                                        if (t0LinearPart2Sentence4 != null) {
                                                                                                            id = R.id.ln_1;
                                                                                                            ConstraintLayout t0Ln1 = view.findViewById(id);
                                                                                                            if (t0Ln1 != null) {
                                                                                                                id = R.id.ln_2;
                                                                                                                ConstraintLayout t0Ln2 = view.findViewById(id);
                                                                                                                if (t0Ln2 != null) {
                                                                                                                    id = R.id.ln_3;
                                                                                                                    ConstraintLayout t0Ln3 = view.findViewById(id);
                                                                                                                    if (t0Ln3 != null) {
                                                                                                                        id = R.id.ln_4;
                                                                                                                        ConstraintLayout t0Ln4 = view.findViewById(id);
                                                                                                                        if (t0Ln4 != null) {
                                                                                                                            id = R.id.message;
                                                                                                                            TextView t0Message = view.findViewById(id);
                                                                                                                            if (t0Message != null) {
                                                                                                                                id = R.id.subitle_conversation;
                                                                                                                                TextView t0SubtitleConversation = view.findViewById(id);
                                                                                                                                if (t0SubtitleConversation != null) {
                                                                                                                                    id = R.id.title_conversation;
                                                                                                                                    TextView t0TitleConversation = view.findViewById(id);
                                                                                                                                    if (t0TitleConversation != null) {
                                                                                                                                        id = R.id.txt_answer_1;
                                                                                                                                        TextView t0TxtAnswer1 = view.findViewById(id);
                                                                                                                                        if (t0TxtAnswer1 != null) {
                                                                                                                                            id = R.id.txt_answer_2;
                                                                                                                                            TextView t0TxtAnswer2 = view.findViewById(id);
                                                                                                                                            if (t0TxtAnswer2 != null) {
                                                                                                                                                id = R.id.txt_answer_3;
                                                                                                                                                TextView t0TxtAnswer3 = view.findViewById(id);
                                                                                                                                                if (t0TxtAnswer3 != null) {
                                                                                                                                                    id = R.id.txt_answer_4;
                                                                                                                                                    TextView t0TxtAnswer4 = view.findViewById(id);
                                                                                                                                                    if (t0TxtAnswer4 != null) {
                                                                                                                                                        id = R.id.txt_part_1_sentence_1;
                                                                                                                                                        TextView t0TxtPart1Sentence1 = view.findViewById(id);
                                                                                                                                                        if (t0TxtPart1Sentence1 != null) {
                                                                                                                                                            id = R.id.txt_part_1_sentence_2;
                                                                                                                                                            TextView t0TxtPart1Sentence2 = view.findViewById(id);
                                                                                                                                                            if (t0TxtPart1Sentence2 != null) {
                                                                                                                                                                id = R.id.txt_part_1_sentence_3;
                                                                                                                                                                TextView t0TxtPart1Sentence3 = view.findViewById(id);
                                                                                                                                                                if (t0TxtPart1Sentence3 != null) {
                                                                                                                                                                    id = R.id.txt_part_1_sentence_4;
                                                                                                                                                                    TextView t0TxtPart1Sentence4 = view.findViewById(id);
                                                                                                                                                                    if (t0TxtPart1Sentence4 != null) {
                                                                                                                                                                        // Construction only happens after every lookup
                                                                                                                                                                        // succeeded. The argument order must match the
                                                                                                                                                                        // DashboardBinding constructor exactly, because many
                                                                                                                                                                        // arguments share a type and a swap would compile
                                                                                                                                                                        // without error.
                                                                                                                                                                        binding = new DashboardBinding((ConstraintLayout) view, t0ButtonNext, t0ButtonPlay, t0ClLinear, t0ConstraintAnswer1, t0ConstraintAnswer2, t0ConstraintAnswer3, t0ConstraintAnswer4, t0ConstraintBack, t0ConstraintNext, t0GuidelineBoxHorizontalBottom, t0GuidelineBoxHorizontalTop, t0GuidelineBoxVerticalEnd, t0GuidelineBoxVerticalStart, t0GuidelineHorizontal19, t0GuidelineHorizontal29, t0GuidelineHorizontalBottom, t0GuidelineHorizontalTop, t0GuidelineVerticalEnd, t0GuideLineVerticalStart, t0ImageSpeaker, t0LinearAnswers, t0LinearPart2Sentence1, t0LinearPart2Sentence2, t0LinearPart2Sentence3, t0LinearPart2Sentence4, t0Ln1, t0Ln2, t0Ln3, t0Ln4, t0Message, t0SubtitleConversation, t0TitleConversation, t0TxtAnswer1, t0TxtAnswer2, t0TxtAnswer3, t0TxtAnswer4, t0TxtPart1Sentence1, t0TxtPart1Sentence2, t0TxtPart1Sentence3, t0TxtPart1Sentence4);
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
        // Reached only when a lookup returned null. getResourceName turns the remembered id into a
        // readable resource name for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Each of the three teardown callbacks calls stopSpeaker after the superclass call. A stop
     * that runs through onPause, onStop and onDestroy in turn releases the player once and then
     * only resets the icon twice.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSpeaker();

    }
    @Override
    public void onPause() {
        super.onPause();
        stopSpeaker();

    }
    @Override
    public void onStop() {
        super.onStop();
        stopSpeaker();

    }


    /**
     * Runs after onCreateView, so binding is already set here. The NavController is found from the
     * root view once, and the back button's lambda captures it.
     */
    @Override
    public void onViewCreated(View v, Bundle saved) {
        NavController nav = NavigationHelper.findNavController(v);

        binding.constraintBack.setOnClickListener(view -> nav.navigateUp());

        // All four answer texts share one long-click listener. It starts a drag for whichever view
        // was pressed, so each answer view needs a CharSequence tag for the cast there to succeed.
        binding.txtAnswer1.setOnLongClickListener(longClickListener);
        binding.txtAnswer2.setOnLongClickListener(longClickListener);
        binding.txtAnswer3.setOnLongClickListener(longClickListener);
        binding.txtAnswer4.setOnLongClickListener(longClickListener);

        // All four sentence slots share one drag listener. The listener tells slots apart only
        // through the view argument it receives and through binding.
        binding.linearPart2Sentence1.setOnDragListener(dragListener);
        binding.linearPart2Sentence2.setOnDragListener(dragListener);
        binding.linearPart2Sentence3.setOnDragListener(dragListener);
        binding.linearPart2Sentence4.setOnDragListener(dragListener);

    }

    /**
     * Starts a drag whose clip data is built from the pressed view's tag. The pressed view itself
     * is passed along as well, and it is recorded in draggedView before the method returns true to
     * consume the long press.
     */
    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {

            // The tag is cast to CharSequence. A tag of another type throws ClassCastException,
            // and a null tag makes the toString call two lines below throw NullPointerException.
            ClipData.Item item = new ClipData.Item((CharSequence)v.getTag());
            // A plain-text MIME type is declared so that the ACTION_DRAG_STARTED branch in
            // dragListener accepts this drag.
            String[] mime = {ClipDescription.MIMETYPE_TEXT_PLAIN };
            ClipData data = new ClipData(v.getTag().toString(), mime, item);

            DragHelper.startDrag(v, data, v, 0, View.INVISIBLE);

            draggedView = v;

            return true;
        }
    };

    /**
     * Handles the drag events delivered to each sentence slot. The ACTION_DROP branch moves the
     * dragged view into an empty slot. The branch for a failed drop and the ACTION_DRAG_ENDED
     * branch make the dragged view visible again.
     */
    public View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            switch (event.getAction()) {

                case DragEvent.ACTION_DRAG_STARTED:
                    // Android only delivers further events for this drag to a slot if this returns
                    // true, so a drag without a plain-text description is ignored by every slot.
                    return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
                case DragEvent.ACTION_DRAG_ENTERED:
                    return true;
                case DragEvent.ACTION_DROP:
                    // getLocalState is cast to the view being dragged, and its current parent is
                    // captured before any change so that it can be detached from it.
                    View dragView = (View) event.getLocalState();
                    ViewGroup newDragViewParent = (ViewGroup) dragView.getParent();
                    if ((v instanceof LinearLayout)) {
                        LinearLayout container = (LinearLayout) v;
                        // A slot accepts a drop only while it has no child, so each slot holds at
                        // most one answer. Dropping onto a filled slot leaves both views where
                        // they were and only shows draggedView again.
                        if (container.getChildCount() == 0) {
                            // The view is removed from its old parent first, because Android
                            // throws IllegalStateException when addView is given a view that
                            // already has a parent.
                            newDragViewParent.removeView(dragView);
                            // Both calls clear the slot's background, so a filled slot no longer
                            // shows its empty-slot look. showRetryState later puts the dotted
                            // border back.
                            container.setBackgroundResource(0);
                            container.addView(dragView);
                            container.setBackground(null);
                            dragView.setVisibility(View.VISIBLE);

                            // The grading button is offered only when all four slots have a child.
                            // For example, after the third drop one slot is still empty, so
                            // nothing changes; the fourth drop makes the condition true.
                            if ((binding.linearPart2Sentence4.getChildAt(0) != null) && (binding.linearPart2Sentence2.getChildAt(0) != null) && (binding.linearPart2Sentence1.getChildAt(0) != null) && (binding.linearPart2Sentence3.getChildAt(0) != null)) {
                                // ANSWER IS NOT CHECKED
                                binding.constraintNext.setVisibility(View.VISIBLE);
                                binding.message.setVisibility(View.GONE);
                                binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
                                binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
                                binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                                binding.buttonNext.setVisibility(View.VISIBLE);
                                binding.buttonNext.setText("Calificar");
                                // Replaces any earlier click listener on buttonNext, so pressing
                                // it grades the current arrangement through onCheckClicked.
                                binding.buttonNext.setOnClickListener(clicked -> onCheckClicked(clicked));

                            }
                        } else {
                            // Drop onto an occupied slot: the dragged view returns to sight in its
                            // original place.
                            draggedView.setVisibility(View.VISIBLE);
                        }
                        return true;
                    } else {
                        draggedView.setVisibility(View.VISIBLE);
                    }
                    // This branch also returns true. ACTION_DRAG_ENDED therefore reports success
                    // whenever the drop reached this branch, even when draggedView was only made
                    // visible.
                    return true;

                // ACTION_DRAG_ENDED goes to every slot that accepted ACTION_DRAG_STARTED, so up to
                // four slots run this branch. Setting visibility again is repeatable, so repeated
                // runs change nothing further.
                case DragEvent.ACTION_DRAG_ENDED:
                    if(!event.getResult()) {
                        draggedView.setVisibility(View.VISIBLE);
                    }
                    return true;

                // ACTION_DRAG_LOCATION has no body and falls through to the ACTION_DRAG_EXITED
                // case, so both return true.
                case DragEvent.ACTION_DRAG_LOCATION:

                case DragEvent.ACTION_DRAG_EXITED:
                    return true;
                default:
                    break;
            }
            // Only actions not matched by any case reach here and report that the event was not
            // handled.
            return false;
        }
    };


    /**
     * Checks each slot's first child against a fixed expected answer: slot 1 must hold txtAnswer2,
     * slot 2 txtAnswer3, slot 3 txtAnswer1 and slot 4 txtAnswer4. It returns false at the first
     * mismatch. For example, a slot 1 holding txtAnswer1 fails the first test right away. An empty
     * slot would make getChildAt(0) null, and the button that leads here is only enabled after all
     * four slots are filled.
     */
    public final boolean areAnswersCorrect(){
        if (binding.linearPart2Sentence1.getChildAt(0).getId() != binding.txtAnswer2.getId())
            return false;
        if (binding.linearPart2Sentence2.getChildAt(0).getId() != binding.txtAnswer3.getId())
            return false;
        if (binding.linearPart2Sentence3.getChildAt(0).getId() != binding.txtAnswer1.getId())
            return false;
        if (binding.linearPart2Sentence4.getChildAt(0).getId() != binding.txtAnswer4.getId())
            return false;
        return true;
    }

    /**
     * Chooses the result state. Both states rewrite buttonNext's text and click listener, so the
     * button always does what its current label says.
     */
    public void onCheckClicked(View v) {
        if(areAnswersCorrect()){
            showNextState();
        }else{
            showRetryState();
        }
    }

    /**
     * Stops and releases the player if one exists, then always resets the speaker icon. It reads
     * binding, so it needs onCreateView to have completed.
     */
    public final void stopSpeaker() {
        if(player!= null){
            player.stop();
            player.release();
            player = null;
        }
        binding.imageSpeaker.setImageResource(R.drawable.ic_speaker_24dp);
    }

    /**
     * Shows the retry bar. Its click listener empties every slot, restores the dotted empty-slot
     * border and hands the detached views to the answer containers. buttonNext is not made visible
     * here, because the fill step that enables grading has already shown it.
     */
    public final void showRetryState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.message.setVisibility(View.GONE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The child is read before removeAllViews, because the reference is needed after
                // the slot no longer holds it.
                View viewRow1Col2;
                viewRow1Col2 = binding.linearPart2Sentence1.getChildAt(0);
                binding.linearPart2Sentence1.removeAllViews();
                binding.linearPart2Sentence1.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.background_dotted_lite_border));

                View viewRow2Col2;
                viewRow2Col2 = binding.linearPart2Sentence2.getChildAt(0);
                binding.linearPart2Sentence2.removeAllViews();
                binding.linearPart2Sentence2.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));

                View viewRow3Col2;
                viewRow3Col2 = binding.linearPart2Sentence3.getChildAt(0);
                binding.linearPart2Sentence3.removeAllViews();
                binding.linearPart2Sentence3.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));

                View viewRow4Col2;
                viewRow4Col2 = binding.linearPart2Sentence4.getChildAt(0);
                binding.linearPart2Sentence4.removeAllViews();
                binding.linearPart2Sentence4.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));

                // Each slot's view goes to the answer container with the same index as the slot:
                // slot 1's view to constraintAnswer1, and so on. This is not necessarily the
                // container the view started in. The views were detached above, so none still has
                // a parent when it is handed over.
                NavigationHelper.returnToContainer(viewRow1Col2, binding.constraintAnswer1);
                NavigationHelper.returnToContainer(viewRow2Col2, binding.constraintAnswer2);
                NavigationHelper.returnToContainer(viewRow3Col2, binding.constraintAnswer3);
                NavigationHelper.returnToContainer(viewRow4Col2, binding.constraintAnswer4);

                // Hiding the bar leaves no grade button until a new round of four drops shows it
                // again through the drop branch.
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the success bar with the message visible and turns buttonNext into a "Siguiente"
     * control.
     */
    public final void showNextState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The NavController is looked up from getView() when the button is clicked, not
                // captured earlier. The fragment's view must therefore still exist when the button
                // is pressed.
                NavController navigationController = NavigationHelper.findNavController(getView());
                navigationController.navigate(R.id.action_l5U1E2Fragment_to_l5U1E3Fragment, null);
            }
        });
    }
}
