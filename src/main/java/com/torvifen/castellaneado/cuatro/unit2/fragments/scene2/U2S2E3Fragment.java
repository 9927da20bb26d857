/*
 * Runs a fill-in-the-blank exercise: four answer labels are dragged onto four sentences, each drop
 * writes the label's text into the sentence's blank, and once every label has been used a grading
 * button checks the placements. onCreateView looks up every view of the layout and packs them into
 * a binding that all later methods read, so it must run before onViewCreated wires the navigation,
 * long-click and drag listeners. A long click starts a drag and records the label in draggedView.
 * The shared drag listener on the sentences then either fills a blank or makes that label visible
 * again, and calls showVerifyButton. The one bottom button is reused throughout: showVerifyButton,
 * showRetryButton and showNextButton each restyle it and swap its click handler, from navigating,
 * to grading, to retrying or moving on.
 */
package com.torvifen.castellaneado.cuatro.unit2.fragments.scene2;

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
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.binding.U2S2E3Binding;
import com.torvifen.castellaneado.cuatro.R;
import app.util.NavigationHelper;
import app.util.DragHelper;

/**
 * Besides the binding, the only shared state is the last dragged label. Both are read by listeners
 * stored in fields, so every listener of this fragment instance works on the same views.
 */
public class U2S2E3Fragment extends BaseFragment {
    /**
     * Set once in onCreateView. Every other method dereferences it without a null check, so none
     * of them may run before the view has been created.
     */
    public U2S2E3Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root of this layout must be a ConstraintLayout, because it is cast to one when the
        // binding is built below.
        View view = inflater.inflate(R.layout.fragment_u2_s2_e3, null, false);

