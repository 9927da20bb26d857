/*
 * Runs a drag-and-drop matching exercise in which seven answer views are long-pressed and dragged
 * into seven drop zones, and each zone holds at most one answer. onCreateView looks up every view
 * and builds the binding. onViewCreated then uses that binding to attach the long-click listener
 * to the answers and the drag listener to the zones, so onCreateView must run first. Each drop on
 * a zone calls checkAllAnswersFilled, which turns the next button into a grading button once every
 * zone is filled. Grading runs areAnswersCorrect and leads to showFinishState, whose button ends
 * the activity, or to showRetryState, whose button empties the zones and hands the answers back to
 * their containers. The draggedView field is shared by the long-click listener and the drag
 * listener so that a refused or failed drag can show its answer again.
 */
package com.torvifen.castellaneado.cinco.unit3.fragments.scene1;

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
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.binding.FragmentL5U3S1E11Binding;
import com.torvifen.castellaneado.cuatro.R;
import app.util.NavigationHelper;
import app.util.ColorUtils;
import app.util.DragHelper;

public class L5U3S1E11Fragment extends BaseFragment {
    /**
     * Set once in onCreateView and read by every other method, so calling any of them before
     * onCreateView fails with a NullPointerException on the null binding.
     */
    public FragmentL5U3S1E11Binding binding;
    /**
     * Starts a drag on long press. All seven answer views share this listener, and it returns true
     * so the long press counts as handled.
     */
    public View.OnLongClickListener longClickListener = v -> {
        // The view's tag becomes the clip text, so each answer view needs a CharSequence tag: any
        // other type fails this cast, and a null tag fails at toString two lines below.
        ClipData.Item item = new ClipData.Item((CharSequence) v.getTag());
        // Declaring plain text as the clip's only MIME type is what lets the drop zones accept
        // this drag at ACTION_DRAG_STARTED.
        String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
        ClipData data = new ClipData(v.getTag().toString(), mimeTypes, item);

        // The pressed view itself is passed as local state. The drop branch reads it back through
        // getLocalState and casts it to View, so this argument must stay a View.
        DragHelper.startDrag(v, data, v, 0, View.INVISIBLE);

        // Recorded so the drag listener can set this answer back to VISIBLE when a drop is refused
        // or the drag ends without a drop.
        draggedView = v;
        return true;
    };
    /**
     * A single field serves all seven answers because only one drag runs at a time. It stays null
     * until the first long press, and the refusal and failed-drag paths dereference it.
     */
    public View draggedView;

    /**
     * Shared by the seven drop zones. Each zone gets the events of a drag through v and decides
     * whether to take the dragged answer.
     */
    public View.OnDragListener dragListener = (v, event) -> {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // Returning false tells Android that this zone wants no more events for this drag,
                // so every zone ignores a drag that lacks a plain-text clip.
                return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);

            // Returning true keeps the zone receiving events for the drag. Entering, moving and
            // exiting change nothing visible.
            case DragEvent.ACTION_DRAG_ENTERED:
            case DragEvent.ACTION_DRAG_LOCATION:
                return true;

            case DragEvent.ACTION_DRAG_EXITED:
                return true;

