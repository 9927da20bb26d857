/*
 * Runs a drag-and-drop exercise in which four options are long-pressed and dropped onto four
 * targets, and once every target holds one the title button offers grading. onCreateView inflates
 * the layout, checks that each required view exists and stores the binding that every later method
 * reads; onViewCreated then wires the long-click and drag listeners. The drag listener moves the
 * dragged view into the target and, when all four targets are filled, points the title button at
 * onCheckClicked. Grading leads either to a success state, whose button goes to the next exercise,
 * or to a retry state, whose button returns each option to its own answer container.
 */
package com.torvifen.castellaneado.cuatro.unit4.fragments.scene2;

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
import androidx.navigation.Navigation;

import app.base.BaseFragment;
import app.binding.OrderSummaryBinding;
import app.util.DragHelper;
import com.torvifen.castellaneado.cuatro.R;

public class U4S2_E3Fragment extends BaseFragment {

    /**
     * Last view that was long-pressed; the drag listener makes it visible again when a drop lands
     * outside a LinearLayout or no listener accepts the drop. It is null until the first long
     * press.
     */
    public View draggedView;
    /**
     * Set in onCreateView and read by every other method, so none of them may run before the view
     * has been created.
     */
    public OrderSummaryBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the root must be a ConstraintLayout because it
        // is cast to one when the binding is built.
        View view = inflater.inflate(R.layout.fragment_u4_s2_e3, null, false);
        // Every view of the layout is required; the first missing one is reported by its ID.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return, while id still
        // holds the ID being looked up. For example, if cl_linear is absent, id stays
        // R.id.cl_linear and no later lookup runs.
        missingId:
        {
            id = R.id.buttonNext;
            TextView buttonNext = view.findViewById(id);
            if (buttonNext == null) break missingId;
            id = R.id.cl_linear;
            ConstraintLayout clLinear = view.findViewById(id);
            if (clLinear == null) break missingId;
            id = R.id.constraint_answer_1;
            ConstraintLayout constraintAnswer1 = view.findViewById(id);
            if (constraintAnswer1 == null) break missingId;
            id = R.id.constraint_answer_2;
            ConstraintLayout constraintAnswer2 = view.findViewById(id);
            if (constraintAnswer2 == null) break missingId;
            id = R.id.constraint_answer_3;
            ConstraintLayout constraintAnswer3 = view.findViewById(id);
            if (constraintAnswer3 == null) break missingId;
            id = R.id.constraint_answer_4;
            ConstraintLayout constraintAnswer4 = view.findViewById(id);
            if (constraintAnswer4 == null) break missingId;
            id = R.id.constraint_back;
            ConstraintLayout constraintBack = view.findViewById(id);
            if (constraintBack == null) break missingId;
            id = R.id.constraint_next;
            ConstraintLayout constraintNext = view.findViewById(id);
            if (constraintNext == null) break missingId;
            id = R.id.guideline_horizontal_19;
            Guideline guidelineHorizontal19 = view.findViewById(id);
            if (guidelineHorizontal19 == null) break missingId;
            id = R.id.guideline_horizontal_29;
            Guideline guidelineHorizontal29 = view.findViewById(id);
            if (guidelineHorizontal29 == null) break missingId;
            id = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = view.findViewById(id);
            if (guidelineHorizontalBottom == null) break missingId;
            id = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = view.findViewById(id);
            if (guidelineHorizontalTop == null) break missingId;
            id = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = view.findViewById(id);
            if (guidelineVerticalEnd == null) break missingId;
            id = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = view.findViewById(id);
            if (guidelineVerticalStart == null) break missingId;
            id = R.id.ln_1;
            LinearLayout ln1 = view.findViewById(id);
            if (ln1 == null) break missingId;
            id = R.id.ln_2;
            LinearLayout ln2 = view.findViewById(id);
            if (ln2 == null) break missingId;
            id = R.id.ln_3;
            LinearLayout ln3 = view.findViewById(id);
            if (ln3 == null) break missingId;
            id = R.id.ln_4;
            LinearLayout ln4 = view.findViewById(id);
            if (ln4 == null) break missingId;
            id = R.id.ln_5;
            LinearLayout ln5 = view.findViewById(id);
            if (ln5 == null) break missingId;
            id = R.id.message;
            TextView message = view.findViewById(id);
            if (message == null) break missingId;
            id = R.id.response1;
            LinearLayout response1 = view.findViewById(id);
            if (response1 == null) break missingId;
            id = R.id.response2;
            LinearLayout response2 = view.findViewById(id);
            if (response2 == null) break missingId;
            id = R.id.response3;
            LinearLayout response3 = view.findViewById(id);
            if (response3 == null) break missingId;
            id = R.id.response4;
            LinearLayout response4 = view.findViewById(id);
            if (response4 == null) break missingId;
            id = R.id.title_conversation;
            TextView titleConversation = view.findViewById(id);
            if (titleConversation == null) break missingId;
            id = R.id.txt_answer_1;
            TextView txtAnswer1 = view.findViewById(id);
            if (txtAnswer1 == null) break missingId;
            id = R.id.txt_answer_2;
            TextView txtAnswer2 = view.findViewById(id);
            if (txtAnswer2 == null) break missingId;
            id = R.id.txt_answer_3;
            TextView txtAnswer3 = view.findViewById(id);
            if (txtAnswer3 == null) break missingId;
            id = R.id.txt_answer_4;
            TextView txtAnswer4 = view.findViewById(id);
            if (txtAnswer4 == null) break missingId;
            // Stores the binding in the field and returns its root as the fragment's view.
            return (binding = new OrderSummaryBinding((ConstraintLayout) view,
                    buttonNext, clLinear, constraintAnswer1, constraintAnswer2,
                    constraintAnswer3, constraintAnswer4, constraintBack, constraintNext,
                    guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom,
                    guidelineHorizontalTop, guidelineVerticalEnd, guidelineVerticalStart,
                    ln1, ln2, ln3, ln4,
                    ln5, message, response1, response2,
                    response3, response4, titleConversation, txtAnswer1, txtAnswer2,
                    txtAnswer3, txtAnswer4)).rootLayout;
        }
        // Reached only through a break; getResourceName turns the numeric ID into its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Throws if the view is not inside a navigation host; the controller is captured by the
        // back button's listener.
        NavController navController = Navigation.findNavController(view);

