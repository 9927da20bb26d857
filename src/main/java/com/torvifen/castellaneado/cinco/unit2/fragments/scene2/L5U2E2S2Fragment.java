/*
 * Runs a six-slot drag-and-drop matching exercise. onCreateView inflates the layout, checks that
 * every view it needs exists and builds the binding. onViewCreated then makes the six answer text
 * views draggable by long press and turns the six slot layouts into drop targets. The long-press
 * listener and the drag listener share the dragSource field: a dropped answer moves into an empty
 * slot, and a refused drop makes it visible again. After each drop showCheckButton checks whether
 * all six slots are filled, and grading through isAnswerCorrect leads either to the next screen or
 * to a retry that empties the slots. Every method reads the binding, so onCreateView must run
 * first.
 */
package com.torvifen.castellaneado.cinco.unit2.fragments.scene2;

import android.content.ClipData;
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
import app.core.ui.common.databinding.FragmentL5U2S2E2Binding;
import app.util.DragHelper;
import com.torvifen.castellaneado.cuatro.R;
import app.util.NavigationHelper;

public class L5U2E2S2Fragment extends BaseFragment {

    /**
     * Set only in onCreateView and null until then. Every other method dereferences it, so none of
     * them may run before the view is created.
     */
    public FragmentL5U2S2E2Binding binding;

    /**
     * Shared by all six answer views. It starts a drag whose clip carries the view's tag as plain
     * text, and it records the pressed view in dragSource so the drag listener can restore it
     * later.
     */
    public View.OnLongClickListener dragStartListener = v -> {
        // The tag is cast to CharSequence, so each draggable view must carry a text tag. A missing
        // tag fails with a null dereference two lines below, and a non-text tag fails with a
        // ClassCastException here.
        ClipData.Item item = new ClipData.Item((CharSequence) v.getTag());
        String dots = "text/plain";
        String[] mimeTypes = new String[]{dots};
        // The tag's text also becomes the clip label. The MIME type here is what the slots check
        // for in ACTION_DRAG_STARTED, so changing one means changing the other.
        ClipData dragData = new ClipData(v.getTag().toString(), mimeTypes, item);
        // The view is passed again as the local state. The drop handler casts getLocalState() back
        // to a View and moves that exact object, so this argument must be the dragged view itself.
        DragHelper.startDrag(v, dragData, v, 0, View.INVISIBLE);
        // Returning true consumes the long press, so no ordinary click follows it.
        dragSource = v;
        return true;
    };

    /**
     * Last view on which a drag was started. It is overwritten on every long press and never
     * cleared. The drag listener uses it to make the answer visible again whenever a drop is
     * refused or the drag ends without success.
     */
    public View dragSource = null;

