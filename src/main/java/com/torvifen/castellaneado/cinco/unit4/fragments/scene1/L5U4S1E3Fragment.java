/*
 * Runs a drag-and-drop matching exercise in which five answer views can be long-pressed and
 * dragged into five drop slots, and a grading button appears once every slot holds a view.
 * onCreateView looks up each required view and packs them into an InvoiceBinding stored in the
 * binding field. Every listener and state method reads that field, so onCreateView must succeed
 * before onViewCreated or any drag runs. The long-press listener records the dragged view, and the
 * drag listener moves it into a slot and then calls updateCheckButton. The title view's click
 * handler is swapped from navigation to grading, and then to retry or next, depending on what
 * isAnswerCorrect returns.
 */
package com.torvifen.castellaneado.cinco.unit4.fragments.scene1;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.binding.InvoiceBinding;
import app.util.DragHelper;
import app.util.NavigationHelper;
import com.torvifen.castellaneado.cuatro.R;

/**
 * Keeps its view references in binding and its drag state in draggedView, and the listener fields
 * below read these per-instance fields when they fire.
 */
public class L5U4S1E3Fragment extends BaseFragment {

    /**
     * Assigned only in onCreateView and read by every later method, so any of them would fail on a
     * null binding if that lookup threw.
     */
    public InvoiceBinding binding;
    /**
     * Holds the view whose long press started the most recent drag. The drag listener uses it to
     * make the view visible again when a drop fails or lands outside a LinearLayout.
     */
    public View draggedView;

    // Long press listener
    public View.OnLongClickListener longClickListener = v -> {
        // The tag is cast to CharSequence, so each draggable view needs a text tag; a null tag
        // would make the toString call on the next line throw.
        ClipData.Item item = new ClipData.Item((CharSequence) v.getTag());
        // Declares the clip as plain text, which is the only MIME type ACTION_DRAG_STARTED accepts
        // below, so the slots ignore any other kind of drag.
        String[] clipDescription = {"text/plain"};
        ClipData dragData = new ClipData(v.getTag().toString(), clipDescription, item);

        // Passes the view itself as the local state, which the ACTION_DROP branch reads back to
        // know which view to move.
        DragHelper.startDrag(v, dragData, v, 0, View.INVISIBLE);

        // Stored so the ENDED branch and the non-LinearLayout DROP branch can restore the view's
        // visibility.
        draggedView = v;

        // Returning true marks the long press as consumed.
        return true;
    };

    // Drag & drop listener
    public View.OnDragListener dragListener = (View v, DragEvent event) -> {
        // Returning false from ACTION_DRAG_STARTED tells the framework this view wants no further
        // events for the current drag, while returning true for the other actions keeps the slot
        // receiving them.
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                ClipDescription cD = event.getClipDescription();

                // Revisamos y nos aseguramos que se trata de texto
                // para arrastrar y soltar
                return (cD.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN));
            // Entering, moving over and leaving a slot need no visual change, but each must still
            // return true.
            case DragEvent.ACTION_DRAG_ENTERED:
                return true;
            case DragEvent.ACTION_DRAG_LOCATION:
                return true;
            case DragEvent.ACTION_DRAG_EXITED:
                return true;
            case DragEvent.ACTION_DROP:
                // The local state is the view that the long-press listener handed to
                // DragHelper.startDrag.
                View dragView = (View) event.getLocalState();
                // The dragged view must leave its current parent before it can be added to a slot,
                // because a view can have only one parent.
                ViewGroup dragViewOwner = (ViewGroup) dragView.getParent();

