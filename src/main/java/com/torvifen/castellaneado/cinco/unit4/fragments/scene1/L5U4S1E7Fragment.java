/*
 * Runs one drag-and-drop matching exercise screen. onCreateView inflates the layout, looks up
 * every required view and packs them into an L5U4S1E7Binding, failing fast if any view is missing.
 * onViewCreated then wires navigation, a shared long-press listener on five answer views and a
 * shared drag listener on five drop zones. A drop moves the dragged view into the target zone, and
 * once all five zones hold a child the next button becomes a grading button. Grading compares each
 * zone's first child with a fixed answer and switches to a success state that navigates onward or
 * to a retry state that moves every answer back to its numbered sentence slot. The binding and
 * draggedView fields are the state shared by all callbacks, and only onCreateView sets the
 * binding, so it must run first.
 */
package com.torvifen.castellaneado.cinco.unit4.fragments.scene1;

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
import app.core.ui.common.binding.L5U4S1E7Binding;
import app.util.DragHelper;
import app.util.NavigationHelper;

/**
 * Several methods below replace the next button's click listener, so what that button does at any
 * moment depends on which of onViewCreated, showCheckButton, showRetryState or showNextState ran
 * last.
 */
public class L5U4S1E7Fragment extends BaseFragment {

    /**
     * Assigned only in onCreateView, after every lookup has succeeded. It stays null if the view
     * was never created or the lookups threw, and every listener and state method dereferences it
     * without checking.
     */
    public L5U4S1E7Binding binding;

    /**
     * Navigates by action id with a null arguments bundle, so the destination receives no
     * arguments; showNextState's listener uses the same action id directly.
     */
    public static void navigateToE8(NavController navController, View view) {
        navController.navigate(R.id.action_l5U4S1E7Fragment_to_l5U4S1E8Fragment, null);
    }

    /**
     * Written by dragStartListener each time a drag starts and read by dragListener for the
     * drop-outside-a-zone and failed-end cases. It keeps pointing at the last dragged view after
     * that drag is over, until the next long press overwrites it.
     */
    public View draggedView;

