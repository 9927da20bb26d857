/*
 * Runs a drag-and-drop exercise in which seven answer chips are long-pressed and dropped into four
 * boxes that each hold one chip. onViewCreated attaches the long-click listener to the chips and
 * the drag listener to the boxes. Each drop into a box calls updateCheckButton, and once every box
 * holds a chip it turns the bottom button into a grading button. Grading compares each box's chip
 * id with a fixed answer, then either switches the button to a retry state that empties the boxes
 * or to a next state that navigates onward. The binding and draggedView fields are state shared by
 * all of these listeners.
 */
package com.torvifen.castellaneado.cinco.unit3.fragments.scene2;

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

import app.util.DragHelper;
import app.base.BaseFragment;
import app.binding.L5U3S2E2Binding;
import com.torvifen.castellaneado.cuatro.R;
import app.util.NavigationHelper;

public class L5U3S2E2Fragment extends BaseFragment
{
    /**
     * Set in onCreateView and read by every other method and listener, so none of them may run
     * before the view is created.
     */
    public L5U3S2E2Binding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        this.binding = L5U3S2E2Binding.inflate(inflater);

        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {

        NavController navController = NavigationHelper.findNavController(v);

        // Until all four boxes are filled this listener navigates straight to the next scene;
        // updateCheckButton later replaces it with the grading listener.
        View.OnClickListener nextListener = (view) -> {
            navigateToSceneThree(navController, view);
        };

        binding.buttonNext.setOnClickListener(nextListener);
        binding.constraintBack.setOnClickListener(view -> navController.navigateUp());

        // There are seven chips but only four boxes, so three chips stay unplaced whenever grading
        // becomes possible.
        binding.txtAnswer1.setOnLongClickListener(longClickListener);
        binding.txtAnswer2.setOnLongClickListener(longClickListener);
        binding.txtAnswer3.setOnLongClickListener(longClickListener);
        binding.txtAnswer4.setOnLongClickListener(longClickListener);
        binding.txtAnswer5.setOnLongClickListener(longClickListener);
        binding.txtAnswer6.setOnLongClickListener(longClickListener);
        binding.txtAnswer7.setOnLongClickListener(longClickListener);
        binding.ln1.setOnDragListener(dragListener);
        binding.ln2.setOnDragListener(dragListener);
        binding.ln3.setOnDragListener(dragListener);
        binding.ln4.setOnDragListener(dragListener);
    }

    public View.OnLongClickListener longClickListener = (view) -> {

        // Each chip's tag must be a CharSequence, because the cast fails otherwise; the same tag
        // also becomes the clip label.
        ClipData.Item item = new ClipData.Item((CharSequence) view.getTag());
        String[] mimeTypes = { ClipDescription.MIMETYPE_TEXT_PLAIN };
        ClipData data = new ClipData(view.getTag().toString(), mimeTypes, item);
        // The chip itself is passed as local state, which the drop case reads back; the INVISIBLE
        // argument is paired with the VISIBLE resets in the drag listener.
        DragHelper.startDrag(view, data, view, 0, View.INVISIBLE);
        // Remembered so that the drag listener can show the chip again when a drop is refused or
        // fails.
        draggedView = view;
        return true;
    };

    public View.OnDragListener dragListener = (v, event) -> {

        switch(event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED :

                // Returning false here opts the box out of every later event of this drag, so only
                // plain-text clips such as the chips' are accepted.
                return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);

            case DragEvent.ACTION_DRAG_ENTERED :
                return true;
            case DragEvent.ACTION_DRAG_LOCATION:

                return true;

            case DragEvent.ACTION_DRAG_EXITED : return true;
            case DragEvent.ACTION_DROP:

                // The chip moved is the local state set in longClickListener, the same view as
                // draggedView.
                View draggedTextView = (View) event.getLocalState();

                ViewGroup parent = (ViewGroup) draggedTextView.getParent();

                if(v instanceof LinearLayout) {
                    LinearLayout box = (LinearLayout) v;
                    // A box accepts a chip only while it is empty; a drop on a filled box leaves
                    // the chip in its old parent and only makes it visible again.
                    if (box.getChildCount() == 0) {
                        parent.removeView(draggedTextView);
                        // Both calls clear the dotted border so the filled box shows only the
                        // chip; the retry handler puts the border back.
                        box.setBackgroundResource(0);
                        box.addView(draggedTextView);
                        box.setBackground(null);
                        draggedTextView.setVisibility(View.VISIBLE);
                    } else {
                        this.draggedView.setVisibility(View.VISIBLE);
                    }
                    // Called after every drop onto a box, whether or not the chip was placed, so
                    // the button is reconsidered each time.
                    this.updateCheckButton();

                    return true;
                } else {
                    // A drop on a registered view that is not a LinearLayout still counts as
                    // handled, but the chip stays where it was and is just shown again.
                    this.draggedView.setVisibility(View.VISIBLE);
                    return true;
                }

            case DragEvent.ACTION_DRAG_ENDED:

                // A false result means no view accepted the drop, for example when the chip was
                // released outside any box, so the hidden chip is restored.
                if (!event.getResult()) {
                    this.draggedView.setVisibility(View.VISIBLE);
                }

                return true;
        }

