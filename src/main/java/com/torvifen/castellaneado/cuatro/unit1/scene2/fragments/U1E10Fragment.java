/*
 * Runs a drag-and-drop exercise with three answer texts and three sentence slots: the user
 * long-presses an answer and drops it into an empty slot. onCreateView inflates the layout, checks
 * that every required view exists and gathers them in binding; onViewCreated then wires the
 * long-press, drag and back listeners, so it depends on binding already being set. An accepted
 * drop moves the answer view itself from its current parent into the slot, and once all three
 * slots hold a view, the bottom bar offers a check button. The check reads which answer sits in
 * each slot; a match offers navigation onward carrying section, and a mismatch offers a retry that
 * returns the answers to the three answer boxes. binding and draggedView are the state shared
 * between the listeners and the state methods.
 */
package com.torvifen.castellaneado.cuatro.unit1.scene2.fragments;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import com.torvifen.castellaneado.cuatro.R;

import app.base.BaseFragment;
import app.binding.FragmentU1E10Binding;
import app.model.TextSection;
import app.util.NavigationHelper;
import app.util.DragHelper;

/**
 * Fragment for one exercise screen. Its listeners are kept as fields and installed on views in
 * onViewCreated, and the user's choices are read back from which parent each answer view currently
 * has.
 */
public class U1E10Fragment extends BaseFragment
{
    /**
     * Holds every view found in onCreateView. It is null until onCreateView succeeds, and
     * onViewCreated, the listeners and the state methods all read it.
     */
    public FragmentU1E10Binding binding;
    /**
     * Read from the arguments under "ARG_U1_E8" and passed on unchanged under the same key when
     * the user moves forward. It stays null if the key is absent, and null is then what gets
     * passed along.
     */
    public TextSection section;

