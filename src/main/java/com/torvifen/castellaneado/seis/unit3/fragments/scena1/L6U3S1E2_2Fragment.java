/*
 * A drag-and-drop matching exercise. Eight answer views start a drag on long press, and eight
 * LinearLayout slots accept drops. A drop moves the dragged view into an empty slot and then
 * checks whether all eight slots are filled. Once they are, the bottom button grades the placement
 * against a fixed answer key. A correct grade turns that button into navigation to the next
 * exercise. A wrong grade turns it into a retry action that empties every slot. The draggedView
 * field is set when a drag starts and is read by the drag listener to make the view visible again
 * after a refused or failed drop.
 */
package com.torvifen.castellaneado.seis.unit3.fragments.scena1;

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
import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;
import app.binding.FragmentL6U3S1E22Binding;
import app.util.DragHelper;
import app.util.NavigationHelper;

public class L6U3S1E2_2Fragment extends Fragment {

    /**
     * Holds the last view whose drag started. It is not cleared afterwards, so the drop and
     * drag-ended handling always refer to the most recent drag.
     */
    public View draggedView;

    /**
     * Assigned in onCreateView and read by every other method, so none of them may run before the
     * view is created.
     */
    public FragmentL6U3S1E22Binding binding;

    /**
     * Each dragged view needs a non-null text tag, because the tag is cast to CharSequence and
     * then converted with toString. The view itself is passed as the drag's local state, which the
     * drop handler reads back.
     */
    public View.OnLongClickListener dragStartListener = view -> {
        // create a source to allow the framework to interpret the type of the data on the clipboard
        String[] textClipDescription= {ClipDescription.MIMETYPE_TEXT_PLAIN};

        // clip item holding the dragged view's tag
        ClipData.Item textClipData = new ClipData.Item((CharSequence) view.getTag());

        // creates the clip data object used to move data from one drag
        ClipData dragData = new ClipData(view.getTag().toString(), textClipDescription, textClipData);

        // Starts the drag
        DragHelper.startDrag(view, dragData, view, 0, View.INVISIBLE);
        // Stored after the drag has started so the shared drag listener can restore this view's
        // visibility.
        draggedView = view;

        // Returning true consumes the long press.
        return true;
    };

    /**
     * One listener instance serves all eight slots, so every slot gets the events of every drag.
     */
    public View.OnDragListener dragListener = (View view, DragEvent event) -> {

        // Only assigned in the drop case.
        ViewGroup owner = null;

        switch (event.getAction()) {
        case DragEvent.ACTION_DRAG_STARTED:

            // determines if the view can accept the dragged data
            if (event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                // Returning true keeps this slot registered for the rest of the drag. Returning
                // false means the slot gets no further events for that drag, including the drop.
                return(true);
            }
            return false;

        // Entering, moving over and leaving a slot change nothing visually. Returning true only
        // acknowledges the event.
        case DragEvent.ACTION_DRAG_ENTERED:

            return true;

        case DragEvent.ACTION_DRAG_LOCATION:
            return true;
        case DragEvent.ACTION_DRAG_EXITED:

            return true;
        case DragEvent.ACTION_DROP:
            // This is the same view that startDrag received, and the same one stored in
            // draggedView.
            View localView2 = (View)event.getLocalState();

            // The current parent: either the view's starting container or another slot it was
            // dropped into earlier.
            owner = (ViewGroup) localView2.getParent();

            // The listener is only set on LinearLayout slots in onViewCreated, so this branch is
            // the usual path.
            if (view instanceof  LinearLayout) {

                LinearLayout container2 = (LinearLayout)view; /// A nuestro contedor

                // Each slot holds one view. For example, if linearAnswer7 already holds
                // txtAnswer3, dropping txtAnswer1 there leaves txtAnswer1 in its old place and
                // only makes it visible again.
                if (container2.getChildCount() == 0) {

                    // The view must leave its current parent before addView, because Android
                    // refuses to add a view that already has a parent.
                    owner.removeView(localView2); /// * Removo desde un contenedor el view
                    // Clears the dotted placeholder border. showRetryState puts it back when the
                    // slot is emptied.
                    container2.setBackgroundResource(0);
                    container2.addView(localView2); /// * Lo agrego en el nuevo contenedor
                    container2.setBackground(null);
                    localView2.setVisibility(View.VISIBLE); /// * Hago visible el view
                }
                else {
                    draggedView.setVisibility(View.VISIBLE);
                }

                // Runs after every drop on a slot, whether it was accepted or refused. It does
                // nothing until all eight slots are filled.
                showCheckButton();
            }
            else {

                draggedView.setVisibility(View.VISIBLE);
            }

            // Reporting the drop as handled makes the drag-ended result true, even for a refused
            // drop. Visibility has already been restored in that case.
            return true;
        case DragEvent.ACTION_DRAG_ENDED:

            // The result is false when the drop landed on no accepting view. Because every slot
            // gets this event, the restore runs once per slot, which is repeated but harmless.
            if (!event.getResult()) {

                draggedView.setVisibility(View.VISIBLE);
            }
            return true;
        default: break;
        }

        // Actions not listed here are not handled.
        return(false);
    };

