/*
 * Runs a multiple-choice step in which the user toggles any of nine options and then grades the
 * selection. The selected flag of each option view is the only answer state: onOptionClick flips
 * it and repaints the option, isAllCorrect reads it, and the retry reset clears it. onCreateView
 * must run before onViewCreated, which wires every option to onOptionClick and gives nextButton
 * its first handler. nextButton's click behaviour is swapped as the flow moves on: first it
 * finishes the activity, then it grades once an option is selected, then it resets after a wrong
 * answer or finishes after a right one. Only the exact set of options 3, 8 and 9 passes the check.
 */
package com.torvifen.castellaneado.cinco.unit2.fragments.scene2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.torvifen.castellaneado.cuatro.R;

import app.util.NavigationHelper;
import app.base.BaseFragment;
import app.lessons.core.common.binding.OptionsBinding;
import app.util.ColorUtils;

public class L5U2E8S2Fragment extends BaseFragment {
    /**
     * Built once in onCreateView; every handler below reads the option views and buttons through
     * it.
     */
    public OptionsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No parent is given and attachToRoot is false; the root must be a ConstraintLayout for
        // the cast further down.
        View view = inflater.inflate(R.layout.fragment_l5_u2_s2_e8, null, false);
        // Looks up every view of the layout; a missing one is reported by its resource name.
        int id;
        // Each lookup writes its id before searching, so a break carries the first missing view's
        // id to the exception below, and success returns from inside the block.
        missingId:
        {
            id = R.id.buttonNext;
            TextView buttonNext = (TextView) view.findViewById(id);
            if (buttonNext == null) break missingId;
            id = R.id.cl_content;
            ConstraintLayout clContent = (ConstraintLayout) view.findViewById(id);
            if (clContent == null) break missingId;
            id = R.id.constraint_next;
            ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(id);
            if (constraintNext == null) break missingId;
            id = R.id.constraintback;
            ConstraintLayout constraintback = (ConstraintLayout) view.findViewById(id);
            if (constraintback == null) break missingId;
            id = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = (Guideline) view.findViewById(id);
            if (guidelineBoxHorizontalBottom == null) break missingId;
            id = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = (Guideline) view.findViewById(id);
            if (guidelineBoxHorizontalTop == null) break missingId;
            id = R.id.guideline_box_vertical_30_top;
            Guideline guidelineBoxVertical30Top = (Guideline) view.findViewById(id);
            if (guidelineBoxVertical30Top == null) break missingId;
            id = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = (Guideline) view.findViewById(id);
            if (guidelineBoxVerticalEnd == null) break missingId;
            id = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = (Guideline) view.findViewById(id);
            if (guidelineBoxVerticalStart == null) break missingId;
            id = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(id);
            if (guidelineHorizontalBottom == null) break missingId;
            id = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = (Guideline) view.findViewById(id);
            if (guidelineHorizontalTop == null) break missingId;
            id = R.id.guideline_horizontal_top_17;
            Guideline guidelineHorizontalTop17 = (Guideline) view.findViewById(id);
            if (guidelineHorizontalTop17 == null) break missingId;
            id = R.id.guideline_horizontal_top_88;
            Guideline guidelineHorizontalTop88 = (Guideline) view.findViewById(id);
            if (guidelineHorizontalTop88 == null) break missingId;
            id = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = (Guideline) view.findViewById(id);
            if (guidelineVerticalEnd == null) break missingId;
            id = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = (Guideline) view.findViewById(id);
            if (guidelineVerticalStart == null) break missingId;
            id = R.id.img1;
            ImageView img1 = (ImageView) view.findViewById(id);
            if (img1 == null) break missingId;
            id = R.id.img2;
            ImageView img2 = (ImageView) view.findViewById(id);
            if (img2 == null) break missingId;
            id = R.id.title;
            TextView title = (TextView) view.findViewById(id);
            if (title == null) break missingId;
            id = R.id.txt1;
            TextView txt1 = (TextView) view.findViewById(id);
            if (txt1 == null) break missingId;
            id = R.id.txt2;
            TextView txt2 = (TextView) view.findViewById(id);
            if (txt2 == null) break missingId;
            id = R.id.txt3;
            TextView txt3 = (TextView) view.findViewById(id);
            if (txt3 == null) break missingId;
            id = R.id.txt4;
            TextView txt4 = (TextView) view.findViewById(id);
            if (txt4 == null) break missingId;
            id = R.id.txt5;
            TextView txt5 = (TextView) view.findViewById(id);
            if (txt5 == null) break missingId;
            id = R.id.txt6;
            TextView txt6 = (TextView) view.findViewById(id);
            if (txt6 == null) break missingId;
            id = R.id.txt7;
            TextView txt7 = (TextView) view.findViewById(id);
            if (txt7 == null) break missingId;
            id = R.id.txt8;
            TextView txt8 = (TextView) view.findViewById(id);
            if (txt8 == null) break missingId;
            id = R.id.txt9;
            TextView txt9 = (TextView) view.findViewById(id);
            if (txt9 == null) break missingId;

            // Argument order must match the OptionsBinding constructor, since all views share a
            // few types and a swap would not fail to compile.
            binding = new OptionsBinding((ConstraintLayout) view,
                    buttonNext, clContent, constraintNext, constraintback,
                    guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVertical30Top,
                    guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontalBottom,
                    guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88,
                    guidelineVerticalEnd, guidelineVerticalStart, img1, img2,
                    title, txt1, txt2, txt3, txt4, txt5,
                    txt6, txt7, txt8, txt9);
            return binding.rootLayout;
        }
        // Only reached by a break; getResourceName turns the numeric id into a readable name for
        // the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Toggles the clicked option: a selected one goes back to the blue underline and is
     * deselected, an unselected one gets the red underline and is selected. For example, tapping
     * option 3 twice leaves it unselected with the blue background.
     */
    public final void onOptionClick(View view) {
        if (view.isSelected()) {
            view.setBackground(ColorUtils.getDrawable(requireActivity(), R.drawable.background_dotted_blue_bottom));
            view.setSelected(false);
        } else {
            view.setBackground(ColorUtils.getDrawable(requireActivity(), R.drawable.background_dotted_red_bottom));
            view.setSelected(true);
        }

        // Comprueba si ya se selecciono alguna opcion y
        // Activa el check button.
        if (binding.option1.isSelected() || binding.option2.isSelected()
                || binding.option3.isSelected() || binding.option4.isSelected()
                || binding.option5.isSelected() || binding.option6.isSelected()
                || binding.option7.isSelected() || binding.option8.isSelected()
                || binding.option9.isSelected()) {
            // This block runs only while at least one of the nine options is selected; it sets
            // nextButton up as the grading button.
            binding.feedbackSection.setVisibility(View.VISIBLE);
            binding.feedbackSection.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorNormalBackground));
            binding.nextButton.setTextColor(requireActivity().getColor(R.color.colorWhite));
            binding.nextButton.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            binding.nextButton.setVisibility(View.VISIBLE);
            binding.nextButton.setText("Calificar");
            // Replaces any earlier nextButton listener on each qualifying click, so grading always
            // reads the selection as it stands when the button is pressed.
            binding.nextButton.setOnClickListener(v -> {
                if (isAllCorrect()) {
                    showFinish();
                } else {
                    showRetry();
                }
            });
        }
    }

    /**
     * Styles the feedback area for a wrong answer and makes nextButton reset the whole exercise.
     */
    public final void showRetry() {
        binding.feedbackSection.setVisibility(View.VISIBLE);
        binding.feedbackSection.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorRetryAgainBackground));

        binding.nextButton.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.nextButton.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.nextButton.setText("Intentalo de nuevo");

        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resource id 0 removes the background, so after a reset the options show neither
                // the blue nor the red underline.
                binding.option3.setBackgroundResource(0);

                binding.option1.setBackgroundResource(0);
                binding.option2.setBackgroundResource(0);
                binding.option4.setBackgroundResource(0);
                binding.option5.setBackgroundResource(0);
                binding.option6.setBackgroundResource(0);
                binding.option7.setBackgroundResource(0);
                binding.option8.setBackgroundResource(0);
                binding.option9.setBackgroundResource(0);

                // The selected flags must also be cleared, because isAllCorrect and the
                // any-selected check in onOptionClick read only these flags, not the backgrounds.
                binding.option1.setSelected(false);
                binding.option2.setSelected(false);
                binding.option3.setSelected(false);
                binding.option4.setSelected(false);
                binding.option5.setSelected(false);
                binding.option6.setSelected(false);
                binding.option7.setSelected(false);
                binding.option8.setSelected(false);
                binding.option9.setSelected(false);

                // GONE removes the area from layout; it comes back the next time an option becomes
                // selected, which sets up grading again.
                binding.feedbackSection.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Styles the feedback area for a correct answer and makes nextButton end the exercise.
     */
    public final void showFinish() {
        binding.feedbackSection.setVisibility(View.VISIBLE);
        binding.feedbackSection.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));

        binding.nextButton.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.nextButton.setVisibility(View.VISIBLE);
        binding.nextButton.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.nextButton.setText("Finalizar");
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the hosting activity rather than navigating to another fragment.
                requireActivity().finish();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Until an option is selected, pressing nextButton finishes the activity; onOptionClick
        // later swaps this listener out.
        binding.nextButton.setOnClickListener(v -> requireActivity().finish());

        // Pops back one destination using the NavController found from the fragment's view.
        binding.navSection.setOnClickListener(v -> NavigationHelper.findNavController(view).navigateUp());

        // All nine options share one handler, which receives the clicked view and toggles only
        // that one.
        binding.option1.setOnClickListener(this::onOptionClick);
        binding.option2.setOnClickListener(this::onOptionClick);
        binding.option3.setOnClickListener(this::onOptionClick);
        binding.option4.setOnClickListener(this::onOptionClick);
        binding.option5.setOnClickListener(this::onOptionClick);
        binding.option6.setOnClickListener(this::onOptionClick);
        binding.option7.setOnClickListener(this::onOptionClick);
        binding.option8.setOnClickListener(this::onOptionClick);
        binding.option9.setOnClickListener(this::onOptionClick);
    }

    /**
     * True only when options 3, 8 and 9 are selected and none of the other six is. For example,
     * selecting 3, 8, 9 and 5 fails the negated group, and selecting only 3 and 8 fails the first
     * three terms.
     */
    public final boolean isAllCorrect() {
        return binding.option3.isSelected() &&
                binding.option8.isSelected() &&
                binding.option9.isSelected() &&
                !(binding.option1.isSelected() ||
                        binding.option2.isSelected() ||
                        binding.option4.isSelected() ||
                        binding.option5.isSelected() ||
                        binding.option6.isSelected() ||
                        binding.option7.isSelected());
    }

}
