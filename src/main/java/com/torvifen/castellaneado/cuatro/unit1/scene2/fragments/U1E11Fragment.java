/*
 * Runs a drag-and-drop matching exercise: four answer labels can be long-pressed and dragged into
 * four sentence slots, and a slot accepts an answer only while it is empty. Once all four slots
 * are filled, the bottom bar becomes a grading button that compares each slot's child against the
 * expected answers. A wrong result offers a retry that empties the slots and returns the answers
 * to their starting containers. A right result shows a message and a button that closes the
 * activity. The draggedView field links the long press that starts a drag to the drop and end
 * handlers, which make the answer visible again.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.torvifen.castellaneado.cuatro.R;

import app.base.BaseFragment;
import app.binding.U1E11Binding;
import app.model.TextSection;
import app.util.DragHelper;
import app.util.NavigationHelper;

public class U1E11Fragment extends BaseFragment {

    public U1E11Binding binding;
    /**
     * Set on each long press and read by the drop and end branches of dragListener to show the
     * dragged answer again.
     */
    public View draggedView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null && getArguments().containsKey("ARG_U1_E8")) {
            TextSection textSection = getArguments().getParcelable("ARG_U1_E8");
        }

        // Inflate the layout for this fragment
        binding = U1E11Binding.inflate(inflater);
        return binding.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


        binding.txtAnswer1.setOnLongClickListener(longClickListener);
        binding.txtAnswer2.setOnLongClickListener(longClickListener);
        binding.txtAnswer3.setOnLongClickListener(longClickListener);
        binding.txtAnswer4.setOnLongClickListener(longClickListener);

        binding.linearPart2Sentence1.setOnDragListener(dragListener);
        binding.linearPart2Sentence2.setOnDragListener(dragListener);
        binding.linearPart2Sentence3.setOnDragListener(dragListener);
        binding.linearPart2Sentence4.setOnDragListener(dragListener);

        // Until grading is offered, this button only closes the activity; the drop handler and the
        // result screens later replace its listener.
        binding.buttonNext.setOnClickListener(v -> requireActivity().finish());
        binding.constraintBack.setOnClickListener(v -> requireActivity().onBackPressed());
    }

    public View.OnLongClickListener longClickListener = v -> {
        // The view's tag becomes both the clip label and its one plain-text item, which is what
        // the slots test for when a drag starts.
        ClipData.Item item = new ClipData.Item((CharSequence) v.getTag());
        String[] mimeType = {ClipDescription.MIMETYPE_TEXT_PLAIN};
        ClipData clipData = new ClipData(v.getTag().toString(), mimeType, item);
        DragHelper.startDrag(v, clipData, v, 0, View.INVISIBLE);
        draggedView = v;
        return true;
    };

    /**
     * Re-adds an answer to a container and ties all four of its edges to the container. The child
     * must have no parent, since addView rejects a view that still has one, and it needs an id
     * because connect works by id.
     */
    public void addViewToConstraint (View child, ConstraintLayout parent) {
        parent.addView(child);

        // Pin the child to all four sides of the parent
        ConstraintSet set = new ConstraintSet();
        // Cloning copies the constraints of the children already in the parent, so applying the
        // set keeps them and only adds the new connections.
        set.clone(parent);
        // All four sides are tied to the container, centring the answer.
        set.connect(child.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
        set.connect(child.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        set.connect(child.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0);
        set.connect(child.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        set.applyTo(parent);
        parent.setConstraintSet(null);

    }

    public View.OnDragListener dragListener = (v, event) -> {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_LOCATION:
                return true;
            case DragEvent.ACTION_DRAG_STARTED:
                // Returning false when the clip has no plain text tells the system that this view
                // wants no further events for this drag.
                return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
            case DragEvent.ACTION_DRAG_ENTERED:
                return true;
            case DragEvent.ACTION_DRAG_EXITED:
                return true;
            case DragEvent.ACTION_DROP:
                // The local state is taken as the answer being dragged, and its current parent is
                // the container it is moved out of.
                View view = (View) event.getLocalState();
                ViewGroup owner = (ViewGroup) view.getParent();
                if (v instanceof LinearLayout) {
                    LinearLayout destination = (LinearLayout) v;
                    // Each slot holds one answer: if slot 1 already has answer 2, dropping answer
                    // 3 there leaves answer 3 in its old parent and only shows it again.
                    if(destination.getChildCount() == 0){
                        // The answer is detached before it is added, because addView refuses a
                        // view that already has a parent.
                        owner.removeView(view);
                        destination.addView(view);
                        view.setVisibility(View.VISIBLE);
                    } else {
                        draggedView.setVisibility(View.VISIBLE);
                    }
                } else {
                    draggedView.setVisibility(View.VISIBLE);

                }
                // Offer grading once every slot holds an answer
                if(binding.linearPart2Sentence1.getChildCount() >= 1 && binding.linearPart2Sentence2.getChildCount() >= 1
                        && binding.linearPart2Sentence3.getChildCount() >= 1 && binding.linearPart2Sentence4.getChildCount() >= 1){
                    binding.constraintNext.setVisibility(View.VISIBLE);
                    binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
                    binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
                    binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                    binding.buttonNext.setVisibility(View.VISIBLE);
                    binding.buttonNext.setText("Calificar");
                    // Swapping the listener here turns the button into the grading button; it is
                    // set again after every drop that leaves all slots full, including after a
                    // retry.
                    binding.buttonNext.setOnClickListener(this::onCheckClicked);
                }
                return true;
            case DragEvent.ACTION_DRAG_ENDED:
                // A false result means no drop was accepted, for example when the answer is
                // released outside any slot, so the answer is made visible where it still sits.
                if(!event.getResult()){
                    draggedView.setVisibility(View.VISIBLE);
                }
                return true;
            default:
                return false;
        }
    };

    /**
     * Needs a child in every slot, since getChildAt(0) on an empty slot returns null; it is
     * reached only through the grading button, which appears once all four slots are filled.
     * Answers 3 and 4 may fill slots 1 and 2 in either order, slot 3 needs answer 2 and slot 4
     * needs answer 1, so both 4,3,2,1 and 3,4,2,1 pass.
     */
    public final boolean allCorrect () {
        return (
                (binding.linearPart2Sentence1.getChildAt(0).getId() == binding.txtAnswer4.getId() || binding.linearPart2Sentence1.getChildAt(0).getId() == binding.txtAnswer3.getId())
                        && (binding.linearPart2Sentence2.getChildAt(0).getId() == binding.txtAnswer3.getId() || binding.linearPart2Sentence2.getChildAt(0).getId() == binding.txtAnswer4.getId())
                        && (binding.linearPart2Sentence3.getChildAt(0).getId() == binding.txtAnswer2.getId())
                        && (binding.linearPart2Sentence4.getChildAt(0).getId() == binding.txtAnswer1.getId())
        );
    }

    public void onCheckClicked (View v) {
        if (allCorrect()) {
            showNext();
        } else {
            showRetry();
        }
    }

    public final void showRetry () {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.GONE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        binding.buttonNext.setOnClickListener(v -> {
            binding.constraintNext.setVisibility(View.GONE);

            // Grading requires the four answers to fill the four slots, so clearing the slots
            // detaches every answer before addViewToConstraint re-adds it.
            binding.linearPart2Sentence1.removeAllViews();
            binding.linearPart2Sentence2.removeAllViews();
            binding.linearPart2Sentence3.removeAllViews();
            binding.linearPart2Sentence4.removeAllViews();

            // The answers go to fixed containers that do not match their numbers: answer 2 to the
            // first, 3 to the second, 1 to the third and 4 to the fourth.
            addViewToConstraint(binding.txtAnswer2, binding.constraintAnswer1);
            addViewToConstraint(binding.txtAnswer3, binding.constraintAnswer2);
            addViewToConstraint(binding.txtAnswer1, binding.constraintAnswer3);
            addViewToConstraint(binding.txtAnswer4, binding.constraintAnswer4);

        });
    }

    public final void showNext () {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        // The message is shown only on success; showRetry hides it again.
        binding.message.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        binding.buttonNext.setOnClickListener(v -> {
            NavigationHelper.findNavController(binding.rootView);
            requireActivity().finish();
        });
    }

}
