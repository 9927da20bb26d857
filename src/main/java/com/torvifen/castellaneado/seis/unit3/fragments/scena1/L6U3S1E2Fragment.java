/*
 * Runs a drag-and-drop matching exercise: seven answer text views are long-pressed to start a
 * drag, then dropped into seven LinearLayout targets, and each target holds at most one answer.
 * onCreateView finds every view of the inflated layout, throwing if any is missing, and stores
 * them in the binding that every other method reads. onViewCreated then wires the long-click and
 * drag listeners, so it relies on onCreateView having run first. Each drop calls showCheckButton,
 * which shows a grading button only once all seven targets are filled. Grading leads to
 * showNextButton, which navigates forward, or to showRetryButton, which empties the targets. The
 * draggedView field is shared between the two listeners so that a rejected or failed drop can make
 * the dragged answer visible again.
 */
package com.torvifen.castellaneado.seis.unit3.fragments.scena1;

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
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;

import app.util.NavigationHelper;
import app.util.ColorUtils;
import app.util.DragHelper;
import shared.layout.fragments.lessons.binding.FragmentL6U3S1E2Binding;

/**
 * Holds the exercise state only in views: which answer sits in which target is read back from the
 * target containers' children, not kept in separate fields.
 */
public class L6U3S1E2Fragment extends Fragment {

    /**
     * Set by the long-click listener when a drag starts and read by the drag listener to make the
     * answer visible again after a rejected or failed drop; it stays null until the first long
     * press.
     */
    public View draggedView;
    /**
     * Assigned in onCreateView and read by every other method, so showCheckButton, the grading
     * code and the listeners depend on onCreateView having completed first.
     */
    public FragmentL6U3S1E2Binding binding;

    /**
     * Shared by all seven answer text views. Each answer's tag supplies the drag payload, so every
     * answer needs a non-null tag that is a CharSequence, or the cast or the toString call below
     * throws.
     */
    public View.OnLongClickListener longClickListener = (View view) -> {

        // The cast means a tag of any other type fails here with a ClassCastException before any
        // drag begins.
        ClipData.Item item = new ClipData.Item((CharSequence) view.getTag());
        String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
        // Declares the clip as plain text; the drag listener accepts a drag only when this MIME
        // type is present, so changing it would stop every target from taking part.
        ClipData data = new ClipData(view.getTag().toString(), mimeTypes, item);

        // The view is passed again as the third argument because the drop handler reads the
        // event's local state as the dragged view. The INVISIBLE argument matches the listener
        // below, which makes the dragged view VISIBLE again when a drop completes or fails.
        DragHelper.startDrag(view, data, view, 0, View.INVISIBLE);
        // Recorded after the drag starts so the drag listener can restore this same view when the
        // drop lands on a filled target or is not accepted anywhere.
        draggedView = view;
        // Returning true marks the long press as consumed.
        return true;
    };