                // Si el drop es dentro de un linear layout, se agrega ahí;
                // si no, se hace que el View siga visible.
                dragViewOwner.removeView(dragView);
                // Only LinearLayout targets receive the answer. The five drop targets get this
                // listener in onViewCreated.
                if (v instanceof LinearLayout) {
                    LinearLayout containerTarget = (LinearLayout) v;
                    // Clearing the slot's background removes its dotted outline, and the retry
                    // handler in showRetryState puts that outline back.
                    containerTarget.setBackgroundResource(0);
                    containerTarget.addView(dragView);
                    containerTarget.setBackground(null);
                    // The view is made visible in its new slot, whatever visibility it had during
                    // the drag.
                    dragView.setVisibility(View.VISIBLE);

                    // Checked after every accepted drop, so the grading button appears as soon as
                    // the last empty slot is filled.
                    updateCheckButton();
                }
                else {
                    draggedView.setVisibility(View.VISIBLE);
                }
                return true;
            case DragEvent.ACTION_DRAG_ENDED:
                // getResult is false when no listener accepted the drop, for example when the view
                // was released outside every slot, so the view is shown again in its place.
                boolean dropSuccess = event.getResult();
                if (!dropSuccess) {
                    draggedView.setVisibility(View.VISIBLE);
                }
                return true;
            default:
                // Unknown actions are reported as unhandled.
                return false;
        }
    };

    /**
     * Método que permite hacer el cambio al siguiente Scene (actividad)
     * apartir del contenido actual mostrado.
     * @param controller navController
     * @param v view
     */
    public static void navigateToNextScene(
            NavController controller,
            View v) {
        // Follows the navigation action from this exercise to the next one, passing no arguments.
        controller.navigate(R.id.action_l5U4S1E3Fragment_to_l5U4S1E4Fragment, null);

    }

    /**
     * Infla el layout y enlaza sus vistas.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the root is later cast to
        // ConstraintLayout when the binding is built, so the layout's root must be one.
        View root = inflater.inflate(R.layout.fragment_l5_u4_s1_e3, null, false);
        // Holds the id of the view being looked up, so after a break it still names the view that
        // was not found.
        int id;
        // Se sale del bloque en la primera vista que no se encuentre
        missing:
        {
            // Each lookup sets id before calling findViewById and leaves the block on null, so
            // when several views are absent only the first one in this order is reported.
            id = R.id.barrier2;
            Barrier barrier1 = root.findViewById(id);
            if (barrier1 == null) break missing;
            id = R.id.buttonNext;
            TextView next = root.findViewById(id);
            if (next == null) break missing;
            id = R.id.constraint_answer_1;
            ConstraintLayout row1 = root.findViewById(id);
            if (row1 == null) break missing;
            id = R.id.constraint_answer_2;
            ConstraintLayout row2 = root.findViewById(id);
            if (row2 == null) break missing;
            id = R.id.constraint_answer_3;
            ConstraintLayout row3 = root.findViewById(id);
            if (row3 == null) break missing;
            id = R.id.constraint_answer_4;
            ConstraintLayout row4 = root.findViewById(id);
            if (row4 == null) break missing;
            id = R.id.constraint_answer_5;
            ConstraintLayout row5 = root.findViewById(id);
            if (row5 == null) break missing;
            id = R.id.constraint_back;
            ConstraintLayout body = root.findViewById(id);
            if (body == null) break missing;
            id = R.id.constraint_next;
            ConstraintLayout back = root.findViewById(id);
            if (back == null) break missing;
            id = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = root.findViewById(id);
            if (guidelineBoxHorizontalBottom == null) break missing;
            id = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = root.findViewById(id);
            if (guidelineBoxHorizontalTop == null) break missing;
            id = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = root.findViewById(id);
            if (guidelineBoxVerticalEnd == null) break missing;
            id = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = root.findViewById(id);
            if (guidelineBoxVerticalStart == null) break missing;
            id = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = root.findViewById(id);
            if (guidelineHorizontalBottom == null) break missing;
            id = R.id.guideline_horizontal_top;
            Guideline guidelineBox = root.findViewById(id);
            if (guidelineBox == null) break missing;
            id = R.id.guideline_horizontal_top_17;
            Guideline guidelineHorizontalTop17 = root.findViewById(id);
            if (guidelineHorizontalTop17 == null) break missing;
            id = R.id.guideline_horizontal_top_88;
            Guideline guidelineHorizontalTop = root.findViewById(id);
            if (guidelineHorizontalTop == null) break missing;
            id = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = root.findViewById(id);
            if (guidelineVerticalEnd == null) break missing;
            id = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = root.findViewById(id);
            if (guidelineVerticalStart == null) break missing;
            id = R.id.linearLayout8;
            LinearLayout label5 = root.findViewById(id);
            if (label5 == null) break missing;
            id = R.id.linear_part_2_sentence_1;
            LinearLayout row1Linear = root.findViewById(id);
            if (row1Linear == null) break missing;
            id = R.id.linear_part_2_sentence_2;
            LinearLayout row2Linear = root.findViewById(id);
            if (row2Linear == null) break missing;
            id = R.id.linear_part_2_sentence_3;
            LinearLayout row3Linear = root.findViewById(id);
            if (row3Linear == null) break missing;
            id = R.id.linear_part_2_sentence_4;
            LinearLayout row4Linear = root.findViewById(id);
            if (row4Linear == null) break missing;
            id = R.id.linear_part_2_sentence_5;
            LinearLayout row5Linear = root.findViewById(id);
            if (row5Linear == null) break missing;
            id = R.id.txt_answer_1;
            TextView answerBtn1 = root.findViewById(id);
            if (answerBtn1 == null) break missing;
            id = R.id.txt_answer_2;
            TextView answerBtn2 = root.findViewById(id);
            if (answerBtn2 == null) break missing;
            id = R.id.txt_answer_3;
            TextView answerBtn3 = root.findViewById(id);
            if (answerBtn3 == null) break missing;
            id = R.id.txt_answer_4;
            TextView answerBtn4 = root.findViewById(id);
            if (answerBtn4 == null) break missing;
            id = R.id.txt_answer_5;
            TextView answerBtn5 = root.findViewById(id);
            if (answerBtn5 == null) break missing;
            id = R.id.txt_part_1_sentence_1;
            TextView part1Text = root.findViewById(id);
            if (part1Text == null) break missing;
            id = R.id.txt_part_1_sentence_2;
            TextView part1Text2 = root.findViewById(id);
            if (part1Text2 == null) break missing;
            id = R.id.txt_part_1_sentence_3;
            TextView part1Text3 = root.findViewById(id);
            if (part1Text3 == null) break missing;
            id = R.id.txt_part_1_sentence_4;
            TextView part1Text4 = root.findViewById(id);
            if (part1Text4 == null) break missing;
            id = R.id.txt_part_1_sentence_5;
            TextView part1Text5 = root.findViewById(id);
            if (part1Text5 == null) break missing;
            id = R.id.txt_title;
            TextView titleView = root.findViewById(id);
            if (titleView == null) break missing;
            // Reached only when all lookups succeeded, and the views are passed in the fixed order
            // the InvoiceBinding constructor takes them.
            binding = new InvoiceBinding((ConstraintLayout) root, barrier1,
                    next, row1, row2, row3,
                    row4, row5, body, back,
                    guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop,
                    guidelineBoxVerticalEnd,
                    guidelineBoxVerticalStart,
                    guidelineHorizontalBottom,
                    guidelineBox,
                    guidelineHorizontalTop17,
                    guidelineHorizontalTop,
                    guidelineVerticalEnd,
                    guidelineVerticalStart,
                    label5, row1Linear, row2Linear,
                    row3Linear, row4Linear, row5Linear, answerBtn1,
                    answerBtn2, answerBtn3, answerBtn4, answerBtn5, part1Text,
                    part1Text2, part1Text3, part1Text4, part1Text5, titleView);
            ConstraintLayout constraintLayout = binding.rootLayout;

            // Returning here skips the exception below, which can be reached only through a break.
            return constraintLayout;
        }
        // getResourceName turns the last id tried into its resource name for the message; if only
        // the title view were absent, for example, the message would carry the name of
        // R.id.txt_title.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Cuando los cinco espacios tienen una respuesta,
     * muestra el botón para calificar la actividad.
     */
    public final void updateCheckButton() {
        // Tests only the first child of each slot, so a slot counts as filled once it holds any
        // view at all.
        if (binding.dropTarget4.getChildAt(0) != null &&
                binding.dropTarget2.getChildAt(0) != null &&
                binding.dropTarget1.getChildAt(0) != null &&
                binding.dropTarget3.getChildAt(0) != null &&
                binding.dropTarget5.getChildAt(0) != null) {
            // The bar and title get the same look as in showNextState but with the normal
            // background colour and the text Calificar, so the tap grades the answers instead of
            // moving on.
            binding.nextBar.setVisibility(View.VISIBLE);

            binding.nextBar.setBackgroundColor(
                    ContextCompat.getColor(
                            requireActivity(),
                            R.color.colorNormalBackground
                    ));
            binding.titleText.setTextColor(
                    requireActivity().getColor(
                            R.color.colorWhite
                    ));
            binding.titleText
                    .setBackground(requireActivity().getDrawable(
                            R.drawable.background_very_well_asnwer
                    ));
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText("Calificar");
            // This replaces the listener set in onViewCreated, so from now on tapping the title grades the
            // answers instead of moving to the next scene.
            binding.titleText.setOnClickListener(v -> {
                // A single wrong or empty slot sends the user to the retry state, and only all
                // five correct pairs lead to the next-scene state.
                boolean correct = isAnswerCorrect();

                if (correct) {
                   showNextState();
                }
                else {
                    showRetryState();
                }
            });
        }
    }

    /**
     * Método que sirve para poder hacer el proceso de volver a intentar
     * la actividad, después de haber contestado de forma errónea.
     * En este método se restauran los valores por defecto
     * en la actividad.
     */
    public final void showRetryState() {
        // Shows the bar in the retry colour and turns the title into a retry button; no answer is
        // moved until that button is tapped.
        binding.nextBar.setVisibility(View.VISIBLE);
        binding.nextBar.setBackgroundColor(
                ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorRetryAgainBackground
                ));
        binding.titleText.setTextColor(
                requireActivity().getColor(
                        R.color.colorWhite
                ));
        binding.titleText
                .setBackground(requireActivity().getDrawable(
                        R.drawable.background_error_asnwer
                ));
        binding.titleText.setText("Intentalo de nuevo");
        // Every view in a slot goes back to the answer container with the same number, not to
        // the container it came from. Each view is removed from the slot before it is added to
        // the container.
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restoring the dotted border on each slot reverses the background that a drop
                // cleared.
                returnAnswers(binding.dropTarget1, binding.answerContainer1);
                binding.dropTarget1.setBackground(
                        ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.background_dotted_lite_border
                        ));
                returnAnswers(binding.dropTarget2, binding.answerContainer2);
                binding.dropTarget2.setBackground(requireActivity().getDrawable(
                        R.drawable.background_dotted_lite_border
                ));
                returnAnswers(binding.dropTarget3, binding.answerContainer3);
                binding.dropTarget3.setBackground(requireActivity().getDrawable(
                        R.drawable.background_dotted_lite_border
                ));
                returnAnswers(binding.dropTarget4, binding.answerContainer4);
                binding.dropTarget4.setBackground(requireActivity().getDrawable(
                        R.drawable.background_dotted_lite_border
                ));
                returnAnswers(binding.dropTarget5, binding.answerContainer5);
                binding.dropTarget5.setBackground(requireActivity().getDrawable(
                        R.drawable.background_dotted_lite_border
                ));
                // Hiding the bar means the grading button returns only after drops fill all five
                // slots again, because updateCheckButton is called only from the drop branch.
                binding.nextBar.setVisibility(View.GONE);
            }
        });
    }

    private void returnAnswers(ViewGroup slot, ViewGroup container) {
        // Always takes child 0, because removing it shifts the rest down; the loop ends when the
        // slot is empty, so an empty slot moves nothing.
        while (slot.getChildCount() > 0) {
            View child = slot.getChildAt(0);
            slot.removeView(child);
            // Each child is appended after any views the container already holds, keeping the
            // order it had in the slot.
            container.addView(child);
        }
    }

    /**
     * Método que muestra la señal de continuar con la siguiente Scene (actividad)
     */
    public final void showNextState() {
        // Reached only after every slot holds its correct answer; it sets the success colours and
        // turns the title into a Siguiente button.
        binding.nextBar.setVisibility(View.VISIBLE);
        binding.nextBar.setBackgroundColor(
                ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorVeryWellAndQualifyBackground
                ));
        binding.titleText.setTextColor(
                requireActivity().getColor(
                        R.color.colorWhite
                ));
        binding.titleText.setVisibility(View.VISIBLE);
        binding.titleText
                .setBackground(requireActivity().getDrawable(
                        R.drawable.background_very_well_asnwer
                ));
        binding.titleText.setText("Siguiente");
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The controller is looked up from getView at click time, which is non-null while
                // the fragment's view exists, and it leads to the same destination as
                // navigateToNextScene.
                NavController controller =
                        NavigationHelper.findNavController(
                                getView()
                        );
                controller.navigate(R.id.action_l5U4S1E3Fragment_to_l5U4S1E4Fragment,
                        null);
            }
        });
    }

    /**
     * Methods for Functionalities
     * @param view Vista del controlador
     * @param savedInstanceState instancia guardada
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        /* SET LONG CLICK */
        binding.answer1.setOnLongClickListener(longClickListener);
        binding.answer2.setOnLongClickListener(longClickListener);
        binding.answer3.setOnLongClickListener(longClickListener);
        binding.answer4.setOnLongClickListener(longClickListener);
        binding.answer5.setOnLongClickListener(longClickListener);

        /* SET DRAG EVENT */
        binding.dropTarget1.setOnDragListener(dragListener);
        binding.dropTarget2.setOnDragListener(dragListener);
        binding.dropTarget3.setOnDragListener(dragListener);
        binding.dropTarget4.setOnDragListener(dragListener);
        binding.dropTarget5.setOnDragListener(dragListener);

        /* SET ON CLICK LISTENER */
        NavController controller = NavigationHelper.findNavController(
                view);

        // Instrucción que invoca al Scene (actividad) siguiente.
        // Cuando da clic en TitleText
        binding.titleText.setOnClickListener(v -> {
            // Until updateCheckButton replaces this listener, tapping the title skips straight to
            // the next scene without any grading.
            navigateToNextScene(controller, v);
        });
        // Método perteneciente al backButton, cuando se
        // da clic, llama a la función Go Back (Transición anterior)
        binding.backButton.setOnClickListener(v ->
                controller.navigateUp());
    }

    /**
     * Respuestas correctas
     * @return si elige la respuesta correcta o errónea (booleano)
     * - Respuesta correcta: true
     * - Respuesta errónea: false
     */
    public final boolean isAnswerCorrect() {
        // Correct pairs are compared by view id: slot 1 must hold answer3, slot 2 answer5, slot 3
        // answer4, slot 4 answer1 and slot 5 answer2. An empty slot counts as a wrong answer.
        View prs = binding.dropTarget1.getChildAt(0);
        // Returns at the first slot that is empty or holds the wrong view, so later slots are
        // never examined; if slot 1 holds answer5, for example, the result is false without
        // checking slots 2 to 5.
        if (prs == null || prs.getId() != binding.answer3.getId()) return false;
        prs = binding.dropTarget2.getChildAt(0);
        if (prs == null || prs.getId() != binding.answer5.getId()) return false;
        prs = binding.dropTarget3.getChildAt(0);
        if (prs == null || prs.getId() != binding.answer4.getId()) return false;
        prs = binding.dropTarget4.getChildAt(0);
        if (prs == null || prs.getId() != binding.answer1.getId()) return false;
        prs = binding.dropTarget5.getChildAt(0);
        if (prs == null || prs.getId() != binding.answer2.getId()) return false;
        // Reached only when all five slots match their expected answers.
        return true;
    }
}
