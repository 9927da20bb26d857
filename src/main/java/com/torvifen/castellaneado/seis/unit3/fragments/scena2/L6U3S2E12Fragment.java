/*
 * Runs a drag-and-drop matching exercise in which five labels are long-pressed and dragged into
 * five cells. Once every cell holds a label, a bottom bar offers grading. onCreateView inflates
 * the layout, checks that every required view exists and stores the result in binding, which every
 * other method reads, so it must run before onViewCreated and before any listener fires. Long
 * presses start drags, and the shared drag listener on the cells moves labels in and calls
 * showCheckButton after each drop. Grading then leads to showFinishButton, which navigates onward,
 * or to showRetryButton, which empties the cells; draggedView keeps the label being dragged so
 * refused or cancelled drops can show it again.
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

import app.util.DragHelper;
import app.binding.ProfilePanelBinding;
import app.util.NavigationHelper;

public class L6U3S2E12Fragment extends Fragment {
    /**
     * Set only inside onCreateView, so it is null until the view has been created; every other
     * method dereferences it without a check.
     */
    public ProfilePanelBinding binding;
    /**
     * The label most recently long-pressed, written by longClickListener and read by the drag
     * listener to make that label visible again when a drop does not place it.
     */
    public View draggedView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment framework adds the returned root
        // to its container itself.
        View view = inflater.inflate(R.layout.fragment_l6_u3_s2_e12, null, false);
        // Holds the id of the lookup in progress, so that after a break it still names the view
        // that was not found.
        int id;
        // Every view of the layout is required; the first missing one is reported by its resource name
        missingId:
        {
            id = R.id.buttonNext;
            TextView buttonNext = (TextView) view.findViewById(id);
            if (buttonNext == null) {
                break missingId;
            }
            id = R.id.constraint_answer_1;
            ConstraintLayout constraintAnswer1 = (ConstraintLayout) view.findViewById(id);
            if (constraintAnswer1 == null) {
                break missingId;
            }
            id = R.id.constraint_answer_2;
            ConstraintLayout constraintAnswer2 = (ConstraintLayout) view.findViewById(id);
            if (constraintAnswer2 == null) {
                break missingId;
            }
            id = R.id.constraint_answer_3;
            ConstraintLayout constraintAnswer3 = (ConstraintLayout) view.findViewById(id);
            if (constraintAnswer3 == null) {
                break missingId;
            }
            id = R.id.constraint_answer_4;
            ConstraintLayout constraintAnswer4 = (ConstraintLayout) view.findViewById(id);
            if (constraintAnswer4 == null) {
                break missingId;
            }
            id = R.id.constraint_answer_5;
            ConstraintLayout constraintAnswer5 = (ConstraintLayout) view.findViewById(id);
            if (constraintAnswer5 == null) {
                break missingId;
            }
            id = R.id.constraint_back;
            ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(id);
            if (constraintBack == null) {
                break missingId;
            }
            id = R.id.constraint_next;
            ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(id);
            if (constraintNext == null) {
                break missingId;
            }
            id = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = (Guideline) view.findViewById(id);
            if (guidelineBoxHorizontalBottom == null) {
                break missingId;
            }
            id = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = (Guideline) view.findViewById(id);
            if (guidelineBoxHorizontalTop == null) {
                break missingId;
            }
            id = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = (Guideline) view.findViewById(id);
            if (guidelineBoxVerticalEnd == null) {
                break missingId;
            }
            id = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = (Guideline) view.findViewById(id);
            if (guidelineBoxVerticalStart == null) {
                break missingId;
            }
            id = R.id.guideline_box_vertical_start_20;
            Guideline guidelineBoxVerticalStart20 = (Guideline) view.findViewById(id);
            if (guidelineBoxVerticalStart20 == null) {
                break missingId;
            }
            id = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(id);
            if (guidelineHorizontalBottom == null) {
                break missingId;
            }
            id = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = (Guideline) view.findViewById(id);
            if (guidelineHorizontalTop == null) {
                break missingId;
            }
            id = R.id.guideline_horizontal_top_17;
            Guideline guidelineHorizontalTop17 = (Guideline) view.findViewById(id);
            if (guidelineHorizontalTop17 == null) {
                break missingId;
            }
            id = R.id.guideline_horizontal_top_88;
            Guideline guidelineHorizontalTop88 = (Guideline) view.findViewById(id);
            if (guidelineHorizontalTop88 == null) {
                break missingId;
            }
            id = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = (Guideline) view.findViewById(id);
            if (guidelineVerticalEnd == null) {
                break missingId;
            }
            id = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = (Guideline) view.findViewById(id);
            if (guidelineVerticalStart == null) {
                break missingId;
            }
            id = R.id.linear_answer_1;
            LinearLayout linearAnswer1 = (LinearLayout) view.findViewById(id);
            if (linearAnswer1 == null) {
                break missingId;
            }
            id = R.id.linear_answer_3;
            LinearLayout linearAnswer3 = (LinearLayout) view.findViewById(id);
            if (linearAnswer3 == null) {
                break missingId;
            }
            id = R.id.linear_answer_4;
            LinearLayout linearAnswer4 = (LinearLayout) view.findViewById(id);
            if (linearAnswer4 == null) {
                break missingId;
            }
            id = R.id.linear_answer_5;
            LinearLayout linearAnswer5 = (LinearLayout) view.findViewById(id);
            if (linearAnswer5 == null) {
                break missingId;
            }
            id = R.id.linear_answer_5_2;
            LinearLayout linearAnswer52 = (LinearLayout) view.findViewById(id);
            if (linearAnswer52 == null) {
                break missingId;
            }
            id = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = (TextView) view.findViewById(id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.textView2;
            TextView textView2 = (TextView) view.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }
            id = R.id.textView4;
            TextView textView4 = (TextView) view.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }
            id = R.id.textView5;
            TextView textView5 = (TextView) view.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }
            id = R.id.textView6;
            TextView textView6 = (TextView) view.findViewById(id);
            if (textView6 == null) {
                break missingId;
            }
            id = R.id.textView7;
            TextView textView7 = (TextView) view.findViewById(id);
            if (textView7 == null) {
                break missingId;
            }
            id = R.id.textView8;
            TextView textView8 = (TextView) view.findViewById(id);
            if (textView8 == null) {
                break missingId;
            }
            id = R.id.textView9;
            TextView textView9 = (TextView) view.findViewById(id);
            if (textView9 == null) {
                break missingId;
            }
            id = R.id.textView9_2;
            TextView textView92 = (TextView) view.findViewById(id);
            if (textView92 == null) {
                break missingId;
            }
            id = R.id.txt_answer_1;
            TextView txtAnswer1 = (TextView) view.findViewById(id);
            if (txtAnswer1 == null) {
                break missingId;
            }
            id = R.id.txt_answer_2;
            TextView txtAnswer2 = (TextView) view.findViewById(id);
            if (txtAnswer2 == null) {
                break missingId;
            }
            id = R.id.txt_answer_3;
            TextView txtAnswer3 = (TextView) view.findViewById(id);
            if (txtAnswer3 == null) {
                break missingId;
            }
            id = R.id.txt_answer_4;
            TextView txtAnswer4 = (TextView) view.findViewById(id);
            if (txtAnswer4 == null) {
                break missingId;
            }
            id = R.id.txt_answer_5;
            TextView txtAnswer5 = (TextView) view.findViewById(id);
            if (txtAnswer5 == null) {
                break missingId;
            }
            id = R.id.txt_subtitle;
            TextView txtSubtitle = (TextView) view.findViewById(id);
            if (txtSubtitle == null) {
                break missingId;
            }
            // The binding is stored in the field before the root is returned, so onViewCreated can
            // use it. The cast requires the layout's root to be a ConstraintLayout, otherwise a
            // ClassCastException is thrown here.
            return (binding = new ProfilePanelBinding((ConstraintLayout) view,
                    buttonNext, constraintAnswer1, constraintAnswer2, constraintAnswer3,
                    constraintAnswer4, constraintAnswer5, constraintBack, constraintNext,
                    guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd,
                    guidelineBoxVerticalStart, guidelineBoxVerticalStart20, guidelineHorizontalBottom,
                    guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88,
                    guidelineVerticalEnd, guidelineVerticalStart, linearAnswer1,
                    linearAnswer3, linearAnswer4, linearAnswer5, linearAnswer52,
                    linearLayout, textView, textView2, textView4, textView5,
                    textView6, textView7, textView8, textView9, textView92,
                    txtAnswer1, txtAnswer2, txtAnswer3, txtAnswer4, txtAnswer5,
                    txtSubtitle)).root;
        }
        // Reached only through a break; for example, if txt_subtitle is absent from the layout, id
        // still equals R.id.txt_subtitle and its full resource name goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Called after every handled drop, but acts only when all five cells have a first child,
     * meaning every label has been placed; with any cell empty it changes nothing.
     */
    public final void showCheckButton() {
        if (binding.cell1.getChildAt(0) != null &&
                binding.cell2.getChildAt(0) != null &&
                binding.cell3.getChildAt(0) != null &&
                binding.cell4.getChildAt(0) != null &&
                binding.cell5.getChildAt(0) != null) {
            binding.row6.setVisibility(View.VISIBLE);
            // Resets the bar's colour, which showRetryButton may have switched to the retry
            // background.
            binding.row6.setBackgroundColor(ContextCompat.getColor(this.requireActivity(), R.color.colorNormalBackground));
            binding.title.setTextColor(this.requireActivity().getColor(R.color.colorWhite));
            binding.title.setBackground(this.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText("Calificar");
            // Replaces the click listener that onViewCreated set on title, so from here on a click
            // grades instead of finishing the activity. isAnswerCorrect can dereference each
            // cell's first child because this listener is only installed once all five cells are
            // filled.
            binding.title.setOnClickListener(v -> {
                if (this.isAnswerCorrect()) {
                    showFinishButton();
                } else {
                    this.showRetryButton();
                }
            });
        }
    }

    /**
     * Turns the bar into a retry prompt whose click empties all five cells and hands each removed
     * label to NavigationHelper.returnToContainer along with its answer container.
     */
    public final void showRetryButton() {
        binding.row6.setVisibility(View.VISIBLE);
        binding.row6.setBackgroundColor(ContextCompat.getColor(this.requireActivity(), R.color.colorRetryAgainBackground));
        binding.title.setTextColor(this.requireActivity().getColor(R.color.colorWhite));
        binding.title.setBackground(this.requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.title.setText("Intentalo de nuevo");
        binding.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The child is captured before removeAllViews, because after removal getChildAt(0)
                // would return null and the label would be lost.
                final View cell1LabelView = binding.cell1.getChildAt(0);
                binding.cell1.removeAllViews();
                // Each emptied cell gets the dotted border back, undoing the drop handler, which
                // clears the background when a label is placed.
                binding.cell1.setBackground(ContextCompat.getDrawable(L6U3S2E12Fragment.this.requireActivity(), R.drawable.background_dotted_lite_border));
                final View cell2LabelView = binding.cell2.getChildAt(0);
                binding.cell2.removeAllViews();
                binding.cell2.setBackground(L6U3S2E12Fragment.this.requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                final View cell3LabelView = binding.cell3.getChildAt(0);
                binding.cell3.removeAllViews();
                binding.cell3.setBackground(L6U3S2E12Fragment.this.requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                final View cell5LabelView = binding.cell5.getChildAt(0);
                binding.cell5.removeAllViews();
                binding.cell5.setBackground(L6U3S2E12Fragment.this.requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                final View cell4LabelView = binding.cell4.getChildAt(0);
                binding.cell4.removeAllViews();
                binding.cell4.setBackground(L6U3S2E12Fragment.this.requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                // Each label is paired with the answer container of the same number, e.g. whatever
                // sat in cell3 goes to answerContainer3, regardless of which label it is.
                NavigationHelper.returnToContainer(cell1LabelView, binding.answerContainer1);
                NavigationHelper.returnToContainer(cell2LabelView, binding.answerContainer2);
                NavigationHelper.returnToContainer(cell3LabelView, binding.answerContainer3);
                NavigationHelper.returnToContainer(cell5LabelView, binding.answerContainer5);
                NavigationHelper.returnToContainer(cell4LabelView, binding.answerContainer4);
                // Hiding the bar means showCheckButton must see all five cells refilled before
                // grading is offered again.
                binding.row6.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shown only when isAnswerCorrect returns true; its click leaves this exercise through the
     * navigation action rather than going back.
     */
    public final void showFinishButton() {
        binding.row6.setVisibility(View.VISIBLE);
        binding.row6.setBackgroundColor(ContextCompat.getColor(this.requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.title.setTextColor(this.requireActivity().getColor(R.color.colorWhite));
        binding.title.setVisibility(View.VISIBLE);
        binding.title.setBackground(this.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.title.setText("Finalizar");
        binding.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The controller is looked up at click time from the binding's root rather than
                // reused from onViewCreated.
                final NavController navController = NavigationHelper.findNavController(binding.root);
                navController.navigate(R.id.action_l6U3S2E12Fragment_to_l6U3S2E12Fragment2, null);
            }
        });
    }

    /**
     * Runs after onCreateView, so binding is already set. The controller is found once and
     * captured by the row5 listener.
     */
    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        final NavController navController = NavigationHelper.findNavController(view);
        // Until showCheckButton replaces it, a click on title closes the whole activity.
        binding.title.setOnClickListener(v -> {
            this.requireActivity().finish();
        });
        binding.row5.setOnClickListener(v -> {
            navController.navigateUp();
        });
        // Every label shares one long-press listener; the drag it starts carries the label itself
        // so the drop handler can move it.
        binding.label1.setOnLongClickListener(longClickListener);
        binding.label2.setOnLongClickListener(longClickListener);
        binding.label3.setOnLongClickListener(longClickListener);
        binding.label4.setOnLongClickListener(longClickListener);
        binding.label5.setOnLongClickListener(longClickListener);
        // Every cell shares one drag listener, so the drop logic is the same for all five targets.
        binding.cell1.setOnDragListener(dragListener);
        binding.cell2.setOnDragListener(dragListener);
        binding.cell3.setOnDragListener(dragListener);
        binding.cell4.setOnDragListener(dragListener);
        binding.cell5.setOnDragListener(dragListener);
    }

    /**
     * Starts a drag of the pressed label. Each label needs a CharSequence tag, which becomes both
     * the clip's text and, through toString, its label; a null tag fails at the toString call.
     */
    public View.OnLongClickListener longClickListener = view -> {
        // The clip text is plain text, which is the MIME type the drag listener checks for when a
        // drag starts.
        final ClipData.Item item = new ClipData.Item((CharSequence) view.getTag());
        final String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};
        final ClipData dragData = new ClipData(view.getTag().toString(), clipDescription, item);
        // The label is passed as the local state argument, and the drop case reads it back through
        // getLocalState to know which view to move.
        DragHelper.startDrag(view, dragData, view, 0, View.INVISIBLE);
        draggedView = view;
        // Returning true consumes the long press so no click follows it.
        return true;
    };

    /**
     * Correct means the label whose number matches sits in each cell, e.g. label2 in cell2; the
     * first mismatch returns false. Each cell must have a child or getChildAt(0) returns null and
     * getId throws.
     */
    public final boolean isAnswerCorrect() {
        // Views are compared by id, so placement counts while tag and text play no part.
        if (binding.cell1.getChildAt(0).getId() != binding.label1.getId()) {
            return false;
        }
        if (binding.cell2.getChildAt(0).getId() != binding.label2.getId()) {
            return false;
        }
        if (binding.cell3.getChildAt(0).getId() != binding.label3.getId()) {
            return false;
        }
        if (binding.cell4.getChildAt(0).getId() != binding.label4.getId()) {
            return false;
        }
        if (binding.cell5.getChildAt(0).getId() != binding.label5.getId()) {
            return false;
        }
        return true;
    }

    /**
     * Returning true from ACTION_DRAG_STARTED makes the framework keep sending this cell the later
     * events of the same drag.
     */
    public View.OnDragListener dragListener = (view, dragEvent) -> {
        final int dragAction = dragEvent.getAction();
        switch (dragAction) {
            case DragEvent.ACTION_DRAG_STARTED:
                // A cell takes part only when the clip carries plain text, as every drag from
                // longClickListener does.
                return dragEvent.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
            // Location, enter and exit need no visual change but return true to stay in the drag.
            case DragEvent.ACTION_DRAG_LOCATION:
                return true;
            case DragEvent.ACTION_DRAG_ENTERED:
                return true;
            case DragEvent.ACTION_DRAG_EXITED:
                return true;
            case DragEvent.ACTION_DROP:
                // Moves the dropped label into the cell
                final View draggedLabel = (View) dragEvent.getLocalState();
                // The label's current parent is either its answer container or a cell it was
                // dropped into earlier, so a label can move from one cell to another.
                final ViewGroup dragParent = (ViewGroup) draggedLabel.getParent();
                if (view instanceof LinearLayout) {
                    LinearLayout dropZone = (LinearLayout) view;
                    // A cell holds at most one label. When occupied, the drop is refused by
                    // showing the dragged label again in its old place, yet true is still
                    // returned.
                    if (dropZone.getChildCount() == 0) {
                        dragParent.removeView(draggedLabel);
                        // The background is cleared so the placed label replaces the dotted border
                        // that showRetryButton restores.
                        dropZone.setBackgroundResource(0);
                        dropZone.addView(draggedLabel);
                        dropZone.setBackground(null);
                        // The label is made visible again after the move.
                        draggedLabel.setVisibility(View.VISIBLE);
                    } else {
                        draggedView.setVisibility(View.VISIBLE);
                    }
                    // Every drop onto a cell re-checks whether all five are filled, e.g. the fifth
                    // placed label makes the grading bar appear.
                    showCheckButton();
                } else {
                    // A drop onto a view that is not a LinearLayout leaves the label where it was
                    // and only shows it again.
                    draggedView.setVisibility(View.VISIBLE);
                }
                // Returning true marks the drop as handled, so ACTION_DRAG_ENDED reports success
                // even when an occupied cell refused the label.
                return true;
            case DragEvent.ACTION_DRAG_ENDED:
                // getResult is false when no listener accepted the drop, e.g. the label was
                // released outside every cell, so the label is shown again.
                if (!dragEvent.getResult()) {
                    draggedView.setVisibility(View.VISIBLE);
                }
                return true;
        }
        // Any other drag action is not handled by this listener.
        return false;
    };
}