    /**
     * Builds the binding by hand. Each view is looked up in a fixed order, and the binding is
     * created and its root returned only if all 40 lookups return non-null. Otherwise control
     * falls out of the nested ifs to the throw at the end, so no partial binding is ever stored.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // Inflated with a null parent and attachToRoot false, so the tree is not added to
        // container here; the fragment framework attaches the returned root itself.
        View view = inflater.inflate(R.layout.fragment_l5_u4_s1_e7, null, false);

        // id always holds the ID of the lookup being attempted, so when one fails the final throw
        // names exactly that view. Starting with buttonNext covers a failure on the very first
        // lookup.
        int id = R.id.buttonNext;
        // findViewById searches the inflated tree and returns null rather than throwing when no
        // view has the ID. The result is cast to the declared type on assignment, so a view of
        // another type in the layout throws ClassCastException here instead of reaching the null
        // check.
        TextView button = view.findViewById(R.id.buttonNext);
        if (button != null) {
            // Each level sets id to the next ID before looking it up. For example, if buttonNext
            // is found but buttonPlay is absent, id is R.id.buttonPlay when control falls out of
            // the nesting, and the message reports that resource name.
            id = R.id.buttonPlay;
            ConstraintLayout buttonPlay = view.findViewById(R.id.buttonPlay);
            if (buttonPlay != null) {
                id = R.id.cl_linear;
                ConstraintLayout clLinear = view.findViewById(R.id.cl_linear);
                if (clLinear != null) {
                    id = R.id.constraint_answer_1;
                    ConstraintLayout constraintAnswer1 = view.findViewById(R.id.constraint_answer_1);
                    if (constraintAnswer1 != null) {
                        id = R.id.constraint_answer_2;
                        ConstraintLayout constraintAnswer2 = view.findViewById(R.id.constraint_answer_2);
                        if (constraintAnswer2 != null) {
                            id = R.id.constraint_answer_3;
                            ConstraintLayout constraintAnswer3 = view.findViewById(R.id.constraint_answer_3);
                            if (constraintAnswer3 != null) {
                                id = R.id.constraint_answer_4;
                                ConstraintLayout constraintAnswer4 = view.findViewById(R.id.constraint_answer_4);
                                if (constraintAnswer4 != null) {
                                    id = R.id.constraint_answer_5;
                                    ConstraintLayout constraintAnswer5 = view.findViewById(R.id.constraint_answer_5);
                                    if (constraintAnswer5 != null) {
                                        id = R.id.constraint_back;
                                        ConstraintLayout constraintBack = view.findViewById(R.id.constraint_back);
                                        if (constraintBack != null) {
                                            id = R.id.constraint_next;
                                            ConstraintLayout constraintNext = view.findViewById(R.id.constraint_next);
                                            if (constraintNext != null) {
                                                id = R.id.guideline_box_horizontal_bottom;
                                                Guideline guidelineBoxHorizontalBottom = view.findViewById(R.id.guideline_box_horizontal_bottom);
                                                if (guidelineBoxHorizontalBottom != null) {
                                                    id = R.id.guideline_box_horizontal_top;
                                                    Guideline guidelineBoxHorizontalTop = view.findViewById(R.id.guideline_box_horizontal_top);
                                                    if (guidelineBoxHorizontalTop != null) {
                                                        id = R.id.guideline_box_vertical_center;
                                                        Guideline guidelineBoxVerticalCenter = view.findViewById(R.id.guideline_box_vertical_center);
                                                        if (guidelineBoxVerticalCenter != null) {
                                                            id = R.id.guideline_box_vertical_end;
                                                            Guideline guidelineBoxVerticalEnd = view.findViewById(R.id.guideline_box_vertical_end);
                                                            if (guidelineBoxVerticalEnd != null) {
                                                                id = R.id.guideline_box_vertical_start;
                                                                Guideline guidelineBoxVerticalStart = view.findViewById(R.id.guideline_box_vertical_start);
                                                                if (guidelineBoxVerticalStart != null) {
                                                                    id = R.id.guideline_horizontal_19;
                                                                    Guideline guidelineHorizontal19 = view.findViewById(R.id.guideline_horizontal_19);
                                                                    if (guidelineHorizontal19 != null) {
                                                                        id = R.id.guideline_horizontal_29;
                                                                        Guideline guidelineHorizontal29 = view.findViewById(R.id.guideline_horizontal_29);
                                                                        if (guidelineHorizontal29 != null) {
                                                                            id = R.id.guideline_horizontal_bottom;
                                                                            Guideline guidelineHorizontalBottom = view.findViewById(R.id.guideline_horizontal_bottom);
                                                                            if (guidelineHorizontalBottom != null) {
                                                                                id = R.id.guideline_horizontal_top;
                                                                                Guideline guidelineHorizontalTop = view.findViewById(R.id.guideline_horizontal_top);
                                                                                if (guidelineHorizontalTop != null) {
                                                                                    id = R.id.guideline_vertical_end;
                                                                                    Guideline guidelineVerticalEnd = view.findViewById(R.id.guideline_vertical_end);
                                                                                    if (guidelineVerticalEnd != null) {
                                                                                        id = R.id.guideline_vertical_start;
                                                                                        Guideline guidelineVerticalStart = view.findViewById(R.id.guideline_vertical_start);
                                                                                        if (guidelineVerticalStart != null) {
                                                                                            id = R.id.image_speaker;
                                                                                            ImageView imageSpeaker = view.findViewById(R.id.image_speaker);
                                                                                            if (imageSpeaker != null) {
                                                                                                id = R.id.linear_part_2_sentence_1;
                                                                                                LinearLayout linearPart2Sentence1 = view.findViewById(R.id.linear_part_2_sentence_1);
                                                                                                if (linearPart2Sentence1 != null) {
                                                                                                    id = R.id.linear_part_2_sentence_2;
                                                                                                    LinearLayout linearPart2Sentence2 = view.findViewById(R.id.linear_part_2_sentence_2);
                                                                                                    if (linearPart2Sentence2 != null) {
                                                                                                        id = R.id.linear_part_2_sentence_3;
                                                                                                        LinearLayout linearPart2Sentence3 = view.findViewById(R.id.linear_part_2_sentence_3);
                                                                                                        if (linearPart2Sentence3 != null) {
                                                                                                            id = R.id.linear_part_2_sentence_4;
                                                                                                            LinearLayout linearPart2Sentence4 = view.findViewById(R.id.linear_part_2_sentence_4);
                                                                                                            if (linearPart2Sentence4 != null) {
                                                                                                                id = R.id.linear_part_2_sentence_5;
                                                                                                                LinearLayout linearPart2Sentence5 = view.findViewById(R.id.linear_part_2_sentence_5);
                                                                                                                if (linearPart2Sentence5 != null) {
                                                                                                                    id = R.id.ln_1;
                                                                                                                    LinearLayout ln1 = view.findViewById(R.id.ln_1);
                                                                                                                    if (ln1 != null) {
                                                                                                                        id = R.id.ln_2;
                                                                                                                        LinearLayout ln2 = view.findViewById(R.id.ln_2);
                                                                                                                        if (ln2 != null) {
                                                                                                                            id = R.id.ln_3;
                                                                                                                            LinearLayout ln3 = view.findViewById(R.id.ln_3);
                                                                                                                            if (ln3 != null) {
                                                                                                                                id = R.id.ln_4;
                                                                                                                                LinearLayout ln4 = view.findViewById(R.id.ln_4);
                                                                                                                                if (ln4 != null) {
                                                                                                                                    id = R.id.ln_5;
                                                                                                                                    LinearLayout ln5 = view.findViewById(R.id.ln_5);
                                                                                                                                    if (ln5 != null) {
                                                                                                                                        id = R.id.message;
                                                                                                                                        TextView message = view.findViewById(R.id.message);
                                                                                                                                        if (message != null) {
                                                                                                                                            id = R.id.subitle_conversation;
                                                                                                                                            TextView subtitleConversation = view.findViewById(R.id.subitle_conversation);
                                                                                                                                            if (subtitleConversation != null) {
                                                                                                                                                id = R.id.title_conversation;
                                                                                                                                                TextView titleConversation = view.findViewById(R.id.title_conversation);
                                                                                                                                                if (titleConversation != null) {
                                                                                                                                                    id = R.id.txt_answer_1;
                                                                                                                                                    TextView txtAnswer1 = view.findViewById(R.id.txt_answer_1);
                                                                                                                                                    if (txtAnswer1 != null) {
                                                                                                                                                        id = R.id.txt_answer_2;
                                                                                                                                                        TextView txtAnswer2 = view.findViewById(R.id.txt_answer_2);
                                                                                                                                                        if (txtAnswer2 != null) {
                                                                                                                                                            id = R.id.txt_answer_3;
                                                                                                                                                            TextView txtAnswer3 = view.findViewById(R.id.txt_answer_3);
                                                                                                                                                            if (txtAnswer3 != null) {
                                                                                                                                                                id = R.id.txt_answer_4;
                                                                                                                                                                TextView txtAnswer4 = view.findViewById(R.id.txt_answer_4);
                                                                                                                                                                if (txtAnswer4 != null) {
                                                                                                                                                                    id = R.id.txt_answer_5;
                                                                                                                                                                    TextView txtAnswer5 = view.findViewById(R.id.txt_answer_5);
                                                                                                                                                                    if (txtAnswer5 != null) {
                                                                                                                                                                        // The root view is cast to ConstraintLayout, so the
                                                                                                                                                                        // layout's top-level element must be one or this
                                                                                                                                                                        // throws ClassCastException. The argument order must
                                                                                                                                                                        // match the binding constructor's parameter order,
                                                                                                                                                                        // because neighbouring views of the same type, such
                                                                                                                                                                        // as the five TextViews at the end, would be
                                                                                                                                                                        // silently swapped if reordered.
                                                                                                                                                                        binding = new L5U4S1E7Binding(
                                                                                                                                                                                (ConstraintLayout) view,
                                                                                                                                                                                button,
                                                                                                                                                                                buttonPlay,
                                                                                                                                                                                clLinear,
                                                                                                                                                                                constraintAnswer1,
                                                                                                                                                                                constraintAnswer2,
                                                                                                                                                                                constraintAnswer3,
                                                                                                                                                                                constraintAnswer4,
                                                                                                                                                                                constraintAnswer5,
                                                                                                                                                                                constraintBack,
                                                                                                                                                                                constraintNext,
                                                                                                                                                                                guidelineBoxHorizontalBottom,
                                                                                                                                                                                guidelineBoxHorizontalTop,
                                                                                                                                                                                guidelineBoxVerticalCenter,
                                                                                                                                                                                guidelineBoxVerticalEnd,
                                                                                                                                                                                guidelineBoxVerticalStart,
                                                                                                                                                                                guidelineHorizontal19,
                                                                                                                                                                                guidelineHorizontal29,
                                                                                                                                                                                guidelineHorizontalBottom,
                                                                                                                                                                                guidelineHorizontalTop,
                                                                                                                                                                                guidelineVerticalEnd,
                                                                                                                                                                                guidelineVerticalStart,
                                                                                                                                                                                imageSpeaker,
                                                                                                                                                                                linearPart2Sentence1,
                                                                                                                                                                                linearPart2Sentence2,
                                                                                                                                                                                linearPart2Sentence3,
                                                                                                                                                                                linearPart2Sentence4,
                                                                                                                                                                                linearPart2Sentence5,
                                                                                                                                                                                ln1,
                                                                                                                                                                                ln2,
                                                                                                                                                                                ln3,
                                                                                                                                                                                ln4,
                                                                                                                                                                                ln5,
                                                                                                                                                                                message,
                                                                                                                                                                                subtitleConversation,
                                                                                                                                                                                titleConversation,
                                                                                                                                                                                txtAnswer1,
                                                                                                                                                                                txtAnswer2,
                                                                                                                                                                                txtAnswer3,
                                                                                                                                                                                txtAnswer4,
                                                                                                                                                                                txtAnswer5);
                                                                                                                                                                        // The only successful exit. The binding stays set
                                                                                                                                                                        // after the return, which is what onViewCreated and
                                                                                                                                                                        // every listener rely on.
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
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. getResourceName turns the last attempted id into
        // its full resource name for the message, and the exception stops view creation before any
        // listener can touch an incomplete binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Runs after onCreateView has returned the root, so binding is already set. The wiring happens
     * once per view creation and installs the first listener on the next button.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looked up once and captured by both lambdas below, so the next and back listeners share
        // the same controller.
        final NavController navController = NavigationHelper.findNavController(view);
        // This first listener goes straight to the next screen without grading. showCheckButton
        // replaces it once all five zones are filled, because a view holds only one click listener
        // at a time.
        binding.nextButton.setOnClickListener((View nextButtonView) ->
                navigateToE8(navController, nextButtonView));


        // navigateUp returns to the previous destination in the back stack rather than to a fixed
        // screen.
        binding.backButton.setOnClickListener((View backButtonView) ->
                navController.navigateUp());


        // Assign the same drag start listener to all draggable views

        binding.answerText1.setOnLongClickListener(dragStartListener);
        // One listener instance serves all five answers and tells them apart only by the view it
        // is handed, reading that view's tag.
        binding.answerText2.setOnLongClickListener(dragStartListener);
        binding.answerText3.setOnLongClickListener(dragStartListener);
        binding.answerText4.setOnLongClickListener(dragStartListener);
        binding.answerText5.setOnLongClickListener(dragStartListener);

        // Assign the same drag listener to all drop zones
        binding.dropZone1.setOnDragListener(dragListener);
        // Each zone gets its own ACTION_DRAG_STARTED call from this shared listener and decides
        // for itself whether to take part in the drag.
        binding.dropZone2.setOnDragListener(dragListener);
        binding.dropZone3.setOnDragListener(dragListener);
        binding.dropZone4.setOnDragListener(dragListener);
        binding.dropZone5.setOnDragListener(dragListener);
    }

    // Listener for starting a drag event
    public View.OnLongClickListener dragStartListener = view -> {
        // The tag becomes both the clip item text and the clip label, so every draggable must
        // carry a non-null CharSequence tag. A tag of another type throws ClassCastException on
        // this line, and a null tag throws NullPointerException at the toString call two lines
        // down.
        ClipData.Item item = new ClipData.Item((CharSequence) view.getTag());
        // Plain text is the only MIME type dragListener accepts at ACTION_DRAG_STARTED. Changing
        // the type here without changing that check would make every zone decline the drag.
        String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
        ClipData dragData = new ClipData(view.getTag().toString(), mimeTypes, item);
        // After the clip, the pressed view is passed again, followed by flags 0 and
        // View.INVISIBLE. The drop and end branches of dragListener later set a view back to
        // VISIBLE.
        DragHelper.startDrag(view, dragData, view, 0, View.INVISIBLE);

        // Recorded so that dragListener can restore this view's visibility when the drop does not
        // land in a zone or the drag fails.
        draggedView = view;
        // Returning true consumes the long press, so lifting the finger does not also deliver a
        // normal click to the answer view.
        return true;
    };

    // Listener to handle drop events
    public View.OnDragListener dragListener = (view, dragEvent) -> {
        switch (dragEvent.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // The return value decides whether this zone keeps getting events for the current
                // drag. A clip without plain text makes it return false, and the zone then never
                // sees a drop from that drag.
                return dragEvent.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);

            // Entering, moving over and leaving a zone are all accepted without any highlight or
            // other visual change.
            case DragEvent.ACTION_DRAG_LOCATION:
            case DragEvent.ACTION_DRAG_ENTERED:
            case DragEvent.ACTION_DRAG_EXITED:
                return true;

            case DragEvent.ACTION_DROP:
                // The local name hides the draggedView field. Here the view comes from the drag's
                // local state, while the else branch and the ACTION_DRAG_ENDED case use
                // this.draggedView, the field written when the drag started.
                View draggedView = (View) dragEvent.getLocalState();
                // The cast requires the dragged view to have a ViewGroup parent at the moment of
                // the drop, which is the case for views sitting in a zone or in a sentence slot.
                ViewGroup parent = (ViewGroup) draggedView.getParent();
                // Detaching first is required because addView throws IllegalStateException for a
                // child that already has a parent. This removal runs before the target check, so
                // it happens on every drop.
                parent.removeView(draggedView);

                // Handle drop zones (linear layouts)
                if (view instanceof LinearLayout) {
                    // A zone that already holds an answer just gets a second child appended;
                    // isAnswerCorrect grades only the child at index 0.
                    LinearLayout targetLayout = (LinearLayout) view;
                    // Both calls clear the zone's background and so remove its dotted border; the
                    // reset in showRetryState puts background_dotted_lite_border back.
                    targetLayout.setBackgroundResource(0);
                    targetLayout.addView(draggedView);
                    targetLayout.setBackground(null);
                    // Undoes the View.INVISIBLE passed when the drag started, now that the view
                    // sits in its new parent.
                    draggedView.setVisibility(View.VISIBLE);
                    // Called after every drop into a zone; it does nothing until all five zones
                    // hold a child.
                    showCheckButton();
                } else {
                    // Handle drops outside a drop zone
                    this.draggedView.setVisibility(View.VISIBLE);
                }
                // Returning true marks the drop as handled, so ACTION_DRAG_ENDED then reports a
                // true result and skips its visibility restore.
                return true;

            case DragEvent.ACTION_DRAG_ENDED:
                // Handle end of drag-and-drop operation
                if (!dragEvent.getResult()) {
                    // getResult is false when no listener accepted an ACTION_DROP, for example
                    // when the finger is lifted over an area without a drag listener. The view was
                    // made invisible when the drag started, so without this line it would stay
                    // hidden.
                    this.draggedView.setVisibility(View.VISIBLE);
                }
                return true;

            default:
                // Any action not listed above is reported as not handled.
                return false;
        }
    };

    /**
     * The answer key is fixed here: zone 1 must start with answer 3, zone 2 with answer 1, zone 3
     * with answer 5, zone 4 with answer 2 and zone 5 with answer 4. The checks stop at the first
     * mismatch; for example, answer 1 in zone 1 returns false without looking at zones 2 to 5.
     */
    public final boolean isAnswerCorrect() {
        // getChildAt(0) returns null for an empty zone, and calling getId on it would throw
        // NullPointerException, so the grading listener checks all five zones before calling this.
        // Comparing by view ID assumes the five answer views have distinct IDs.
        if (binding.dropZone1.getChildAt(0).getId() != binding.answerText3.getId()) return false;
        if (binding.dropZone2.getChildAt(0).getId() != binding.answerText1.getId()) return false;
        if (binding.dropZone3.getChildAt(0).getId() != binding.answerText5.getId()) return false;
        if (binding.dropZone4.getChildAt(0).getId() != binding.answerText2.getId()) return false;
        return binding.dropZone5.getChildAt(0).getId() == binding.answerText4.getId();
    }

