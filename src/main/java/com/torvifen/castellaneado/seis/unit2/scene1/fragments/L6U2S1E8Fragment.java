/*
 * Shows a screen built around one text input: onCreateView inflates the layout, confirms that each
 * required view is present and wraps them in an EmailFormBinding. onViewCreated then wires the
 * action button to navigate to the E9 fragment and the back area to navigate up. It also attaches
 * a Unit2E8AnswerWatcher, built with this fragment, to the input field so it sees each text
 * change. The binding field is set once in onCreateView and read in onViewCreated, so the two must
 * run in that order, as the fragment lifecycle does.
 */
package com.torvifen.castellaneado.seis.unit2.scene1.fragments;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;

import app.binding.EmailFormBinding;

import app.unit2.scene1.listeners.Unit2E8AnswerWatcher;

public class L6U2S1E8Fragment extends Fragment {

    /**
     * Assigned only after all view lookups succeed; it is public, so the watcher built from this
     * fragment can reach it.
     */
    public EmailFormBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated without a parent and cast to ConstraintLayout when the binding is
        // built, so the layout's root element must be a ConstraintLayout.
        View view = inflater.inflate(R.layout.fragment_l6_u2_s1_e8, null, false);
        // Each view is looked up in turn; the first one not found is reported by its resource name.
        int missingId;
        // The lookups run in a fixed order and missingId tracks the current one, so a break leaves
        // it naming the failing view. For example, if edt1 is absent, the button and both
        // constraint lookups succeed, the block breaks at edt1, and the exception names edt1.
        missingViews:
        {
            missingId = R.id.buttonNext;
            TextView buttonNext = view.findViewById(missingId);
            if (buttonNext == null) break missingViews;
            missingId = R.id.constraint_back;
            ConstraintLayout constraintBack = view.findViewById(missingId);
            if (constraintBack == null) break missingViews;
            missingId = R.id.constraint_next;
            ConstraintLayout constraintNext = view.findViewById(missingId);
            if (constraintNext == null) break missingViews;
            missingId = R.id.edt1;
            EditText answerInput = view.findViewById(missingId);
            if (answerInput == null) break missingViews;
            missingId = R.id.guideline_box_horizontal_bottom;
            Guideline boxHorizontalBottom = view.findViewById(missingId);
            if (boxHorizontalBottom == null) break missingViews;
            missingId = R.id.guideline_box_horizontal_top;
            Guideline boxHorizontalTop = view.findViewById(missingId);
            if (boxHorizontalTop == null) break missingViews;
            missingId = R.id.guideline_box_vertical_end;
            Guideline boxVerticalEnd = view.findViewById(missingId);
            if (boxVerticalEnd == null) break missingViews;
            missingId = R.id.guideline_box_vertical_start;
            Guideline boxVerticalStart = view.findViewById(missingId);
            if (boxVerticalStart == null) break missingViews;
            missingId = R.id.guideline_horizontal_bottom;
            Guideline horizontalBottom = view.findViewById(missingId);
            if (horizontalBottom == null) break missingViews;
            missingId = R.id.guideline_horizontal_top;
            Guideline horizontalTop = view.findViewById(missingId);
            if (horizontalTop == null) break missingViews;
            missingId = R.id.guideline_horizontal_top_17;
            Guideline horizontalTop17 = view.findViewById(missingId);
            if (horizontalTop17 == null) break missingViews;
            missingId = R.id.guideline_horizontal_top_88;
            Guideline horizontalTop88 = view.findViewById(missingId);
            if (horizontalTop88 == null) break missingViews;
            missingId = R.id.guideline_vertical_end;
            Guideline verticalEnd = view.findViewById(missingId);
            if (verticalEnd == null) break missingViews;
            missingId = R.id.guideline_vertical_start;
            Guideline verticalStart = view.findViewById(missingId);
            if (verticalStart == null) break missingViews;
            missingId = R.id.txt_title;
            TextView title = view.findViewById(missingId);
            if (title == null) break missingViews;

            // Built only after all fifteen lookups have returned a view. The constructor takes its
            // views positionally, so the argument order must match its parameters.
            binding = new EmailFormBinding((ConstraintLayout) view, buttonNext,
                    constraintBack, constraintNext, answerInput, boxHorizontalBottom,
                    boxHorizontalTop, boxVerticalEnd, boxVerticalStart,
                    horizontalBottom, horizontalTop, horizontalTop17,
                    horizontalTop88, verticalEnd, verticalStart, title);
            return binding.root;
        }
        // Reached only through a break from the block above.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The controller is looked up once and captured by both lambdas, so they navigate from the
        // graph that holds this view.
        final NavController navController = NavigationHelper.findNavController(view);
        binding.actionButton.setOnClickListener(v -> navigateNext(navController, v));
        binding.backLayout.setOnClickListener(v -> navController.navigateUp());
        // The watcher is given the fragment itself and is called on every edit of the input.
        binding.answerInput.addTextChangedListener(new Unit2E8AnswerWatcher(this));
    }

    /**
     * Follows the E8-to-E9 navigation action with no arguments.
     */
    public static void navigateNext(NavController navController, View view) {
        navController.navigate(R.id.action_l6U2S1E8Fragment_to_l6U2S1E9Fragment, null);
    }
}
