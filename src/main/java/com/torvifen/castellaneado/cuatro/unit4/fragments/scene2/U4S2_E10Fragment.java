/*
 * Runs a drag-and-drop matching exercise in which four answer labels are long-pressed and dropped
 * into four drop rows, and a grading button appears once every row holds a label. onCreateView
 * inflates the layout, checks that each required view exists and builds the binding that all other
 * methods read, so it must run before anything else. onViewCreated then attaches navigation,
 * long-press and drag listeners to that binding. The long-press listener starts a drag and records
 * the label in draggedView, and the drag listener moves the label into the row it lands on. The
 * title button's click handler is then replaced as the exercise moves from filling to grading and
 * on to retrying or finishing.
 */
package com.torvifen.castellaneado.cuatro.unit4.fragments.scene2;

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
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.binding.PaymentSummaryBinding;
import app.util.DragHelper;
import app.util.NavigationHelper;
import com.torvifen.castellaneado.cuatro.R;

public class U4S2_E10Fragment extends BaseFragment {
    //region variables
    public PaymentSummaryBinding binding;
    /**
     * Label most recently long-pressed; the drag listener uses it to make the label visible again
     * when a drop lands outside a LinearLayout row or the drag ends without any accepted drop.
     */
    public View draggedView;
    //endregion

