/*
 * Runs a drag-and-drop exercise in which four answer labels are long-pressed and dropped into four
 * empty slots, then graded as a whole. onCreateView looks up every view of the layout and builds
 * the binding, and onViewCreated makes the labels drag sources and the slots drop targets. The
 * binding and the draggedView field are shared by the long-click listener, the drag listener and
 * the button handlers. Each drop that leaves all four slots filled shows a grading button. Its
 * click calls onQualifyClick, which checks the arrangement and shows either a finish panel or a
 * retry panel. The retry panel sends each label back to an answer container through
 * NavigationHelper.returnToContainer.
 */
package com.torvifen.castellaneado.cuatro.unit3.scene1.fragments;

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

import app.base.BaseFragment;
import app.binding.FragmentU3E4Binding;
import app.util.DragHelper;
import app.util.NavigationHelper;
import com.torvifen.castellaneado.cuatro.R;

public class U3E4Fragment extends BaseFragment {

    /**
     * Starts a drag from an answer label, using its tag as the plain-text clip and the view itself
     * as the third argument to DragHelper.startDrag.
     */
    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            // The tag must be set and must be a CharSequence. A null tag fails at the toString
            // call below, and any other type fails this cast.
            ClipData.Item item = new ClipData.Item((CharSequence) view.getTag());
            String[] clipDescription = { ClipDescription.MIMETYPE_TEXT_PLAIN };
            // The clip label and the single clip item both carry the tag text, and the MIME type
            // is plain text, which is the only type the slots' ACTION_DRAG_STARTED check accepts.
            ClipData dragData = new ClipData(view.getTag().toString(), clipDescription, item);
            DragHelper.startDrag(view, dragData, view, 0, View.INVISIBLE);
            // Keeps the pressed label in a field because the fallback branches of the drop handler
            // and the ACTION_DRAG_ENDED handler restore visibility through this field, not through
            // the event's local state. Returning true marks the long click as consumed.
            draggedView = view;
            return true;
        }
    };
    /**
     * Attached only to the four linearAnswer slots in onViewCreated, so every drop target is one
     * of those slots. A label dropped anywhere else gets no ACTION_DROP here and is handled only
     * by ACTION_DRAG_ENDED.
     */
    public View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View view, DragEvent event) {
            int dragAction = event.getAction();
            switch (dragAction) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // Returning false on ACTION_DRAG_STARTED tells Android this view wants no
                    // further events for the drag, so drags carrying anything other than plain
                    // text are ignored by every slot.
                    if (event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                        return true;
                    } else {
                        return false;
                    }
                // Entered, location and exited events are accepted with no visual change to the
                // slot.
                case DragEvent.ACTION_DRAG_ENTERED:
                    return true;
                case DragEvent.ACTION_DRAG_LOCATION:
                    return true;
                case DragEvent.ACTION_DRAG_EXITED:
                    return true;
                case DragEvent.ACTION_DROP:
                    // The local state is cast to View, so the drag must have been started with the
                    // dragged label as its local state. Its current parent is either an answer
                    // container or a slot it was dropped into earlier.
                    View draggedView = (View) event.getLocalState();
                    ViewGroup vg = (ViewGroup) draggedView.getParent();
                    // Slots are looked up as ConstraintLayout in onCreateView, so this branch is
                    // taken for every slot. A slot that already holds a label does not swap. The
                    // new label just reappears where it was.
                    if (view instanceof ConstraintLayout) {
                        ConstraintLayout layout = (ConstraintLayout) view;
                        if (layout.getChildCount() == 0) {
                            // The label is detached from its old parent first because Android
                            // refuses to add a view that still has a parent.
                            vg.removeView(draggedView);
                            // Both calls clear the slot's dotted border so only the label shows.
                            // showRetryState puts the border back when the slot is emptied.
                            layout.setBackgroundResource(0);
                            layout.addView(draggedView);
                            layout.setBackground(null);
                            // Makes the label visible again in its new slot, since the drag left
                            // it hidden.
                            draggedView.setVisibility(View.VISIBLE);
                        } else {
                            // Occupied slot: the label that was long-pressed stays in its old
                            // parent and is made visible there.
                            U3E4Fragment.this.draggedView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        U3E4Fragment.this.draggedView.setVisibility(View.VISIBLE);
                    }
                    // Runs after every drop, accepted or not, and looks at the first child of each
                    // slot. For example, with three slots filled nothing happens. The drop that
                    // fills the fourth slot shows the panel. After that, no slot is empty, so
                    // further drops only fall through to the occupied-slot branch.
                    if (binding.linearAnswer4.getChildAt(0) != null && binding.linearAnswer3.getChildAt(0) != null && binding.linearAnswer2.getChildAt(0) != null && binding.linearAnswer1.getChildAt(0) != null) {
                        binding.constraintNext.setVisibility(View.VISIBLE);
                        binding.message.setVisibility(View.GONE);
                        // Puts the panel into its ready-to-grade look, and message is hidden
                        // because it belongs only to the finish state.
                        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
                        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
                        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                        binding.buttonNext.setVisibility(View.VISIBLE);
                        binding.buttonNext.setText("Calificar");
                        // Replaces the finish-the-activity listener set in onViewCreated, so from
                        // now on the button grades the arrangement.
                        binding.buttonNext.setOnClickListener(view1 -> onQualifyClick(view1));
                    }
                    return true;
                case DragEvent.ACTION_DRAG_ENDED:
                    // getResult is false when no listener accepted the drop, for example when the
                    // label is released outside every slot. The label then reappears in place.
                    // Each of the four slot listeners receives this event, so the restore can run
                    // up to four times, which changes nothing after the first.
                    if (!event.getResult()) {
                        U3E4Fragment.this.draggedView.setVisibility(View.VISIBLE);
                    }
                    return true;
                // Any other drag action returns false.
                default:
                    break;
            }
            return false;
        }
    };
    /**
     * Assigned in onCreateView, so it is null until then, and every other method here relies on it
     * being set.
     */
    public FragmentU3E4Binding binding;
    /**
     * The label most recently long-pressed. It is overwritten on each new drag and never cleared.
     */
    public View draggedView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false. Layout parameters from container are
        // therefore not applied to the root, and the view is returned for the framework to attach.
        View root = inflater.inflate(R.layout.fragment_u3_e4, null, false);
        // id always holds the resource id of the lookup being tried, so if a lookup returns null,
        // the exception at the end names that view. For example, a missing constraint_answer_3
        // stops the chain with id set to R.id.constraint_answer_3.
        int id = R.id.buttonNext;
        // Each lookup runs only if all earlier ones succeeded, and the binding is built only when
        // every required view is found.
        TextView buttonNext = root.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            id = R.id.constraint_answer_1;
            ConstraintLayout constraintAnswer1 = root.findViewById(R.id.constraint_answer_1);
            if (constraintAnswer1 != null) {
                id = R.id.constraint_answer_2;
                ConstraintLayout constraintAnswer2 = root.findViewById(R.id.constraint_answer_2);
                if (constraintAnswer2 != null) {
                    id = R.id.constraint_answer_3;
                    ConstraintLayout constraintAnswer3 = root.findViewById(R.id.constraint_answer_3);
                    if (constraintAnswer3 != null) {
                        id = R.id.constraint_answer_4;
                        ConstraintLayout constraintAnswer4 = root.findViewById(R.id.constraint_answer_4);
                        if (constraintAnswer4 != null) {
                            id = R.id.constraint_back;
                            ConstraintLayout constraintBack = root.findViewById(R.id.constraint_back);
                            if (constraintBack != null) {
                                id = R.id.constraint_next;
                                ConstraintLayout constraintNext = root.findViewById(R.id.constraint_next);
                                if (constraintNext != null) {
                                    id = R.id.guideline_box_horizontal_bottom;
                                    Guideline guidelineBoxHorizontalBottom = root.findViewById(R.id.guideline_box_horizontal_bottom);
                                    if (guidelineBoxHorizontalBottom != null) {
                                        id = R.id.guideline_box_horizontal_top;
                                        Guideline guidelineBoxHorizontalTop = root.findViewById(R.id.guideline_box_horizontal_top);
                                        if (guidelineBoxHorizontalTop != null) {
                                            id = R.id.guideline_box_vertical_end;
                                            Guideline guidelineBoxVerticalEnd = root.findViewById(R.id.guideline_box_vertical_end);
                                            if (guidelineBoxVerticalEnd != null) {
                                                id = R.id.guideline_box_vertical_start;
                                                Guideline guidelineBoxVerticalStart = root.findViewById(R.id.guideline_box_vertical_start);
                                                if (guidelineBoxVerticalStart != null) {
                                                    id = R.id.guideline_box_vertical_start_20;
                                                    Guideline guidelineBoxVerticalStart20 = root.findViewById(R.id.guideline_box_vertical_start_20);
                                                    if (guidelineBoxVerticalStart20 != null) {
                                                        id = R.id.guideline_horizontal_bottom;
                                                        Guideline guidelineHorizontalBottom = root.findViewById(R.id.guideline_horizontal_bottom);
                                                        if (guidelineHorizontalBottom != null) {
                                                            id = R.id.guideline_horizontal_top;
                                                            Guideline guidelineHorizontalTop = root.findViewById(R.id.guideline_horizontal_top);
                                                            if (guidelineHorizontalTop != null) {
                                                                id = R.id.guideline_horizontal_top_15;
                                                                Guideline guidelineHorizontalTop15 = root.findViewById(R.id.guideline_horizontal_top_15);
                                                                if (guidelineHorizontalTop15 != null) {
                                                                    id = R.id.guideline_horizontal_top_88;
                                                                    Guideline guidelineHorizontalTop88 = root.findViewById(R.id.guideline_horizontal_top_88);
                                                                    if (guidelineHorizontalTop88 != null) {
                                                                        id = R.id.guideline_vertical_end;
                                                                        Guideline guidelineVerticalEnd = root.findViewById(R.id.guideline_vertical_end);
                                                                        if (guidelineVerticalEnd != null) {
                                                                            id = R.id.guideline_vertical_start;
                                                                            Guideline guidelineVerticalStart = root.findViewById(R.id.guideline_vertical_start);
                                                                            if (guidelineVerticalStart != null) {
                                                                                id = R.id.linear_answer_1;
                                                                                // The four linear_answer slots are looked up as
                                                                                // ConstraintLayout, which is the type the drop
                                                                                // handler checks with instanceof before moving a
                                                                                // label in.
                                                                                ConstraintLayout linearAnswer1 = root.findViewById(R.id.linear_answer_1);
                                                                                if (linearAnswer1 != null) {
                                                                                    id = R.id.linear_answer_2;
                                                                                    ConstraintLayout linearAnswer2 = root.findViewById(R.id.linear_answer_2);
                                                                                    if (linearAnswer2 != null) {
                                                                                        id = R.id.linear_answer_3;
                                                                                        ConstraintLayout linearAnswer3 = root.findViewById(R.id.linear_answer_3);
                                                                                        if (linearAnswer3 != null) {
                                                                                            id = R.id.linear_answer_4;
                                                                                            ConstraintLayout linearAnswer4 = root.findViewById(R.id.linear_answer_4);
                                                                                            if (linearAnswer4 != null) {
                                                                                                id = R.id.linearLayout;
                                                                                                LinearLayout linearLayout = root.findViewById(R.id.linearLayout);
                                                                                                if (linearLayout != null) {
                                                                                                    id = R.id.message;
                                                                                                    TextView message = root.findViewById(R.id.message);
                                                                                                    if (message != null) {
                                                                                                        id = R.id.textView;
                                                                                                        TextView textView = root.findViewById(R.id.textView);
                                                                                                        if (textView != null) {
                                                                                                            id = R.id.textView11;
                                                                                                            TextView textView11 = root.findViewById(R.id.textView11);
                                                                                                            if (textView11 != null) {
                                                                                                                id = R.id.textView12;
                                                                                                                TextView textView12 = root.findViewById(R.id.textView12);
                                                                                                                if (textView12 != null) {
                                                                                                                    id = R.id.textView3;
                                                                                                                    TextView textView3 = root.findViewById(R.id.textView3);
                                                                                                                    if (textView3 != null) {
                                                                                                                        id = R.id.textView4;
                                                                                                                        TextView textView4 = root.findViewById(R.id.textView4);
                                                                                                                        if (textView4 != null) {
                                                                                                                            id = R.id.txt_answer_1;
                                                                                                                            // The four txt_answer labels are the drag sources.
                                                                                                                            // Their ids are what isAnswerCorrect compares
                                                                                                                            // against the slot contents.
                                                                                                                            TextView txtAnswer1 = root.findViewById(R.id.txt_answer_1);
                                                                                                                            if (txtAnswer1 != null) {
                                                                                                                                id = R.id.txt_answer_2;
                                                                                                                                TextView txtAnswer2 = root.findViewById(R.id.txt_answer_2);
                                                                                                                                if (txtAnswer2 != null) {
                                                                                                                                    id = R.id.txt_answer_3;
                                                                                                                                    TextView txtAnswer3 = root.findViewById(R.id.txt_answer_3);
                                                                                                                                    if (txtAnswer3 != null) {
                                                                                                                                        id = R.id.txt_answer_4;
                                                                                                                                        TextView txtAnswer4 = root.findViewById(R.id.txt_answer_4);
                                                                                                                                        if (txtAnswer4 != null) {
                                                                                                                                            id = R.id.txt_subtitle;
                                                                                                                                            TextView txtSubtitle = root.findViewById(R.id.txt_subtitle);
                                                                                                                                            if (txtSubtitle != null) {
                                                                                                                                                // The root is cast to ConstraintLayout, so the
                                                                                                                                                // layout's top-level element must be one. The
                                                                                                                                                // arguments must follow the order of the binding's
                                                                                                                                                // constructor, which is resolved here by position
                                                                                                                                                // only.
                                                                                                                                                binding = new FragmentU3E4Binding((ConstraintLayout) root, buttonNext,
                                                                                                                                                        constraintAnswer1, constraintAnswer2, constraintAnswer3, constraintAnswer4,
                                                                                                                                                        constraintBack, constraintNext, guidelineBoxHorizontalBottom,
                                                                                                                                                        guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart,
                                                                                                                                                        guidelineBoxVerticalStart20, guidelineHorizontalBottom, guidelineHorizontalTop,
                                                                                                                                                        guidelineHorizontalTop15, guidelineHorizontalTop88, guidelineVerticalEnd,
                                                                                                                                                        guidelineVerticalStart, linearAnswer1, linearAnswer2, linearAnswer3,
                                                                                                                                                        linearAnswer4, linearLayout, message, textView, textView11, textView12,
                                                                                                                                                        textView3, textView4, txtAnswer1, txtAnswer2, txtAnswer3, txtAnswer4,
                                                                                                                                                        txtSubtitle);
                                                                                                                                                // Returns the same view as root, now held by the
                                                                                                                                                // binding for the rest of the fragment's use.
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
        // Reached only when some lookup above returned null. getResourceName turns id into the
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Shows the retry panel; its button takes every answer out of the slots and hands each to
     * NavigationHelper.returnToContainer.
     */
    public final void showRetryState() {
        // The panel is shown again with the retry colour and error drawable while message stays
        // hidden.
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.GONE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        // Replaces the grading listener set by the drop handler, so the next click resets the
        // exercise instead of grading it again.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The child is read before removeAllViews because after removal getChildAt(0)
                // returns null. This handler is only reachable after all four slots were filled,
                // so each read finds a label.
                View childAt = U3E4Fragment.this.binding.linearAnswer1.getChildAt(0);
                U3E4Fragment.this.binding.linearAnswer1.removeAllViews();
                U3E4Fragment u3E4Fragment = U3E4Fragment.this;
                // Restores the dotted border that the drop handler cleared when the slot was
                // filled, so the slot looks empty again.
                u3E4Fragment.binding.linearAnswer1.setBackground(ContextCompat.getDrawable(u3E4Fragment.requireActivity(), R.drawable.background_dotted_lite_border));
                View childAt2 = U3E4Fragment.this.binding.linearAnswer2.getChildAt(0);
                U3E4Fragment.this.binding.linearAnswer2.removeAllViews();
                U3E4Fragment u3E4Fragment2 = U3E4Fragment.this;
                u3E4Fragment2.binding.linearAnswer2.setBackground(u3E4Fragment2.requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                View childAt3 = U3E4Fragment.this.binding.linearAnswer3.getChildAt(0);
                U3E4Fragment.this.binding.linearAnswer3.removeAllViews();
                U3E4Fragment u3E4Fragment3 = U3E4Fragment.this;
                u3E4Fragment3.binding.linearAnswer3.setBackground(u3E4Fragment3.requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                View childAt4 = U3E4Fragment.this.binding.linearAnswer4.getChildAt(0);
                U3E4Fragment.this.binding.linearAnswer4.removeAllViews();
                U3E4Fragment u3E4Fragment4 = U3E4Fragment.this;
                u3E4Fragment4.binding.linearAnswer4.setBackground(u3E4Fragment4.requireActivity().getDrawable(R.drawable.background_dotted_lite_border));
                // Each removed answer goes back to the constraintAnswer container of the same
                // number. The pairing is by slot, not by which answer was dropped there.
                NavigationHelper.returnToContainer(childAt, U3E4Fragment.this.binding.constraintAnswer1);
                NavigationHelper.returnToContainer(childAt2, U3E4Fragment.this.binding.constraintAnswer2);
                NavigationHelper.returnToContainer(childAt3, U3E4Fragment.this.binding.constraintAnswer3);
                NavigationHelper.returnToContainer(childAt4, U3E4Fragment.this.binding.constraintAnswer4);
                // Hiding the panel means the grading button comes back only through the drop
                // handler, once all four slots are filled again.
                U3E4Fragment.this.binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the message together with the Finalizar button, whose click calls finish on the object
     * returned by requireActivity().
     */
    public final void showFinishState() {
        // message is shown only in this state. The ready and retry states both hide it.
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.VISIBLE);
        // The panel switches to the success colour and drawable, and the button is forced visible
        // in case an earlier state hid it.
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Finalizar");
        // Replaces the grading listener, so a correct arrangement cannot be regraded. The next
        // click ends the activity.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // requireActivity throws if the fragment is no longer attached, so this click is
                // only valid while the fragment is shown.
                U3E4Fragment.this.requireActivity().finish();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // All four labels share one long-click listener, which reads the pressed view's tag, so
        // each label must carry its own text tag.
        binding.txtAnswer1.setOnLongClickListener(longClickListener);
        binding.txtAnswer2.setOnLongClickListener(longClickListener);
        binding.txtAnswer3.setOnLongClickListener(longClickListener);
        binding.txtAnswer4.setOnLongClickListener(longClickListener);
        // Only the four slots get the drag listener. The constraintAnswer containers are not drop
        // targets, so a label released over them is restored by ACTION_DRAG_ENDED.
        binding.linearAnswer1.setOnDragListener(dragListener);
        binding.linearAnswer2.setOnDragListener(dragListener);
        binding.linearAnswer3.setOnDragListener(dragListener);
        binding.linearAnswer4.setOnDragListener(dragListener);
        // Before all slots are filled, the button finishes the activity. The drop handler later
        // replaces this listener with onQualifyClick.
        binding.buttonNext.setOnClickListener(view1 -> requireActivity().finish());
        binding.constraintBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // constraintBack acts as the back control, calling navigateUp on the controller
                // NavigationHelper returns for the root view.
                NavigationHelper.findNavController(binding.root).navigateUp();
            }
        });
    }

    // The second and fourth slots accept either of two interchangeable answers.
    public final boolean isAnswerCorrect() {
        // Compares the id of each slot's first child with the label ids. Every slot must hold a
        // label, or getChildAt(0) is null and getId throws; the only caller is wired once all four
        // are filled. For example, txtAnswer4, txtAnswer3, txtAnswer2, txtAnswer1 in slots one to
        // four gives true. So does txtAnswer4, txtAnswer1, txtAnswer2, txtAnswer3. Any arrangement
        // with a label other than txtAnswer4 in slot one gives false.
        return (binding.linearAnswer1.getChildAt(0).getId() == binding.txtAnswer4.getId())
                && (binding.linearAnswer2.getChildAt(0).getId() == binding.txtAnswer1.getId() || binding.linearAnswer2.getChildAt(0).getId() == binding.txtAnswer3.getId())
                && binding.linearAnswer3.getChildAt(0).getId() == binding.txtAnswer2.getId()
                && (binding.linearAnswer4.getChildAt(0).getId() == binding.txtAnswer3.getId() || binding.linearAnswer4.getChildAt(0).getId() == binding.txtAnswer1.getId());
    }

    /**
     * Click handler for the grading button set by the drop handler. It picks the finish panel for
     * a correct arrangement and the retry panel otherwise, and each of them replaces the button's
     * listener again.
     */
    public void onQualifyClick(View view) {
        if (isAnswerCorrect()) {
            showFinishState();
        } else {
            showRetryState();
        }
    }

}
