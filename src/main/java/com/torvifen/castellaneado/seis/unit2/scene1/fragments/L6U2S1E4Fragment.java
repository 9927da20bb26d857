/*
 * Runs a drag-and-drop matching exercise: four draggable labels are long-pressed and dropped into
 * four cell layouts, and once every cell holds a view the title control becomes a grading button.
 * onCreateView must run first, because it resolves every required view and builds the binding
 * field that all later methods read. Long clicks start a plain-text drag and remember the dragged
 * view, and the drag listener moves that view into an empty cell and then calls updateCheckButton.
 * Grading compares each cell's child id with a fixed label and then offers either navigation to
 * the next scene or a retry that moves every child back out of the cells.
 */
package com.torvifen.castellaneado.seis.unit2.scene1.fragments;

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
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.binding.SummaryPanelBinding;
import app.util.DragHelper;
import com.torvifen.castellaneado.cuatro.R;
import app.util.NavigationHelper;
import app.util.ColorUtils;

/**
 * All views are reached through the binding field, and the two listener fields are shared, so one
 * instance of each handles all four labels or all four cells.
 */
public class L6U2S1E4Fragment extends BaseFragment {
    /**
     * Stays null until onCreateView builds it, and every later method dereferences it, so none of
     * them may run before onCreateView.
     */
    public SummaryPanelBinding binding;
    /**
     * The view most recently long-pressed; the drop and drag-ended branches use it to make that
     * view visible again when it was not moved into an empty cell.
     */
    public View draggedView;

    /**
     * Starts a drag from a label. The view's tag must be text: it is cast to CharSequence for the
     * clip item and its toString() becomes the clip label, so a tag of another type fails on the
     * cast. The clip is declared as plain text, which is the only type the drag listener accepts,
     * and returning true consumes the long click.
     */
    public View.OnLongClickListener longClickListener = view -> {
        ClipData.Item item = new ClipData.Item((CharSequence) view.getTag());

        String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};

        ClipData data = new ClipData(view.getTag().toString(), mimeTypes, item);

