/*
 * Runs a drag-and-drop exercise where four answer views are long-pressed and dropped into four
 * sentence slots, each slot taking at most one answer. onCreateView must bind the layout before
 * onViewCreated wires the long-click and drag listeners. Each drop rechecks the slots, and once
 * all four are filled a grade button compares slot contents against a fixed answer mapping. A
 * correct result offers navigation to the next exercise, and a wrong one offers a retry that
 * empties the slots and puts the answers back.
 */
package com.torvifen.castellaneado.cuatro.unit2.fragments.scene2;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.base.BaseFragment;
import app.binding.U2S2E4Binding;
import app.util.DragHelper;
import com.torvifen.castellaneado.cuatro.R;

public class U2S2E4Fragment extends BaseFragment {

    public U2S2E4Binding binding;
    /**
     * Set at drag start and read by the drop and drag-ended handlers, so a rejected answer can be
     * made visible again.
     */
    public View draggedView;

    /**
     * Each draggable view's tag must be a non-null CharSequence, since it is cast for the clip
     * item and used as the clip label.
     */
    public View.OnLongClickListener dragStartListener = v -> {
        ClipData.Item item = new ClipData.Item((CharSequence) v.getTag());
        String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
        ClipData dragData = new ClipData(v.getTag().toString(), mimeTypes, item);
        // The view itself is passed as local state, so the drop handler can recover the dragged
        // view with getLocalState.
        DragHelper.startDrag(
                v,
                dragData,
                v,
                0,
                View.INVISIBLE);
        draggedView = v;
        return true;
    };

