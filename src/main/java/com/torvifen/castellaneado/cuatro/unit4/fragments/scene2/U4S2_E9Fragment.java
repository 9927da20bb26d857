/*
 * Runs a drag-and-drop matching exercise in which four cards (valueView1 to valueView4) are
 * long-pressed and dropped into four rows, row1 to row4, and the reset puts them back in panel1 to
 * panel4. onCreateView builds the binding that every other member reads, onViewCreated then wires
 * the long-click and drag listeners, and the drag listener decides after each drop whether
 * titleView inside panel6 acts as a grade button. Grading compares the card ids in the rows with
 * one fixed answer key and switches the screen to a retry state, whose button resets the board, or
 * to a success state, whose button navigates onward. Apart from the binding, the only shared state
 * is draggedView, which links a long press to the drop and drag-end events that follow it.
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

import com.torvifen.castellaneado.cuatro.R;

import app.base.BaseFragment;
import app.binding.DashboardBinding2;
import app.util.DragHelper;
import app.util.NavigationHelper;

/**
 * Lifecycle order matters here: onCreateView must have run before onViewCreated and before any
 * listener fires, because all of them dereference binding without a null check.
 */
public class U4S2_E9Fragment extends BaseFragment {

    /**
     * Null until onCreateView builds it. Every listener below reads it, so none of them may run
     * before the layout is inflated.
     */
    public DashboardBinding2 binding;
    /**
     * The card most recently long-pressed, set by longClickListener and read by the drag listener
     * to make that card visible again when a drop lands on a target that is not a LinearLayout or
     * when a drag ends unaccepted. It is null until the first long press and is never cleared, so
     * after a drag ends it still points at the last card.
     */
    public View draggedView;

