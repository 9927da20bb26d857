/*
 * Runs a four-option multiple-choice exercise in which each option keeps its selected state in its
 * view tag, as "1" or "0". onCreateView builds a Scene2E8Binding after checking every required
 * view, and onViewCreated wires the next button, the back area and the four options. Clicking an
 * option toggles its tag and background. Once any option is selected, the bottom panel shows a
 * grading button whose click calls isAnswerCorrect and switches to showNextState, which leads to
 * the following exercise, or to showRetryState, which lets the learner clear all options. Every
 * method here reads binding, so each one may only run while the view exists.
 */
package com.torvifen.castellaneado.cinco.unit4.fragments.scene2;

import app.util.DragHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.binding.Scene2E8Binding;
import com.torvifen.castellaneado.cuatro.R;

public class L5U4S2E8Fragment extends Fragment {

    /**
     * This is null until onCreateView finishes and again after onDestroyView, and it is replaced by
     * a new binding every time the view is created.
     */
    public Scene2E8Binding binding;

    /**
     * Inflates with no parent and checks each view in lookup order, throwing a
     * NullPointerException that names the first missing one. It returns the binding's root, which
     * is the inflated view cast to ConstraintLayout.
     */
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup container, 
        @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_l5_u4_s2_e8, null, false);
        // Every view of the layout is required; the first missing one is reported by its resource name.
        int id;
        // id is reassigned before each lookup, so after a break it holds the ID that returned
        // null. For example, if txt_answer_3 is missing, the exception message names that entry.
        missingId: {
            id = R.id.buttonNext;
            TextView buttonNext = view.findViewById(id);
            if (buttonNext == null) break missingId;
            id = R.id.constraint_back;
            ConstraintLayout constraintBack = view.findViewById(id);
            if (constraintBack == null) break missingId;
            id = R.id.constraint_next;
            ConstraintLayout constraintNext = view.findViewById(id);
            if (constraintNext == null) break missingId;
            id = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = view.findViewById(id);
            if (guidelineBoxHorizontalBottom == null) break missingId;
            id = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = view.findViewById(id);
            if (guidelineBoxHorizontalTop == null) break missingId;
            id = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = view.findViewById(id);
            if (guidelineBoxVerticalEnd == null) break missingId;
            id = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = view.findViewById(id);
            if (guidelineBoxVerticalStart == null) break missingId;
            id = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = view.findViewById(id);
            if (guidelineHorizontalBottom == null) break missingId;
            id = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = view.findViewById(id);
            if (guidelineHorizontalTop == null) break missingId;
            id = R.id.guideline_horizontal_top_17;
            Guideline guidelineHorizontalTop17 = view.findViewById(id);
            if (guidelineHorizontalTop17 == null) break missingId;
            id = R.id.guideline_horizontal_top_88;
            Guideline guidelineHorizontalTop88 = view.findViewById(id);
            if (guidelineHorizontalTop88 == null) break missingId;
            id = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = view.findViewById(id);
            if (guidelineVerticalEnd == null) break missingId;
            id = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = view.findViewById(id);
            if (guidelineVerticalStart == null) break missingId;
            id = R.id.linearLayout;
            LinearLayout linearLayout = view.findViewById(id);
            if (linearLayout == null) break missingId;
            id = R.id.txt_answer_1;
            TextView txtAnswer1 = view.findViewById(id);
            if (txtAnswer1 == null) break missingId;
            id = R.id.txt_answer_2;
            TextView txtAnswer2 = view.findViewById(id);
            if (txtAnswer2 == null) break missingId;
            id = R.id.txt_answer_3;
            TextView txtAnswer3 = view.findViewById(id);
            if (txtAnswer3 == null) break missingId;
            id = R.id.txt_answer_4;
            TextView txtAnswer4 = view.findViewById(id);
            if (txtAnswer4 == null) break missingId;
            id = R.id.txt_title;
            TextView txtTitle = view.findViewById(id);
            if (txtTitle == null) break missingId;

            // Built only after all lookups succeed, and it replaces any binding left from an
            // earlier view of this fragment.
            this.binding = new Scene2E8Binding((ConstraintLayout) view,
                    buttonNext, constraintBack, constraintNext, guidelineBoxHorizontalBottom,
                    guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart,
                    guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17,
                    guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart,
                    linearLayout, txtAnswer1, txtAnswer2, txtAnswer3, txtAnswer4,
                    txtTitle);
            return this.binding.rootLayout;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The first next listener goes straight to the following exercise. Once an option is
        // selected, onAnswerClicked replaces it with the grading listener.
        NavController navController = Navigation.findNavController(view);
        this.binding.buttonNext.setOnClickListener(l -> onClickNext(navController, l));
        this.binding.constraintBack.setOnClickListener(l -> navController.navigateUp());
        // All four options share one handler, which acts on whichever view was clicked.
        this.binding.opcion1.setOnClickListener(this::onAnswerClicked);
        this.binding.opcion2.setOnClickListener(this::onAnswerClicked);
        this.binding.opcion3.setOnClickListener(this::onAnswerClicked);
        this.binding.opcion4.setOnClickListener(this::onAnswerClicked);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference releases the destroyed view hierarchy; the methods below must not
        // run after this because each one dereferences binding.
        this.binding = null;
    }

    /**
     * Toggles the clicked option between selected (tag "1", selected background) and unselected
     * (tag "0", disabled background). For example, an option tagged "0" becomes "1", and a second
     * click turns it back to "0".
     */
    public final void onAnswerClicked(View view) {
        // Each option needs a tag, set by the layout or by an earlier click, because toString() is
        // called on getTag() without a null check.
        if (view.getTag().toString().equalsIgnoreCase("1")) {
            view.setBackgroundResource(R.drawable.background_x_disable);
            view.setTag("0");
        } else {
            view.setBackgroundResource(R.drawable.background_selected_answer);
            view.setTag("1");
        }

        // If at least one option is now selected, the panel switches to its grading look. When the
        // last selected option is cleared, this branch does not run, so the panel and its listener
        // stay as they were.
        if (
            DragHelper.tagEquals(this.binding.opcion1, "1") ||
            DragHelper.tagEquals(this.binding.opcion2, "1") ||
            DragHelper.tagEquals(this.binding.opcion3, "1") ||
            DragHelper.tagEquals(this.binding.opcion4, "1")
        ) {
            binding.constraintNext.setVisibility(View.VISIBLE);
            binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
            binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
            binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            binding.buttonNext.setVisibility(View.VISIBLE);
            binding.buttonNext.setText("Calificar");
            // Replaces the earlier navigation listener, so from now on the button grades the
            // current selection instead of navigating.
            binding.buttonNext.setOnClickListener(l -> {
                if (isAnswerCorrect()) showNextState();
                else showRetryState();
            });
        }
    }

    /**
     * Leaves buttonNext visible, as onAnswerClicked set it, and gives it a listener that resets
     * the exercise.
     */
    public final void showRetryState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every option's background and tag, then hides the panel. The button keeps
                // this reset listener until the next option click installs the grading listener
                // again.
                binding.opcion1.setBackgroundResource(R.drawable.background_x_disable);
                binding.opcion2.setBackgroundResource(R.drawable.background_x_disable);
                binding.opcion3.setBackgroundResource(R.drawable.background_x_disable);
                binding.opcion4.setBackgroundResource(R.drawable.background_x_disable);
                binding.opcion1.setTag("0");
                binding.opcion2.setTag("0");
                binding.opcion3.setTag("0");
                binding.opcion4.setTag("0");
                binding.constraintNext.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reached only after isAnswerCorrect returns true; it turns the button into a control that
     * moves to the following exercise.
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
            public void onClick(View v) {
                // The NavController is looked up when the button is clicked, from the binding's
                // root, not captured in advance.
                NavController navController = Navigation.findNavController(binding.rootLayout);
                onClickNext(navController, v);
            }
        });
    }

    // Only the fourth option is the right answer.
    public final boolean isAnswerCorrect() {
        // Example: with options 1 and 4 selected the result is false, because option 1 is tagged
        // "1". With only option 4 selected it is true, and with nothing selected it is false.
        return !DragHelper.tagEquals(binding.opcion1, "1")
                && !DragHelper.tagEquals(binding.opcion2, "1")
                && !DragHelper.tagEquals(binding.opcion3, "1")
                && DragHelper.tagEquals(binding.opcion4, "1");
    }

    /**
     * Static, and it ignores the view argument. It follows the graph action from this fragment to
     * L5U4S2E9Fragment with no arguments.
     */
    public static void onClickNext(NavController navController, View view) {
        navController.navigate(R.id.action_l5U4S2E8Fragment_to_l5U4S2E9Fragment, null);
    }
}