            case DragEvent.ACTION_DROP:
                // The moved view is the local state set when the drag started. owner is whatever
                // holds that view now, which can be another drop zone because placed answers keep
                // their long-click listener.
                View view = (View) event.getLocalState();
                ViewGroup owner = (ViewGroup) view.getParent();
                // Only a LinearLayout target can take the answer. A drop on any other view leaves
                // the answer where it was and shows it again.
                if (v instanceof LinearLayout) {
                    LinearLayout linearLayout = (LinearLayout) v;
                    // A zone holds one answer. An empty zone takes the view. A filled zone refuses
                    // the drop, and the dragged answer, still in its old place, is made visible
                    // again. For example, dropping answer3 on a zone that holds answer1 leaves
                    // answer1 in place and shows answer3 again where it started.
                    if (linearLayout.getChildCount() == 0) {
                        // The view must leave its old parent before addView, because addView
                        // throws IllegalStateException for a view that still has a parent.
                        owner.removeView(view);
                        // Clears the zone's empty-slot background. showRetryState restores a
                        // dotted border when it empties the zone.
                        linearLayout.setBackgroundResource(0);
                        linearLayout.addView(view);
                        linearLayout.setBackground(null);
                        view.setVisibility(View.VISIBLE);
                    } else
                        draggedView.setVisibility(View.VISIBLE);

                    // Runs after every drop on a LinearLayout, whether the drop was taken or
                    // refused, so the grading button appears as soon as the seventh zone is
                    // filled.
                    checkAllAnswersFilled();
                    return true;
                } else
                    draggedView.setVisibility(View.VISIBLE);
                // The drop reports success even when it is refused, because the dragged view was
                // already made visible above. ACTION_DRAG_ENDED then sees a true result and does
                // nothing more.
                return true;

            case DragEvent.ACTION_DRAG_ENDED:
                // getResult is false when no zone accepted the drop, for example when the answer
                // is released over empty space, so the hidden answer is shown again where it
                // started.
                if (!event.getResult())
                    draggedView.setVisibility(View.VISIBLE);
                return true;