    /**
     * One instance serves all four cards because it works only on the pressed view passed in; it
     * packs the card's tag into a plain-text clip and hands the drag to DragHelper.
     */
    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {

        // Returns true so the long press counts as consumed. The card's tag must be a non-null
        // CharSequence, since the cast for the item and the toString for the label would otherwise
        // throw before any drag starts.
        @Override
        public boolean onLongClick(View v) {
            // The tag becomes the clip's only item; the drop handler below never reads the clip's
            // contents, only its description and the drag's local state.
            ClipData.Item item = new ClipData.Item((CharSequence) v.getTag());
            // Declaring text/plain is what lets the rows take part in the drag, because
            // ACTION_DRAG_STARTED below accepts only clips that carry this MIME type.
            String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};
            ClipData dragData = new ClipData(v.getTag().toString(), clipDescription, item);

            // Starts dragging the card; the card itself is the local state of the drag.
            DragHelper.startDrag(v, dragData, v, 0, View.INVISIBLE);

            // Recorded after the drag starts; the non-LinearLayout drop branch and the drag-end
            // branch restore visibility through this field rather than through the event's local
            // state.
            draggedView = v;
            return true;
        }
    };

    /**
     * Shared by row1 to row4, so the view argument tells which row an event concerns; during a
     * drag each of the four rows receives its own events, including its own ACTION_DRAG_ENDED.
     */
    public View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View view, DragEvent event) {
            int action = event.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // Returning true registers this row for the rest of the drag; a clip without
                    // text/plain makes it return false, and the row then gets no drop for that
                    // drag.
                    return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
                case DragEvent.ACTION_DROP:
                    // The card is taken from the local state and detached from its current parent,
                    // a start panel or another row, before anything else, because a view that
                    // still has a parent cannot be added to the row below. The detach happens on
                    // both branches of the following check.
                    View droppedView = (View) event.getLocalState();
                    ((ViewGroup) droppedView.getParent()).removeView(droppedView);
                    // Only a LinearLayout target takes the card as a child.
                    if (view instanceof LinearLayout) {
                        LinearLayout container = (LinearLayout) view;
                        // Together with the setBackground(null) two lines down, this clears the
                        // row's dotted border so a filled row shows only the card; the reset in
                        // showRetryState puts the border back.
                        container.setBackgroundResource(0);
                        // The card is appended, not swapped: dropping onto a row that already
                        // holds a card leaves both in it, and only child 0 is looked at by the
                        // fill check below and by isAllCorrect.
                        container.addView(droppedView);
                        container.setBackground(null);
                        // Visibility is set back explicitly, since the drag may have left the card
                        // invisible.
                        droppedView.setVisibility(View.VISIBLE);
                        // Every successful drop hides the summary that showNextState shows, so a
                        // success message does not stay up once the board has changed.
                        binding.summaryView.setVisibility(View.GONE);
                        // The grade button is live only while every row has a first child.
                        // Example: with cards in row1, row2 and row3 but none yet in row4,
                        // row4.getChildAt(0) is null, so panel6 is hidden and titleView is
                        // disarmed; the drop that fills row4 takes the else branch instead.
                        if (binding.row1.getChildAt(0) == null ||
                                binding.row2.getChildAt(0) == null ||
                                binding.row3.getChildAt(0) == null ||
                                binding.row4.getChildAt(0) == null) {
                            binding.panel6.setVisibility(View.GONE);
                            // The empty lambda matters because an earlier full board may have left
                            // onSubmitClick, or the retry reset, attached to titleView; without it
                            // a hidden button could still grade or reset.
                            binding.titleView.setOnClickListener(v -> {});
                            return true;
                        } else {
                            // Every row is filled, so panel6 becomes a neutral banner and
                            // titleView turns into the "Calificar" button.
                            binding.panel6.setVisibility(View.VISIBLE);
                            binding.panel6.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
                            binding.titleView.setTextColor(requireActivity().getColor(R.color.colorWhite));
                            binding.titleView.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                            binding.titleView.setVisibility(View.VISIBLE);
                            binding.titleView.setText("Calificar");
                            // Within this class grading is reached only through this listener, and
                            // it is attached only while all four rows have a child, which keeps
                            // isAllCorrect's getChildAt(0) calls from returning null.
                            binding.titleView.setOnClickListener(v -> onSubmitClick(v));
                        }
                    } else {
                        // For any other target nothing is added; only draggedView is made visible
                        // again.
                        draggedView.setVisibility(View.VISIBLE);
                    }
                    // Reporting the drop as handled makes the ACTION_DRAG_ENDED that follows carry
                    // a true result, so the drag-end branch leaves the card alone.
                    return true;
                // Entering and leaving a row change nothing on screen; true just acknowledges the
                // event.
                case DragEvent.ACTION_DRAG_ENTERED:
                case DragEvent.ACTION_DRAG_EXITED:
                    return true;
                case DragEvent.ACTION_DRAG_ENDED:
                    // getResult() is false when no row accepted the drop, for example when the
                    // card is released outside every row; the card was never detached then, so
                    // only its visibility needs restoring. All four rows receive this event, so
                    // the same call can run up to four times, which leaves the same end state.
                    if (!event.getResult()) {
                        draggedView.setVisibility(View.VISIBLE);
                    }
                    return true;
                case DragEvent.ACTION_DRAG_LOCATION:
                    return true;
            }
            // Reached only by an action value other than the six handled above.
            return false;
        }
    };


    /**
     * Inflates the exercise layout and looks up each required child in a fixed order, building
     * binding only when every lookup succeeds. i always holds the id of the lookup in progress, so
     * when one returns null control falls out of the nesting with i naming the missing view; for
     * example, if R.id.cl_3 is absent, i was last set to R.id.cl_3 and the exception reports that
     * id.
     */
    @Override
    public android.view.View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent and without attaching; the fragment's container attaches the
        // returned view, and the root must be a ConstraintLayout for the cast passed to the
        // binding.
        View inflate = layoutInflater.inflate(R.layout.fragment_u4_s2_e9, (ViewGroup) null, false);
        int i = R.id.buttonNext;
        TextView textView = (TextView) inflate.findViewById(R.id.buttonNext);
        // Each nested check stops at the first missing view, and the views after it are never
        // looked up.
        if (textView != null) {
            i = R.id.cl_1;
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.cl_1);
            if (constraintLayout != null) {
                i = R.id.cl_2;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate.findViewById(R.id.cl_2);
                if (constraintLayout2 != null) {
                    i = R.id.cl_3;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate.findViewById(R.id.cl_3);
                    if (constraintLayout3 != null) {
                        i = R.id.cl_4;
                        ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate.findViewById(R.id.cl_4);
                        if (constraintLayout4 != null) {
                            i = R.id.cl_linear;
                            ConstraintLayout constraintLayout5 = (ConstraintLayout) inflate.findViewById(R.id.cl_linear);
                            if (constraintLayout5 != null) {
                                i = R.id.constraint_answer_1;
                                ConstraintLayout constraintLayout6 = (ConstraintLayout) inflate.findViewById(R.id.constraint_answer_1);
                                if (constraintLayout6 != null) {
                                    i = R.id.constraint_answer_2;
                                    ConstraintLayout constraintLayout7 = (ConstraintLayout) inflate.findViewById(R.id.constraint_answer_2);
                                    if (constraintLayout7 != null) {
                                        i = R.id.constraint_answer_3;
                                        ConstraintLayout constraintLayout8 = (ConstraintLayout) inflate.findViewById(R.id.constraint_answer_3);
                                        if (constraintLayout8 != null) {
                                            i = R.id.constraint_answer_4;
                                            ConstraintLayout constraintLayout9 = (ConstraintLayout) inflate.findViewById(R.id.constraint_answer_4);
                                            if (constraintLayout9 != null) {
                                                i = R.id.constraint_back;
                                                ConstraintLayout constraintLayout10 = (ConstraintLayout) inflate.findViewById(R.id.constraint_back);
                                                if (constraintLayout10 != null) {
                                                    i = R.id.constraint_next;
                                                    ConstraintLayout constraintLayout11 = (ConstraintLayout) inflate.findViewById(R.id.constraint_next);
                                                    if (constraintLayout11 != null) {
                                                        // The eleven Guideline lookups only confirm that the
                                                        // guidelines exist and pass them to the binding;
                                                        // nothing else in this class reads them.
                                                        i = R.id.guideline_box_horizontal_bottom;
                                                        Guideline guideline = (Guideline) inflate.findViewById(R.id.guideline_box_horizontal_bottom);
                                                        if (guideline != null) {
                                                            i = R.id.guideline_box_horizontal_top;
                                                            Guideline guideline2 = (Guideline) inflate.findViewById(R.id.guideline_box_horizontal_top);
                                                            if (guideline2 != null) {
                                                                i = R.id.guideline_box_vertical_end;
                                                                Guideline guideline3 = (Guideline) inflate.findViewById(R.id.guideline_box_vertical_end);
                                                                if (guideline3 != null) {
                                                                    i = R.id.guideline_box_vertical_start;
                                                                    Guideline guideline4 = (Guideline) inflate.findViewById(R.id.guideline_box_vertical_start);
                                                                    if (guideline4 != null) {
                                                                        i = R.id.guideline_horizontal_19;
                                                                        Guideline guideline5 = (Guideline) inflate.findViewById(R.id.guideline_horizontal_19);
                                                                        if (guideline5 != null) {
                                                                            i = R.id.guideline_horizontal_29;
                                                                            Guideline guideline6 = (Guideline) inflate.findViewById(R.id.guideline_horizontal_29);
                                                                            if (guideline6 != null) {
                                                                                i = R.id.guideline_horizontal_bottom;
                                                                                Guideline guideline7 = (Guideline) inflate.findViewById(R.id.guideline_horizontal_bottom);
                                                                                if (guideline7 != null) {
                                                                                    i = R.id.guideline_horizontal_top;
                                                                                    Guideline guideline8 = (Guideline) inflate.findViewById(R.id.guideline_horizontal_top);
                                                                                    if (guideline8 != null) {
                                                                                        i = R.id.guideline_vertical_end;
                                                                                        Guideline guideline9 = (Guideline) inflate.findViewById(R.id.guideline_vertical_end);
                                                                                        if (guideline9 != null) {
                                                                                            i = R.id.guideline_vertical_mid;
                                                                                            Guideline guideline10 = (Guideline) inflate.findViewById(R.id.guideline_vertical_mid);
                                                                                            if (guideline10 != null) {
                                                                                                i = R.id.guideline_vertical_start;
                                                                                                Guideline guideline11 = (Guideline) inflate.findViewById(R.id.guideline_vertical_start);
                                                                                                if (guideline11 != null) {
                                                                                                    // These four image lookups and the title lookups
                                                                                                    // further down are checked for presence only; this
                                                                                                    // method does nothing else with them.
                                                                                                    i = R.id.img_crd_1;
                                                                                                    ImageView imageView = (ImageView) inflate.findViewById(R.id.img_crd_1);
                                                                                                    if (imageView != null) {
                                                                                                        i = R.id.img_crd_2;
                                                                                                        ImageView imageView2 = (ImageView) inflate.findViewById(R.id.img_crd_2);
                                                                                                        if (imageView2 != null) {
                                                                                                            i = R.id.img_crd_3;
                                                                                                            ImageView imageView3 = (ImageView) inflate.findViewById(R.id.img_crd_3);
                                                                                                            if (imageView3 != null) {
                                                                                                                i = R.id.img_crd_4;
                                                                                                                ImageView imageView4 = (ImageView) inflate.findViewById(R.id.img_crd_4);
                                                                                                                if (imageView4 != null) {
                                                                                                                    i = R.id.lnImages;
                                                                                                                    LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.lnImages);
                                                                                                                    if (linearLayout != null) {
                                                                                                                        i = R.id.lnResponses;
                                                                                                                        LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.lnResponses);
                                                                                                                        if (linearLayout2 != null) {
                                                                                                                            i = R.id.message;
                                                                                                                            TextView textView2 = (TextView) inflate.findViewById(R.id.message);
                                                                                                                            if (textView2 != null) {
                                                                                                                                // response1 to response4 are the last LinearLayout
                                                                                                                                // lookups before the text views; like every other
                                                                                                                                // view here, each must exist or creation fails.
                                                                                                                                i = R.id.response1;
                                                                                                                                LinearLayout linearLayout3 = (LinearLayout) inflate.findViewById(R.id.response1);
                                                                                                                                if (linearLayout3 != null) {
                                                                                                                                    i = R.id.response2;
                                                                                                                                    LinearLayout linearLayout4 = (LinearLayout) inflate.findViewById(R.id.response2);
                                                                                                                                    if (linearLayout4 != null) {
                                                                                                                                        i = R.id.response3;
                                                                                                                                        LinearLayout linearLayout5 = (LinearLayout) inflate.findViewById(R.id.response3);
                                                                                                                                        if (linearLayout5 != null) {
                                                                                                                                            i = R.id.response4;
                                                                                                                                            LinearLayout linearLayout6 = (LinearLayout) inflate.findViewById(R.id.response4);
                                                                                                                                            if (linearLayout6 != null) {
                                                                                                                                                i = R.id.title_conversation;
                                                                                                                                                TextView textView3 = (TextView) inflate.findViewById(R.id.title_conversation);
                                                                                                                                                if (textView3 != null) {
                                                                                                                                                    i = R.id.title_crd_1;
                                                                                                                                                    TextView textView4 = (TextView) inflate.findViewById(R.id.title_crd_1);
                                                                                                                                                    if (textView4 != null) {
                                                                                                                                                        i = R.id.title_crd_2;
                                                                                                                                                        TextView textView5 = (TextView) inflate.findViewById(R.id.title_crd_2);
                                                                                                                                                        if (textView5 != null) {
                                                                                                                                                            i = R.id.title_crd_3;
                                                                                                                                                            TextView textView6 = (TextView) inflate.findViewById(R.id.title_crd_3);
                                                                                                                                                            if (textView6 != null) {
                                                                                                                                                                i = R.id.title_crd_4;
                                                                                                                                                                TextView textView7 = (TextView) inflate.findViewById(R.id.title_crd_4);
                                                                                                                                                                if (textView7 != null) {
                                                                                                                                                                    i = R.id.txt_answer_1;
                                                                                                                                                                    TextView textView8 = (TextView) inflate.findViewById(R.id.txt_answer_1);
                                                                                                                                                                    if (textView8 != null) {
                                                                                                                                                                        i = R.id.txt_answer_2;
                                                                                                                                                                        TextView textView9 = (TextView) inflate.findViewById(R.id.txt_answer_2);
                                                                                                                                                                        if (textView9 != null) {
                                                                                                                                                                            i = R.id.txt_answer_3;
                                                                                                                                                                            TextView textView10 = (TextView) inflate.findViewById(R.id.txt_answer_3);
                                                                                                                                                                            if (textView10 != null) {
                                                                                                                                                                                i = R.id.txt_answer_4;
                                                                                                                                                                                TextView textView11 = (TextView) inflate.findViewById(R.id.txt_answer_4);
                                                                                                                                                                                if (textView11 != null) {
                                                                                                                                                                                    i = R.id.txt_title;
                                                                                                                                                                                    TextView textView12 = (TextView) inflate.findViewById(R.id.txt_title);
                                                                                                                                                                                    if (textView12 != null) {
                                                                                                                                                                                        // Every lookup succeeded. The constructor arguments
                                                                                                                                                                                        // are positional, so their order must match what
                                                                                                                                                                                        // DashboardBinding2 expects; reordering them would
                                                                                                                                                                                        // hand views to the wrong parameters.
                                                                                                                                                                                        this.binding = new DashboardBinding2((ConstraintLayout) inflate, textView, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7, constraintLayout8, constraintLayout9, constraintLayout10, constraintLayout11, guideline, guideline2, guideline3, guideline4, guideline5, guideline6, guideline7, guideline8, guideline9, guideline10, guideline11, imageView, imageView2, imageView3, imageView4, linearLayout, linearLayout2, textView2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12);
                                                                                                                                                                                        // binding is assigned only on this path, so a
                                                                                                                                                                                        // fragment whose layout lacks any of the views never
                                                                                                                                                                                        // gets a binding.
                                                                                                                                                                                        return this.binding.rootLayout;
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
        // Reached only when a lookup returned null; getResourceName turns i into its full resource
        // name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        // Failing here stops the fragment at creation rather than letting a null view surface
        // later inside a listener.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    // Each drop row must hold its matching card.
    public final boolean isAllCorrect(){
        // The answer key: row1 must start with valueView3, row2 with valueView4, row3 with
        // valueView1 and row4 with valueView2. Only child 0 of each row is compared, by view id,
        // and an empty row would throw, so callers must make sure every row is filled first.
        return binding.row1.getChildAt(0).getId() == binding.valueView3.getId()
                && binding.row2.getChildAt(0).getId() == binding.valueView4.getId()
                && binding.row3.getChildAt(0).getId() == binding.valueView1.getId()
                && binding.row4.getChildAt(0).getId() == binding.valueView2.getId();
    }

    /**
     * Example: rows 1 to 4 holding valueView3, valueView4, valueView1 and valueView2 pass and lead
     * to showNextState; swapping the cards in row1 and row2 fails at row1 and leads to
     * showRetryState. The view argument is not used.
     */
    public void onSubmitClick(View v) {
        if (isAllCorrect())
            showNextState();
        else
            showRetryState();
    }

    /**
     * Hides the summary and turns panel6 into an error banner whose titleView becomes a reset
     * button. The board stays as the user left it until that button is pressed, and further drops
     * are still handled meanwhile.
     */
    public final void showRetryState() {
        binding.summaryView.setVisibility(View.GONE);
        binding.panel6.setVisibility(View.VISIBLE);
        binding.panel6.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.titleView.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.titleView.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.titleView.setText("Intentalo de nuevo");
        // This reset listener stays on titleView after it runs; panel6 is hidden by then, and the
        // next drop replaces the listener anyway.
        binding.titleView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Empties the drop rows and puts every card back in its starting slot.
                binding.row1.removeAllViews();
                // Restores the dotted border that the drop handler removed when a card landed in
                // this row.
                binding.row1.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_dotted_lite_border));
                binding.row2.removeAllViews();
                binding.row2.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.row3.removeAllViews();
                binding.row3.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.row4.removeAllViews();
                binding.row4.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                // The start panels are emptied as well, so each one ends up holding only its own
                // card after the re-adds below.
                binding.panel1.removeAllViews();
                binding.panel2.removeAllViews();
                binding.panel3.removeAllViews();
                binding.panel4.removeAllViews();
                // These addView calls work only because all four rows were cleared first; a card
                // still attached to a row has a parent and cannot be added again. Each card
                // returns to the panel with its own number, valueView1 to panel1 and so on.
                binding.panel1.addView(binding.valueView1);
                binding.panel2.addView(binding.valueView2);
                binding.panel3.addView(binding.valueView3);
                binding.panel4.addView(binding.valueView4);
                // With panel6 hidden, the button reappears only after a later drop fills all four
                // rows again.
                binding.panel6.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the summary, turns panel6 into the success banner and rearms titleView as the
     * "Siguiente" button. The cards can still be dragged; a drop before the button is pressed
     * hides the summary again and sends titleView back to grading or disarms it, through the drop
     * handler.
     */
    public final void showNextState() {
        binding.summaryView.setVisibility(View.VISIBLE);
        binding.panel6.setVisibility(View.VISIBLE);
        binding.panel6.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.titleView.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.titleView.setVisibility(View.VISIBLE);
        binding.titleView.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.titleView.setText("Siguiente");
        binding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates with this screen's action id and no arguments; the controller is
                // looked up from binding.rootLayout rather than from the clicked view.
                NavigationHelper.findNavController(binding.rootLayout).navigate(R.id.action_u4S2_E9Fragment_to_u4S2_E10Fragment, null);
            }
        });
    }

    /**
     * Runs after onCreateView, so binding is already set when the listeners are wired here.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Captured once and used by the back handler on panel5.
        NavController navController = NavigationHelper.findNavController(view);
        // titleView starts with an empty click handler, so it does nothing until the drop handler
        // arms it.
        binding.titleView.setOnClickListener(v -> {});

        // panel5 serves as the back control: navigateUp leaves this screen through the navigation
        // graph.
        binding.panel5.setOnClickListener(v -> navController.navigateUp());

        // All four cards share the same long-press listener, which works on whichever view was
        // pressed.
        binding.valueView1.setOnLongClickListener(longClickListener);
        binding.valueView2.setOnLongClickListener(longClickListener);
        binding.valueView3.setOnLongClickListener(longClickListener);
        binding.valueView4.setOnLongClickListener(longClickListener);
        // Only the four rows are given the drag listener here, so releasing a card anywhere else
        // ends the drag unaccepted, and the drag-end branch restores the card's visibility.
        binding.row1.setOnDragListener(dragListener);
        binding.row2.setOnDragListener(dragListener);
        binding.row3.setOnDragListener(dragListener);
        binding.row4.setOnDragListener(dragListener);
    }
}
