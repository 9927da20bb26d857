/*
 * Runs a drag-and-drop matching exercise in which four answer labels are long-pressed and dropped
 * into four empty slots, each slot taking at most one label. Every drop on a slot calls
 * showCheckButton, which turns the bottom button into a grading button once all four slots are
 * filled. Grading compares each slot's child against one expected label; success switches the
 * button to one that finishes the activity, and failure switches it to one that empties the slots
 * and sends the labels back. The binding field is filled in onCreateView and must exist before
 * onViewCreated and the listeners use it, and draggedView links a drag's start to its end.
 */
package com.torvifen.castellaneado.seis.unit3.fragments.scena2;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;

import app.binding.DetailPanelBinding;
import app.util.DragHelper;
import app.util.NavigationHelper;

/**
 * Fragment hosting the four-label, four-slot matching exercise; all state lives in the two public
 * fields below and in the view tree itself.
 */
public class L6U3S2E12_2Fragment extends Fragment {

    /**
     * Label whose long press started the most recent drag, overwritten on each new drag; the drag
     * listener makes it visible again when a drop is refused or lands nowhere.
     */
    public View draggedView;
    /**
     * Null until onCreateView finishes; every method after that reads views through it.
     */
    public DetailPanelBinding binding;

    /**
     * The label's tag becomes the clip text, so each draggable label needs a non-null CharSequence
     * tag: any other type fails the cast, and a null tag fails at toString below. Returning true
     * consumes the long press.
     */
    public View.OnLongClickListener longClickListener = view -> {
        CharSequence clipText = (CharSequence) view.getTag();
        ClipData.Item item = new ClipData.Item(clipText);
        String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};

        ClipData clipData = new ClipData(view.getTag().toString(), clipDescription, item);

