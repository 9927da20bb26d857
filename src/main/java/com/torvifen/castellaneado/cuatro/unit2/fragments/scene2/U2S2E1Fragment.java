/*
 * Runs a drag-and-drop exercise: two draggable views are long-pressed and dropped onto four answer
 * views, and the placement is then graded. onCreateView inflates the layout and builds the binding
 * that every other method reads, so it must finish before onViewCreated attaches the listeners.
 * The long-click listener starts a drag that carries the view's tag and records the view in
 * draggedView. The shared drag listener marks the drop target as selected, hides the source and
 * calls refreshButtonState. Once both draggables are hidden, a grade button appears; its click
 * leads to showNextState or showRetryState according to areBothSelected, and each of those puts
 * its own click handler on the same button.
 */
package com.torvifen.castellaneado.cuatro.unit2.fragments.scene2;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;

import androidx.core.content.ContextCompat;

import app.util.NavigationHelper;
import app.base.BaseFragment;

import app.binding.U2S2E1FragmentBinding;

import com.torvifen.castellaneado.cuatro.R;

public class U2S2E1Fragment extends BaseFragment {

    /**
     * Assigned only in onCreateView; both listeners and every method below dereference it, so none
     * of them may run before the view has been created.
     */
    public U2S2E1FragmentBinding binding;
    /**
     * The last view whose long press started a drag. The drag listener shows it again when a drop
     * misses or lands on a non-image target; it is never cleared.
     */
    public View draggedView;

