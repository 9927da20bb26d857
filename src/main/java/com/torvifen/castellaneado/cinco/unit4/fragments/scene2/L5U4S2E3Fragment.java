/*
 * A drag-and-drop matching exercise, written as an Android fragment. onCreateView inflates the
 * layout, looks up every required view, throws if any is absent, and stores them in a binding that
 * onViewCreated and all listeners read. Long-pressing an answer starts a plain-text drag, and
 * dropping it on one of five targets moves that view into the target. Once all five targets hold a
 * view, the bottom button becomes a grade button. Grading checks each target's first child against
 * a fixed order, then either offers navigation onward or a retry that empties the targets and
 * refills the answer containers.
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

import java.util.ArrayList;
import java.util.List;

import app.util.DragHelper;
import app.base.BaseFragment;
import app.lesson.view.binding.FragmentL5U4S2E3Binding;
import com.torvifen.castellaneado.cuatro.R;
import app.util.NavigationHelper;

/**
 * Shared state is the binding, set once in onCreateView, and lastLongPressedView, set on each long
 * press. Every listener relies on both.
 */
public class L5U4S2E3Fragment extends BaseFragment {

    /**
     * Null until onCreateView runs. onViewCreated and every listener dereference it, so the
     * framework's order of onCreateView before onViewCreated is required.
     */
    public FragmentL5U4S2E3Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With no parent and attachToRoot false, inflate returns the layout's own root view. The
        // cast before building the binding requires that root to be a ConstraintLayout, or a
        // ClassCastException is thrown.
        View root = inflater.inflate(R.layout.fragment_l5_u4_s2_e3, null, false);