        // i always holds the ID of the view being looked up, so when a lookup returns null the
        // exception after the nested checks can name exactly which ID was missing. Each nested
        // level below repeats the same set-ID, find, check pattern.
        int i = R.id.buttonNext;
        TextView buttonNext = view.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            i = R.id.constraint_back;
            ConstraintLayout constrainBack = view.findViewById(R.id.constraint_back);
            if (constrainBack != null) {
                i = R.id.constraintLayout;
                ConstraintLayout constraintLayout = view.findViewById(R.id.constraintLayout);
                if (constraintLayout != null) {
                    i = R.id.constraint_next;
                    ConstraintLayout constrainNext = view.findViewById(R.id.constraint_next);
                    if (constrainNext != null) {
                        i = R.id.guideline_box_horizontal_bottom;
                        Guideline guidelineBoxHorizontalBottom = view.findViewById(R.id.guideline_box_horizontal_bottom);
                        if (guidelineBoxHorizontalBottom != null) {
                            i = R.id.guideline_box_horizontal_top;
                            Guideline guidelineBoxHorizontalTop = view.findViewById(R.id.guideline_box_horizontal_top);
                            if (guidelineBoxHorizontalTop != null) {
                                i = R.id.guideline_box_vertical_end;
                                Guideline guidelineBoxVerticaEnd = view.findViewById(R.id.guideline_box_vertical_end);
                                if (guidelineBoxVerticaEnd != null) {
                                    i = R.id.guideline_box_vertical_start;
                                    Guideline guidelineBoxVerticalStart = view.findViewById(R.id.guideline_box_vertical_start);
                                    if (guidelineBoxVerticalStart != null) {
                                        i = R.id.guideline_horizontal_19;
                                        Guideline guidelineHorizontal19 = view.findViewById(R.id.guideline_horizontal_19);
                                        if (guidelineHorizontal19 != null) {
                                            i = R.id.guideline_horizontal_29;
                                            Guideline guidelineHorizontal29 = view.findViewById(R.id.guideline_horizontal_29);
                                            if (guidelineHorizontal29 != null) {
                                                i = R.id.guideline_horizontal_bottom;
                                                Guideline guidelineHorizontalBottom = view.findViewById(R.id.guideline_horizontal_bottom);
                                                if (guidelineHorizontalBottom != null) {
                                                    i = R.id.guideline_horizontal_top;
                                                    Guideline guidelineHorizontalTop = view.findViewById(R.id.guideline_horizontal_top);
                                                    if (guidelineHorizontalTop != null) {
                                                        i = R.id.guideline_horizontal_top_17;
                                                        Guideline guidelineHorizontalTop17 = view.findViewById(R.id.guideline_horizontal_top_17);
                                                        if (guidelineHorizontalTop17 != null) {
                                                            i = R.id.guideline_horizontal_top_88;
                                                            Guideline guidelineHorizontalTop88 = view.findViewById(R.id.guideline_horizontal_top_88);
                                                            if (guidelineHorizontalTop88 != null) {
                                                                i = R.id.guideline_vertical_end;
                                                                Guideline guidelineVerticalEnd = view.findViewById(R.id.guideline_vertical_end);
                                                                if (guidelineVerticalEnd != null) {
                                                                    i = R.id.guideline_vertical_start;
                                                                    Guideline guidelineVerticalStart = view.findViewById(R.id.guideline_vertical_start);
                                                                    if (guidelineVerticalStart != null) {
                                                                        i = R.id.message;
                                                                        TextView message = view.findViewById(R.id.message);
                                                                        if (message != null) {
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
                                                                                            i = R.id.txt_greatting;
                                                                                            TextView txtGreatting = view.findViewById(R.id.txt_greatting);
                                                                                            if (txtGreatting != null) {
                                                                                                i = R.id.txt_sentence_1;
                                                                                                TextView txtSentence1 = view.findViewById(R.id.txt_sentence_1);
                                                                                                if (txtSentence1 != null) {
                                                                                                    i = R.id.txt_sentence_2;
                                                                                                    TextView txtSentence2 = view.findViewById(R.id.txt_sentence_2);
                                                                                                    if (txtSentence2 != null) {
                                                                                                        i = R.id.txt_sentence_3;
                                                                                                        TextView txtSentence3 = view.findViewById(R.id.txt_sentence_3);
                                                                                                        if (txtSentence3 != null) {
                                                                                                            i = R.id.txt_sentence_4;
                                                                                                            TextView txtSentence4 = view.findViewById(R.id.txt_sentence_4);
                                                                                                            if (txtSentence4 != null) {
                                                                                                                i = R.id.txt_title;
                                                                                                                TextView txtTitle = view.findViewById(R.id.txt_title);
                                                                                                                if (txtTitle != null) {
                                                                                                                    // Reached only when every lookup above succeeded.
                                                                                                                    // The argument order must match the binding's
                                                                                                                    // constructor: most arguments share the TextView or
                                                                                                                    // Guideline type, so a swap would still compile but
                                                                                                                    // bind the wrong view.
                                                                                                                    binding = new U2S2E3Binding(
                                                                                                                            (ConstraintLayout) view,
                                                                                                                            buttonNext,
                                                                                                                            constrainBack,
                                                                                                                            constraintLayout,
                                                                                                                            constrainNext,
                                                                                                                            guidelineBoxHorizontalBottom,
                                                                                                                            guidelineBoxHorizontalTop,
                                                                                                                            guidelineBoxVerticaEnd,
                                                                                                                            guidelineBoxVerticalStart,
                                                                                                                            guidelineHorizontal19,
                                                                                                                            guidelineHorizontal29,
                                                                                                                            guidelineHorizontalBottom,
                                                                                                                            guidelineHorizontalTop,
                                                                                                                            guidelineHorizontalTop17,
                                                                                                                            guidelineHorizontalTop88,
                                                                                                                            guidelineVerticalEnd,
                                                                                                                            guidelineVerticalStart,
                                                                                                                            message,
                                                                                                                            textView5,
                                                                                                                            textView6,
                                                                                                                            textView7,
                                                                                                                            textView8,
                                                                                                                            txtGreatting,
                                                                                                                            txtSentence1,
                                                                                                                            txtSentence2,
                                                                                                                            txtSentence3,
                                                                                                                            txtSentence4,
                                                                                                                            txtTitle
                                                                                                                    );
                                                                                                                    // The returned root is the same view that was
                                                                                                                    // inflated, kept in the binding.
                                                                                                                    return binding.rootView;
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

        // Any failed lookup falls through to here. getResourceName turns the last ID stored in i
        // into its full resource name, so if txt_title were absent, the message would end with
        // txt_title's resource name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The controller is resolved once from the created view and captured by both lambdas
        // below.
        NavController navController = NavigationHelper.findNavController(view);
        // This first handler moves on without grading. showVerifyButton replaces it once all four
        // labels have been dragged, and showRetryButton or showNextButton replace it again after
        // grading.
        binding.buttonNext.setOnClickListener(v -> navigateToNextScene(navController, v));
        binding.constraintBack.setOnClickListener(v -> navController.navigateUp());

        // Only the four answer labels can start a drag. Their tags supply the drag text, so each
        // must carry a CharSequence tag in the layout.
        binding.textView5.setOnLongClickListener(longClickListener);
        binding.textView6.setOnLongClickListener(longClickListener);
        binding.textView7.setOnLongClickListener(longClickListener);
        binding.textView8.setOnLongClickListener(longClickListener);

        // One listener object serves all four sentences, so each branch must work from the view
        // and event it is given rather than from a fixed sentence.
        binding.txtSentence1.setOnDragListener(dragListener);
        binding.txtSentence2.setOnDragListener(dragListener);
        binding.txtSentence3.setOnDragListener(dragListener);
        binding.txtSentence4.setOnDragListener(dragListener);
    }

    // When the onLongClickListener in TextView is pressed
    public View.OnLongClickListener longClickListener = (view) -> {
        // Wraps the label's tag as clip data. The cast requires the tag to be a CharSequence, and
        // the same tag's toString also becomes the clip's label.
        ClipData.Item item = new ClipData.Item((CharSequence) view.getTag());
        // Plain text is the only MIME type offered, which is exactly what the drag listener
        // accepts in ACTION_DRAG_STARTED.
        String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
        ClipData data = new ClipData(view.getTag().toString(), mimeTypes, item);

        // The label itself is passed as the local state, which the drop branch reads back and
        // casts to TextView to get the answer text. showVerifyButton counts a label as used only
        // while its visibility is INVISIBLE, and the listener's failure paths set it back to
        // VISIBLE.
        DragHelper.startDrag(view, data, view, 0, View.INVISIBLE);
        // Recorded so the drag listener can restore this label if its drop is rejected. Each long
        // click overwrites it, so it always refers to the most recent drag.
        draggedView = view;
        // Returning true marks the long click as consumed.
        return true;
    };

    /**
     * Written by the long-click listener and read by the drag listener to give a rejected label
     * back.
     */
    public View draggedView;

    // When the onDragListener is invoked
    public View.OnDragListener dragListener = (view, event) -> {
        // Each registered sentence receives its own copy of the start and end events, so the ENDED
        // branch can run once per sentence for a single drag. Setting the same label VISIBLE again
        // is simply repeated.
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // Returning true only for plain text keeps this sentence listening for the rest of
                // the drag. Returning false removes it from all further events of that drag,
                // including the drop.
                return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
            case DragEvent.ACTION_DRAG_ENDED:
                // getResult is false when no drop branch returned true, for example when the label
                // is released over empty space. A drop on a sentence returns true below, so a
                // rejected drop onto an already filled sentence is restored in the drop branch
                // instead of here.
                if (!event.getResult()) {
                    draggedView.setVisibility(View.VISIBLE);
                }
                return true;
            // No highlight is drawn. Entering, moving over and leaving a sentence are acknowledged
            // and otherwise ignored.
            case DragEvent.ACTION_DRAG_ENTERED:
                return true;
            case DragEvent.ACTION_DRAG_LOCATION:
                return true;
            case DragEvent.ACTION_DRAG_EXITED:
                return true;
            case DragEvent.ACTION_DROP:
                // The local state is the label passed to DragHelper at the long click, so this is
                // the answer being dropped.
                TextView dragTextView = (TextView) event.getLocalState();
                ViewGroup parent = (ViewGroup) dragTextView.getParent();

                //Check if an answer is being dropped on a valid place
                if (view instanceof TextView) {
                    TextView dropTextView = (TextView) view;
                    // The sentence's current text decides the outcome: a sentence still showing
                    // the blank takes the answer, and one already filled rejects it.
                    String textToReplace = dropTextView.getText().toString();

                    // The blank is matched as exactly ten underscores, and String.replace swaps
                    // every occurrence. For example, dropping "X" on "A __________ B" gives "A X
                    // B", after which the sentence has no blank left.
                    if (textToReplace.contains("__________")) {
                        dropTextView.setText(textToReplace.replace("__________",
                                dragTextView.getText().toString()));
                    } else {
                        // The sentence was already filled, so the label is shown again and can be
                        // dragged elsewhere. This path still returns true, so the ENDED branch
                        // does not restore it a second time.
                        draggedView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A target that is not a TextView also gives the label back.
                    draggedView.setVisibility(View.VISIBLE);
                }

                // Called after every drop, whether the blank was filled or not, so the grading
                // panel appears as soon as the last remaining label has been placed.
                showVerifyButton();
                // Returning true here makes getResult true in the ENDED event that follows.
                return true;
            default:
                break;
        }
        // Actions not listed above reach this through the default break and are reported as
        // unhandled.
        return false;
    };

    /**
     * Always hides the next-scene panel first. It then shows the grading panel only when all four
     * labels are INVISIBLE; otherwise it does nothing more, so it can be called after every drop.
     */
    public final void showVerifyButton() {
        binding.constraintNext.setVisibility(View.GONE);

        // A label counts as placed only while INVISIBLE; both VISIBLE and GONE count as not
        // placed.
        boolean allAnswersDraged = binding.textView6.getVisibility() == View.INVISIBLE &&
                binding.textView7.getVisibility() == View.INVISIBLE &&
                binding.textView8.getVisibility() == View.INVISIBLE &&
                binding.textView5.getVisibility() == View.INVISIBLE;

        if (allAnswersDraged) {
            binding.constraintLayout.setVisibility(View.VISIBLE);

            // The background goes through ContextCompat, while the text color and drawable below
            // are read straight from the Context. All of them need the fragment to be attached so
            // that getContext returns a context.
            binding.constraintLayout.setBackgroundColor(
                    ContextCompat.getColor(getContext(),
                            R.color.colorNormalBackground));
            binding.buttonNext.setTextColor(getContext().getColor(R.color.colorWhite));
            binding.buttonNext.setBackground(getContext().getDrawable(R.drawable.background_very_well_asnwer));
            binding.buttonNext.setVisibility(View.VISIBLE);
            // The button text is hard-coded rather than taken from a string resource.
            binding.buttonNext.setText("Calificar");

            // Replaces whatever click handler the button had, including the navigation handler
            // from onViewCreated. Grading runs on each click, not at the moment this panel is
            // shown.
            binding.buttonNext.setOnClickListener(v -> {
                if (allAnswersCorrect()) {
                    showNextButton();
                } else {
                    showRetryButton();
                }
            });

        }
    }

    /**
     * Checks by substring containment, not equality: a sentence passes when its text contains the
     * expected label's text anywhere. The pairing is fixed: sentence 1 with textView5, 2 with
     * textView6, 3 with textView8 and 4 with textView7, so changing the answers or their order in
     * the layout needs this mapping changed too. For example, "X" dropped into "A __________ B"
     * gives "A X B", which contains "X".
     */
    public final boolean allAnswersCorrect() {
        return binding.txtSentence1.getText().toString().contains(binding.textView5.getText().toString()) &&
                binding.txtSentence2.getText().toString().contains(binding.textView6.getText().toString()) &&
                binding.txtSentence3.getText().toString().contains(binding.textView8.getText().toString()) &&
                binding.txtSentence4.getText().toString().contains(binding.textView7.getText().toString());
    }

    /**
     * Shows the retry styling. Its click resets the exercise, but this retry handler stays on the
     * button until the next full set of drops makes showVerifyButton install the grading handler
     * again.
     */
    public final void showRetryButton() {
        binding.constraintNext.setVisibility(View.GONE);
        binding.constraintLayout.setVisibility(View.VISIBLE);
        // Same panel as in showVerifyButton; only the background color and button drawable differ,
        // marking the wrong answer.
        binding.constraintLayout.setBackgroundColor(
                ContextCompat.getColor(
                        getContext(),
                        R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(getContext().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(getContext().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Restore the views to initial state
                binding.constraintLayout.setVisibility(View.GONE);

                // Making the labels VISIBLE again keeps showVerifyButton's INVISIBLE check failing
                // until all four have been dragged again.
                binding.textView5.setVisibility(View.VISIBLE);
                binding.textView6.setVisibility(View.VISIBLE);
                binding.textView7.setVisibility(View.VISIBLE);
                binding.textView8.setVisibility(View.VISIBLE);

                // The sentences are reloaded from their string resources. Those strings must
                // contain the ten-underscore blank the drop branch looks for, or no answer can be
                // placed after a retry.
                binding.txtSentence1.setText(R.string.u2s2e3_1);
                binding.txtSentence2.setText(R.string.u2s2e3_2);
                binding.txtSentence3.setText(R.string.u2s2e3_3);
                binding.txtSentence4.setText(R.string.u2s2e3_4);

                binding.constraintLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Called only when allAnswersCorrect passes. It reveals the next-scene panel and turns the
     * button into the way out of this exercise.
     */
    public final void showNextButton() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintLayout.setVisibility(View.VISIBLE);
        // The success color distinguishes this state from the normal grading background set in
        // showVerifyButton.
        binding.constraintLayout.setBackgroundColor(
                ContextCompat.getColor(
                        getContext(),
                        R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(getContext().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(getContext().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        // Replaces the grading handler, so after a correct answer a further click leaves the
        // exercise instead of grading again.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks up the controller from the binding's root at click time rather than
                // reusing the one captured in onViewCreated. The action ID matches the one in
                // navigateToNextScene.
                NavigationHelper.findNavController(binding.rootView)
                        .navigate(R.id.action_u2S2E3Fragment_to_u2S2E4Fragment,
                                null);
            }
        });
    }

    /**
     * Static, so it holds no reference to the fragment. onViewCreated's initial button handler
     * calls it with the controller captured there.
     */
    public static void navigateToNextScene(NavController navController, View v) {
        // Passing null sends no arguments to the destination.
        navController.navigate(R.id.action_u2S2E3Fragment_to_u2S2E4Fragment, null);
    }

}
