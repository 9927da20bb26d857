/*
 * Runs a fill-in-the-gaps exercise: four answer views are long-pressed, dragged and dropped into
 * four sentence slots. The long-click listener starts a drag that carries the pressed view as
 * local state and also stores it in draggedView. The drag listener on each slot moves that view
 * into the slot. Once all four slots hold a child, the bottom button becomes a grading button.
 * Grading compares each slot's first child with one fixed answer id, then shows either a retry
 * state that empties the slots or a next state that leads to the following exercise.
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

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.base.BaseFragment;
import app.core.common.view.binding.L5U4S2E15Binding;
import app.util.DragHelper;
import com.torvifen.castellaneado.cuatro.R;

/**
 * Ejercicio de arrastrar y soltar las respuestas en los huecos.
 */

public class L5U4S2E15Fragment extends BaseFragment {

    /**
     * Set in onCreateView, so every listener below relies on onCreateView having run before any
     * click or drag.
     */
    public L5U4S2E15Binding binding;
    /**
     * Holds the last long-pressed answer so a drop outside a LinearLayout, or a drag that ends
     * without a drop, can make it visible again.
     */
    public View draggedView;

    /**
     * Moves straight to exercise 16; before all slots are filled, the button uses this without
     * grading anything.
     */
    public static void navigateNext(NavController navController, View view) {
        navController.navigate(R.id.action_l5U4S2E15Fragment_to_l5U4S2E16Fragment, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent and attachToRoot false; the fragment attaches the returned root
        // itself.
        binding = L5U4S2E15Binding.inflate(
                inflater,
                null,
                false
        );
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NavController navController = Navigation.findNavController(view);

        binding.buttonNext.setOnClickListener(view1 -> navigateNext(navController, view1));

        binding.constraintBack.setOnClickListener(view1 -> navController.navigateUp());

        // Only these four answer views can start a drag.
        binding.txtAnswer1.setOnLongClickListener(longClickListener);
        binding.txtAnswer2.setOnLongClickListener(longClickListener);
        binding.txtAnswer3.setOnLongClickListener(longClickListener);
        binding.txtAnswer4.setOnLongClickListener(longClickListener);

        // Only these four sentence slots receive drag events, so only they can be drop targets.
        binding.linearPart2Sentence1.setOnDragListener(dragListener);
        binding.linearPart2Sentence2.setOnDragListener(dragListener);
        binding.linearPart2Sentence3.setOnDragListener(dragListener);
        binding.linearPart2Sentence4.setOnDragListener(dragListener);
    }

    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            // Each answer view must carry a CharSequence tag: the cast fails on any other type,
            // and a null tag fails at toString on the next line.
            ClipData.Item item = new ClipData.Item((CharSequence) view.getTag());
            String[] clipData = {ClipDescription.MIMETYPE_TEXT_PLAIN};
            ClipData dragData = new ClipData(view.getTag().toString(), clipData, item);
            // The view is passed as local state so the drop can read it back with getLocalState;
            // the drop and failed-end branches set it VISIBLE again.
            DragHelper.startDrag(view, dragData, view, 0, View.INVISIBLE);
            draggedView = view;
            return true;
        }
    };

    public View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            switch (dragEvent.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // Determines if this View can accept the dragged data
                    if (dragEvent.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                        // returns true to indicate that the View can accept the dragged data.
                        return true;
                    }
                    // Returns false. During the current drag and drop operation, this View will
                    // not receive events again until ACTION_DRAG_ENDED is received.
                    return false;

                // Entered, location and exited need no action and fall through to the final return
                // true.
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;

                case DragEvent.ACTION_DRAG_LOCATION:
                    break;

                case DragEvent.ACTION_DRAG_EXITED:
                    break;

                case DragEvent.ACTION_DROP:
                    // The local state is the answer view handed to startDrag in the long-click
                    // listener.
                    final View dragView = (View) dragEvent.getLocalState();
                    ViewGroup owner = (ViewGroup) dragView.getParent();
                    // A View can have only one parent, so it must leave its old container before
                    // addView, or addView throws.
                    owner.removeView(dragView);

                    if (view instanceof LinearLayout) {
                        LinearLayout container = (LinearLayout) view;
                        // Clears the slot's dotted border; the retry handler puts
                        // background_dotted_lite_border back.
                        container.setBackgroundResource(0);
                        container.addView(dragView);
                        container.setBackground(null);
                        dragView.setVisibility(View.VISIBLE);
                        // The grading button appears only when each of the four slots has at least
                        // one child.
                        if (binding.linearPart2Sentence1.getChildAt(0) != null &&
                                binding.linearPart2Sentence2.getChildAt(0) != null &&
                                binding.linearPart2Sentence3.getChildAt(0) != null &&
                                binding.linearPart2Sentence4.getChildAt(0) != null) {

                            binding.constraintNext.setVisibility(View.VISIBLE);
                            binding.message.setVisibility(View.GONE);
                            binding.constraintNext.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorNormalBackground));
                            binding.buttonNext.setTextColor(getContext().getColor(R.color.colorWhite));
                            binding.buttonNext.setBackground(getContext().getDrawable(R.drawable.background_very_well_asnwer));
                            binding.buttonNext.setVisibility(View.VISIBLE);
                            binding.buttonNext.setText("Calificar");
                            // Replaces the plain navigation listener set in onViewCreated, so the
                            // next press grades the answers instead of moving on.
                            binding.buttonNext.setOnClickListener(v -> onQualifyClick(v));
                        } else if (owner instanceof LinearLayout) {
                            binding.constraintNext.setVisibility(View.GONE);
                        }
                    } else {
                        draggedView.setVisibility(View.VISIBLE);
                    }
                    return true;
                case DragEvent.ACTION_DRAG_ENDED:
                    // getResult is false when no listener accepted the drop, so the answer must be
                    // made visible where it still sits.
                    if (!dragEvent.getResult()) {
                        draggedView.setVisibility(View.VISIBLE);
                    }
                    return true;
                default:
                    return false;
            }

            // Reached only by the entered, location and exited cases that break out of the switch.
            return true;
        }
    };

    // Comprueba que cada hueco tenga la respuesta correcta.
    public final boolean checkAnswers() {

        // The key is fixed: slot 1 takes answer 3, slot 2 answer 2, slot 3 answer 4 and slot 4
        // answer 1. Each slot is read at index 0, so all four must be filled; the caller is only
        // wired up after the drop handler has checked this.
        if (binding.linearPart2Sentence1.getChildAt(0).getId() != binding.txtAnswer3.getId())
            return false;

        if (binding.linearPart2Sentence2.getChildAt(0).getId() != binding.txtAnswer2.getId())
            return false;

        if (binding.linearPart2Sentence3.getChildAt(0).getId() != binding.txtAnswer4.getId())
            return false;

        if (binding.linearPart2Sentence4.getChildAt(0).getId() != binding.txtAnswer1.getId())
            return false;

        return true;
    }

    /**
     * Attached to the button only after all four slots are filled, and it picks one of the two
     * result states.
     */
    public void onQualifyClick(View view) {
        if (checkAnswers()) {
            showNextState();
        } else {
            showRetryState();
        }
    }

    public final void showRetryState() {
        binding.message.setVisibility(View.GONE);
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(getContext().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(getContext().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        // The retry press moves each slot's child back into the answer container with the same
        // number. For example, if slot 1 held answer 3, that view goes into constraintAnswer1. It
        // also restores every dotted border.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The child is read before removeAllViews, so it has no parent when it is added
                // back.
                View one = binding.linearPart2Sentence1.getChildAt(0);
                binding.linearPart2Sentence1.removeAllViews();
                binding.linearPart2Sentence1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_dotted_lite_border));
                binding.constraintAnswer1.addView(one);

                View two = binding.linearPart2Sentence2.getChildAt(0);
                binding.linearPart2Sentence2.removeAllViews();
                binding.linearPart2Sentence2.setBackground(getContext().getDrawable(R.drawable.background_dotted_lite_border));
                binding.constraintAnswer2.addView(two);

                View three = binding.linearPart2Sentence3.getChildAt(0);
                binding.linearPart2Sentence3.removeAllViews();
                binding.linearPart2Sentence3.setBackground(getContext().getDrawable(R.drawable.background_dotted_lite_border));
                binding.constraintAnswer3.addView(three);

                View four = binding.linearPart2Sentence4.getChildAt(0);
                binding.linearPart2Sentence4.removeAllViews();
                binding.linearPart2Sentence4.setBackground(getContext().getDrawable(R.drawable.background_dotted_lite_border));
                binding.constraintAnswer4.addView(four);

                // Hiding the bar leaves the button's listener set to this retry handler until four
                // slots are filled again.
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shown only after checkAnswers returns true.
     */
    public final void showNextState() {
        binding.message.setVisibility(View.VISIBLE);
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(getContext().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(getContext().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks up the controller from the fragment's root view at click time rather than
                // using the one found in onViewCreated.
                NavController navController = Navigation.findNavController(L5U4S2E15Fragment.this.getView());
                navController.navigate(R.id.action_l5U4S2E15Fragment_to_l5U4S2E16Fragment, null);
            }
        });
    }
}