        // Cada vista es obligatoria: si falta alguna se lanza NullPointerException con su ID
        TextView buttonNext = root.findViewById(R.id.buttonNext);
        if (buttonNext == null) throw missingView(root, R.id.buttonNext);
        ConstraintLayout clLinear = root.findViewById(R.id.cl_linear);
        if (clLinear == null) throw missingView(root, R.id.cl_linear);
        ConstraintLayout constraintAnswer1 = root.findViewById(R.id.constraint_answer_1);
        if (constraintAnswer1 == null) throw missingView(root, R.id.constraint_answer_1);
        ConstraintLayout constraintAnswer2 = root.findViewById(R.id.constraint_answer_2);
        if (constraintAnswer2 == null) throw missingView(root, R.id.constraint_answer_2);
        ConstraintLayout constraintAnswer3 = root.findViewById(R.id.constraint_answer_3);
        if (constraintAnswer3 == null) throw missingView(root, R.id.constraint_answer_3);
        ConstraintLayout constraintAnswer4 = root.findViewById(R.id.constraint_answer_4);
        if (constraintAnswer4 == null) throw missingView(root, R.id.constraint_answer_4);
        ConstraintLayout constraintAnswer5 = root.findViewById(R.id.constraint_answer_5);
        if (constraintAnswer5 == null) throw missingView(root, R.id.constraint_answer_5);
        ConstraintLayout constraintBack = root.findViewById(R.id.constraint_back);
        if (constraintBack == null) throw missingView(root, R.id.constraint_back);
        ConstraintLayout constraintNext = root.findViewById(R.id.constraint_next);
        if (constraintNext == null) throw missingView(root, R.id.constraint_next);
        Guideline guidelineBoxHorizontalBottom = root.findViewById(R.id.guideline_box_horizontal_bottom);
        if (guidelineBoxHorizontalBottom == null) throw missingView(root, R.id.guideline_box_horizontal_bottom);
        Guideline guidelineBoxHorizontalTop = root.findViewById(R.id.guideline_box_horizontal_top);
        if (guidelineBoxHorizontalTop == null) throw missingView(root, R.id.guideline_box_horizontal_top);
        Guideline guidelineBoxVerticalEnd = root.findViewById(R.id.guideline_box_vertical_end);
        if (guidelineBoxVerticalEnd == null) throw missingView(root, R.id.guideline_box_vertical_end);
        Guideline guidelineBoxVerticalStart = root.findViewById(R.id.guideline_box_vertical_start);
        if (guidelineBoxVerticalStart == null) throw missingView(root, R.id.guideline_box_vertical_start);
        Guideline guidelineHorizontal19 = root.findViewById(R.id.guideline_horizontal_19);
        if (guidelineHorizontal19 == null) throw missingView(root, R.id.guideline_horizontal_19);
        Guideline guidelineHorizontal29 = root.findViewById(R.id.guideline_horizontal_29);
        if (guidelineHorizontal29 == null) throw missingView(root, R.id.guideline_horizontal_29);
        Guideline guidelineHorizontalBottom = root.findViewById(R.id.guideline_horizontal_bottom);
        if (guidelineHorizontalBottom == null) throw missingView(root, R.id.guideline_horizontal_bottom);
        Guideline guidelineHorizontalTop = root.findViewById(R.id.guideline_horizontal_top);
        if (guidelineHorizontalTop == null) throw missingView(root, R.id.guideline_horizontal_top);
        Guideline guidelineVerticalEnd = root.findViewById(R.id.guideline_vertical_end);
        if (guidelineVerticalEnd == null) throw missingView(root, R.id.guideline_vertical_end);
        Guideline guidelineVerticalStart = root.findViewById(R.id.guideline_vertical_start);
        if (guidelineVerticalStart == null) throw missingView(root, R.id.guideline_vertical_start);
        LinearLayout linearLayout = root.findViewById(R.id.linearLayout);
        if (linearLayout == null) throw missingView(root, R.id.linearLayout);
        LinearLayout linearPart2Sentence1 = root.findViewById(R.id.linear_part_2_sentence_1);
        if (linearPart2Sentence1 == null) throw missingView(root, R.id.linear_part_2_sentence_1);
        LinearLayout linearPart2Sentence2 = root.findViewById(R.id.linear_part_2_sentence_2);
        if (linearPart2Sentence2 == null) throw missingView(root, R.id.linear_part_2_sentence_2);
        LinearLayout linearPart2Sentence3 = root.findViewById(R.id.linear_part_2_sentence_3);
        if (linearPart2Sentence3 == null) throw missingView(root, R.id.linear_part_2_sentence_3);
        LinearLayout linearPart2Sentence4 = root.findViewById(R.id.linear_part_2_sentence_4);
        if (linearPart2Sentence4 == null) throw missingView(root, R.id.linear_part_2_sentence_4);
        LinearLayout linearPart2Sentence5 = root.findViewById(R.id.linear_part_2_sentence_5);
        if (linearPart2Sentence5 == null) throw missingView(root, R.id.linear_part_2_sentence_5);
        LinearLayout ln1 = root.findViewById(R.id.ln_1);
        if (ln1 == null) throw missingView(root, R.id.ln_1);
        LinearLayout ln2 = root.findViewById(R.id.ln_2);
        if (ln2 == null) throw missingView(root, R.id.ln_2);
        LinearLayout ln3 = root.findViewById(R.id.ln_3);
        if (ln3 == null) throw missingView(root, R.id.ln_3);
        LinearLayout ln4 = root.findViewById(R.id.ln_4);
        if (ln4 == null) throw missingView(root, R.id.ln_4);
        LinearLayout ln5 = root.findViewById(R.id.ln_5);
        if (ln5 == null) throw missingView(root, R.id.ln_5);
        TextView message = root.findViewById(R.id.message);
        if (message == null) throw missingView(root, R.id.message);
        TextView titleConversation = root.findViewById(R.id.title_conversation);
        if (titleConversation == null) throw missingView(root, R.id.title_conversation);
        TextView txtAnswer1 = root.findViewById(R.id.txt_answer_1);
        if (txtAnswer1 == null) throw missingView(root, R.id.txt_answer_1);
        TextView txtAnswer2 = root.findViewById(R.id.txt_answer_2);
        if (txtAnswer2 == null) throw missingView(root, R.id.txt_answer_2);
        TextView txtAnswer3 = root.findViewById(R.id.txt_answer_3);
        if (txtAnswer3 == null) throw missingView(root, R.id.txt_answer_3);
        TextView txtAnswer4 = root.findViewById(R.id.txt_answer_4);
        if (txtAnswer4 == null) throw missingView(root, R.id.txt_answer_4);
        TextView txtAnswer5 = root.findViewById(R.id.txt_answer_5);
        if (txtAnswer5 == null) throw missingView(root, R.id.txt_answer_5);
        TextView txtPart1Sentence1 = root.findViewById(R.id.txt_part_1_sentence_1);
        if (txtPart1Sentence1 == null) throw missingView(root, R.id.txt_part_1_sentence_1);
        TextView txtPart1Sentence2 = root.findViewById(R.id.txt_part_1_sentence_2);
        if (txtPart1Sentence2 == null) throw missingView(root, R.id.txt_part_1_sentence_2);
        TextView txtPart1Sentence3 = root.findViewById(R.id.txt_part_1_sentence_3);
        if (txtPart1Sentence3 == null) throw missingView(root, R.id.txt_part_1_sentence_3);
        TextView txtPart1Sentence4 = root.findViewById(R.id.txt_part_1_sentence_4);
        if (txtPart1Sentence4 == null) throw missingView(root, R.id.txt_part_1_sentence_4);
        TextView txtPart1Sentence5 = root.findViewById(R.id.txt_part_1_sentence_5);
        if (txtPart1Sentence5 == null) throw missingView(root, R.id.txt_part_1_sentence_5);
        // Only part-3 sentences 2, 3 and 5 are looked up, matching the three part-3 parameters the
        // binding constructor takes.
        TextView txtPart3Sentence2 = root.findViewById(R.id.txt_part_3_sentence_2);
        if (txtPart3Sentence2 == null) throw missingView(root, R.id.txt_part_3_sentence_2);
        TextView txtPart3Sentence3 = root.findViewById(R.id.txt_part_3_sentence_3);
        if (txtPart3Sentence3 == null) throw missingView(root, R.id.txt_part_3_sentence_3);
        TextView txtPart3Sentence5 = root.findViewById(R.id.txt_part_3_sentence_5);
        if (txtPart3Sentence5 == null) throw missingView(root, R.id.txt_part_3_sentence_5);

