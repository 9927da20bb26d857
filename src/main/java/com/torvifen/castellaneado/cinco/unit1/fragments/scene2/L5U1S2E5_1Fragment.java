/*
 * Runs one multi-select exercise screen. Eight tappable text options switch between a dotted and a
 * highlighted background, and a shared counter tracks how many are switched on. onCreateView looks
 * up every view in the layout, wraps them in a binding object kept in a field, and throws if any
 * view is absent; onViewCreated then wires the back control and gives all eight options one shared
 * listener. Once enough options are on, a bottom bar offers a grade button that runs checkAnswer,
 * which shows either success feedback that navigates onward or retry feedback that clears every
 * option. Every method reads the binding field, so onCreateView must finish before any listener or
 * feedback method runs.
 */
package com.torvifen.castellaneado.cinco.unit1.fragments.scene2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.torvifen.castellaneado.cuatro.R;
import app.binding.Lesson5Unit1Scene2Binding;

public class L5U1S2E5_1Fragment extends Fragment {

    /**
     * Null until onCreateView builds it. Each listener, feedback method and the answer check
     * dereferences it, so any of them called earlier fails with a NullPointerException.
     */
    public Lesson5Unit1Scene2Binding binding;
    /**
     * Number of options whose selected flag is currently true, from 0 to 8. Only the option
     * listener and the retry reset change it, and both keep it equal to the count of selected
     * options.
     */
    public int selectedCount = 0;

    /**
     * A single instance shared by all eight options, so taps on any option update the same counter
     * and the same bottom bar.
     */
    public View.OnClickListener optionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The state is read before it is flipped further down. The counter change and the new
            // background both depend on this pre-click value, so reordering the flip above them
            // would invert both.
            boolean isSelected = v.isSelected();
            // Example: with three options on, tapping an unselected option gives isSelected false,
            // so the count goes from 3 to 4. Tapping that option again gives true, and the count
            // drops back to 3.
            selectedCount += isSelected ? -1 : 1;
            // The background shows the new state: an option that was on returns to the dotted
            // border, and an option that was off gets the selected-answer drawable.
            v.setBackgroundResource(isSelected ? R.drawable.background_dotted_lite_border : R.drawable.background_selected_answer);
            // Flipping the flag last keeps the view's selected state, the background and the
            // counter consistent after every tap.
            v.setSelected(!isSelected);

            // The grade button appears once at least four options are chosen
            boolean hasSelectionsForCheck = selectedCount >= 4;

