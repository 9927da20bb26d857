/*
 * Runs a drag-and-drop matching exercise in which four answer views are long-pressed and dropped
 * into four slot containers. The long-click listener starts a drag that carries the pressed view
 * as local state, and it also records that view in draggedView. The drag listener on each slot
 * moves the dropped view into that slot. Once all four slots hold a child, the next button becomes
 * a check button. Checking compares each slot's first child id with the matching answer id, then
 * shows either a finish panel or a retry panel.
 */
package com.torvifen.castellaneado.cinco.unit4.fragments.scene1;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import app.util.NavigationHelper;
import app.base.BaseFragment;
import com.app.core.ui.databinding.L5U4S1E11Binding;
import app.util.DragHelper;
import com.torvifen.castellaneado.cuatro.R;

public class L5U4S1E11Fragment extends BaseFragment {

    public L5U4S1E11Binding binding;
    /**
     * The view most recently long-pressed; the drag listener sets it back to VISIBLE when a drop
     * lands on a non-LinearLayout target or when the drag ends without a successful drop.
     */
    public View draggedView;

    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            // Each answer view needs a non-null tag that is a CharSequence, because the tag is
            // cast here and its toString() becomes the clip label.
            ClipData.Item item = new ClipData.Item((CharSequence) view.getTag());

