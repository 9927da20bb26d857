/*
 * Runs a drag-and-drop exercise in which six answer views are long-pressed and dropped into six
 * sentence slots, then graded. The long-click listener starts a drag that carries the pressed view
 * as local state, and the drag listener on each slot moves that view into the slot if the slot is
 * empty. After every drop, showCheckButtonIfFilled checks the slots. Once all six are filled,
 * buttonNext becomes a grading button that leads to either showNextButton or showRetryButton. All
 * listeners share the binding and draggedView fields, so binding must be set in onCreateView
 * before onViewCreated wires them up.
 */
package com.torvifen.castellaneado.cuatro.unit3.scene1.fragments;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.torvifen.castellaneado.cuatro.R;

import app.binding.FragmentU3E2Binding;
import app.util.DragHelper;
import app.util.NavigationHelper;

public class U3E2Fragment extends Fragment {

    /**
     * Holds the view of the most recent drag. The drop and drag-ended branches use it to make that
     * view visible again when it is not placed in a slot.
     */
    public View draggedView;
    public FragmentU3E2Binding binding;

    /**
     * Gets the navigation controller from the given view and goes to the next destination. This is
     * buttonNext's click action until showCheckButtonIfFilled replaces it.
     */
    public static void navigateToNext(View view, View view2) {
        NavigationHelper.findNavController(view).navigate(R.id.action_u3E2Fragment_to_u3A2Fragment, null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = FragmentU3E2Binding.inflate(layoutInflater);
        return binding.getRoot();
    }

    /**
     * Uses the view's tag text as the drag's clip data, so every answer view needs a tag;
     * otherwise toString throws. The view itself is passed as local state, which is what the drop
     * branch moves. Returning true consumes the long press.
     */
    public View.OnLongClickListener longClickListener = view -> {
        ClipData.Item item = new ClipData.Item((CharSequence) view.getTag());
        String[] MIME_TYPES = {ClipDescription.MIMETYPE_TEXT_PLAIN};
        ClipData data = new ClipData((CharSequence) view.getTag().toString(), MIME_TYPES, item);
        DragHelper.startDrag(view, data, view, 0, View.INVISIBLE);
        draggedView = view;
        return true;
    };

    /** Drops a dragged answer into an empty sentence slot. */
    public View.OnDragListener dragListener = (view, event) -> {
        switch (event.getAction()) {
            case DragEvent.ACTION_DROP:
                // This is the answer view that longClickListener handed to startDrag.
                View view1 = (View) event.getLocalState();
                ViewGroup owner = (ViewGroup) view1.getParent();
                // Only an empty LinearLayout slot accepts the answer. A drop anywhere else, or
                // onto a filled slot, only makes the hidden view visible again, so it stays in its
                // original parent.
                if (view instanceof LinearLayout) {
                    LinearLayout container = (LinearLayout) view;
                    if (container.getChildCount() == 0) {
                        // The view is detached from its current parent first, because Android
                        // throws if a view that already has a parent is added to another group.
                        owner.removeView(view1);
                        container.addView(view1);
                        view1.setVisibility(View.VISIBLE);
                    } else {
                        draggedView.setVisibility(View.VISIBLE);
                    }
                } else {
                    draggedView.setVisibility(View.VISIBLE);
                }
                // This runs after every drop, accepted or not. The button only changes once all
                // six slots hold a child.
                showCheckButtonIfFilled();
                break;
            // Each listener receives this event. getResult is false when no listener accepted the
            // drop, for example when the view is released outside every slot, so the view is shown
            // again.
            case DragEvent.ACTION_DRAG_ENDED:
                if (!event.getResult()) {
                    draggedView.setVisibility(View.VISIBLE);
                }
                return true;
            case DragEvent.ACTION_DRAG_ENTERED:
            case DragEvent.ACTION_DRAG_EXITED:
                return true;
            case DragEvent.ACTION_DRAG_LOCATION:
                break;
            // A slot takes part in the drag only when the clip is plain text. Returning false here
            // means the slot gets no further events for this drag.
            case DragEvent.ACTION_DRAG_STARTED:
                return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
            default:
                return false;
        }
        return true;
    };

    /**
     * getChildAt(0) returns null for an empty slot. With five slots filled and the sixth empty,
     * the condition fails and nothing changes. When all six are filled, any earlier click listener
     * on buttonNext is replaced with the grading action.
     */
    public final void showCheckButtonIfFilled() {
        if (binding.linearPart2Sentence1.getChildAt(0) != null
                && binding.linearPart2Sentence2.getChildAt(0) != null
                && binding.linearPart2Sentence3.getChildAt(0) != null
                && binding.linearPart2Sentence4.getChildAt(0) != null
                && binding.linearPart2Sentence5.getChildAt(0) != null
                && binding.linearPart2Sentence6.getChildAt(0) != null) {
            binding.constraintNext.setVisibility(View.VISIBLE);
            binding.message.setVisibility(View.GONE);
            binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
            binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
            binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            binding.buttonNext.setVisibility(View.VISIBLE);
            binding.buttonNext.setText("Calificar");
            // Grading happens only on this click, never while answers are being dragged.
            binding.buttonNext.setOnClickListener(view1 -> {
                if (allAnswersCorrect()) {
                    showNextButton();
                } else {
                    showRetryButton();
                }
            });
        }
    }

    /**
     * Shows the retry state. The click handler clears all six slots, restores their dotted
     * background, and returns each removed view to an answer container matched by slot number. For
     * example, whatever view sits in slot 3 goes to constraintAnswer3, whichever answer it is.
     * Hiding constraintNext at the end keeps the button away until the slots are refilled.
     */
    public final void showRetryButton() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.GONE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));

        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each child is read before removeAllViews, since the slot no longer has it
                // afterward.
                View v1 = binding.linearPart2Sentence1.getChildAt(0);
                binding.linearPart2Sentence1.removeAllViews();
                binding.linearPart2Sentence1.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_dotted_lite_border));
                View v2 = binding.linearPart2Sentence2.getChildAt(0);
                binding.linearPart2Sentence2.removeAllViews();
                binding.linearPart2Sentence2.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                View v3 = binding.linearPart2Sentence3.getChildAt(0);
                binding.linearPart2Sentence3.removeAllViews();
                binding.linearPart2Sentence3.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                View v4 = binding.linearPart2Sentence4.getChildAt(0);
                binding.linearPart2Sentence4.removeAllViews();
                binding.linearPart2Sentence4.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                View v5 = binding.linearPart2Sentence5.getChildAt(0);
                binding.linearPart2Sentence5.removeAllViews();
                binding.linearPart2Sentence5.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                View v6 = binding.linearPart2Sentence6.getChildAt(0);
                binding.linearPart2Sentence6.removeAllViews();
                binding.linearPart2Sentence6.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                // If a slot is empty here, v1 to v6 can be null; how that is handled depends on
                // returnToContainer.
                NavigationHelper.returnToContainer(v1, binding.constraintAnswer1);
                NavigationHelper.returnToContainer(v2, binding.constraintAnswer2);
                NavigationHelper.returnToContainer(v3, binding.constraintAnswer3);
                NavigationHelper.returnToContainer(v4, binding.constraintAnswer4);
                NavigationHelper.returnToContainer(v5, binding.constraintAnswer5);
                NavigationHelper.returnToContainer(v6, binding.constraintAnswer6);
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the success state along with the message view. The button then navigates to the same
     * destination as navigateToNext.
     */
    public final void showNextButton() {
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
                NavigationHelper.findNavController(binding.getRoot()).navigate(R.id.action_u3E2Fragment_to_u3A2Fragment, null);
            }
        });

    }

    /**
     * Attaches the same two listener instances to all six answer views and all six slots, so every
     * drag goes through one shared draggedView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


        /** drag **/
        binding.txtAnswer1.setOnLongClickListener(longClickListener);
        binding.txtAnswer2.setOnLongClickListener(longClickListener);
        binding.txtAnswer3.setOnLongClickListener(longClickListener);
        binding.txtAnswer4.setOnLongClickListener(longClickListener);
        binding.txtAnswer5.setOnLongClickListener(longClickListener);
        binding.txtAnswer6.setOnLongClickListener(longClickListener);

        binding.linearPart2Sentence1.setOnDragListener(dragListener);
        binding.linearPart2Sentence2.setOnDragListener(dragListener);
        binding.linearPart2Sentence3.setOnDragListener(dragListener);
        binding.linearPart2Sentence4.setOnDragListener(dragListener);
        binding.linearPart2Sentence5.setOnDragListener(dragListener);
        binding.linearPart2Sentence6.setOnDragListener(dragListener);

        /** next **/
        binding.buttonNext.setOnClickListener(v -> U3E2Fragment.navigateToNext(view, v));

        /** back arrow **/
        binding.constraintBack.setOnClickListener(v -> {
            NavigationHelper.findNavController(view).navigateUp();
        });
    }

    /**
     * Slot N counts as correct only when its first child has the same id as txtAnswerN. This needs
     * a child in every slot, which showCheckButtonIfFilled ensures before installing the grading
     * click, because an empty slot would make getChildAt(0) null. Example: if answers 2 and 3 are
     * swapped, slot 1 passes, slot 2 finds txtAnswer3's id, and the method returns false.
     */
    public final boolean allAnswersCorrect() {
        if (binding.linearPart2Sentence1.getChildAt(0).getId() != binding.txtAnswer1.getId()) {
            return false;
        }
        if (binding.linearPart2Sentence2.getChildAt(0).getId() != binding.txtAnswer2.getId()) {
            return false;
        }
        if (binding.linearPart2Sentence3.getChildAt(0).getId() != binding.txtAnswer3.getId()) {
            return false;
        }
        if (binding.linearPart2Sentence4.getChildAt(0).getId() != binding.txtAnswer4.getId()) {
            return false;
        }
        if (binding.linearPart2Sentence5.getChildAt(0).getId() != binding.txtAnswer5.getId()) {
            return false;
        }
        if (binding.linearPart2Sentence6.getChildAt(0).getId() != binding.txtAnswer6.getId()) {
            return false;
        }

        return true;
    }
}