            // At four or more the bar shows the grade button. Below four the bar is hidden, so
            // grading is not possible with fewer choices.
            if (hasSelectionsForCheck) {
                // The bar is re-styled on every qualifying tap, not only at the fourth. This also
                // overwrites any retry or success styling left from an earlier grading.
                binding.constraintNext.setVisibility(View.VISIBLE);
                // The message view is shown only on success, so it is hidden again whenever the
                // bar returns to grading mode.
                binding.message.setVisibility(View.GONE);
                // Uses the neutral background color, as opposed to the retry and success colors
                // set in the feedback methods.
                binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorNormalBackground));
                binding.buttonNext.setTextColor(requireContext().getColor(R.color.colorWhite));
                binding.buttonNext.setBackground(requireContext().getDrawable(R.drawable.background_very_well_asnwer));
                binding.buttonNext.setVisibility(View.VISIBLE);
                // With five or more options on, the grade button stays available.
                // allOptionsCorrect then returns false, because it requires the four non-answer
                // options to be off.
                binding.buttonNext.setText("Calificar");
                // setOnClickListener replaces whatever listener the button held. This restores
                // grading after retry or success feedback had pointed the button elsewhere.
                binding.buttonNext.setOnClickListener(v1 -> checkAnswer(v1));
            } else {
                // Hiding the whole bar also hides its button, so nothing can be graded or
                // navigated until the count reaches four again. Dropping from 4 to 3 after a
                // success hides the Siguiente button as well.
                binding.constraintNext.setVisibility(View.GONE);
            }

        }
    };

    // Binds the layout views by hand and reports the first one that is missing
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and no attachment; the fragment framework attaches the returned
        // view itself.
        View inflate = inflater.inflate(R.layout.fragment_l5_u1_s2_e5_1, null, false);
        // i always holds the ID of the view being looked up at that moment. If a lookup returns
        // null, the nesting falls through to the throw at the end with i still naming that view.
        int i = R.id.buttonNext;
        // The lookups form one nested chain. Each view is fetched only after every earlier one was
        // found, so the first missing view stops the search.
        TextView buttonNext = inflate.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            i = R.id.buttonPlay;
            ConstraintLayout buttonPlay = inflate.findViewById(R.id.buttonPlay);
            if (buttonPlay != null) {
                i = R.id.cl_linear;
                ConstraintLayout clLinear = inflate.findViewById(R.id.cl_linear);
                if (clLinear != null) {
                    i = R.id.constraint_back;
                    ConstraintLayout constraintBack = inflate.findViewById(R.id.constraint_back);
                    if (constraintBack != null) {
                        i = R.id.constraint_next;
                        ConstraintLayout constraintNext = inflate.findViewById(R.id.constraint_next);
                        if (constraintNext != null) {
                            i = R.id.editText1;
                            TextView editText1 = inflate.findViewById(R.id.editText1);
                            if (editText1 != null) {
                                i = R.id.editText2;
                                TextView editText2 = inflate.findViewById(R.id.editText2);
                                if (editText2 != null) {
                                    i = R.id.editText3;
                                    TextView editText3 = inflate.findViewById(R.id.editText3);
                                    if (editText3 != null) {
                                        i = R.id.editText4;
                                        TextView editText4 = inflate.findViewById(R.id.editText4);
                                        if (editText4 != null) {
                                            i = R.id.editText5;
                                            TextView editText5 = inflate.findViewById(R.id.editText5);
                                            if (editText5 != null) {
                                                i = R.id.editText6;
                                                TextView editText6 = inflate.findViewById(R.id.editText6);
                                                if (editText6 != null) {
                                                    i = R.id.editText7;
                                                    TextView editText7 = inflate.findViewById(R.id.editText7);
                                                    if (editText7 != null) {
                                                        i = R.id.editText8;
                                                        TextView editText8 = inflate.findViewById(R.id.editText8);
                                                        if (editText8 != null) {
                                                            // None of the guidelines are read by any method
                                                            // here. They are still required, so a layout that
                                                            // drops one of them makes onCreateView throw.
                                                            i = R.id.guideline_box_horizontal_50;
                                                            Guideline guidelineBoxHorizontal50 = inflate.findViewById(R.id.guideline_box_horizontal_50);
                                                            if (guidelineBoxHorizontal50 != null) {
                                                                i = R.id.guideline_box_horizontal_bottom;
                                                                Guideline guidelineBoxHorizontalBottom = inflate.findViewById(R.id.guideline_box_horizontal_bottom);
                                                                if (guidelineBoxHorizontalBottom != null) {
                                                                    i = R.id.guideline_box_horizontal_top;
                                                                    Guideline guidelineBoxHorizontalTop = inflate.findViewById(R.id.guideline_box_horizontal_top);
                                                                    if (guidelineBoxHorizontalTop != null) {
                                                                        i = R.id.guideline_box_vertical_20;
                                                                        Guideline guidelineBoxVertical20 = inflate.findViewById(R.id.guideline_box_vertical_20);
                                                                        if (guidelineBoxVertical20 != null) {
                                                                            i = R.id.guideline_box_vertical_50;
                                                                            Guideline guidelineBoxVertical50 = inflate.findViewById(R.id.guideline_box_vertical_50);
                                                                            if (guidelineBoxVertical50 != null) {
                                                                                i = R.id.guideline_box_vertical_end;
                                                                                Guideline guidelineBoxVerticalEnd = inflate.findViewById(R.id.guideline_box_vertical_end);
                                                                                if (guidelineBoxVerticalEnd != null) {
                                                                                    i = R.id.guideline_box_vertical_start;
                                                                                    Guideline guidelineBoxVerticalStart = inflate.findViewById(R.id.guideline_box_vertical_start);
                                                                                    if (guidelineBoxVerticalStart != null) {
                                                                                        i = R.id.guideline_horizontal_19;
                                                                                        Guideline guidelineHorizontal19 = inflate.findViewById(R.id.guideline_horizontal_19);
                                                                                        if (guidelineHorizontal19 != null) {
                                                                                            i = R.id.guideline_horizontal_29;
                                                                                            Guideline guidelineHorizontal29 = inflate.findViewById(R.id.guideline_horizontal_29);
                                                                                            if (guidelineHorizontal29 != null) {
                                                                                                i = R.id.guideline_horizontal_bottom;
                                                                                                Guideline guidelineHorizontalBottom = inflate.findViewById(R.id.guideline_horizontal_bottom);
                                                                                                if (guidelineHorizontalBottom != null) {
                                                                                                    i = R.id.guideline_horizontal_top;
                                                                                                    Guideline guidelineHorizontalTop = inflate.findViewById(R.id.guideline_horizontal_top);
                                                                                                    if (guidelineHorizontalTop != null) {
                                                                                                        i = R.id.guideline_horizontal_top_88;
                                                                                                        Guideline guidelineHorizontalTop88 = inflate.findViewById(R.id.guideline_horizontal_top_88);
                                                                                                        if (guidelineHorizontalTop88 != null) {
                                                                                                            i = R.id.guideline_vertical_end;
                                                                                                            Guideline guidelineVerticalEnd = inflate.findViewById(R.id.guideline_vertical_end);
                                                                                                            if (guidelineVerticalEnd != null) {
                                                                                                                i = R.id.guideline_vertical_start;
                                                                                                                Guideline guidelineVerticalStart = inflate.findViewById(R.id.guideline_vertical_start);
                                                                                                                if (guidelineVerticalStart != null) {
                                                                                                                    // The speaker image, img1 and buttonPlay also get no
                                                                                                                    // listener or styling in this class, but their
                                                                                                                    // absence is treated as fatal like any other view.
                                                                                                                    i = R.id.image_speaker;
                                                                                                                    ImageView imageSpeaker = inflate.findViewById(R.id.image_speaker);
                                                                                                                    if (imageSpeaker != null) {
                                                                                                                        i = R.id.img1;
                                                                                                                        ImageView img1 = inflate.findViewById(R.id.img1);
                                                                                                                        if (img1 != null) {
                                                                                                                            i = R.id.message;
                                                                                                                            TextView message = inflate.findViewById(R.id.message);
                                                                                                                            if (message != null) {
                                                                                                                                i = R.id.subitle_conversation;
                                                                                                                                // The ID keeps the subitle spelling, which must
                                                                                                                                // match the ID declared in the layout resource.
                                                                                                                                TextView subitleConversation = inflate.findViewById(R.id.subitle_conversation);
                                                                                                                                if (subitleConversation != null) {
                                                                                                                                    i = R.id.title_conversation;
                                                                                                                                    TextView titleConversation = inflate.findViewById(R.id.title_conversation);
                                                                                                                                    if (titleConversation != null) {
                                                                                                                                        // The root view is cast to ConstraintLayout, so the
                                                                                                                                        // layout's top-level element has to be that type, or
                                                                                                                                        // a ClassCastException is thrown here instead of the
                                                                                                                                        // missing-view error.
                                                                                                                                        binding = new Lesson5Unit1Scene2Binding(((ConstraintLayout) inflate),
                                                                                                                                                buttonNext, buttonPlay, clLinear, constraintBack, constraintNext,
                                                                                                                                                editText1, editText2, editText3, editText4, editText5, editText6,
                                                                                                                                                editText7, editText8, guidelineBoxHorizontal50, guidelineBoxHorizontalBottom,
                                                                                                                                                guidelineBoxHorizontalTop, guidelineBoxVertical20, guidelineBoxVertical50,
                                                                                                                                                guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontal19,
                                                                                                                                                guidelineHorizontal29, guidelineHorizontalBottom, guidelineHorizontalTop,
                                                                                                                                                guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart,
                                                                                                                                                imageSpeaker, img1, message, subitleConversation, titleConversation);
                                                                                                                                        // The root is returned only after every lookup
                                                                                                                                        // succeeded and the binding field is set. From this
                                                                                                                                        // point the later methods can rely on binding being
                                                                                                                                        // non-null.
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns the stored ID into its
        // package:type/entry form; for example, a missing editText5 produces a message that ends
        // in id/editText5.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Called from checkAnswer when the selection does not match. It turns the bar into a retry
     * prompt rather than leaving the grade button in place.
     */
    public final void showRetryFeedback() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        // The retry background color and the error-answer drawable are what tell the user the
        // answer was wrong. The message view stays hidden.
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireContext().getColor(R.color.colorWhite));
        binding.message.setVisibility(View.GONE);
        binding.buttonNext.setBackground(requireContext().getDrawable(R.drawable.background_error_asnwer));
        // The button's visibility is not changed here. It relies on the grade path having made it
        // visible before this method is reached.
        binding.buttonNext.setText("Intentalo de nuevo");
        // This listener replaces the grade listener set in the option listener, so the same button
        // now resets instead of grading.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All eight flags are cleared, whichever options the user had picked. The next tap
                // on any option is then counted as a new selection.
                binding.editText1.setSelected(false);
                binding.editText2.setSelected(false);
                binding.editText3.setSelected(false);
                binding.editText4.setSelected(false);
                binding.editText5.setSelected(false);
                binding.editText6.setSelected(false);
                binding.editText7.setSelected(false);
                binding.editText8.setSelected(false);
                // Reset together with the flags so the counter again equals the number of selected
                // options, which is now zero. Leaving it at its old value would make the grade
                // button appear after too few taps.
                selectedCount = 0;
                // The backgrounds are reset to match the cleared flags. setSelected alone does not
                // change these backgrounds, because the option listener sets them explicitly.
                binding.editText1.setBackgroundResource(R.drawable.background_dotted_lite_border);
                binding.editText2.setBackgroundResource(R.drawable.background_dotted_lite_border);
                binding.editText3.setBackgroundResource(R.drawable.background_dotted_lite_border);
                binding.editText4.setBackgroundResource(R.drawable.background_dotted_lite_border);
                binding.editText5.setBackgroundResource(R.drawable.background_dotted_lite_border);
                binding.editText6.setBackgroundResource(R.drawable.background_dotted_lite_border);
                binding.editText7.setBackgroundResource(R.drawable.background_dotted_lite_border);
                binding.editText8.setBackgroundResource(R.drawable.background_dotted_lite_border);
                // The bar disappears until four new selections bring the grade button back with
                // its grading listener.
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Called from checkAnswer when exactly the expected options are on.
     */
    public final void showSuccessFeedback() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        // This is the only path that shows the message view; every other bar state hides it.
        binding.message.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireContext().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireContext().getDrawable(R.drawable.background_very_well_asnwer));
        // The button is repurposed a second time, and its listener below replaces the grading
        // listener.
        binding.buttonNext.setText("Siguiente");
        // The options keep their listener after success. Tapping one re-renders the bar from the
        // count, which either restores the grade button or hides the bar.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The controller is looked up from the binding's root view when the button is
                // clicked. The action takes no arguments, hence the null bundle.
                Navigation.findNavController(binding.rootView).navigate(R.id.action_l5U1S2E5_1Fragment_to_l5U1S2E6Fragment, null);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looked up once here and captured by the back handler lambda below.
        NavController navController = Navigation.findNavController(view);

        // The back control pops this screen off the navigation stack instead of finishing the
        // activity.
        binding.constraintBack.setOnClickListener(v -> navController.navigateUp());

        // All eight options get the same listener instance, so their taps feed one counter. An
        // option left out here could never be selected or counted.
        binding.editText1.setOnClickListener(optionClickListener);
        binding.editText2.setOnClickListener(optionClickListener);
        binding.editText3.setOnClickListener(optionClickListener);
        binding.editText4.setOnClickListener(optionClickListener);
        binding.editText5.setOnClickListener(optionClickListener);
        binding.editText6.setOnClickListener(optionClickListener);
        binding.editText7.setOnClickListener(optionClickListener);
        binding.editText8.setOnClickListener(optionClickListener);
    }

    // Options 1, 3, 4 and 6 must be chosen and all others left out
    public final boolean allOptionsCorrect() {
        // Example: options 1, 3, 4 and 6 on gives true. Adding option 7 gives false, because
        // !editText7.isSelected() fails. Options 1, 2, 3 and 4 give false at the editText6 check.
        // The && chain stops at the first condition that fails.
        return binding.editText1.isSelected() &&
                binding.editText3.isSelected() &&
                binding.editText4.isSelected() &&
                binding.editText6.isSelected() &&
                !binding.editText2.isSelected() &&
                !binding.editText5.isSelected() &&
                !binding.editText7.isSelected() &&
                !binding.editText8.isSelected();
    }

    /**
     * Wired only to the grade button by the option listener, and runs only while four or more
     * options are on. It reads the views' selected flags, not selectedCount.
     */
    public void checkAnswer(View view) {
        // Exactly one of the two feedback methods runs per click, and each replaces the button's
        // listener. A second click therefore never grades again unless the options are changed
        // first.
        if (allOptionsCorrect()) {
            showSuccessFeedback();
        } else {
            // Any selection that is not exactly the four expected options lands here. This
            // includes a superset of them, for example five options with the four correct ones
            // among them.
            showRetryFeedback();
        }
    }
}