            String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};

            ClipData dragData = new ClipData(view.getTag().toString(),
                    mimeTypes,
                    item);

            // The pressed view is passed as the local state, so the drop handler can recover the
            // exact view through getLocalState(). View.INVISIBLE is handed to the helper as the
            // last argument.
            DragHelper.startDrag(view,
                    dragData,
                    view,
                    0,
                    View.INVISIBLE
            );

            draggedView = view;

            // Returning true consumes the long press.
            return true;
        }
    };

    public View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            int action = dragEvent.getAction();
            switch (action) {

                case DragEvent.ACTION_DRAG_STARTED:
                    // A slot takes part in the drag only when the clip offers plain text.
                    // Returning false here stops this drag's later events, including the drop,
                    // from reaching the slot.
                    return dragEvent.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
                case DragEvent.ACTION_DRAG_ENTERED:
                    return true;
                case DragEvent.ACTION_DRAG_LOCATION:
                    return true;
                case DragEvent.ACTION_DRAG_EXITED:
                    return true;
                case DragEvent.ACTION_DROP:
                    // Gets the dragged view passed as local state
                    View draggedChild = (View) dragEvent.getLocalState();

                    // Gets the dragged item's current parent
                    ViewGroup draggedParent = (ViewGroup) draggedChild.getParent();

                    // Removes the dragged item from the original parent
                    draggedParent.removeView(draggedChild);

                    // The dragged view has already been detached from its old parent at this
                    // point. Detaching first is required because addView throws if the child still
                    // has a parent.
                    View containerTarget = view;

                    if(containerTarget instanceof LinearLayout) {
                        // Gets a handle to the drag and drop container
                        LinearLayout container = (LinearLayout) containerTarget;
                        // Clears the slot's dotted placeholder background. The retry handler in
                        // showErrorState puts it back when the slot is emptied.
                        container.setBackgroundResource(0);
                        // Adds the dragged item to the container
                        container.addView(draggedChild);
                        container.setBackground(null);
                        // Makes the dragged item visible
                        draggedChild.setVisibility(View.VISIBLE);

                        // Once every slot is filled, offer the check button
                        if (binding.slot1.getChildAt(0) != null &&
                                binding.slot2.getChildAt(0) != null &&
                                binding.slot3.getChildAt(0) != null &&
                                binding.slot4.getChildAt(0) != null) {
                            // This branch is reached only when the first child of every slot is
                            // non-null. The button's onViewCreated listener, which closed the
                            // activity, is replaced so that it now runs onCheckClick.
                            binding.panel.setVisibility(View.VISIBLE);
                            binding.message.setVisibility(View.GONE);
                            binding.panel.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorNormalBackground));
                            binding.buttonNext.setTextColor(getActivity().getColor(R.color.colorWhite));
                            binding.buttonNext.setBackground(getActivity().getDrawable(R.drawable.background_very_well_asnwer));
                            binding.buttonNext.setVisibility(View.VISIBLE);
                            binding.buttonNext.setText("Calificar");
                            binding.buttonNext.setOnClickListener(
                                    view1 -> onCheckClick(view1));

                        } else if (draggedParent instanceof LinearLayout) {
                            // At least one slot is still empty. If the view was moved out of a
                            // LinearLayout parent, such as another slot, the panel is hidden so
                            // the check button no longer shows.
                            binding.panel.setVisibility(View.GONE);
                        }
                    } else {
                        // Any other target does not take the view, so only draggedView's
                        // visibility is restored.
                        draggedView.setVisibility(View.VISIBLE);
                    }
                    return true;
                case DragEvent.ACTION_DRAG_ENDED:

                    // getResult() is false when no listener accepted the drop, for example when
                    // the view is released outside every slot. The view is then made visible
                    // again.
                    if(!dragEvent.getResult())
                        draggedView.setVisibility(View.VISIBLE);

                    return true;
                default:
                    break;
            }
            // Actions not handled above report that they were not consumed.
            return false;
        }
    };

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflating with a null parent means the root's layout_ attributes are not resolved
        // against the fragment container.
        View view = inflater.inflate(R.layout.fragment_l5_u4_s1_e11, null, false);
        binding = L5U4S1E11Binding.bind(view);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looked up once and captured by the back button's lambda.
        NavController navController = NavigationHelper.findNavController(view);
        // Before every slot is filled, the button closes the activity. The drop handler later
        // swaps in the check listener.
        binding.buttonNext.setOnClickListener(
                view1 -> getActivity().finish());
        binding.constraintBack.setOnClickListener(
                view1 -> navController.navigateUp());
        binding.answer1.setOnLongClickListener(longClickListener);
        binding.answer2.setOnLongClickListener(longClickListener);
        binding.answer3.setOnLongClickListener(longClickListener);
        binding.answer4.setOnLongClickListener(longClickListener);
        binding.slot1.setOnDragListener(dragListener);
        binding.slot2.setOnDragListener(dragListener);
        binding.slot3.setOnDragListener(dragListener);
        binding.slot4.setOnDragListener(dragListener);
    }

    /**
     * Compares by view id, so slot N must hold answerN. For example, if answer2 sits in slot1, the
     * first test fails and the result is false. Every slot must have a child, since getChildAt(0)
     * returning null would throw at getId(). onCheckClick is attached only after all four slots
     * are filled.
     */
    public final boolean allAnswersCorrect() {
        View slot1 = binding.slot1.getChildAt(0);
        View slot2 = binding.slot2.getChildAt(0);
        View slot3 = binding.slot3.getChildAt(0);
        View slot4 = binding.slot4.getChildAt(0);
        if (slot1.getId() != binding.answer1.getId()) {
            return false;
        }
        if (slot2.getId() != binding.answer2.getId()) {
            return false;
        }
        if (slot3.getId() != binding.answer3.getId()) {
            return false;
        }
        if (slot4.getId() != binding.answer4.getId()) {
            return false;
        }
        return true;
    }

    /**
     * Attached to buttonNext only by the drop handler, after all four slots hold a child.
     */
    public void onCheckClick(View view) {

        if (allAnswersCorrect()) {
            showFinishState();
        } else {
            showErrorState();
        }
    }

    /**
     * Shows the message and a success panel, and the button now closes the activity.
     */
    public final void showFinishState() {
        binding.message.setVisibility(View.VISIBLE);
        binding.panel.setVisibility(View.VISIBLE);
        binding.panel.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(getActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(getActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Finalizar");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
    }

    /**
     * Hides the message and turns the button into a retry action that empties the slots.
     */
    public final void showErrorState() {
        binding.message.setVisibility(View.GONE);
        binding.panel.setVisibility(View.VISIBLE);
        binding.panel.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(getActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(getActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves every placed answer back to its original container
                View slot1 = binding.slot1.getChildAt(0);
                // The slot is emptied before its former child is added to the line container,
                // because addView fails on a view that still has a parent. Slot1's child always
                // goes to line1, whichever answer it is.
                binding.slot1.removeAllViews();
                binding.slot1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.background_dotted_lite_border));
                binding.line1.addView(slot1);
                View slot2 = binding.slot2.getChildAt(0);
                binding.slot2.removeAllViews();
                binding.slot2.setBackground(getActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.line2.addView(slot2);
                View slot3 = binding.slot3.getChildAt(0);
                binding.slot3.removeAllViews();
                binding.slot3.setBackground(getActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.line3.addView(slot3);
                View slot4 = binding.slot4.getChildAt(0);
                binding.slot4.removeAllViews();
                binding.slot4.setBackground(getActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.line4.addView(slot4);
                // Hiding the panel removes the retry button. The check button comes back only
                // after a later drop fills all four slots again.
                binding.panel.setVisibility(View.GONE);
            }
        });
    }

}