        // The title button does nothing at first; the drag listener gives it the grading action
        // once all four targets are filled.
        binding.titleText.setOnClickListener(view1 -> {

        });

        binding.backButton.setOnClickListener(v -> navController.navigateUp());

        // Any of the four options can start a drag and any of the four targets can receive it; all
        // of them share the same two listener instances.
        binding.option1.setOnLongClickListener(longClickListener);
        binding.option2.setOnLongClickListener(longClickListener);
        binding.option3.setOnLongClickListener(longClickListener);
        binding.option4.setOnLongClickListener(longClickListener);

        binding.dropTarget1.setOnDragListener(dragListener);
        binding.dropTarget2.setOnDragListener(dragListener);
        binding.dropTarget3.setOnDragListener(dragListener);
        binding.dropTarget4.setOnDragListener(dragListener);
    }

    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // The view's tag becomes both the drag text and the clip label, so each option needs a
            // non-null CharSequence tag, or the cast or the toString call throws.
            ClipData.Item item = new ClipData.Item((CharSequence) v.getTag());
            String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};
            ClipData dragData = new ClipData(v.getTag().toString(), clipDescription, item);
            // The view itself goes along with the drag; the drop handler reads it back from
            // getLocalState so it can move it.
            DragHelper.startDrag(
                    v,
                    dragData,
                    v,
                    0,
                    View.INVISIBLE
            );
            draggedView = v; // Guarda la referencia de la vista arrastrada

            // Returning true consumes the long press.
            return true;
        }
    };

    public View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // Returning true from ACTION_DRAG_STARTED is what makes a target receive the later
            // events of this drag. Only plain-text drags, as built by the long-click listener, are
            // accepted.
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
                case DragEvent.ACTION_DRAG_ENTERED:
                    return true;
                case DragEvent.ACTION_DRAG_LOCATION:
                    return true;
                case DragEvent.ACTION_DROP:
                    // The dragged view is first detached from its current parent, whether that is
                    // an answer container or another target, because a view that already has a
                    // parent cannot be added elsewhere.
                    View view = (View) event.getLocalState();
                    ViewGroup ownerView = (ViewGroup) view.getParent();
                    ownerView.removeView(view);
                    if (v instanceof LinearLayout) {
                        LinearLayout linearTarget = (LinearLayout) v;
                        // Clears the target's dotted placeholder background; the retry reset puts
                        // it back.
                        linearTarget.setBackgroundResource(0);
                        // A target that already holds an option gets the new one appended after
                        // it, and only the first child is ever checked.
                        linearTarget.addView(view);
                        linearTarget.setBackground(null);
                        view.setVisibility(View.VISIBLE);

                        binding.messageView.setVisibility(View.GONE);

                        // Once every target has a first child, the title button switches from
                        // doing nothing (or from the retry reset) to grading through
                        // onCheckClicked.
                        if (binding.dropTarget1.getChildAt(0) != null && binding.dropTarget2.getChildAt(0) != null
                                && binding.dropTarget3.getChildAt(0) != null && binding.dropTarget4.getChildAt(0) != null) {
                            //showing button
                            binding.feedbackPanel.setVisibility(View.VISIBLE);
                            binding.feedbackPanel.setBackgroundColor(
                                    ContextCompat.getColor(requireActivity(),
                                            R.color.colorNormalBackground
                                    )
                            );
                            binding.titleText.setTextColor(requireActivity().getColor(R.color.colorWhite));
                            binding.titleText.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                            binding.titleText.setVisibility(View.VISIBLE);
                            binding.titleText.setText("Calificar");
                            binding.titleText.setOnClickListener(v1 -> onCheckClicked(v1));
                        }
                    } else {
                        // A drop on a target that is not a LinearLayout only restores the
                        // visibility of the last dragged view.
                        draggedView.setVisibility(View.VISIBLE);
                    }
                    return true;
                case DragEvent.ACTION_DRAG_ENDED:
                    // getResult is false when no listener accepted the drop, so the dragged option
                    // is shown again.
                    if (!event.getResult()) {
                        draggedView.setVisibility(View.VISIBLE);
                    }
                    return true;

                case DragEvent.ACTION_DRAG_EXITED:
                    return true;
                default:
                    // Any other action is reported as not handled.
                    return false;
            }
        }
    };


    public void onCheckClicked(View view) {
        // Guards isAnswerCorrect, which calls getId on getChildAt(0) and would throw on an empty
        // target.
        if (binding.dropTarget1.getChildAt(0) == null || binding.dropTarget2.getChildAt(0) == null
                || binding.dropTarget3.getChildAt(0) == null || binding.dropTarget4.getChildAt(0) == null) {
            return;
        }
        if (isAnswerCorrect()) {
            showNextState();
        } else {
            showRetryState();
        }
    }

    /**
     * Each target accepts either of two options, compared by view ID: targets 1 and 3 take option2
     * or option4, and targets 2 and 4 take option1 or option3. For example, option4, option3,
     * option2 and option1 in targets 1 to 4 passes, while option1 in target 1 fails however the
     * rest are placed. Every target must have a first child.
     */
    public final boolean isAnswerCorrect() {
        return (binding.dropTarget1.getChildAt(0).getId() == binding.option2.getId()
                || binding.dropTarget1.getChildAt(0).getId() == binding.option4.getId())
                && (binding.dropTarget2.getChildAt(0).getId() == binding.option1.getId()
                || binding.dropTarget2.getChildAt(0).getId() == binding.option3.getId())
                && (binding.dropTarget3.getChildAt(0).getId() == binding.option2.getId()
                || binding.dropTarget3.getChildAt(0).getId() == binding.option4.getId())
                && (binding.dropTarget4.getChildAt(0).getId() == binding.option1.getId()
                || binding.dropTarget4.getChildAt(0).getId() == binding.option3.getId());
    }

    /**
     * Shows the message and the success colors, and turns the title button into a link to the next
     * exercise, replacing the grading listener.
     */
    public final void showNextState() {
        binding.messageView.setVisibility(View.VISIBLE);
        binding.feedbackPanel.setVisibility(View.VISIBLE);
        binding.feedbackPanel.setBackgroundColor(
                ContextCompat.getColor(requireActivity(),
                        R.color.colorVeryWellAndQualifyBackground
                )
        );
        binding.titleText.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.titleText.setVisibility(View.VISIBLE);
        binding.titleText.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.titleText.setText("Siguiente");
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates to the next exercise with no arguments.
                Navigation.findNavController(binding.rootLayout).navigate(R.id.action_u4S2_E3Fragment_to_u4S2_E4Fragment, null);
            }
        });
    }

    /**
     * Hides the message, shows the retry colors, and makes the title button reset the board
     * instead of grading.
     */
    public final void showRetryState() {
        binding.messageView.setVisibility(View.GONE);
        binding.feedbackPanel.setVisibility(View.VISIBLE);
        binding.feedbackPanel.setBackgroundColor(
                ContextCompat.getColor(requireActivity(),
                        R.color.colorRetryAgainBackground
                )
        );
        binding.titleText.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.titleText.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.titleText.setText("Intentalo de nuevo");
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the targets first detaches every placed option, so the addView calls
                // below do not fail on a view that still has a parent. The dotted background is
                // restored to mark each target as empty again.
                binding.dropTarget1.removeAllViews();
                binding.dropTarget1.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_dotted_lite_border));
                binding.dropTarget2.removeAllViews();
                binding.dropTarget2.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.dropTarget3.removeAllViews();
                binding.dropTarget3.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.dropTarget4.removeAllViews();
                binding.dropTarget4.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));

                // The answer containers are cleared too, so an option still sitting in one is
                // detached before being added back. Each option then returns to the container with
                // its own number.
                binding.answerContainer1.removeAllViews();
                binding.answerContainer2.removeAllViews();
                binding.answerContainer3.removeAllViews();
                binding.answerContainer4.removeAllViews();

                binding.answerContainer1.addView(binding.option1);
                binding.answerContainer2.addView(binding.option2);
                binding.answerContainer3.addView(binding.option3);
                binding.answerContainer4.addView(binding.option4);

                // Hiding the panel ends the reset; the title button keeps this reset listener
                // until the four targets are filled again and the drag listener restores grading.
                binding.feedbackPanel.setVisibility(View.GONE);
            }
        });
    }
}