    /**
     * Shown after a wrong grade. It hides buttonContainer, shows feedbackPanel in the retry color
     * and turns the next button into a reset button. That reset listener stays installed until a
     * later showCheckButton call replaces it, so the button keeps resetting until all five zones
     * are filled again.
     */
    public final void showRetryState() {
        binding.buttonContainer.setVisibility(View.GONE);
        binding.feedbackPanel.setVisibility(View.VISIBLE);
        binding.feedbackPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity, so this method and the other state methods must only run while the fragment is
        // attached.
        binding.nextButton.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.nextButton.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        // The label is set from a literal string rather than from a string resource.
        binding.nextButton.setText("Intentalo de nuevo");
        // Replaces the grading listener installed by showCheckButton; the previous listener is
        // dropped.
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every child of a zone is detached before addView, which rejects a view that
                // still has a parent. Each answer goes to the sentence slot with the same number
                // as the zone it sat in, so after a reset slot N holds whatever was in zone N.
                returnAnswers(binding.dropZone1, binding.sentenceSlot1);
                // Restores the dotted border that the drop cleared, so the now-empty zone looks
                // like a target again. The same step follows each of the five returnAnswers calls.
                binding.dropZone1.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.background_dotted_lite_border));
                returnAnswers(binding.dropZone2, binding.sentenceSlot2);
                binding.dropZone2.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));

                returnAnswers(binding.dropZone3, binding.sentenceSlot3);
                binding.dropZone3.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));

                returnAnswers(binding.dropZone4, binding.sentenceSlot4);
                binding.dropZone4.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));

                returnAnswers(binding.dropZone5, binding.sentenceSlot5);
                binding.dropZone5.setBackground(requireActivity().getDrawable(R.drawable.background_dotted_lite_border));


                // Only the feedback panel is hidden. The next button's text, colors and reset
                // listener stay as set above, and buttonContainer stays GONE.
                binding.feedbackPanel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Moves every child of zone into slot and keeps their order, since each pass takes index 0.
     * For a zone holding A then B, A is appended to the slot first and B second. An empty zone
     * leaves the slot untouched.
     */
    private void returnAnswers(ViewGroup zone, ViewGroup slot) {
        while (zone.getChildCount() > 0) {
            View child = zone.getChildAt(0);
            // Removing index 0 lowers getChildCount by one, which is what ends the loop. On the
            // next pass, the former second child is at index 0.
            zone.removeViewAt(0);
            // The moved view keeps its long-click listener, so the answer can be dragged out of
            // the slot again.
            slot.addView(child);
        }
    }

    /**
     * Shown after a correct grade. It makes buttonContainer and feedbackPanel visible in the
     * success color and turns the next button into a forward button.
     */
    public final void showNextState() {
        binding.buttonContainer.setVisibility(View.VISIBLE);
        binding.feedbackPanel.setVisibility(View.VISIBLE);
        binding.feedbackPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.nextButton.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.nextButton.setVisibility(View.VISIBLE);
        binding.nextButton.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.nextButton.setText("Siguiente");
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The controller is looked up from getView() at click time rather than captured,
                // and getView() is non-null only while the fragment's view exists. The action id
                // is the same one navigateToE8 uses.
                NavigationHelper.findNavController(getView()).navigate(R.id.action_l5U4S1E7Fragment_to_l5U4S1E8Fragment, null);
            }
        });
    }

    /**
     * Called after each drop into a zone. While any zone is empty it does nothing, so the next
     * button keeps its earlier role. For example, after four drops with zone 5 still empty the
     * condition is false and nothing changes, and the fifth drop turns the button into the grading
     * button.
     */
    public final void showCheckButton() {
        // Check if all drop zones have a child view
        if (
                (binding.dropZone1.getChildAt(0) != null) &&
                        (binding.dropZone2.getChildAt(0) != null) &&
                        (binding.dropZone3.getChildAt(0) != null) &&
                        (binding.dropZone4.getChildAt(0) != null) &&
                        (binding.dropZone5.getChildAt(0) != null)
        ) {
            binding.buttonContainer.setVisibility(View.GONE);
            binding.feedbackPanel.setVisibility(View.VISIBLE);
            // The neutral background color marks the ungraded state, distinct from the success and
            // retry colors used after grading.
            binding.feedbackPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
            binding.nextButton.setTextColor(requireActivity().getColor(R.color.colorWhite));
            binding.nextButton.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            binding.nextButton.setVisibility(View.VISIBLE);
            binding.nextButton.setText("Calificar");
            // Installed on every drop once all zones are full, replacing whatever listener the
            // button had, including the reset listener from showRetryState.
            binding.nextButton.setOnClickListener(view -> {
                // Checked again at click time because answer views keep their long-click listener
                // after a drop. One can be dragged out of a zone into another after the button was
                // set up, leaving a zone empty, and isAnswerCorrect would throw on that empty
                // zone.
                if (binding.dropZone1.getChildAt(0) == null || binding.dropZone2.getChildAt(0) == null
                        || binding.dropZone3.getChildAt(0) == null || binding.dropZone4.getChildAt(0) == null
                        || binding.dropZone5.getChildAt(0) == null) return;
                // Both outcomes replace this grading listener: the success state with a forward
                // listener and the retry state with a reset listener.
                if (isAnswerCorrect()) {
                    showNextState();
                } else {
                    showRetryState();
                }
            });

        }
    }
}
