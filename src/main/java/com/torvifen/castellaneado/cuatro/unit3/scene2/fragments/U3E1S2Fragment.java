/*
 * Runs a drag-and-drop exercise screen where three answer text views can be long-pressed and
 * dragged into three sentence slots. onCreateView inflates the layout and builds the binding by
 * looking up every required view, and onViewCreated then attaches the long-click and drag
 * listeners through that binding. A drop into an empty slot moves the answer view there. Once all
 * three slots hold a view, the bottom bar turns into a "Calificar" button whose click runs
 * checkAnswer. checkAnswer compares which answer sits in each slot and shows either a "Siguiente"
 * button that navigates onward or a retry button that empties the slots. The draggedView field is
 * shared state written by the long-click listener and read by the drag listener.
 */
package com.torvifen.castellaneado.cuatro.unit3.scene2.fragments;

import android.content.ClipData;
import android.content.ClipDescription;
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

import com.torvifen.castellaneado.cuatro.R;

import app.base.BaseFragment;
import app.binding.U3E1S2FragmentBinding;
import app.util.DragHelper;
import app.util.NavigationHelper;

/**
 * Fragment for one ordering exercise, whose state lives in the view hierarchy itself: which answer
 * view is a child of which slot is the only record of the user's choice.
 */
public class U3E1S2Fragment extends BaseFragment {

    /**
     * Assigned in onCreateView; every other method and listener here reads it, so none of them may
     * run before onCreateView has returned.
     */
    public U3E1S2FragmentBinding binding;
    /**
     * Last view whose long press started a drag, set by longClickListener. The drag listener uses
     * it to show that view again when a drop is refused or lands outside every slot.
     */
    public View draggedView;

