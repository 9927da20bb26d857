/*
 * Runs a drag-and-drop exercise in which ten answer labels are long-pressed and dragged into ten
 * empty slots; once every slot holds a label, the bottom button becomes a grading button.
 * onCreateView inflates and binds the layout, and onViewCreated attaches a long-press listener to
 * each label and a drag listener to each slot. Each drop moves a label only into an empty slot and
 * then calls showCheckButtonIfFilled. Grading compares each slot's child id with an expected label
 * and then shows a finish state or a retry state, and the retry state moves every label out of the
 * slots again. The binding and lastDraggedView fields are shared by all listeners, so onCreateView
 * must succeed before any of them runs.
 */
package com.torvifen.castellaneado.cinco.unit1.fragments.scene2;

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

import app.base.BaseFragment;
import app.binding.L5U1S2E8Binding;
import app.util.DragHelper;
import app.util.NavigationHelper;
import com.torvifen.castellaneado.cuatro.R;

/**
 * A fragment holding one exercise screen; its state lives in the views themselves, since a slot
 * counts as answered exactly when it has a first child.
 */
public class L5U1S2E8Fragment extends BaseFragment {
    /**
     * Assigned only after every lookup in onCreateView succeeds; every listener and state method
     * reads views through it.
     */
    public L5U1S2E8Binding binding;
    /**
     * Set on each long press and used to make the label visible again when a drop is refused or
     * lands nowhere; it stays null until the first long press.
     */
    public View lastDraggedView;
    /**
     * Drawable applied to a slot whenever it becomes empty, either when its label is dragged
     * elsewhere or on retry; a filled slot has its background cleared to 0 instead.
     */
    public int defaultSlotBackground = R.drawable.background_green_round_rectangle_shape;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, so the result is the layout's own root;
        // it is later cast to ConstraintLayout, so the layout root must be one or the cast throws.
        View view = inflater.inflate(R.layout.fragment_l5_u1_s2_e8, null, false);
        // Updated before every lookup, so when a break leaves the block it still holds the id of
        // the view that was not found.
        int missingId;
        // Looks up every view of the layout; stops at the first one that is missing.
        bind:
        {
            missingId = R.id.buttonNext;
            TextView buttonNext = view.findViewById(R.id.buttonNext);
            if (buttonNext == null) break bind;
            missingId = R.id.buttonPlay;
            ConstraintLayout buttonPlay = view.findViewById(R.id.buttonPlay);
            if (buttonPlay == null) break bind;
            missingId = R.id.cl_linear;
            ConstraintLayout clLinear = view.findViewById(R.id.cl_linear);
            if (clLinear == null) break bind;
            missingId = R.id.constraint_answer_1;
            ConstraintLayout constraintAnswer1 = view.findViewById(R.id.constraint_answer_1);
            if (constraintAnswer1 == null) break bind;
            missingId = R.id.constraint_answer_10;
            ConstraintLayout constraintAnswer10 = view.findViewById(R.id.constraint_answer_10);
            if (constraintAnswer10 == null) break bind;
            missingId = R.id.constraint_answer_2;
            ConstraintLayout constraintAnswer2 = view.findViewById(R.id.constraint_answer_2);
            if (constraintAnswer2 == null) break bind;
            missingId = R.id.constraint_answer_3;
            ConstraintLayout constraintAnswer3 = view.findViewById(R.id.constraint_answer_3);
            if (constraintAnswer3 == null) break bind;
            missingId = R.id.constraint_answer_4;
            ConstraintLayout constraintAnswer4 = view.findViewById(R.id.constraint_answer_4);
            if (constraintAnswer4 == null) break bind;
            missingId = R.id.constraint_answer_5;
            ConstraintLayout constraintAnswer5 = view.findViewById(R.id.constraint_answer_5);
            if (constraintAnswer5 == null) break bind;
            missingId = R.id.constraint_answer_6;
            ConstraintLayout constraintAnswer6 = view.findViewById(R.id.constraint_answer_6);
            if (constraintAnswer6 == null) break bind;
            missingId = R.id.constraint_answer_7;
            ConstraintLayout constraintAnswer7 = view.findViewById(R.id.constraint_answer_7);
            if (constraintAnswer7 == null) break bind;
            missingId = R.id.constraint_answer_8;
            ConstraintLayout constraintAnswer8 = view.findViewById(R.id.constraint_answer_8);
            if (constraintAnswer8 == null) break bind;
            missingId = R.id.constraint_answer_9;
            ConstraintLayout constraintAnswer9 = view.findViewById(R.id.constraint_answer_9);
            if (constraintAnswer9 == null) break bind;
            missingId = R.id.constraint_back;
            ConstraintLayout constraintBack = view.findViewById(R.id.constraint_back);
            if (constraintBack == null) break bind;
            missingId = R.id.constraint_next;
            ConstraintLayout constraintNext = view.findViewById(R.id.constraint_next);
            if (constraintNext == null) break bind;
            missingId = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = view.findViewById(R.id.guideline_box_horizontal_bottom);
            if (guidelineBoxHorizontalBottom == null) break bind;
            missingId = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = view.findViewById(R.id.guideline_box_horizontal_top);
            if (guidelineBoxHorizontalTop == null) break bind;
            missingId = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = view.findViewById(R.id.guideline_box_vertical_end);
            if (guidelineBoxVerticalEnd == null) break bind;
            missingId = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = view.findViewById(R.id.guideline_box_vertical_start);
            if (guidelineBoxVerticalStart == null) break bind;
            missingId = R.id.guideline_box_vertical_start_20;
            Guideline guidelineBoxVerticalStart20 = view.findViewById(R.id.guideline_box_vertical_start_20);
            if (guidelineBoxVerticalStart20 == null) break bind;
            missingId = R.id.guideline_horizontal_19;
            Guideline guidelineHorizontal19 = view.findViewById(R.id.guideline_horizontal_19);
            if (guidelineHorizontal19 == null) break bind;
            missingId = R.id.guideline_horizontal_29;
            Guideline guidelineHorizontal29 = view.findViewById(R.id.guideline_horizontal_29);
            if (guidelineHorizontal29 == null) break bind;
            missingId = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = view.findViewById(R.id.guideline_horizontal_bottom);
            if (guidelineHorizontalBottom == null) break bind;
            missingId = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = view.findViewById(R.id.guideline_horizontal_top);
            if (guidelineHorizontalTop == null) break bind;
            missingId = R.id.guideline_horizontal_top_88;
            Guideline guidelineHorizontalTop88 = view.findViewById(R.id.guideline_horizontal_top_88);
            if (guidelineHorizontalTop88 == null) break bind;
            missingId = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = view.findViewById(R.id.guideline_vertical_end);
            if (guidelineVerticalEnd == null) break bind;
            missingId = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = view.findViewById(R.id.guideline_vertical_start);
            if (guidelineVerticalStart == null) break bind;
            missingId = R.id.image_speaker;
            ImageView imageSpeaker = view.findViewById(R.id.image_speaker);
            if (imageSpeaker == null) break bind;
            missingId = R.id.linear_answer_1;
            LinearLayout linearAnswer1 = view.findViewById(R.id.linear_answer_1);
            if (linearAnswer1 == null) break bind;
            missingId = R.id.linear_answer_2;
            LinearLayout linearAnswer2 = view.findViewById(R.id.linear_answer_2);
            if (linearAnswer2 == null) break bind;
            missingId = R.id.linear_answer_3;
            LinearLayout linearAnswer3 = view.findViewById(R.id.linear_answer_3);
            if (linearAnswer3 == null) break bind;
            missingId = R.id.linear_answer_3_1;
            LinearLayout linearAnswer31 = view.findViewById(R.id.linear_answer_3_1);
            if (linearAnswer31 == null) break bind;
            missingId = R.id.linear_answer_4;
            LinearLayout linearAnswer4 = view.findViewById(R.id.linear_answer_4);
            if (linearAnswer4 == null) break bind;
            missingId = R.id.linear_answer_5;
            LinearLayout linearAnswer5 = view.findViewById(R.id.linear_answer_5);
            if (linearAnswer5 == null) break bind;
            missingId = R.id.linear_answer_6;
            LinearLayout linearAnswer6 = view.findViewById(R.id.linear_answer_6);
            if (linearAnswer6 == null) break bind;
            missingId = R.id.linear_answer_6_1;
            LinearLayout linearAnswer61 = view.findViewById(R.id.linear_answer_6_1);
            if (linearAnswer61 == null) break bind;
            missingId = R.id.linear_answer_7;
            LinearLayout linearAnswer7 = view.findViewById(R.id.linear_answer_7);
            if (linearAnswer7 == null) break bind;
            missingId = R.id.linear_answer_8;
            LinearLayout linearAnswer8 = view.findViewById(R.id.linear_answer_8);
            if (linearAnswer8 == null) break bind;
            missingId = R.id.linearLayout;
            LinearLayout linearLayout = view.findViewById(R.id.linearLayout);
            if (linearLayout == null) break bind;
            missingId = R.id.linearLayout2;
            LinearLayout linearLayout2 = view.findViewById(R.id.linearLayout2);
            if (linearLayout2 == null) break bind;
            missingId = R.id.message;
            TextView message = view.findViewById(R.id.message);
            if (message == null) break bind;
            missingId = R.id.subitle_conversation;
            TextView subitleConversation = view.findViewById(R.id.subitle_conversation);
            if (subitleConversation == null) break bind;
            missingId = R.id.textView;
            TextView textView = view.findViewById(R.id.textView);
            if (textView == null) break bind;
            missingId = R.id.textView2;
            TextView textView2 = view.findViewById(R.id.textView2);
            if (textView2 == null) break bind;
            missingId = R.id.textView3;
            TextView textView3 = view.findViewById(R.id.textView3);
            if (textView3 == null) break bind;
            missingId = R.id.textView3_1;
            TextView textView31 = view.findViewById(R.id.textView3_1);
            if (textView31 == null) break bind;
            missingId = R.id.textView4;
            TextView textView4 = view.findViewById(R.id.textView4);
            if (textView4 == null) break bind;
            missingId = R.id.textView4_1;
            TextView textView41 = view.findViewById(R.id.textView4_1);
            if (textView41 == null) break bind;
            missingId = R.id.textView5;
            TextView textView5 = view.findViewById(R.id.textView5);
            if (textView5 == null) break bind;
            missingId = R.id.textView5_1;
            TextView textView51 = view.findViewById(R.id.textView5_1);
            if (textView51 == null) break bind;
            missingId = R.id.textView6;
            TextView textView6 = view.findViewById(R.id.textView6);
            if (textView6 == null) break bind;
            missingId = R.id.textView6_1;
            TextView textView61 = view.findViewById(R.id.textView6_1);
            if (textView61 == null) break bind;
            missingId = R.id.textView7;
            TextView textView7 = view.findViewById(R.id.textView7);
            if (textView7 == null) break bind;
            missingId = R.id.textView7_1;
            TextView textView71 = view.findViewById(R.id.textView7_1);
            if (textView71 == null) break bind;
            missingId = R.id.textView8;
            TextView textView8 = view.findViewById(R.id.textView8);
            if (textView8 == null) break bind;
            missingId = R.id.textView8_1;
            TextView textView81 = view.findViewById(R.id.textView8_1);
            if (textView81 == null) break bind;
            missingId = R.id.title_conversation;
            TextView titleConversation = view.findViewById(R.id.title_conversation);
            if (titleConversation == null) break bind;
            missingId = R.id.txt_answer_1;
            TextView txtAnswer1 = view.findViewById(R.id.txt_answer_1);
            if (txtAnswer1 == null) break bind;
            missingId = R.id.txt_answer_10;
            TextView txtAnswer10 = view.findViewById(R.id.txt_answer_10);
            if (txtAnswer10 == null) break bind;
            missingId = R.id.txt_answer_2;
            TextView txtAnswer2 = view.findViewById(R.id.txt_answer_2);
            if (txtAnswer2 == null) break bind;
            missingId = R.id.txt_answer_3;
            TextView txtAnswer3 = view.findViewById(R.id.txt_answer_3);
            if (txtAnswer3 == null) break bind;
            missingId = R.id.txt_answer_4;
            TextView txtAnswer4 = view.findViewById(R.id.txt_answer_4);
            if (txtAnswer4 == null) break bind;
            missingId = R.id.txt_answer_5;
            TextView txtAnswer5 = view.findViewById(R.id.txt_answer_5);
            if (txtAnswer5 == null) break bind;
            missingId = R.id.txt_answer_6;
            TextView txtAnswer6 = view.findViewById(R.id.txt_answer_6);
            if (txtAnswer6 == null) break bind;
            missingId = R.id.txt_answer_7;
            TextView txtAnswer7 = view.findViewById(R.id.txt_answer_7);
            if (txtAnswer7 == null) break bind;
            missingId = R.id.txt_answer_8;
            TextView txtAnswer8 = view.findViewById(R.id.txt_answer_8);
            if (txtAnswer8 == null) break bind;
            missingId = R.id.txt_answer_9;
            TextView txtAnswer9 = view.findViewById(R.id.txt_answer_9);
            if (txtAnswer9 == null) break bind;

            // Arguments are passed by position, so their order must match the binding
            // constructor's parameter order exactly; adding or removing a view means changing both
            // the lookup list and this call.
            binding = new L5U1S2E8Binding((ConstraintLayout) view,
                    buttonNext, buttonPlay, clLinear, constraintAnswer1,
                    constraintAnswer10, constraintAnswer2, constraintAnswer3, constraintAnswer4,
                    constraintAnswer5, constraintAnswer6, constraintAnswer7, constraintAnswer8,
                    constraintAnswer9, constraintBack, constraintNext, guidelineBoxHorizontalBottom,
                    guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart,
                    guidelineBoxVerticalStart20, guidelineHorizontal19, guidelineHorizontal29,
                    guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop88,
                    guidelineVerticalEnd, guidelineVerticalStart, imageSpeaker,
                    linearAnswer1, linearAnswer2, linearAnswer3, linearAnswer31,
                    linearAnswer4, linearAnswer5, linearAnswer6, linearAnswer61,
                    linearAnswer7, linearAnswer8, linearLayout, linearLayout2,
                    message, subitleConversation, textView, textView2, textView3,
                    textView31, textView4, textView41, textView5, textView51,
                    textView6, textView61, textView7, textView71, textView8,
                    textView81, titleConversation, txtAnswer1, txtAnswer10, txtAnswer2,
                    txtAnswer3, txtAnswer4, txtAnswer5, txtAnswer6, txtAnswer7,
                    txtAnswer8, txtAnswer9);
            // The returned root is the same inflated view, now reachable through the binding for
            // the rest of the fragment.
            return binding.rootView;
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name so the message says which view is absent from the layout.
        String resourceName = view.getResources().getResourceName(missingId);
        // Failing here stops view creation outright, so onViewCreated never runs with a partly
        // bound layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Looked up once and captured by the back listener below.
        NavController navController = NavigationHelper.findNavController(view);
        // Before all slots are filled the bottom button just finishes the activity;
        // showCheckButtonIfFilled later replaces this listener.
        binding.buttonNext.setOnClickListener(v -> requireActivity().finish());
        binding.constraintBack.setOnClickListener(v -> navController.navigateUp());

        // All ten labels share one listener, which reads the drag payload from each label's tag,
        // so every label needs a tag set in the layout.
        binding.txtAnswer1.setOnLongClickListener(dragStartListener);
        binding.txtAnswer2.setOnLongClickListener(dragStartListener);
        binding.txtAnswer3.setOnLongClickListener(dragStartListener);
        binding.txtAnswer4.setOnLongClickListener(dragStartListener);
        binding.txtAnswer5.setOnLongClickListener(dragStartListener);
        binding.txtAnswer6.setOnLongClickListener(dragStartListener);
        binding.txtAnswer7.setOnLongClickListener(dragStartListener);
        binding.txtAnswer8.setOnLongClickListener(dragStartListener);
        binding.txtAnswer9.setOnLongClickListener(dragStartListener);
        binding.txtAnswer10.setOnLongClickListener(dragStartListener);

        // Only the ten slots get the drag listener, so only they can accept a drop; the starting
        // containers can receive labels only from the retry handler.
        binding.linearAnswer1.setOnDragListener(dragListener);
        binding.linearAnswer2.setOnDragListener(dragListener);
        binding.linearAnswer3.setOnDragListener(dragListener);
        binding.linearAnswer4.setOnDragListener(dragListener);
        binding.linearAnswer5.setOnDragListener(dragListener);
        binding.linearAnswer6.setOnDragListener(dragListener);
        binding.linearAnswer7.setOnDragListener(dragListener);
        binding.linearAnswer8.setOnDragListener(dragListener);
        binding.linearAnswer31.setOnDragListener(dragListener);
        binding.linearAnswer61.setOnDragListener(dragListener);
    }