    /**
     * Attached to all six slot layouts. The return value tells the framework whether the slot
     * handled the event, and for ACTION_DRAG_STARTED it decides whether the slot receives any
     * further events for this drag.
     */
    public View.OnDragListener dragListener = (targetView, event) -> {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // A slot only takes part in drags whose clip declares text/plain. If this returns
                // false, that slot gets no enter, drop or end events until the next drag starts.
                return event.getClipDescription().hasMimeType("text/plain");
            case DragEvent.ACTION_DRAG_LOCATION:
                break;
            // Moves the dragged view into the slot only if the target is a LinearLayout with no
            // children, so each slot holds at most one answer. Any other drop leaves the view
            // where it was and only makes it visible again.
            case DragEvent.ACTION_DROP:
                // This is the view handed over as local state when the drag started, not a copy of
                // it.
                View draggedView = (View) event.getLocalState();
                // Read before the move because a view can have only one parent. It has to be
                // detached from its current container before addView, or addView throws.
                ViewGroup oldParent = (ViewGroup) draggedView.getParent();
                if (targetView instanceof LinearLayout) {
                    LinearLayout newLayout = (LinearLayout) targetView;
                    // An occupied slot refuses the drop. For example, dropping a second answer on
                    // a slot that already has one takes the else branch and the answer reappears
                    // in place.
                    if (newLayout.getChildCount() == 0) {
                        oldParent.removeView(draggedView);
                        newLayout.addView(draggedView);
                        // The drag start set the view to INVISIBLE, and it keeps that state after
                        // being reparented, so it has to be shown explicitly.
                        draggedView.setVisibility(View.VISIBLE);
                    } else {
                        // The refused answer is shown again where it was. This case still falls
                        // through to return true below, so the drop counts as handled.
                        dragSource.setVisibility(View.VISIBLE);
                    }
                } else {
                    dragSource.setVisibility(View.VISIBLE);
                }
                // Runs after every drop, including refused ones. Only the sixth filled slot
                // actually changes the button, because showCheckButton does nothing until all
                // slots hold a child.
                showCheckButton();
                break;
            // Every slot that accepted the drag receives this event. getResult() is false only
            // when no slot handled the drop, for example when the answer is released outside any
            // slot, and then the hidden answer is made visible again.
            case DragEvent.ACTION_DRAG_ENDED:
                if (!event.getResult()) {
                    dragSource.setVisibility(View.VISIBLE);
                }
                return true;
            // Returning true here lets the slot keep receiving later events. No highlight or other
            // visual change is applied on enter or exit.
            case DragEvent.ACTION_DRAG_ENTERED:
            case DragEvent.ACTION_DRAG_EXITED:
                return true;
            // Any other action reports that it was not handled.
            default:
                return false;
        }
        // Reached by ACTION_DRAG_LOCATION and ACTION_DROP. Both are reported as handled.
        return true;
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root is not attached here and its layout params are not
        // resolved against the container. The root is later cast to ConstraintLayout, so the
        // layout's top element must be one.
        View view = inflater.inflate(R.layout.fragment_l5_u2_s2_e2, null, false);
        // Always holds the id of the view being looked up. If a lookup returns null, the nesting
        // ends and the exception at the end names exactly that id.
        int i = R.id.buttonNext;
        // Each lookup below is nested inside the success of the one before. The first missing view
        // stops the chain, and every later lookup is skipped.
        TextView button = view.findViewById(R.id.buttonNext);
        if (button != null) {
            i = R.id.constraint_answer_1;
            ConstraintLayout constraintLayout = view.findViewById(R.id.constraint_answer_1);
            if (constraintLayout != null) {
                i = R.id.constraint_answer_2;
                ConstraintLayout constraintLayout2 = view.findViewById(R.id.constraint_answer_2);
                if (constraintLayout2 != null) {
                    i = R.id.constraint_answer_3;
                    ConstraintLayout constraintLayout3 = view.findViewById(R.id.constraint_answer_3);
                    if (constraintLayout3 != null) {
                        i = R.id.constraint_answer_4;
                        ConstraintLayout constraintLayout4 = view.findViewById(R.id.constraint_answer_4);
                        if (constraintLayout4 != null) {
                            i = R.id.constraint_answer_5;
                            ConstraintLayout constraintLayout5 = view.findViewById(R.id.constraint_answer_5);
                            if (constraintLayout5 != null) {
                                i = R.id.constraint_answer_6;
                                ConstraintLayout constraintLayout6 = view.findViewById(R.id.constraint_answer_6);
                                if (constraintLayout6 != null) {
                                    i = R.id.constraint_back;
                                    ConstraintLayout constraintLayout7 = view.findViewById(R.id.constraint_back);
                                    if (constraintLayout7 != null) {
                                        i = R.id.constraint_next;
                                        ConstraintLayout constraintLayout8 = view.findViewById(R.id.constraint_next);
                                        if (constraintLayout8 != null) {
                                            i = R.id.guideline_box_horizontal_bottom;
                                            Guideline guideline = view.findViewById(R.id.guideline_box_horizontal_bottom);
                                            if (guideline != null) {
                                                i = R.id.guideline_box_horizontal_top;
                                                Guideline guideline2 = view.findViewById(R.id.guideline_box_horizontal_top);
                                                if (guideline2 != null) {
                                                    i = R.id.guideline_box_vertical_end;
                                                    Guideline guideline3 = view.findViewById(R.id.guideline_box_vertical_end);
                                                    if (guideline3 != null) {
                                                        i = R.id.guideline_box_vertical_start;
                                                        Guideline guideline4 = view.findViewById(R.id.guideline_box_vertical_start);
                                                        if (guideline4 != null) {
                                                            i = R.id.guideline_box_vertical_start_20;
                                                            Guideline guideline5 = view.findViewById(R.id.guideline_box_vertical_start_20);
                                                            if (guideline5 != null) {
                                                                i = R.id.guideline_horizontal_bottom;
                                                                Guideline guideline6 = view.findViewById(R.id.guideline_horizontal_bottom);
                                                                if (guideline6 != null) {
                                                                    i = R.id.guideline_horizontal_top;
                                                                    Guideline guideline7 = view.findViewById(R.id.guideline_horizontal_top);
                                                                    if (guideline7 != null) {
                                                                        i = R.id.guideline_horizontal_top_15;
                                                                        Guideline guideline8 = view.findViewById(R.id.guideline_horizontal_top_15);
                                                                        if (guideline8 != null) {
                                                                            i = R.id.guideline_horizontal_top_88;
                                                                            Guideline guideline9 = view.findViewById(R.id.guideline_horizontal_top_88);
                                                                            if (guideline9 != null) {
                                                                                i = R.id.guideline_vertical_end;
                                                                                Guideline guideline10 = view.findViewById(R.id.guideline_vertical_end);
                                                                                if (guideline10 != null) {
                                                                                    i = R.id.guideline_vertical_start;
                                                                                    Guideline guideline11 = view.findViewById(R.id.guideline_vertical_start);
                                                                                    if (guideline11 != null) {
                                                                                        i = R.id.linear_answer_1;
                                                                                        LinearLayout linearLayout3 = view.findViewById(R.id.linear_answer_1);
                                                                                        if (linearLayout3 != null) {
                                                                                            i = R.id.linear_answer_2;
                                                                                            LinearLayout linearLayout4 = view.findViewById(R.id.linear_answer_2);
                                                                                            if (linearLayout4 != null) {
                                                                                                i = R.id.linear_answer_3;
                                                                                                LinearLayout linearLayout5 = view.findViewById(R.id.linear_answer_3);
                                                                                                if (linearLayout5 != null) {
                                                                                                    i = R.id.linear_answer_4;
                                                                                                    LinearLayout linearLayout6 = view.findViewById(R.id.linear_answer_4);
                                                                                                    if (linearLayout6 != null) {
                                                                                                        i = R.id.linear_answer_5;
                                                                                                        LinearLayout linearLayout7 = view.findViewById(R.id.linear_answer_5);
                                                                                                        if (linearLayout7 != null) {
                                                                                                            i = R.id.linear_answer_6;
                                                                                                            LinearLayout linearLayout8 = view.findViewById(R.id.linear_answer_6);
                                                                                                            if (linearLayout8 != null) {
                                                                                                                i = R.id.linearLayout;
                                                                                                                LinearLayout linearLayout9 = view.findViewById(R.id.linearLayout);
                                                                                                                if (linearLayout9 != null) {
                                                                                                                    i = R.id.linearLayout2;
                                                                                                                    LinearLayout linearLayout10 = view.findViewById(R.id.linearLayout2);
                                                                                                                    if (linearLayout10 != null) {
                                                                                                                        i = R.id.textView;
                                                                                                                        TextView textView = view.findViewById(R.id.textView);
                                                                                                                        if (textView != null) {
                                                                                                                            i = R.id.textView2;
                                                                                                                            TextView textView2 = view.findViewById(R.id.textView2);
                                                                                                                            if (textView2 != null) {
                                                                                                                                i = R.id.textView3;
                                                                                                                                TextView textView3 = view.findViewById(R.id.textView3);
                                                                                                                                if (textView3 != null) {
                                                                                                                                    i = R.id.textView4;
                                                                                                                                    TextView textView4 = view.findViewById(R.id.textView4);
                                                                                                                                    if (textView4 != null) {
                                                                                                                                        i = R.id.textView5;
                                                                                                                                        TextView textView5 = view.findViewById(R.id.textView5);
                                                                                                                                        if (textView5 != null) {
                                                                                                                                            i = R.id.textView6;
                                                                                                                                            TextView textView6 = view.findViewById(R.id.textView6);
                                                                                                                                            if (textView6 != null) {
                                                                                                                                                i = R.id.textView7;
                                                                                                                                                TextView textView7 = view.findViewById(R.id.textView7);
                                                                                                                                                if (textView7 != null) {
                                                                                                                                                    i = R.id.textView8;
                                                                                                                                                    TextView textView8 = view.findViewById(R.id.textView8);
                                                                                                                                                    if (textView8 != null) {
                                                                                                                                                        i = R.id.textView9;
                                                                                                                                                        TextView textView9 = view.findViewById(R.id.textView9);
                                                                                                                                                        if (textView9 != null) {
                                                                                                                                                            i = R.id.txt_answer_1;
                                                                                                                                                            TextView textView10 = view.findViewById(R.id.txt_answer_1);
                                                                                                                                                            if (textView10 != null) {
                                                                                                                                                                i = R.id.txt_answer_2;
                                                                                                                                                                TextView textView11 = view.findViewById(R.id.txt_answer_2);
                                                                                                                                                                if (textView11 != null) {
                                                                                                                                                                    i = R.id.txt_answer_3;
                                                                                                                                                                    TextView textView12 = view.findViewById(R.id.txt_answer_3);
                                                                                                                                                                    if (textView12 != null) {
                                                                                                                                                                        i = R.id.txt_answer_4;
                                                                                                                                                                        TextView textView13 = view.findViewById(R.id.txt_answer_4);
                                                                                                                                                                        if (textView13 != null) {
                                                                                                                                                                            i = R.id.txt_answer_5;
                                                                                                                                                                            TextView textView14 = view.findViewById(R.id.txt_answer_5);
                                                                                                                                                                            if (textView14 != null) {
                                                                                                                                                                                i = R.id.txt_answer_6;
                                                                                                                                                                                TextView textView15 = view.findViewById(R.id.txt_answer_6);
                                                                                                                                                                                if (textView15 != null) {
                                                                                                                                                                                    i = R.id.txt_subtitle;
                                                                                                                                                                                    TextView textView16 = view.findViewById(R.id.txt_subtitle);
                                                                                                                                                                                    if (textView16 != null) {
                                                                                                                                                                                        // Arguments are positional and must follow the order
                                                                                                                                                                                        // the binding's constructor expects. Swapping two
                                                                                                                                                                                        // views of the same type would still compile but
                                                                                                                                                                                        // would wire the wrong field.
                                                                                                                                                                                        this.binding = new FragmentL5U2S2E2Binding((ConstraintLayout) view, button, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7, constraintLayout8, guideline, guideline2, guideline3, guideline4, guideline5, guideline6, guideline7, guideline8, guideline9, guideline10, guideline11, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16);
                                                                                                                                                                                        // Only this path returns. Reaching it means all
                                                                                                                                                                                        // forty-five views were found, so the binding's
                                                                                                                                                                                        // fields are non-null.
                                                                                                                                                                                        return this.binding.root;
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
        // Reached only when some lookup returned null. For example, if txt_answer_3 is absent, i
        // was last set to R.id.txt_answer_3 and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Turns the bottom button into a grading button once every slot is filled. While any slot is
     * still empty it changes nothing, so the button keeps whatever state and listener it had
     * before.
     */
    public final void showCheckButton() {
        // getChildAt returns null when the index is out of range, so a null at index 0 means that
        // slot is empty. All six must hold a child before grading is offered.
        if (binding.linearAnswer1.getChildAt(0) != null &&
                binding.linearAnswer2.getChildAt(0) != null &&
                binding.linearAnswer3.getChildAt(0) != null &&
                binding.linearAnswer4.getChildAt(0) != null &&
                binding.linearAnswer5.getChildAt(0) != null &&
                binding.linearAnswer6.getChildAt(0) != null) {
            // The container is shown with the normal background, and the button inside it is
            // styled and relabelled for grading.
            binding.constraintNext.setVisibility(View.VISIBLE);
            binding.constraintNext.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorNormalBackground));
            binding.buttonNext.setTextColor(getContext().getColor(R.color.colorWhite));
            binding.buttonNext.setBackground(getContext().getDrawable(R.drawable.background_very_well_asnwer));
            binding.buttonNext.setVisibility(View.VISIBLE);
            binding.buttonNext.setText("Calificar");
            // Replaces the earlier listener. isAnswerCorrect dereferences each slot's first child,
            // so it is safe here only because this listener is installed after all six slots were
            // confirmed non-empty.
            binding.buttonNext.setOnClickListener(view -> {
                if (isAnswerCorrect()) {
                    showNextButton();
                } else {
                    showRetryButton();
                }
            });
        }
    }

    /**
     * Switches the button to the error style with a retry action. Unlike the other two states, it
     * does not set the button's visibility and relies on it still being visible from the grading
     * state.
     */
    public final void showRetryButton() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        // The retry background colour marks the wrong answer, in contrast with the normal colour
        // used by showCheckButton.
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(getContext().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(getContext().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        // Clicking retry resets all six slots to empty. It then hands each removed answer to
        // NavigationHelper.returnToContainer together with its starting container, and finally
        // hides the button container.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                // The child is captured before removeAllViews, because after removal the slot no
                // longer refers to it. For example, answer1 keeps whatever view was in slot 1 so
                // it can be moved back below.
                View answer1 = binding.linearAnswer1.getChildAt(0);
                // Emptying the slot both detaches the answer so it can be re-added elsewhere and
                // lets the slot accept a drop again, since the drop handler needs a child count of
                // zero.
                binding.linearAnswer1.removeAllViews();
                binding.linearAnswer1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_dotted_lite_border));

                View answer2 = binding.linearAnswer2.getChildAt(0);
                binding.linearAnswer2.removeAllViews();
                binding.linearAnswer2.setBackground(getContext().getDrawable(R.drawable.background_dotted_lite_border));

                View answer3 = binding.linearAnswer3.getChildAt(0);
                binding.linearAnswer3.removeAllViews();
                binding.linearAnswer3.setBackground(getContext().getDrawable(R.drawable.background_dotted_lite_border));

                View answer4 = binding.linearAnswer4.getChildAt(0);
                binding.linearAnswer4.removeAllViews();
                binding.linearAnswer4.setBackground(getContext().getDrawable(R.drawable.background_dotted_lite_border));

                View answer5 = binding.linearAnswer5.getChildAt(0);
                binding.linearAnswer5.removeAllViews();
                binding.linearAnswer5.setBackground(getContext().getDrawable(R.drawable.background_dotted_lite_border));

                View answer6 = binding.linearAnswer6.getChildAt(0);
                binding.linearAnswer6.removeAllViews();
                binding.linearAnswer6.setBackground(getContext().getDrawable(R.drawable.background_dotted_lite_border));

                // Put each removed answer back into its starting container
                NavigationHelper.returnToContainer(answer1, binding.constraintAnswer1);
                // Each answer goes to the container with the same number as the slot it was in,
                // not necessarily the one it came from. For example, if slot 2 held txt_answer_4,
                // that view is passed with constraintAnswer2.
                NavigationHelper.returnToContainer(answer2, binding.constraintAnswer2);
                NavigationHelper.returnToContainer(answer3, binding.constraintAnswer3);
                NavigationHelper.returnToContainer(answer4, binding.constraintAnswer4);
                NavigationHelper.returnToContainer(answer5, binding.constraintAnswer5);
                NavigationHelper.returnToContainer(answer6, binding.constraintAnswer6);


                // Hiding the container removes the retry state. The button's listener stays the
                // retry one until filling all slots again makes showCheckButton install a new
                // grading listener.
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shown after a correct grading. It restyles the container and button as a success and makes
     * the next click navigate forward.
     */
    public final void showNextButton() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(getContext().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(getContext().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");

        // Replaces the grading listener, so later clicks navigate instead of grading again.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation controller is found from the binding's root view. The action id
                // must be a valid action from the current destination in the navigation graph,
                // otherwise navigate fails.
                NavigationHelper.findNavController(binding.root).navigate(R.id.action_l5U2E2S2Fragment_to_l5U2E3S2Fragment, null);
            }
        });
    }

    /**
     * Runs after onCreateView, so the binding is already set. This method only wires listeners and
     * does not create views.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // All six answers share one long-press listener. The dragged view itself is identified
        // through the drag's local state, not through per-view listeners.
        binding.txtAnswer1.setOnLongClickListener(dragStartListener);

        binding.txtAnswer2.setOnLongClickListener(dragStartListener);
        binding.txtAnswer3.setOnLongClickListener(dragStartListener);
        binding.txtAnswer4.setOnLongClickListener(dragStartListener);
        binding.txtAnswer5.setOnLongClickListener(dragStartListener);
        binding.txtAnswer6.setOnLongClickListener(dragStartListener);

        // Each slot uses the same drag listener. It tells slots apart by the targetView argument,
        // so the listener keeps no per-slot state.
        binding.linearAnswer1.setOnDragListener(dragListener);
        binding.linearAnswer2.setOnDragListener(dragListener);
        binding.linearAnswer3.setOnDragListener(dragListener);
        binding.linearAnswer4.setOnDragListener(dragListener);
        binding.linearAnswer5.setOnDragListener(dragListener);
        binding.linearAnswer6.setOnDragListener(dragListener);

        // Starts with an empty click action, so pressing the button before all slots are filled
        // does nothing. showCheckButton later replaces it.
        binding.buttonNext.setOnClickListener(view1 -> {});

        // Back uses the fragment's root view to find the navigation controller and pops one
        // destination.
        binding.constraintBack.setOnClickListener(v -> NavigationHelper.findNavController(view).navigateUp());
    }

    // Checks that every slot holds its expected answer
    public final boolean isAnswerCorrect() {
        // Each slot is compared by id with one fixed answer view: slot 1 needs txt_answer_2, slot
        // 2 txt_answer_4, slot 3 txt_answer_5, slot 4 txt_answer_3, slot 5 txt_answer_1 and slot 6
        // txt_answer_6. Every slot must hold a child, or getChildAt(0) is null and getId() throws.
        if (binding.linearAnswer1.getChildAt(0).getId() != binding.txtAnswer2.getId()) {
            return false;
        }

        if (binding.linearAnswer2.getChildAt(0).getId() != binding.txtAnswer4.getId()) {
            return false;
        }

        if (binding.linearAnswer3.getChildAt(0).getId() != binding.txtAnswer5.getId()) {
            return false;
        }

        if (binding.linearAnswer4.getChildAt(0).getId() != binding.txtAnswer3.getId()) {
            return false;
        }

        if (binding.linearAnswer5.getChildAt(0).getId() != binding.txtAnswer1.getId()) {
            return false;
        }

        if (binding.linearAnswer6.getChildAt(0).getId() != binding.txtAnswer6.getId()) {
            return false;
        }
        // Reached only when all six comparisons matched. The first mismatch returns false, so the
        // later slots are never checked.
        return true;
    }
}
