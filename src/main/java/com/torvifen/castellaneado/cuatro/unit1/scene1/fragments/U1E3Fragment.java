/*
 * Runs a drag-and-drop sentence exercise: five answer words are long-pressed and dropped into five
 * sentence slots, then graded against a fixed answer key. onCreateView looks up every required
 * view and wraps them in a binding that all the other methods share, so onViewCreated and every
 * listener must run after it. Each drop moves the word's view into the target slot and, once all
 * five slots hold a word, turns the bottom bar into a grading button. Grading shows either a
 * success bar whose button navigates to the next exercise, or a retry bar whose button empties the
 * slots and puts each word back into a holder.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;
import app.binding.U1E3Binding;
import app.util.DragHelper;
import app.util.NavigationHelper;

public class U1E3Fragment extends Fragment {

    /**
     * Set by onCreateView; every listener and state method reaches its views through this binding,
     * so none of them may run before the view is created.
     */
    public U1E3Binding binding;
    /**
     * The word most recently long-pressed; the drop and drag-ended handlers make it visible again
     * when a drag does not end inside a slot.
     */
    public View longPressedView;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment framework attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.fragment_u1_e3, null, false);
        // Holds the id of the view about to be looked up, so when a lookup returns null and breaks
        // out of the block, this names exactly the view that was not found.
        int missingId;
        // Busca cada vista requerida; si falta alguna se informa su id
        bind:
        {
            missingId = R.id.buttonNext;
            TextView buttonNext = view.findViewById(R.id.buttonNext);
            if (buttonNext == null) break bind;
            missingId = R.id.constraint_answer_1;
            ConstraintLayout constraintAnswer1 = view.findViewById(R.id.constraint_answer_1);
            if (constraintAnswer1 == null) break bind;
            missingId = R.id.constraint_answer_2;
            ConstraintLayout constraintAnswer2 = view.findViewById(R.id.constraint_answer_2);
            if (constraintAnswer2 == null) break bind;
            missingId = R.id.constraint_answer_3;
            ConstraintLayout constraintAnswer3 = view.findViewById(R.id.constraint_answer_3);
            if (constraintAnswer3 == null) break bind;
            missingId = R.id.constraint_answer_4;
            ConstraintLayout constraintAnswer4 = view.findViewById(R.id.constraint_answer_4);
            if (constraintAnswer4 == null) break bind;
            missingId = R.id.constraint_answer_5;
            ConstraintLayout constraintAnswer5 = view.findViewById(R.id.constraint_answer_5);
            if (constraintAnswer5 == null) break bind;
            missingId = R.id.constraint_next;
            ConstraintLayout constraintNext = view.findViewById(R.id.constraint_next);
            if (constraintNext == null) break bind;
            missingId = R.id.constraintback;
            ConstraintLayout constraintBack = view.findViewById(R.id.constraintback);
            if (constraintBack == null) break bind;
            missingId = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = view.findViewById(R.id.guideline_box_horizontal_bottom);
            if (guidelineBoxHorizontalBottom == null) break bind;
            missingId = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = view.findViewById(R.id.guideline_box_horizontal_top);
            if (guidelineBoxHorizontalTop == null) break bind;
            missingId = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = view.findViewById(R.id.guideline_box_vertical_end);
            if (guidelineBoxVerticalEnd == null) break bind;
            missingId = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = view.findViewById(R.id.guideline_box_vertical_start);
            if (guidelineBoxVerticalStart == null) break bind;
            missingId = R.id.guideline_box_vertical_start_15;
            Guideline guidelineBoxVerticalStart15 = view.findViewById(R.id.guideline_box_vertical_start_15);
            if (guidelineBoxVerticalStart15 == null) break bind;
            missingId = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = view.findViewById(R.id.guideline_horizontal_bottom);
            if (guidelineHorizontalBottom == null) break bind;
            missingId = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = view.findViewById(R.id.guideline_horizontal_top);
            if (guidelineHorizontalTop == null) break bind;
            missingId = R.id.guideline_horizontal_top_17;
            Guideline guidelineHorizontalTop17 = view.findViewById(R.id.guideline_horizontal_top_17);
            if (guidelineHorizontalTop17 == null) break bind;
            missingId = R.id.guideline_horizontal_top_88;
            Guideline guidelineHorizontalTop88 = view.findViewById(R.id.guideline_horizontal_top_88);
            if (guidelineHorizontalTop88 == null) break bind;
            missingId = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = view.findViewById(R.id.guideline_vertical_end);
            if (guidelineVerticalEnd == null) break bind;
            missingId = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = view.findViewById(R.id.guideline_vertical_start);
            if (guidelineVerticalStart == null) break bind;
            missingId = R.id.linearLayout12;
            LinearLayout linearLayout12 = view.findViewById(R.id.linearLayout12);
            if (linearLayout12 == null) break bind;
            missingId = R.id.linear_part_2_sentence_1;
            LinearLayout linearPart2Sentence1 = view.findViewById(R.id.linear_part_2_sentence_1);
            if (linearPart2Sentence1 == null) break bind;
            missingId = R.id.linear_part_2_sentence_2;
            LinearLayout linearPart2Sentence2 = view.findViewById(R.id.linear_part_2_sentence_2);
            if (linearPart2Sentence2 == null) break bind;
            missingId = R.id.linear_part_2_sentence_3;
            LinearLayout linearPart2Sentence3 = view.findViewById(R.id.linear_part_2_sentence_3);
            if (linearPart2Sentence3 == null) break bind;
            missingId = R.id.linear_part_4_sentence_1;
            LinearLayout linearPart4Sentence1 = view.findViewById(R.id.linear_part_4_sentence_1);
            if (linearPart4Sentence1 == null) break bind;
            missingId = R.id.linear_part_4_sentence_2;
            LinearLayout linearPart4Sentence2 = view.findViewById(R.id.linear_part_4_sentence_2);
            if (linearPart4Sentence2 == null) break bind;
            missingId = R.id.message;
            TextView message = view.findViewById(R.id.message);
            if (message == null) break bind;
            missingId = R.id.txt_answer_1;
            TextView txtAnswer1 = view.findViewById(R.id.txt_answer_1);
            if (txtAnswer1 == null) break bind;
            missingId = R.id.txt_answer_2;
            TextView txtAnswer2 = view.findViewById(R.id.txt_answer_2);
            if (txtAnswer2 == null) break bind;
            missingId = R.id.txt_answer_3;
            TextView txtAnswer3 = view.findViewById(R.id.txt_answer_3);
            if (txtAnswer3 == null) break bind;
            missingId = R.id.txt_answer_4;
            TextView txtAnswer4 = view.findViewById(R.id.txt_answer_4);
            if (txtAnswer4 == null) break bind;
            missingId = R.id.txt_answer_5;
            TextView txtAnswer5 = view.findViewById(R.id.txt_answer_5);
            if (txtAnswer5 == null) break bind;
            missingId = R.id.txt_part_1_sentence_1;
            TextView txtPart1Sentence1 = view.findViewById(R.id.txt_part_1_sentence_1);
            if (txtPart1Sentence1 == null) break bind;
            missingId = R.id.txt_part_1_sentence_2;
            TextView txtPart1Sentence2 = view.findViewById(R.id.txt_part_1_sentence_2);
            if (txtPart1Sentence2 == null) break bind;
            missingId = R.id.txt_part_1_sentence_3;
            TextView txtPart1Sentence3 = view.findViewById(R.id.txt_part_1_sentence_3);
            if (txtPart1Sentence3 == null) break bind;
            missingId = R.id.txt_part_3_sentence_1;
            TextView txtPart3Sentence1 = view.findViewById(R.id.txt_part_3_sentence_1);
            if (txtPart3Sentence1 == null) break bind;
            missingId = R.id.txt_part_3_sentence_2;
            TextView txtPart3Sentence2 = view.findViewById(R.id.txt_part_3_sentence_2);
            if (txtPart3Sentence2 == null) break bind;
            missingId = R.id.txt_part_3_sentence_3;
            TextView txtPart3Sentence3 = view.findViewById(R.id.txt_part_3_sentence_3);
            if (txtPart3Sentence3 == null) break bind;
            missingId = R.id.txt_part_5_sentence_1;
            TextView txtPart5Sentence1 = view.findViewById(R.id.txt_part_5_sentence_1);
            if (txtPart5Sentence1 == null) break bind;
            missingId = R.id.txt_part_5_sentence_2;
            TextView txtPart5Sentence2 = view.findViewById(R.id.txt_part_5_sentence_2);
            if (txtPart5Sentence2 == null) break bind;
            missingId = R.id.txt_title;
            TextView txtTitle = view.findViewById(R.id.txt_title);
            if (txtTitle == null) break bind;
            // The layout root must be a ConstraintLayout or this cast throws; this line is reached
            // only when every lookup above succeeded.
            binding = new U1E3Binding((ConstraintLayout) view,
                    buttonNext, constraintAnswer1, constraintAnswer2, constraintAnswer3,
                    constraintAnswer4, constraintAnswer5, constraintNext, constraintBack,
                    guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd,
                    guidelineBoxVerticalStart, guidelineBoxVerticalStart15, guidelineHorizontalBottom,
                    guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88,
                    guidelineVerticalEnd, guidelineVerticalStart, linearLayout12,
                    linearPart2Sentence1, linearPart2Sentence2, linearPart2Sentence3, linearPart4Sentence1,
                    linearPart4Sentence2, message, txtAnswer1, txtAnswer2, txtAnswer3,
                    txtAnswer4, txtAnswer5, txtPart1Sentence1, txtPart1Sentence2, txtPart1Sentence3,
                    txtPart3Sentence1, txtPart3Sentence2, txtPart3Sentence3, txtPart5Sentence1, txtPart5Sentence2,
                    txtTitle);
            // Returning here skips the error path below, which runs only after a break.
            return binding.root;
        }
        // Turns the numeric id into its resource name, in the form package:id/name, so the
        // exception message says which view is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Only the five answer words can start a drag.
        binding.txtAnswer1.setOnLongClickListener(longClickListener);
        binding.txtAnswer2.setOnLongClickListener(longClickListener);
        binding.txtAnswer3.setOnLongClickListener(longClickListener);
        binding.txtAnswer4.setOnLongClickListener(longClickListener);
        binding.txtAnswer5.setOnLongClickListener(longClickListener);

        // The five sentence slots are the only drop targets; the word holders get no drag
        // listener, so a placed word can move between slots but cannot be dropped back into a
        // holder.
        binding.linearPart2Sentence1.setOnDragListener(dragListener);
        binding.linearPart4Sentence1.setOnDragListener(dragListener);
        binding.linearPart2Sentence2.setOnDragListener(dragListener);
        binding.linearPart4Sentence2.setOnDragListener(dragListener);
        binding.linearPart2Sentence3.setOnDragListener(dragListener);

        // Back pops this exercise off the navigation stack.
        binding.constraintBack.setOnClickListener(v -> {
            NavigationHelper.findNavController(view).navigateUp();
        });
    }

    // Define el listener para long click
    public View.OnLongClickListener longClickListener = v -> {
        // The word's tag supplies the dragged text; the tag must be a CharSequence, and a null tag
        // would throw at toString on the next line.
        ClipData.Item item = new ClipData.Item((CharSequence) v.getTag());
        // Plain text is the MIME type the slots check for in ACTION_DRAG_STARTED, so drags
        // carrying anything else are refused.
        ClipData dragData = new ClipData(v.getTag().toString(), new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN}, item);
        // The pressed view itself is passed along; the drop handler reads it back through
        // getLocalState to know which view to move.
        DragHelper.startDrag(v, dragData, v, 0, View.INVISIBLE);
        longPressedView = v;
        // Returning true consumes the long press.
        return true;
    };

    // Define el listener para drag
    public View.OnDragListener dragListener = (v, event) -> {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // Returning true here is what makes Android deliver the later events of this drag,
                // including ACTION_DROP and ACTION_DRAG_ENDED, to this slot.
                return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);

            // Hovering over a slot changes nothing on screen.
            case DragEvent.ACTION_DRAG_ENTERED:
                return true;

            case DragEvent.ACTION_DRAG_LOCATION:
                return true;

            case DragEvent.ACTION_DRAG_EXITED:
                return true;

            case DragEvent.ACTION_DROP:
                // The local state is the view that the long-press listener handed to
                // DragHelper.startDrag.
                View draggedView = (View) event.getLocalState();
                ViewGroup draggedViewParent = (ViewGroup) draggedView.getParent();
                // Detaching first is required because adding a view that still has a parent
                // throws; if the word came from another slot, that slot becomes empty again.
                draggedViewParent.removeView(draggedView);
                // A word dropped on a slot that already holds one becomes its second child, and
                // grading looks only at the first child.
                if (v instanceof LinearLayout) {
                    ((LinearLayout) v).addView(draggedView);
                    draggedView.setVisibility(View.VISIBLE);
                } else {
                    // For any other target the word is not re-added anywhere; only the last
                    // long-pressed view is made visible.
                    longPressedView.setVisibility(View.VISIBLE);
                }
                // The grading button appears only once all five slots hold at least one word;
                // nothing in this handler hides it again, so it stays visible even if a later move
                // empties a slot.
                if (binding.linearPart2Sentence1.getChildCount() >= 1 && binding.linearPart4Sentence1.getChildCount() >= 1 &&
                        binding.linearPart2Sentence2.getChildCount() >= 1 && binding.linearPart4Sentence2.getChildCount() >= 1 && binding.linearPart2Sentence3.getChildCount() >= 1) {
                    binding.constraintNext.setVisibility(View.VISIBLE);
                    binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
                    binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
                    binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                    binding.buttonNext.setVisibility(View.VISIBLE);
                    binding.buttonNext.setText("Calificar");
                    // Replaces whatever click action the button had, such as the reset action left
                    // by showRetryState, so each newly filled round is graded again.
                    binding.buttonNext.setOnClickListener(this::onQualifyClick);
                }
                // Returning true marks the drop as handled, which makes getResult true in the
                // ACTION_DRAG_ENDED that follows.
                return true;

            case DragEvent.ACTION_DRAG_ENDED:
                // ACTION_DRAG_ENDED reaches every slot that accepted the drag, so this runs once
                // per slot; the result is false when the word was released outside any slot, and
                // the word, still in its old parent, is made visible again.
                if (!event.getResult()) {
                    longPressedView.setVisibility(View.VISIBLE);
                }
                return true;

            default:
                break;
        }
        // Unlisted actions report the event as not handled.
        return false;
    };

    /**
     * Click handler for the grading button; it picks one of the two bottom-bar states.
     */
    public void onQualifyClick(View view) {
        if (allAnswersCorrect()) {
            showNextState();
        } else {
            showRetryState();
        }
    }

    public final boolean allAnswersCorrect() {
        // Una casilla vacía no puede estar correcta
        if (binding.linearPart2Sentence1.getChildCount() < 1 || binding.linearPart4Sentence1.getChildCount() < 1 ||
                binding.linearPart2Sentence2.getChildCount() < 1 || binding.linearPart4Sentence2.getChildCount() < 1 ||
                binding.linearPart2Sentence3.getChildCount() < 1) {
            return false;
        }
        // The answer key fixes one word per slot by view id: part 2 sentence 1 takes answer 1,
        // part 4 sentence 1 takes answer 4, part 2 sentence 2 takes answer 2, part 4 sentence 2
        // takes answer 5, and part 2 sentence 3 takes answer 3. For example, swapping answers 1
        // and 2 fails the first comparison, so the whole check returns false.
        return binding.linearPart2Sentence1.getChildAt(0).getId() == binding.txtAnswer1.getId() &&
                binding.linearPart4Sentence1.getChildAt(0).getId() == binding.txtAnswer4.getId() &&
                binding.linearPart2Sentence2.getChildAt(0).getId() == binding.txtAnswer2.getId() &&
                binding.linearPart4Sentence2.getChildAt(0).getId() == binding.txtAnswer5.getId() &&
                binding.linearPart2Sentence3.getChildAt(0).getId() == binding.txtAnswer3.getId();
    }

    /**
     * Success state: it uses the success colour, shows the message, and the button now navigates
     * forward instead of grading.
     */
    public final void showNextState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        binding.buttonNext.setOnClickListener(v -> {
            // The controller is found from the binding root, so this listener does not depend on
            // its own view argument.
            NavController navc = NavigationHelper.findNavController(binding.root);
            navc.navigate(R.id.action_u1E3Fragment_to_u1E4Fragment, null);
        });
    }

    /**
     * Failure state: it hides the success message and turns the button into a reset action; the
     * bar stays visible until that action runs.
     */
    public final void showRetryState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        binding.message.setVisibility(View.GONE);

        // The slots are cleared before the words are re-added, because addView throws for a view
        // that still has a parent; hiding the bar means it reappears only when the drop handler
        // sees all five slots filled again.
        binding.buttonNext.setOnClickListener(view -> {
            binding.constraintNext.setVisibility(View.GONE);
            binding.linearPart4Sentence1.removeAllViews();
            binding.linearPart2Sentence2.removeAllViews();
            binding.linearPart4Sentence2.removeAllViews();
            binding.linearPart2Sentence1.removeAllViews();
            binding.linearPart2Sentence3.removeAllViews();
            pinViewToLayout(this, binding.txtAnswer1, binding.constraintAnswer1);
            pinViewToLayout(this, binding.txtAnswer2, binding.constraintAnswer2);
            // Answers 3 and 4 go back to each other's holders: txtAnswer4 goes into
            // constraintAnswer3 and txtAnswer3 into constraintAnswer4, while the other three
            // return to the holder with their own number.
            pinViewToLayout(this, binding.txtAnswer4, binding.constraintAnswer3);
            pinViewToLayout(this, binding.txtAnswer3, binding.constraintAnswer4);
            pinViewToLayout(this, binding.txtAnswer5, binding.constraintAnswer5);
        });
    }

    /**
     * Adds the view to the holder and centres it by tying all four of its sides to the parent with
     * zero margins.
     */
    public static void pinViewToLayout(U1E3Fragment fragment, View view, ConstraintLayout constraintLayout) {
        constraintLayout.addView(view);
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning copies the constraints of every child already in the holder, so applying the set
        // keeps their positions while adding the new view's four connections.
        constraintSet.clone(constraintLayout);
        constraintSet.connect(view.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
        constraintSet.connect(view.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        constraintSet.connect(view.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0);
        constraintSet.connect(view.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        // applyTo writes the collected constraints into the children's layout parameters, so the
        // word is laid out centred on the next pass.
        constraintSet.applyTo(constraintLayout);
        constraintLayout.setConstraintSet(null);
    }


}