    /**
     * Builds a plain-text clip from the label's tag. The tag must be a CharSequence or the cast
     * fails, and a null tag makes toString throw, so a label without a tag cannot be dragged.
     */
    public View.OnLongClickListener dragStartListener = v -> {
        ClipData.Item item = new ClipData.Item((CharSequence) v.getTag());
        String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
        ClipData data = new ClipData(v.getTag().toString(), mimeTypes, item);

        // The label itself goes in as local state, which the drop handler reads back with
        // getLocalState. View.INVISIBLE is passed to the helper, and both the drop paths and a
        // failed drag set the label back to VISIBLE.
        DragHelper.startDrag(v, data, v, 0, View.INVISIBLE);
        // Recorded so that the refusal and failure paths know which label to show again; returning
        // true consumes the long press.
        lastDraggedView = v;
        return true;
    };

    /**
     * Handles drag events on the slots. Each slot answers the start event, so it also receives the
     * later events of the same drag, including the end event.
     */
    public View.OnDragListener dragListener = (v,  event) -> {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // A slot that returns false here gets no further events for this drag, so only
                // plain-text clips like those built by dragStartListener can be dropped.
                return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);

            // Entering, moving within and leaving a slot only need a true reply; no highlight is
            // drawn.
            case DragEvent.ACTION_DRAG_ENTERED:
                return true;