    /**
     * Kept public and without arguments because the platform recreates fragments through this
     * constructor; data arrives through the arguments Bundle instead.
     */
    public U1E10Fragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
    {
        // Arguments are optional: without them, or without the key, section keeps its current
        // value.
        if (getArguments() != null)
        {
            if (getArguments().containsKey("ARG_U1_E8"))
            {
                this.section = getArguments().getParcelable("ARG_U1_E8");
            }
        }
        // Inflated with no parent and without attaching, since the platform attaches the returned
        // view itself. The root must be a ConstraintLayout because it is cast to one when the
        // binding is built.
        View view = layoutInflater.inflate(R.layout.fragment_u1_e10, null, false);
        int id1 = R.id.barrier2;
        // Each lookup sits inside the previous one's null check, so a view is searched for only
        // after every earlier view was found, and the first absence falls straight through to the
        // throw.
        Barrier barrier = (Barrier) view.findViewById(R.id.barrier2);
        if (barrier != null)
        {
            id1 = R.id.buttonNext;
            TextView buttonNext = (TextView) view.findViewById(R.id.buttonNext);
            if (buttonNext != null)
            {
                id1 = R.id.constraint_answer_1;
                ConstraintLayout constraintAnswer1 = (ConstraintLayout) view.findViewById(R.id.constraint_answer_1);
                if (constraintAnswer1 != null)
                {
                    id1 = R.id.constraint_answer_2;
                    ConstraintLayout constraintAnswer2 = (ConstraintLayout) view.findViewById(R.id.constraint_answer_2);
                    if (constraintAnswer2 != null)
                    {
                        id1 = R.id.constraint_answer_3;
                        ConstraintLayout constraintAnswer3 = (ConstraintLayout) view.findViewById(R.id.constraint_answer_3);
                        if (constraintAnswer3 != null)
                        {
                            id1 = R.id.constraint_back;
                            ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(R.id.constraint_back);
                            if (constraintBack != null)
                            {
                                id1 = R.id.constraint_next;
                                ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(R.id.constraint_next);
                                if (constraintNext != null)
                                {
                                    id1 = R.id.guideline_box_horizontal_bottom;
                                    Guideline guidelineBoxHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_box_horizontal_bottom);
                                    if (guidelineBoxHorizontalBottom != null)
                                    {
                                        id1 = R.id.guideline_box_horizontal_top;
                                        Guideline guidelineBoxHorizontalTop = (Guideline) view.findViewById(R.id.guideline_box_horizontal_top);
                                        if (guidelineBoxHorizontalTop != null)
                                        {
                                            id1 = R.id.guideline_box_vertical_end;
                                            Guideline guidelineBoxVerticalEnd = (Guideline) view.findViewById(R.id.guideline_box_vertical_end);
                                            if (guidelineBoxVerticalEnd != null)
                                            {
                                                id1 = R.id.guideline_box_vertical_start;
                                                Guideline guidelineBoxVerticalStart = (Guideline) view.findViewById(R.id.guideline_box_vertical_start);
                                                if (guidelineBoxVerticalStart != null)
                                                {
                                                    id1 = R.id.guideline_box_vertical_start_05;
                                                    Guideline guidelineBoxVerticalStart05 = (Guideline) view.findViewById(R.id.guideline_box_vertical_start_05);
                                                    if (guidelineBoxVerticalStart05 != null)
                                                    {
                                                        id1 = R.id.guideline_box_vertical_start_10;
                                                        Guideline guidelineBoxVerticalStart10 = (Guideline) view.findViewById(R.id.guideline_box_vertical_start_10);
                                                        if (guidelineBoxVerticalStart10 != null)
                                                        {
                                                            id1 = R.id.guideline_box_vertical_start_65;
                                                            Guideline guidelineBoxVerticalStart65 = (Guideline) view.findViewById(R.id.guideline_box_vertical_start_65);
                                                            if (guidelineBoxVerticalStart65 != null)
                                                            {
                                                                id1 = R.id.guideline_horizontal_bottom;
                                                                Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_horizontal_bottom);
                                                                if (guidelineHorizontalBottom != null)
                                                                {
                                                                    id1 = R.id.guideline_horizontal_top;
                                                                    Guideline guidelineHorizontalTop = (Guideline) view.findViewById(R.id.guideline_horizontal_top);
                                                                    if (guidelineHorizontalTop != null)
                                                                    {
                                                                        id1 = R.id.guideline_horizontal_top_17;
                                                                        Guideline guidelineHorizontalTop17 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_17);
                                                                        if (guidelineHorizontalTop17 != null)
                                                                        {
                                                                            id1 = R.id.guideline_horizontal_top_88;
                                                                            Guideline guidelineHorizontalTop88 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_88);
                                                                            if (guidelineHorizontalTop88 != null)
                                                                            {
                                                                                id1 = R.id.guideline_vertical_end;
                                                                                Guideline guidelineVerticalEnd = (Guideline) view.findViewById(R.id.guideline_vertical_end);
                                                                                if (guidelineVerticalEnd != null)
                                                                                {
                                                                                    id1 = R.id.guideline_vertical_start;
                                                                                    Guideline guidelineVerticalStart = (Guideline) view.findViewById(R.id.guideline_vertical_start);
                                                                                    if (guidelineVerticalStart != null)
                                                                                    {
                                                                                        id1 = R.id.linear_part_2_sentence_1;
                                                                                        LinearLayout linearPart2Sentence1 = (LinearLayout) view.findViewById(R.id.linear_part_2_sentence_1);
                                                                                        if (linearPart2Sentence1 != null)
                                                                                        {
                                                                                            id1 = R.id.linear_part_2_sentence_2;
                                                                                            LinearLayout linearPart2Sentence2 = (LinearLayout) view.findViewById(R.id.linear_part_2_sentence_2);
                                                                                            if (linearPart2Sentence2 != null)
                                                                                            {
                                                                                                id1 = R.id.linear_part_2_sentence_3;
                                                                                                LinearLayout linearPart2Sentence3 = (LinearLayout) view.findViewById(R.id.linear_part_2_sentence_3);
                                                                                                if (linearPart2Sentence3 != null)
                                                                                                {
                                                                                                    id1 = R.id.message;
                                                                                                    TextView message = (TextView) view.findViewById(R.id.message);
                                                                                                    if (message != null)
                                                                                                    {
                                                                                                        id1 = R.id.txt_answer_1;
                                                                                                        TextView txtAnswer1 = (TextView) view.findViewById(R.id.txt_answer_1);
                                                                                                        if (txtAnswer1 != null)
                                                                                                        {
                                                                                                            id1 = R.id.txt_answer_2;
                                                                                                            TextView txtAnswer2 = (TextView) view.findViewById(R.id.txt_answer_2);
                                                                                                            if (txtAnswer2 != null)
                                                                                                            {
                                                                                                                id1 = R.id.txt_answer_3;
                                                                                                                TextView txtAnswer3 = (TextView) view.findViewById(R.id.txt_answer_3);
                                                                                                                if (txtAnswer3 != null)
                                                                                                                {
                                                                                                                    id1 = R.id.txt_part_1_sentence_1;
                                                                                                                    TextView txtPart1Sentence1 = (TextView) view.findViewById(R.id.txt_part_1_sentence_1);
                                                                                                                    if (txtPart1Sentence1 != null)
                                                                                                                    {
                                                                                                                        id1 = R.id.txt_part_1_sentence_2;
                                                                                                                        TextView txtPart1Sentence2 = (TextView) view.findViewById(R.id.txt_part_1_sentence_2);
                                                                                                                        if (txtPart1Sentence2 != null)
                                                                                                                        {
                                                                                                                            id1 = R.id.txt_part_1_sentence_3;
                                                                                                                            TextView txtPart1Sentence3 = (TextView) view.findViewById(R.id.txt_part_1_sentence_3);
                                                                                                                            if (txtPart1Sentence3 != null)
                                                                                                                            {
                                                                                                                                id1 = R.id.txt_title;
                                                                                                                                TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
                                                                                                                                if (txtTitle != null)
                                                                                                                                {
                                                                                                                                    // Reached only when every lookup succeeded; the
                                                                                                                                    // binding keeps the root and each found view for the
                                                                                                                                    // other methods to use.
                                                                                                                                    this.binding = new FragmentU1E10Binding((ConstraintLayout) view, barrier, buttonNext, constraintAnswer1, constraintAnswer2, constraintAnswer3, constraintBack, constraintNext, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineBoxVerticalStart05, guidelineBoxVerticalStart10, guidelineBoxVerticalStart65, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart, linearPart2Sentence1, linearPart2Sentence2, linearPart2Sentence3, message, txtAnswer1, txtAnswer2, txtAnswer3, txtPart1Sentence1, txtPart1Sentence2, txtPart1Sentence3, txtTitle);
                                                                                                                                    // Returns the same view that was inflated above, now
                                                                                                                                    // reached through the binding.
                                                                                                                                    return binding.getRoot();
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
        // id1 is updated before each lookup, so this names the first view the layout lacks, in the
        // form "package:id/name", e.g. "com.torvifen.castellaneado.cuatro:id/txt_title".
        throw new NullPointerException(new StringBuilder().append("Missing required view with ID: ").append(view.getResources().getResourceName(id1)).toString());
    }

    /**
     * Relies on binding from onCreateView. Only the three answer texts can start a drag and only
     * the three sentence slots receive drops, so answers move from box to slot or from slot to
     * slot; a release anywhere else ends the drag without a drop.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {

        // All three answers share one listener, which records the pressed view in draggedView.
        binding.txtAnswer3.setOnLongClickListener(longClickListener);
        binding.txtAnswer1.setOnLongClickListener(longClickListener);
        binding.txtAnswer2.setOnLongClickListener(longClickListener);

        // The three slots share one listener, which tells them apart through the view passed to
        // onDrag.
        binding.linearPart2Sentence1.setOnDragListener(dragListener);
        binding.linearPart2Sentence2.setOnDragListener(dragListener);
        binding.linearPart2Sentence3.setOnDragListener(dragListener);

        // The back control defers to the activity's own back handling instead of navigating
        // itself.
        binding.constraintBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });

    }

    /**
     * Shown after a correct check: the bottom bar switches to the success colours, the message
     * appears, and the button, now labelled "Siguiente", leads onward.
     */
    public final void showNextState() {

        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(U1E10Fragment.this.requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        // Replaces the check listener set by the drop handler, so a later press navigates instead
        // of checking again.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                String argKey = U1E8Fragment.ARG_KEY;
                // section goes out under the same key this fragment read it from, so the
                // destination receives whatever arrived here, null included.
                b.putParcelable("ARG_U1_E8", section);
                // Navigation starts from the binding's root view, with the Bundle as the arguments
                // for the destination reached through this action id.
                NavigationHelper.findNavController(binding.getRoot()).navigate(R.id.action_u1E10Fragment_to_u1E8Fragment, b);
            }
        });
    }

    /**
     * Shown after a wrong check: the message is hidden, the bar takes the retry colours, and the
     * button becomes a retry control.
     */
    public final void showRetryState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.GONE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(U1E10Fragment.this.requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.message.setVisibility(View.GONE);
        binding.buttonNext.setText("Intentalo de nuevo");
        // Replaces the check listener, so the next press resets the exercise instead of checking
        // the same arrangement again.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the bar first means no check button is available again until new drops
                // fill all three slots.
                binding.constraintNext.setVisibility(View.GONE);
                // Emptying the slots must come before the moves below, because addView refuses a
                // view that still has a parent. It also leaves each slot empty, so each one
                // accepts a drop again.
                binding.linearPart2Sentence1.removeAllViews();
                binding.linearPart2Sentence2.removeAllViews();
                binding.linearPart2Sentence3.removeAllViews();
                // Put the answer texts back into the answer boxes
                moveViewToAnswer(U1E10Fragment.this, binding.txtAnswer2, binding.constraintAnswer1);
                // Together with the call above, txtAnswer2 goes to the first box, txtAnswer3 to
                // the second and txtAnswer1 to the third. All three answers are in slots whenever
                // retry is offered, so each box ends up holding exactly one answer whatever
                // arrangement the user made.
                moveViewToAnswer(U1E10Fragment.this, binding.txtAnswer3, binding.constraintAnswer2);
                moveViewToAnswer(U1E10Fragment.this, binding.txtAnswer1, binding.constraintAnswer3);
            }
        });
    }

    /**
     * Only one arrangement passes: txtAnswer2 in the first slot, txtAnswer1 in the second and
     * txtAnswer3 in the third, compared through the id of each slot's first child. For example,
     * txtAnswer1 in the first slot fails the first comparison and leads to retry. Every slot must
     * hold a child, since getChildAt(0) returns null on an empty layout; the button that leads
     * here appears only once all three are filled.
     */
    public final boolean areAnswersCorrect() {

        return  binding.linearPart2Sentence1.getChildAt(0).getId() == binding.txtAnswer2.getId() &&
                binding.linearPart2Sentence2.getChildAt(0).getId() == binding.txtAnswer1.getId() &&
                binding.linearPart2Sentence3.getChildAt(0).getId() == binding.txtAnswer3.getId();
    }

    /**
     * Wired to the button by the drop handler; it chooses the success or retry state from the
     * arrangement present at the moment of the press.
     */
    public void onCheckClick(View view) {
        if (areAnswersCorrect()) {
            showNextState();
        } else {
            showRetryState();
        }
    }

    /**
     * The answer most recently long-pressed, and null until the first long press. The drag
     * listener sets it visible whenever a drag does not end with it placed in an empty slot.
     */
    public View draggedView;

    /**
     * Starts a drag that carries the answer view itself as local state, which the drop handler
     * reads back to move that view.
     */
    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {

            // The view's tag must be a CharSequence for this cast. It becomes both the clip's text
            // and its label, with a plain-text MIME type that the slots check for when a drag
            // starts.
            ClipData.Item item = new ClipData.Item((CharSequence)v.getTag());
            String[] clipDescription = new String[1];
            clipDescription[0] = ClipDescription.MIMETYPE_TEXT_PLAIN;
            // The pressed view is passed both as the view being dragged and as the local state
            // that DROP reads through getLocalState.
            DragHelper.startDrag(v,
                    new ClipData(v.getTag().toString(), clipDescription, item),
                    v,
                    0,
                    4
            );
            // Recorded so the drop and end handlers can make this view visible again when it is
            // not placed.
            draggedView = v;
            // Returning true marks the long press as consumed.
            return true;
        }
    };

    /**
     * Only DROP and ENDED change anything. The other listed events return true so that the slot
     * keeps receiving events for the current drag.
     */
    public View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // A slot takes part in a drag only when the clip carries plain text, as every
                    // drag started by the answers does. Returning false here stops this slot from
                    // receiving any further events of that drag, including the drop.
                    return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);

                case DragEvent.ACTION_DRAG_ENTERED:
                    return true;

                case DragEvent.ACTION_DRAG_ENDED:
                    // getResult is false when no view accepted the drop, for example a release
                    // outside the slots. Every slot that took part receives this event, so the
                    // visibility reset can run once per slot, which is harmless because it only
                    // sets visibility.
                    if (!event.getResult()) {
                        draggedView.setVisibility(View.VISIBLE);
                    }
                    return true;

                case DragEvent.ACTION_DROP:
                    // The local state is the answer view from the long press; its current parent
                    // is either an answer box or another slot.
                    View targetView = (View) event.getLocalState();
                    ViewGroup oldParent = ((ViewGroup)targetView.getParent());
                    if(v instanceof LinearLayout) {
                        LinearLayout newParent = (LinearLayout)v;
                        // A slot accepts only while it is empty, so each slot holds at most one
                        // answer. A drop onto a filled slot, including the answer's own slot,
                        // leaves the view where it was.
                        if(newParent.getChildCount() == 0) {
                            // Removing the view from its old parent must come before addView,
                            // which refuses a view that already has a parent.
                            oldParent.removeView(targetView);
                            newParent.addView(targetView);
                            targetView.setVisibility(View.VISIBLE);
                        } else {
                            // DROP returns true even for this refused drop, so ENDED later reports
                            // success and will not restore the view; visibility is therefore
                            // restored here instead.
                            draggedView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Every registered slot is a LinearLayout, so this branch covers only some
                        // other view given this listener.
                        draggedView.setVisibility(View.VISIBLE);
                    }

                    // Once every sentence slot is filled, offer the check button
                    if(binding.linearPart2Sentence1.getChildCount() >= 1 && binding.linearPart2Sentence2.getChildCount() >= 1 && binding.linearPart2Sentence3.getChildCount() >= 1) {
                        // Runs after every drop, refused ones included. With all slots filled, any
                        // drop therefore resets the bar to this check state and replaces a success
                        // or retry state shown before.
                        binding.constraintNext.setVisibility(View.VISIBLE);
                        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(U1E10Fragment.this.requireActivity(), R.color.colorNormalBackground));
                        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
                        binding.message.setVisibility(View.GONE);
                        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                        binding.buttonNext.setVisibility(View.VISIBLE);
                        binding.buttonNext.setText("Calificar");
                        // Replaces whatever listener the button had, so the next press checks the
                        // current arrangement.
                        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onCheckClick(view);
                            }
                        });
                    }
                    return true;

                case DragEvent.ACTION_DRAG_EXITED:
                    return true;

                case DragEvent.ACTION_DRAG_LOCATION:
                    return true;

                default:
                    break;
            }
            // Reached only for actions not listed above; false reports the event as not handled.
            return false;
        }
    };


    /**
     * Re-parents textView into an answer box and rebuilds its constraints there. textView must
     * have no parent when this is called, because addView refuses a view that already has one; the
     * retry handler empties the slots first for this reason.
     */
    public static void moveViewToAnswer(
            U1E10Fragment fragment,
            View textView,
            ConstraintLayout constraintLayoutMain
    ) {
        constraintLayoutMain.addView(textView);
        // Pin the view to all four sides of its new parent
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloned after addView so the set includes the new child and keeps the existing
        // constraints of the box's other children.
        constraintSet.clone(constraintLayoutMain);
        constraintSet.connect(textView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
        constraintSet.connect(textView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        constraintSet.connect(textView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0);
        constraintSet.connect(textView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        // applyTo writes the constraints into the children's layout params. connect works by view
        // id, which each answer text has because the binding lookups found it by id.
        constraintSet.applyTo(constraintLayoutMain);
        // Clears the layout's stored constraint set; the constraints that applyTo already wrote
        // stay in the children's layout params.
        constraintLayoutMain.setConstraintSet(null);
    }

}
