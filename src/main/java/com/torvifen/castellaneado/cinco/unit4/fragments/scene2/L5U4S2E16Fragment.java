/*
 * Runs a drag-and-drop exercise in which four answer labels are long-pressed and dropped into four
 * sentence slots, then graded against a fixed placement. onCreateView looks up every view and
 * stores them in the binding field. onViewCreated then attaches the long-press listener to the
 * four answers and the drag listener to the four slots, so both listeners rely on binding being
 * set first. Each drop moves the dragged label into the target slot, and once all four slots hold
 * a child, the bottom bar becomes a grade button whose click calls onCheckClick. That check
 * switches the bar either to a finish state that closes the activity or to a retry state whose
 * click moves each slot's label back into the answer container with the same number, while binding
 * and draggedView are the only state shared across callbacks.
 */
package com.torvifen.castellaneado.cinco.unit4.fragments.scene2;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.base.BaseFragment;
import app.binding.LayoutBinding;
import app.util.DragHelper;
import com.torvifen.castellaneado.cuatro.R;

/**
 * The exercise screen; every handler below reaches its views through binding, so none of them may
 * run before onCreateView has returned.
 */
public class L5U4S2E16Fragment extends BaseFragment {

    /**
     * Set once in onCreateView to the binding built from the inflated layout, and read by every
     * other method. It stays null if onCreateView throws because a required view is missing.
     */
    public LayoutBinding binding;

    /**
     * The label most recently long-pressed, written by longClickListener after its drag starts.
     * The drag listener uses it to make the label visible again when a drop does not land in a
     * slot. It is never cleared, so after a drag ends it keeps pointing at that last label.
     */
    public View draggedView;
    /**
     * Shared by all four answer labels. Each label's tag must be a non-null CharSequence: the cast
     * below fails with a ClassCastException for any other type, and toString on a null tag throws
     * a NullPointerException.
     */
    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        // starts dragging the long-pressed answer
        @Override
        public boolean onLongClick(View v) {
            // The tag text becomes the dragged payload. The drop handler never reads it back,
            // because it works with the dragged view itself rather than the clip contents.
            ClipData.Item item = new ClipData.Item((CharSequence) v.getTag());
            // Plain text is the only MIME type declared, and it is exactly the type the slots test
            // for in ACTION_DRAG_STARTED, so every drag started here is accepted by all four
            // slots.
            String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};
            // The tag's string form is reused as the clip label.
            ClipData dragData = new ClipData(v.getTag().toString(), clipDescription, item);
            // The third argument is the label itself. The drop handler reads it back through
            // event.getLocalState() and casts it to View, so whatever DragHelper passes to the
            // system as local state has to be this same view. The handlers below set the label
            // VISIBLE again, either when it is dropped into a slot or, through draggedView, when
            // the drag ends without a successful drop.
            DragHelper.startDrag(v, dragData, v, 0, View.INVISIBLE);
            // Recorded after the drag begins; the drag-ended handler reads this field rather than
            // the event's local state.
            draggedView = v;

