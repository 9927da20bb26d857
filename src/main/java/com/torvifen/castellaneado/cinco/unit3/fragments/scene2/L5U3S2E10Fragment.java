/*
 * Runs a drag-and-drop matching exercise: four answer views are long-pressed and dropped into four
 * slots, and then the result is graded. onCreateView inflates the layout, checks that every
 * required view exists and stores the resulting binding, so it must run before onViewCreated,
 * which reads that binding to wire the listeners. Each long-press records the view in draggedView
 * and starts a drag, and dragListener moves the view into an empty slot. Once all four slots are
 * filled, the next button switches to grading. Grading calls onCheckClick, which asks
 * allAnswersCorrect and then calls either showFinishButton or showWrongAnswer; every step shares
 * binding and draggedView.
 */
package com.torvifen.castellaneado.cinco.unit3.fragments.scene2;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.core.ui.lessons.binding.FragmentL5U3S2E10Binding;
import app.util.DragHelper;
import app.util.NavigationHelper;
import com.torvifen.castellaneado.cuatro.R;

/**
 * Fragment whose views are reached only through binding; the button listener is swapped as the
 * exercise moves through filling, grading, retry and finish.
 */
public class L5U3S2E10Fragment extends BaseFragment {


    /**
     * Assigned only in onCreateView; every other method dereferences it, so none of them may run
     * before the view is created.
     */
    public FragmentL5U3S2E10Binding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent and attachToRoot false; the fragment framework attaches the
        // returned root itself.
        View view = inflater.inflate(R.layout.fragment_l5_u3_s2_e10, null, false);
        // Look up every view of the layout; the first one missing is reported below
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the failing
        // resource, so the code after the block knows which view was absent; the block only
        // returns normally once all lookups succeed.
        missingId: {
            id = R.id.buttonNext;
            TextView buttonNext = (TextView) view.findViewById(id);
            if (buttonNext == null) break missingId;
            id = R.id.buttonPlay;
            ConstraintLayout buttonPlay = (ConstraintLayout) view.findViewById(id);
            if (buttonPlay == null) break missingId;
            id = R.id.cl_linear;
            ConstraintLayout clLinear = (ConstraintLayout) view.findViewById(id);
            if (clLinear == null) break missingId;
            id = R.id.constraint_answer_1;
            ConstraintLayout constraintAnswer1 = (ConstraintLayout) view.findViewById(id);
            if (constraintAnswer1 == null) break missingId;
            id = R.id.constraint_answer_2;
            ConstraintLayout constraintAnswer2 = (ConstraintLayout) view.findViewById(id);
            if (constraintAnswer2 == null) break missingId;
            id = R.id.constraint_answer_3;
            ConstraintLayout constraintAnswer3 = (ConstraintLayout) view.findViewById(id);
            if (constraintAnswer3 == null) break missingId;
            id = R.id.constraint_answer_4;
            ConstraintLayout constraintAnswer4 = (ConstraintLayout) view.findViewById(id);
            if (constraintAnswer4 == null) break missingId;
            id = R.id.constraint_back;
            ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(id);
            if (constraintBack == null) break missingId;
            id = R.id.constraint_next;
            ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(id);
            if (constraintNext == null) break missingId;
            id = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = (Guideline) view.findViewById(id);
            if (guidelineBoxHorizontalBottom == null) break missingId;
            id = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = (Guideline) view.findViewById(id);
            if (guidelineBoxHorizontalTop == null) break missingId;
            id = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = (Guideline) view.findViewById(id);
            if (guidelineBoxVerticalEnd == null) break missingId;
            id = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = (Guideline) view.findViewById(id);
            if (guidelineBoxVerticalStart == null) break missingId;
            id = R.id.guideline_horizontal_19;
            Guideline guidelineHorizontal19 = (Guideline) view.findViewById(id);
            if (guidelineHorizontal19 == null) break missingId;
            id = R.id.guideline_horizontal_29;
            Guideline guidelineHorizontal29 = (Guideline) view.findViewById(id);
            if (guidelineHorizontal29 == null) break missingId;
            id = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(id);
            if (guidelineHorizontalBottom == null) break missingId;
            id = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = (Guideline) view.findViewById(id);
            if (guidelineHorizontalTop == null) break missingId;
            id = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = (Guideline) view.findViewById(id);
            if (guidelineVerticalEnd == null) break missingId;
            id = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = (Guideline) view.findViewById(id);
            if (guidelineVerticalStart == null) break missingId;
            id = R.id.image_speaker;
            ImageView imageSpeaker = (ImageView) view.findViewById(id);
            if (imageSpeaker == null) break missingId;
            id = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(id);
            if (linearLayout == null) break missingId;
            id = R.id.linear_part_2_sentence_1;
            LinearLayout linearPart2Sentence1 = (LinearLayout) view.findViewById(id);
            if (linearPart2Sentence1 == null) break missingId;
            id = R.id.linear_part_2_sentence_2;
            LinearLayout linearPart2Sentence2 = (LinearLayout) view.findViewById(id);
            if (linearPart2Sentence2 == null) break missingId;
            id = R.id.linear_part_2_sentence_3;
            LinearLayout linearPart2Sentence3 = (LinearLayout) view.findViewById(id);
            if (linearPart2Sentence3 == null) break missingId;
            id = R.id.linear_part_2_sentence_4;
            LinearLayout linearPart2Sentence4 = (LinearLayout) view.findViewById(id);
            if (linearPart2Sentence4 == null) break missingId;
            id = R.id.ln_1;
            LinearLayout ln1 = (LinearLayout) view.findViewById(id);
            if (ln1 == null) break missingId;
            id = R.id.ln_2;
            LinearLayout ln2 = (LinearLayout) view.findViewById(id);
            if (ln2 == null) break missingId;
            id = R.id.ln_3;
            LinearLayout ln3 = (LinearLayout) view.findViewById(id);
            if (ln3 == null) break missingId;
            id = R.id.ln_4;
            LinearLayout ln4 = (LinearLayout) view.findViewById(id);
            if (ln4 == null) break missingId;
            id = R.id.message;
            TextView message = (TextView) view.findViewById(id);
            if (message == null) break missingId;
            id = R.id.title_conversation;
            TextView titleConversation = (TextView) view.findViewById(id);
            if (titleConversation == null) break missingId;
            id = R.id.txt_answer_1;
            TextView txtAnswer1 = (TextView) view.findViewById(id);
            if (txtAnswer1 == null) break missingId;
            id = R.id.txt_answer_2;
            TextView txtAnswer2 = (TextView) view.findViewById(id);
            if (txtAnswer2 == null) break missingId;
            id = R.id.txt_answer_3;
            TextView txtAnswer3 = (TextView) view.findViewById(id);
            if (txtAnswer3 == null) break missingId;
            id = R.id.txt_answer_4;
            TextView txtAnswer4 = (TextView) view.findViewById(id);
            if (txtAnswer4 == null) break missingId;
            id = R.id.txt_part_1_sentence_1;
            TextView txtPart1Sentence1 = (TextView) view.findViewById(id);
            if (txtPart1Sentence1 == null) break missingId;
            id = R.id.txt_part_1_sentence_2;
            TextView txtPart1Sentence2 = (TextView) view.findViewById(id);
            if (txtPart1Sentence2 == null) break missingId;
            id = R.id.txt_part_1_sentence_3;
            TextView txtPart1Sentence3 = (TextView) view.findViewById(id);
            if (txtPart1Sentence3 == null) break missingId;
            id = R.id.txt_part_1_sentence_4;
            TextView txtPart1Sentence4 = (TextView) view.findViewById(id);
            if (txtPart1Sentence4 == null) break missingId;
            id = R.id.txt_part_3_sentence_1;
            TextView txtPart3Sentence1 = (TextView) view.findViewById(id);
            if (txtPart3Sentence1 == null) break missingId;
            id = R.id.txt_part_3_sentence_2;
            TextView txtPart3Sentence2 = (TextView) view.findViewById(id);
            if (txtPart3Sentence2 == null) break missingId;
            id = R.id.txt_part_3_sentence_3;
            TextView txtPart3Sentence3 = (TextView) view.findViewById(id);
            if (txtPart3Sentence3 == null) break missingId;
            id = R.id.txt_part_3_sentence_4;
            TextView txtPart3Sentence4 = (TextView) view.findViewById(id);
            if (txtPart3Sentence4 == null) break missingId;
            // The root is cast to ConstraintLayout, so the layout's top element must be one or
            // this line throws a ClassCastException.
            binding = new FragmentL5U3S2E10Binding((ConstraintLayout) view,
                    buttonNext, buttonPlay, clLinear, constraintAnswer1,
                    constraintAnswer2, constraintAnswer3, constraintAnswer4, constraintBack,
                    constraintNext, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop,
                    guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontal19,
                    guidelineHorizontal29, guidelineHorizontalBottom, guidelineHorizontalTop,
                    guidelineVerticalEnd, guidelineVerticalStart, imageSpeaker, linearLayout,
                    linearPart2Sentence1, linearPart2Sentence2, linearPart2Sentence3, linearPart2Sentence4,
                    ln1, ln2, ln3, ln4,
                    message, titleConversation, txtAnswer1, txtAnswer2, txtAnswer3,
                    txtAnswer4, txtPart1Sentence1, txtPart1Sentence2, txtPart1Sentence3, txtPart1Sentence4,
                    txtPart3Sentence1, txtPart3Sentence2, txtPart3Sentence3, txtPart3Sentence4);
            return binding.root;
        }
        // getResourceName returns the full package:type/entry name of the missing id, which gives
        // the exception message an exact view to look for.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows the result panel in retry colours, hides the success text and turns the next button
     * into a reset control.
     */
    public final void showWrongAnswer(){
        binding.successMessage.setVisibility(View.GONE);
        binding.resultPanel.setVisibility(View.VISIBLE);
        binding.resultPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        // Replaces the grading listener; the next grading listener is only reinstalled when the
        // drag listener sees all four slots filled again.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View answer1 = binding.dropSlot1.getChildAt(0);
                // The child must leave its slot before addView, because Android throws when a view
                // that still has a parent is added elsewhere.
                binding.dropSlot1.removeAllViews();
                binding.dropSlot1.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.background_dotted_lite_border));
                // Each slot's first child is returned to the container with the same number,
                // whatever container it came from; for example, answer2 sitting in dropSlot1 goes
                // into answerContainer1.
                binding.answerContainer1.addView(answer1);
                View answer2 = binding.dropSlot2.getChildAt(0);
                binding.dropSlot2.removeAllViews();
                binding.dropSlot2.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.answerContainer2.addView(answer2);
                View answer3 = binding.dropSlot3.getChildAt(0);
                binding.dropSlot3.removeAllViews();
                binding.dropSlot3.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.answerContainer3.addView(answer3);
                View answer4 = binding.dropSlot4.getChildAt(0);
                binding.dropSlot4.removeAllViews();
                binding.dropSlot4.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.answerContainer4.addView(answer4);
                // Hiding the panel leaves the reset listener on the button until the slots are
                // refilled.
                binding.resultPanel.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Shows the success message and panel in the success colours and makes the button close the
     * screen.
     */
    public final void showFinishButton() {
        binding.successMessage.setVisibility(View.VISIBLE);
        binding.resultPanel.setVisibility(View.VISIBLE);
        binding.resultPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Finalizar");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the hosting activity rather than navigating, so the exercise exits
                // entirely.
                requireActivity().finish();
            }
        });
    }

    /**
     * Holds the view from the latest long-press so that the drag listener can make it visible
     * again when a drop is refused or a drag ends without a result.
     */
    public View draggedView;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Resolved once here and captured by the back button's lambda below.
        NavController navController = NavigationHelper.findNavController(view);
        // This first listener finishes the activity; it stays in place until all slots are filled
        // and the grading listener replaces it.
        binding.buttonNext.setOnClickListener(v ->requireActivity().finish());
        binding.buttonBack.setOnClickListener(v ->navController.navigateUp());

        // All four answers share one listener, which starts their drags.
        binding.answer1.setOnLongClickListener(longClickListener);
        binding.answer2.setOnLongClickListener(longClickListener);
        binding.answer3.setOnLongClickListener(longClickListener);
        binding.answer4.setOnLongClickListener(longClickListener);

        // Only these four slots get the drag listener, so they are the only places where a drop
        // can land.
        binding.dropSlot1.setOnDragListener(dragListener);
        binding.dropSlot2.setOnDragListener(dragListener);
        binding.dropSlot3.setOnDragListener(dragListener);
        binding.dropSlot4.setOnDragListener(dragListener);
    }

    /**
     * Packs the view's tag into a plain-text clip; the tag must be a non-null CharSequence, or the
     * cast or toString throws.
     */
    public View.OnLongClickListener longClickListener = v -> {
        ClipData.Item item = new ClipData.Item((CharSequence) v.getTag());
        String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};
        ClipData dragData = new ClipData(v.getTag().toString(), clipDescription, item);
        // The view itself is passed as well; the drop case reads it back through getLocalState, so
        // that value must be the view being moved.
        DragHelper.startDrag(v,dragData,v,0,View.INVISIBLE);
        draggedView = v;
        return true;
    };

    /**
     * Handles drag events for the four slots; only the drop case changes the layout, and the other
     * cases decide which events the slot keeps receiving.
     */
    public View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // Returning true registers this slot for the rest of the drag; a clip without
                    // the plain-text type makes the slot ignore that drag.
                    return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
                case DragEvent.ACTION_DRAG_ENTERED:
                    return true;
                case DragEvent.ACTION_DROP:
                    // The dragged view and its current parent, which can be an answer container or
                    // another slot.
                    View view = (View) event.getLocalState();
                    ViewGroup owner = (ViewGroup) view.getParent();
                    // A drop on any target that is not a LinearLayout changes nothing but makes
                    // the dragged view visible again.
                    if(v instanceof LinearLayout ){

                        LinearLayout container_new = (LinearLayout) v;
                        // A slot holds at most one answer; dropping onto an occupied slot leaves
                        // both views where they are.
                        if(container_new.getChildCount()==0){

                            // Moving an answer out of a slot restores that slot's dotted border,
                            // so an emptied slot looks free again; leaving an answer container
                            // does not change its background.
                            owner.removeView(view);
                            if (owner == binding.dropSlot1 || owner == binding.dropSlot2 || owner == binding.dropSlot3 || owner == binding.dropSlot4) {
                                owner.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_dotted_lite_border));
                            }
                            // The target slot's background is cleared both by resource 0 and by
                            // null before and after adding, so the filled slot shows no border.
                            container_new.setBackgroundResource(0);
                            container_new.addView(view);
                            container_new.setBackground(null);
                            view.setVisibility(View.VISIBLE);
                        }else{
                            draggedView.setVisibility(View.VISIBLE);
                        }

                        // Runs after every drop, including refused ones; for example, after the
                        // third filled slot nothing happens, and the fourth shows the panel and
                        // turns the button into grading.
                        if (binding.dropSlot1.getChildAt(0)!=null && binding.dropSlot2.getChildAt(0)!=null && binding.dropSlot3.getChildAt(0)!=null && binding.dropSlot4.getChildAt(0)!=null){
                            binding.resultPanel.setVisibility(View.VISIBLE);
                            binding.successMessage.setVisibility(View.GONE);
                            binding.resultPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
                            binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
                            binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));

                            binding.buttonNext.setVisibility(View.VISIBLE);
                            binding.buttonNext.setText("Calificar");

                            // Installed again each time all four slots are full, which replaces
                            // the reset listener left by showWrongAnswer.
                            binding.buttonNext.setOnClickListener(button -> onCheckClick(button));

                        }
                    }else {
                        draggedView.setVisibility(View.VISIBLE);
                    }
                    // Reporting the drop as handled makes the later DRAG_ENDED event carry a true
                    // result.
                    return true;
                case DragEvent.ACTION_DRAG_ENDED:
                    // A false result means no slot accepted the drop, for example when the finger
                    // is released outside every slot, so the hidden view is shown again.
                    if (!event.getResult()) {
                        draggedView.setVisibility(View.VISIBLE);
                    }
                    return true;
                // Location and exit events need no action but are still accepted.
                case DragEvent.ACTION_DRAG_LOCATION:
                case DragEvent.ACTION_DRAG_EXITED:
                    return true;
                default:
                    return false;
            }
        }
    };

    /**
     * Checks a fixed key by comparing view ids: slot 1 must hold answer2, slot 2 answer3, slot 3
     * answer1 and slot 4 answer4. Each slot must already have a child, which holds because grading
     * is only wired after the four-slot check in the drag listener. For example, answer1 in slot 1
     * fails the first test and returns false at once.
     */
    public final boolean allAnswersCorrect(){

        if(binding.dropSlot1.getChildAt(0).getId()!= binding.answer2.getId()) return false;
        if(binding.dropSlot2.getChildAt(0).getId()!= binding.answer3.getId()) return  false;
        if(binding.dropSlot3.getChildAt(0).getId()!= binding.answer1.getId()) return false;
        if(binding.dropSlot4.getChildAt(0).getId()!= binding.answer4.getId()) return false;

        return  true;
    }

    /**
     * Entry point of the grading button; it decides between the finish and retry states.
     */
    public void onCheckClick(View view) {

        if(allAnswersCorrect()){
            showFinishButton();
        }else {
            showWrongAnswer();
        }

    }
}