    //region onClickListeners
    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        // Shared by all four answer labels, which are registered in onViewCreated; it turns a long
        // press into a plain-text drag that carries the label's tag.
        @Override
        public boolean onLongClick(View view) {
            // The label's tag must be a CharSequence, because the cast here and the toString call
            // below both rely on it; a null tag would fail on toString.
            ClipData.Item item = new ClipData.Item(
                    (CharSequence) view.getTag()
            );
            String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
            // The plain-text MIME type set here is what ACTION_DRAG_STARTED checks for, so
            // changing it would make every drop row refuse the drag.
            ClipData data = new ClipData(
                    view.getTag().toString(),
                    mimeTypes,
                    item
            );

            // The pressed view is passed as the third argument and is read back through
            // getLocalState() on drop, so that argument must stay the dragged label itself.
            DragHelper.startDrag(view, data, view, 0, View.INVISIBLE);

            // Stored after the drag starts so the drop and drag-ended cases can restore this
            // label's visibility.
            draggedView = view;

            // Returning true consumes the long press, so no click is also delivered to the label.
            return true;
        }
    };

    /**
     * Shared by the four drop rows, which are registered in onViewCreated; it moves the dropped
     * label into the target row and checks whether all rows are filled.
     */
    public View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View view, DragEvent event) {
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // A row that returns false here gets no further events for this drag, so only
                    // plain-text drags started by longClickListener are accepted.
                    return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
                case DragEvent.ACTION_DRAG_LOCATION:
                // These events need no visual response, but returning true keeps the row listening
                // for the drag.
                case DragEvent.ACTION_DRAG_ENTERED:
                case DragEvent.ACTION_DRAG_EXITED:
                    return true;
                case DragEvent.ACTION_DROP:
                    // This local variable shadows the draggedView field; the field is reached
                    // through U4S2_E10Fragment.this below.
                    View draggedView = (View) event.getLocalState(); // Vista arrastrada

                    ((ViewGroup) draggedView.getParent()).removeView(draggedView);


                    // The label leaves its previous parent before this check, whether that parent
                    // was its answer container or another drop row, so a label dropped on an
                    // already-filled row ends up as a second child while getChildAt(0) keeps
                    // pointing at the first.
                    if (view instanceof LinearLayout) {
                        LinearLayout targetRow = (LinearLayout) view;
                        // Clearing the background removes the dotted border that marks an empty
                        // row; the retry handler puts it back.
                        targetRow.setBackgroundResource(0);


                        targetRow.addView(draggedView);
                        targetRow.setBackground(null);

                        // Made visible again here because the drop case restores visibility for a
                        // successful drop.
                        draggedView.setVisibility(View.VISIBLE);


                        //region validate
                        binding.successMessage.setVisibility(View.GONE);


                        // Only checks that every row has at least one child, not whether the
                        // placement is right; that is decided later by areAnswersCorrect when the
                        // learner taps the button.
                        if ((binding.dropRow1.getChildAt(0) != null && binding.dropRow2.getChildAt(0) != null && binding.dropRow3.getChildAt(0) != null && binding.dropRow4.getChildAt(0) != null)

                        ) {
                            // The panel keeps its normal background at this point, and the success
                            // message hidden above stays hidden until grading succeeds.
                            binding.feedbackPanel.setVisibility(View.VISIBLE);
                            binding.feedbackPanel
                                    .setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
                            binding.titleText
                                    .setTextColor(requireActivity().getColor(R.color.colorWhite));
                            binding.titleText
                                    .setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                            binding.titleText.setVisibility(View.VISIBLE);
                            binding.titleText.setText("Calificar");
                            // Replaces the click handler set in onViewCreated, so from now on
                            // tapping the title grades the answer instead of closing the activity.
                            binding.titleText.setOnClickListener((v) -> onQualifyClick(v));
                        }
                        //endregion
                    } else {
                        // This non-LinearLayout branch only restores the field's view visibility
                        // and does not re-add it anywhere.
                        U4S2_E10Fragment.this.draggedView.setVisibility(View.VISIBLE);

                    }


                    // Returning true makes event.getResult() true in the later ACTION_DRAG_ENDED
                    // event.
                    return true;
                case DragEvent.ACTION_DRAG_ENDED:
                    // ACTION_DRAG_ENDED is sent to every row that accepted the drag, so this can
                    // run four times for one drag; when no listener accepted the drop, for example
                    // when the label is released outside the rows, the label reappears where it
                    // was.
                    if (!event.getResult()) {
                        U4S2_E10Fragment.this.draggedView.setVisibility(View.VISIBLE);
                    }

                    return true;
                default:
                    break;
            }
            // Reached only for drag actions not listed above.
            return false;
        }
    };
    //endregion

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent and not attached; the fragment machinery adds the returned root
        // itself, and the root's own XML layout params are not applied without a parent.
        View view = inflater.inflate(R.layout.fragment_u4_s2_e10, null, false);

        // Each lookup reuses id so that a missing view fails at once with its resource name in the
        // message, rather than as a later null dereference.
        int id = R.id.buttonNext;
        TextView buttonNext = view.findViewById(id);
        if (buttonNext == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        // The four card containers, the linear container and the answer containers are looked up
        // the same way; each must exist in the layout.
        id = R.id.cl_1;
        ConstraintLayout cl_1 = view.findViewById(id);
        if (cl_1 == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.cl_2;
        ConstraintLayout cl_2 = view.findViewById(id);
        if (cl_2 == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.cl_3;
        ConstraintLayout cl_3 = view.findViewById(id);
        if (cl_3 == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.cl_4;
        ConstraintLayout cl_4 = view.findViewById(id);
        if (cl_4 == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.cl_linear;
        ConstraintLayout clLinear = view.findViewById(id);
        if (clLinear == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.constraint_answer_1;
        ConstraintLayout constraintAnswer_1 = view.findViewById(id);
        if (constraintAnswer_1 == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.constraint_answer_2;
        ConstraintLayout constraintAnswer_2 = view.findViewById(id);
        if (constraintAnswer_2 == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.constraint_answer_3;
        ConstraintLayout constraintAnswer_3 = view.findViewById(id);
        if (constraintAnswer_3 == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.constraint_answer_4;
        ConstraintLayout constraintAnswer_4 = view.findViewById(id);
        if (constraintAnswer_4 == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.constraint_back;
        ConstraintLayout constraintBack = view.findViewById(id);
        if (constraintBack == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.constraint_next;
        ConstraintLayout constraintNext = view.findViewById(id);
        if (constraintNext == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        // Guidelines are fetched only so they can be passed into the binding; nothing else in this
        // class uses them.
        id = R.id.guideline_box_horizontal_bottom;
        Guideline guidelineBoxHorizontalBottom = view.findViewById(id);
        if (guidelineBoxHorizontalBottom == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.guideline_box_horizontal_top;
        Guideline guidelineBoxHorizontalTop = view.findViewById(id);
        if (guidelineBoxHorizontalTop == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.guideline_box_vertical_end;
        Guideline guidelineBoxVerticalEnd = view.findViewById(id);
        if (guidelineBoxVerticalEnd == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.guideline_box_vertical_start;
        Guideline guidelineBoxVerticalStart = view.findViewById(id);
        if (guidelineBoxVerticalStart == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.guideline_horizontal_19;
        Guideline guideline_horizontal_19 = view.findViewById(id);
        if (guideline_horizontal_19 == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.guideline_horizontal_29;
        Guideline guideline_horizontal_29 = view.findViewById(id);
        if (guideline_horizontal_29 == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.guideline_horizontal_bottom;
        Guideline guidelineHorizontalBottom = view.findViewById(id);
        if (guidelineHorizontalBottom == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.guideline_horizontal_top;
        Guideline guidelineHorizontalTop = view.findViewById(id);
        if (guidelineHorizontalTop == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.guideline_vertical_end;
        Guideline guidelineVerticalEnd = view.findViewById(id);
        if (guidelineVerticalEnd == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.guideline_vertical_mid;
        Guideline guidelineVerticalMid = view.findViewById(id);
        if (guidelineVerticalMid == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.guideline_vertical_start;
        Guideline guidelineVerticalStart = view.findViewById(id);
        if (guidelineVerticalStart == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        // The card images and titles, the two linear layouts and the response rows below follow
        // the same lookup-or-throw pattern.
        id = R.id.img_crd_1;
        ImageView img_crd_1 = view.findViewById(id);
        if (img_crd_1 == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.img_crd_2;
        ImageView img_crd_2 = view.findViewById(id);
        if (img_crd_2 == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.img_crd_3;
        ImageView img_crd_3 = view.findViewById(id);
        if (img_crd_3 == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.img_crd_4;
        ImageView img_crd_4 = view.findViewById(id);
        if (img_crd_4 == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.lnImages;
        LinearLayout lnImages = view.findViewById(id);
        if (lnImages == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.lnResponses;
        LinearLayout lnResponses = view.findViewById(id);
        if (lnResponses == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.message;
        TextView message = view.findViewById(id);
        if (message == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.response1;
        LinearLayout response1 = view.findViewById(id);
        if (response1 == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.response2;
        LinearLayout response2 = view.findViewById(id);
        if (response2 == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.response3;
        LinearLayout response3 = view.findViewById(id);
        if (response3 == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.response4;
        LinearLayout response4 = view.findViewById(id);
        if (response4 == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.title_conversation;
        TextView titleConversation = view.findViewById(id);
        if (titleConversation == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.title_crd_1;
        TextView title_crd_1 = view.findViewById(id);
        if (title_crd_1 == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.title_crd_2;
        TextView title_crd_2 = view.findViewById(id);
        if (title_crd_2 == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.title_crd_3;
        TextView title_crd_3 = view.findViewById(id);
        if (title_crd_3 == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.title_crd_4;
        TextView title_crd_4 = view.findViewById(id);
        if (title_crd_4 == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.txt_answer_1;
        TextView txt_answer_1 = view.findViewById(id);
        if (txt_answer_1 == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.txt_answer_2;
        TextView txt_answer_2 = view.findViewById(id);
        if (txt_answer_2 == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.txt_answer_3;
        TextView txt_answer_3 = view.findViewById(id);
        if (txt_answer_3 == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.txt_answer_4;
        TextView txt_answer_4 = view.findViewById(id);
        if (txt_answer_4 == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        id = R.id.txt_title;
        TextView txtTitle = view.findViewById(id);
        if (txtTitle == null) {
            String nameResourceID = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(nameResourceID));
        }

        // The root is cast to ConstraintLayout, so the layout's top element must be one; the
        // binding is stored in the field before returning because every listener reads it.
        binding = new PaymentSummaryBinding(
                (ConstraintLayout) view,
                buttonNext,
                cl_1,
                cl_2,
                cl_3,
                cl_4,
                clLinear,
                constraintAnswer_1,
                constraintAnswer_2,
                constraintAnswer_3,
                constraintAnswer_4,
                constraintBack,
                constraintNext,
                guidelineBoxHorizontalBottom,
                guidelineBoxHorizontalTop,
                guidelineBoxVerticalEnd,
                guidelineBoxVerticalStart,
                guideline_horizontal_19,
                guideline_horizontal_29,
                guidelineHorizontalBottom,
                guidelineHorizontalTop,
                guidelineVerticalEnd,
                guidelineVerticalMid,
                guidelineVerticalStart,
                img_crd_1,
                img_crd_2,
                img_crd_3,
                img_crd_4,
                lnImages,
                lnResponses,
                message,
                response1,
                response2,
                response3,
                response4,
                titleConversation,
                title_crd_1,
                title_crd_2,
                title_crd_3,
                title_crd_4,
                txt_answer_1,
                txt_answer_2,
                txt_answer_3,
                txt_answer_4,
                txtTitle
        );

        // Returns the same view that was inflated, now held by the binding.
        return this.binding.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The controller is captured by the back-button lambda below, so it is looked up once from
        // this fragment's view.
        NavController navController = NavigationHelper.findNavController(view);
        // Until all four rows are filled, tapping the title closes the activity; the drop handler
        // later replaces this listener.
        binding.titleText.setOnClickListener((v) -> requireActivity().finish());
        binding.backButton.setOnClickListener((v) -> navController.navigateUp());

        // All four labels share one long-press listener, and what is dragged is told apart only by
        // the view itself, through its tag and the local state.
        binding.answerLabel1.setOnLongClickListener(this.longClickListener);
        binding.answerLabel2.setOnLongClickListener(this.longClickListener);
        binding.answerLabel3.setOnLongClickListener(this.longClickListener);
        binding.answerLabel4.setOnLongClickListener(this.longClickListener);
        // Only these four rows receive drops; a drop anywhere else leaves getResult() false and
        // the label reappears in place.
        binding.dropRow1.setOnDragListener(this.dragListener);
        binding.dropRow2.setOnDragListener(this.dragListener);
        binding.dropRow3.setOnDragListener(this.dragListener);
        binding.dropRow4.setOnDragListener(this.dragListener);
    }

    /**
     * Compares the first child of each row with the expected label by view id, so the labels must
     * have distinct ids.
     */
    public final boolean areAnswersCorrect() {
        // A slot can be emptied again by dragging its label into another slot
        if (binding.dropRow1.getChildAt(0) == null || binding.dropRow2.getChildAt(0) == null
                || binding.dropRow3.getChildAt(0) == null || binding.dropRow4.getChildAt(0) == null) {
            return false;
        }
        // The expected pairing is row 1 with label 2, row 2 with label 3, row 3 with label 4 and
        // row 4 with label 1; for example, swapping labels 2 and 3 makes the first comparison fail
        // and the method return false.
        return binding.dropRow1.getChildAt(0).getId() == binding.answerLabel2.getId()
                && binding.dropRow2.getChildAt(0).getId() == binding.answerLabel3.getId()
                && binding.dropRow3.getChildAt(0).getId() == binding.answerLabel4.getId()
                && binding.dropRow4.getChildAt(0).getId() == binding.answerLabel1.getId();
    }

    /**
     * Called only from the title button once all four rows are filled, and it switches the panel
     * to either the success state or the retry state.
     */
    public void onQualifyClick(View v) {
        if (areAnswersCorrect()) {
            showNextState();
        } else {
            showRetryState();
        }
    }

    /**
     * Shows the retry styling and sets a click handler that resets the exercise to its starting
     * layout.
     */
    public final void showRetryState() {
        binding.successMessage.setVisibility(View.GONE);
        binding.feedbackPanel.setVisibility(View.VISIBLE);
        binding.feedbackPanel
                .setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.titleText
                .setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.titleText
                .setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.titleText.setText("Intentalo de nuevo");
        // This handler stays on the title after the reset, until the next drop that fills all four
        // rows replaces it with the grading handler.
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete the values
                binding.dropRow1.removeAllViews();
                // Emptying each row detaches its labels and restores the dotted border that was
                // cleared on drop.
                binding.dropRow1.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_dotted_lite_border));
                binding.dropRow2.removeAllViews();
                binding.dropRow2.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.dropRow3.removeAllViews();
                binding.dropRow3.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.dropRow4.removeAllViews();
                binding.dropRow4.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));

                // Add labels of the values
                binding.answerContainer1.removeAllViews();
                // The containers are emptied as well, because a label that was never dragged is
                // still inside its container and adding it a second time would throw.
                binding.answerContainer2.removeAllViews();
                binding.answerContainer3.removeAllViews();
                binding.answerContainer4.removeAllViews();

                // These additions work only because every label was detached just above, either
                // from its row or from its container, so none still has a parent.
                binding.answerContainer1.addView(binding.answerLabel1);
                binding.answerContainer2.addView(binding.answerLabel2);
                binding.answerContainer3.addView(binding.answerLabel3);
                binding.answerContainer4.addView(binding.answerLabel4);

                // Hiding the panel returns the screen to the filling state, with the success
                // message already hidden when this state was entered.
                binding.feedbackPanel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shown when areAnswersCorrect returns true; it reveals the success message and turns the
     * title into a button that leaves the exercise.
     */
    public final void showNextState() {
        binding.successMessage.setVisibility(View.VISIBLE);
        binding.feedbackPanel.setVisibility(View.VISIBLE);
        binding.feedbackPanel
                .setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.titleText
                .setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.titleText.setVisibility(View.VISIBLE);
        binding.titleText
                .setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.titleText.setText("Siguiente");

        // Replaces the grading handler, so a second tap cannot grade again and instead closes the
        // activity.
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().finish();
            }
        });
    }
}
