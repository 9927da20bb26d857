/*
 * Runs a sentence-ordering exercise in which eight sentence TextViews are long-pressed, dragged
 * and dropped into three LinearLayout rows. onCreateView builds the binding that every other
 * method reads. onViewCreated then attaches the long-press listener to each sentence, the drag
 * listener to each row, and a handler to the back button. Each drop moves the view into a row
 * holding fewer than four children and then calls showQualifyButton, which shows the grading
 * button once the rows hold at least 2, 3 and 3 children. Grading runs areAnswersCorrect and
 * switches the bottom panel either to a navigate-forward state or to a retry state that empties
 * the rows and returns each sentence to a fixed answer slot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import app.util.DragHelper;
import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.cuatro.databinding.FragmentU1E1Binding;

public class U1E1Fragment extends Fragment {

    /**
     * Set only in onCreateView, and every other method dereferences it, so none of them can run
     * before the view has been created.
     */
    public FragmentU1E1Binding binding;
    /**
     * The view that most recently started a drag. The drop and drag-end handling make it visible
     * again when the move does not happen. It stays null until the first long press.
     */
    public View dragSource;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent and with attachToRoot false, so the fragment machinery attaches
        // the returned root itself. The root is later cast to ConstraintLayout when the binding is
        // built, so the layout's top element must be one.
        View view = inflater.inflate(R.layout.fragment_u1_e1, null, false);
        // Every required view is looked up in turn; the first missing one ends in an exception
        int id;
        // Any lookup that returns null breaks out of this labelled block while id still holds that
        // view's ID, so the code after the block can name the missing view. The block's normal
        // path returns and never reaches the throw.
        missingId:
        {
            id = R.id.buttonNext;
            TextView buttonNext = (TextView) view.findViewById(id);
            if (buttonNext == null) {
                break missingId;
            }
            id = R.id.constraint_answer_1;
            ConstraintLayout constraintAnswer1 = (ConstraintLayout) view.findViewById(id);
            if (constraintAnswer1 == null) {
                break missingId;
            }
            id = R.id.constraint_answer_2;
            ConstraintLayout constraintAnswer2 = (ConstraintLayout) view.findViewById(id);
            if (constraintAnswer2 == null) {
                break missingId;
            }
            id = R.id.constraint_answer_3;
            ConstraintLayout constraintAnswer3 = (ConstraintLayout) view.findViewById(id);
            if (constraintAnswer3 == null) {
                break missingId;
            }
            id = R.id.constraint_answer_4;
            ConstraintLayout constraintAnswer4 = (ConstraintLayout) view.findViewById(id);
            if (constraintAnswer4 == null) {
                break missingId;
            }
            id = R.id.constraint_answer_5;
            ConstraintLayout constraintAnswer5 = (ConstraintLayout) view.findViewById(id);
            if (constraintAnswer5 == null) {
                break missingId;
            }
            id = R.id.constraint_answer_6;
            ConstraintLayout constraintAnswer6 = (ConstraintLayout) view.findViewById(id);
            if (constraintAnswer6 == null) {
                break missingId;
            }
            id = R.id.constraint_answer_7;
            ConstraintLayout constraintAnswer7 = (ConstraintLayout) view.findViewById(id);
            if (constraintAnswer7 == null) {
                break missingId;
            }
            id = R.id.constraint_answer_8;
            ConstraintLayout constraintAnswer8 = (ConstraintLayout) view.findViewById(id);
            if (constraintAnswer8 == null) {
                break missingId;
            }
            id = R.id.constraint_next;
            ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(id);
            if (constraintNext == null) {
                break missingId;
            }
            id = R.id.constraintback;
            ConstraintLayout constraintback = (ConstraintLayout) view.findViewById(id);
            if (constraintback == null) {
                break missingId;
            }
            id = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = (Guideline) view.findViewById(id);
            if (guidelineBoxHorizontalBottom == null) {
                break missingId;
            }
            id = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = (Guideline) view.findViewById(id);
            if (guidelineBoxHorizontalTop == null) {
                break missingId;
            }
            id = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = (Guideline) view.findViewById(id);
            if (guidelineBoxVerticalEnd == null) {
                break missingId;
            }
            id = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = (Guideline) view.findViewById(id);
            if (guidelineBoxVerticalStart == null) {
                break missingId;
            }
            id = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(id);
            if (guidelineHorizontalBottom == null) {
                break missingId;
            }
            id = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = (Guideline) view.findViewById(id);
            if (guidelineHorizontalTop == null) {
                break missingId;
            }
            id = R.id.guideline_horizontal_top_17;
            Guideline guidelineHorizontalTop17 = (Guideline) view.findViewById(id);
            if (guidelineHorizontalTop17 == null) {
                break missingId;
            }
            id = R.id.guideline_horizontal_top_88;
            Guideline guidelineHorizontalTop88 = (Guideline) view.findViewById(id);
            if (guidelineHorizontalTop88 == null) {
                break missingId;
            }
            id = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = (Guideline) view.findViewById(id);
            if (guidelineVerticalEnd == null) {
                break missingId;
            }
            id = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = (Guideline) view.findViewById(id);
            if (guidelineVerticalStart == null) {
                break missingId;
            }
            id = R.id.linear_1;
            LinearLayout linear1 = (LinearLayout) view.findViewById(id);
            if (linear1 == null) {
                break missingId;
            }
            id = R.id.linear_2;
            LinearLayout linear2 = (LinearLayout) view.findViewById(id);
            if (linear2 == null) {
                break missingId;
            }
            id = R.id.linear_3;
            LinearLayout linear3 = (LinearLayout) view.findViewById(id);
            if (linear3 == null) {
                break missingId;
            }
            id = R.id.linear_answer_1;
            LinearLayout linearAnswer1 = (LinearLayout) view.findViewById(id);
            if (linearAnswer1 == null) {
                break missingId;
            }
            id = R.id.linear_answer_2;
            LinearLayout linearAnswer2 = (LinearLayout) view.findViewById(id);
            if (linearAnswer2 == null) {
                break missingId;
            }
            id = R.id.message;
            TextView message = (TextView) view.findViewById(id);
            if (message == null) {
                break missingId;
            }
            id = R.id.txt_part_1_sentence_1;
            TextView txtPart1Sentence1 = (TextView) view.findViewById(id);
            if (txtPart1Sentence1 == null) {
                break missingId;
            }
            id = R.id.txt_part_1_sentence_2;
            TextView txtPart1Sentence2 = (TextView) view.findViewById(id);
            if (txtPart1Sentence2 == null) {
                break missingId;
            }
            id = R.id.txt_part_1_sentence_3;
            TextView txtPart1Sentence3 = (TextView) view.findViewById(id);
            if (txtPart1Sentence3 == null) {
                break missingId;
            }
            id = R.id.txt_part_2_sentence_1;
            TextView txtPart2Sentence1 = (TextView) view.findViewById(id);
            if (txtPart2Sentence1 == null) {
                break missingId;
            }
            id = R.id.txt_part_2_sentence_2;
            TextView txtPart2Sentence2 = (TextView) view.findViewById(id);
            if (txtPart2Sentence2 == null) {
                break missingId;
            }
            id = R.id.txt_part_2_sentence_3;
            TextView txtPart2Sentence3 = (TextView) view.findViewById(id);
            if (txtPart2Sentence3 == null) {
                break missingId;
            }
            id = R.id.txt_part_3_sentence_2;
            TextView txtPart3Sentence2 = (TextView) view.findViewById(id);
            if (txtPart3Sentence2 == null) {
                break missingId;
            }
            id = R.id.txt_part_3_sentence_3;
            TextView txtPart3Sentence3 = (TextView) view.findViewById(id);
            if (txtPart3Sentence3 == null) {
                break missingId;
            }
            id = R.id.txt_title;
            TextView txtTitle = (TextView) view.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }
            // The binding holds the root and every looked-up view, and the rest of the class
            // reaches each view through it instead of calling findViewById again.
            binding = new FragmentU1E1Binding((ConstraintLayout) view,
                    buttonNext, constraintAnswer1, constraintAnswer2, constraintAnswer3,
                    constraintAnswer4, constraintAnswer5, constraintAnswer6, constraintAnswer7,
                    constraintAnswer8, constraintNext, constraintback, guidelineBoxHorizontalBottom,
                    guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart,
                    guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17,
                    guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart,
                    linear1, linear2, linear3, linearAnswer1,
                    linearAnswer2, message, txtPart1Sentence1, txtPart1Sentence2, txtPart1Sentence3,
                    txtPart2Sentence1, txtPart2Sentence2, txtPart2Sentence3, txtPart3Sentence2,
                    txtPart3Sentence3, txtTitle);
            return binding.rootView;
        }
        // getResourceName turns id, which is the ID of the lookup that failed, into its
        // package-qualified resource name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Called after every drop. The thresholds 2, 3 and 3 match how areAnswersCorrect splits the
     * eight sentences across the rows; with counts 2, 3 and 2 the flag stays false and nothing
     * changes. The method only ever shows the panel and never hides it. Each qualifying call
     * replaces the button's click listener with a fresh one.
     */
    public final void showQualifyButton() {
        boolean allaDataFilled = false;
        if (binding.linear1.getChildCount() >= 2) {
            if (binding.linear2.getChildCount() >= 3) {
                if (binding.linear3.getChildCount() >= 3) {
                    allaDataFilled = true;
                }
            }
        }
        if (allaDataFilled) {
            binding.constraintNext.setVisibility(View.VISIBLE);
            binding.message.setVisibility(View.GONE);
            binding.constraintNext.setBackgroundColor(ContextCompat.getColor(getContext(),
                    R.color.colorNormalBackground));
            binding.buttonNext.setTextColor(getContext().getColor(R.color.colorWhite));
            binding.buttonNext.setBackground(getContext().getDrawable(R.drawable.background_very_well_asnwer));
            binding.buttonNext.setVisibility(View.VISIBLE);
            binding.buttonNext.setText("Calificar");
            // Grading happens on click rather than on drop, so sentences already in the rows can
            // still be dragged and rearranged while the button is showing.
            binding.buttonNext.setOnClickListener(v -> {
                if (areAnswersCorrect()) {
                    showNextButton();
                } else {
                    showRetryButton();
                }
            });
        }
    }

    /**
     * Repaints the bottom panel with the retry colour, drawable and text. The button's visibility
     * is left as it was, and it is visible here because this method is reached only from the
     * grading click.
     */
    public final void showRetryButton() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(getContext(),
                R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(getContext().getColor(R.color.colorWhite));
        binding.message.setVisibility(View.GONE);
        binding.buttonNext.setBackground(getContext().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        binding.message.setVisibility(View.GONE);
        binding.buttonNext.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.constraintNext.setVisibility(View.GONE);
                        // The rows are emptied first because addView needs a view that has no
                        // parent; re-adding a sentence that still sat in a row would fail.
                        binding.linear1.removeAllViews();
                        binding.linear2.removeAllViews();
                        binding.linear3.removeAllViews();
                        // Each sentence returns to a fixed slot, not to the slot it was dragged
                        // from; for example, answer slot 2 always receives part 2 of sentence 2.
                        binding.constraintAnswer1.addView(binding.txtPart1Sentence1);
                        binding.constraintAnswer2.addView(binding.txtPart2Sentence2);
                        binding.constraintAnswer3.addView(binding.txtPart2Sentence3);
                        binding.constraintAnswer4.addView(binding.txtPart2Sentence1);
                        binding.constraintAnswer5.addView(binding.txtPart1Sentence3);
                        binding.constraintAnswer6.addView(binding.txtPart3Sentence2);
                        binding.constraintAnswer7.addView(binding.txtPart3Sentence3);
                        binding.constraintAnswer8.addView(binding.txtPart1Sentence2);
                    }
                }
        );
    }

    /**
     * Reached only when areAnswersCorrect returns true. Unlike the retry state, it shows the
     * message view and sets the button to navigate forward.
     */
    public final void showNextButton() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(getContext(),
                R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(getContext().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(getContext().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        binding.buttonNext.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The nav controller is looked up from the root view, and the action is
                        // navigated with no argument bundle.
                        Navigation.findNavController(binding.rootView)
                                .navigate(R.id.action_u1E1Fragment_to_u1A2Fragment, null);
                    }
                }
        );
    }

    /**
     * The fragment lifecycle runs this after onCreateView, so binding is already set when these
     * listeners are attached.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // In this class only the eight sentence views can start a drag, and only the three rows
        // receive the drag listener; the answer slots get none.
        binding.txtPart1Sentence1.setOnLongClickListener(longClickListener);
        binding.txtPart2Sentence1.setOnLongClickListener(longClickListener);
        binding.txtPart1Sentence2.setOnLongClickListener(longClickListener);
        binding.txtPart2Sentence2.setOnLongClickListener(longClickListener);
        binding.txtPart3Sentence2.setOnLongClickListener(longClickListener);
        binding.txtPart1Sentence3.setOnLongClickListener(longClickListener);
        binding.txtPart2Sentence3.setOnLongClickListener(longClickListener);
        binding.txtPart3Sentence3.setOnLongClickListener(longClickListener);
        binding.linear1.setOnDragListener(dragListener);
        binding.linear2.setOnDragListener(dragListener);
        binding.linear3.setOnDragListener(dragListener);
        // The back handler uses the view passed to onViewCreated, which is the root that
        // onCreateView returned.
        binding.constraintback.setOnClickListener(v ->
                Navigation.findNavController(view).navigateUp()
        );
    }

    /**
     * Builds a plain-text clip from the view's tag, so each sentence view needs a non-null
     * CharSequence tag: any other type fails the cast, and a null tag fails at toString. The view
     * itself is passed as the third argument to DragHelper.startDrag, and the drop case casts
     * getLocalState back to the dragged view. Returning true consumes the long press.
     */
    public View.OnLongClickListener longClickListener = v -> {
        ClipData.Item item = new ClipData.Item((CharSequence) v.getTag());
        String[] clipData = {ClipDescription.MIMETYPE_TEXT_PLAIN};

        ClipData dragData = new ClipData(v.getTag().toString(), clipData, item);
        DragHelper.startDrag(v, dragData, v, 0, View.INVISIBLE);
        // Recorded after the drag starts so that the drop and drag-end cases can restore this
        // view's visibility.
        dragSource = v;
        return true;
    };

    /**
     * Attached to the three rows. Returning false from ACTION_DRAG_STARTED stops that row from
     * receiving further events for the drag, so only plain-text clips reach the drop case. The
     * location, entered and exited cases return true only so that the row keeps receiving events.
     */
    public View.OnDragListener dragListener = (v, event) -> {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);

            case DragEvent.ACTION_DRAG_LOCATION:
                return true;

            case DragEvent.ACTION_DRAG_ENTERED:
                return true;

            case DragEvent.ACTION_DRAG_EXITED:
                return true;

            case DragEvent.ACTION_DROP:
                // owner is the dragged view's current parent, which is either an answer slot or
                // another row. A view dropped back onto its own row, when that row has room, is
                // removed and re-added at the end.
                View view = (View) event.getLocalState();
                ViewGroup owner = (ViewGroup) view.getParent();
                if (v instanceof LinearLayout) {
                    LinearLayout container = (LinearLayout) v;
                    // A row holds at most four children. A row with 3 children takes the view and
                    // becomes 4, while a row with 4 refuses the drop and the hidden view is simply
                    // shown again where it was.
                    if (container.getChildCount() >= 4) {
                        dragSource.setVisibility(View.VISIBLE);
                    } else {
                        owner.removeView(view);
                        container.addView(view);
                        view.setVisibility(View.VISIBLE);
                    }
                } else {
                    dragSource.setVisibility(View.VISIBLE);
                }
                // Returning true marks the drop as handled even when the row was full, so
                // ACTION_DRAG_ENDED then reports a true result.
                showQualifyButton();
                return true;

            case DragEvent.ACTION_DRAG_ENDED:

                // A false result means no row handled the drop, for example because the finger was
                // lifted outside all three rows, so the hidden source is shown again in its old
                // place. Every row that accepted the drag receives this event, so this can run up
                // to three times with the same effect as running once.
                if (!event.getResult()) {
                    dragSource.setVisibility(View.VISIBLE);
                }

                return true;

            default:
                return false;
        }
    };

    /**
     * Expects row 1 to hold parts 1 and 2 of sentence 1, row 2 to hold parts 1 to 3 of sentence 2,
     * and row 3 to hold parts 1 to 3 of sentence 3, each in that order. Positions are compared by
     * view ID, except row 1's second position, which compares the view object itself. getChildAt
     * returns null for an index past the end, so a short row fails its null check instead of
     * throwing. Children beyond the checked positions are not examined.
     */
    public final boolean areAnswersCorrect() {
        boolean isCorrect = false;
        if (binding.linear1.getChildAt(0) != null
                && binding.linear1.getChildAt(0).getId() == binding.txtPart1Sentence1.getId()) {
            if (binding.linear1.getChildAt(1) != null
                    && binding.linear1.getChildAt(1) == binding.txtPart2Sentence1) {
                if (binding.linear2.getChildAt(0) != null
                        && binding.linear2.getChildAt(0).getId() == binding.txtPart1Sentence2.getId()) {
                    if (binding.linear2.getChildAt(1) != null
                            && binding.linear2.getChildAt(1).getId() == binding.txtPart2Sentence2.getId()) {
                        if (binding.linear2.getChildAt(2) != null
                                && binding.linear2.getChildAt(2).getId() == binding.txtPart3Sentence2.getId()) {
                            if (binding.linear3.getChildAt(0) != null
                                    && binding.linear3.getChildAt(0).getId() == binding.txtPart1Sentence3.getId()) {
                                if (binding.linear3.getChildAt(1) != null
                                        && binding.linear3.getChildAt(1).getId() == binding.txtPart2Sentence3.getId()) {
                                    if (binding.linear3.getChildAt(2) != null
                                            && binding.linear3.getChildAt(2).getId() == binding.txtPart3Sentence3.getId()) {
                                        isCorrect = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return isCorrect;
    }

}
