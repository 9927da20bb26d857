/*
 * Runs a drag-and-drop matching exercise in which ten answer texts can be long-pressed and dropped
 * into five answer slots, each slot taking at most one text. onCreateView looks up every view by
 * ID and builds the binding field that every other method reads, so it has to finish before
 * onViewCreated wires the long-click and drag listeners. A drop that fills the last empty slot
 * turns the bottom button into a grading button. onCheckClick then compares each slot's child
 * against one fixed expected text. It shows either a finish state that closes the activity or a
 * retry state that empties the slots and returns every text to its starting container.
 */
package com.torvifen.castellaneado.cuatro.unit3.scene2.fragments;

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

import app.base.BaseFragment;
import app.core.ui.common.binding.U3E4S2Binding;
import app.util.DragHelper;
import com.torvifen.castellaneado.cuatro.R;
import app.util.NavigationHelper;

/**
 * Keeps two pieces of shared mutable state, binding and draggedView, which the listener objects
 * declared as fields below read and write.
 */
public class U3E4S2Fragment extends BaseFragment {

    /**
     * Set only by onCreateView, and only once every lookup has succeeded; the listeners and state
     * methods dereference it with no null check, so none of them may run before the view has been
     * created.
     */
    public U3E4S2Binding binding;

    /**
     * Attached in onViewCreated to the ten answer texts only; the view's tag serves as both the
     * drag label and the plain-text clip item, so each draggable view needs a tag that is a
     * CharSequence for the cast below to succeed.
     */
    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            ClipData.Item item = new ClipData.Item((CharSequence) view.getTag());
            // This MIME type is what the ACTION_DRAG_STARTED branch of dragListener checks for;
            // changing one without the other would make every slot decline the drag.
            String[] mimeTypes = { ClipDescription.MIMETYPE_TEXT_PLAIN };

            ClipData dragData = new ClipData(view.getTag().toString(), mimeTypes, item);

            // Starts dragging the view, which is also passed as the local state
            DragHelper.startDrag(view, dragData, view, 0, View.INVISIBLE);