    /**
     * Returns early unless every slot has a child. When all are filled, it restyles the bottom bar
     * as a grading button. Since it runs after each drop, the grading click listener is set again
     * on each later drop.
     */
    public final void showCheckButton() {

        if (binding.linearAnswer6.getChildAt(0) == null )
            return;
        if (binding.linearAnswer62.getChildAt(0) == null )
            return;
        if (binding.linearAnswer7.getChildAt(0) == null )
            return;
        if (binding.linearAnswer72.getChildAt(0) == null )
            return;
        if (binding.linearAnswer8.getChildAt(0) == null )
            return;
        if (binding.linearAnswer82.getChildAt(0) == null )
            return;
        if (binding.linearAnswer9.getChildAt(0) == null )
            return;
        if (binding.linearAnswer92.getChildAt(0) == null )
            return;


        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.colorNormalBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setText("Calificar");

        // Replaces the direct navigation listener installed in onViewCreated.
        binding.buttonNext.setOnClickListener(v -> {

            // Grading only happens from this listener, which is installed after all slots have
            // been confirmed non-empty.
            if (allAnswersCorrect()) {
                showNextState();
            }
            else {
                showRetryState();
            }
        });
    }

    /**
     * Shows the retry styling. Its click handler moves each slot's child out in pairs:
     * linearAnswer6 to constraintAnswer1, linearAnswer62 to constraintAnswer2, and so on through
     * linearAnswer92 to constraintAnswer8.
     */
    public final void showRetryState() {

        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");

        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The child is read before removeAllViews. After removal it has no parent, so
                // addView on the container can accept it.
                View next = binding.linearAnswer6.getChildAt(0);
                binding.linearAnswer6.removeAllViews();
                binding.linearAnswer6.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.background_dotted_lite_border));
                binding.constraintAnswer1.addView(next);


                View next2 = binding.linearAnswer62.getChildAt(0);
                binding.linearAnswer62.removeAllViews();
                binding.linearAnswer62.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.constraintAnswer2.addView(next2);

                View next3 = binding.linearAnswer7.getChildAt(0);
                binding.linearAnswer7.removeAllViews();
                binding.linearAnswer7.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.constraintAnswer3.addView(next3);

                View next4 = binding.linearAnswer72.getChildAt(0);
                binding.linearAnswer72.removeAllViews();
                binding.linearAnswer72.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.constraintAnswer4.addView(next4);

                View next5 = binding.linearAnswer8.getChildAt(0);
                binding.linearAnswer8.removeAllViews();
                binding.linearAnswer8.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.constraintAnswer5.addView(next5);

                View next6 = binding.linearAnswer82.getChildAt(0);
                binding.linearAnswer82.removeAllViews();
                binding.linearAnswer82.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.constraintAnswer6.addView(next6);

                View next7 = binding.linearAnswer9.getChildAt(0);
                binding.linearAnswer9.removeAllViews();
                binding.linearAnswer9.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.constraintAnswer7.addView(next7);

                View next8 = binding.linearAnswer92.getChildAt(0);
                binding.linearAnswer92.removeAllViews();
                binding.linearAnswer92.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.constraintAnswer8.addView(next8);

                // Hides the bar until the next drop that fills every slot calls showCheckButton
                // again.
                binding.constraintNext.setVisibility(View.GONE);

            }

        }); }

    /**
     * Sets the success styling and points the button at the same destination as navigateToNext.
     */
    public final void showNextState() {

        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");

        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getView returns this fragment's root view, from which the navigation controller
                // is found.
                NavigationHelper.findNavController(getView()).navigate(R.id.action_l6U3S1E2Fragment2_to_l6U3S1E3Fragment, null);
            }
        }); }

    /**
     * Checks the slots in a fixed order and returns false at the first mismatch. The key is:
     * linearAnswer6 holds txtAnswer5, linearAnswer62 holds txtAnswer4, linearAnswer7 holds
     * txtAnswer3, linearAnswer72 holds txtAnswer2, linearAnswer8 holds txtAnswer1, linearAnswer82
     * holds txtAnswer6, linearAnswer9 holds txtAnswer7, and linearAnswer92 holds txtAnswer8. Every
     * slot must be non-empty, because getId is called on each child.
     */
    public final boolean allAnswersCorrect() {

        View child;

        child = binding.linearAnswer6.getChildAt(0);

        if (child.getId() != binding.txtAnswer5.getId()) {
            return false;
        }

        child = binding.linearAnswer62.getChildAt(0);

        if (child.getId() != binding.txtAnswer4.getId()) {
            return false;
        }

        child = binding.linearAnswer7.getChildAt(0);

        if (child.getId() != binding.txtAnswer3.getId()) {
            return false;
        }

        child = binding.linearAnswer72.getChildAt(0);

        if (child.getId() != binding.txtAnswer2.getId()) {
            return false;
        }

        child = binding.linearAnswer8.getChildAt(0);
        if (child.getId() != binding.txtAnswer1.getId()) {
            return false;
        }

        child = binding.linearAnswer82.getChildAt(0);
        if (child.getId() != binding.txtAnswer6.getId()) {
            return false;
        }

        child = binding.linearAnswer9.getChildAt(0);
        if (child.getId() != binding.txtAnswer7.getId()) {
            return false;
        }

        child = binding.linearAnswer92.getChildAt(0);
        if (child.getId() != binding.txtAnswer8.getId()) {
            return false;
        }

        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding is kept in the field so the listeners and state methods can reach the slots
        // and buttons.
        binding = FragmentL6U3S1E22Binding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        NavController navController = NavigationHelper.findNavController(view);

        // This starting listener navigates directly. showCheckButton replaces it once all slots
        // are filled.
        binding.buttonNext.setOnClickListener(v -> navigateToNext(navController,v));
        binding.constraintBack.setOnClickListener(v -> navController.navigateUp());
        // Every answer view shares the same long-press listener. Each one must carry a text tag
        // for it to work.
        binding.txtAnswer1.setOnLongClickListener(dragStartListener);
        binding.txtAnswer2.setOnLongClickListener(dragStartListener);
        binding.txtAnswer3.setOnLongClickListener(dragStartListener);
        binding.txtAnswer4.setOnLongClickListener(dragStartListener);
        binding.txtAnswer5.setOnLongClickListener(dragStartListener);
        binding.txtAnswer6.setOnLongClickListener(dragStartListener);
        binding.txtAnswer7.setOnLongClickListener(dragStartListener);
        binding.txtAnswer8.setOnLongClickListener(dragStartListener);

        // Every slot shares the same drag listener, which is what makes it a drop target.
        binding.linearAnswer6.setOnDragListener(dragListener);
        binding.linearAnswer62.setOnDragListener(dragListener);
        binding.linearAnswer7.setOnDragListener(dragListener);
        binding.linearAnswer72.setOnDragListener(dragListener);
        binding.linearAnswer8.setOnDragListener(dragListener);
        binding.linearAnswer82.setOnDragListener(dragListener);
        binding.linearAnswer9.setOnDragListener(dragListener);
        binding.linearAnswer92.setOnDragListener(dragListener);

    }

    /** =============================**
    ** = NAVIGATION FUNCTIONs =
    *================================= */

    public static void navigateToNext(NavController navController, View v) {
        // Goes to the same destination as the Siguiente button in showNextState, using the
        // controller passed in.
        navController.navigate(R.id.action_l6U3S1E2Fragment2_to_l6U3S1E3Fragment, null);
    }

}