    /**
     * Installed on the seven target LinearLayouts only. The answers' own starting containers have
     * no drag listener, so a drop there is not accepted and is handled as a failed drag.
     */
    public View.OnDragListener dragListener = (View view, DragEvent event) -> {

        // Every action that is not listed falls through to the final return of false.
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // Returning true only for a plain-text clip registers this target for the rest of
                // the drag; for any other clip the target gets no drop event for that drag.
                return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
            case DragEvent.ACTION_DRAG_LOCATION:
            // These position and hover events are only acknowledged; no highlight or other visual
            // change is made while the drag passes over a target.
            case DragEvent.ACTION_DRAG_ENTERED:
            case DragEvent.ACTION_DRAG_EXITED:
                return true;
            case DragEvent.ACTION_DROP:
                // The local state is the view handed to the drag start, so it is the answer being
                // moved. Its current parent may be its starting container or another target it was
                // dropped into earlier.
                View dropped = (View) event.getLocalState();
                // The parent is needed because a view can belong to only one ViewGroup; addView on
                // a view that still has a parent throws IllegalStateException.
                ViewGroup owner = (ViewGroup) dropped.getParent();
                // Every view this listener is set on in onViewCreated is a LinearLayout field of
                // the binding, so with that wiring only the branch below runs; the else branch
                // only restores visibility.
                if (view instanceof LinearLayout) {
                    LinearLayout container = (LinearLayout) view;
                    // Only an empty target accepts the dragged answer
                    if (container.getChildCount() == 0) {
                        // Detaching from the old parent must come before addView below. When the
                        // answer moves from one target to another, this also empties the target it
                        // left.
                        owner.removeView(dropped);
                        // Both this call and the setBackground(null) below clear the dotted
                        // border, so a filled target shows no outline; the retry handler puts the
                        // border back.
                        container.setBackgroundResource(0);
                        container.addView(dropped);
                        container.setBackground(null);
                        // The dragged view was left invisible while it was dragged, so it is made
                        // visible in its new container.
                        dropped.setVisibility(View.VISIBLE);
                    } else {
                        // The target already holds an answer, so nothing moves and the hidden
                        // dragged answer reappears where it was.
                        draggedView.setVisibility(View.VISIBLE);
                    }
                    // Runs after every drop onto a target, including a refused one;
                    // showCheckButton itself returns early unless all seven targets now have a
                    // child.
                    showCheckButton();
                } else {
                    // Any other drop target only restores the answer's visibility without moving
                    // it.
                    draggedView.setVisibility(View.VISIBLE);
                }
                // Returning true reports the drop as handled, so the drag-ended event carries a
                // true result for drops that were refused because the target was full.
                return true;
            case DragEvent.ACTION_DRAG_ENDED:
                // A false result means no listener accepted the drop, for example when the answer
                // is released outside every target. The event reaches each of the seven targets,
                // so this may run several times, which is harmless because setting VISIBLE is
                // idempotent.
                if (!event.getResult()) {
                    draggedView.setVisibility(View.VISIBLE);
                }
                return true;
        }
        return false;
    };

    /**
     * The view argument is not read; navigation uses the fixed action id with no arguments, the
     * same action that showNextButton uses.
     */
    public static void navigateToNext(NavController navController, View view) {
        navController.navigate(R.id.action_l6U3S1E2Fragment_to_l6U3S1E2Fragment2, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root and attachToRoot false. The root is later cast to
        // ConstraintLayout for the binding, so the layout's top element must be a
        // ConstraintLayout.
        View view = inflater.inflate(R.layout.fragment_l6_u3_s1_e2, null, false);
        // Tracks the view currently looked up, for the error message below
        int id = R.id.buttonNext;
        // Each lookup below is nested inside the null check of the one before. The first view that
        // is missing stops the chain, and id names that view in the exception thrown at the end.
        TextView buttonNext = (TextView) view.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            id = R.id.constraint_answer_10;
            ConstraintLayout constraintAnswer10 = (ConstraintLayout) view.findViewById(R.id.constraint_answer_10);
            if (constraintAnswer10 != null) {
                id = R.id.constraint_answer_11;
                ConstraintLayout constraintAnswer11 = (ConstraintLayout) view.findViewById(R.id.constraint_answer_11);
                if (constraintAnswer11 != null) {
                    id = R.id.constraint_answer_12;
                    ConstraintLayout constraintAnswer12 = (ConstraintLayout) view.findViewById(R.id.constraint_answer_12);
                    if (constraintAnswer12 != null) {
                        id = R.id.constraint_answer_13;
                        ConstraintLayout constraintAnswer13 = (ConstraintLayout) view.findViewById(R.id.constraint_answer_13);
                        if (constraintAnswer13 != null) {
                            id = R.id.constraint_answer_14;
                            ConstraintLayout constraintAnswer14 = (ConstraintLayout) view.findViewById(R.id.constraint_answer_14);
                            if (constraintAnswer14 != null) {
                                id = R.id.constraint_answer_15;
                                ConstraintLayout constraintAnswer15 = (ConstraintLayout) view.findViewById(R.id.constraint_answer_15);
                                if (constraintAnswer15 != null) {
                                    id = R.id.constraint_answer_9;
                                    ConstraintLayout constraintAnswer9 = (ConstraintLayout) view.findViewById(R.id.constraint_answer_9);
                                    if (constraintAnswer9 != null) {
                                        id = R.id.constraint_back;
                                        ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(R.id.constraint_back);
                                        if (constraintBack != null) {
                                            id = R.id.constraint_next;
                                            ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(R.id.constraint_next);
                                            if (constraintNext != null) {
                                                id = R.id.guideline_box_horizontal_bottom;
                                                Guideline guidelineBoxHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_box_horizontal_bottom);
                                                if (guidelineBoxHorizontalBottom != null) {
                                                    id = R.id.guideline_box_horizontal_top;
                                                    Guideline guidelineBoxHorizontalTop = (Guideline) view.findViewById(R.id.guideline_box_horizontal_top);
                                                    if (guidelineBoxHorizontalTop != null) {
                                                        id = R.id.guideline_box_vertical_end;
                                                        Guideline guidelineBoxVerticalEnd = (Guideline) view.findViewById(R.id.guideline_box_vertical_end);
                                                        if (guidelineBoxVerticalEnd != null) {
                                                            id = R.id.guideline_box_vertical_start;
                                                            Guideline guidelineBoxVerticalStart = (Guideline) view.findViewById(R.id.guideline_box_vertical_start);
                                                            if (guidelineBoxVerticalStart != null) {
                                                                id = R.id.guideline_box_vertical_start_20;
                                                                Guideline guidelineBoxVerticalStart20 = (Guideline) view.findViewById(R.id.guideline_box_vertical_start_20);
                                                                if (guidelineBoxVerticalStart20 != null) {
                                                                    id = R.id.guideline_horizontal_bottom;
                                                                    Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_horizontal_bottom);
                                                                    if (guidelineHorizontalBottom != null) {
                                                                        id = R.id.guideline_horizontal_top;
                                                                        Guideline guidelineHorizontalTop = (Guideline) view.findViewById(R.id.guideline_horizontal_top);
                                                                        if (guidelineHorizontalTop != null) {
                                                                            id = R.id.guideline_horizontal_top_17;
                                                                            Guideline guidelineHorizontalTop17 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_17);
                                                                            if (guidelineHorizontalTop17 != null) {
                                                                                id = R.id.guideline_horizontal_top_88;
                                                                                Guideline guidelineHorizontalTop88 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_88);
                                                                                if (guidelineHorizontalTop88 != null) {
                                                                                    id = R.id.guideline_vertical_end;
                                                                                    Guideline guidelineVerticalEnd = (Guideline) view.findViewById(R.id.guideline_vertical_end);
                                                                                    if (guidelineVerticalEnd != null) {
                                                                                        id = R.id.guideline_vertical_start;
                                                                                        Guideline guidelineVerticalStart = (Guideline) view.findViewById(R.id.guideline_vertical_start);
                                                                                        if (guidelineVerticalStart != null) {
                                                                                            id = R.id.linear_answer_1;
                                                                                            LinearLayout linearAnswer1 = (LinearLayout) view.findViewById(R.id.linear_answer_1);
                                                                                            if (linearAnswer1 != null) {
                                                                                                id = R.id.linear_answer_2;
                                                                                                LinearLayout linearAnswer2 = (LinearLayout) view.findViewById(R.id.linear_answer_2);
                                                                                                if (linearAnswer2 != null) {
                                                                                                    id = R.id.linear_answer_3;
                                                                                                    LinearLayout linearAnswer3 = (LinearLayout) view.findViewById(R.id.linear_answer_3);
                                                                                                    if (linearAnswer3 != null) {
                                                                                                        id = R.id.linear_answer_3_2;
                                                                                                        LinearLayout linearAnswer32 = (LinearLayout) view.findViewById(R.id.linear_answer_3_2);
                                                                                                        if (linearAnswer32 != null) {
                                                                                                            id = R.id.linear_answer_4;
                                                                                                            LinearLayout linearAnswer4 = (LinearLayout) view.findViewById(R.id.linear_answer_4);
                                                                                                            if (linearAnswer4 != null) {
                                                                                                                id = R.id.linear_answer_4_2;
                                                                                                                LinearLayout linearAnswer42 = (LinearLayout) view.findViewById(R.id.linear_answer_4_2);
                                                                                                                if (linearAnswer42 != null) {
                                                                                                                    id = R.id.linear_answer_5;
                                                                                                                    LinearLayout linearAnswer5 = (LinearLayout) view.findViewById(R.id.linear_answer_5);
                                                                                                                    if (linearAnswer5 != null) {
                                                                                                                        id = R.id.linearLayout2;
                                                                                                                        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.linearLayout2);
                                                                                                                        if (linearLayout2 != null) {
                                                                                                                            id = R.id.textView;
                                                                                                                            TextView textView = (TextView) view.findViewById(R.id.textView);
                                                                                                                            if (textView != null) {
                                                                                                                                id = R.id.textView2;
                                                                                                                                TextView textView2 = (TextView) view.findViewById(R.id.textView2);
                                                                                                                                if (textView2 != null) {
                                                                                                                                    id = R.id.textView4;
                                                                                                                                    TextView textView4 = (TextView) view.findViewById(R.id.textView4);
                                                                                                                                    if (textView4 != null) {
                                                                                                                                        id = R.id.textView5;
                                                                                                                                        TextView textView5 = (TextView) view.findViewById(R.id.textView5);
                                                                                                                                        if (textView5 != null) {
                                                                                                                                            id = R.id.textView6;
                                                                                                                                            TextView textView6 = (TextView) view.findViewById(R.id.textView6);
                                                                                                                                            if (textView6 != null) {
                                                                                                                                                id = R.id.textView7;
                                                                                                                                                TextView textView7 = (TextView) view.findViewById(R.id.textView7);
                                                                                                                                                if (textView7 != null) {
                                                                                                                                                    id = R.id.textView8;
                                                                                                                                                    TextView textView8 = (TextView) view.findViewById(R.id.textView8);
                                                                                                                                                    if (textView8 != null) {
                                                                                                                                                        id = R.id.textView9;
                                                                                                                                                        TextView textView9 = (TextView) view.findViewById(R.id.textView9);
                                                                                                                                                        if (textView9 != null) {
                                                                                                                                                            id = R.id.txt_answer_10;
                                                                                                                                                            TextView txtAnswer10 = (TextView) view.findViewById(R.id.txt_answer_10);
                                                                                                                                                            if (txtAnswer10 != null) {
                                                                                                                                                                id = R.id.txt_answer_11;
                                                                                                                                                                TextView txtAnswer11 = (TextView) view.findViewById(R.id.txt_answer_11);
                                                                                                                                                                if (txtAnswer11 != null) {
                                                                                                                                                                    id = R.id.txt_answer_12;
                                                                                                                                                                    TextView txtAnswer12 = (TextView) view.findViewById(R.id.txt_answer_12);
                                                                                                                                                                    if (txtAnswer12 != null) {
                                                                                                                                                                        id = R.id.txt_answer_13;
                                                                                                                                                                        TextView txtAnswer13 = (TextView) view.findViewById(R.id.txt_answer_13);
                                                                                                                                                                        if (txtAnswer13 != null) {
                                                                                                                                                                            id = R.id.txt_answer_14;
                                                                                                                                                                            TextView txtAnswer14 = (TextView) view.findViewById(R.id.txt_answer_14);
                                                                                                                                                                            if (txtAnswer14 != null) {
                                                                                                                                                                                id = R.id.txt_answer_15;
                                                                                                                                                                                TextView txtAnswer15 = (TextView) view.findViewById(R.id.txt_answer_15);
                                                                                                                                                                                if (txtAnswer15 != null) {
                                                                                                                                                                                    id = R.id.txt_answer_9;
                                                                                                                                                                                    TextView txtAnswer9 = (TextView) view.findViewById(R.id.txt_answer_9);
                                                                                                                                                                                    if (txtAnswer9 != null) {
                                                                                                                                                                                        id = R.id.txt_subtitle;
                                                                                                                                                                                        TextView txtSubtitle = (TextView) view.findViewById(R.id.txt_subtitle);
                                                                                                                                                                                        if (txtSubtitle != null) {
                                                                                                                                                                                            // Reached only when every lookup succeeded. The
                                                                                                                                                                                            // constructor takes the root followed by each found
                                                                                                                                                                                            // view, and their order must match the binding's
                                                                                                                                                                                            // constructor parameters exactly.
                                                                                                                                                                                            this.binding = new FragmentL6U3S1E2Binding((ConstraintLayout) view, buttonNext, constraintAnswer10, constraintAnswer11, constraintAnswer12, constraintAnswer13, constraintAnswer14, constraintAnswer15, constraintAnswer9, constraintBack, constraintNext, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineBoxVerticalStart20, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart, linearAnswer1, linearAnswer2, linearAnswer3, linearAnswer32, linearAnswer4, linearAnswer42, linearAnswer5, linearLayout2, textView, textView2, textView4, textView5, textView6, textView7, textView8, textView9, txtAnswer10, txtAnswer11, txtAnswer12, txtAnswer13, txtAnswer14, txtAnswer15, txtAnswer9, txtSubtitle);
                                                                                                                                                                                            // Returns the same root that was inflated, now
                                                                                                                                                                                            // reached through the binding, so Android attaches
                                                                                                                                                                                            // that view as the fragment's view.
                                                                                                                                                                                            return this.binding.rootView;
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
        }
        // Reached only when some lookup returned null. For example, if the layout had no
        // txt_subtitle, id would hold that resource id and the message would end with its full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Called after each drop onto a target. Each target holds at most one child, so the check asks
     * only whether index 0 exists. Until all seven are filled it changes nothing.
     */
    public final void showCheckButton() {

        // getChildAt returns null for an index out of range, so an empty target makes this false
        // without throwing. The short-circuit AND stops at the first empty target.
        boolean showCheckButton = binding.linearAnswer1.getChildAt(0) != null
                && binding.linearAnswer2.getChildAt(0) != null
                && binding.linearAnswer3.getChildAt(0) != null
                && binding.linearAnswer32.getChildAt(0) != null
                && binding.linearAnswer4.getChildAt(0) != null
                && binding.linearAnswer42.getChildAt(0) != null
                && binding.linearAnswer5.getChildAt(0) != null;

        if (!showCheckButton) {
            // With any target still empty, the bottom bar keeps its current state: hidden at
            // first, or hidden again after a retry.
            return;
        }

        // Shows the bottom bar with the normal background, replacing whatever colours a previous
        // grading set.
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorNormalBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setVisibility(View.VISIBLE);
        // The button shows the grading label; grading happens only when it is clicked.
        binding.buttonNext.setText("Calificar");
        // Replaces the direct-navigation listener set in onViewCreated. From this point, a click
        // grades the answers instead of moving on. The listener is set again on every drop that
        // leaves all targets filled, and each time it does the same thing.
        binding.buttonNext.setOnClickListener((View v) -> {

            // Safe to call here because this listener is only installed once all seven targets
            // have a child, and a drop never empties a target without filling another.
            boolean isCorrect = areAnswersCorrect();
            if (isCorrect) {
                showNextButton();
            } else {
                showRetryButton();
            }
        });
    }

    /**
     * Compares the view id of the answer in each target with one fixed expected answer and returns
     * false at the first mismatch. It calls getChildAt(0).getId() directly, so every target must
     * hold a child or a NullPointerException follows.
     */
    public final boolean areAnswersCorrect() {

        // The expected pairs are: linearAnswer1 with txtAnswer14, linearAnswer2 with txtAnswer15,
        // linearAnswer3 with txtAnswer10, linearAnswer32 with txtAnswer11, linearAnswer4 with
        // txtAnswer9, linearAnswer42 with txtAnswer13, and linearAnswer5 with txtAnswer12. For
        // example, if txtAnswer14 and txtAnswer15 are swapped, this first check already returns
        // false.
        if (binding.linearAnswer1.getChildAt(0).getId() != binding.txtAnswer14.getId()) {
            return false;
        }

        if (binding.linearAnswer2.getChildAt(0).getId() != binding.txtAnswer15.getId()) {
            return false;
        }

        if (binding.linearAnswer3.getChildAt(0).getId() != binding.txtAnswer10.getId()) {
            return false;
        }

        if (binding.linearAnswer32.getChildAt(0).getId() != binding.txtAnswer11.getId()) {
            return false;
        }

        if (binding.linearAnswer4.getChildAt(0).getId() != binding.txtAnswer9.getId()) {
            return false;
        }

        if (binding.linearAnswer42.getChildAt(0).getId() != binding.txtAnswer13.getId()) {
            return false;
        }

        if (binding.linearAnswer5.getChildAt(0).getId() != binding.txtAnswer12.getId()) {
            return false;
        }

        // Reached only when all seven checks match. Each answer can be in only one target, so this
        // means each target holds exactly its expected answer.
        return true;
    }

    /**
     * Switches the bottom bar to the retry style and replaces the button's click listener. The
     * visual state and the behaviour change together, so the bar never shows one style while doing
     * the other action.
     */
    public final void showRetryButton() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        // Sets the error drawable; unlike showCheckButton and showNextButton, this method does not
        // change the button's visibility.
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        // The handler reads getChildAt(0) from every target and adds the result to a container. It
        // relies on all seven targets being filled, which holds when the retry button is shown
        // right after grading.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves every placed answer back to its starting container
                View view;
                // Targets are emptied into fixed containers by position, not by which answer they
                // hold. For example, whatever answer is in linearAnswer1 goes to
                // constraintAnswer9, even when it is txtAnswer14.
                view = binding.linearAnswer1.getChildAt(0);
                // Removing the child first clears its parent, so the addView into the answer
                // container below does not throw for a view that still has a parent.
                binding.linearAnswer1.removeAllViews();
                // Restores the dotted border that the drop handler cleared, so an empty target
                // looks empty again.
                binding.linearAnswer1.setBackground(ColorUtils.getDrawable(requireActivity(), R.drawable.background_dotted_lite_border));
                binding.constraintAnswer9.addView(view);

                // The same three steps run for each remaining target in order: linearAnswer2 to
                // constraintAnswer10, linearAnswer3 to constraintAnswer11, linearAnswer32 to
                // constraintAnswer12, linearAnswer4 to constraintAnswer13, linearAnswer42 to
                // constraintAnswer14, and linearAnswer5 to constraintAnswer15.
                view = binding.linearAnswer2.getChildAt(0);
                binding.linearAnswer2.removeAllViews();
                binding.linearAnswer2.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.constraintAnswer10.addView(view);

                view = binding.linearAnswer3.getChildAt(0);
                binding.linearAnswer3.removeAllViews();
                binding.linearAnswer3.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.constraintAnswer11.addView(view);

                view = binding.linearAnswer32.getChildAt(0);
                binding.linearAnswer32.removeAllViews();
                binding.linearAnswer32.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.constraintAnswer12.addView(view);

                view = binding.linearAnswer4.getChildAt(0);
                binding.linearAnswer4.removeAllViews();
                binding.linearAnswer4.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.constraintAnswer13.addView(view);

                view = binding.linearAnswer42.getChildAt(0);
                binding.linearAnswer42.removeAllViews();
                binding.linearAnswer42.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.constraintAnswer14.addView(view);

                view = binding.linearAnswer5.getChildAt(0);
                binding.linearAnswer5.removeAllViews();
                binding.linearAnswer5.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                binding.constraintAnswer15.addView(view);

                // Hiding the bar leaves the retry listener on the button. The grading listener
                // returns only when showCheckButton runs again after all seven targets are
                // refilled. The answers keep their long-click listener, so they can be dragged
                // again at once.
                binding.constraintNext.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Shown only after areAnswersCorrect returns true. It restyles the bar and makes the button
     * navigate forward.
     */
    public final void showNextButton() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        // Replaces the grading listener, so a correct result cannot be graded again. The next
        // click leaves this exercise.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finds the controller from the fragment's current view at click time and uses the
                // same action id as navigateToNext.
                NavigationHelper.findNavController(L6U3S1E2Fragment.this.getView()).navigate(R.id.action_l6U3S1E2Fragment_to_l6U3S1E2Fragment2, null);
            }
        });
    }

    /**
     * Runs after onCreateView has returned, so binding is already set. All listeners are attached
     * here, not in onCreateView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Looked up once from the root view and captured by both lambdas below, so they share this
        // one controller.
        NavController navController = NavigationHelper.findNavController(view);

        // Until all seven targets are filled, a click on the button navigates straight to the next
        // destination without grading. showCheckButton later replaces this listener.
        binding.buttonNext.setOnClickListener((View v) -> navigateToNext(navController, v));

        // The back container calls navigateUp on the controller found from this fragment's view.
        binding.constraintBack.setOnClickListener((View view1) -> {
            navController.navigateUp();
        });

        // All seven answers share one long-click listener; the answer being moved is taken from
        // the view passed to that listener.
        binding.txtAnswer9.setOnLongClickListener(longClickListener);
        binding.txtAnswer10.setOnLongClickListener(longClickListener);
        binding.txtAnswer11.setOnLongClickListener(longClickListener);
        binding.txtAnswer12.setOnLongClickListener(longClickListener);
        binding.txtAnswer13.setOnLongClickListener(longClickListener);
        binding.txtAnswer14.setOnLongClickListener(longClickListener);
        binding.txtAnswer15.setOnLongClickListener(longClickListener);

        // Only these seven containers take drops. Their total must match the seven answers for
        // showCheckButton's all-filled test and for the grading pairs to work.
        binding.linearAnswer1.setOnDragListener(dragListener);
        binding.linearAnswer2.setOnDragListener(dragListener);
        binding.linearAnswer3.setOnDragListener(dragListener);
        binding.linearAnswer32.setOnDragListener(dragListener);
        binding.linearAnswer4.setOnDragListener(dragListener);
        binding.linearAnswer42.setOnDragListener(dragListener);
        binding.linearAnswer5.setOnDragListener(dragListener);
    }
}