            case DragEvent.ACTION_DRAG_LOCATION:
                return true;

            case DragEvent.ACTION_DRAG_EXITED:
                return true;

            case DragEvent.ACTION_DROP:
                // The source parent is either a starting container, which is a ConstraintLayout,
                // or another slot, which is a LinearLayout, when a label is moved from one slot to
                // another.
                View draggedView = (View) event.getLocalState();
                ViewGroup sourceParent = (ViewGroup) draggedView.getParent();
                // Each view given this listener in onViewCreated is a LinearLayout, so the else
                // branch only matters if the listener is attached elsewhere.
                if (v instanceof LinearLayout) {
                    LinearLayout targetLayout = (LinearLayout) v;
                    // A slot accepts a label only while it is empty. Dropping on a filled slot
                    // just shows the label again in its old place, so no slot ever holds two
                    // labels.
                    if (targetLayout.getChildAt(0) == null) {
                        sourceParent.removeView(draggedView);
                        // Only a slot gets its background reset when it is emptied. For example,
                        // moving a label from linearAnswer2 to linearAnswer5 makes linearAnswer2
                        // green again and clears linearAnswer5's background, while a starting
                        // container keeps its own background.
                        if (sourceParent instanceof LinearLayout) {
                            sourceParent.setBackgroundResource(defaultSlotBackground);
                        }
                        // The label must already be removed from its old parent before addView,
                        // because Android rejects adding a view that still has a parent.
                        targetLayout.addView(draggedView);
                        targetLayout.setBackgroundResource(0);
                        draggedView.setVisibility(View.VISIBLE);
                    } else {
                        lastDraggedView.setVisibility(View.VISIBLE);
                    }
                } else {
                    lastDraggedView.setVisibility(View.VISIBLE);
                }