        // The label is passed as the third argument, which is the view ACTION_DROP reads back from
        // getLocalState().
        DragHelper.startDrag(view, clipData, view, 0, View.INVISIBLE);
        draggedView = view;
        return true;
    };

    public View.OnDragListener dragListener = (view, dragEvent) -> {

        // Every case that handles a drag returns true. A false from ACTION_DRAG_STARTED stops this
        // slot from getting any further events for that drag.
        switch (dragEvent.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // Determines if this View can accept a dragged data object.
                return dragEvent.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);

            // Location, enter and exit need no visual feedback here; returning true only keeps the
            // slot listening.
            case DragEvent.ACTION_DRAG_LOCATION:
                return true;

            case DragEvent.ACTION_DRAG_ENTERED:
                return true;

            case DragEvent.ACTION_DRAG_EXITED:
                return true;

            case DragEvent.ACTION_DROP:

                // The owner is the label's current parent, which is either its starting container
                // or another slot, so a filled slot can hand its label on to an empty one.
                View itemDragged = (View) dragEvent.getLocalState();
                ViewGroup owner = (ViewGroup) itemDragged.getParent();
                LinearLayout chosenAnswerContainer;

                // The listener is only attached to LinearLayout slots, so this branch only undoes
                // the hiding and accepts the drop.
                if (view instanceof LinearLayout) {
                    chosenAnswerContainer = ((LinearLayout) view);
                } else {
                    draggedView.setVisibility(View.VISIBLE);
                    return true;
                }

                // A slot takes a label only while it is empty, so every slot holds at most one
                // child. Dropping onto an occupied slot leaves both labels where they were and
                // just shows the dragged one again.
                if (chosenAnswerContainer.getChildCount() == 0) {
                    // The label must leave its old parent first, because addView refuses a view
                    // that already has a parent.
                    owner.removeView(itemDragged);
                    // Clears the slot's background, which the retry listener sets again to the
                    // dotted border.
                    chosenAnswerContainer.setBackgroundResource(0);
                    chosenAnswerContainer.addView(itemDragged);
                    chosenAnswerContainer.setBackground(null);
                    itemDragged.setVisibility(View.VISIBLE);
                } else {
                    draggedView.setVisibility(View.VISIBLE);
                }

                // Runs after every drop on a slot, accepted or not; showCheckButton itself decides
                // whether all four slots are filled.
                showCheckButton();

                return true;

            // getResult() is false when no listener accepted the drop, for example when the label
            // is released outside every slot, so the hidden label must be shown again.
            case DragEvent.ACTION_DRAG_ENDED:
                if (!dragEvent.getResult()) {
                    draggedView.setVisibility(View.VISIBLE);
                }
                return true;

            // An unknown action type was received.
            default:
                break;
        }

        // Only unknown actions reach here, and they are reported as not handled.
        return false;
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's own root is returned; that root must be a
        // ConstraintLayout for the cast in the binding constructor.
        View view = inflater.inflate(R.layout.fragment_l6_u3_s2_e12_2, null, false);
        // Looks up every view of the layout; the first one missing is reported after the block
        int missingId;
        // A break skips the return and falls through to the exception below, with missingId still
        // holding the ID that was not found.
        bind:
        {
            missingId = R.id.buttonNext;
            TextView buttonNext = view.findViewById(missingId);
            if (buttonNext == null) break bind;
            missingId = R.id.constraint_answer_6;
            ConstraintLayout constraintAnswer6 = view.findViewById(missingId);
            if (constraintAnswer6 == null) break bind;
            missingId = R.id.constraint_answer_7;
            ConstraintLayout constraintAnswer7 = view.findViewById(missingId);
            if (constraintAnswer7 == null) break bind;
            missingId = R.id.constraint_answer_8;
            ConstraintLayout constraintAnswer8 = view.findViewById(missingId);
            if (constraintAnswer8 == null) break bind;
            missingId = R.id.constraint_answer_9;
            ConstraintLayout constraintAnswer9 = view.findViewById(missingId);
            if (constraintAnswer9 == null) break bind;
            missingId = R.id.constraint_back;
            ConstraintLayout constraintBack = view.findViewById(missingId);
            if (constraintBack == null) break bind;
            missingId = R.id.constraint_next;
            ConstraintLayout constraintNext = view.findViewById(missingId);
            if (constraintNext == null) break bind;
            missingId = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = view.findViewById(missingId);
            if (guidelineBoxHorizontalBottom == null) break bind;
            missingId = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = view.findViewById(missingId);
            if (guidelineBoxHorizontalTop == null) break bind;
            missingId = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = view.findViewById(missingId);
            if (guidelineBoxVerticalEnd == null) break bind;
            missingId = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = view.findViewById(missingId);
            if (guidelineBoxVerticalStart == null) break bind;
            missingId = R.id.guideline_box_vertical_start_20;
            Guideline guidelineBoxVerticalStart20 = view.findViewById(missingId);
            if (guidelineBoxVerticalStart20 == null) break bind;
            missingId = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = view.findViewById(missingId);
            if (guidelineHorizontalBottom == null) break bind;
            missingId = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = view.findViewById(missingId);
            if (guidelineHorizontalTop == null) break bind;
            missingId = R.id.guideline_horizontal_top_17;
            Guideline guidelineHorizontalTop17 = view.findViewById(missingId);
            if (guidelineHorizontalTop17 == null) break bind;
            missingId = R.id.guideline_horizontal_top_88;
            Guideline guidelineHorizontalTop88 = view.findViewById(missingId);
            if (guidelineHorizontalTop88 == null) break bind;
            missingId = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = view.findViewById(missingId);
            if (guidelineVerticalEnd == null) break bind;
            missingId = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = view.findViewById(missingId);
            if (guidelineVerticalStart == null) break bind;
            missingId = R.id.linear_answer_6;
            LinearLayout linearAnswer6 = view.findViewById(missingId);
            if (linearAnswer6 == null) break bind;
            missingId = R.id.linear_answer_7;
            LinearLayout linearAnswer7 = view.findViewById(missingId);
            if (linearAnswer7 == null) break bind;
            missingId = R.id.linear_answer_7_2;
            LinearLayout linearAnswer72 = view.findViewById(missingId);
            if (linearAnswer72 == null) break bind;
            missingId = R.id.linear_answer_8;
            LinearLayout linearAnswer8 = view.findViewById(missingId);
            if (linearAnswer8 == null) break bind;
            missingId = R.id.linearLayout2;
            LinearLayout linearLayout2 = view.findViewById(missingId);
            if (linearLayout2 == null) break bind;
            missingId = R.id.textView10;
            TextView textView10 = view.findViewById(missingId);
            if (textView10 == null) break bind;
            missingId = R.id.textView11;
            TextView textView11 = view.findViewById(missingId);
            if (textView11 == null) break bind;
            missingId = R.id.textView12;
            TextView textView12 = view.findViewById(missingId);
            if (textView12 == null) break bind;
            missingId = R.id.textView13;
            TextView textView13 = view.findViewById(missingId);
            if (textView13 == null) break bind;
            missingId = R.id.textView13_2;
            TextView textView132 = view.findViewById(missingId);
            if (textView132 == null) break bind;
            missingId = R.id.textView14;
            TextView textView14 = view.findViewById(missingId);
            if (textView14 == null) break bind;
            missingId = R.id.textView15;
            TextView textView15 = view.findViewById(missingId);
            if (textView15 == null) break bind;
            missingId = R.id.txt_answer_6;
            TextView txtAnswer6 = view.findViewById(missingId);
            if (txtAnswer6 == null) break bind;
            missingId = R.id.txt_answer_7;
            TextView txtAnswer7 = view.findViewById(missingId);
            if (txtAnswer7 == null) break bind;
            missingId = R.id.txt_answer_8;
            TextView txtAnswer8 = view.findViewById(missingId);
            if (txtAnswer8 == null) break bind;
            missingId = R.id.txt_answer_9;
            TextView txtAnswer9 = view.findViewById(missingId);
            if (txtAnswer9 == null) break bind;
            missingId = R.id.txt_subtitle;
            TextView txtSubtitle = view.findViewById(missingId);
            if (txtSubtitle == null) break bind;

            // The arguments must keep the order of the DetailPanelBinding constructor, since many
            // of them share a type and a swap would not fail to compile.
            return (binding = new DetailPanelBinding((ConstraintLayout) view,
                    buttonNext, constraintAnswer6, constraintAnswer7, constraintAnswer8,
                    constraintAnswer9, constraintBack, constraintNext, guidelineBoxHorizontalBottom,
                    guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart,
                    guidelineBoxVerticalStart20, guidelineHorizontalBottom, guidelineHorizontalTop,
                    guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd,
                    guidelineVerticalStart, linearAnswer6, linearAnswer7, linearAnswer72,
                    linearAnswer8, linearLayout2, textView10, textView11, textView12,
                    textView13, textView132, textView14, textView15, txtAnswer6,
                    txtAnswer7, txtAnswer8, txtAnswer9, txtSubtitle)).root;
        }
        // The full resource name, not the raw integer, goes into the message so the missing view
        // can be found in the layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Looked up once here and captured by the back listener below.
        NavController navController = NavigationHelper.findNavController(view);
        // Until all slots are filled the button just closes the activity; showCheckButton later
        // replaces this listener.
        binding.buttonNext.setOnClickListener(v -> requireActivity().finish());
        binding.constraintBack.setOnClickListener(v -> navController.navigateUp());

        // The four draggable labels. The expected pairs, checked in areAnswersCorrect, are
        // txtAnswer6→linearAnswer6, txtAnswer7→linearAnswer7, txtAnswer8→linearAnswer72 and
        // txtAnswer9→linearAnswer8.
        binding.txtAnswer6.setOnLongClickListener(longClickListener);
        binding.txtAnswer7.setOnLongClickListener(longClickListener);
        binding.txtAnswer8.setOnLongClickListener(longClickListener);
        binding.txtAnswer9.setOnLongClickListener(longClickListener);

        binding.linearAnswer6.setOnDragListener(dragListener);
        binding.linearAnswer7.setOnDragListener(dragListener);
        binding.linearAnswer72.setOnDragListener(dragListener);
        binding.linearAnswer8.setOnDragListener(dragListener);
    }

    /**
     * Because a slot holds at most one child, a null first child means an empty slot. If any of
     * the four is empty the method does nothing, so the grading button appears only on the drop
     * that fills the last slot.
     */
    public final void showCheckButton() {
        View answer1 = binding.linearAnswer6.getChildAt(0);
        View answer2 = binding.linearAnswer7.getChildAt(0);
        View answer3 = binding.linearAnswer72.getChildAt(0);
        View answer4 = binding.linearAnswer8.getChildAt(0);

        if (answer1 != null && answer2 != null && answer3 != null && answer4 != null) {
            binding.constraintNext.setVisibility(View.VISIBLE);

            binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
            binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
            binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));

            binding.buttonNext.setVisibility(View.VISIBLE);
            binding.buttonNext.setText("Calificar");

            // Set again on every later drop while all four slots are full, which is harmless
            // because each set replaces the previous listener.
            binding.buttonNext.setOnClickListener(view -> {
                boolean wereRightAnswers = areAnswersCorrect();
                if (wereRightAnswers) {
                    showFinishButton();
                } else {
                    showRetryButton();
                }
            });

        }

    }

    /**
     * Needs all four slots filled, or getChildAt(0) returns null. That holds while the grading
     * button can be clicked, because a filled slot only gives up its label to an empty slot, and
     * none is left. Example: with txtAnswer9 in linearAnswer72 and txtAnswer8 in linearAnswer8,
     * the first two checks pass and the third returns false.
     */
    public final boolean areAnswersCorrect() {
        View answer1 = binding.linearAnswer6.getChildAt(0);
        if (answer1.getId() != binding.txtAnswer6.getId()) {
            return false;
        }
        View answer2 = binding.linearAnswer7.getChildAt(0);
        if (answer2.getId() != binding.txtAnswer7.getId()) {
            return false;
        }
        View answer3 = binding.linearAnswer72.getChildAt(0);
        if (answer3.getId() != binding.txtAnswer8.getId()) {
            return false;
        }
        View answer4 = binding.linearAnswer8.getChildAt(0);
        if (answer4.getId() != binding.txtAnswer9.getId()) {
            return false;
        }

        return true;
    }

    /**
     * Red failure state. The listener set here undoes every drop and hides the bottom bar, so the
     * learner has to drag again before grading reappears.
     */
    public final void showRetryButton() {
        binding.constraintNext.setVisibility(View.VISIBLE);

        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");

        View.OnClickListener retryListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each child is read before removeAllViews so it can still be returned to a
                // container afterwards.
                View answer1 = binding.linearAnswer6.getChildAt(0);
                binding.linearAnswer6.removeAllViews();
                // Restores the dotted border that the drop handler cleared when the slot was
                // filled.
                binding.linearAnswer6.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_dotted_lite_border));

                View answer2 = binding.linearAnswer7.getChildAt(0);
                binding.linearAnswer7.removeAllViews();
                binding.linearAnswer7.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));

                View answer3 = binding.linearAnswer72.getChildAt(0);
                binding.linearAnswer72.removeAllViews();
                binding.linearAnswer72.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));

                View answer4 = binding.linearAnswer8.getChildAt(0);
                binding.linearAnswer8.removeAllViews();
                binding.linearAnswer8.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));

                // Labels are returned by slot, not by origin: whatever sat in linearAnswer6 goes
                // to constraintAnswer6, even if it started in constraintAnswer9.
                NavigationHelper.returnToContainer(answer1, binding.constraintAnswer6);
                NavigationHelper.returnToContainer(answer2, binding.constraintAnswer7);
                NavigationHelper.returnToContainer(answer3, binding.constraintAnswer8);
                NavigationHelper.returnToContainer(answer4, binding.constraintAnswer9);

                // Hides the bar; it only comes back when showCheckButton runs after the next drop
                // that leaves all slots full.
                binding.constraintNext.setVisibility(View.GONE);
            }
        };
        binding.buttonNext.setOnClickListener(retryListener);
    }

    /**
     * Success state: the button takes the finishing label and colours, and its new listener,
     * despite the name retryListener, only closes the host activity.
     */
    public final void showFinishButton() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));

        binding.buttonNext.setText("Finalizar");
        View.OnClickListener retryListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().finish();
            }
        };
        binding.buttonNext.setOnClickListener(retryListener);
    }
}