    public View.OnLongClickListener longClickListener = view -> {
        // The tag is cast to CharSequence here and toString() is called on it below, so each
        // draggable view needs a non-null CharSequence tag; a tag of another type throws
        // ClassCastException.
        ClipData.Item item = new ClipData.Item((CharSequence) view.getTag());
        String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
        ClipData dragData = new ClipData(view.getTag().toString(),mimeTypes, item);
        View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);
        // Passing the view as local state lets ACTION_DROP get the exact source through
        // getLocalState(); flags 0 keep the drag inside this app's window.
        view.startDragAndDrop(dragData, myShadow, view,0);
        draggedView = view;
        return true;
    };

    /**
     * One instance serves all four answer views, so the only thing that tells targets apart is the
     * view argument.
     */
    public View.OnDragListener dragListener = (view, event) -> {
        switch(event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // A target that returns false here gets no further events for this drag, including
                // the drop; every drag started by longClickListener declares text/plain, so every
                // target accepts it.
                return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
            case DragEvent.ACTION_DRAG_ENTERED:
                // Entering, moving over and leaving a target are accepted with no visual feedback.
                return true;
            case DragEvent.ACTION_DRAG_LOCATION:
                return true;
            case DragEvent.ACTION_DRAG_EXITED:
                return true;
            case DragEvent.ACTION_DROP:
                // The source comes from the drag's local state; for drags started by
                // longClickListener it is the same view as draggedView.
                View sourceView = (View) event.getLocalState();
                if(view instanceof ImageView) {
                    ImageView target = (ImageView) view;
                    // The selected flag is what areBothSelected reads later. The background is
                    // only its visible mark, and showRetryState clears both.
                    target.setBackgroundResource(R.drawable.background_selected_answer);
                    target.setSelected(true);
                    // Hiding the source is the signal refreshButtonState waits for: grading
                    // becomes possible only when both draggables are GONE.
                    sourceView.setVisibility(View.GONE);
                } else {
                    // A drop on a non-image target records no answer and leaves the source
                    // visible.
                    draggedView.setVisibility(View.VISIBLE);
                }
                // Runs after every drop, including the first of the two, so it must handle the
                // case where one draggable is still visible.
                refreshButtonState();
                // Returning true makes getResult() report success in the ACTION_DRAG_ENDED that
                // follows.
                return true;
            case DragEvent.ACTION_DRAG_ENDED:
                // A drag released where no target accepts it ends with result false, so the source
                // is shown again. This event reaches every target that accepted
                // ACTION_DRAG_STARTED, so the same call can repeat up to four times with the same
                // effect.
                if (!event.getResult()) {
                    draggedView.setVisibility(View.VISIBLE);
                }
                return true;
            default:
                break;
        }
        // Any other action is reported as not handled.
        return false;
    };

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the view returned from onCreateView is what
        // the fragment displays. The root is cast to ConstraintLayout below, so the layout's root
        // element must be one.
        View view = inflater.inflate(R.layout.fragment_u2_s2_e1, null, false);
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int missingId = R.id.buttonNext;
        TextView buttonNext = (TextView) view.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            // Each ID is stored before its own lookup, so a null result drops out of the nesting
            // with that ID ready for the exception message.
            missingId = R.id.constraint_back;
            ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(R.id.constraint_back);
            if (constraintBack != null) {
                missingId = R.id.constraintLayout2;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(R.id.constraintLayout2);
                if (constraintLayout2 != null) {
                    missingId = R.id.constraint_next;
                    ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(R.id.constraint_next);
                    if (constraintNext != null) {
                        missingId = R.id.guideline_horizontal_19;
                        Guideline guidelineHorizontal19 = (Guideline) view.findViewById(R.id.guideline_horizontal_19);
                        if (guidelineHorizontal19 != null) {
                            missingId = R.id.guideline_horizontal_29;
                            Guideline guidelineHorizontal29 = (Guideline) view.findViewById(R.id.guideline_horizontal_29);
                            if (guidelineHorizontal29 != null) {
                                missingId = R.id.guideline_horizontal_bottom;
                                Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_horizontal_bottom);
                                if (guidelineHorizontalBottom != null) {
                                    missingId = R.id.guideline_horizontal_top;
                                    Guideline guidelineHorizontalTop = (Guideline) view.findViewById(R.id.guideline_horizontal_top);
                                    if (guidelineHorizontalTop != null) {
                                        missingId = R.id.guideline_vertical_50;
                                        Guideline guidelineVertical50 = (Guideline) view.findViewById(R.id.guideline_vertical_50);
                                        if (guidelineVertical50 != null) {
                                            missingId = R.id.guideline_vertical_end;
                                            Guideline guidelineVerticalEnd = (Guideline) view.findViewById(R.id.guideline_vertical_end);
                                            if (guidelineVerticalEnd != null) {
                                                missingId = R.id.guideline_vertical_start;
                                                Guideline guidelineVerticalStart = (Guideline) view.findViewById(R.id.guideline_vertical_start);
                                                if (guidelineVerticalStart != null) {
                                                    missingId = R.id.image_child_1;
                                                    ImageView imageChild1 = (ImageView) view.findViewById(R.id.image_child_1);
                                                    if (imageChild1 != null) {
                                                        missingId = R.id.image_child_2;
                                                        ImageView imageChild2 = (ImageView) view.findViewById(R.id.image_child_2);
                                                        if (imageChild2 != null) {
                                                            missingId = R.id.image_circle_green;
                                                            ImageView imageCircleGreen = (ImageView) view.findViewById(R.id.image_circle_green);
                                                            if (imageCircleGreen != null) {
                                                                missingId = R.id.image_circle_red;
                                                                ImageView imageCircleRed = (ImageView) view.findViewById(R.id.image_circle_red);
                                                                if (imageCircleRed != null) {
                                                                    missingId = R.id.image_grandma_1;
                                                                    ImageView imageGrandma1 = (ImageView) view.findViewById(R.id.image_grandma_1);
                                                                    if (imageGrandma1 != null) {
                                                                        missingId = R.id.image_grandma_2;
                                                                        ImageView imageGrandma2 = (ImageView) view.findViewById(R.id.image_grandma_2);
                                                                        if (imageGrandma2 != null) {
                                                                            missingId = R.id.message;
                                                                            TextView message = (TextView) view.findViewById(R.id.message);
                                                                            if (message != null) {
                                                                                missingId = R.id.textView10;
                                                                                TextView textView10 = (TextView) view.findViewById(R.id.textView10);
                                                                                if (textView10 != null) {
                                                                                    missingId = R.id.title_conversation;
                                                                                    TextView titleConversation = (TextView) view.findViewById(R.id.title_conversation);
                                                                                    if (titleConversation != null) {
                                                                                        missingId = R.id.txt_sentence_1;
                                                                                        TextView txtSentence1 = (TextView) view.findViewById(R.id.txt_sentence_1);
                                                                                        if (txtSentence1 != null) {
                                                                                            // Reached only when all twenty-one views were found.
                                                                                            // They are passed by position together with the
                                                                                            // root, so this order must match the binding's
                                                                                            // constructor.
                                                                                            this.binding = new U2S2E1FragmentBinding((ConstraintLayout) view,
                                                                                                    buttonNext, constraintBack, constraintLayout2, constraintNext,
                                                                                                    guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom,
                                                                                                    guidelineHorizontalTop, guidelineVertical50, guidelineVerticalEnd,
                                                                                                    guidelineVerticalStart, imageChild1, imageChild2, imageCircleGreen, imageCircleRed,
                                                                                                    imageGrandma1, imageGrandma2, message, textView10, titleConversation,
                                                                                                    txtSentence1);
                                                                                            // The only successful exit; any missing view falls
                                                                                            // through to the throw below.
                                                                                            return binding.rootLayout;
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
        // Reached only after a lookup returned null. getResourceName turns the remembered ID into
        // a readable name for the exception.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Example: after the first drop, firstChild is GONE but secondChild is not, so only
     * constraintNext is hidden. After the second drop both are GONE and the grade button is shown.
     */
    public final void refreshButtonState() {
        // Hidden on every call, whether or not the grade button is shown afterwards.
        binding.constraintNext.setVisibility(View.GONE);
        if (binding.firstChild.getVisibility() == View.GONE && binding.secondChild.getVisibility() == View.GONE) {

            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.bottomLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
            binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
            binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            binding.buttonNext.setVisibility(View.VISIBLE);
            binding.buttonNext.setText("Calificar");
            // Replaces whatever handler buttonNext had; grading happens only when the button is
            // clicked, never on the drop itself.
            binding.buttonNext.setOnClickListener(view -> {
                // Example: children dropped on thirdAnswer and secondAnswer give true and the next
                // state. Both dropped on thirdAnswer leave secondAnswer unselected, which leads to
                // retry.
                if (areBothSelected()) {
                    showNextState();
                } else {
                    showRetryState();
                }
            });
        }
    }

    /**
     * Turns the same button into a retry control; its click undoes every drop so the exercise can
     * be done again.
     */
    public final void showRetryState() {
        binding.constraintNext.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.bottomLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        // This handler stays on buttonNext until refreshButtonState puts the grading handler back
        // after the next two drops.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.bottomLayout.setVisibility(View.GONE);

                // All four targets are cleared, not only the two that are graded, because a child
                // may have landed on any of them.
                binding.thirdAnswer.setSelected(false);
                binding.fourthAnswer.setSelected(false);
                binding.secondAnswer.setSelected(false);
                binding.firstAnswer.setSelected(false);

                // Resource 0 removes the selected-answer background that the drop set.
                binding.thirdAnswer.setBackgroundResource(0);
                binding.fourthAnswer.setBackgroundResource(0);
                binding.secondAnswer.setBackgroundResource(0);
                binding.firstAnswer.setBackgroundResource(0);

                // Making both children visible again makes refreshButtonState wait for two new
                // drops before offering grading.
                binding.secondChild.setVisibility(View.VISIBLE);
                binding.firstChild.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Only thirdAnswer and secondAnswer are checked. With two draggables, a child placed on
     * firstAnswer or fourthAnswer leaves one of these unselected, so the result is false.
     */
    public final boolean areBothSelected() {
        return binding.thirdAnswer.isSelected() && binding.secondAnswer.isSelected();
    }

    /**
     * Success state: shows constraintNext and turns the button into a "Siguiente" control that
     * moves on to the next exercise.
     */
    public final void showNextState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.bottomLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation controller is looked up from rootLayout at click time, and the
                // action leads to the second exercise of this scene.
                NavigationHelper.findNavController(binding.rootLayout).navigate(R.id.action_u2S2E1Fragment_to_u2S2E2Fragment, null);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looked up once here and captured by the back handler.
        NavController navController = NavigationHelper.findNavController(view);

        // Back goes up the navigation stack rather than to a fixed destination.
        binding.constraintBack.setOnClickListener(v -> navController.navigateUp());

        // Only the two children start drags and only the four answers accept drops; each group
        // shares one listener instance.
        binding.firstChild.setOnLongClickListener(longClickListener);
        binding.secondChild.setOnLongClickListener(longClickListener);
        binding.thirdAnswer.setOnDragListener(dragListener);
        binding.fourthAnswer.setOnDragListener(dragListener);
        binding.secondAnswer.setOnDragListener(dragListener);
        binding.firstAnswer.setOnDragListener(dragListener);
    }
}
