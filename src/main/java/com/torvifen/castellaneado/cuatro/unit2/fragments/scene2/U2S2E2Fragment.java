/*
 * Runs a one-item drag-and-drop question: a single draggable view is long-pressed and dropped onto
 * one of two target views, and the choice is then graded. onCreateView inflates the layout and
 * builds the binding that every other method reads, so it must finish before onViewCreated
 * attaches the listeners. The long-click listener starts a drag that carries the view's tag; the
 * shared drag listener marks the drop target as selected, hides the source and calls
 * refreshButtonState. That method shows a grade button once the draggable is hidden, and its click
 * leads to showNextState or showRetryState according to isAnswerSelected, each putting its own
 * click handler on titleText.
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

import app.binding.ImageGridBinding;

import com.torvifen.castellaneado.cuatro.R;

public class U2S2E2Fragment extends BaseFragment {

    /**
     * Assigned only in onCreateView; both listeners and every method below dereference it, so none
     * of them may run before the view has been created.
     */
    public ImageGridBinding binding;
    /**
     * The view whose long press started the last drag. The drag listener shows it again after a
     * missed drop or a drop on a non-image target.
     */
    public View draggedView;

    public View.OnLongClickListener longClickListener = view -> {
        // The tag is cast to CharSequence and toString() is called on it, so the draggable view
        // needs a non-null CharSequence tag; any other type throws ClassCastException.
        ClipData.Item item = new ClipData.Item((CharSequence) view.getTag());
        String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
        ClipData dragData = new ClipData(view.getTag().toString(),mimeTypes, item);
        View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);
        // The view itself travels as local state so that ACTION_DROP can hide it; flags 0 keep the
        // drag inside this app's window.
        view.startDragAndDrop(dragData, myShadow, view,0);
        draggedView = view;
        return true;
    };

    /**
     * One instance serves both targets; the view argument is the only thing that tells them apart.
     */
    public View.OnDragListener dragListener = (view, event) -> {
        switch(event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // Returning false would cut this target off from the rest of the drag. Drags
                // started by longClickListener always declare text/plain, so both targets accept
                // them.
                return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
            case DragEvent.ACTION_DRAG_ENTERED:
                return true;
            case DragEvent.ACTION_DRAG_LOCATION:
                return true;
            case DragEvent.ACTION_DRAG_EXITED:
                return true;
            case DragEvent.ACTION_DROP:
                // The source is taken from the drag's local state, which is the view passed to
                // startDragAndDrop.
                View sourceView = (View) event.getLocalState();
                if(view instanceof ImageView) {
                    ImageView target = (ImageView) view;
                    // The selected flag is what isAnswerSelected reads later. The background is
                    // only its visible mark, and showRetryState clears both.
                    target.setBackgroundResource(R.drawable.background_selected_answer);
                    target.setSelected(true);
                    // Hiding secondImage is the condition refreshButtonState checks before
                    // offering grading.
                    sourceView.setVisibility(View.GONE);
                } else {
                    // A drop on a non-image target records nothing and shows the source again.
                    draggedView.setVisibility(View.VISIBLE);
                }
                refreshButtonState();
                // Returning true makes getResult() report success in the ACTION_DRAG_ENDED that
                // follows.
                return true;
            case DragEvent.ACTION_DRAG_ENDED:
                // A release outside any accepting target ends with result false, so the source
                // reappears; each of the two targets runs this and sets the same visibility.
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
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated without a parent or attachment; the root is cast to ConstraintLayout below, so
        // the layout's root element must be one.
        View view = inflater.inflate(R.layout.fragment_u2_s2_e2, null, false);
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int missingId = R.id.buttonNext;
        TextView buttonNext = (TextView) view.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            // Each ID is stored before its own lookup, so a null result leaves the nesting with
            // that ID ready for the exception message.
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
                                                        missingId = R.id.image_circle_green;
                                                        ImageView imageCircleGreen = (ImageView) view.findViewById(R.id.image_circle_green);
                                                        if (imageCircleGreen != null) {
                                                            missingId = R.id.image_grandma_1;
                                                            ImageView imageGrandma1 = (ImageView) view.findViewById(R.id.image_grandma_1);
                                                            if (imageGrandma1 != null) {
                                                                missingId = R.id.message;
                                                                TextView message = (TextView) view.findViewById(R.id.message);
                                                                if (message != null) {
                                                                    missingId = R.id.title_conversation;
                                                                    TextView titleConversation = (TextView) view.findViewById(R.id.title_conversation);
                                                                    if (titleConversation != null) {
                                                                        missingId = R.id.txt_sentence_1;
                                                                        TextView txtSentence1 = (TextView) view.findViewById(R.id.txt_sentence_1);
                                                                        if (txtSentence1 != null) {
                                                                            // All seventeen views were found. They are passed by
                                                                            // position together with the root, so this order
                                                                            // must match the binding's constructor.
                                                                            this.binding = new ImageGridBinding((ConstraintLayout) view,
                                                                                    buttonNext, constraintBack, constraintLayout2, constraintNext,
                                                                                    guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom,
                                                                                    guidelineHorizontalTop, guidelineVertical50, guidelineVerticalEnd,
                                                                                    guidelineVerticalStart, imageChild1, imageCircleGreen, imageGrandma1, message,
                                                                                    titleConversation, txtSentence1);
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
        // Reached only after a lookup returned null; the remembered ID is turned into its resource
        // name for the exception.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With a single draggable, the first drop onto an image target already hides secondImage, so
     * the grade button appears straight after that drop.
     */
    public final void refreshButtonState() {
        // Hidden on every call, whether or not the grade button is then shown.
        binding.captionText.setVisibility(View.GONE);
        if (binding.secondImage.getVisibility() == View.GONE) {

            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.bottomLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
            binding.titleText.setTextColor(requireActivity().getColor(R.color.colorWhite));
            binding.titleText.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText("Calificar");
            // Replaces whatever handler titleText had; grading happens only when it is clicked.
            binding.titleText.setOnClickListener(view -> {
                // Example: a drop on firstImage selects it, giving the next state. A drop on
                // thirdImage leaves firstImage unselected, giving retry.
                if (isAnswerSelected()) {
                    showNextState();
                } else {
                    showRetryState();
                }
            });
        }
    }

    /**
     * Turns titleText into a retry control whose click undoes the drop.
     */
    public final void showRetryState() {
        binding.captionText.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.bottomLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.titleText.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.titleText.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.titleText.setText("Intentalo de nuevo");
        // This handler stays until refreshButtonState installs the grading handler again after the
        // next drop.
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.bottomLayout.setVisibility(View.GONE);

                // Both targets are cleared because the draggable may have landed on either one.
                binding.thirdImage.setSelected(false);
                binding.firstImage.setSelected(false);

                // Resource 0 removes the selected-answer background that the drop set.
                binding.thirdImage.setBackgroundResource(0);
                binding.firstImage.setBackgroundResource(0);

                // Showing secondImage again lets it be dragged anew and makes refreshButtonState
                // wait for another drop before grading.
                binding.secondImage.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Only firstImage counts as correct; a selection on thirdImage alone makes this false.
     */
    public final boolean isAnswerSelected() {
        return binding.firstImage.isSelected();
    }

    /**
     * Success state: shows captionText and turns titleText into a "Siguiente" control that moves
     * forward.
     */
    public final void showNextState() {
        binding.captionText.setVisibility(View.VISIBLE);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.bottomLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.titleText.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.titleText.setVisibility(View.VISIBLE);
        binding.titleText.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.titleText.setText("Siguiente");
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation controller is looked up from rootLayout at click time, and the
                // action leads to the third exercise of this scene.
                NavigationHelper.findNavController(binding.rootLayout).navigate(R.id.action_u2S2E2Fragment_to_u2S2E3Fragment, null);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looked up once here and captured by the back handler.
        NavController navController = NavigationHelper.findNavController(view);

        // topLayout acts as the back control and goes up the navigation stack.
        binding.topLayout.setOnClickListener(v -> navController.navigateUp());

        // secondImage is the only drag source; thirdImage and firstImage are the only drop
        // targets, and both share one listener.
        binding.secondImage.setOnLongClickListener(longClickListener);
        binding.thirdImage.setOnDragListener(dragListener);
        binding.firstImage.setOnDragListener(dragListener);
    }
}
