/*
 * Runs a drag-and-drop matching exercise. Four draggable items start a drag on long press and are
 * dropped into four answer slots, which are LinearLayouts sharing one drag listener. After every
 * drop the listener checks whether all four slots hold a child. When they do, it turns the bottom
 * button into a grading button that calls onCheckClick. That method compares slot contents with
 * the expected items and shows either a success panel that finishes the activity or a retry panel
 * that puts the items back. The draggedView field is state shared between the long-click listener
 * and the drag listener, and onCreateView must succeed before onViewCreated wires anything through
 * binding.
 */
package com.torvifen.castellaneado.cuatro.unit1.scene1.fragments;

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
import androidx.fragment.app.Fragment;

import app.binding.U1E5Binding;
import app.util.DragHelper;
import app.util.NavigationHelper;

import com.torvifen.castellaneado.cuatro.R;

public class U1E5Fragment extends Fragment {

    /**
     * Assigned in onCreateView; every other method and listener reads views through it.
     */
    public U1E5Binding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated unattached with a null parent; the binding constructor later casts this root to
        // ConstraintLayout.
        View view = inflater.inflate(R.layout.fragment_u1_e5, null, false);
        // id of the view currently looked up, reported when it is missing
        int id;
        // Same fail-fast lookup as the other exercise screens: id is updated before each search,
        // so breaking on the first null reports exactly that view in the exception below.
        lookup:
        {
            id = R.id.buttonNext;
            TextView buttonNext = view.findViewById(id);
            if (buttonNext == null) break lookup;
            id = R.id.constraint_answer_1;
            ConstraintLayout constraintAnswer1 = view.findViewById(id);
            if (constraintAnswer1 == null) break lookup;
            id = R.id.constraint_answer_2;
            ConstraintLayout constraintAnswer2 = view.findViewById(id);
            if (constraintAnswer2 == null) break lookup;
            id = R.id.constraint_answer_3;
            ConstraintLayout constraintAnswer3 = view.findViewById(id);
            if (constraintAnswer3 == null) break lookup;
            id = R.id.constraint_answer_4;
            ConstraintLayout constraintAnswer4 = view.findViewById(id);
            if (constraintAnswer4 == null) break lookup;
            id = R.id.constraint_back;
            ConstraintLayout constraintBack = view.findViewById(id);
            if (constraintBack == null) break lookup;
            id = R.id.constraint_next;
            ConstraintLayout constraintNext = view.findViewById(id);
            if (constraintNext == null) break lookup;
            id = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = view.findViewById(id);
            if (guidelineBoxHorizontalBottom == null) break lookup;
            id = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = view.findViewById(id);
            if (guidelineBoxHorizontalTop == null) break lookup;
            id = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = view.findViewById(id);
            if (guidelineBoxVerticalEnd == null) break lookup;
            id = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = view.findViewById(id);
            if (guidelineBoxVerticalStart == null) break lookup;
            id = R.id.guideline_box_vertical_start_20;
            Guideline guidelineBoxVerticalStart20 = view.findViewById(id);
            if (guidelineBoxVerticalStart20 == null) break lookup;
            id = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = view.findViewById(id);
            if (guidelineHorizontalBottom == null) break lookup;
            id = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = view.findViewById(id);
            if (guidelineHorizontalTop == null) break lookup;
            id = R.id.guideline_horizontal_top_17;
            Guideline guidelineHorizontalTop17 = view.findViewById(id);
            if (guidelineHorizontalTop17 == null) break lookup;
            id = R.id.guideline_horizontal_top_88;
            Guideline guidelineHorizontalTop88 = view.findViewById(id);
            if (guidelineHorizontalTop88 == null) break lookup;
            id = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = view.findViewById(id);
            if (guidelineVerticalEnd == null) break lookup;
            id = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = view.findViewById(id);
            if (guidelineVerticalStart == null) break lookup;
            id = R.id.linear_answer_1;
            LinearLayout linearAnswer1 = view.findViewById(id);
            if (linearAnswer1 == null) break lookup;
            id = R.id.linear_answer_2;
            LinearLayout linearAnswer2 = view.findViewById(id);
            if (linearAnswer2 == null) break lookup;
            id = R.id.linear_answer_3;
            LinearLayout linearAnswer3 = view.findViewById(id);
            if (linearAnswer3 == null) break lookup;
            id = R.id.linear_answer_4;
            LinearLayout linearAnswer4 = view.findViewById(id);
            if (linearAnswer4 == null) break lookup;
            id = R.id.linearLayout;
            LinearLayout linearLayout = view.findViewById(id);
            if (linearLayout == null) break lookup;
            id = R.id.message;
            TextView message = view.findViewById(id);
            if (message == null) break lookup;
            id = R.id.textView;
            TextView textView = view.findViewById(id);
            if (textView == null) break lookup;
            id = R.id.textView3;
            TextView textView3 = view.findViewById(id);
            if (textView3 == null) break lookup;
            id = R.id.textView4;
            TextView textView4 = view.findViewById(id);
            if (textView4 == null) break lookup;
            id = R.id.txt_answer_1;
            TextView txtAnswer1 = view.findViewById(id);
            if (txtAnswer1 == null) break lookup;
            id = R.id.txt_answer_2;
            TextView txtAnswer2 = view.findViewById(id);
            if (txtAnswer2 == null) break lookup;
            id = R.id.txt_answer_3;
            TextView txtAnswer3 = view.findViewById(id);
            if (txtAnswer3 == null) break lookup;
            id = R.id.txt_answer_4;
            TextView txtAnswer4 = view.findViewById(id);
            if (txtAnswer4 == null) break lookup;
            id = R.id.txt_subtitle;
            TextView txtSubtitle = view.findViewById(id);
            if (txtSubtitle == null) break lookup;

            // Reached only when all thirty-one lookups succeeded. Argument order must match the
            // binding constructor, because many neighbouring arguments share a type and a swap
            // would still compile.
            binding = new U1E5Binding((ConstraintLayout) view,
                    buttonNext, constraintAnswer1, constraintAnswer2, constraintAnswer3,
                    constraintAnswer4, constraintBack, constraintNext, guidelineBoxHorizontalBottom,
                    guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart,
                    guidelineBoxVerticalStart20, guidelineHorizontalBottom, guidelineHorizontalTop,
                    guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd,
                    guidelineVerticalStart, linearAnswer1, linearAnswer2, linearAnswer3,
                    linearAnswer4, linearLayout, message, textView, textView3,
                    textView4, txtAnswer1, txtAnswer2, txtAnswer3, txtAnswer4,
                    txtSubtitle);
            return binding.rootLayout;
        }
        // The resource name makes the exception say which layout id was missing rather than
        // showing a number.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The last view whose long click started a drag, or null before any long click. The drag
     * listener makes it visible again when a drag ends without a successful drop, or when it is
     * dropped on a view that is not a LinearLayout.
     */
    public View draggedView;