            // Remembers the pressed view so the drop and drag-ended branches can make it visible
            // again when it is not moved; returning true consumes the long press.
            draggedView = view;
            return true;
        }
    };

    /**
     * Last view a long press started dragging; it is the same object passed to startDrag as local
     * state, and it is not cleared when the drag ends.
     */
    public View draggedView;

    /**
     * Attached only to the five linearAnswer slots, so the view passed to onDrag is always one of
     * those slots.
     */
    public View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            switch (dragEvent.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // Returning true here is what lets a slot receive the later events of this
                    // drag, including DROP and ENDED; a clip without plain text is declined by
                    // every slot.
                    return dragEvent.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
                case DragEvent.ACTION_DRAG_ENTERED:
                    // Entering, moving over and leaving a slot give no visual feedback; returning
                    // true just keeps the slot accepting the drag.
                    return true;
                case DragEvent.ACTION_DRAG_LOCATION:
                    return true;
                case DragEvent.ACTION_DRAG_EXITED:
                    return true;
                case DragEvent.ACTION_DROP:
                    // The local state is the view handed to startDrag, and owner is whichever
                    // container holds it now: its starting container, or a slot when a placed text
                    // is dragged again.
                    View dragView = (View) dragEvent.getLocalState();
                    ViewGroup owner = (ViewGroup) dragView.getParent();
                    // All five slots are ConstraintLayouts, so for the views this listener is
                    // attached to the outer else branch is not reached.
                    if (view instanceof ConstraintLayout) {
                        ConstraintLayout container = (ConstraintLayout) view;
                        // A slot takes one text only. For example, if slot 2 already holds
                        // txtAnswer4 and txtAnswer3 is dropped on it, the child count is 1, so
                        // txtAnswer3 is only made visible again where it was and slot 2 keeps
                        // txtAnswer4.
                        if (container.getChildCount() == 0) {
                            // The view has to leave its old parent before addView, because a View
                            // can have only one parent and addView throws IllegalStateException
                            // otherwise; the slot's dotted background is cleared here and restored
                            // by the retry handler.
                            owner.removeView(dragView);
                            container.setBackgroundResource(0);
                            container.addView(dragView);
                            container.setBackground(null);
                            dragView.setVisibility(View.VISIBLE);
                        }
                        else {
                            draggedView.setVisibility(View.VISIBLE);
                        }
                    }
                    else {
                        draggedView.setVisibility(View.VISIBLE);
                    }

                    // getChildAt returns null for an empty slot, so this passes only when all five
                    // slots hold a text. After that, every later drop lands on an occupied slot,
                    // so the slots cannot change again before grading.
                    if (
                            binding.linearAnswer1.getChildAt(0) != null &&
                                    binding.linearAnswer2.getChildAt(0) != null &&
                                    binding.linearAnswer3.getChildAt(0) != null &&
                                    binding.linearAnswer4.getChildAt(0) != null &&
                                    binding.linearAnswer5.getChildAt(0) != null
                    ) {
                        binding.constraintNext.setVisibility(View.VISIBLE);
                        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
                        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
                        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                        binding.buttonNext.setVisibility(View.VISIBLE);
                        binding.buttonNext.setText("Calificar");
                        // Replaces the listener set in onViewCreated, which would otherwise finish
                        // the activity, with the grading action.
                        binding.buttonNext.setOnClickListener((e) -> onCheckClick(e));
                    }

                    // The drop reports success even when the slot was occupied, so getResult in
                    // ACTION_DRAG_ENDED is then true; the occupied branch above has already made
                    // the view visible again.
                    return true;
                case DragEvent.ACTION_DRAG_ENDED:
                    // getResult is false when the text is released outside every slot, for
                    // instance over its starting container, which has no drag listener; the view
                    // never left its parent and only needs showing. ENDED reaches all five slots,
                    // so this can run five times per drag, which is harmless.
                    if (!dragEvent.getResult()) {
                        draggedView.setVisibility(View.VISIBLE);
                    }
                    return true;
                default:
                    break;
            }
            // Actions not listed above fall through to here and are reported as not handled.
            return false;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root element's layout_ attributes are not applied here;
        // the fragment machinery attaches the returned root itself.
        View view = inflater.inflate(R.layout.fragment_u3_e4_s2, null, false);
        // Updated before each lookup so that, after a break, it holds exactly the ID that was not
        // found, and the exception below can name it.
        int missingId;
        // Looks up every view of the layout; the first missing one aborts the binding
        bind:
        {
            missingId = R.id.buttonNext;
            TextView buttonNext = view.findViewById(R.id.buttonNext);
            if (buttonNext == null) {
                break bind;
            }
            missingId = R.id.constraint_answer_1;
            ConstraintLayout constraintAnswer1 = view.findViewById(R.id.constraint_answer_1);
            if (constraintAnswer1 == null) {
                break bind;
            }
            missingId = R.id.constraint_answer_10;
            ConstraintLayout constraintAnswer10 = view.findViewById(R.id.constraint_answer_10);
            if (constraintAnswer10 == null) {
                break bind;
            }
            missingId = R.id.constraint_answer_2;
            ConstraintLayout constraintAnswer2 = view.findViewById(R.id.constraint_answer_2);
            if (constraintAnswer2 == null) {
                break bind;
            }
            missingId = R.id.constraint_answer_3;
            ConstraintLayout constraintAnswer3 = view.findViewById(R.id.constraint_answer_3);
            if (constraintAnswer3 == null) {
                break bind;
            }
            missingId = R.id.constraint_answer_4;
            ConstraintLayout constraintAnswer4 = view.findViewById(R.id.constraint_answer_4);
            if (constraintAnswer4 == null) {
                break bind;
            }
            missingId = R.id.constraint_answer_5;
            ConstraintLayout constraintAnswer5 = view.findViewById(R.id.constraint_answer_5);
            if (constraintAnswer5 == null) {
                break bind;
            }
            missingId = R.id.constraint_answer_6;
            ConstraintLayout constraintAnswer6 = view.findViewById(R.id.constraint_answer_6);
            if (constraintAnswer6 == null) {
                break bind;
            }
            missingId = R.id.constraint_answer_7;
            ConstraintLayout constraintAnswer7 = view.findViewById(R.id.constraint_answer_7);
            if (constraintAnswer7 == null) {
                break bind;
            }
            missingId = R.id.constraint_answer_8;
            ConstraintLayout constraintAnswer8 = view.findViewById(R.id.constraint_answer_8);
            if (constraintAnswer8 == null) {
                break bind;
            }
            missingId = R.id.constraint_answer_9;
            ConstraintLayout constraintAnswer9 = view.findViewById(R.id.constraint_answer_9);
            if (constraintAnswer9 == null) {
                break bind;
            }
            missingId = R.id.constraint_back;
            ConstraintLayout constraintBack = view.findViewById(R.id.constraint_back);
            if (constraintBack == null) {
                break bind;
            }
            missingId = R.id.constraint_next;
            ConstraintLayout constraintNext = view.findViewById(R.id.constraint_next);
            if (constraintNext == null) {
                break bind;
            }
            missingId = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = view.findViewById(R.id.guideline_box_horizontal_bottom);
            if (guidelineBoxHorizontalBottom == null) {
                break bind;
            }
            missingId = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = view.findViewById(R.id.guideline_box_horizontal_top);
            if (guidelineBoxHorizontalTop == null) {
                break bind;
            }
            missingId = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = view.findViewById(R.id.guideline_box_vertical_end);
            if (guidelineBoxVerticalEnd == null) {
                break bind;
            }
            missingId = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = view.findViewById(R.id.guideline_box_vertical_start);
            if (guidelineBoxVerticalStart == null) {
                break bind;
            }
            missingId = R.id.guideline_box_vertical_start_20;
            Guideline guidelineBoxVerticalStart20 = view.findViewById(R.id.guideline_box_vertical_start_20);
            if (guidelineBoxVerticalStart20 == null) {
                break bind;
            }
            missingId = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = view.findViewById(R.id.guideline_horizontal_bottom);
            if (guidelineHorizontalBottom == null) {
                break bind;
            }
            missingId = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = view.findViewById(R.id.guideline_horizontal_top);
            if (guidelineHorizontalTop == null) {
                break bind;
            }
            missingId = R.id.guideline_horizontal_top_15;
            Guideline guidelineHorizontalTop15 = view.findViewById(R.id.guideline_horizontal_top_15);
            if (guidelineHorizontalTop15 == null) {
                break bind;
            }
            missingId = R.id.guideline_horizontal_top_88;
            Guideline guidelineHorizontalTop88 = view.findViewById(R.id.guideline_horizontal_top_88);
            if (guidelineHorizontalTop88 == null) {
                break bind;
            }
            missingId = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = view.findViewById(R.id.guideline_vertical_end);
            if (guidelineVerticalEnd == null) {
                break bind;
            }
            missingId = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = view.findViewById(R.id.guideline_vertical_start);
            if (guidelineVerticalStart == null) {
                break bind;
            }
            // The five answer slots are looked up as ConstraintLayout, which the instanceof check
            // in the drop handler relies on to accept drops.
            missingId = R.id.linear_answer_1;
            ConstraintLayout linearAnswer1 = view.findViewById(R.id.linear_answer_1);
            if (linearAnswer1 == null) {
                break bind;
            }
            missingId = R.id.linear_answer_2;
            ConstraintLayout linearAnswer2 = view.findViewById(R.id.linear_answer_2);
            if (linearAnswer2 == null) {
                break bind;
            }
            missingId = R.id.linear_answer_3;
            ConstraintLayout linearAnswer3 = view.findViewById(R.id.linear_answer_3);
            if (linearAnswer3 == null) {
                break bind;
            }
            missingId = R.id.linear_answer_4;
            ConstraintLayout linearAnswer4 = view.findViewById(R.id.linear_answer_4);
            if (linearAnswer4 == null) {
                break bind;
            }
            missingId = R.id.linear_answer_5;
            ConstraintLayout linearAnswer5 = view.findViewById(R.id.linear_answer_5);
            if (linearAnswer5 == null) {
                break bind;
            }
            missingId = R.id.linearLayout;
            LinearLayout linearLayout = view.findViewById(R.id.linearLayout);
            if (linearLayout == null) {
                break bind;
            }
            missingId = R.id.linearLayout2;
            LinearLayout linearLayout2 = view.findViewById(R.id.linearLayout2);
            if (linearLayout2 == null) {
                break bind;
            }
            missingId = R.id.message;
            TextView message = view.findViewById(R.id.message);
            if (message == null) {
                break bind;
            }
            missingId = R.id.textView;
            TextView textView = view.findViewById(R.id.textView);
            if (textView == null) {
                break bind;
            }
            missingId = R.id.textView11;
            TextView textView11 = view.findViewById(R.id.textView11);
            if (textView11 == null) {
                break bind;
            }
            missingId = R.id.textView12;
            TextView textView12 = view.findViewById(R.id.textView12);
            if (textView12 == null) {
                break bind;
            }
            missingId = R.id.textView3;
            TextView textView3 = view.findViewById(R.id.textView3);
            if (textView3 == null) {
                break bind;
            }
            missingId = R.id.textView4;
            TextView textView4 = view.findViewById(R.id.textView4);
            if (textView4 == null) {
                break bind;
            }
            missingId = R.id.txt_answer_1;
            TextView txtAnswer1 = view.findViewById(R.id.txt_answer_1);
            if (txtAnswer1 == null) {
                break bind;
            }
            missingId = R.id.txt_answer_10;
            TextView txtAnswer10 = view.findViewById(R.id.txt_answer_10);
            if (txtAnswer10 == null) {
                break bind;
            }
            missingId = R.id.txt_answer_2;
            TextView txtAnswer2 = view.findViewById(R.id.txt_answer_2);
            if (txtAnswer2 == null) {
                break bind;
            }
            missingId = R.id.txt_answer_3;
            TextView txtAnswer3 = view.findViewById(R.id.txt_answer_3);
            if (txtAnswer3 == null) {
                break bind;
            }
            missingId = R.id.txt_answer_4;
            TextView txtAnswer4 = view.findViewById(R.id.txt_answer_4);
            if (txtAnswer4 == null) {
                break bind;
            }
            missingId = R.id.txt_answer_5;
            TextView txtAnswer5 = view.findViewById(R.id.txt_answer_5);
            if (txtAnswer5 == null) {
                break bind;
            }
            missingId = R.id.txt_answer_6;
            TextView txtAnswer6 = view.findViewById(R.id.txt_answer_6);
            if (txtAnswer6 == null) {
                break bind;
            }
            missingId = R.id.txt_answer_7;
            TextView txtAnswer7 = view.findViewById(R.id.txt_answer_7);
            if (txtAnswer7 == null) {
                break bind;
            }
            missingId = R.id.txt_answer_8;
            TextView txtAnswer8 = view.findViewById(R.id.txt_answer_8);
            if (txtAnswer8 == null) {
                break bind;
            }
            missingId = R.id.txt_answer_9;
            TextView txtAnswer9 = view.findViewById(R.id.txt_answer_9);
            if (txtAnswer9 == null) {
                break bind;
            }
            missingId = R.id.txt_subtitle;
            TextView txtSubtitle = view.findViewById(R.id.txt_subtitle);
            if (txtSubtitle == null) {
                break bind;
            }
            // The root is cast to ConstraintLayout, so the layout's root element has to be one;
            // binding is assigned before the return so the later callbacks can use it.
            binding = new U3E4S2Binding((ConstraintLayout) view,
                    buttonNext, constraintAnswer1, constraintAnswer10, constraintAnswer2,
                    constraintAnswer3, constraintAnswer4, constraintAnswer5, constraintAnswer6,
                    constraintAnswer7, constraintAnswer8, constraintAnswer9, constraintBack,
                    constraintNext, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop,
                    guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineBoxVerticalStart20,
                    guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop15,
                    guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart,
                    linearAnswer1, linearAnswer2, linearAnswer3, linearAnswer4,
                    linearAnswer5, linearLayout, linearLayout2, message,
                    textView, textView11, textView12, textView3, textView4,
                    txtAnswer1, txtAnswer10, txtAnswer2, txtAnswer3, txtAnswer4,
                    txtAnswer5, txtAnswer6, txtAnswer7, txtAnswer8, txtAnswer9,
                    txtSubtitle);
            return binding.rootView;
        }
        // Reached only through a break; getResourceName turns the integer ID into its resource
        // name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Every answer text can be dragged, including texts already sitting in a slot, which lets
        // a placed text be moved to another empty slot.
        binding.txtAnswer1.setOnLongClickListener(longClickListener);
        binding.txtAnswer2.setOnLongClickListener(longClickListener);
        binding.txtAnswer3.setOnLongClickListener(longClickListener);
        binding.txtAnswer4.setOnLongClickListener(longClickListener);
        binding.txtAnswer5.setOnLongClickListener(longClickListener);
        binding.txtAnswer6.setOnLongClickListener(longClickListener);
        binding.txtAnswer7.setOnLongClickListener(longClickListener);
        binding.txtAnswer8.setOnLongClickListener(longClickListener);
        binding.txtAnswer9.setOnLongClickListener(longClickListener);
        binding.txtAnswer10.setOnLongClickListener(longClickListener);

        // Only these five slots accept drops; the ten starting containers get no drag listener, so
        // releasing a text over one counts as a drop outside every slot.
        binding.linearAnswer1.setOnDragListener(dragListener);
        binding.linearAnswer2.setOnDragListener(dragListener);
        binding.linearAnswer3.setOnDragListener(dragListener);
        binding.linearAnswer4.setOnDragListener(dragListener);
        binding.linearAnswer5.setOnDragListener(dragListener);

        // Until all five slots are filled, the bottom button simply finishes the activity; the
        // fill check in the drop handler replaces this listener.
        binding.buttonNext.setOnClickListener((e) -> requireActivity().finish());
        binding.constraintBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back control navigates up through the NavController that NavigationHelper
                // returns for the root view.
                NavigationHelper.findNavController(binding.rootView).navigateUp();
            }
        });
    }

    // Each answer slot must hold its expected answer text
    public final boolean allAnswersCorrect() {
        // Expected pairs are slot 1 with txtAnswer1, slot 2 with txtAnswer4, slot 3 with
        // txtAnswer6, slot 4 with txtAnswer7 and slot 5 with txtAnswer10. Each slot must hold a
        // child, which the fill check guarantees before onCheckClick is attached. If slot 2 holds
        // txtAnswer5, this returns false at the second check without looking further.
        if (binding.linearAnswer1.getChildAt(0).getId() != binding.txtAnswer1.getId()) {
            return false;
        }
        if (binding.linearAnswer2.getChildAt(0).getId() != binding.txtAnswer4.getId()) {
            return false;
        }
        if (binding.linearAnswer3.getChildAt(0).getId() != binding.txtAnswer6.getId()) {
            return false;
        }
        if (binding.linearAnswer4.getChildAt(0).getId() != binding.txtAnswer7.getId()) {
            return false;
        }
        if (binding.linearAnswer5.getChildAt(0).getId() != binding.txtAnswer10.getId()) {
            return false;
        }

        return true;
    }

    /**
     * Bound to the bottom button once all slots are filled; the clicked view passed in is not
     * used.
     */
    public void onCheckClick(View view) {

        if (allAnswersCorrect()) {
            showFinishState();
        }
        else {
            showRetryState();
        }
    }

    /**
     * Shows the bar with the retry color and error background and turns the button into a reset
     * action; the slots are left as they are until that button is pressed.
     */
    public final void showRetryState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        // Replaces the grading listener, so pressing the button again resets the exercise instead
        // of grading the same answers again.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Removing each slot's child detaches the dropped texts, and the dotted border
                // that the drop handler cleared is put back on each slot.
                binding.linearAnswer1.removeAllViews();
                binding.linearAnswer1.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_dotted_lite_border));
                binding.linearAnswer2.removeAllViews();
                binding.linearAnswer2.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.linearAnswer3.removeAllViews();
                binding.linearAnswer3.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.linearAnswer4.removeAllViews();
                binding.linearAnswer4.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.linearAnswer5.removeAllViews();
                binding.linearAnswer5.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));

                // The ten starting containers are emptied too, so texts that were never moved are
                // also detached and no text still has a parent when it is put back.
                binding.constraintAnswer1.removeAllViews();
                binding.constraintAnswer2.removeAllViews();
                binding.constraintAnswer3.removeAllViews();
                binding.constraintAnswer4.removeAllViews();
                binding.constraintAnswer5.removeAllViews();
                binding.constraintAnswer6.removeAllViews();
                binding.constraintAnswer7.removeAllViews();
                binding.constraintAnswer8.removeAllViews();
                binding.constraintAnswer9.removeAllViews();
                binding.constraintAnswer10.removeAllViews();

                // Puts every answer text back into its original slot
                NavigationHelper.returnToContainer(binding.txtAnswer1, binding.constraintAnswer1);
                NavigationHelper.returnToContainer(binding.txtAnswer2, binding.constraintAnswer2);
                NavigationHelper.returnToContainer(binding.txtAnswer3, binding.constraintAnswer3);
                NavigationHelper.returnToContainer(binding.txtAnswer4, binding.constraintAnswer4);
                NavigationHelper.returnToContainer(binding.txtAnswer5, binding.constraintAnswer5);
                NavigationHelper.returnToContainer(binding.txtAnswer6, binding.constraintAnswer6);
                NavigationHelper.returnToContainer(binding.txtAnswer7, binding.constraintAnswer7);
                NavigationHelper.returnToContainer(binding.txtAnswer8, binding.constraintAnswer8);
                NavigationHelper.returnToContainer(binding.txtAnswer9, binding.constraintAnswer9);
                NavigationHelper.returnToContainer(binding.txtAnswer10, binding.constraintAnswer10);

                // Hides the bar again; it reappears only when the fill check passes once more,
                // which also rebinds the button to onCheckClick.
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reached only when allAnswersCorrect returns true; it shows the success color and changes the
     * button to a final action.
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
            public void onClick(View view) {
                // Finishing the activity ends the exercise; no result is returned to the caller in
                // the code shown.
                requireActivity().finish();
            }
        });
    }
}