        // Arguments are positional and many share a type, so reordering them would compile and
        // silently bind views to the wrong binding fields.
        binding = new FragmentL5U4S2E3Binding((ConstraintLayout) root,
                buttonNext, clLinear, constraintAnswer1, constraintAnswer2,
                constraintAnswer3, constraintAnswer4, constraintAnswer5, constraintBack,
                constraintNext, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop,
                guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontal19,
                guidelineHorizontal29, guidelineHorizontalBottom, guidelineHorizontalTop,
                guidelineVerticalEnd, guidelineVerticalStart, linearLayout,
                linearPart2Sentence1, linearPart2Sentence2, linearPart2Sentence3, linearPart2Sentence4,
                linearPart2Sentence5, ln1, ln2, ln3,
                ln4, ln5, message, titleConversation, txtAnswer1,
                txtAnswer2, txtAnswer3, txtAnswer4, txtAnswer5, txtPart1Sentence1,
                txtPart1Sentence2, txtPart1Sentence3, txtPart1Sentence4, txtPart1Sentence5, txtPart3Sentence2,
                txtPart3Sentence3, txtPart3Sentence5);
        // Returns the same root view that was inflated, now reachable through the binding for
        // later navigation lookups.
        return binding.root;
    }

    /**
     * Builds but does not throw the exception; each caller throws it. getResourceName gives the
     * full package:type/entry form, so the message names the exact missing ID.
     */
    private static NullPointerException missingView(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Resolved once and captured by the two lambdas below. showSuccess instead looks the
        // controller up again from binding.root.
        NavController navController = NavigationHelper.findNavController(view);

        // This first listener navigates straight on. The drop handler replaces it with grading
        // once all five targets are filled, and showRetry and showSuccess replace it again.
        binding.buttonNext.setOnClickListener(tmpView -> goToNextExercise(navController, tmpView));
        // navigateUp returns to the previous destination on the navigation back stack.
        binding.backButton.setOnClickListener(tmpView -> navController.navigateUp());
        // One listener instance serves all five answers. It reads everything it needs from the
        // pressed view, whose tag must be a non-null CharSequence.
        binding.answer1.setOnLongClickListener(longClickListener);
        binding.answer2.setOnLongClickListener(longClickListener);
        binding.answer3.setOnLongClickListener(longClickListener);
        binding.answer4.setOnLongClickListener(longClickListener);
        binding.answer5.setOnLongClickListener(longClickListener);
        // One drag listener serves all five targets. It tells them apart only by the receiverView
        // argument.
        binding.dropTarget1.setOnDragListener(dragListener);
        binding.dropTarget2.setOnDragListener(dragListener);
        binding.dropTarget3.setOnDragListener(dragListener);
        binding.dropTarget4.setOnDragListener(dragListener);
        binding.dropTarget5.setOnDragListener(dragListener);

    }

    /**
     * Static and independent of the binding. The view argument is not read, and it fires the same
     * navigation action as the success button.
     */
    public static void goToNextExercise (NavController navController, View view) {
        navController.navigate(R.id.action_l5U4S2E3Fragment_to_l5U4S2E4Fragment, null);
    }

    /**
     * A field initializer, so it exists before onCreateView. It reads nothing from the binding, so
     * that order does not matter.
     */
    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // The tag is cast to CharSequence for the clip text, and its toString becomes the clip
            // label. A tag of another type throws ClassCastException, and a null tag throws
            // NullPointerException at the label.
            ClipData.Item item = new ClipData.Item((CharSequence) v.getTag());
            // Declaring plain text is what lets the targets accept this drag at
            // ACTION_DRAG_STARTED.
            String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
            ClipData data = new ClipData(v.getTag().toString(), mimeTypes, item);

            // The drop handler casts the event's local state to a View and reparents it, so this
            // drag must carry the pressed view as local state.
            DragHelper.startDrag(v, data, v, 0, View.INVISIBLE);

            // Remembered so that a drop on a non-LinearLayout receiver, or a drag that no target
            // accepted, can make this view visible again. It is null before any long press.
            lastLongPressedView = v;
            return true;
        }
    };

    public View lastLongPressedView;

    public View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View receiverView, DragEvent event) {
            switch (event.getAction()) {
                // Returning false here means that target gets no further events for this drag
                // until it ends.
                case DragEvent.ACTION_DRAG_STARTED:
                    // Si el Clipdata tiene PlainText, habilitar los receptores:
                    return event.getClipDescription()
                            .hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);

                // Returning true keeps the target subscribed while the drag moves over it. Nothing
                // else is done with the position.
                case DragEvent.ACTION_DRAG_LOCATION:
                    return true;

                // Entering and leaving a target change nothing visually; both are simply
                // acknowledged.
                case DragEvent.ACTION_DRAG_ENTERED:
                case DragEvent.ACTION_DRAG_EXITED:
                    return true;

                case DragEvent.ACTION_DROP:
                    // The dragged view is detached from whatever holds it first, an answer
                    // container or another target. A view that still has a parent cannot be added
                    // elsewhere. This also lets an answer move from one target to another.
                    View draggedView = (View) event.getLocalState();
                    ViewGroup owner = (ViewGroup) draggedView.getParent();
                    owner.removeView(draggedView);

                    if (receiverView instanceof LinearLayout) {
                        LinearLayout layoutDestiny = (LinearLayout) receiverView;
                        // Clearing both the resource and the drawable removes the dotted
                        // placeholder border, so a filled target shows no outline.
                        layoutDestiny.setBackgroundResource(0);
                        // addView appends, so dropping onto an occupied target leaves it holding
                        // two views. Grading only looks at child 0.
                        layoutDestiny.addView(draggedView);
                        layoutDestiny.setBackground(null);
                        // The dragged view is made visible again after being placed.
                        draggedView.setVisibility(View.VISIBLE);

                        // Con todas las casillas ocupadas se muestra el botón para calificar
                        if (binding.dropTarget1.getChildAt(0) != null
                                && binding.dropTarget2.getChildAt(0) != null
                                && binding.dropTarget3.getChildAt(0) != null
                                && binding.dropTarget4.getChildAt(0) != null
                                && binding.dropTarget5.getChildAt(0) != null) {

                            // Reached on the drop that fills the last empty target. For example,
                            // with four targets filled, the fifth drop makes getChildAt(0)
                            // non-null for all five. The panel then shows in its neutral color,
                            // without the success message, ready for grading.
                            binding.feedbackPanel.setVisibility(View.VISIBLE);
                            binding.successMessage.setVisibility(View.GONE);
                            binding.feedbackPanel.setBackgroundColor(
                                    ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
                            binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
                            binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                            binding.buttonNext.setVisibility(View.VISIBLE);
                            binding.buttonNext.setText("Calificar");
                            // Replaces the navigation listener, so from now on the button grades
                            // instead of moving on. Any later drop that keeps all five filled
                            // reinstalls the same listener.
                            binding.buttonNext.setOnClickListener(tmpView -> {
                                qualify(tmpView);
                            });

                        }
                    } else {
                        // Only visibility is restored here; the view has already been detached
                        // from its parent earlier in this case.
                        lastLongPressedView.setVisibility(View.VISIBLE);
                    }

                    return true;
                case DragEvent.ACTION_DRAG_ENDED:
                    // getResult is false when no target accepted the drop, for example a release
                    // outside every target. ACTION_DROP never ran, so the view is still in its
                    // parent and only needs to be shown again. Each target that accepted the drag
                    // gets this event, so it may run several times, which changes nothing after
                    // the first.
                    if (!event.getResult())
                        lastLongPressedView.setVisibility(View.VISIBLE);
                    return true;

                default:
                    break;
            }

            // Reached only for drag actions not handled above, which tells the system this
            // listener did not consume them.
            return false;
        }
    };

    /**
     * An empty drop target counts as a wrong answer. It is reached only through the grade button,
     * which appears once all five targets are filled. Only the first child of each target is
     * compared, by view ID. The expected order for targets 1 to 5 is answers 4, 3, 5, 2, 1.
     */
    public final boolean isAnswerCorrect () {
        // && stops at the first mismatch. For example, if target 1 holds answer 3, the result is
        // false without checking the other targets.
        if (holdsFirst(binding.dropTarget1, binding.answer4) &&
                holdsFirst(binding.dropTarget2, binding.answer3) &&
                holdsFirst(binding.dropTarget3, binding.answer5) &&
                holdsFirst(binding.dropTarget4, binding.answer2) &&
                holdsFirst(binding.dropTarget5, binding.answer1))
            return true;

        return false;
    }

    /**
     * Compares view IDs, not object identity, so every answer view needs its own distinct ID for
     * the check to tell them apart.
     */
    private static boolean holdsFirst(ViewGroup target, View answer) {
        View child = target.getChildAt(0);
        return child != null && child.getId() == answer.getId();
    }

    /**
     * Appends in child order, so calling it target by target yields target 1's children first,
     * then target 2's, and so on.
     */
    private static void collectChildren(ViewGroup target, List<View> into) {
        for (int i = 0; i < target.getChildCount(); i++) {
            into.add(target.getChildAt(i));
        }
    }

    /**
     * Called only from the grade button. The view argument is not read, and the method just
     * chooses between the two feedback states.
     */
    public void qualify(View view) {
        if (isAnswerCorrect()) {
            showSuccess();
        } else {
            showRetry();
        }
    }

    /**
     * Turns the button into a retry button. Its click empties all five targets, restores their
     * dotted border, and hands the removed answers back to the answer containers.
     */
    public final void showRetry() {
        binding.successMessage.setVisibility(View.GONE);
        binding.feedbackPanel.setVisibility(View.VISIBLE);
        binding.feedbackPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(),
                R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View tmpView) {
                // Every answer held by a target is collected, since a target may hold none or several.
                List<View> daughters = new ArrayList<>();
                // Children must be collected before removeAllViews, because removal detaches them
                // and the list would then be the only reference.
                collectChildren(binding.dropTarget1, daughters);
                binding.dropTarget1.removeAllViews();
                binding.dropTarget1.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_dotted_lite_border));

                collectChildren(binding.dropTarget2, daughters);
                binding.dropTarget2.removeAllViews();
                binding.dropTarget2.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                collectChildren(binding.dropTarget3, daughters);
                binding.dropTarget3.removeAllViews();
                binding.dropTarget3.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                collectChildren(binding.dropTarget4, daughters);
                binding.dropTarget4.removeAllViews();
                binding.dropTarget4.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                collectChildren(binding.dropTarget5, daughters);
                binding.dropTarget5.removeAllViews();
                binding.dropTarget5.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                ViewGroup[] containers = {binding.answerContainer1, binding.answerContainer2,
                        binding.answerContainer3, binding.answerContainer4, binding.answerContainer5};
                // Answers go back in collection order, not to their original containers. For
                // example, if target 1 held answer 4, answer 4 ends up in container 1. With one
                // answer per target there are exactly five views for the five containers.
                for (int i = 0; i < daughters.size(); i++) {
                    containers[i].addView(daughters.get(i));
                }

                // The button keeps this retry listener until all five targets are filled again,
                // which reinstalls the grade listener.
                binding.feedbackPanel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the success message on the success-colored panel and makes the button navigate to the
     * next exercise.
     */
    public final void showSuccess(){
        binding.successMessage.setVisibility(View.VISIBLE);
        binding.feedbackPanel.setVisibility(View.VISIBLE);
        binding.feedbackPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(),
                R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View tmpView) {
                // Looks the controller up from the binding's root rather than capturing one, and
                // fires the same action as goToNextExercise.
                NavigationHelper.findNavController(binding.root)
                        .navigate(R.id.action_l5U4S2E3Fragment_to_l5U4S2E4Fragment, null);
            }
        });
    }
}
