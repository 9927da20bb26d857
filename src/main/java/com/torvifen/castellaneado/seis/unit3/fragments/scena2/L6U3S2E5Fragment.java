/*
 * Shows a quiz screen with four answers that can each be switched on or off, grades the choice,
 * and moves to the next screen in the navigation graph once the choice is right. onCreateView
 * looks up every view the layout must contain and stores them in the binding field that all later
 * methods read. onViewCreated then attaches the click handlers and gives each answer the tag "0".
 * Each tap on an answer goes through onAnswerSelected, which flips that answer and, once any
 * answer is selected, turns the bottom button into a "Calificar" grader. Grading calls
 * isAnswerCorrect and then showNextState or showRetryState, and each of these puts a new listener
 * on the same button, so a tap runs whatever listener was set last.
 */
package com.torvifen.castellaneado.seis.unit3.fragments.scena2;

import android.os.Bundle;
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
import androidx.navigation.Navigation;

import app.binding.FragmentL6U3S2E5Binding;
import app.util.DragHelper;
import com.torvifen.castellaneado.cuatro.R;

public class L6U3S2E5Fragment extends Fragment {

    /**
     * Holds the views found in onCreateView and is null until that method succeeds, so every other
     * method here requires onCreateView to have run first.
     */
    public FragmentL6U3S2E5Binding binding;

