/*
 * Runs a fill-in-the-blank drag-and-drop exercise. Each of the five linearAnswer views is
 * long-pressed and dragged, and dropping it on one of the five txtAnswer slots copies its text
 * into that slot. onCreateView builds the binding that every other method reads, so onViewCreated
 * and the button helpers must only run after it. Each drop calls showCheckButton, which shows a
 * "Calificar" button once all five slots pass its check; pressing that button runs
 * areAnswersCorrect and then calls showFinishButton or showRetryButton. The helpers share one bar
 * and one button, and each replaces the previous click listener.
 */
package com.torvifen.castellaneado.cuatro.unit2.fragments.scene2;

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
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.util.NavigationHelper;
import app.shared.ui.view.binding.FragmentU2S2E9Binding;
import app.util.DragHelper;
import com.torvifen.castellaneado.cuatro.R;

/**
 * Holds the view binding and the item being dragged as instance state, so the lambdas in the
 * fields and the helper methods all act on the same views.
 */
public class U2S2E9Fragment extends Fragment {

    /**
     * Assigned only in onCreateView once every required view has been found; before that it is
     * null, and any helper or listener that touches it would throw.
     */
    public FragmentU2S2E9Binding binding;
    /**
     * Written by startDragListener and read by dragListener, so a drop or drag end acts on the
     * most recently long-pressed item. It stays null until the first long press.
     */
    public View draggedView; // Variable to store the dragged view

    // Long click listener to initiate drag
    public View.OnLongClickListener startDragListener = view -> {
        // The tag is cast to CharSequence, so every view given this listener needs a text tag. Any
        // other tag type throws ClassCastException here, and a null tag throws
        // NullPointerException at the toString call below.
        ClipData.Item item = new ClipData.Item((CharSequence) view.getTag());
        String[] mimeTypes = { ClipDescription.MIMETYPE_TEXT_PLAIN };
        // The clip carries the tag as its label and a single plain-text item. The text/plain MIME
        // type is the one that dragListener accepts in ACTION_DRAG_STARTED.
        ClipData dragData = new ClipData(view.getTag().toString(), mimeTypes, item);
        // The pressed view is passed both as the drag source and as the local-state argument;
        // ACTION_DROP later casts the local state back to a TextView.
        DragHelper.startDrag(view, dragData, view, 0,View.INVISIBLE);
        // Recorded after the drag is started, so the same view can be made visible again from
        // ACTION_DRAG_ENDED or from the non-TextView drop branch.
        draggedView = view; // Set dragged view
        // Returning true consumes the long press, so no other long-click handling runs for this
        // view.
        return true;
    };

    // Drag event listener to handle drag-and-drop actions
    public View.OnDragListener dragListener = (v, event) -> {
        // Attached only to the five txtAnswer slots in onViewCreated, so each slot receives the
        // events of every drag it accepted.
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // Returning true tells the framework this slot wants the rest of the drag's
                // events, including the drop and the end. Drags from startDragListener are always
                // text/plain, so they are always accepted.
                return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);

            case DragEvent.ACTION_DRAG_LOCATION:
            case DragEvent.ACTION_DRAG_ENTERED:
            case DragEvent.ACTION_DRAG_EXITED:
                // These events need no visual feedback here; returning true simply keeps the slot
                // subscribed.
                return true;

            case DragEvent.ACTION_DROP:
                // The local state is cast to View and then to TextView, so the dragged item must
                // be a TextView, which the linearAnswer views are in the binding.
                View draggableItem = (View) event.getLocalState();
                // The dropped word is the item's displayed text, not the clip's tag, so a tag that
                // differs from the text does not affect what lands in the slot.
                String draggedText = ((TextView) draggableItem).getText().toString();
                    // Dropping on a slot that already holds a word overwrites that word. Nothing
                    // here changes the visibility of the item that filled the slot before.
                    if (v instanceof TextView) {
                        ((TextView) v).setText(draggedText); // Update target TextView
                    } else {
                        // Only reached if this listener is attached to a non-TextView; the dragged
                        // item is then shown again instead of filling anything.
                        draggedView.setVisibility(View.VISIBLE); // Handle non-TextView case
                    }
                // Runs after every drop, so the check button only appears on the drop that fills
                // the last empty slot. Any earlier drop just hides the message.
                showCheckButton(); // Show check button
                // Breaking out falls through to the final return true, which marks the drop as
                // accepted, so getResult is true in the ACTION_DRAG_ENDED that follows.
                break;