    public View.OnDragListener dragListener = (v, event) -> {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // Only plain-text drags are accepted; returning false here stops this slot from
                // getting further events for that drag.
                return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
            case DragEvent.ACTION_DRAG_ENTERED:
                return true;
            case DragEvent.ACTION_DRAG_LOCATION:
                return true;
            case DragEvent.ACTION_DRAG_EXITED:
                return true;
            case DragEvent.ACTION_DROP:
                View view = (View) event.getLocalState();
                ViewGroup owner = (ViewGroup) view.getParent();
                if (v instanceof LinearLayout) {
                    LinearLayout container = (LinearLayout) v;
                    // A slot takes an answer only while empty. If a slot already holds txtAnswer2
                    // and txtAnswer1 is dropped on it, txtAnswer1 stays in its old parent and is
                    // shown again.
                    if(container.getChildCount() == 0){
                        // The view must leave its current parent before addView, because Android
                        // rejects adding a view that already has a parent.
                        owner.removeView(view);
                        container.addView(view);
                        view.setVisibility(View.VISIBLE);
                    }else{
                        draggedView.setVisibility(View.VISIBLE);
                    }

                } else {
                    draggedView.setVisibility(View.VISIBLE);
                }

              // Runs after every drop, accepted or not, so the grade button appears as soon as the
              // fourth slot gets filled.
              showCheckButton();
                return true;
            case DragEvent.ACTION_DRAG_ENDED:
                // getResult is false when no listener accepted the drop, for example when the
                // answer is released outside every slot. Each slot that accepted the drag start
                // receives this event, and making the view visible more than once does no harm.
                if (!event.getResult()) {
                    draggedView.setVisibility(View.VISIBLE);
                }
                return true;
            default:
                break;
        }
        return false;
    };



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment host attaches the returned view.
        View viewTemp = inflater.inflate(R.layout.fragment_u2_s2_e4, null, false);


        binding = U2S2E4Binding.bind(viewTemp);

        return viewTemp ;
    }

    public final void showCheckButton(){
        binding.message.setVisibility(View.GONE);
        // True only when every slot has at least one child. Because drops go only into empty
        // slots, each filled slot holds exactly one answer.
        boolean allBoxesFilled = !((binding.linearPart2Sentence1.getChildCount() < 1) ||
                (binding.linearPart2Sentence2.getChildCount() < 1) ||
                (binding.linearPart2Sentence4.getChildCount() < 1) ||
                (binding.linearPart2Sentence3.getChildCount() < 1));
        if (allBoxesFilled) {
            binding.constraintNext.setVisibility(View.VISIBLE);
            binding.constraintNext.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorNormalBackground));
            binding.buttonNext.setTextColor(getContext().getColor(R.color.colorWhite));
            binding.buttonNext.setBackground(getContext().getDrawable(R.drawable.background_very_well_asnwer));
            binding.buttonNext.setVisibility(View.VISIBLE);
            binding.buttonNext.setText("Calificar");
            // Replaces any earlier click handler on the shared button, so the button grades only
            // while this state is shown.
            binding.buttonNext.setOnClickListener(viw -> {
                boolean isAllOk = allAnswersCorrect();
                if(isAllOk){
                    showNextButton();
                }else{
                    showRetryButton();
                }

            });
        }

    }
    public final void showRetryButton(){
        // Lógica para cuando la frase está incorrecta
        binding.message.setVisibility(View.GONE);
        // At this point every answer sits in a slot, so clearing the slots detaches all four and
        // they can be re-added below without a parent conflict.
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(getContext().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(getContext().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.constraintNext.setVisibility(View.GONE);
                binding.linearPart2Sentence1.removeAllViews();
                binding.linearPart2Sentence2.removeAllViews();
                binding.linearPart2Sentence4.removeAllViews();
                binding.linearPart2Sentence3.removeAllViews();

                // txtAnswer4 returns to constraintAnswer3 and txtAnswer3 to constraintAnswer4,
                // matching the crossed order used here.
                binding.constraintAnswer1.addView(binding.txtAnswer1);
                binding.constraintAnswer2.addView(binding.txtAnswer2);
                binding.constraintAnswer3.addView(binding.txtAnswer4);
                binding.constraintAnswer4.addView(binding.txtAnswer3);

            }
        });

    }
    public final void showNextButton(){
        // The message is shown only on success; the grading and retry states hide it.
        binding.message.setVisibility(View.VISIBLE);
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(getContext().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(getContext().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up from the bound root view, which works only while the fragment is
                // attached to a navigation host.
                NavController navController = Navigation.findNavController(binding.getRoot());
                navController.navigate(R.id.action_u2S2E4Fragment_to_u2S2E5Fragment, null);
            }
        });
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Set click listener
        NavController navController = Navigation.findNavController(view);
        binding.constraintBack.setOnClickListener((button)->{
            navController.navigateUp();
        });

        // drag
        binding.txtAnswer1.setOnLongClickListener(dragStartListener);
        binding.txtAnswer2.setOnLongClickListener(dragStartListener);
        binding.txtAnswer3.setOnLongClickListener(dragStartListener);
        binding.txtAnswer4.setOnLongClickListener(dragStartListener);

        // Only these four slots are drop targets, and each shares one listener that branches on
        // the event action.
        binding.linearPart2Sentence1.setOnDragListener(dragListener);
        binding.linearPart2Sentence2.setOnDragListener(dragListener);
        binding.linearPart2Sentence3.setOnDragListener(dragListener);
        binding.linearPart2Sentence4.setOnDragListener(dragListener);

    }

    public final boolean allAnswersCorrect() {
        // Expected mapping: slot 1 gets answer 2, slot 2 gets answer 4, slot 3 gets answer 3, slot
        // 4 gets answer 1. getChildAt(0) depends on every slot being filled, which the grade
        // button's visibility condition ensures.
        return  (binding.linearPart2Sentence1.getChildAt(0).getId() == binding.txtAnswer2.getId()) &&
                (binding.linearPart2Sentence2.getChildAt(0).getId() == binding.txtAnswer4.getId()) &&
                (binding.linearPart2Sentence3.getChildAt(0).getId() == binding.txtAnswer3.getId()) &&
                (binding.linearPart2Sentence4.getChildAt(0).getId() == binding.txtAnswer1.getId());


    }

}