    /**
     * The tag is cast to CharSequence for the clip item and turned into a string for the clip
     * label. Each draggable item must therefore carry a non-null CharSequence tag, or the long
     * click throws.
     */
    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            ClipData.Item item = new ClipData.Item((CharSequence) v.getTag());
            String[] mimeTypes = { ClipDescription.MIMETYPE_TEXT_PLAIN };

            ClipData dragData = new ClipData(v.getTag().toString(), mimeTypes, item);
            // The item view is passed both as the drag source and as the local state. ACTION_DROP
            // reads it back through getLocalState to move that exact view into the target slot.
            DragHelper.startDrag(v,
                    dragData,
                    v,
                    0,
                    View.INVISIBLE);

            draggedView = v;
            // Returning true consumes the long click, so no ordinary click is handled after it.
            return true;
        }
    };

    public final void showRetryButton(){
        // Shows the panel in the retry colour and hides the message. The button is then rebound so
        // that one click hides the panel, empties all four slots and re-adds each item to its own
        // starting ConstraintLayout.
        binding.feedbackPanel.setVisibility(View.VISIBLE);
        binding.feedbackPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground) );
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.message.setVisibility(View.GONE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.feedbackPanel.setVisibility(View.GONE);
                // The slots are emptied before the addView calls because Android throws when
                // adding a view that still has a parent.
                binding.linearAnswer1.removeAllViews();
                binding.linearAnswer2.removeAllViews();
                binding.linearAnswer3.removeAllViews();
                binding.linearAnswer4.removeAllViews();
                binding.constraintAnswer1.addView(binding.dragItem1);
                binding.constraintAnswer2.addView(binding.dragItem2);
                binding.constraintAnswer3.addView(binding.dragItem3);
                binding.constraintAnswer4.addView(binding.dragItem4);
            }
        });
    }

    /**
     * A click on the button calls finish() on requireActivity().
     */
    public final void showNextButton(){
        // Same panel setup as showRetryButton but in the success colour, with the message shown
        // and the button forced visible.
        binding.feedbackPanel.setVisibility(View.VISIBLE);
        binding.feedbackPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground) );
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationHelper.findNavController(binding.rootLayout);
                requireActivity().finish();
            }
        });
    }

    /**
     * One listener instance serves all four answer slots; v is the slot receiving each event. Only
     * plain-text clips, which the long-click listener always creates, are accepted when a drag
     * starts.
     */
    public View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {

            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // Determina si esta vista puede aceptar el drag de datos
                    if (event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                        // Si es así, devuelve true;
                        // la devolución verdadera indica que el oyente quiere recibir datos
                        // de arrastrar eventos para el resto de esta aceptación de arrastre.
                        return true;
                    }
                    // De lo contrario, el OnDragListener devuelve false en esta aceptación
                    // de arrastrar, y no recibe más mensajes de arrastre sobre esta operación de arrastre.
                    break;
                // Hover events need no visual feedback here, but they still return true so the
                // slot keeps receiving the drag.
                case DragEvent.ACTION_DRAG_ENTERED:
                case DragEvent.ACTION_DRAG_EXITED:
                case DragEvent.ACTION_DRAG_LOCATION:
                    return true;
                // Android delivers ACTION_DRAG_ENDED to every listener that accepted the drag, so
                // this can run once per slot. getResult is false when no ACTION_DROP handler
                // returned true, meaning the item was released outside any slot. In that case the
                // source view is shown again in its old place.
                case DragEvent.ACTION_DRAG_ENDED:
                    if (!event.getResult()) {
                        // show the dragged view again
                        draggedView.setVisibility(View.VISIBLE);
                    }
                    return true;
                case DragEvent.ACTION_DROP:
                    //vista arrastrada soltada en esta vista
                    View dragImageView = (View) event.getLocalState();
                    // The dragged view is detached from its current parent, which is either its
                    // starting ConstraintLayout or another slot. Slots are not emptied before
                    // adding, so a slot may end up with more than one child, and grading looks
                    // only at child 0.
                    ViewGroup owner = (ViewGroup) dragImageView.getParent();
                    owner.removeView(dragImageView);
                    // In this fragment only the four LinearLayout slots register this listener, so
                    // a drop normally takes the else branch and makes the moved view visible in
                    // its new slot.
                    if (!(v instanceof LinearLayout)) {
                        draggedView.setVisibility(View.VISIBLE);
                    } else {
                        LinearLayout container = (LinearLayout) v;
                        container.addView(dragImageView);
                        dragImageView.setVisibility(View.VISIBLE);
                    }

                    // A slot counts as filled when it has at least one child. For example, after
                    // three items have been placed the check is false and the button's click
                    // listener is cleared, so the button does nothing until the fourth slot is
                    // filled. Moving an item out of a slot empties it again and clears the
                    // listener once more.
                    boolean allAnswersFilled = binding.linearAnswer1.getChildCount() >= 1 &&
                            binding.linearAnswer2.getChildCount() >= 1 &&
                            binding.linearAnswer3.getChildCount() >= 1 &&
                            binding.linearAnswer4.getChildCount() >= 1;

                    if(allAnswersFilled){
                        binding.feedbackPanel.setVisibility(View.VISIBLE);
                        binding.feedbackPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground) );
                        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
                        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                        binding.buttonNext.setVisibility(View.VISIBLE);
                        binding.message.setVisibility(View.GONE);
                        binding.buttonNext.setText("Calificar");
                        // Grading happens only when this button is clicked, never on the drop
                        // itself.
                        binding.buttonNext.setOnClickListener(U1E5Fragment.this::onCheckClick);
                    } else {
                        binding.buttonNext.setOnClickListener(null);
                    }

                    return true;

                default:
                    break;
            }
            return false;
        }
    };

    public final boolean areAnswersCorrect() {
        // Slots 1 and 2 must hold dragItem1 and dragItem2, while slots 3 and 4 each accept
        // dragItem3 or dragItem4, so the last two items are interchangeable. For example, slots
        // holding items 1, 2, 4, 3 pass, but 2, 1, 3, 4 fails on the first comparison and the &&
        // short-circuits. Comparison is by view id and uses child 0 of each slot, so every slot
        // must be non-empty; the drop handler checks this before installing onCheckClick.
        return binding.linearAnswer1.getChildAt(0).getId() == binding.dragItem1.getId() &&
                binding.linearAnswer2.getChildAt(0).getId() == binding.dragItem2.getId() &&
                (binding.linearAnswer3.getChildAt(0).getId() == binding.dragItem4.getId()
                        || binding.linearAnswer3.getChildAt(0).getId() == binding.dragItem3.getId()) &&
                (binding.linearAnswer4.getChildAt(0).getId() == binding.dragItem4.getId()
                        || binding.linearAnswer4.getChildAt(0).getId() == binding.dragItem3.getId());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Wires listeners through binding, so it relies on onCreateView having succeeded. The four
        // slots receive the shared drag listener and the four items receive the shared long-click
        // listener.
        binding.linearAnswer1.setOnDragListener(dragListener);
        binding.linearAnswer2.setOnDragListener(dragListener);
        binding.linearAnswer3.setOnDragListener(dragListener);
        binding.linearAnswer4.setOnDragListener(dragListener);

        binding.dragItem4.setOnLongClickListener(longClickListener);
        binding.dragItem1.setOnLongClickListener(longClickListener);
        binding.dragItem2.setOnLongClickListener(longClickListener);
        binding.dragItem3.setOnLongClickListener(longClickListener);
        // The back area pops one navigation destination, using the NavController found from this
        // fragment's view.
        binding.constraintBack.setOnClickListener(clicked -> NavigationHelper.findNavController(view).navigateUp());

    }

    /**
     * Installed on the button as a method reference only after all four slots are filled. It
     * chooses the success or retry panel from the result of areAnswersCorrect.
     */
    public void onCheckClick(View view) {
        if (areAnswersCorrect()) {
            showNextButton();
        } else {
            showRetryButton();
        }
    }
}
