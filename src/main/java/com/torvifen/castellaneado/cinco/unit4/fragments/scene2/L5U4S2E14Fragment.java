/*
 * Runs a drag-and-drop matching exercise in which four answer views are long-pressed to start a
 * plain-text drag and four drop slots receive them. The drag listener moves each dropped view into
 * its target slot, and once every slot holds a child it restyles the action button and rewires it
 * to grade. Grading compares each slot's first child ID with the expected answer's ID. A full
 * match shows success feedback whose button moves to the next exercise; otherwise retry feedback's
 * button sends each slot's child to a sentence container and clears the slots. The long-click and
 * drag listeners share draggedView, and every method reads views through binding, so onCreateView
 * must complete before onViewCreated or any listener runs.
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.core.ui.common.binding.L5U4S2E14Binding;
import app.util.DragHelper;
import app.util.NavigationHelper;
import com.torvifen.castellaneado.cuatro.R;

public class L5U4S2E14Fragment extends BaseFragment {

    /**
     * Assigned only when onCreateView finds every required view; if any lookup fails it stays
     * unset because inflation throws instead.
     */
    public L5U4S2E14Binding binding;
    /**
     * Holds the view most recently long-pressed. The drag listener uses it to make that view
     * visible again when a drop lands outside a LinearLayout or the drag ends without being
     * accepted.
     */
    public View draggedView;

    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            // The tag is cast to CharSequence, so each draggable view needs a CharSequence tag,
            // and the same text labels the ClipData. The view itself is passed as local state,
            // which the ACTION_DROP branch reads back to find which view to move.
            ClipData.Item item = new ClipData.Item((CharSequence) view.getTag());
            String[] mimeType = {ClipDescription.MIMETYPE_TEXT_PLAIN};
            ClipData data = new ClipData(view.getTag().toString(), mimeType, item);
            // DragHelper is given View.INVISIBLE here; the drop and drag-ended branches are the
            // places that set the view back to VISIBLE.
            DragHelper.startDrag(view, data, view, 0, View.INVISIBLE);
            draggedView = view;
            // Returning true consumes the long click, so no ordinary click handling follows the
            // drag start.
            return true;
        }
    };

    public View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // A slot accepts the drag only if the clip carries plain text, which matches
                    // what the long-click listener builds. Returning false here means the slot
                    // gets no drop for this drag.
                    return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);

                case DragEvent.ACTION_DRAG_LOCATION:
                case DragEvent.ACTION_DRAG_ENTERED:
                    return true;

                case DragEvent.ACTION_DRAG_EXITED:
                    return true;

                case DragEvent.ACTION_DROP:
                    // The local state is the long-pressed answer view. It must be detached from
                    // its current parent first, because addView throws IllegalStateException for a
                    // view that still has a parent.
                    View view = (View) event.getLocalState();
                    ViewGroup viewGroup = ((ViewGroup) view.getParent());
                    viewGroup.removeView(view);
                    if (v instanceof LinearLayout) {
                        final LinearLayout linearLayout = ((LinearLayout) v);
                        // Both calls clear the background, so a filled slot no longer shows its
                        // empty-slot drawable. The retry handler later restores the dotted border.
                        linearLayout.setBackgroundResource(0);
                        linearLayout.addView(view);
                        linearLayout.setBackground(null);
                        view.setVisibility(View.VISIBLE);
                        // Checks only that each slot has a first child, not which child it is.
                        // Example: with slots 1 to 3 filled, a drop into slot 4 makes all four
                        // checks non-null, so the grade button appears.
                        if(binding.dropSlot1.getChildAt(0) != null &&
                                binding.dropSlot2.getChildAt(0) != null &&
                                binding.dropSlot3.getChildAt(0) != null &&
                                binding.dropSlot4.getChildAt(0) != null ){

                            // The icon is hidden and the neutral background is used because
                            // nothing has been graded yet. The panel only offers the grade button.
                            binding.feedbackPanel.setVisibility(View.VISIBLE);
                            binding.feedbackIcon.setVisibility(View.GONE);
                            binding.feedbackPanel.setBackgroundColor(ContextCompat.getColor(
                                    requireActivity(), R.color.colorNormalBackground));
                            binding.actionButton.setTextColor(requireActivity().getColor(R.color.colorWhite));
                            binding.actionButton.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                            binding.actionButton.setVisibility(View.VISIBLE);
                            binding.actionButton.setText("Calificar");
                            // Replaces the navigation listener set in onViewCreated, so the button now grades
                            // instead of moving on.
                            binding.actionButton.setOnClickListener(l -> onGradeClick(l));
                        } else if (viewGroup instanceof LinearLayout) {
                            // Reached when at least one slot is still empty and the view's
                            // previous parent was a LinearLayout. Hiding the panel removes a grade
                            // button that was shown while all slots were full.
                            binding.feedbackPanel.setVisibility(View.GONE);
                        }
                    } else {
                        // For a non-LinearLayout target the view is already detached from its old
                        // parent above, so only its visibility is restored here.
                        draggedView.setVisibility(View.VISIBLE);
                    }
                    // Returning true marks the drop as handled, and that result is what
                    // event.getResult() reports in ACTION_DRAG_ENDED.
                    return true;
                case DragEvent.ACTION_DRAG_ENDED:
                    // getResult is false when no listener accepted the drop, for example when the
                    // view is released outside every slot. The pressed view is then shown again
                    // where it was.
                    if (!event.getResult()) {
                        draggedView.setVisibility(View.VISIBLE);
                    }
                    return true;
                default:
                    // Any other drag action is reported as not handled.
                    return false;
            }
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_l5_u4_s2_e14, null, false);

        // Each required view is looked up in turn; the first missing one is reported below.
        int missingId;
        // Each lookup stores its ID in missingId before calling findViewById. Breaking out of this
        // labeled block therefore leaves the ID of the first view that was not found, and reaching
        // the return means all of them were found.
        lookup:
        {
            missingId = R.id.buttonNext;
            TextView buttonNext = rootView.findViewById(missingId);
            if (buttonNext == null) break lookup;
            missingId = R.id.cl_linear;
            ConstraintLayout clLinear = rootView.findViewById(missingId);
            if (clLinear == null) break lookup;
            missingId = R.id.constraint_answer_1;
            ConstraintLayout constraintAnswer1 = rootView.findViewById(missingId);
            if (constraintAnswer1 == null) break lookup;
            missingId = R.id.constraint_answer_2;
            ConstraintLayout constraintAnswer2 = rootView.findViewById(missingId);
            if (constraintAnswer2 == null) break lookup;
            missingId = R.id.constraint_answer_3;
            ConstraintLayout constraintAnswer3 = rootView.findViewById(missingId);
            if (constraintAnswer3 == null) break lookup;
            missingId = R.id.constraint_answer_4;
            ConstraintLayout constraintAnswer4 = rootView.findViewById(missingId);
            if (constraintAnswer4 == null) break lookup;
            missingId = R.id.constraint_back;
            ConstraintLayout constraintBack = rootView.findViewById(missingId);
            if (constraintBack == null) break lookup;
            missingId = R.id.constraint_next;
            ConstraintLayout constraintNext = rootView.findViewById(missingId);
            if (constraintNext == null) break lookup;
            missingId = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = rootView.findViewById(missingId);
            if (guidelineBoxHorizontalBottom == null) break lookup;
            missingId = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = rootView.findViewById(missingId);
            if (guidelineBoxHorizontalTop == null) break lookup;
            missingId = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = rootView.findViewById(missingId);
            if (guidelineBoxVerticalEnd == null) break lookup;
            missingId = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = rootView.findViewById(missingId);
            if (guidelineBoxVerticalStart == null) break lookup;
            missingId = R.id.guideline_horizontal_19;
            Guideline guidelineHorizontal19 = rootView.findViewById(missingId);
            if (guidelineHorizontal19 == null) break lookup;
            missingId = R.id.guideline_horizontal_29;
            Guideline guidelineHorizontal29 = rootView.findViewById(missingId);
            if (guidelineHorizontal29 == null) break lookup;
            missingId = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = rootView.findViewById(missingId);
            if (guidelineHorizontalBottom == null) break lookup;
            missingId = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = rootView.findViewById(missingId);
            if (guidelineHorizontalTop == null) break lookup;
            missingId = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = rootView.findViewById(missingId);
            if (guidelineVerticalEnd == null) break lookup;
            missingId = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = rootView.findViewById(missingId);
            if (guidelineVerticalStart == null) break lookup;
            missingId = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(missingId);
            if (linearLayout == null) break lookup;
            missingId = R.id.linear_part_2_sentence_1;
            LinearLayout linearPart2Sentence1 = rootView.findViewById(missingId);
            if (linearPart2Sentence1 == null) break lookup;
            missingId = R.id.linear_part_2_sentence_2;
            LinearLayout linearPart2Sentence2 = rootView.findViewById(missingId);
            if (linearPart2Sentence2 == null) break lookup;
            missingId = R.id.linear_part_2_sentence_3;
            LinearLayout linearPart2Sentence3 = rootView.findViewById(missingId);
            if (linearPart2Sentence3 == null) break lookup;
            missingId = R.id.linear_part_2_sentence_4;
            LinearLayout linearPart2Sentence4 = rootView.findViewById(missingId);
            if (linearPart2Sentence4 == null) break lookup;
            missingId = R.id.ln_3;
            LinearLayout ln3 = rootView.findViewById(missingId);
            if (ln3 == null) break lookup;
            missingId = R.id.ln_4;
            LinearLayout ln4 = rootView.findViewById(missingId);
            if (ln4 == null) break lookup;
            missingId = R.id.ln_5;
            LinearLayout ln5 = rootView.findViewById(missingId);
            if (ln5 == null) break lookup;
            missingId = R.id.ln_6;
            LinearLayout ln6 = rootView.findViewById(missingId);
            if (ln6 == null) break lookup;
            missingId = R.id.message;
            TextView message = rootView.findViewById(missingId);
            if (message == null) break lookup;
            missingId = R.id.title_conversation;
            TextView titleConversation = rootView.findViewById(missingId);
            if (titleConversation == null) break lookup;
            missingId = R.id.txt_answer_1;
            TextView txtAnswer1 = rootView.findViewById(missingId);
            if (txtAnswer1 == null) break lookup;
            missingId = R.id.txt_answer_2;
            TextView txtAnswer2 = rootView.findViewById(missingId);
            if (txtAnswer2 == null) break lookup;
            missingId = R.id.txt_answer_3;
            TextView txtAnswer3 = rootView.findViewById(missingId);
            if (txtAnswer3 == null) break lookup;
            missingId = R.id.txt_answer_4;
            TextView txtAnswer4 = rootView.findViewById(missingId);
            if (txtAnswer4 == null) break lookup;
            missingId = R.id.txt_part_3_sentence_3;
            TextView txtPart3Sentence3 = rootView.findViewById(missingId);
            if (txtPart3Sentence3 == null) break lookup;
            missingId = R.id.txt_part_3_sentence_4;
            TextView txtPart3Sentence4 = rootView.findViewById(missingId);
            if (txtPart3Sentence4 == null) break lookup;
            missingId = R.id.txt_part_3_sentence_5;
            TextView txtPart3Sentence5 = rootView.findViewById(missingId);
            if (txtPart3Sentence5 == null) break lookup;
            missingId = R.id.txt_part_3_sentence_6;
            TextView txtPart3Sentence6 = rootView.findViewById(missingId);
            if (txtPart3Sentence6 == null) break lookup;

            // Stores the binding as a side effect and returns its root. The cast requires the
            // layout's top element to be a ConstraintLayout.
            return (binding = new L5U4S2E14Binding((ConstraintLayout) rootView,
                    buttonNext, clLinear, constraintAnswer1, constraintAnswer2,
                    constraintAnswer3, constraintAnswer4, constraintBack, constraintNext,
                    guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd,
                    guidelineBoxVerticalStart, guidelineHorizontal19, guidelineHorizontal29,
                    guidelineHorizontalBottom, guidelineHorizontalTop, guidelineVerticalEnd,
                    guidelineVerticalStart, linearLayout, linearPart2Sentence1, linearPart2Sentence2,
                    linearPart2Sentence3, linearPart2Sentence4, ln3, ln4,
                    ln5, ln6, message, titleConversation, txtAnswer1,
                    txtAnswer2, txtAnswer3, txtAnswer4, txtPart3Sentence3, txtPart3Sentence4,
                    txtPart3Sentence5, txtPart3Sentence6)).root;
        }
        // Reached only through a break. The ID is resolved to its resource name so the exception
        // message names the view that could not be found.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        // The controller is looked up once and captured by both button listeners. Until every slot
        // is filled, the action button navigates straight to the next exercise; the drop handler
        // later replaces that listener.
        final NavController navController = NavigationHelper.findNavController(root);

        // Listeners-----------------------------------------------------------------------------------
        binding.actionButton.setOnClickListener(l -> navigateToNextExercise(navController, l));
        binding.backButton.setOnClickListener(l -> {
            // Back pops this exercise off the navigation stack rather than going to a fixed
            // destination.
            navController.navigateUp();

        });

        // Touch Listeners Drag ------------------------------------------------------------------------

        binding.dragAnswer4.setOnLongClickListener(longClickListener);
        // These three and dragAnswer4 share one long-click listener, so draggedView always refers
        // to whichever answer was pressed last.
        binding.dragAnswer1.setOnLongClickListener(longClickListener);
        binding.dragAnswer2.setOnLongClickListener(longClickListener);
        binding.dragAnswer3.setOnLongClickListener(longClickListener);


        // On Drag Listeners --------------------------------------------------------------------------
        binding.dropSlot1.setOnDragListener(dragListener);
        // These three and dropSlot1 share one drag listener, whose drop branch inspects all four
        // slots to decide whether grading is offered.
        binding.dropSlot2.setOnDragListener(dragListener);
        binding.dropSlot3.setOnDragListener(dragListener);
        binding.dropSlot4.setOnDragListener(dragListener);



    }

    /**
     * Called by onGradeClick only when every slot holds its expected answer. It shows the icon and
     * the success colours, then replaces the grade listener with one that navigates along the same
     * action as navigateToNextExercise. It resolves the controller from this fragment's current
     * view rather than from a captured one.
     */
    public final void showSuccessFeedback() {

        binding.feedbackIcon.setVisibility(View.VISIBLE);
        binding.feedbackPanel.setVisibility(View.VISIBLE);

        binding.feedbackPanel.setBackgroundColor(ContextCompat.getColor(
                requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.actionButton.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.actionButton.setVisibility(View.VISIBLE);
        binding.actionButton.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));

        binding.actionButton.setText("Siguiente");

        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationHelper.findNavController(L5U4S2E14Fragment.this.getView())
                        .navigate(R.id.action_l5U4S2E14Fragment_to_l5U4S2E15Fragment, null);
            }
        });

    }

    /**
     * Called by onGradeClick when any slot holds the wrong answer. The icon stays hidden and the
     * button switches to the error styling.
     */
    public final void showRetryFeedback() {

        binding.feedbackIcon.setVisibility(View.GONE);
        binding.feedbackPanel.setVisibility(View.VISIBLE);

        binding.feedbackPanel.setBackgroundColor(ContextCompat.getColor(
                requireActivity(), R.color.colorRetryAgainBackground));
        binding.actionButton.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.actionButton.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.actionButton.setText("Intentalo de nuevo");

        // The button keeps this reset listener until all four slots are filled again, at which
        // point the drop handler installs the grade listener once more.
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // reiniciar los elementos;
                View child1 = binding.dropSlot1.getChildAt(0);
                binding.dropSlot1.removeAllViews();
                binding.dropSlot1.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_dotted_lite_border));
                binding.sentenceContainer1.addView(child1);

                View child2 = binding.dropSlot2.getChildAt(0);
                binding.dropSlot2.removeAllViews();
                binding.dropSlot2.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.sentenceContainer2.addView(child2);

                View child3 = binding.dropSlot3.getChildAt(0);
                binding.dropSlot3.removeAllViews();
                binding.dropSlot3.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.sentenceContainer3.addView(child3);

                View child4 = binding.dropSlot4.getChildAt(0);
                binding.dropSlot4.removeAllViews();
                binding.dropSlot4.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.sentenceContainer4.addView(child4);

                // Hiding the panel after the reset leaves every slot empty, with its dotted border
                // restored, ready for new drops.
                binding.feedbackPanel.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Compares by view ID: slot N must hold dragAnswerN. Example: if dragAnswer2 sits in slot 1,
     * the first check fails and false is returned without checking the other slots. It relies on
     * each slot having a first child, which the drop handler checks before installing the grade
     * listener.
     */
    public final boolean isAnswerCorrect() {

        if (binding.dropSlot1.getChildAt(0).getId() != binding.dragAnswer1.getId()) {
            return false;
        }

        if (binding.dropSlot2.getChildAt(0).getId() != binding.dragAnswer2.getId()) {
            return false;
        }

        if (binding.dropSlot3.getChildAt(0).getId() != binding.dragAnswer3.getId()) {
            return false;
        }

        if (binding.dropSlot4.getChildAt(0).getId() != binding.dragAnswer4.getId()) {
            return false;
        }

        return true;
    }


    /**
     * Navigates along the action from this exercise to the next one. Being static, it takes the
     * controller that onViewCreated captured instead of looking one up.
     */
    public static void navigateToNextExercise(NavController navController, View v) {

        navController.navigate(R.id.action_l5U4S2E14Fragment_to_l5U4S2E15Fragment, null);

    }

    /**
     * Installed as the action button's listener by the drop handler once all slots are filled. It
     * chooses success or retry feedback from the slot-by-slot ID comparison.
     */
    public void onGradeClick(View v){
        if(isAnswerCorrect()){
            showSuccessFeedback();
        }else{
            showRetryFeedback();
        }
    }

}
