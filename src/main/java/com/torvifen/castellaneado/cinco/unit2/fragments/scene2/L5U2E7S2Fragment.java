/*
 * Runs one step of a two-field answer exercise: two text fields are restricted to letters with a
 * 30-character cap, and a check compares their contents with two fixed Spanish phrases.
 * onCreateView must run first, because it builds the binding that every other method reads.
 * onCheckClick calls isFormValid and then either showRetry or showNext, and each of those restyles
 * the feedback area and swaps the click listener on titleText. On a correct answer, clicking
 * titleText follows a navigation action to the next exercise fragment; on a wrong one, it clears
 * both fields and hides the feedback area.
 */
package com.torvifen.castellaneado.cinco.unit2.fragments.scene2;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;

import app.base.BaseFragment;
import app.base.LetterInputFilter;
import app.binding.ContactFormBinding;
import app.unit2.feedback.AnswerInputWatcher;
import app.util.ColorUtils;
import app.util.DragHelper;

public class L5U2E7S2Fragment extends BaseFragment {

    /**
     * Set only in onCreateView, and only after every view lookup succeeds, so code that reads
     * binding before onCreateView has returned gets null.
     */
    public ContactFormBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, so container is unused; the root is
        // later cast to ConstraintLayout, which the layout's root must be.
        View view = inflater.inflate(R.layout.fragment_l5_u2_s2_e7, null, false);
        // Looks up every view of the layout; a missing one is reported by its resource name.
        int id;
        // Each lookup stores its id in id before searching, so a break leaves the id of the first
        // missing view for the error below; when nothing is missing, the block returns and never
        // falls through.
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
            id = R.id.editText1;
            EditText editText1 = (EditText) view.findViewById(id);
            if (editText1 == null) break missingId;
            id = R.id.editText2;
            EditText editText2 = (EditText) view.findViewById(id);
            if (editText2 == null) break missingId;
            id = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = (Guideline) view.findViewById(id);
            if (guidelineBoxHorizontalBottom == null) break missingId;
            id = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = (Guideline) view.findViewById(id);
            if (guidelineBoxHorizontalTop == null) break missingId;
            id = R.id.guideline_box_vertical_50_top;
            Guideline guidelineBoxVertical50Top = (Guideline) view.findViewById(id);
            if (guidelineBoxVertical50Top == null) break missingId;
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
            id = R.id.title;
            TextView title = (TextView) view.findViewById(id);
            if (title == null) break missingId;

            // Hands the root and all found views to ContactFormBinding in this fixed order, which
            // its constructor must match.
            binding = new ContactFormBinding((ConstraintLayout) view,
                    buttonNext, clContent, constraintNext, constraintback, editText1,
                    editText2, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop,
                    guidelineBoxVertical50Top, guidelineBoxVerticalEnd, guidelineBoxVerticalStart,
                    guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17,
                    guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart,
                    title);
            return binding.rootLayout;
        }
        // Reached only through a break, with id naming the missing view, so the exception text
        // gives the resource name rather than a bare number.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Starts as an empty listener; showRetry and showNext later replace it, since a view keeps
        // only one click listener.
        binding.titleText.setOnClickListener(view12 -> {

        });
        // Resolves the NavController from the fragment's view and pops back one destination.
        binding.navSection.setOnClickListener(v -> NavigationHelper.findNavController(view).navigateUp());

        // Filters run in array order on each edit, so input must pass LetterInputFilter first and
        // is then cut to at most 30 characters.
        binding.formalAnswerField.setFilters(
                new InputFilter[]{
                        new LetterInputFilter(),
                        new InputFilter.LengthFilter(30)
                }
        );
        binding.informalAnswerField.setFilters(
                new InputFilter[]{
                        new LetterInputFilter(),
                        new InputFilter.LengthFilter(30)
                }
        );
        // Each field gets its own AnswerInputWatcher instance, both holding a reference to this
        // fragment.
        binding.formalAnswerField.addTextChangedListener(new AnswerInputWatcher(this));
        binding.informalAnswerField.addTextChangedListener(new AnswerInputWatcher(this));
    }

    /**
     * Shows the feedback area in the retry colour and turns titleText into a retry button.
     */
    public final void showRetry() {
        binding.feedbackSection.setVisibility(View.VISIBLE);
        binding.feedbackSection.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorRetryAgainBackground));

        binding.titleText.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.titleText.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.titleText.setText("Intentalo de nuevo");

        // Replaces whichever listener titleText had before, so repeated wrong checks keep a single
        // reset action.
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the text also fires the text watchers added in onViewCreated, once for
                // each field.
                binding.formalAnswerField.setText("");
                binding.informalAnswerField.setText("");

                // INVISIBLE hides the area but keeps its layout space, so the views around it do
                // not shift.
                binding.feedbackSection.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Shows the feedback area in the success colour and turns titleText into a button that leads
     * to the next exercise.
     */
    public final void showNext() {
        binding.feedbackSection.setVisibility(View.VISIBLE);
        binding.feedbackSection.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));

        binding.titleText.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.titleText.setVisibility(View.VISIBLE);
        binding.titleText.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.titleText.setText("Siguiente");

        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the controller from rootLayout rather than from the clicked view; both
                // belong to the same hierarchy.
                NavController navController = NavigationHelper.findNavController(binding.rootLayout);
                // Passes no arguments bundle to the destination.
                navController.navigate(R.id.action_l5U2E7S2Fragment_to_l5U2E8S2Fragment, null);
            }
        });
    }

    /**
     * Both fields must match their phrase; with &&, the second field is not compared when the
     * first already fails.
     */
    public final boolean isFormValid() {
        return DragHelper.textEquals(binding.formalAnswerField, "Lenguaje formal")
                && DragHelper.textEquals(binding.informalAnswerField, "Lenguaje informal");
    }

    /**
     * The clicked view is ignored; the result depends only on the two fields' current text.
     */
    public void onCheckClick(View view1) {
        if (isFormValid()) {
            showNext();
        } else {
            showRetry();
        }
    }
}