    /**
     * Starts a drag from an answer view, using the view's tag as the clip text. The tag must be a
     * CharSequence or the cast throws ClassCastException, and a null tag makes toString throw
     * before any drag starts.
     */
    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            ClipData.Item item = new ClipData.Item((CharSequence) v.getTag());
            ClipData dragData = new ClipData(
                    v.getTag().toString(),
                    new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN},
                    item);
            // Start the drag, passing the pressed view as local state
            DragHelper.startDrag(v, dragData, v, 0, View.INVISIBLE);
            // Recorded only after the drag is started, so the drag listener can restore this view
            // even when it cannot read it from the event.
            draggedView = v;
            // Returning true consumes the long press, so no click is delivered after it.
            return true;
        }
    };

    /**
     * Shared by the three sentence slots; each slot reacts to the same drag independently and
     * decides on its own whether to take a drop.
     */
    public View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // A slot joins the drag only for plain-text clips; returning false here means
                    // that slot receives no further events, including the drop, for this drag.
                    return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
                // Entering, moving inside and leaving a slot change nothing visually, but
                // returning true keeps the slot listening.
                case DragEvent.ACTION_DRAG_ENTERED:
                    return true;
                case DragEvent.ACTION_DRAG_LOCATION:
                    return true;
                case DragEvent.ACTION_DRAG_EXITED:
                    return true;
                case DragEvent.ACTION_DROP:
                    // The local state is the view handed to startDrag by longClickListener, that
                    // is, the answer view being dragged.
                    View view = (View) event.getLocalState();
                    // Read before any change, because once the view is re-parented its parent
                    // would be the slot.
                    ViewGroup originalParent = (ViewGroup) view.getParent();
                    // Only LinearLayouts are attached to this listener in this class, so the else
                    // branch is reached only if the listener is attached to some other kind of
                    // view.
                    if (v instanceof LinearLayout) {
                        LinearLayout layout = (LinearLayout) v;
                        // A slot takes a single answer. If it already holds one, the drop is not
                        // applied and the dragged view just becomes visible again in its old
                        // place.
                        if (layout.getChildCount() == 0) {
                            // A view that still has a parent cannot be added to another ViewGroup
                            // (addView throws IllegalStateException), so it must be detached
                            // first.
                            originalParent.removeView(view);
                            // Clearing the background removes the empty-slot look; the retry
                            // handler puts the dotted border back when it empties the slot.
                            layout.setBackgroundResource(0);
                            layout.addView(view);
                            layout.setBackground(null);
                            // The dragged view is made visible again now that it has been placed
                            // in its new slot.
                            view.setVisibility(View.VISIBLE);
                        } else {
                            draggedView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        draggedView.setVisibility(View.VISIBLE);
                    }
                    // Runs after every drop, including refused ones. getChildAt(0) returns null
                    // for an empty slot, so this is true only when all three slots are filled.
                    // Example: slots 1 and 3 filled and slot 2 empty gives false, and the bar
                    // stays as it was.
                    if ((binding.linearPart2Sentence2.getChildAt(0) != null)
                            && (binding.linearPart2Sentence1.getChildAt(0) != null)
                            && (binding.linearPart2Sentence3.getChildAt(0) != null)) {
                        // Shows the bar with the neutral background and the grading button; the
                        // message stays hidden until an answer is graded correct.
                        binding.constraintNext.setVisibility(View.VISIBLE);
                        binding.message.setVisibility(View.GONE);
                        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
                        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
                        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                        binding.buttonNext.setVisibility(View.VISIBLE);
                        binding.buttonNext.setText("Calificar");
                        // Replaces any earlier click handler on the button; showNextState and
                        // showRetryState later replace this one in turn.
                        binding.buttonNext.setOnClickListener(E -> {
                            checkAnswer(E);
                        });
                    }


                    // Every drop branch returns true, so ACTION_DRAG_ENDED reports a successful
                    // result even when the slot was already occupied and nothing moved.
                    return true;
                // ACTION_DRAG_ENDED reaches every slot that returned true at ACTION_DRAG_STARTED,
                // so this can run up to three times per drag. Making the view visible is harmless
                // when repeated.
                case DragEvent.ACTION_DRAG_ENDED:
                    if (!event.getResult()) {
                        // Dropped outside of any drop target, so show the dragged view again
                        draggedView.setVisibility(View.VISIBLE);
                    }
                    return true;
                // Any other action falls through to return false.
                default:
                    break;
            }
            return false;
        }
    };

    /**
     * Inflates with no parent and attachToRoot false, then looks up each required child id in
     * turn. The variable i always holds the id being checked, so the final exception can name the
     * first view that is missing.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_u3_e1_s2, null, false);
        // Example: if buttonNext and buttonPlay exist but cl_linear does not, i is R.id.cl_linear
        // when its lookup returns null, every later block is skipped, and the throw reports that
        // id's resource name.
        int i = R.id.buttonNext;
        TextView buttonNext = view.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            i = R.id.buttonPlay;
            ConstraintLayout buttonPlay = view.findViewById(R.id.buttonPlay);
            if (buttonPlay != null) {
                i = R.id.cl_linear;
                ConstraintLayout clLinear = view.findViewById(R.id.cl_linear);
                if (clLinear != null) {
                    i = R.id.constraint_answer_1;
                    ConstraintLayout constraintAnswer1 = view.findViewById(R.id.constraint_answer_1);
                    if (constraintAnswer1 != null) {
                        i = R.id.constraint_answer_2;
                        ConstraintLayout constraintAnswer2 = view.findViewById(R.id.constraint_answer_2);
                        if (constraintAnswer2 != null) {
                            i = R.id.constraint_answer_3;
                            ConstraintLayout constraintAnswer3 = view.findViewById(R.id.constraint_answer_3);
                            if (constraintAnswer3 != null) {
                                i = R.id.constraint_back;
                                ConstraintLayout constraintBack = view.findViewById(R.id.constraint_back);
                                if (constraintBack != null) {
                                    i = R.id.constraint_next;
                                    ConstraintLayout constraintNext = view.findViewById(R.id.constraint_next);
                                    if (constraintNext != null) {
                                        i = R.id.guideline_box_horizontal_bottom;
                                        Guideline guidelineBoxHorizontalBottom = view.findViewById(R.id.guideline_box_horizontal_bottom);
                                        if (guidelineBoxHorizontalBottom != null) {
                                            i = R.id.guideline_box_horizontal_top;
                                            Guideline guidelineBoxHorizontalTop = view.findViewById(R.id.guideline_box_horizontal_top);
                                            if (guidelineBoxHorizontalTop != null) {
                                                i = R.id.guideline_box_vertical_end;
                                                Guideline guidelineBoxVerticalEnd = view.findViewById(R.id.guideline_box_vertical_end);
                                                if (guidelineBoxVerticalEnd != null) {
                                                    i = R.id.guideline_box_vertical_start;
                                                    Guideline guidelineBoxVerticalStart = view.findViewById(R.id.guideline_box_vertical_start);
                                                    if (guidelineBoxVerticalStart != null) {
                                                        i = R.id.guideline_horizontal_19;
                                                        Guideline guidelineHorizontal19 = view.findViewById(R.id.guideline_horizontal_19);
                                                        if (guidelineHorizontal19 != null) {
                                                            i = R.id.guideline_horizontal_29;
                                                            Guideline guidelineHorizontal29 = view.findViewById(R.id.guideline_horizontal_29);
                                                            if (guidelineHorizontal29 != null) {
                                                                i = R.id.guideline_horizontal_bottom;
                                                                Guideline guidelineHorizontalBottom = view.findViewById(R.id.guideline_horizontal_bottom);
                                                                if (guidelineHorizontalBottom != null) {
                                                                    i = R.id.guideline_horizontal_top;
                                                                    Guideline guidelineHorizontalTop = view.findViewById(R.id.guideline_horizontal_top);
                                                                    if (guidelineHorizontalTop != null) {
                                                                        i = R.id.guideline_vertical_end;
                                                                        Guideline guidelineVerticalEnd = view.findViewById(R.id.guideline_vertical_end);
                                                                        if (guidelineVerticalEnd != null) {
                                                                            i = R.id.guideline_vertical_start;
                                                                            Guideline guidelineVerticalStart = view.findViewById(R.id.guideline_vertical_start);
                                                                            if (guidelineVerticalStart != null) {
                                                                                i = R.id.image_speaker;
                                                                                ImageView imageSpeaker = view.findViewById(R.id.image_speaker);
                                                                                if (imageSpeaker != null) {
                                                                                    i = R.id.linear_answers;
                                                                                    LinearLayout linearAnswers = view.findViewById(R.id.linear_answers);
                                                                                    if (linearAnswers != null) {
                                                                                        i = R.id.linear_part_2_sentence_1;
                                                                                        LinearLayout linearPart2Sentence1 = view.findViewById(R.id.linear_part_2_sentence_1);
                                                                                        if (linearPart2Sentence1 != null) {
                                                                                            i = R.id.linear_part_2_sentence_2;
                                                                                            LinearLayout linearPart2Sentence2 = view.findViewById(R.id.linear_part_2_sentence_2);
                                                                                            if (linearPart2Sentence2 != null) {
                                                                                                i = R.id.linear_part_2_sentence_3;
                                                                                                LinearLayout linearPart2Sentence3 = view.findViewById(R.id.linear_part_2_sentence_3);
                                                                                                if (linearPart2Sentence3 != null) {
                                                                                                    i = R.id.ln_1;
                                                                                                    ConstraintLayout ln1 = view.findViewById(R.id.ln_1);
                                                                                                    if (ln1 != null) {
                                                                                                        i = R.id.ln_2;
                                                                                                        ConstraintLayout ln2 = view.findViewById(R.id.ln_2);
                                                                                                        if (ln2 != null) {
                                                                                                            i = R.id.ln_3;
                                                                                                            ConstraintLayout ln3 = view.findViewById(R.id.ln_3);
                                                                                                            if (ln3 != null) {
                                                                                                                i = R.id.message;
                                                                                                                TextView message = view.findViewById(R.id.message);
                                                                                                                if (message != null) {
                                                                                                                    i = R.id.subitle_conversation;
                                                                                                                    TextView subitleConversation = view.findViewById(R.id.subitle_conversation);
                                                                                                                    if (subitleConversation != null) {
                                                                                                                        i = R.id.title_conversation;
                                                                                                                        TextView titleConversation = view.findViewById(R.id.title_conversation);
                                                                                                                        if (titleConversation != null) {
                                                                                                                            i = R.id.txt_answer_1;
                                                                                                                            TextView txtAnswer1 = view.findViewById(R.id.txt_answer_1);
                                                                                                                            if (txtAnswer1 != null) {
                                                                                                                                i = R.id.txt_answer_2;
                                                                                                                                TextView txtAnswer2 = view.findViewById(R.id.txt_answer_2);
                                                                                                                                if (txtAnswer2 != null) {
                                                                                                                                    i = R.id.txt_answer_3;
                                                                                                                                    TextView txtAnswer3 = view.findViewById(R.id.txt_answer_3);
                                                                                                                                    if (txtAnswer3 != null) {
                                                                                                                                        i = R.id.txt_part_1_sentence_1;
                                                                                                                                        TextView txtPart1Sentence1 = view.findViewById(R.id.txt_part_1_sentence_1);
                                                                                                                                        if (txtPart1Sentence1 != null) {
                                                                                                                                            i = R.id.txt_part_1_sentence_2;
                                                                                                                                            TextView txtPart1Sentence2 = view.findViewById(R.id.txt_part_1_sentence_2);
                                                                                                                                            if (txtPart1Sentence2 != null) {
                                                                                                                                                i = R.id.txt_part_1_sentence_3;
                                                                                                                                                TextView txtPart1Sentence3 = view.findViewById(R.id.txt_part_1_sentence_3);
                                                                                                                                                if (txtPart1Sentence3 != null) {
                                                                                                                                                    // The root view must be a ConstraintLayout or this
                                                                                                                                                    // cast throws ClassCastException. The binding is
                                                                                                                                                    // stored in the field for the listeners and in a
                                                                                                                                                    // local for the return.
                                                                                                                                                    U3E1S2FragmentBinding binding = this.binding = new U3E1S2FragmentBinding((ConstraintLayout) view, buttonNext, buttonPlay, clLinear, constraintAnswer1, constraintAnswer2, constraintAnswer3, constraintBack, constraintNext, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineVerticalEnd, guidelineVerticalStart, imageSpeaker, linearAnswers, linearPart2Sentence1, linearPart2Sentence2, linearPart2Sentence3, ln1, ln2, ln3, message, subitleConversation, titleConversation, txtAnswer1, txtAnswer2, txtAnswer3, txtPart1Sentence1, txtPart1Sentence2, txtPart1Sentence3);
                                                                                                                                                    // Returned only when all lookups succeeded; this
                                                                                                                                                    // root is the view Android later passes to
                                                                                                                                                    // onViewCreated.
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
        // Reached only when some lookup returned null. getResourceName turns the numeric id in i
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Called by checkAnswer when the placement is wrong. It switches the bar to the retry colours
     * and text; the button is already visible from the completion check, so its visibility is not
     * set here.
     */
    public final void showRetryState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.GONE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        // Clicking retry empties all three slots and hands each removed view to
        // NavigationHelper.returnToContainer.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The child must be read before removeAllViews, because afterwards getChildAt(0)
                // returns null.
                View child_1 = binding.linearPart2Sentence1.getChildAt(0);
                binding.linearPart2Sentence1.removeAllViews();
                // Restores the dotted border that marks an empty slot, undoing the background
                // cleared when a view was dropped in.
                binding.linearPart2Sentence1.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_dotted_lite_border));
                View child_2 = binding.linearPart2Sentence2.getChildAt(0);
                binding.linearPart2Sentence2.removeAllViews();
                binding.linearPart2Sentence2.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                View child_3 = binding.linearPart2Sentence3.getChildAt(0);
                binding.linearPart2Sentence3.removeAllViews();
                binding.linearPart2Sentence3.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                // Slots are paired with containers by position, not by where each view came from.
                // For example, if txtAnswer3 sat in slot 1, it is passed with constraintAnswer1.
                NavigationHelper.returnToContainer(child_1, binding.constraintAnswer1);
                NavigationHelper.returnToContainer(child_2, binding.constraintAnswer2);
                NavigationHelper.returnToContainer(child_3, binding.constraintAnswer3);
                // Hiding the bar means it only reappears when a later drop fills all three slots
                // again.
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Called by checkAnswer when the placement is right. It is the only state that shows the
     * message view, and its button leads to the next exercise.
     */
    public final void showNextState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates from the root view with the action to the next fragment and no
                // arguments.
                NavigationHelper.findNavController(binding.rootView).navigate(R.id.action_u3E1S2Fragment_to_u3E2S2Fragment, null);

            }
        });
    }

    /**
     * Runs after onCreateView, so binding is set. Only the three answer views are draggable, and
     * only the three sentence slots accept drops.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        binding.txtAnswer1.setOnLongClickListener(longClickListener);
        binding.txtAnswer2.setOnLongClickListener(longClickListener);
        binding.txtAnswer3.setOnLongClickListener(longClickListener);
        binding.linearPart2Sentence1.setOnDragListener(dragListener);
        binding.linearPart2Sentence2.setOnDragListener(dragListener);
        binding.linearPart2Sentence3.setOnDragListener(dragListener);

        // The controller is looked up once here and captured by the back-button lambda.
        NavController navController = NavigationHelper.findNavController(view);
        binding.constraintBack.setOnClickListener(v -> {
            navController.navigateUp();
        });


    }

    /**
     * The expected placement is slot 1 holding txtAnswer3, slot 2 holding txtAnswer2 and slot 3
     * holding txtAnswer1, compared by view id. Every slot must hold a child, or getChildAt(0) is
     * null and getId throws. Example: txtAnswer1 in slot 1 fails the first test and returns false
     * without checking the rest.
     */
    public final boolean isAnswerCorrect() {
        if ((binding.linearPart2Sentence1.getChildAt(0).getId() != binding.txtAnswer3.getId())) return false;
        if ((binding.linearPart2Sentence2.getChildAt(0).getId() != binding.txtAnswer2.getId())) return false;
        if ((binding.linearPart2Sentence3.getChildAt(0).getId() != binding.txtAnswer1.getId())) return false;
        return true;
    }

    /**
     * Handler of the "Calificar" button, which is wired only once all three slots are filled, so
     * isAnswerCorrect always sees three children here.
     */
    public void checkAnswer(View view) {
        if (this.isAnswerCorrect()) {
            showNextState();
        } else {
            showRetryState();
        }
    }

}