            case DragEvent.ACTION_DRAG_ENDED:
                // DRAG_ENDED reaches every slot that returned true on DRAG_STARTED, so all five
                // slots run this check. Setting the same view visible several times has no further
                // effect.
                if (!event.getResult()) {
                    draggedView.setVisibility(View.VISIBLE); // Restore visibility if drag wasn't successful
                }
                // A drop that landed outside the slots gives a false result, which is the case
                // handled above.
                return true;

            default:
                // Any other drag action is reported as not handled.
                return false;
        }
        return true;
    };

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root keeps no layout parameters from a container; the
        // root is later cast to ConstraintLayout, so the layout's root must be one.
        View view = layoutInflater.inflate(R.layout.fragment_u2_s2_e9, null, false);
        // The variable id is updated before each lookup, so when a lookup fails it still holds
        // that view's id, and the exception below names it.
        int id = R.id.buttonNext;
        TextView buttonNext = view.findViewById(id);
        if (buttonNext != null) {
            id = R.id.constraint_back;
            ConstraintLayout constraintBack = view.findViewById(id);
            if (constraintBack != null) {
                id = R.id.constraint_next;
                ConstraintLayout constraintNext = view.findViewById(id);
                if (constraintNext != null) {
                    id = R.id.guideline_box_horizontal_bottom;
                    Guideline guidelineBoxHorizontalBottom = view.findViewById(id);
                    if (guidelineBoxHorizontalBottom != null) {
                        id = R.id.guideline_box_horizontal_top;
                        Guideline guidelineBoxHorizontalTop = view.findViewById(id);
                        if (guidelineBoxHorizontalTop != null) {
                            id = R.id.guideline_box_vertical_end;
                            Guideline guidelineBoxVerticalEnd = view.findViewById(id);
                            if (guidelineBoxVerticalEnd != null) {
                                id = R.id.guideline_box_vertical_start;
                                Guideline guidelineBoxVerticalStart = view.findViewById(id);
                                if (guidelineBoxVerticalStart != null) {
                                    id = R.id.guideline_box_vertical_start_20;
                                    Guideline guidelineBoxVerticalStart20 = view.findViewById(id);
                                    if (guidelineBoxVerticalStart20 != null) {
                                        id = R.id.guideline_horizontal_bottom;
                                        Guideline guidelineHorizontalBottom = view.findViewById(id);
                                        if (guidelineHorizontalBottom != null) {
                                            id = R.id.guideline_horizontal_top;
                                            Guideline guidelineHorizontalTop = view.findViewById(id);
                                            if (guidelineHorizontalTop != null) {
                                                id = R.id.guideline_horizontal_top_17;
                                                Guideline guidelineHorizontalTop17 = view.findViewById(id);
                                                if (guidelineHorizontalTop17 != null) {
                                                    id = R.id.guideline_horizontal_top_88;
                                                    Guideline guidelineHorizontalTop88 = view.findViewById(id);
                                                    if (guidelineHorizontalTop88 != null) {
                                                        id = R.id.guideline_vertical_end;
                                                        Guideline guidelineVerticalEnd = view.findViewById(id);
                                                        if (guidelineVerticalEnd != null) {
                                                            id = R.id.guideline_vertical_start;
                                                            Guideline guidelineVerticalStart = view.findViewById(id);
                                                            if (guidelineVerticalStart != null) {
                                                                id = R.id.linear_answer_1;
                                                                TextView linearAnswer1 = view.findViewById(id);
                                                                if (linearAnswer1 != null) {
                                                                    id = R.id.linear_answer_2;
                                                                    TextView linearAnswer2 = view.findViewById(id);
                                                                    if (linearAnswer2 != null) {
                                                                        id = R.id.linear_answer_3;
                                                                        TextView linearAnswer3 = view.findViewById(id);
                                                                        if (linearAnswer3 != null) {
                                                                            id = R.id.linear_answer_4;
                                                                            TextView linearAnswer4 = view.findViewById(id);
                                                                            if (linearAnswer4 != null) {
                                                                                id = R.id.linear_answer_5;
                                                                                TextView linearAnswer5 = view.findViewById(id);
                                                                                if (linearAnswer5 != null) {
                                                                                    id = R.id.linearLayout;
                                                                                    LinearLayout linear = view.findViewById(id);
                                                                                    if (linear != null) {
                                                                                        id = R.id.message;
                                                                                        TextView message = view.findViewById(id);
                                                                                        if (message != null) {
                                                                                            id = R.id.textView;
                                                                                            TextView textView1 = view.findViewById(id);

                                                                                            if (textView1 != null) {
                                                                                                id = R.id.textView11;
                                                                                                TextView textView11 = view.findViewById(id);
                                                                                                if (textView11 != null) {
                                                                                                    id = R.id.textView12;
                                                                                                    TextView textView12 = view.findViewById(id);
                                                                                                    if (textView12 != null) {
                                                                                                        id = R.id.textView3;
                                                                                                        TextView textView3 = view.findViewById(id);
                                                                                                        if (textView3 != null) {
                                                                                                            id = R.id.textView4;
                                                                                                            TextView textView4 = view.findViewById(id);

                                                                                                            if (textView4 != null) {
                                                                                                                id = R.id.txt_answer_1;
                                                                                                                TextView txtAnswer1 = view.findViewById(id);
                                                                                                                if (txtAnswer1 != null) {
                                                                                                                    id = R.id.txt_answer_2;
                                                                                                                    TextView txtAnswer2 = view.findViewById(id);
                                                                                                                    if (txtAnswer2 != null) {
                                                                                                                        id = R.id.txt_answer_3;
                                                                                                                        TextView txtAnswer3 = view.findViewById(id);
                                                                                                                        if (txtAnswer3 != null) {
                                                                                                                            id = R.id.txt_answer_4;
                                                                                                                            TextView txtAnswer4 = view.findViewById(id);
                                                                                                                            if (txtAnswer4 != null) {
                                                                                                                                id = R.id.txt_answer_5;
                                                                                                                                TextView txtAnswer5 = view.findViewById(id);
                                                                                                                                if (txtAnswer5 != null) {
                                                                                                                                    id = R.id.txt_subtitle;
                                                                                                                                    TextView txtSubtitle = view.findViewById(id);
                                                                                                                                    if (txtSubtitle != null) {
                                                                                                                                        // The arguments must follow the binding
                                                                                                                                        // constructor's order exactly; swapping two views of
                                                                                                                                        // the same type, such as two guidelines, would
                                                                                                                                        // compile but bind the wrong view.
                                                                                                                                        binding = new FragmentU2S2E9Binding((ConstraintLayout) view,
                                                                                                                                                buttonNext, constraintBack,
                                                                                                                                                constraintNext,
                                                                                                                                                guidelineBoxHorizontalBottom,
                                                                                                                                                guidelineBoxHorizontalTop,
                                                                                                                                                guidelineBoxVerticalEnd,
                                                                                                                                                guidelineBoxVerticalStart,
                                                                                                                                                guidelineBoxVerticalStart20,
                                                                                                                                                guidelineHorizontalBottom,
                                                                                                                                                guidelineHorizontalTop,
                                                                                                                                                guidelineHorizontalTop17,
                                                                                                                                                guidelineHorizontalTop88,
                                                                                                                                                guidelineVerticalEnd,
                                                                                                                                                guidelineVerticalStart, linearAnswer1,
                                                                                                                                                linearAnswer2, linearAnswer3, linearAnswer4,
                                                                                                                                                linearAnswer5, linear, message, textView1,
                                                                                                                                                textView11, textView12, textView3, textView4,
                                                                                                                                                txtAnswer1, txtAnswer2, txtAnswer3, txtAnswer4,
                                                                                                                                                txtAnswer5, txtSubtitle);
                                                                                                                                        // Only reached when all required lookups succeeded;
                                                                                                                                        // the binding's root is the inflated view itself.
                                                                                                                                        return binding.getRoot();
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
        // Reached on the first lookup that returned null. If R.id.txt_answer_3 were absent, the
        // message would end with that id's resource name, for example "package:id/txt_answer_3".
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // Helper method to show the check button
    public final void showCheckButton() {
        // The message is hidden on every drop, which also clears a success message left by
        // showFinishButton if the learner drops another word after finishing.
        binding.message.setVisibility(View.GONE);
        // Every one of the five slots must pass the DragHelper.textEquals check. A single failing slot leaves the
        // bar and button untouched.
        boolean allAnswersFilled = !DragHelper.textEquals(binding.txtAnswer1,"") &&
                !DragHelper.textEquals(binding.txtAnswer2,"") &&
                !DragHelper.textEquals(binding.txtAnswer3,"") &&
                !DragHelper.textEquals(binding.txtAnswer4,"") &&
                !DragHelper.textEquals(binding.txtAnswer5,"");

        // When the flag is false the method stops after hiding the message, so a partly filled
        // exercise shows no grading button.
        if (allAnswersFilled) {
            binding.constraintNext.setVisibility(View.VISIBLE);
            // Uses the normal background colour, which later changes to the retry or success
            // colour depending on the grading result.
            binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
            binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
            binding.buttonNext.setBackground(requireActivity().getDrawable( R.drawable.background_very_well_asnwer));
            binding.buttonNext.setVisibility(View.VISIBLE);
            // Relabels the shared button as the grading action; the click listener below replaces
            // the finish listener set in onViewCreated or an earlier retry or finish listener.
            binding.buttonNext.setText("Calificar");
            // Grading happens only on click, so the learner can still rearrange words before
            // pressing it. The next drop rebuilds this same listener.
            binding.buttonNext.setOnClickListener(v -> {
                if (areAnswersCorrect()) {
                    showFinishButton();
                } else {
                    showRetryButton();
                }
            });
        }
    }

    // Helper method to show the retry button
    public final void showRetryButton() {
        // Keeps the success message hidden and shows the bar with the retry style; the button is
        // already visible from showCheckButton, which must have run for this to be reached.
        binding.message.setVisibility(View.GONE);
        binding.constraintNext.setVisibility(View.VISIBLE);
        // The retry colour and the error drawable mark a wrong answer set, compared with the
        // success styling in showFinishButton.
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable( R.drawable.background_error_asnwer));
        // The label and listener replace the grading ones, so pressing the button now resets the
        // exercise instead of grading it again.
        binding.buttonNext.setText("Intentalo de nuevo");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the bar removes the button until showCheckButton shows it again after all
                // five slots are filled once more.
                binding.constraintNext.setVisibility(View.GONE);
                // All five slots are cleared, so the next grading always starts from an empty
                // board rather than keeping the correct words.
                binding.txtAnswer1.setText("");
                binding.txtAnswer2.setText("");
                binding.txtAnswer3.setText("");
                binding.txtAnswer4.setText("");
                binding.txtAnswer5.setText("");

                // Every draggable item is shown again regardless of which ones were used, so all
                // five words can be dragged again. The order of these five calls does not matter.
                binding.linearAnswer1.setVisibility(View.VISIBLE);
                binding.linearAnswer2.setVisibility(View.VISIBLE);
                binding.linearAnswer4.setVisibility(View.VISIBLE);
                binding.linearAnswer3.setVisibility(View.VISIBLE);
                binding.linearAnswer5.setVisibility(View.VISIBLE);
            }

        });

    }

    // Helper method to show the finish button
    public final void showFinishButton() {
        // The message is shown only on success; the next call to showCheckButton or
        // showRetryButton hides it again.
        binding.message.setVisibility(View.VISIBLE);
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        // The final label; the activity ends only through this button or the initial listener from
        // onViewCreated.
        binding.buttonNext.setText("Finalizar");
        // Replaces the grading listener, so a finished exercise is not graded again unless a later
        // drop calls showCheckButton and puts the grading listener back.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().finish();
            }
        });
    }

    // Helper method to check if all answers are correct
    public final boolean areAnswersCorrect() {
        // Each slot has one expected word, compared without regard to case but with no trimming.
        // "Tiene", "sales", "sale", "haces", "hace" passes, while swapping slots 2 and 3 fails at
        // the second test, and && skips the later comparisons.
        return binding.txtAnswer1.getText().toString().equalsIgnoreCase("tiene") &&
                binding.txtAnswer2.getText().toString().equalsIgnoreCase("sales") &&
                binding.txtAnswer3.getText().toString().equalsIgnoreCase("sale") &&
                binding.txtAnswer4.getText().toString().equalsIgnoreCase("haces") &&
                binding.txtAnswer5.getText().toString().equalsIgnoreCase("hace");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // No state is set up here; the binding is created later in onCreateView.
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The controller is looked up from the created view once and captured by the back listener
        // below.
        NavController navController = NavigationHelper.findNavController(view);

        // This first listener ends the activity directly; showCheckButton replaces it when all
        // five slots are filled, so it is only active before the first full board.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().finish();
            }
        });
        // Going back moves up one destination in the navigation graph instead of ending the
        // activity.
        binding.constraintBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lógica para el clic del botón hacia atras
                navController.navigateUp();
            }
        });
        // Only the five answer slots accept drops; the registration order has no effect, since
        // every slot shares the same listener.
        binding.txtAnswer1.setOnDragListener(dragListener);
        binding.txtAnswer5.setOnDragListener(dragListener);
        binding.txtAnswer4.setOnDragListener(dragListener);
        binding.txtAnswer3.setOnDragListener(dragListener);
        binding.txtAnswer2.setOnDragListener(dragListener);

        // Only the five word items start drags, and each needs a CharSequence tag for
        // startDragListener's cast to succeed.
        binding.linearAnswer1.setOnLongClickListener(startDragListener);
        binding.linearAnswer5.setOnLongClickListener(startDragListener);
        binding.linearAnswer4.setOnLongClickListener(startDragListener);
        binding.linearAnswer3.setOnLongClickListener(startDragListener);
        binding.linearAnswer2.setOnLongClickListener(startDragListener);
    }

}