                // Runs after every drop, even a refused one, and does nothing until all ten slots
                // have a child.
                showCheckButtonIfFilled();
                return true;

            case DragEvent.ACTION_DRAG_ENDED:
                // The drop case above always returns true, so a false result here means the drag
                // ended outside every slot, and the label is shown again where it was.
                boolean result = event.getResult();
                if (!result) {
                    lastDraggedView.setVisibility(View.VISIBLE);
                }
                return true;

            default:
                break;
        }
        // Event types not listed above are not consumed.
        return false;
    };

    /**
     * Shows the grading button only when all ten slots are filled. It never hides the button, and
     * it does nothing while any slot is still empty.
     */
    public final void showCheckButtonIfFilled() {
        boolean allSlotsFilled = binding.linearAnswer1.getChildAt(0) != null &&
                binding.linearAnswer2.getChildAt(0) != null &&
                binding.linearAnswer3.getChildAt(0) != null &&
                binding.linearAnswer4.getChildAt(0) != null &&
                binding.linearAnswer5.getChildAt(0) != null &&
                binding.linearAnswer6.getChildAt(0) != null &&
                binding.linearAnswer7.getChildAt(0) != null &&
                binding.linearAnswer8.getChildAt(0) != null &&
                binding.linearAnswer31.getChildAt(0) != null &&
                binding.linearAnswer61.getChildAt(0) != null;

        // Every time a drop leaves all slots filled, the grading look is set again, including
        // after a retry has emptied and refilled the slots.
        if (allSlotsFilled) {
            binding.constraintNext.setVisibility(View.VISIBLE);
            binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
            binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
            binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            binding.buttonNext.setVisibility(View.VISIBLE);
            binding.buttonNext.setText("Calificar");
            // This replaces the listener set in onViewCreated, so from now on the button grades the answers
            // instead of calling finish. It stays in place until showRetryState or showFinishState
            // installs its own.
            binding.buttonNext.setOnClickListener(v -> {
                // The grading listener exists only after all slots were seen filled, which is why
                // isAnswerCorrect may call getChildAt(0) on each slot without a null check.
                boolean isCorrect = isAnswerCorrect();
                if (isCorrect) {
                    showFinishState();
                } else {
                    showRetryState();
                }
            });
        }
    }

    /**
     * Compares each slot's first child with a fixed expected label by view id, and assumes all ten
     * slots are filled. The pairs linearAnswer3 with linearAnswer31 and linearAnswer6 with
     * linearAnswer61 each accept either of two labels. A label view has only one parent, so each
     * pair passes only when its two labels are split between its two slots in either order; for
     * example, txtAnswer8 in linearAnswer3 and txtAnswer3 in linearAnswer31 passes.
     */
    public final boolean isAnswerCorrect() {
        return binding.linearAnswer1.getChildAt(0).getId() == binding.txtAnswer5.getId() &&
                binding.linearAnswer2.getChildAt(0).getId() == binding.txtAnswer6.getId() &&
                (binding.linearAnswer3.getChildAt(0).getId() == binding.txtAnswer3.getId() || binding.linearAnswer3.getChildAt(0).getId() == binding.txtAnswer8.getId()) &&
                (binding.linearAnswer31.getChildAt(0).getId() == binding.txtAnswer3.getId() || binding.linearAnswer31.getChildAt(0).getId() == binding.txtAnswer8.getId()) &&
                binding.linearAnswer4.getChildAt(0).getId() == binding.txtAnswer10.getId() &&
                binding.linearAnswer5.getChildAt(0).getId() == binding.txtAnswer2.getId() &&
                (binding.linearAnswer6.getChildAt(0).getId() == binding.txtAnswer7.getId() || binding.linearAnswer6.getChildAt(0).getId() == binding.txtAnswer4.getId()) &&
                (binding.linearAnswer61.getChildAt(0).getId() == binding.txtAnswer4.getId() || binding.linearAnswer61.getChildAt(0).getId() == binding.txtAnswer7.getId()) &&
                binding.linearAnswer7.getChildAt(0).getId() == binding.txtAnswer9.getId() &&
                binding.linearAnswer8.getChildAt(0).getId() == binding.txtAnswer1.getId();
    }

    /**
     * Switches the bottom bar to the retry colors and installs a listener that empties every slot;
     * the slots then stay empty until the player drags labels in again.
     */
    public final void showRetryState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The slots are emptied below, so they get the empty-slot background back here,
                // matching what a drag out of a slot does.
                binding.linearAnswer1.setBackgroundResource(defaultSlotBackground);
                binding.linearAnswer2.setBackgroundResource(defaultSlotBackground);
                binding.linearAnswer3.setBackgroundResource(defaultSlotBackground);
                binding.linearAnswer4.setBackgroundResource(defaultSlotBackground);
                binding.linearAnswer5.setBackgroundResource(defaultSlotBackground);
                binding.linearAnswer6.setBackgroundResource(defaultSlotBackground);
                binding.linearAnswer7.setBackgroundResource(defaultSlotBackground);
                binding.linearAnswer8.setBackgroundResource(defaultSlotBackground);
                binding.linearAnswer31.setBackgroundResource(defaultSlotBackground);
                binding.linearAnswer61.setBackgroundResource(defaultSlotBackground);

                View child;

                // Slot contents go back to containers by position, so a label goes to the
                // container matching the slot it sits in, not always the one it started in. For
                // example, whatever sits in linearAnswer1 goes to constraintAnswer1,
                // linearAnswer31 feeds constraintAnswer9, and linearAnswer61 feeds
                // constraintAnswer10.
                child = binding.linearAnswer1.getChildAt(0);
                // Removing first clears the label's parent so the next addView is allowed;
                // reversing the two calls would make addView throw.
                binding.linearAnswer1.removeAllViews();
                binding.constraintAnswer1.addView(child);

                child = binding.linearAnswer2.getChildAt(0);
                binding.linearAnswer2.removeAllViews();
                binding.constraintAnswer2.addView(child);

                child = binding.linearAnswer3.getChildAt(0);
                binding.linearAnswer3.removeAllViews();
                binding.constraintAnswer3.addView(child);

                child = binding.linearAnswer4.getChildAt(0);
                binding.linearAnswer4.removeAllViews();
                binding.constraintAnswer4.addView(child);

                child = binding.linearAnswer5.getChildAt(0);
                binding.linearAnswer5.removeAllViews();
                binding.constraintAnswer5.addView(child);

                child = binding.linearAnswer6.getChildAt(0);
                binding.linearAnswer6.removeAllViews();
                binding.constraintAnswer6.addView(child);

                child = binding.linearAnswer7.getChildAt(0);
                binding.linearAnswer7.removeAllViews();
                binding.constraintAnswer7.addView(child);

                child = binding.linearAnswer8.getChildAt(0);
                binding.linearAnswer8.removeAllViews();
                binding.constraintAnswer8.addView(child);

                child = binding.linearAnswer31.getChildAt(0);
                binding.linearAnswer31.removeAllViews();
                binding.constraintAnswer9.addView(child);

                child = binding.linearAnswer61.getChildAt(0);
                binding.linearAnswer61.removeAllViews();
                binding.constraintAnswer10.addView(child);

                // The bar is hidden but this retry listener stays on the button until the slots
                // are filled again and showCheckButtonIfFilled puts the grading listener back.
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shown only after a correct answer. It reuses the bar with the success color and makes the
     * button's only action finishing the activity.
     */
    public final void showFinishState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Finalizar");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the host activity rather than navigating up, the same as the button's first
                // listener in onViewCreated.
                requireActivity().finish();
            }
        });
    }
}
