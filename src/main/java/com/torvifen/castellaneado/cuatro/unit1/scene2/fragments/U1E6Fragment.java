/*
 * Runs a drag-and-drop matching exercise. Four answer labels each sit in their own
 * ConstraintLayout slot, and each can be long-pressed and dragged into one of four sentence
 * LinearLayouts that hold one label apiece. onCreateView looks up every view and stores them in
 * binding, which all later methods and listeners read. onViewCreated then attaches the long-click
 * listener to the labels and the drag listener to the sentences. Once a drop leaves all four
 * sentences filled, the bottom button becomes a grading button, and checkAnswers then offers
 * either navigation onward or a retry that empties the sentences and puts the labels back into
 * answer slots.
 */
package com.torvifen.castellaneado.cuatro.unit1.scene2.fragments;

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
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import com.torvifen.castellaneado.cuatro.R;

import app.base.BaseFragment;
import app.ui.core.common.binding.FragmentU1E6Binding;
import app.util.DragHelper;
import app.util.NavigationHelper;

public class U1E6Fragment extends BaseFragment {
    /**
     * Filled in by onCreateView and read by every other method and listener, so none of them may
     * run before the view has been created.
     */
    public FragmentU1E6Binding binding;

    /**
     * The label picked up by the most recent long press. The drag listener makes it visible again
     * when a drop is refused or when the drag ends with no drop accepted.
     */
    public View draggedView;
    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // Each label must carry a non-null CharSequence tag, because the tag is cast here and
            // is also turned into the clip label below.
            ClipData.Item itemClip = new ClipData.Item((CharSequence) v.getTag());
            // Declaring plain text is what lets the sentences take part in the drag, since
            // ACTION_DRAG_STARTED answers true only for this MIME type.
            String[] clipDescription = new String[] {ClipDescription.MIMETYPE_TEXT_PLAIN};
            ClipData clipData = new ClipData(v.getTag().toString(), clipDescription, itemClip);
            // The label is passed both as the drag source and as the local state that ACTION_DROP
            // reads back with getLocalState. It also goes with View.INVISIBLE, which the drag
            // listener later undoes by setting VISIBLE.
            DragHelper.startDrag(
                    v, clipData,
                    v, 0, View.INVISIBLE
            );
            // Kept so the drag listener can restore this label's visibility in cases where it does
            // not read the event's local state.
            draggedView = v;
            // Returning true consumes the long press.
            return true;
        }
    };

    public View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // For any other MIME type this returns false, and the sentence then receives
                    // no further events for that drag.
                    return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
                case DragEvent.ACTION_DRAG_ENTERED:
                    return true;
                case DragEvent.ACTION_DRAG_LOCATION:
                    return true;
                case DragEvent.ACTION_DRAG_ENDED:
                    // getResult is false when no target accepted the drop. Every sentence with
                    // this listener receives the event, so the same label is set visible once per
                    // sentence, which only repeats the same call.
                    if (event.getResult() == false) {
                        draggedView.setVisibility(View.VISIBLE);
                        return true;
                    }
                    return true;
                case DragEvent.ACTION_DRAG_EXITED:
                    return true;
                case DragEvent.ACTION_DROP:
                    // The label being dropped. It may come from an answer slot or from another
                    // sentence, because the long-click listener stays on a label after it moves.
                    View draggedViewTemp = (View) event.getLocalState();
                    // The parent is captured before removal. The label must leave it first, since
                    // a view cannot be added to a second parent.
                    ViewGroup owner = (ViewGroup) draggedViewTemp.getParent();
                    if (v instanceof LinearLayout) {
                        LinearLayout sentence = (LinearLayout) v;
                        // A sentence holds at most one label. If the target is occupied, even by
                        // the dragged label itself, the label is simply made visible again where
                        // it already was.
                        if (sentence.getChildCount() == 0) {
                            owner.removeView(draggedViewTemp);
                            sentence.addView(draggedViewTemp);
                            draggedViewTemp.setVisibility(View.VISIBLE);
                        } else {
                            // The drop still returns true below, so ACTION_DRAG_ENDED reports
                            // success and will not restore visibility. That is why it has to
                            // happen here.
                            draggedView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        draggedView.setVisibility(View.VISIBLE);
                    }

                    // The grading button appears only once every sentence holds an answer.
                    boolean allowConsultAnswers = binding.linearPart2Sentence1.getChildCount() >= 1
                            && binding.linearPart2Sentence2.getChildCount() >= 1
                            && binding.linearPart2Sentence3.getChildCount() >= 1
                            && binding.linearPart2Sentence4.getChildCount() >= 1;

                    // This check runs after every drop, including refused ones. Once the button is
                    // shown, only the retry click hides the bar again.
                    if (allowConsultAnswers) {
                        binding.message.setVisibility(View.GONE);
                        binding.constraintNext.setVisibility(View.VISIBLE);
                        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
                        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
                        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                        binding.buttonNext.setVisibility(View.VISIBLE);
                        binding.buttonNext.setText("Calificar");
                        // Grading runs on the click rather than on the drop, so labels can still
                        // be rearranged between sentences before the button is pressed.
                        binding.buttonNext.setOnClickListener(v1 -> checkAnswers(v1));
                    }

                    return true;
            }
            return false;
        }
    };

    /**
     * Turns the bottom bar into a retry button whose click takes the exercise apart again.
     */
    public final void showRetryState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.GONE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        binding.message.setVisibility(View.GONE);
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.constraintNext.setVisibility(View.GONE);
                // The sentences are emptied first so that each label has no parent when
                // addViewToConstraintLayout adds it to a slot.
                binding.linearPart2Sentence1.removeAllViews();
                binding.linearPart2Sentence2.removeAllViews();
                binding.linearPart2Sentence3.removeAllViews();
                binding.linearPart2Sentence4.removeAllViews();
                // Labels go back in a fixed arrangement: txtAnswer2 into slot 1, txtAnswer3 into
                // slot 2, txtAnswer1 into slot 3 and txtAnswer4 into slot 4.
                addViewToConstraintLayout(U1E6Fragment.this, binding.txtAnswer2, binding.constraintAnswer1);
                addViewToConstraintLayout(U1E6Fragment.this, binding.txtAnswer3, binding.constraintAnswer2);
                addViewToConstraintLayout(U1E6Fragment.this, binding.txtAnswer1, binding.constraintAnswer3);
                addViewToConstraintLayout(U1E6Fragment.this, binding.txtAnswer4, binding.constraintAnswer4);
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Shown after a correct grading. The message becomes visible and the relabelled button
     * replaces the grading click with navigation.
     */
    public final void showNextState() {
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
                // Leaves the exercise through the navigation action; no arguments are passed.
                NavigationHelper.findNavController(binding.rootView).navigate(R.id.action_u1E6Fragment_to_u1A4Fragment, null);
            }
        });
    }

    /**
     * Runs after onCreateView has set binding. It wires each of the four labels as a drag source
     * and each of the four sentences as a drop target, all sharing one listener.
     */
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

        binding.constraintBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back control returns to the previous destination in the navigation graph.
                NavigationHelper.findNavController(U1E6Fragment.this.binding.rootView).navigateUp();
            }
        });
    }

    /**
     * Inflates the layout without a parent and builds the binding by hand. The root must be a
     * ConstraintLayout, and the view returned is binding.rootView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_u1_e6, null, false);
        // Looks up every view of the layout; the first missing one is reported by its resource name.
        int missingId;
        // Each lookup first records its ID in missingId, so a break leaves behind the ID of the
        // view that was not found. When every lookup succeeds, the method returns from inside the
        // block and never reaches the throw after it.
        lookup:
        {
            missingId = R.id.buttonNext;
            TextView buttonNext = (TextView) view.findViewById(R.id.buttonNext);
            if (buttonNext == null) break lookup;
            missingId = R.id.constraint_answer_1;
            ConstraintLayout constraintAnswer1 = (ConstraintLayout) view.findViewById(R.id.constraint_answer_1);
            if (constraintAnswer1 == null) break lookup;
            missingId = R.id.constraint_answer_2;
            ConstraintLayout constraintAnswer2 = (ConstraintLayout) view.findViewById(R.id.constraint_answer_2);
            if (constraintAnswer2 == null) break lookup;
            missingId = R.id.constraint_answer_3;
            ConstraintLayout constraintAnswer3 = (ConstraintLayout) view.findViewById(R.id.constraint_answer_3);
            if (constraintAnswer3 == null) break lookup;
            missingId = R.id.constraint_answer_4;
            ConstraintLayout constraintAnswer4 = (ConstraintLayout) view.findViewById(R.id.constraint_answer_4);
            if (constraintAnswer4 == null) break lookup;
            missingId = R.id.constraint_back;
            ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(R.id.constraint_back);
            if (constraintBack == null) break lookup;
            missingId = R.id.constraint_next;
            ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(R.id.constraint_next);
            if (constraintNext == null) break lookup;
            missingId = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_box_horizontal_bottom);
            if (guidelineBoxHorizontalBottom == null) break lookup;
            missingId = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = (Guideline) view.findViewById(R.id.guideline_box_horizontal_top);
            if (guidelineBoxHorizontalTop == null) break lookup;
            missingId = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = (Guideline) view.findViewById(R.id.guideline_box_vertical_end);
            if (guidelineBoxVerticalEnd == null) break lookup;
            missingId = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = (Guideline) view.findViewById(R.id.guideline_box_vertical_start);
            if (guidelineBoxVerticalStart == null) break lookup;
            missingId = R.id.guideline_box_vertical_start_05;
            Guideline guidelineBoxVerticalStart05 = (Guideline) view.findViewById(R.id.guideline_box_vertical_start_05);
            if (guidelineBoxVerticalStart05 == null) break lookup;
            missingId = R.id.guideline_box_vertical_start_10;
            Guideline guidelineBoxVerticalStart10 = (Guideline) view.findViewById(R.id.guideline_box_vertical_start_10);
            if (guidelineBoxVerticalStart10 == null) break lookup;
            missingId = R.id.guideline_box_vertical_start_65;
            Guideline guidelineBoxVerticalStart65 = (Guideline) view.findViewById(R.id.guideline_box_vertical_start_65);
            if (guidelineBoxVerticalStart65 == null) break lookup;
            missingId = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_horizontal_bottom);
            if (guidelineHorizontalBottom == null) break lookup;
            missingId = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = (Guideline) view.findViewById(R.id.guideline_horizontal_top);
            if (guidelineHorizontalTop == null) break lookup;
            missingId = R.id.guideline_horizontal_top_17;
            Guideline guidelineHorizontalTop17 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_17);
            if (guidelineHorizontalTop17 == null) break lookup;
            missingId = R.id.guideline_horizontal_top_88;
            Guideline guidelineHorizontalTop88 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_88);
            if (guidelineHorizontalTop88 == null) break lookup;
            missingId = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = (Guideline) view.findViewById(R.id.guideline_vertical_end);
            if (guidelineVerticalEnd == null) break lookup;
            missingId = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = (Guideline) view.findViewById(R.id.guideline_vertical_start);
            if (guidelineVerticalStart == null) break lookup;
            missingId = R.id.image_speaker_1;
            ImageView imageSpeaker1 = (ImageView) view.findViewById(R.id.image_speaker_1);
            if (imageSpeaker1 == null) break lookup;
            missingId = R.id.image_speaker_2;
            ImageView imageSpeaker2 = (ImageView) view.findViewById(R.id.image_speaker_2);
            if (imageSpeaker2 == null) break lookup;
            missingId = R.id.image_speaker_3;
            ImageView imageSpeaker3 = (ImageView) view.findViewById(R.id.image_speaker_3);
            if (imageSpeaker3 == null) break lookup;
            missingId = R.id.image_speaker_4;
            ImageView imageSpeaker4 = (ImageView) view.findViewById(R.id.image_speaker_4);
            if (imageSpeaker4 == null) break lookup;
            missingId = R.id.linearLayout10;
            LinearLayout linearLayout10 = (LinearLayout) view.findViewById(R.id.linearLayout10);
            if (linearLayout10 == null) break lookup;
            missingId = R.id.linear_part_2_sentence_1;
            LinearLayout linearPart2Sentence1 = (LinearLayout) view.findViewById(R.id.linear_part_2_sentence_1);
            if (linearPart2Sentence1 == null) break lookup;
            missingId = R.id.linear_part_2_sentence_2;
            LinearLayout linearPart2Sentence2 = (LinearLayout) view.findViewById(R.id.linear_part_2_sentence_2);
            if (linearPart2Sentence2 == null) break lookup;
            missingId = R.id.linear_part_2_sentence_3;
            LinearLayout linearPart2Sentence3 = (LinearLayout) view.findViewById(R.id.linear_part_2_sentence_3);
            if (linearPart2Sentence3 == null) break lookup;
            missingId = R.id.linear_part_2_sentence_4;
            LinearLayout linearPart2Sentence4 = (LinearLayout) view.findViewById(R.id.linear_part_2_sentence_4);
            if (linearPart2Sentence4 == null) break lookup;
            missingId = R.id.message;
            TextView message = (TextView) view.findViewById(R.id.message);
            if (message == null) break lookup;
            missingId = R.id.txt_answer_1;
            TextView txtAnswer1 = (TextView) view.findViewById(R.id.txt_answer_1);
            if (txtAnswer1 == null) break lookup;
            missingId = R.id.txt_answer_2;
            TextView txtAnswer2 = (TextView) view.findViewById(R.id.txt_answer_2);
            if (txtAnswer2 == null) break lookup;
            missingId = R.id.txt_answer_3;
            TextView txtAnswer3 = (TextView) view.findViewById(R.id.txt_answer_3);
            if (txtAnswer3 == null) break lookup;
            missingId = R.id.txt_answer_4;
            TextView txtAnswer4 = (TextView) view.findViewById(R.id.txt_answer_4);
            if (txtAnswer4 == null) break lookup;
            missingId = R.id.txt_part_1_sentence_1;
            TextView txtPart1Sentence1 = (TextView) view.findViewById(R.id.txt_part_1_sentence_1);
            if (txtPart1Sentence1 == null) break lookup;
            missingId = R.id.txt_part_1_sentence_2;
            TextView txtPart1Sentence2 = (TextView) view.findViewById(R.id.txt_part_1_sentence_2);
            if (txtPart1Sentence2 == null) break lookup;
            missingId = R.id.txt_part_1_sentence_3;
            TextView txtPart1Sentence3 = (TextView) view.findViewById(R.id.txt_part_1_sentence_3);
            if (txtPart1Sentence3 == null) break lookup;
            missingId = R.id.txt_part_1_sentence_4;
            TextView txtPart1Sentence4 = (TextView) view.findViewById(R.id.txt_part_1_sentence_4);
            if (txtPart1Sentence4 == null) break lookup;
            missingId = R.id.txt_subtitle;
            TextView txtSubtitle = (TextView) view.findViewById(R.id.txt_subtitle);
            if (txtSubtitle == null) break lookup;
            missingId = R.id.txt_title;
            TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
            if (txtTitle == null) break lookup;
            // Assigning binding here is what makes the fields usable in onViewCreated and in the
            // listeners.
            return (binding = new FragmentU1E6Binding((ConstraintLayout) view,
                    buttonNext, constraintAnswer1, constraintAnswer2, constraintAnswer3,
                    constraintAnswer4, constraintBack, constraintNext, guidelineBoxHorizontalBottom,
                    guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart,
                    guidelineBoxVerticalStart05, guidelineBoxVerticalStart10, guidelineBoxVerticalStart65,
                    guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17,
                    guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart,
                    imageSpeaker1, imageSpeaker2, imageSpeaker3, imageSpeaker4, linearLayout10,
                    linearPart2Sentence1, linearPart2Sentence2, linearPart2Sentence3, linearPart2Sentence4,
                    message, txtAnswer1, txtAnswer2, txtAnswer3, txtAnswer4,
                    txtPart1Sentence1, txtPart1Sentence2, txtPart1Sentence3, txtPart1Sentence4, txtSubtitle,
                    txtTitle)).rootView;
        }
        // Reached only through a break out of the lookup block.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The expected pairing is sentence 1 with txtAnswer1, sentence 2 with txtAnswer4, sentence 3
     * with txtAnswer2 and sentence 4 with txtAnswer3. getChildAt(0) needs every sentence to be
     * filled, and the grading button appears only after that. For example, with txtAnswer4 in
     * sentence 1 the first comparison fails, the rest are skipped, and checkAnswers shows the
     * retry state.
     */
    public final boolean allAnswersCorrect() {
        return binding.linearPart2Sentence1.getChildAt(0).getId() == binding.txtAnswer1.getId()
                && binding.linearPart2Sentence2.getChildAt(0).getId() == binding.txtAnswer4.getId()
                && binding.linearPart2Sentence3.getChildAt(0).getId() == binding.txtAnswer2.getId()
                && binding.linearPart2Sentence4.getChildAt(0).getId() == binding.txtAnswer3.getId();
    }

    // Puts the view back into the layout, pinned to all four of its sides.
    public static void addViewToConstraintLayout(U1E6Fragment context, View myView, ConstraintLayout constraintLayout){
        // myView must have no parent at this point, which is why the retry click empties the
        // sentences before calling this.
        constraintLayout.addView(myView);
        ConstraintSet constraintSet = new ConstraintSet();
        // clone copies the layout's current constraints, so the other children keep theirs when
        // the set is applied.
        constraintSet.clone(constraintLayout);
        // In ConstraintSet, 1, 2, 3 and 4 are LEFT, RIGHT, TOP and BOTTOM, and 0 is PARENT_ID.
        // Each of these calls therefore ties one side of the view to the same side of the layout
        // with no margin, which centres it.
        constraintSet.connect(myView.getId(),1, 0 ,1,  0);
        constraintSet.connect(myView.getId(),4, 0 ,4,  0);
        constraintSet.connect(myView.getId(),2, 0, 2 ,0);
        constraintSet.connect(myView.getId(),3, 0 ,3,  0);
        constraintSet.applyTo(constraintLayout);
        constraintLayout.setConstraintSet(null);
    }

    /**
     * Click handler of the grading button. It chooses between the next state and the retry state.
     */
    public void checkAnswers(View view) {
        if(allAnswersCorrect()){
            showNextState();
        } else {
            showRetryState();
        }
    }
}
