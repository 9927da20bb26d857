/*
 * Runs a drag-and-drop exercise: four answer labels are long-pressed and dragged into four
 * sentence slots, one label per slot. After each drop, the slots are checked; once all four hold a
 * label, the bottom button is rearmed to grade the board against a fixed slot-to-answer pairing. A
 * correct board shows the message and a button that navigates onward. A wrong board shows a retry
 * button that empties the slots and passes each label back with an answer box. The binding built
 * in onCreateView is shared by every handler, and the last label picked up is kept in a field for
 * the drag listener.
 */
package com.torvifen.castellaneado.cuatro.unit3.scene2.fragments;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;

import app.base.BaseFragment;
import app.binding.U3E3S2Binding;
import app.util.DragHelper;
import app.util.NavigationHelper;
import com.torvifen.castellaneado.cuatro.R;

/**
 * One exercise screen; every handler below reads binding, so none of them can work before
 * onCreateView has returned normally.
 */
public class U3E3S2Fragment extends BaseFragment {

    /**
     * Holds every view of the layout. It is assigned only when all lookups in onCreateView succeed
     * and is null until then, so onViewCreated and all listeners rely on that call having
     * finished.
     */
    public U3E3S2Binding binding;
    /**
     * The label picked up by the latest long click. The drag listener reads this field, not its
     * own local of the same name, to show the label again when a drop fails or lands on a full
     * slot. Only one label is tracked, so each new long click overwrites it.
     */
    public View draggedView;