            default:
                break;
        }
        // Any other action reports false, meaning the event was not handled.
        return false;
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false. The binding later casts the root to
        // ConstraintLayout, so the layout's top view must be one.
        View root = inflater.inflate(R.layout.fragment_l5_u3_s1_e11, null, false);
        // Every view is required; the first one not found is reported by its resource name.
        int id;
        // A break leaves id holding the resource that was not found, because each lookup stores
        // its id first. Success returns from inside the block and never reaches the throw below.
        missingView:
        {
            id = R.id.buttonNext;
            TextView buttonNext = root.findViewById(id);
            if (buttonNext == null) break missingView;
            id = R.id.buttonPlay;
            ConstraintLayout buttonPlay = root.findViewById(id);
            if (buttonPlay == null) break missingView;
            id = R.id.cl_linear;
            ConstraintLayout clLinear = root.findViewById(id);
            if (clLinear == null) break missingView;
            id = R.id.constraint_answer_1;
            ConstraintLayout constraintAnswer1 = root.findViewById(id);
            if (constraintAnswer1 == null) break missingView;
            id = R.id.constraint_answer_2;
            ConstraintLayout constraintAnswer2 = root.findViewById(id);
            if (constraintAnswer2 == null) break missingView;
            id = R.id.constraint_answer_3;
            ConstraintLayout constraintAnswer3 = root.findViewById(id);
            if (constraintAnswer3 == null) break missingView;
            id = R.id.constraint_answer_4;
            ConstraintLayout constraintAnswer4 = root.findViewById(id);
            if (constraintAnswer4 == null) break missingView;
            id = R.id.constraint_answer_5;
            ConstraintLayout constraintAnswer5 = root.findViewById(id);
            if (constraintAnswer5 == null) break missingView;
            id = R.id.constraint_answer_6;
            ConstraintLayout constraintAnswer6 = root.findViewById(id);
            if (constraintAnswer6 == null) break missingView;
            id = R.id.constraint_answer_7;
            ConstraintLayout constraintAnswer7 = root.findViewById(id);
            if (constraintAnswer7 == null) break missingView;
            id = R.id.constraint_back;
            ConstraintLayout constraintBack = root.findViewById(id);
            if (constraintBack == null) break missingView;
            id = R.id.constraint_next;
            ConstraintLayout constraintNext = root.findViewById(id);
            if (constraintNext == null) break missingView;
            id = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = root.findViewById(id);
            if (guidelineBoxHorizontalBottom == null) break missingView;
            id = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = root.findViewById(id);
            if (guidelineBoxHorizontalTop == null) break missingView;
            id = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = root.findViewById(id);
            if (guidelineBoxVerticalEnd == null) break missingView;
            id = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = root.findViewById(id);
            if (guidelineBoxVerticalStart == null) break missingView;
            id = R.id.guideline_horizontal_19;
            Guideline guidelineHorizontal19 = root.findViewById(id);
            if (guidelineHorizontal19 == null) break missingView;
            id = R.id.guideline_horizontal_29;
            Guideline guidelineHorizontal29 = root.findViewById(id);
            if (guidelineHorizontal29 == null) break missingView;
            id = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = root.findViewById(id);
            if (guidelineHorizontalBottom == null) break missingView;
            id = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = root.findViewById(id);
            if (guidelineHorizontalTop == null) break missingView;
            id = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = root.findViewById(id);
            if (guidelineVerticalEnd == null) break missingView;
            id = R.id.guideline_vertical_end_84;
            Guideline guidelineVerticalEnd84 = root.findViewById(id);
            if (guidelineVerticalEnd84 == null) break missingView;
            id = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = root.findViewById(id);
            if (guidelineVerticalStart == null) break missingView;
            id = R.id.image_speaker;
            ImageView imageSpeaker = root.findViewById(id);
            if (imageSpeaker == null) break missingView;
            id = R.id.linearLayout;
            LinearLayout linearLayout = root.findViewById(id);
            if (linearLayout == null) break missingView;
            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = root.findViewById(id);
            if (linearLayout2 == null) break missingView;
            id = R.id.linear_part_2_sentence_1;
            LinearLayout linearPart2Sentence1 = root.findViewById(id);
            if (linearPart2Sentence1 == null) break missingView;
            id = R.id.linear_part_2_sentence_2;
            LinearLayout linearPart2Sentence2 = root.findViewById(id);
            if (linearPart2Sentence2 == null) break missingView;
            id = R.id.linear_part_2_sentence_3;
            LinearLayout linearPart2Sentence3 = root.findViewById(id);
            if (linearPart2Sentence3 == null) break missingView;
            id = R.id.linear_part_2_sentence_4;
            LinearLayout linearPart2Sentence4 = root.findViewById(id);
            if (linearPart2Sentence4 == null) break missingView;
            id = R.id.linear_part_2_sentence_5;
            LinearLayout linearPart2Sentence5 = root.findViewById(id);
            if (linearPart2Sentence5 == null) break missingView;
            id = R.id.linear_part_2_sentence_6;
            LinearLayout linearPart2Sentence6 = root.findViewById(id);
            if (linearPart2Sentence6 == null) break missingView;
            id = R.id.linear_part_2_sentence_7;
            LinearLayout linearPart2Sentence7 = root.findViewById(id);
            if (linearPart2Sentence7 == null) break missingView;
            id = R.id.ln_1;
            LinearLayout ln1 = root.findViewById(id);
            if (ln1 == null) break missingView;
            id = R.id.ln_2;
            LinearLayout ln2 = root.findViewById(id);
            if (ln2 == null) break missingView;
            id = R.id.ln_3;
            LinearLayout ln3 = root.findViewById(id);
            if (ln3 == null) break missingView;
            id = R.id.ln_4;
            LinearLayout ln4 = root.findViewById(id);
            if (ln4 == null) break missingView;
            id = R.id.ln_5;
            LinearLayout ln5 = root.findViewById(id);
            if (ln5 == null) break missingView;
            id = R.id.ln_6;
            LinearLayout ln6 = root.findViewById(id);
            if (ln6 == null) break missingView;
            id = R.id.ln_7;
            LinearLayout ln7 = root.findViewById(id);
            if (ln7 == null) break missingView;
            id = R.id.message;
            TextView message = root.findViewById(id);
            if (message == null) break missingView;
            id = R.id.subitle_conversation;
            TextView subitleConversation = root.findViewById(id);
            if (subitleConversation == null) break missingView;
            id = R.id.title_conversation;
            TextView titleConversation = root.findViewById(id);
            if (titleConversation == null) break missingView;
            id = R.id.txt_answer_1;
            TextView txtAnswer1 = root.findViewById(id);
            if (txtAnswer1 == null) break missingView;
            id = R.id.txt_answer_2;
            TextView txtAnswer2 = root.findViewById(id);
            if (txtAnswer2 == null) break missingView;
            id = R.id.txt_answer_3;
            TextView txtAnswer3 = root.findViewById(id);
            if (txtAnswer3 == null) break missingView;
            id = R.id.txt_answer_4;
            TextView txtAnswer4 = root.findViewById(id);
            if (txtAnswer4 == null) break missingView;
            id = R.id.txt_answer_5;
            TextView txtAnswer5 = root.findViewById(id);
            if (txtAnswer5 == null) break missingView;
            id = R.id.txt_answer_6;
            TextView txtAnswer6 = root.findViewById(id);
            if (txtAnswer6 == null) break missingView;
            id = R.id.txt_answer_7;
            TextView txtAnswer7 = root.findViewById(id);
            if (txtAnswer7 == null) break missingView;
            id = R.id.txt_part_1_sentence_1;
            TextView txtPart1Sentence1 = root.findViewById(id);
            if (txtPart1Sentence1 == null) break missingView;
            id = R.id.txt_part_1_sentence_2;
            TextView txtPart1Sentence2 = root.findViewById(id);
            if (txtPart1Sentence2 == null) break missingView;
            id = R.id.txt_part_1_sentence_3;
            TextView txtPart1Sentence3 = root.findViewById(id);
            if (txtPart1Sentence3 == null) break missingView;
            id = R.id.txt_part_1_sentence_4;
            TextView txtPart1Sentence4 = root.findViewById(id);
            if (txtPart1Sentence4 == null) break missingView;
            id = R.id.txt_part_1_sentence_5;
            TextView txtPart1Sentence5 = root.findViewById(id);
            if (txtPart1Sentence5 == null) break missingView;
            id = R.id.txt_part_1_sentence_6;
            TextView txtPart1Sentence6 = root.findViewById(id);
            if (txtPart1Sentence6 == null) break missingView;
            id = R.id.txt_part_1_sentence_7;
            TextView txtPart1Sentence7 = root.findViewById(id);
            if (txtPart1Sentence7 == null) break missingView;

            // The views are passed in a fixed order that must match the binding's constructor.
            // Every other method reads its views only through this object.
            binding = new FragmentL5U3S1E11Binding((ConstraintLayout) root,
                    buttonNext, buttonPlay, clLinear, constraintAnswer1,
                    constraintAnswer2, constraintAnswer3, constraintAnswer4, constraintAnswer5,
                    constraintAnswer6, constraintAnswer7, constraintBack, constraintNext,
                    guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd,
                    guidelineBoxVerticalStart, guidelineHorizontal19, guidelineHorizontal29,
                    guidelineHorizontalBottom, guidelineHorizontalTop, guidelineVerticalEnd,
                    guidelineVerticalEnd84, guidelineVerticalStart, imageSpeaker,
                    linearLayout, linearLayout2, linearPart2Sentence1, linearPart2Sentence2,
                    linearPart2Sentence3, linearPart2Sentence4, linearPart2Sentence5, linearPart2Sentence6,
                    linearPart2Sentence7, ln1, ln2, ln3,
                    ln4, ln5, ln6, ln7,
                    message, subitleConversation, titleConversation, txtAnswer1, txtAnswer2,
                    txtAnswer3, txtAnswer4, txtAnswer5, txtAnswer6, txtAnswer7,
                    txtPart1Sentence1, txtPart1Sentence2, txtPart1Sentence3, txtPart1Sentence4, txtPart1Sentence5,
                    txtPart1Sentence6, txtPart1Sentence7);
            // Returning from inside the labeled block skips the error path, which only a break can
            // reach.
            return binding.root;
        }
        // getResourceName turns the numeric id into a readable "package:type/name" string for the
        // exception message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Called after each drop and does nothing until every zone holds a child, so a partial fill
     * leaves the button as it was. Once all seven zones are filled, it shows the feedback bar in
     * the neutral colour and turns the next button into "Calificar".
     */
    public final void checkAllAnswersFilled() {
        // Checking only the first child is enough, because the drop handler never adds a second
        // child to a zone.
        if (binding.dropZone1.getChildAt(0) != null &&
                binding.dropZone2.getChildAt(0) != null &&
                binding.dropZone3.getChildAt(0) != null &&
                binding.dropZone4.getChildAt(0) != null &&
                binding.dropZone5.getChildAt(0) != null &&
                binding.dropZone6.getChildAt(0) != null &&
                binding.dropZone7.getChildAt(0) != null) {
            binding.feedbackBar.setVisibility(View.VISIBLE);
            binding.successMessage.setVisibility(View.GONE);
            // The bar starts out neutral here. showRetryState or showFinishState recolours it
            // after grading.
            binding.feedbackBar.setBackgroundColor(ColorUtils.getColor(requireActivity(),  R.color.colorNormalBackground));
            binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
            binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            binding.buttonNext.setVisibility(View.VISIBLE);
            binding.buttonNext.setText("Calificar");
            // Replaces the finish listener set in onViewCreated. areAnswersCorrect needs every
            // zone filled, which holds here because this listener is installed only after the
            // check above passed.
            binding.buttonNext.setOnClickListener(view -> {
                if (areAnswersCorrect())
                    showFinishState();
                else
                    showRetryState();
            });
        }
    }

    /**
     * Shows the retry colours and a "Intentalo de nuevo" button whose click undoes every
     * placement. The button keeps this reset listener until all zones are filled again, and the
     * next complete fill reinstalls the grading listener.
     */
    public final void showRetryState() {
        binding.successMessage.setVisibility(View.GONE);
        binding.feedbackBar.setVisibility(View.VISIBLE);
        binding.feedbackBar.setBackgroundColor(
                ColorUtils.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each zone's child is saved before removeAllViews, because afterwards the zone no
                // longer gives access to it. All zones are emptied before any answer is handed
                // back, so none still has a parent when it is re-added.
                View child1 = binding.dropZone1.getChildAt(0);
                binding.dropZone1.removeAllViews();
                // Restores the dotted empty-slot border that a drop clears from the zone.
                binding.dropZone1.setBackground(ColorUtils.getDrawable(requireActivity(), R.drawable.background_dotted_lite_border));

                View child2 = binding.dropZone2.getChildAt(0);
                binding.dropZone2.removeAllViews();
                binding.dropZone2.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));

                View child3 = binding.dropZone3.getChildAt(0);
                binding.dropZone3.removeAllViews();
                binding.dropZone3.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));

                View child4 = binding.dropZone4.getChildAt(0);
                binding.dropZone4.removeAllViews();
                binding.dropZone4.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));

                View child5 = binding.dropZone5.getChildAt(0);
                binding.dropZone5.removeAllViews();
                binding.dropZone5.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));

                View child6 = binding.dropZone6.getChildAt(0);
                binding.dropZone6.removeAllViews();
                binding.dropZone6.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));

                View child7 = binding.dropZone7.getChildAt(0);
                binding.dropZone7.removeAllViews();
                binding.dropZone7.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));

                // Pairs each removed answer with the container whose number matches its zone, not
                // the answer. For example, answer6 taken from zone 1 is passed with
                // answerContainer1.
                NavigationHelper.returnToContainer(child1, binding.answerContainer1);
                NavigationHelper.returnToContainer(child2, binding.answerContainer2);
                NavigationHelper.returnToContainer(child3, binding.answerContainer3);
                NavigationHelper.returnToContainer(child4, binding.answerContainer4);
                NavigationHelper.returnToContainer(child5, binding.answerContainer5);
                NavigationHelper.returnToContainer(child6, binding.answerContainer6);
                NavigationHelper.returnToContainer(child7, binding.answerContainer7);

                // Hiding the bar last returns the screen to its look before grading. The bar
                // appears again when the zones are all filled anew.
                binding.feedbackBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the success message and the "Finalizar" button in the success colours. This state has
     * no way back to grading.
     */
    public final void showFinishState() {
        binding.successMessage.setVisibility(View.VISIBLE);
        binding.feedbackBar.setVisibility(View.VISIBLE);
        binding.feedbackBar.setBackgroundColor(
                ColorUtils.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Finalizar");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationHelper.findNavController(getView());
                // Finishing the hosting activity closes the exercise.
                requireActivity().finish();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The NavController is looked up once here and captured by the back-button lambda.
        NavController navController = NavigationHelper.findNavController(view);
        // Until every zone is filled, the next button just closes the activity.
        // checkAllAnswersFilled later replaces this listener with the grading one.
        binding.buttonNext.setOnClickListener(v -> requireActivity().finish());
        binding.buttonBack.setOnClickListener(v -> navController.navigateUp());

        // All answers share one long-click listener, which gets the dragged answer from the
        // pressed view itself.
        binding.answer1.setOnLongClickListener(longClickListener);
        binding.answer2.setOnLongClickListener(longClickListener);
        binding.answer3.setOnLongClickListener(longClickListener);
        binding.answer4.setOnLongClickListener(longClickListener);
        binding.answer5.setOnLongClickListener(longClickListener);
        binding.answer6.setOnLongClickListener(longClickListener);
        binding.answer7.setOnLongClickListener(longClickListener);

        // All zones share one drag listener, which tells them apart by the view it receives.
        binding.dropZone1.setOnDragListener(dragListener);
        binding.dropZone2.setOnDragListener(dragListener);
        binding.dropZone3.setOnDragListener(dragListener);
        binding.dropZone4.setOnDragListener(dragListener);
        binding.dropZone5.setOnDragListener(dragListener);
        binding.dropZone6.setOnDragListener(dragListener);
        binding.dropZone7.setOnDragListener(dragListener);
    }

    /**
     * Compares the id of each zone's child with the ids of the answers that zone accepts, and
     * returns false at the first zone that fails. Each zone must already hold a child: otherwise
     * getChildAt(0) is null and getId throws a NullPointerException, which the grading click rules
     * out.
     */
    public final boolean areAnswersCorrect() {
        // Most zones accept either of a swapped pair: zones 1 and 3 take answers 2 and 6, zones 2
        // and 6 take 3 and 7, and zones 4 and 7 take 1 and 5. For example, answer6 in zone 1 with
        // answer2 in zone 3 passes both checks, and so does the reverse.
        if (binding.dropZone1.getChildAt(0).getId() != binding.answer2.getId() && binding.dropZone1.getChildAt(0).getId() != binding.answer6.getId())
            return false;
        if (binding.dropZone2.getChildAt(0).getId() != binding.answer3.getId() && binding.dropZone2.getChildAt(0).getId() != binding.answer7.getId())
            return false;
        if (binding.dropZone3.getChildAt(0).getId() != binding.answer6.getId() && binding.dropZone3.getChildAt(0).getId() != binding.answer2.getId())
            return false;
        if (binding.dropZone4.getChildAt(0).getId() != binding.answer1.getId() && binding.dropZone4.getChildAt(0).getId() != binding.answer5.getId())
            return false;
        // Zone 5 is the only zone with a single accepted answer, answer4.
        if (binding.dropZone5.getChildAt(0).getId() != binding.answer4.getId())
            return false;
        if (binding.dropZone6.getChildAt(0).getId() != binding.answer7.getId() && binding.dropZone6.getChildAt(0).getId() != binding.answer3.getId())
            return false;
        if (binding.dropZone7.getChildAt(0).getId() != binding.answer5.getId() && binding.dropZone7.getChildAt(0).getId() != binding.answer1.getId())
            return false;
        // Reached only when all seven zones pass. Each answer view can sit in only one zone, so no
        // answer counts twice.
        return true;
    }
}
