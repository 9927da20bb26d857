/*
 * Runs a drag-and-drop sentence exercise: three answer words can be long-pressed and dragged into
 * three empty sentence slots, and each slot takes at most one word. When all three slots are
 * filled, the bottom bar turns into a grade button. Grading checks which word sits in which slot,
 * then shows either a button that follows the forward navigation action or a button that puts the
 * words back into the answer containers and hides the bar. The long-click and drag listeners share
 * the draggedView field to restore the word in flight. Every handler reads the binding when its
 * event fires, so all of them depend on onCreateView having built it.
 */
package com.torvifen.castellaneado.seis.unit2.scene2.fragments;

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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.binding.L6U2S2E8Binding;
import app.util.ColorUtils;
import app.util.DragHelper;
import app.util.NavigationHelper;
import com.torvifen.castellaneado.cuatro.R;

public class L6U2S2E8Fragment extends Fragment {
    /**
     * Built in onCreateView; the listeners below read it when an event fires, not when they are
     * registered.
     */
    public L6U2S2E8Binding binding;
    /**
     * The answer view that the most recent long press started dragging; only one is tracked at a
     * time. The drop and drag-ended branches use it to make that word visible again when it does
     * not land in an empty slot.
     */
    public View draggedView;

    /**
     * Uses the same fixed action as showNextState. It is bound to the button only until
     * showCheckButton replaces that listener.
     */
    public static void navigateToNextScene(NavController navController, View view) {
        navController.navigate(R.id.action_l6U2S2E8Fragment_to_l6U2S2E9Fragment, null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment framework adds the returned view
        // to its container.
        View root = inflater.inflate(R.layout.fragment_l6_u2_s2_e8, null, false);
        // i carries the ID of each lookup in turn, so the first null result exits the nested
        // checks with that ID in i. For example, a layout without linear_part_2_sentence_2 stops
        // there with i equal to R.id.linear_part_2_sentence_2, and none of the later views are
        // looked up.
        int i = R.id.barrier2;
        Barrier barrier2 = root.findViewById(i);
        if (barrier2 != null) {
            i = R.id.buttonNext;
            // The view with ID buttonNext is assigned to a TextView here, and the state methods
            // call setText and setTextColor on it. The layout must therefore declare a TextView or
            // a subclass, or this assignment throws ClassCastException.
            TextView textButton = root.findViewById(i);
            if (textButton != null) {
                i = R.id.constraint_answer_1;
                ConstraintLayout constraintAnswer1 = root.findViewById(i);
                if (constraintAnswer1 != null) {
                    i = R.id.constraint_answer_2;
                    ConstraintLayout constraintAnswer2 = root.findViewById(i);
                    if (constraintAnswer2 != null) {
                        i = R.id.constraint_answer_3;
                        ConstraintLayout constraintAnswer3 = root.findViewById(i);
                        if (constraintAnswer3 != null) {
                            i = R.id.constraint_back;
                            ConstraintLayout constraintBack = root.findViewById(i);
                            if (constraintBack != null) {
                                i = R.id.constraint_next;
                                ConstraintLayout constraintNext = root.findViewById(i);
                                if (constraintNext != null) {
                                    i = R.id.guideline_box_horizontal_bottom;
                                    Guideline guidelineBoxHorizontalBottom = root.findViewById(i);
                                    if (guidelineBoxHorizontalBottom != null) {
                                        i = R.id.guideline_box_horizontal_top;
                                        Guideline guidelineBoxHorizontalTop = root.findViewById(i);
                                        if (guidelineBoxHorizontalTop != null) {
                                            i = R.id.guideline_box_vertical_end;
                                            Guideline guidelineBoxVerticalEnd = root.findViewById(i);
                                            if (guidelineBoxVerticalEnd != null) {
                                                i = R.id.guideline_box_vertical_start;
                                                Guideline guidelineBoxVerticalStart = root.findViewById(i);
                                                if (guidelineBoxVerticalStart != null) {
                                                    i = R.id.guideline_box_vertical_start_05;
                                                    Guideline guidelineBoxVerticalStart05 = root.findViewById(i);
                                                    if (guidelineBoxVerticalStart05 != null) {
                                                        i = R.id.guideline_box_vertical_start_10;
                                                        Guideline guidelineBoxVerticalStart10 = root.findViewById(i);
                                                        if (guidelineBoxVerticalStart10 != null) {
                                                            i = R.id.guideline_box_vertical_start_65;
                                                            Guideline guidelineBoxVerticalStart65 = root.findViewById(i);
                                                            if (guidelineBoxVerticalStart65 != null) {
                                                                i = R.id.guideline_horizontal_bottom;
                                                                Guideline guidelineHorizontalBottom = root.findViewById(i);
                                                                if (guidelineHorizontalBottom != null) {
                                                                    i = R.id.guideline_horizontal_top;
                                                                    Guideline guidelineHorizontalTop = root.findViewById(i);
                                                                    if (guidelineHorizontalTop != null) {
                                                                        i = R.id.guideline_horizontal_top_17;
                                                                        Guideline guidelineHorizontalTop17 = root.findViewById(i);
                                                                        if (guidelineHorizontalTop17 != null) {
                                                                            i = R.id.guideline_horizontal_top_88;
                                                                            Guideline guidelineHorizontalTop88 = root.findViewById(i);
                                                                            if (guidelineHorizontalTop88 != null) {
                                                                                i = R.id.guideline_vertical_end;
                                                                                Guideline guidelineVerticalEnd = root.findViewById(i);
                                                                                if (guidelineVerticalEnd != null) {
                                                                                    i = R.id.guideline_vertical_start;
                                                                                    Guideline guidelineVerticalStart = root.findViewById(i);
                                                                                    if (guidelineVerticalStart != null) {
                                                                                        i = R.id.linearLayout8;
                                                                                        LinearLayout linearLayout8 = root.findViewById(i);
                                                                                        if (linearLayout8 != null) {
                                                                                            i = R.id.linear_part_2_sentence_1;
                                                                                            LinearLayout linearPart2Sentence1 = root.findViewById(i);
                                                                                            if (linearPart2Sentence1 != null) {
                                                                                                i = R.id.linear_part_2_sentence_2;
                                                                                                LinearLayout linearPart2Sentence2 = root.findViewById(i);
                                                                                                if (linearPart2Sentence2 != null) {
                                                                                                    i = R.id.linear_part_2_sentence_3;
                                                                                                    LinearLayout linearPart2Sentence3 = root.findViewById(i);
                                                                                                    if (linearPart2Sentence3 != null) {
                                                                                                        i = R.id.txt_answer_1;
                                                                                                        TextView txtAnswer1 = root.findViewById(i);
                                                                                                        if (txtAnswer1 != null) {
                                                                                                            i = R.id.txt_answer_2;
                                                                                                            TextView txtAnswer2 = root.findViewById(i);
                                                                                                            if (txtAnswer2 != null) {
                                                                                                                i = R.id.txt_answer_3;
                                                                                                                TextView txtAnswer3 = root.findViewById(i);
                                                                                                                if (txtAnswer3 != null) {
                                                                                                                    i = R.id.txt_part_1_sentence_1;
                                                                                                                    TextView txtPart1Sentence1 = root.findViewById(i);
                                                                                                                    if (txtPart1Sentence1 != null) {
                                                                                                                        i = R.id.txt_part_1_sentence_2;
                                                                                                                        TextView txtPart1Sentence2 = root.findViewById(i);
                                                                                                                        if (txtPart1Sentence2 != null) {
                                                                                                                            i = R.id.txt_part_1_sentence_3;
                                                                                                                            TextView txtPart1Sentence3 = root.findViewById(i);
                                                                                                                            if (txtPart1Sentence3 != null) {
                                                                                                                                i = R.id.txt_title;
                                                                                                                                TextView txtTitle = root.findViewById(i);
                                                                                                                                if (txtTitle != null) {
                                                                                                                                    // Reached only when all 31 lookups succeed; the root
                                                                                                                                    // is cast to ConstraintLayout, so a layout with any
                                                                                                                                    // other root type throws ClassCastException.
                                                                                                                                    binding = new L6U2S2E8Binding(
                                                                                                                                            (ConstraintLayout) root,
                                                                                                                                            barrier2,
                                                                                                                                            textButton,
                                                                                                                                            constraintAnswer1,
                                                                                                                                            constraintAnswer2,
                                                                                                                                            constraintAnswer3,
                                                                                                                                            constraintBack,
                                                                                                                                            constraintNext,
                                                                                                                                            guidelineBoxHorizontalBottom,
                                                                                                                                            guidelineBoxHorizontalTop,
                                                                                                                                            guidelineBoxVerticalEnd,
                                                                                                                                            guidelineBoxVerticalStart,
                                                                                                                                            guidelineBoxVerticalStart05,
                                                                                                                                            guidelineBoxVerticalStart10,
                                                                                                                                            guidelineBoxVerticalStart65,
                                                                                                                                            guidelineHorizontalBottom,
                                                                                                                                            guidelineHorizontalTop,
                                                                                                                                            guidelineHorizontalTop17,
                                                                                                                                            guidelineHorizontalTop88,
                                                                                                                                            guidelineVerticalEnd,
                                                                                                                                            guidelineVerticalStart,
                                                                                                                                            linearLayout8,
                                                                                                                                            linearPart2Sentence1,
                                                                                                                                            linearPart2Sentence2,
                                                                                                                                            linearPart2Sentence3,
                                                                                                                                            txtAnswer1,
                                                                                                                                            txtAnswer2,
                                                                                                                                            txtAnswer3,
                                                                                                                                            txtPart1Sentence1,
                                                                                                                                            txtPart1Sentence2,
                                                                                                                                            txtPart1Sentence3,
                                                                                                                                            txtTitle
                                                                                                                                    );
                                                                                                                                    return binding.rootView;
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns package:type/entry, so the message ends with id/ and the first
        // missing ID, e.g. id/txt_answer_2.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Captured by the two lambdas below; showNextState looks the controller up again from
        // getView when its button is clicked.
        NavController navController = NavigationHelper.findNavController(view);

        // This direct navigation lasts only until the third slot is filled, when showCheckButton
        // installs the grading handler in its place.
        binding.buttonNext.setOnClickListener(v -> navigateToNextScene(navController, v));

        binding.constraintBack.setOnClickListener(v -> navController.navigateUp());

        // A long press on any of the three words starts a drag. They share one listener, which
        // tells them apart only by the view passed in.
        binding.txtAnswer1.setOnLongClickListener(dragStartListener);

        binding.txtAnswer2.setOnLongClickListener(dragStartListener);

        binding.txtAnswer3.setOnLongClickListener(dragStartListener);

        // Only these three slots get the drag listener, so they are the only drop targets on the
        // screen.
        binding.linearPart2Sentence1.setOnDragListener(dragListener);

        binding.linearPart2Sentence2.setOnDragListener(dragListener);

        binding.linearPart2Sentence3.setOnDragListener(dragListener);
    }

    /**
     * A field initializer, so the listener exists before onViewCreated registers it. The pressed
     * view's tag supplies both the clip label and its single text item. The cast requires the tag
     * to be a CharSequence, and a null tag throws at getTag().toString().
     */
    public View.OnLongClickListener dragStartListener = v -> {
        ClipData.Item item = new ClipData.Item((CharSequence) v.getTag());
        String[] mimeTypes = {"text/plain"};
        // The pressed view is passed again as the third argument, and View.INVISIBLE as the last.
        // The drop and drag-ended branches set the dragged word back to VISIBLE whenever it does
        // not end up in an empty slot.
        DragHelper.startDrag(v, new ClipData(v.getTag().toString(), mimeTypes, item), v, 0, View.INVISIBLE);
        // Returning true consumes the long press, so no click is dispatched for the same touch.
        draggedView = v;
        return true;
    };

    /**
     * Each of the three slots receives these events on its own. The drop branch acts only on the
     * slot the word was released over.
     */
    public View.OnDragListener dragListener = (v, event) -> {
        switch(event.getAction()){
            case DragEvent.ACTION_DRAG_STARTED:
                // Only plain-text clips are accepted; a slot that returns false here gets no
                // further events for that drag, including the drop and the end.
                return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
            // Hovering over a slot changes nothing; entering, moving and leaving are simply
            // acknowledged.
            case DragEvent.ACTION_DRAG_ENTERED:
                return true;
            case DragEvent.ACTION_DRAG_LOCATION:
                return true;
            case DragEvent.ACTION_DRAG_EXITED:
                return true;
            case DragEvent.ACTION_DROP:
                // The drag's local state is cast to View and its parent to ViewGroup. That parent
                // is the answer container, or the previous slot when a word is moved from one slot
                // to another.
                View view = (View) event.getLocalState();
                ViewGroup owner = (ViewGroup) view.getParent();
                if(v instanceof LinearLayout){
                    LinearLayout linearLayout = (LinearLayout) v;
                    // A slot holds one word. An empty slot takes the word, drops its placeholder
                    // background and shows it. A full slot leaves both words where they were and
                    // only makes the dragged one visible. Example: dropping txtAnswer2 on slot 3
                    // while slot 3 holds txtAnswer1 keeps txtAnswer1 there and txtAnswer2 in its
                    // previous parent.
                    if(linearLayout.getChildCount() == 0 ){
                        // The word must leave its current parent before addView, because adding a
                        // view that still has a parent throws IllegalStateException.
                        owner.removeView(view);
                        linearLayout.setBackgroundResource(0);
                        linearLayout.addView(view);
                        linearLayout.setBackground(null);
                        view.setVisibility(View.VISIBLE);
                    } else {
                        draggedView.setVisibility(View.VISIBLE);
                    }
                    // Runs after every drop on a slot, full or not, so the grade button appears as
                    // soon as the third slot receives its word.
                    showCheckButton();
                } else {
                    // Restores the word for a drop target that is not a LinearLayout.
                    draggedView.setVisibility(View.VISIBLE);
                }
                // Reports the drop as handled even for a full slot, so getResult is true and the
                // drag-ended branch leaves the word alone; the full-slot case already restored
                // visibility above.
                return true;
            case DragEvent.ACTION_DRAG_ENDED:
                // getResult is false when no target accepted the drop, e.g. the word was released
                // outside all three slots. The word is then made visible again without moving.
                // Every slot that accepted the drag receives this event, so the line can run up to
                // three times for one drag.
                if(!event.getResult()){
                    draggedView.setVisibility(View.VISIBLE);
                }
                return true;
                // Any other action is reported as not handled.
                default:
                    return false;
        }
    };

    /**
     * Acts only when every slot has a first child; the order of the three checks does not matter,
     * since all must pass. It styles the bar in the normal color, labels the button for grading
     * and replaces its click listener. Calling it again after later drops just reapplies the same
     * state.
     */
    public final void showCheckButton(){
        //Si todos los slots estan llenos
        if(
                binding.linearPart2Sentence2.getChildAt(0) != null
                        && binding.linearPart2Sentence1.getChildAt(0) != null
                        && binding.linearPart2Sentence3.getChildAt(0) != null
        ){
            binding.constraintNext.setVisibility(View.VISIBLE);
            // The bar and the button are restyled explicitly because a previous retry state may
            // have left the error colors on them.
            binding.constraintNext.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorNormalBackground));
            binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
            binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            // Made visible explicitly; the later state methods restyle the button but leave its
            // visibility alone, relying on this call or on the layout.
            binding.buttonNext.setVisibility(View.VISIBLE);
            binding.buttonNext.setText("Calificar");
            // Grading happens only on click. The result decides whether the next-state or the
            // retry-state listener replaces this one.
            binding.buttonNext.setOnClickListener(v -> {
                boolean isCorrect = isAnswerCorrect();
                if(isCorrect){
                    showNextState();
                } else {
                    showRetryState();
                }
            });
        }

    }

    /**
     * Shows the bar in the retry color with a button that resets the exercise. Each word goes to
     * the answer container with the same number as its slot, not to the one it came from. Example:
     * if slot 1 held txtAnswer3, that view is added to constraintAnswer1.
     */
    public final void showRetryState(){
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        // Replaces the grading listener; clicking now resets instead of grading again.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Sacamos la palabra del slot y la llevamos al pool
                View pool1 = binding.linearPart2Sentence1.getChildAt(0);
                // The child is read before removeAllViews, because afterwards getChildAt(0)
                // returns null. Removing it also frees it to be added to a container.
                binding.linearPart2Sentence1.removeAllViews();
                // Restores the dotted placeholder that the drop branch cleared when the slot was
                // filled.
                binding.linearPart2Sentence1.setBackground(ColorUtils.getDrawable(requireActivity(), R.drawable.background_dotted_lite_border));
                binding.constraintAnswer1.addView(pool1);

                View pool2 = binding.linearPart2Sentence2.getChildAt(0);
                binding.linearPart2Sentence2.removeAllViews();
                binding.linearPart2Sentence2.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.constraintAnswer2.addView(pool2);

                View pool3 = binding.linearPart2Sentence3.getChildAt(0);
                binding.linearPart2Sentence3.removeAllViews();
                binding.linearPart2Sentence3.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.constraintAnswer3.addView(pool3);
                // The bar is hidden but the reset listener stays on the button. It stays there
                // until filling all three slots again lets showCheckButton install the grading
                // handler.
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shown after a correct answer. The button follows the same forward action as
     * navigateToNextScene, looking up the controller from getView when clicked.
     */
    public final void showNextState(){
        binding.constraintNext.setVisibility(View.VISIBLE);
        // This success color is the one thing that tells this state apart from the one
        // showCheckButton sets, since both use the same button drawable.
        binding.constraintNext.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getView returns the fragment's current root view; the lookup happens at click
                // time instead of reusing the controller captured in onViewCreated.
                NavController navController = NavigationHelper.findNavController(getView());
                navController.navigate(R.id.action_l6U2S2E8Fragment_to_l6U2S2E9Fragment, null);
            }
        });

    }

    /**
     * The expected placement is txtAnswer1 in slot 1, txtAnswer3 in slot 2 and txtAnswer2 in slot
     * 3, compared by view ID, so the three answer views need distinct IDs. Each slot must hold a
     * child, or getId throws NullPointerException; showCheckButton installs the grading click only
     * after all three are filled. Example: slots holding txtAnswer1, txtAnswer2, txtAnswer3 in
     * order pass slot 1 and fail at slot 2.
     */
    public final boolean isAnswerCorrect(){
        View pool1 = binding.linearPart2Sentence1.getChildAt(0);
        // The first mismatch returns at once, so later slots are not checked.
        if(pool1.getId() != binding.txtAnswer1.getId()){
            return false;
        }

        View pool2 = binding.linearPart2Sentence2.getChildAt(0);
        if(pool2.getId() != binding.txtAnswer3.getId()){
            return false;
        }

        View pool3 = binding.linearPart2Sentence3.getChildAt(0);
        if(pool3.getId() != binding.txtAnswer2.getId()){
            return false;
        }

        // Reached only when all three slots hold their expected word.
        return true;
    }
}