    /**
     * Static, so it needs no instance. clickedView is not used; only view serves to find the
     * navigation controller, and the action to the next scene fires with a null argument bundle.
     */
    public static void navigateToNextScene(View view, View clickedView) {
        NavigationHelper.findNavController(view).navigate(R.id.action_u3E3S2Fragment_to_u3A3S2Fragment, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no parent and attachToRoot false, inflate returns the layout's own root. That root
        // is later cast to ConstraintLayout for the binding, so a root of another type would throw
        // ClassCastException there.
        final View rootView = inflater.inflate(R.layout.fragment_u3_e3_s2, null, false);
        // id is overwritten just before each lookup, so when a findViewById returns null and the
        // nesting falls through, id still holds the first missing view. Example: if buttonNext and
        // constraint_answer_1 are found but constraint_answer_2 is not, id ends as
        // R.id.constraint_answer_2 and the exception names that view.
        int id = R.id.buttonNext;
        TextView buttonNext = rootView.findViewById(R.id.buttonNext);
        // Each check nests the next lookup, so the binding is built only when all 34 lookups
        // return a view; the first null skips every remaining lookup.
        if (buttonNext != null) {
            id = R.id.constraint_answer_1;
            ConstraintLayout constraintAnswer1 = rootView.findViewById(R.id.constraint_answer_1);
            if (constraintAnswer1 != null) {
                id = R.id.constraint_answer_2;
                ConstraintLayout constraintAnswer2 = rootView.findViewById(R.id.constraint_answer_2);
                if (constraintAnswer2 != null) {
                    id = R.id.constraint_answer_3;
                    ConstraintLayout constraintAnswer3 = rootView.findViewById(R.id.constraint_answer_3);
                    if (constraintAnswer3 != null) {
                        id = R.id.constraint_answer_4;
                        ConstraintLayout constraintAnswer4 = rootView.findViewById(R.id.constraint_answer_4);
                        if (constraintAnswer4 != null) {
                            id = R.id.constraint_back;
                            ConstraintLayout constraintBack = rootView.findViewById(R.id.constraint_back);
                            if (constraintBack != null) {
                                id = R.id.constraint_next;
                                ConstraintLayout constraintNext = rootView.findViewById(R.id.constraint_next);
                                if (constraintNext != null) {
                                    id = R.id.guideline_box_horizontal_bottom;
                                    Guideline guidelineBoxHorizontalBottom = rootView.findViewById(R.id.guideline_box_horizontal_bottom);
                                    // The guidelines are only collected for the binding; nothing
                                    // else in this class reads them.
                                    if (guidelineBoxHorizontalBottom != null) {
                                        id = R.id.guideline_box_horizontal_top;
                                        Guideline guidelineBoxHorizontalTop = rootView.findViewById(R.id.guideline_box_horizontal_top);
                                        if (guidelineBoxHorizontalTop != null) {
                                            id = R.id.guideline_box_vertical_end;
                                            Guideline guidelineBoxVerticalEnd = rootView.findViewById(R.id.guideline_box_vertical_end);
                                            if (guidelineBoxVerticalEnd != null) {
                                                id = R.id.guideline_box_vertical_start;
                                                Guideline guidelineBoxVerticalStart = rootView.findViewById(R.id.guideline_box_vertical_start);
                                                if (guidelineBoxVerticalStart != null) {
                                                    id = R.id.guideline_box_vertical_start_05;
                                                    Guideline guidelineBoxVerticalStart05 = rootView.findViewById(R.id.guideline_box_vertical_start_05);
                                                    if (guidelineBoxVerticalStart05 != null) {
                                                        id = R.id.guideline_box_vertical_start_10;
                                                        Guideline guidelineBoxVerticalStart10 = rootView.findViewById(R.id.guideline_box_vertical_start_10);
                                                        if (guidelineBoxVerticalStart10 != null) {
                                                            id = R.id.guideline_box_vertical_start_50;
                                                            Guideline guidelineBoxVerticalStart50 = rootView.findViewById(R.id.guideline_box_vertical_start_50);
                                                            if (guidelineBoxVerticalStart50 != null) {
                                                                id = R.id.guideline_horizontal_bottom;
                                                                Guideline guidelineHorizontalBottom = rootView.findViewById(R.id.guideline_horizontal_bottom);
                                                                if (guidelineHorizontalBottom != null) {
                                                                    id = R.id.guideline_horizontal_top;
                                                                    Guideline guidelineHorizontalTop = rootView.findViewById(R.id.guideline_horizontal_top);
                                                                    if (guidelineHorizontalTop != null) {
                                                                        id = R.id.guideline_horizontal_top_17;
                                                                        Guideline guidelineHorizontalTop17 = rootView.findViewById(R.id.guideline_horizontal_top_17);
                                                                        if (guidelineHorizontalTop17 != null) {
                                                                            id = R.id.guideline_horizontal_top_88;
                                                                            Guideline guidelineHorizontalTop88 = rootView.findViewById(R.id.guideline_horizontal_top_88);
                                                                            if (guidelineHorizontalTop88 != null) {
                                                                                id = R.id.guideline_vertical_end;
                                                                                Guideline guidelineVerticalEnd = rootView.findViewById(R.id.guideline_vertical_end);
                                                                                if (guidelineVerticalEnd != null) {
                                                                                    id = R.id.guideline_vertical_start;
                                                                                    Guideline guidelineVerticalStart = rootView.findViewById(R.id.guideline_vertical_start);
                                                                                    if (guidelineVerticalStart != null) {
                                                                                        id = R.id.linear_part_2_sentence_1;
                                                                                        // The four sentence slots are the drop targets; a
                                                                                        // slot's only child, if it has one, is the answer
                                                                                        // placed there.
                                                                                        ConstraintLayout linearPart2Sentence1 = rootView.findViewById(R.id.linear_part_2_sentence_1);
                                                                                        if (linearPart2Sentence1 != null) {
                                                                                            id = R.id.linear_part_2_sentence_2;
                                                                                            ConstraintLayout linearPart2Sentence2 = rootView.findViewById(R.id.linear_part_2_sentence_2);
                                                                                            if (linearPart2Sentence2 != null) {
                                                                                                id = R.id.linear_part_2_sentence_3;
                                                                                                ConstraintLayout linearPart2Sentence3 = rootView.findViewById(R.id.linear_part_2_sentence_3);
                                                                                                if (linearPart2Sentence3 != null) {
                                                                                                id = R.id.linear_part_2_sentence_4;
                                                                                                ConstraintLayout linearPart2Sentence4 = rootView.findViewById(R.id.linear_part_2_sentence_4);
                                                                                                if (linearPart2Sentence4 != null) {
                                                                                                id = R.id.message;
                                                                                                TextView message = rootView.findViewById(R.id.message);
                                                                                                if (message != null) {
                                                                                                id = R.id.txt_answer_1;
                                                                                                // The four answer labels are what gets dragged; each
                                                                                                // one's tag becomes the drag's clip text.
                                                                                                TextView txtAnswer1 = rootView.findViewById(R.id.txt_answer_1);
                                                                                                if (txtAnswer1 != null) {
                                                                                                id = R.id.txt_answer_2;
                                                                                                TextView txtAnswer2 = rootView.findViewById(R.id.txt_answer_2);
                                                                                                if (txtAnswer2 != null) {
                                                                                                id = R.id.txt_answer_3;
                                                                                                TextView txtAnswer3 = rootView.findViewById(R.id.txt_answer_3);
                                                                                                if (txtAnswer3 != null) {
                                                                                                id = R.id.txt_answer_4;
                                                                                                TextView txtAnswer4 = rootView.findViewById(R.id.txt_answer_4);
                                                                                                if (txtAnswer4 != null) {
                                                                                                id = R.id.txt_sentence_1;
                                                                                                TextView txtSentence1 = rootView.findViewById(R.id.txt_sentence_1);
                                                                                                if (txtSentence1 != null) {
                                                                                                id = R.id.txt_sentence_2;
                                                                                                TextView txtSentence2 = rootView.findViewById(R.id.txt_sentence_2);
                                                                                                if (txtSentence2 != null) {
                                                                                                id = R.id.txt_sentence_3;
                                                                                                TextView txtSentence3 = rootView.findViewById(R.id.txt_sentence_3);
                                                                                                if (txtSentence3 != null) {
                                                                                                id = R.id.txt_sentence_4;
                                                                                                TextView txtSentence4 = rootView.findViewById(R.id.txt_sentence_4);
                                                                                                if (txtSentence4 != null) {
                                                                                                id = R.id.txt_title;
                                                                                                TextView txtTitle = rootView.findViewById(R.id.txt_title);
                                                                                                if (txtTitle != null) {
                                                                                                    // Reached only when every lookup succeeded. Java
                                                                                                    // passes these arguments by position, so swapping
                                                                                                    // two views of the same type would still compile but
                                                                                                    // wire the wrong views into the binding.
                                                                                                    binding = new U3E3S2Binding(
                                                                                                        (ConstraintLayout) rootView,
                                                                                                        buttonNext,
                                                                                                        constraintAnswer1,
                                                                                                        constraintAnswer2,
                                                                                                        constraintAnswer3,
                                                                                                        constraintAnswer4,
                                                                                                        constraintBack,
                                                                                                        constraintNext,
                                                                                                        guidelineBoxHorizontalBottom,
                                                                                                        guidelineBoxHorizontalTop,
                                                                                                        guidelineBoxVerticalEnd,
                                                                                                        guidelineBoxVerticalStart,
                                                                                                        guidelineBoxVerticalStart05,
                                                                                                        guidelineBoxVerticalStart10,
                                                                                                        guidelineBoxVerticalStart50,
                                                                                                        guidelineHorizontalBottom,
                                                                                                        guidelineHorizontalTop,
                                                                                                        guidelineHorizontalTop17,
                                                                                                        guidelineHorizontalTop88,
                                                                                                        guidelineVerticalEnd,
                                                                                                        guidelineVerticalStart,
                                                                                                        linearPart2Sentence1,
                                                                                                        linearPart2Sentence2,
                                                                                                        linearPart2Sentence3,
                                                                                                        linearPart2Sentence4,
                                                                                                        message,
                                                                                                        txtAnswer1,
                                                                                                        txtAnswer2,
                                                                                                        txtAnswer3,
                                                                                                        txtAnswer4,
                                                                                                        txtSentence1,
                                                                                                        txtSentence2,
                                                                                                        txtSentence3,
                                                                                                        txtSentence4,
                                                                                                        txtTitle
                                                                                                    );
                                                                                                    return binding.root;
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
        // Reached only after a failed lookup; getResourceName turns the saved id into its full
        // package:type/name form for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        // Throwing here leaves binding null and the fragment gets no view, so onViewCreated and
        // the listeners never run against a half-built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // All four labels share one long-click listener, which takes the pressed label from its
        // argument, so no per-label state is needed.
        binding.txtAnswer1.setOnLongClickListener(dragStartListener);
        binding.txtAnswer2.setOnLongClickListener(dragStartListener);
        binding.txtAnswer3.setOnLongClickListener(dragStartListener);
        binding.txtAnswer4.setOnLongClickListener(dragStartListener);

        // The same drag listener serves all four slots; it receives the target slot as its view
        // argument.
        binding.linearPart2Sentence1.setOnDragListener(dragListener);
        binding.linearPart2Sentence2.setOnDragListener(dragListener);
        binding.linearPart2Sentence3.setOnDragListener(dragListener);
        binding.linearPart2Sentence4.setOnDragListener(dragListener);

        // First Next behaviour is navigation. Once all four slots are filled, the drop handler
        // replaces this listener with grading; later, showRetryAnswer or showCorrectAnswer replace
        // it again.
        binding.buttonNext.setOnClickListener(clickedView -> navigateToNextScene(view, clickedView));
        // Back goes up through the fragment's navigation controller; this listener is never
        // replaced.
        binding.constraintBack.setOnClickListener(backClickedView -> NavHostFragment.findNavController(this).navigateUp());
    }

    /**
     * The label's tag is used both as the clip item's text and as the clip's label. It must be a
     * non-null CharSequence, or the cast or the toString call throws before any drag starts.
     */
    public View.OnLongClickListener dragStartListener = view -> {
        // Al iniciar el arrastre de un view.
        final ClipData.Item item = new ClipData.Item((CharSequence) view.getTag());
        // Declaring the clip as plain text is what lets the slots join the drag, since they test
        // for this MIME type on ACTION_DRAG_STARTED.
        final String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
        final ClipData data = new ClipData(view.getTag().toString(), mimeTypes, item);
        // The label itself is passed here, and the drop handler expects getLocalState to hand it
        // back as the view to move.
        DragHelper.startDrag(view, data, view, 0, View.INVISIBLE);
        // Saved so ACTION_DRAG_ENDED and the full-slot branch can make this label visible again.
        draggedView = view;
        // Returning true consumes the long click, so no click handling follows it.
        return true;
    };

    /**
     * Called on a slot for each drag event it receives; view is that slot.
     */
    public View.OnDragListener dragListener = (view, event) -> {
        // Aca almacenaremos la referencia del view que ha sido arrastrado.
        final View draggedView;
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_ENTERED:
            // Returning true keeps the slot in the drag; entering or leaving a slot changes
            // nothing on screen.
            case DragEvent.ACTION_DRAG_EXITED:
                // Pasamos por aquí cuando el arrastre entra o sale de un View.
                return true;
            case DragEvent.ACTION_DRAG_STARTED:
                // Determinar si el view (target), solo quiere entregable de output de tipo MIMETYPE_TEXT_PLAIN
                return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
            case DragEvent.ACTION_DRAG_ENDED:
                // Si no se soltó sobre ninguna celda que lo aceptara,
                // el resultado sera falso, por lo tanto, mostraremos el View seleccionado.
                if (!event.getResult()) {
                    // Uses the field, because the local of the same name is unset in this case.
                    U3E3S2Fragment.this.draggedView.setVisibility(View.VISIBLE);
                }
                return true;
            case DragEvent.ACTION_DROP:
                // Se dropeo correctamente. Entonces, procedemos a validar si la celda colocada esta vacia.
                // Si esta vacia entonces procedemos a insertar.
                // Si no esta vacia mostramos el elemento que se seleciono la primera vez.

                draggedView = (View) event.getLocalState();
                // owner is the label's current container, which may be another slot if the label
                // was placed before. It must be read before the move, and the cast assumes that
                // parent is a ViewGroup.
                final ViewGroup owner = (ViewGroup) draggedView.getParent();

                // A slot takes a label only while it is empty. Dropping a label back onto the slot
                // that already holds it also lands in the else branch, because the child count is
                // 1, and the label just reappears in place.
                if ((view instanceof ConstraintLayout) && (((ConstraintLayout) view).getChildCount() == 0)) {
                    // Movemos el elemento arrastrado a la celda.
                    owner.removeView(draggedView);
                    final ConstraintLayout container = (ConstraintLayout) view;
                    // Both calls clear the slot's background, which removes the dotted border that
                    // the retry handler later restores.
                    container.setBackgroundResource(0);
                    container.addView(draggedView);
                    container.setBackground(null);

                    // Made visible after the move, so it shows in its new slot whatever visibility
                    // it had during the drag.
                    draggedView.setVisibility(View.VISIBLE);
                } else {
                    // La celda no es válida o ya está ocupada: mostramos de nuevo el elemento.
                    U3E3S2Fragment.this.draggedView.setVisibility(View.VISIBLE);
                }

                // Validación si todos están llenos para permitir la validación.
                if (binding.linearPart2Sentence4.getChildAt(0) != null && binding.linearPart2Sentence2.getChildAt(0) != null // Identificamos si alguna celda está vacia.
                    && binding.linearPart2Sentence1.getChildAt(0) != null && binding.linearPart2Sentence3.getChildAt(0) != null) {
                    // Aqui mostramos el botón de validación de las respuestas.
                    binding.constraintNext.setVisibility(View.VISIBLE);
                    // The message stays hidden while grading is pending; only showCorrectAnswer
                    // shows it.
                    binding.message.setVisibility(View.GONE);

                    // Restyles the bottom bar into the neutral grading state before any judgement.
                    binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
                    binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
                    binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                    binding.buttonNext.setVisibility(View.VISIBLE);
                    // Grading label on the button.
                    binding.buttonNext.setText("Calificar");
                    // Replaces the navigation listener from onViewCreated, or the retry listener
                    // after a reset, so the button now grades the board.
                    binding.buttonNext.setOnClickListener(clickedView -> onCheckClick(clickedView));
                }
                // Falls through to the final return true, which ACTION_DRAG_ENDED then sees as a
                // true getResult.
                break;
            case DragEvent.ACTION_DRAG_LOCATION:
                // Logica en caso queramos capturas los datos en su movimiento.
                break;
            default:
                return false;
        }

        return true;
    };

    /**
     * The expected pairing is slot 1 with answer 4, slot 2 with answer 2, slot 3 with answer 1 and
     * slot 4 with answer 3, compared by view id. Every slot must hold a child, or getChildAt(0) is
     * null and getId throws; this method is reached only through the grading listener, which is
     * installed once all four are filled. Example: slot 1 holds txtAnswer4 but slot 2 holds
     * txtAnswer3, so the second test fails and false returns without checking slots 3 and 4.
     */
    public final boolean areAnswersCorrect() {
        if(binding.linearPart2Sentence1.getChildAt(0).getId() == binding.txtAnswer4.getId()) {
            if(binding.linearPart2Sentence2.getChildAt(0).getId() == binding.txtAnswer2.getId()) {
                if(binding.linearPart2Sentence3.getChildAt(0).getId() == binding.txtAnswer1.getId()) {
                    return binding.linearPart2Sentence4.getChildAt(0).getId() == binding.txtAnswer3.getId();
                }
            }
        }

        return false;
    }

    /**
     * Installed on the button only by the drop handler once every slot is full; view is not used.
     */
    public void onCheckClick(View view) {
        if (areAnswersCorrect()) {
            showCorrectAnswer();
        } else{
            showRetryAnswer();
        }
    }

    /**
     * Retry state: hides the message, switches the bar to the retry colour and error background,
     * and arms the button to empty the board.
     */
    public final void showRetryAnswer(){
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.GONE);

        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        // This listener stays on the button after the bar is hidden, until the next full board
        // installs grading again.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each slot's child is saved before removeAllViews, because afterwards
                // getChildAt(0) returns null and the reference to the label would be lost.
                final View removingView_1 = binding.linearPart2Sentence1.getChildAt(0);
                binding.linearPart2Sentence1.removeAllViews();
                // Restores the dotted border that was cleared when a label was dropped into this
                // slot.
                binding.linearPart2Sentence1.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_dotted_lite_border));
                final View removingView_2 = binding.linearPart2Sentence2.getChildAt(0);
                binding.linearPart2Sentence2.removeAllViews();
                binding.linearPart2Sentence2.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                final View removingView_3 = binding.linearPart2Sentence3.getChildAt(0);
                binding.linearPart2Sentence3.removeAllViews();
                binding.linearPart2Sentence3.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                final View removingView_4 = binding.linearPart2Sentence4.getChildAt(0);
                binding.linearPart2Sentence4.removeAllViews();
                binding.linearPart2Sentence4.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));

                // Pairing is by slot position, not by the box a label came from: the label taken
                // from slot 1 goes with constraintAnswer1 even if it started in another box.
                NavigationHelper.returnToContainer(removingView_1, binding.constraintAnswer1);
                NavigationHelper.returnToContainer(removingView_2, binding.constraintAnswer2);
                NavigationHelper.returnToContainer(removingView_3, binding.constraintAnswer3);
                NavigationHelper.returnToContainer(removingView_4, binding.constraintAnswer4);

                // Hides the bar once the board is empty; the button keeps this reset listener
                // until all four slots are filled again.
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Success state: shows the message, switches the bar to the success colour and arms the button
     * to move on.
     */
    public final void showCorrectAnswer(){
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.VISIBLE);

        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        // Replaces the grading listener, so a second press after a correct answer navigates
        // instead of grading again.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fires the same action as navigateToNextScene, but finds the controller from the
                // binding root instead of a passed view.
                NavigationHelper.findNavController(binding.root).navigate(R.id.action_u3E3S2Fragment_to_u3A3S2Fragment, null);
            }
        });
    }
}