        DragHelper.startDrag(view, data, view, 0, View.INVISIBLE);
        // Recorded after the drag starts so the drop and end branches can restore this view's
        // visibility.
        this.draggedView = view;
        return true;
    };

    /**
     * Drop-target handler for the four cells. Returning false from ACTION_DRAG_STARTED tells
     * Android that the cell wants no further events for that drag.
     */
    public View.OnDragListener dragListener = (view, dragEvent) -> {
        switch (dragEvent.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                /*
                    Determina si la view puede aceptar el dragevent
                */
                boolean acceptDrag = dragEvent.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
                // Drags whose clip has no plain-text type are refused here, so they never reach
                // the drop branch of this listener.
                return acceptDrag;
            // Entering, moving within and leaving a cell give no visual feedback; these cases only
            // return true and change nothing.
            case DragEvent.ACTION_DRAG_ENTERED:
                return true;
            case DragEvent.ACTION_DRAG_LOCATION:
                return true;
            case DragEvent.ACTION_DRAG_EXITED:
                return true;
            case DragEvent.ACTION_DROP:
                // This local variable shadows the field of the same name: the move uses the drag's
                // local state, while the restore branches below use the field set by the last long
                // click.
                View draggedView = (View) dragEvent.getLocalState();
                // The current parent is kept so the view can be detached before it is added to the
                // target.
                ViewGroup owner = (ViewGroup) draggedView.getParent();
                // Only LinearLayout targets take pieces; any other target just makes the dragged
                // view visible again.
                if (view instanceof LinearLayout) {
                    LinearLayout container = (LinearLayout) view;
                    // A cell holds at most one piece. An empty cell takes the view; a cell that
                    // already has a child leaves the new view in its original parent and shows it
                    // again, so dropping a second label on a filled cell changes nothing.
                    if (container.getChildCount() == 0) {
                        // removeView must come before addView, because adding a view that still
                        // has a parent throws IllegalStateException.
                        owner.removeView(draggedView);
                        // Both background calls clear the cell's drawable, which removes the
                        // dotted empty-slot look that showRetryButton later puts back.
                        container.setBackgroundResource(0);
                        container.addView(draggedView);
                        container.setBackground(null);
                        draggedView.setVisibility(View.VISIBLE);
                    } else {
                        this.draggedView.setVisibility(View.VISIBLE);
                    }

                    // Every drop onto a LinearLayout rechecks whether all four cells are filled,
                    // even when the cell was already occupied and refused the piece.
                    updateCheckButton();
                } else {
                    this.draggedView.setVisibility(View.VISIBLE);
                }

                // Returning true marks the drop as handled, so ACTION_DRAG_ENDED then reports a
                // true result and does not touch visibility again.
                return true;
            case DragEvent.ACTION_DRAG_ENDED:
                // getResult() is false when no listener accepted the drop, for example when the
                // label is released outside any cell; the remembered view is then shown again
                // where it was.
                if (!dragEvent.getResult()) {
                    this.draggedView.setVisibility(View.VISIBLE);
                }
                return true;
            default:
                break;
        }
        // Actions not listed above return false.
        return false;
    };


    /**
     * Follows the action from this scene to the next fragment with no arguments; onViewCreated
     * binds it to the title's first click listener.
     */
    public static void navigateToNextScene(NavController navController, View view) {
        navController.navigate(R.id.action_l6U2S1E4Fragment_to_l6U2S1E5Fragment, null);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // Inflated without attaching to the container, because the fragment framework attaches the
        // returned view itself. The layout's root must be a ConstraintLayout for the binding cast
        // below.
        View root = inflater.inflate(R.layout.fragment_l6_u2_s1_e4, null, false);
        // id is reassigned before every lookup, so on the first null result the nested checks fall
        // through with id still naming the missing view. Each assignment also casts to its
        // declared type, so a view of the wrong class fails with ClassCastException before
        // reaching the binding.
        int id = R.id.barrier2;
        Barrier barrier2 = root.findViewById(id);
        if (barrier2 != null) {
            id = R.id.buttonNext;
            TextView buttonNext = root.findViewById(id);
            if (buttonNext != null) {
                id = R.id.constraint_answer_1;
                ConstraintLayout constraintAnswer1 = root.findViewById(id);
                if (constraintAnswer1 != null) {
                    id = R.id.constraint_answer_2;
                    ConstraintLayout constraintAnswer2 = root.findViewById(id);
                    if (constraintAnswer2 != null) {
                        id = R.id.constraint_answer_3;
                        ConstraintLayout constraintAnswer3 = root.findViewById(id);
                        if (constraintAnswer3 != null) {
                            id = R.id.constraint_answer_4;
                            ConstraintLayout constraintAnswer4 = root.findViewById(id);
                            if (constraintAnswer4 != null) {
                                id = R.id.constraint_back;
                                ConstraintLayout constraintBack = root.findViewById(id);
                                if (constraintBack != null) {
                                    id = R.id.constraint_next;
                                    ConstraintLayout constraintNext = root.findViewById(id);
                                    if (constraintNext != null) {
                                        id = R.id.guideline_box_horizontal_bottom;
                                        Guideline guidelineBoxHorizontalBottom = root.findViewById(id);
                                        if (guidelineBoxHorizontalBottom != null) {
                                            id = R.id.guideline_box_horizontal_top;
                                            Guideline guidelineBoxHorizontalTop = root.findViewById(id);
                                            if (guidelineBoxHorizontalTop != null) {
                                                id = R.id.guideline_box_vertical_end;
                                                Guideline guidelineBoxVerticalEnd = root.findViewById(id);
                                                if (guidelineBoxVerticalEnd != null) {
                                                    id = R.id.guideline_box_vertical_start;
                                                    Guideline guidelineBoxVerticalStart = root.findViewById(id);
                                                    if (guidelineBoxVerticalStart != null) {
                                                        id = R.id.guideline_horizontal_bottom;
                                                        Guideline guidelineHorizontalBottom = root.findViewById(id);
                                                        if (guidelineHorizontalBottom != null) {
                                                            id = R.id.guideline_horizontal_top;
                                                            Guideline guidelineHorizontalTop = root.findViewById(id);
                                                            if (guidelineHorizontalTop != null) {
                                                                id = R.id.guideline_horizontal_top_17;
                                                                Guideline guidelineHorizontalTop17 = root.findViewById(id);
                                                                if (guidelineHorizontalTop17 != null) {
                                                                    id = R.id.guideline_horizontal_top_88;
                                                                    Guideline guidelineHorizontalTop88 = root.findViewById(id);
                                                                    if (guidelineHorizontalTop88 != null) {
                                                                        id = R.id.guideline_vertical_end;
                                                                        Guideline guidelineVerticalEnd = root.findViewById(id);
                                                                        if (guidelineVerticalEnd != null) {
                                                                            id = R.id.guideline_vertical_start;
                                                                            Guideline guidelineVerticalStart = root.findViewById(id);
                                                                            if (guidelineVerticalStart != null) {
                                                                                id = R.id.linearLayout8;
                                                                                LinearLayout linearLayout8 = root.findViewById(id);
                                                                                if (linearLayout8 != null) {
                                                                                    id = R.id.linear_part_2_sentence_1;
                                                                                    LinearLayout linearPart2Sentence1 = root.findViewById(id);
                                                                                    if (linearPart2Sentence1 != null) {
                                                                                        id = R.id.linear_part_2_sentence_2;
                                                                                        LinearLayout linearPart2Sentence2 = root.findViewById(id);
                                                                                        if (linearPart2Sentence2 != null) {
                                                                                            id = R.id.linear_part_2_sentence_3;
                                                                                            LinearLayout linearPart2Sentence3 = root.findViewById(id);
                                                                                            if (linearPart2Sentence3 != null) {
                                                                                                id = R.id.linear_part_2_sentence_4;
                                                                                                LinearLayout linearPart2Sentence4 = root.findViewById(id);
                                                                                                if (linearPart2Sentence4 != null) {
                                                                                                    id = R.id.txt_answer_1;
                                                                                                    TextView txtAnswer1 = root.findViewById(id);
                                                                                                    if (txtAnswer1 != null) {
                                                                                                        id = R.id.txt_answer_2;
                                                                                                        TextView txtAnswer2 = root.findViewById(id);
                                                                                                        if (txtAnswer2 != null) {
                                                                                                            id = R.id.txt_answer_3;
                                                                                                            TextView txtAnswer3 = root.findViewById(id);
                                                                                                            if (txtAnswer3 != null) {
                                                                                                                id = R.id.txt_answer_4;
                                                                                                                TextView txtAnswer4 = root.findViewById(id);
                                                                                                                if (txtAnswer4 != null) {
                                                                                                                    id = R.id.txt_part_1_sentence_1;
                                                                                                                    TextView txtPart1Sentence1 = root.findViewById(id);
                                                                                                                    if (txtPart1Sentence1 != null) {
                                                                                                                        id = R.id.txt_part_1_sentence_2;
                                                                                                                        TextView txtPart1Sentence2 = root.findViewById(id);
                                                                                                                        if (txtPart1Sentence2 != null) {
                                                                                                                            id = R.id.txt_part_1_sentence_3;
                                                                                                                            TextView txtPart1Sentence3 = root.findViewById(id);
                                                                                                                            if (txtPart1Sentence3 != null) {
                                                                                                                                id = R.id.txt_part_1_sentence_4;
                                                                                                                                TextView txtPart1Sentence4 = root.findViewById(id);
                                                                                                                                if (txtPart1Sentence4 != null) {
                                                                                                                                    id = R.id.txt_title;
                                                                                                                                    TextView txtTitle = root.findViewById(id);
                                                                                                                                    if (txtTitle != null) {
                                                                                                                                        // Reached only when every lookup succeeded. The
                                                                                                                                        // arguments follow the binding constructor's order,
                                                                                                                                        // so adding a view means adding both a lookup and a
                                                                                                                                        // constructor argument at the matching position.
                                                                                                                                        binding = new SummaryPanelBinding((ConstraintLayout) root, barrier2, buttonNext, constraintAnswer1,
                                                                                                                                                constraintAnswer2, constraintAnswer3, constraintAnswer4, constraintBack, constraintNext, guidelineBoxHorizontalBottom,
                                                                                                                                                guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontalBottom, guidelineHorizontalTop,
                                                                                                                                                guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart, linearLayout8,
                                                                                                                                                linearPart2Sentence1, linearPart2Sentence2, linearPart2Sentence3, linearPart2Sentence4, txtAnswer1,
                                                                                                                                                txtAnswer2, txtAnswer3, txtAnswer4, txtPart1Sentence1, txtPart1Sentence2,
                                                                                                                                                txtPart1Sentence3, txtPart1Sentence4, txtTitle);
                                                                                                                                        // Returns the binding's root view, which later code
                                                                                                                                        // reaches through binding.
                                                                                                                                        root = binding.root;
                                                                                                                                        return root;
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
        // Reached only after a failed lookup. getResourceName turns the last id into its full
        // package-qualified resource name, so a missing txt_answer_3, for example, is reported by
        // name rather than as a bare number.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Runs after onCreateView, so binding is already set. It wires the four labels as drag sources
     * and the four cells as drop targets, each group sharing one listener.
     */
    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState) {
        binding.label1.setOnLongClickListener(longClickListener);
        binding.label2.setOnLongClickListener(longClickListener);
        binding.label3.setOnLongClickListener(longClickListener);
        binding.label4.setOnLongClickListener(longClickListener);

        binding.cell1.setOnDragListener(dragListener);
        binding.cell2.setOnDragListener(dragListener);
        binding.cell3.setOnDragListener(dragListener);
        binding.cell4.setOnDragListener(dragListener);

        // The forward listener on title is only the first one: updateCheckButton replaces it once
        // all four cells are filled.
        NavController navController = NavigationHelper.findNavController(view);
        binding.title.setOnClickListener(menuView -> navigateToNextScene(navController, menuView));
        // row4 acts as the back control and pops this destination.
        binding.row4.setOnClickListener(menuView -> navController.navigateUp());
    }

    /**
     * Called after each drop onto a cell, it acts only when all four cells have a first child.
     * Otherwise nothing changes; after three drops, for example, title still navigates forward
     * with its original listener. When all four are filled it shows row5 and turns title into a
     * grading control whose click checks the placement.
     */
    public final void updateCheckButton(){
        if (binding.cell4.getChildAt(0) != null && binding.cell2.getChildAt(0) != null && binding.cell1.getChildAt(0) != null && binding.cell3.getChildAt(0) != null) {
            binding.row5.setVisibility(View.VISIBLE);
            binding.row5.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorNormalBackground));
            binding.title.setTextColor(requireActivity().getColor(R.color.colorWhite));
            binding.title.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText("Calificar");
            // This replaces any earlier click listener on title, the retry one included, because a
            // view keeps a single click listener.
            binding.title.setOnClickListener(view -> {
                if (areAnswersCorrect()) {
                    showNextButton();
                } else {
                    showRetryButton();
                }
            });
        }
    }

    /**
     * Switches the bar to the retry style. Its click empties all four cells and puts each piece
     * into a holder chosen by cell position: cell1 to container, cell2 to row1, cell3 to row2 and
     * cell4 to row3. A label that sat in cell3 therefore goes to row2, whichever holder it came
     * from.
     */
    public final void showRetryButton() {
        binding.row5.setVisibility(View.VISIBLE);
        binding.row5.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.title.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.title.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.title.setText("Intentalo de nuevo");
        binding.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First linear layout mark
                View view1 = binding.cell1.getChildAt(0);
                // The child is read before removeAllViews so it can be re-added, and removing it
                // first frees it from its parent so the addView below can succeed.
                binding.cell1.removeAllViews();
                // Puts back the dotted empty-slot background that a successful drop cleared.
                binding.cell1.setBackground(ColorUtils.getDrawable(requireActivity(), R.drawable.background_dotted_lite_border));
                binding.container.addView(view1);

                // Second linear layout mark
                View view2 = binding.cell2.getChildAt(0);
                binding.cell2.removeAllViews();
                binding.cell2.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.row1.addView(view2);

                // Third linear layout mark
                View view3 = binding.cell3.getChildAt(0);
                binding.cell3.removeAllViews();
                binding.cell3.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.row2.addView(view3);

                // Fourth linear layout mark
                View view4 = binding.cell4.getChildAt(0);
                binding.cell4.removeAllViews();
                binding.cell4.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.row3.addView(view4);

                // Hides the bar; the next time all cells are filled, updateCheckButton shows it
                // again and reinstalls the grading listener.
                binding.row5.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Success state: shows the bar in the success colors and makes title a next control. Its click
     * follows the same action as navigateToNextScene but looks up the controller again from
     * getView() at click time.
     */
    public final void showNextButton() {
        binding.row5.setVisibility(View.VISIBLE);
        binding.row5.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.title.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.title.setVisibility(View.VISIBLE);
        binding.title.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.title.setText("Siguiente");
        binding.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationHelper.findNavController(getView()).navigate(R.id.action_l6U2S1E4Fragment_to_l6U2S1E5Fragment, null);
            }
        });
    }

    /**
     * Checks a fixed answer key by view id: cell1 must hold label1, cell2 label4, cell3 label2 and
     * cell4 label3. It returns false at the first mismatch; label2 in cell2, for example, fails
     * the second test at once. It needs all four cells filled, which holds whenever
     * updateCheckButton has installed the grading listener that calls it.
     */
    public final boolean areAnswersCorrect() {
        if(binding.cell1.getChildAt(0).getId() != binding.label1.getId()) return false;
        if(binding.cell2.getChildAt(0).getId() != binding.label4.getId()) return false;
        if(binding.cell3.getChildAt(0).getId() != binding.label2.getId()) return false;
        if(binding.cell4.getChildAt(0).getId() != binding.label3.getId()) return false;
        return true;
    }
}