        return false;
    };

    public final void updateCheckButton() {

        // True only when each of the four boxes has a child at index zero, meaning every box holds
        // a chip.
        boolean thereAreFilledBoxes = binding.ln1.getChildAt(0)!= null && binding.ln2.getChildAt(0)!= null && binding.ln3.getChildAt(0)!= null && binding.ln4.getChildAt(0)!= null;
        if (thereAreFilledBoxes) {
            binding.message.setVisibility(View.GONE);
            binding.constraintNext.setVisibility(View.VISIBLE);
            binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
            binding.buttonNext.setTextColor(this.requireActivity().getColor(R.color.colorWhite));
            binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            binding.buttonNext.setVisibility(View.VISIBLE);
            binding.buttonNext.setText("Calificar");
            // Replaces the navigation listener from onViewCreated, so the button now grades
            // instead of moving on.
            binding.buttonNext.setOnClickListener((View v) -> {
                if(allAnswersCorrect()) {
                    showNextButton();
                } else {
                    showRetryButton();
                }
            });
        }
    }


    // Each drop box must hold its expected answer
    public final boolean allAnswersCorrect() {
        // Only reached from the grading listener, which is installed after all four boxes were
        // filled, so getChildAt(0) is non-null here. For example, boxes holding chips 3, 1, 5 and
        // 6 in order pass, while chips 2, 4 and 7 never match any box.
        if (binding.ln1.getChildAt(0).getId() != binding.txtAnswer3.getId()) {
            return false;
        }

        if (binding.ln2.getChildAt(0).getId() != binding.txtAnswer1.getId()) {
            return false;
        }

        if (binding.ln3.getChildAt(0).getId() != binding.txtAnswer5.getId()) {
            return false;
        }

        if (binding.ln4.getChildAt(0).getId() != binding.txtAnswer6.getId()) {
            return false;
        }

        return true;
    }

    public final void showRetryButton() {
        binding.message.setVisibility(View.GONE);
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Boxes are emptied before the chips are handed to returnToContainer with their
                // original containers.
                binding.ln1.removeAllViews();
                binding.ln1.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_dotted_lite_border));
                binding.ln2.removeAllViews();
                binding.ln2.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.ln3.removeAllViews();
                binding.ln3.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.ln4.removeAllViews();
                binding.ln4.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));

                NavigationHelper.returnToContainer(binding.txtAnswer1, binding.constraintAnswer1);
                NavigationHelper.returnToContainer(binding.txtAnswer2, binding.constraintAnswer2);
                NavigationHelper.returnToContainer(binding.txtAnswer3, binding.constraintAnswer3);
                NavigationHelper.returnToContainer(binding.txtAnswer4, binding.constraintAnswer4);
                NavigationHelper.returnToContainer(binding.txtAnswer5, binding.constraintAnswer5);
                NavigationHelper.returnToContainer(binding.txtAnswer6, binding.constraintAnswer6);
                NavigationHelper.returnToContainer(binding.txtAnswer7, binding.constraintAnswer7);

                // The button keeps the retry listener until the boxes are filled again and
                // updateCheckButton installs the grading listener once more.
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    public final void showNextButton(){
        // Unlike the retry state, the message is shown here as feedback for a correct answer.
        binding.message.setVisibility(View.VISIBLE);
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        binding.buttonNext.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The NavController is looked up again from the fragment's current view, because
                // this listener is created after onViewCreated and does not capture the earlier
                // one.
                NavController navController = NavigationHelper.findNavController(getView());
                navController.navigate(R.id.action_l5U3S2E2Fragment_to_l5U3S2E3Fragment, null);
            }
        });
    }

    /**
     * Same destination as the next-state button; used by the listener set in onViewCreated before
     * grading is available.
     */
    public static void navigateToSceneThree(NavController navController , View view) {
        navController.navigate(R.id.action_l5U3S2E2Fragment_to_l5U3S2E3Fragment, null);
    }

    /**
     * Holds the most recently long-pressed chip and is overwritten on each new drag.
     */
    public View draggedView;
}