            // Returning true consumes the long press, so a click handler on the label does not
            // also fire for it.
            return true;
        }
    };
    /**
     * Attached to each of the four sentence slots in onViewCreated. The system sends
     * ACTION_DRAG_STARTED and ACTION_DRAG_ENDED to every view that accepted the drag, so one drag
     * reaches this listener up to four times for those events, once per slot. ACTION_DROP arrives
     * only at the slot under the finger.
     */
    public View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // Each handled case returns directly; only action codes that no case names fall
            // through to the final false.
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // Determine whether the MIMEtype is supported
                    if (event.getClipDescription().hasMimeType(
                            ClipDescription.MIMETYPE_TEXT_PLAIN)) {

                        // returns true to start a drag operation for the current object because
                        // your app handles this MIME type
                        return true;
                    } else {

                        // returns false. If no event listeners for a drag operation return true, the
                        // system won't receive any further drag events.
                        return false;
                    }

                // Entering a slot and moving over it are accepted without changing anything, so
                // the slots give no highlight while a label hovers over them. Their look changes
                // only on drop.
                case DragEvent.ACTION_DRAG_LOCATION:
                case DragEvent.ACTION_DRAG_ENTERED:

                    return true;
                // Leaving a slot needs no undo either, since nothing was changed on entry.
                case DragEvent.ACTION_DRAG_EXITED:
                    return true;
                // Returning true from this case is what makes event.getResult() true in the
                // ACTION_DRAG_ENDED events that follow. The drop therefore reports success on
                // every path through this case.
                case DragEvent.ACTION_DROP:

                    // Moves the dragged answer out of its current parent.
                    View vie = (View) event.getLocalState();
                    // ownerA is the label's parent before the move. After a retry, the labels sit
                    // in the constraintAnswer ConstraintLayouts, which are not LinearLayouts,
                    // while a label dragged out of a slot has a LinearLayout parent. The else-if
                    // further down relies on that difference.
                    ViewGroup ownerA = (ViewGroup) vie.getParent();
                    // The label must be detached before addView, because a view can have only one
                    // parent and ViewGroup.addView throws IllegalStateException for a child that
                    // already has one. Dropping a label back onto its own slot therefore removes
                    // it and adds it straight back.
                    ownerA.removeView(vie);

                    // With the registrations in onViewCreated, every target is one of the four
                    // slots, which are all LinearLayouts, so this branch is the one taken for
                    // those drops.
                    if (v instanceof LinearLayout) {
                        LinearLayout container = (LinearLayout) v;
                        // This call and setBackground(null) two lines down both clear the slot's
                        // dotted border, so a filled slot shows only its label. The retry handler
                        // puts the border back.
                        container.setBackgroundResource(0);
                        container.addView(vie);
                        container.setBackground(null);
                        // Visibility is restored here because the drag-ended handler only does so
                        // when the drop failed, and this drop reports success.
                        vie.setVisibility(View.VISIBLE);

                        // All four slots are filled: offer the check button
                        if (binding.linearPart2Sentence1.getChildAt(0) != null && binding.linearPart2Sentence2.getChildAt(0) != null  &&
                                binding.linearPart2Sentence3.getChildAt(0) != null && binding.linearPart2Sentence4.getChildAt(0) != null) {
                            // getChildAt(0) returns null for an empty ViewGroup, so the check
                            // above is true only when every slot holds at least one child.
                            // Example: with slots 1, 2 and 4 filled and slot 3 empty, slot 3 gives
                            // null and control goes to the else-if instead.
                            binding.constraintNext.setVisibility(View.VISIBLE);
                            binding.message.setVisibility(View.GONE);
                            // The grade state uses the normal background and the well-answered
                            // button style, distinct from the colours the retry and finish states
                            // set.
                            binding.constraintNext.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorNormalBackground));
                            binding.buttonNext.setTextColor(getActivity().getColor(R.color.colorWhite));
                            binding.buttonNext.setBackground(getActivity().getDrawable(R.drawable.background_very_well_asnwer));
                            binding.buttonNext.setVisibility(View.VISIBLE);
                            binding.buttonNext.setText("Calificar");
                            // Replaces the finish-activity listener set in onViewCreated, or the
                            // retry listener if a retry state was shown earlier, so the next click
                            // grades the current placement.
                            binding.buttonNext.setOnClickListener(button -> onCheckClick(button));
                        } else if (ownerA instanceof LinearLayout) {
                            // The answer left a slot, which is now empty, so the bar is hidden
                            // until a drop fills all four slots again.
                            binding.constraintNext.setVisibility(View.GONE);
                        }

                    } else {
                        // Only reached for a target that is not a LinearLayout. draggedView is
                        // this drag's label, because longClickListener set it when the drag
                        // started.
                        draggedView.setVisibility(View.VISIBLE);
                    }

                    return true;
                // Arrives once per slot that accepted the drag. getResult is true when the drop
                // handler returned true, which ACTION_DROP does on every path, so a false result
                // means the label was released outside every slot.
                case DragEvent.ACTION_DRAG_ENDED:

                    // Shows the dragged view again if the drop failed.
                    if (event.getResult()) {

                    } else {
                        // The label was not moved in that case, so it is still in its old parent
                        // and only needs to be made visible. Repeating the call for each slot's
                        // copy of the event changes nothing further.
                        draggedView.setVisibility(View.VISIBLE);
                    }

                    return true;
                default:
                    break;
            }
            // Any action not handled above reports that the event was not consumed.
            return false;
        }
    };


    /**
     * Inflates the layout, then looks up each required view by id and builds the binding only when
     * every lookup succeeds. The view returned to the fragment is the binding's rootView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflating with a null root and attachToRoot false leaves attaching the view to the
        // fragment machinery. The root element is later cast to ConstraintLayout, so the layout's
        // root has to be one or that cast throws.
        View view = inflater.inflate(R.layout.fragment_l5_u4_s2_e16, null, false);

        // id holds the id of the latest lookup. When a lookup returns null, every remaining if is
        // skipped, control drops out of the nested block with id still naming that view, and the
        // code after the block reports it. Example: if txt_answer_2 is absent, id equals
        // R.id.txt_answer_2 at the throw.
        int id;
        {
            id = R.id.buttonNext;
            // Each lookup casts to the type the binding expects, so a view of another type under
            // the same id fails here with a ClassCastException rather than reaching a null check.
            TextView buttonNext = (TextView) view.findViewById(id);
            if (buttonNext != null) {
                id = R.id.cl_linear;
                ConstraintLayout clLinear = (ConstraintLayout) view.findViewById(id);
                if (clLinear != null) {
                    // The four answer containers. The retry handler moves labels back into these,
                    // putting slot N's label into container N.
                    id = R.id.constraint_answer_1;
                    ConstraintLayout constraintAnswer1 =
                            (ConstraintLayout) view.findViewById(id);
                    if (constraintAnswer1 != null) {
                        id = R.id.constraint_answer_2;
                        ConstraintLayout constraintAnswer2 =
                                (ConstraintLayout) view.findViewById(id);
                        if (constraintAnswer2 != null) {
                            id = R.id.constraint_answer_3;
                            ConstraintLayout constraintAnswer3 =
                                    (ConstraintLayout) view.findViewById(id);
                            if (constraintAnswer3 != null) {
                                id = R.id.constraint_answer_4;
                                ConstraintLayout constraintAnswer4 =
                                        (ConstraintLayout) view.findViewById(id);
                                if (constraintAnswer4 != null) {
                                    id = R.id.constraint_back;
                                    ConstraintLayout constraintBack =
                                            (ConstraintLayout) view.findViewById(id);
                                    if (constraintBack != null) {
                                        id = R.id.constraint_next;
                                        ConstraintLayout constraintNext =
                                                (ConstraintLayout) view.findViewById(id);
                                        if (constraintNext != null) {
                                            id = R.id.guideline_box_horizontal_bottom;
                                            Guideline guidelineBoxHorizontalBottom =
                                                    (Guideline) view.findViewById(id);
                                            if (guidelineBoxHorizontalBottom != null) {
                                                id = R.id.guideline_box_horizontal_top;
                                                Guideline guidelineBoxHorizontalTop =
                                                        (Guideline) view.findViewById(id);
                                                if (guidelineBoxHorizontalTop != null) {
                                                    id = R.id.guideline_box_vertical_end;
                                                    Guideline guidelineBoxVerticalEnd =
                                                            (Guideline) view.findViewById(id);
                                                    if (guidelineBoxVerticalEnd != null) {
                                                        id = R.id.guideline_box_vertical_start;
                                                        Guideline guidelineBoxVerticalStart =
                                                                (Guideline) view.findViewById(id);
                                                        if (guidelineBoxVerticalStart != null) {
                                                            id = R.id.guideline_horizontal_19;
                                                            Guideline guidelineHorizontal19 =
                                                                    (Guideline) view.findViewById(id);
                                                            if (guidelineHorizontal19 != null) {
                                                                id = R.id.guideline_horizontal_29;
                                                                Guideline guidelineHorizontal29 =
                                                                        (Guideline) view.findViewById(id);
                                                                if (guidelineHorizontal29 != null) {
                                                                    id = R.id.guideline_horizontal_bottom;
                                                                    Guideline guidelineHorizontalBottom =
                                                                            (Guideline) view.findViewById(id);
                                                                    if (guidelineHorizontalBottom != null) {
                                                                        id = R.id.guideline_horizontal_top;
                                                                        Guideline guidelineHorizontalTop =
                                                                                (Guideline) view.findViewById(id);
                                                                        if (guidelineHorizontalTop != null) {
                                                                            id = R.id.guideline_vertical_end;
                                                                            Guideline guidelineVerticalEnd =
                                                                                    (Guideline) view.findViewById(id);
                                                                            if (guidelineVerticalEnd != null) {
                                                                                id = R.id.guideline_vertical_start;
                                                                                Guideline guidelineVerticalStart =
                                                                                        (Guideline) view.findViewById(id);
                                                                                if (guidelineVerticalStart != null) {
                                                                                    id = R.id.linearLayout;
                                                                                    LinearLayout linearLayout =
                                                                                            (LinearLayout) view.findViewById(id);
                                                                                    if (linearLayout != null) {
                                                                                        // The four sentence slots. The drag listener, the
                                                                                        // all-filled check, the grader and the retry handler
                                                                                        // all work on these four.
                                                                                        id = R.id.linear_part_2_sentence_1;
                                                                                        LinearLayout linearPart2Sentence1 =
                                                                                                (LinearLayout) view.findViewById(id);
                                                                                        if (linearPart2Sentence1 != null) {
                                                                                            id = R.id.linear_part_2_sentence_2;
                                                                                            LinearLayout linearPart2Sentence2 =
                                                                                                    (LinearLayout) view.findViewById(id);
                                                                                            if (linearPart2Sentence2 != null) {
                                                                                                id = R.id.linear_part_2_sentence_3;
                                                                                                LinearLayout linearPart2Sentence3 =
                                                                                                        (LinearLayout) view.findViewById(id);
                                                                                                if (linearPart2Sentence3 != null) {
                                                                                                    id = R.id.linear_part_2_sentence_4;
                                                                                                    LinearLayout linearPart2Sentence4 =
                                                                                                            (LinearLayout) view.findViewById(id);
                                                                                                    if (linearPart2Sentence4 != null) {
                                                                                                        id = R.id.ln_3;
                                                                                                        LinearLayout ln3 =
                                                                                                                (LinearLayout) view.findViewById(id);
                                                                                                        if (ln3 != null) {
                                                                                                            id = R.id.ln_4;
                                                                                                            LinearLayout ln4 =
                                                                                                                    (LinearLayout) view.findViewById(id);
                                                                                                            if (ln4 != null) {
                                                                                                                id = R.id.ln_5;
                                                                                                                LinearLayout ln5 =
                                                                                                                        (LinearLayout) view.findViewById(id);
                                                                                                                if (ln5 != null) {
                                                                                                                    id = R.id.ln_6;
                                                                                                                    LinearLayout ln6 =
                                                                                                                            (LinearLayout) view.findViewById(id);
                                                                                                                    if (ln6 != null) {
                                                                                                                        id = R.id.message;
                                                                                                                        TextView message =
                                                                                                                                (TextView) view.findViewById(id);
                                                                                                                        if (message != null) {
                                                                                                                            id = R.id.title_conversation;
                                                                                                                            TextView titleConversation =
                                                                                                                                    (TextView) view.findViewById(id);
                                                                                                                            if (titleConversation != null) {
                                                                                                                                // The four draggable answer labels; onViewCreated
                                                                                                                                // gives each of them the shared long-press listener.
                                                                                                                                id = R.id.txt_answer_1;
                                                                                                                                TextView txtAnswer1 =
                                                                                                                                        (TextView) view.findViewById(id);
                                                                                                                                if (txtAnswer1 != null) {
                                                                                                                                    id = R.id.txt_answer_2;
                                                                                                                                    TextView txtAnswer2 =
                                                                                                                                            (TextView) view.findViewById(id);
                                                                                                                                    if (txtAnswer2 != null) {
                                                                                                                                        id = R.id.txt_answer_3;
                                                                                                                                        TextView txtAnswer3 =
                                                                                                                                                (TextView) view.findViewById(id);
                                                                                                                                        if (txtAnswer3 != null) {
                                                                                                                                            id = R.id.txt_answer_4;
                                                                                                                                            TextView txtAnswer4 =
                                                                                                                                                    (TextView) view.findViewById(id);
                                                                                                                                            if (txtAnswer4 != null) {
                                                                                                                                                id = R.id.txt_part_3_sentence_3;
                                                                                                                                                TextView txtPart3Sentence3 =
                                                                                                                                                        (TextView) view.findViewById(id);
                                                                                                                                                if (txtPart3Sentence3 != null) {
                                                                                                                                                    id = R.id.txt_part_3_sentence_4;
                                                                                                                                                    TextView txtPart3Sentence4 =
                                                                                                                                                            (TextView) view.findViewById(id);
                                                                                                                                                    if (txtPart3Sentence4 != null) {
                                                                                                                                                        id = R.id.txt_part_3_sentence_5;
                                                                                                                                                        TextView txtPart3Sentence5 =
                                                                                                                                                                (TextView) view.findViewById(id);
                                                                                                                                                        if (txtPart3Sentence5 != null) {
                                                                                                                                                            id = R.id.txt_part_3_sentence_6;
                                                                                                                                                            TextView txtPart3Sentence6 =
                                                                                                                                                                    (TextView) view.findViewById(id);
                                                                                                                                                            if (txtPart3Sentence6 != null) {

                                                                                                                                                                // Reached only when every lookup found its view. The
                                                                                                                                                                // binding is stored in the field and returned in one
                                                                                                                                                                // expression, so binding is non-null by the time
                                                                                                                                                                // onViewCreated runs.
                                                                                                                                                                return (binding = new LayoutBinding(
                                                                                                                                                                        (ConstraintLayout) view,
                                                                                                                                                                        buttonNext,
                                                                                                                                                                        clLinear,
                                                                                                                                                                        constraintAnswer1,
                                                                                                                                                                        constraintAnswer2,
                                                                                                                                                                        constraintAnswer3,
                                                                                                                                                                        constraintAnswer4,
                                                                                                                                                                        constraintBack,
                                                                                                                                                                        constraintNext,
                                                                                                                                                                        guidelineBoxHorizontalBottom,
                                                                                                                                                                        guidelineBoxHorizontalTop,
                                                                                                                                                                        guidelineBoxVerticalEnd,
                                                                                                                                                                        guidelineBoxVerticalStart,
                                                                                                                                                                        guidelineHorizontal19,
                                                                                                                                                                        guidelineHorizontal29,
                                                                                                                                                                        guidelineHorizontalBottom,
                                                                                                                                                                        guidelineHorizontalTop,
                                                                                                                                                                        guidelineVerticalEnd,
                                                                                                                                                                        guidelineVerticalStart,
                                                                                                                                                                        linearLayout,
                                                                                                                                                                        linearPart2Sentence1,
                                                                                                                                                                        linearPart2Sentence2,
                                                                                                                                                                        linearPart2Sentence3,
                                                                                                                                                                        linearPart2Sentence4,
                                                                                                                                                                        ln3,
                                                                                                                                                                        ln4,
                                                                                                                                                                        ln5,
                                                                                                                                                                        ln6,
                                                                                                                                                                        message,
                                                                                                                                                                        titleConversation,
                                                                                                                                                                        txtAnswer1,
                                                                                                                                                                        txtAnswer2,
                                                                                                                                                                        txtAnswer3,
                                                                                                                                                                        txtAnswer4,
                                                                                                                                                                        txtPart3Sentence3,
                                                                                                                                                                        txtPart3Sentence4,
                                                                                                                                                                        txtPart3Sentence5,
                                                                                                                                                                        txtPart3Sentence6
                                                                                                                                                                )).rootView;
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
        // getResourceName turns the numeric id into its name in package:type/entry form, so the
        // message names the missing view instead of a number.
        String missingId = view.getResources().getResourceName(id);
        // Fails view creation outright. Because binding was never assigned, onViewCreated and the
        // listeners are not reached for this view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Called by onCheckClick after a failed grade; it turns the bar into a retry button. Clicking
     * that button empties the four slots and hides the bar, and the next drop that fills all four
     * slots switches the button back to grading.
     */
    public final void showRetryState() {

        // The message stays hidden on failure; only the finish state shows it.
        binding.message.setVisibility(View.GONE);
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(getActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(getActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        // The listener assumes every slot still holds a label. That holds when it is clicked right
        // after grading. If a label is first dragged from one slot to another, the source slot is
        // left empty and the else-if in ACTION_DROP hides the bar before it can be clicked.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Slot N's first child goes back into answer container N whichever label it is, so
                // labels do not necessarily return to where they started. Example: if slot 1 held
                // txtAnswer4, then txtAnswer4 now lands in constraintAnswer1.
                View vie = binding.linearPart2Sentence1.getChildAt(0);
                // removeAllViews detaches the label before the addView below, which would
                // otherwise throw because the label still has a parent.
                binding.linearPart2Sentence1.removeAllViews();
                // Restores the dotted border that the drop handler cleared, marking the slot as
                // empty again.
                binding.linearPart2Sentence1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.background_dotted_lite_border));
                binding.constraintAnswer1.addView(vie);


                // Slot 2 gets the same three steps, as do slots 3 and 4 below. The order between
                // slots does not matter, because each label moves to a container fixed by its slot
                // number.
                View vie2 = binding.linearPart2Sentence2.getChildAt(0);
                binding.linearPart2Sentence2.removeAllViews();
                binding.linearPart2Sentence2.setBackground(getActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.constraintAnswer2.addView(vie2);

                View vie3 = binding.linearPart2Sentence3.getChildAt(0);
                binding.linearPart2Sentence3.removeAllViews();
                binding.linearPart2Sentence3.setBackground(getActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.constraintAnswer3.addView(vie3);

                View vie4 = binding.linearPart2Sentence4.getChildAt(0);
                binding.linearPart2Sentence4.removeAllViews();
                binding.linearPart2Sentence4.setBackground(getActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.constraintAnswer4.addView(vie4);

                // Hiding the bar leaves the retry listener attached to buttonNext. That listener
                // is only replaced when a drop fills all four slots and installs the grade
                // listener again.
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Called by onCheckClick when every slot holds its expected label. It shows the message and
     * turns the bar into a button that closes the activity.
     */
    public final void showFinishState() {

        // The message is shown only in this state; the grade and retry states both hide it.
        binding.message.setVisibility(View.VISIBLE);
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(getActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(getActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Finalizar");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Finishing the activity ends the exercise; nothing in this state navigates
                // through navController.
                getActivity().finish();
            }
        });
    }

    /**
     * Runs after onCreateView, so binding is already set; it wires up navigation and the
     * drag-and-drop listeners.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Navigation.findNavController throws IllegalStateException when the view is not inside a
        // navigation host, so this fragment has to be shown through one.
        NavController navController = Navigation.findNavController(view);
        // The starting listener for the bottom button closes the activity. The grade, retry and
        // finish states each replace it with their own listener.
        binding.buttonNext.setOnClickListener(v -> getActivity().finish());
        // The back control pops this fragment off the navigation back stack through the controller
        // found above.
        binding.constraintBack.setOnClickListener(v -> navController.popBackStack());

        // Only the four answer labels can start a drag, and they share one listener, so
        // draggedView tracks whichever label was pressed last.
        binding.txtAnswer1.setOnLongClickListener(longClickListener);
        binding.txtAnswer2.setOnLongClickListener(longClickListener);
        binding.txtAnswer3.setOnLongClickListener(longClickListener);
        binding.txtAnswer4.setOnLongClickListener(longClickListener);

        // Only these four slots get this listener, so a label released anywhere else causes no
        // ACTION_DROP handling here.
        binding.linearPart2Sentence1.setOnDragListener(dragListener);
        binding.linearPart2Sentence2.setOnDragListener(dragListener);
        binding.linearPart2Sentence3.setOnDragListener(dragListener);
        binding.linearPart2Sentence4.setOnDragListener(dragListener);
    }

    /**
     * Compares each slot's first child, by view id, with the one label that slot must hold: slot 1
     * takes txtAnswer4, slot 2 txtAnswer1, slot 3 txtAnswer3 and slot 4 txtAnswer2. Every slot
     * must have a child, because getChildAt(0) on an empty slot gives null and getId then throws.
     * onCheckClick is only installed by the all-filled check, which is where this precondition is
     * met.
     */
    public final boolean areAnswersCorrect() {

        // Returns false at the first mismatch without looking at later slots.
        if (binding.linearPart2Sentence1.getChildAt(0).getId() != binding.txtAnswer4.getId()) {
            return false;
        }

        if (binding.linearPart2Sentence2.getChildAt(0).getId() != binding.txtAnswer1.getId()) {
            return false;
        }

        // Example: slots holding txtAnswer4, txtAnswer1, txtAnswer2 and txtAnswer3 pass the first
        // two checks and return false here, without checking slot 4.
        if (binding.linearPart2Sentence3.getChildAt(0).getId() != binding.txtAnswer3.getId()) {
            return false;
        }

        // The last slot's comparison is itself the result, true only when all four placements
        // match.
        return binding.linearPart2Sentence4.getChildAt(0).getId() == binding.txtAnswer2.getId();

    }

    /**
     * Click handler for the grade button, installed by the drop handler once all four slots are
     * filled. It chooses the finish or the retry state from the grading result.
     */
    public void onCheckClick(View view) {

        if (areAnswersCorrect()) {
            showFinishState();
        } else {
            showRetryState();
        }
    }
}