    /**
     * Static helper used by the first listener wired in onViewCreated; it fires the same
     * navigation action that showNextState's button later uses.
     */
    public static void navigateToNext(final NavController navC, final View view) {
        navC.navigate(R.id.action_l6U3S2E5Fragment_to_l6U3S2E6Fragment, null);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflates with no parent and without attaching; the fragment framework adds the returned
        // view to the container itself.
        View root = inflater.inflate(R.layout.fragment_l6_u3_s2_e5, null, false);
        // i is updated to the ID of each view just before its lookup, so if a lookup returns null,
        // the exception after the nested checks names that view. For example, if txt_answer_3 is
        // absent, i is still R.id.txt_answer_3 when control falls out, and the message shows that
        // resource name.
        int i = R.id.buttonNext;
        final TextView buttonNext = root.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            i = R.id.constraint_back;
            final ConstraintLayout constraintBack = root.findViewById(R.id.constraint_back);
            if (constraintBack != null) {
                i = R.id.constraint_next;
                final ConstraintLayout constraintNext = root.findViewById(R.id.constraint_next);
                if (constraintNext != null) {
                    i = R.id.guideline_box_horizontal_bottom;
                    final Guideline guidelineBoxHorizontalBottom = root.findViewById(R.id.guideline_box_horizontal_bottom);
                    if (guidelineBoxHorizontalBottom != null) {
                        i = R.id.guideline_box_horizontal_top;
                        final Guideline guidelineBoxHorizontalTop = root.findViewById(R.id.guideline_box_horizontal_top);
                        if (guidelineBoxHorizontalTop != null) {
                            i = R.id.guideline_box_vertical_end;
                            final Guideline guidelineBoxVerticalEnd = root.findViewById(R.id.guideline_box_vertical_end);
                            if (guidelineBoxVerticalEnd != null) {
                                i = R.id.guideline_box_vertical_start;
                                final Guideline guidelineBoxVerticalStart = root.findViewById(R.id.guideline_box_vertical_start);
                                if (guidelineBoxVerticalStart != null) {
                                    i = R.id.guideline_horizontal_bottom;
                                    final Guideline guidelineHorizontalBottom = root.findViewById(R.id.guideline_horizontal_bottom);
                                    if (guidelineHorizontalBottom != null) {
                                        i = R.id.guideline_horizontal_top;
                                        final Guideline guidelineHorizontalTop = root.findViewById(R.id.guideline_horizontal_top);
                                        if (guidelineHorizontalTop != null) {
                                            i = R.id.guideline_horizontal_top_17;
                                            final Guideline guidelineHorizontalTop17 = root.findViewById(R.id.guideline_horizontal_top_17);
                                            if (guidelineHorizontalTop17 != null) {
                                                i = R.id.guideline_horizontal_top_88;
                                                final Guideline guidelineHorizontalTop88 = root.findViewById(R.id.guideline_horizontal_top_88);
                                                if (guidelineHorizontalTop88 != null) {
                                                    i = R.id.guideline_vertical_end;
                                                    final Guideline guidelineVerticalEnd = root.findViewById(R.id.guideline_vertical_end);
                                                    if (guidelineVerticalEnd != null) {
                                                        i = R.id.guideline_vertical_start;
                                                        final Guideline guidelineVerticalStart = root.findViewById(R.id.guideline_vertical_start);
                                                        if (guidelineVerticalStart != null) {
                                                            i = R.id.linearLayout;
                                                            final LinearLayout linearLayout = root.findViewById(R.id.linearLayout);
                                                            if (linearLayout != null) {
                                                                i = R.id.txt_answer_1;
                                                                final TextView txtAnswer1 = root.findViewById(R.id.txt_answer_1);
                                                                if (txtAnswer1 != null) {
                                                                    i = R.id.txt_answer_2;
                                                                    final TextView txtAnswer2 = root.findViewById(R.id.txt_answer_2);
                                                                    if (txtAnswer2 != null) {
                                                                        i = R.id.txt_answer_3;
                                                                        final TextView txtAnswer3 = root.findViewById(R.id.txt_answer_3);
                                                                        if (txtAnswer3 != null) {
                                                                            i = R.id.txt_answer_4;
                                                                            final TextView txtAnswer4 = root.findViewById(R.id.txt_answer_4);
                                                                            if (txtAnswer4 != null) {
                                                                                i = R.id.txt_title;
                                                                                final TextView txtTitle = root.findViewById(R.id.txt_title);
                                                                                if (txtTitle != null) {
                                                                                    // Reached only when all nineteen lookups returned
                                                                                    // views; the inflated root must itself be a
                                                                                    // ConstraintLayout or this cast throws
                                                                                    // ClassCastException.
                                                                                    this.binding = new FragmentL6U3S2E5Binding((ConstraintLayout) root, buttonNext, constraintBack, constraintNext, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart, linearLayout, txtAnswer1, txtAnswer2, txtAnswer3, txtAnswer4, txtTitle);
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
        // Reached only when a lookup failed; getResourceName turns the ID left in i into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Shared click handler for the four answer views. It toggles the tapped view between the
     * selected and unselected background and tag, then arms the bottom button for grading if any
     * answer is selected. Because it calls getTag().toString(), it relies on onViewCreated having
     * tagged every answer before the first click.
     */
    public final void onAnswerSelected(final View view) {
        // Tag "1" marks a selected answer, "0" an unselected one.
        if (view.getTag().toString().equalsIgnoreCase("1")) {
            view.setBackgroundResource(R.drawable.background_x_disable);
            view.setTag("0");
        } else {
            view.setBackgroundResource(R.drawable.background_selected_answer);
            view.setTag("1");
        }

        // If this tap left every answer unselected, the block is skipped and the panel and button
        // keep their last state and listener. For example, selecting answer 2 shows "Calificar",
        // and deselecting it again leaves "Calificar" showing.
        if (DragHelper.tagEquals(binding.txtAnswer1, "1")
                || DragHelper.tagEquals(binding.txtAnswer2, "1")
                || DragHelper.tagEquals(binding.txtAnswer3, "1")
                || DragHelper.tagEquals(binding.txtAnswer4, "1")) {
            binding.constraintNext.setVisibility(View.VISIBLE);
            binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
            binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
            binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            binding.buttonNext.setVisibility(View.VISIBLE);
            binding.buttonNext.setText("Calificar");
            // Replaces the listener set in onViewCreated or by an earlier state, so from here the
            // button grades instead of navigating; correctness is read from the tags at the moment
            // of the tap.
            binding.buttonNext.setOnClickListener(v -> {
                if (isAnswerCorrect()) {
                    showNextState();
                } else {
                    showRetryState();
                }
            });
        }
    }

    /**
     * Switches the panel to its retry colors and turns the button into a reset that clears every
     * answer.
     */
    public final void showRetryState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both background and tag are reset, so the look matches the "0" state that
                // onAnswerSelected and isAnswerCorrect read.
                binding.txtAnswer1.setBackgroundResource(R.drawable.background_x_disable);
                binding.txtAnswer2.setBackgroundResource(R.drawable.background_x_disable);
                binding.txtAnswer3.setBackgroundResource(R.drawable.background_x_disable);
                binding.txtAnswer4.setBackgroundResource(R.drawable.background_x_disable);
                binding.txtAnswer1.setTag("0");
                binding.txtAnswer2.setTag("0");
                binding.txtAnswer3.setTag("0");
                binding.txtAnswer4.setTag("0");
                // The button keeps this reset listener after the panel hides; the next tap that
                // selects an answer runs onAnswerSelected, which installs the grading listener
                // again.
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shown only after isAnswerCorrect returns true. Its listener navigates by the same action as
     * navigateToNext, but looks up the controller from the root view instead of reusing the one
     * captured in onViewCreated.
     */
    public final void showNextState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(binding.rootView)
                        .navigate(R.id.action_l6U3S2E5Fragment_to_l6U3S2E6Fragment, null);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The controller is looked up once here and captured by the back and next lambdas below.
        final NavController navC = Navigation.findNavController(view);
        // Until an answer is selected, the bottom button navigates straight to the next screen;
        // onAnswerSelected replaces this listener.
        binding.buttonNext.setOnClickListener(btn -> navigateToNext(navC, btn));
        // The back area leaves this screen through navigateUp on the captured controller.
        binding.constraintBack.setOnClickListener(btn -> navC.navigateUp());
        binding.txtAnswer1.setOnClickListener(this::onAnswerSelected);
        binding.txtAnswer2.setOnClickListener(this::onAnswerSelected);
        binding.txtAnswer3.setOnClickListener(this::onAnswerSelected);
        binding.txtAnswer4.setOnClickListener(this::onAnswerSelected);

        // Every answer starts unselected. onAnswerSelected calls getTag().toString(), so these
        // tags must be in place before any answer can be tapped.
        binding.txtAnswer1.setTag("0");
        binding.txtAnswer2.setTag("0");
        binding.txtAnswer3.setTag("0");
        binding.txtAnswer4.setTag("0");
    }

    // Only the third answer may be selected.
    public final boolean isAnswerCorrect() {

        // All four tags are checked, so extra selections fail. Answer 3 alone gives true; answers
        // 3 and 1 together give false because answer 1's tag is "1", not "0".
        if (
                DragHelper.tagEquals(binding.txtAnswer3, "1") &&
                        DragHelper.tagEquals(binding.txtAnswer1, "0") &&
                        DragHelper.tagEquals(binding.txtAnswer2, "0") &&
                        DragHelper.tagEquals(binding.txtAnswer4, "0")) {
            return true;
        }
        return false;
    }
}
