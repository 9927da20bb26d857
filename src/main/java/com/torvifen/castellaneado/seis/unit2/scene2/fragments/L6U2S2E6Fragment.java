/*
 * Shows a screen with a single text input, attaches a text watcher to that input, and offers back
 * and next navigation. onCreateView inflates the layout and builds the binding from views looked
 * up one by one, failing with the name of the first missing view. onViewCreated then wires the
 * controls: one control navigates up, the next button always navigates to the following exercise,
 * and the input gets a Unit2E6TextWatcher that receives this fragment.
 */
package com.torvifen.castellaneado.seis.unit2.scene2.fragments;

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

import app.binding.LoginFormBinding;
import app.watch.unit2.Unit2E6TextWatcher;

/**
 * Unlike the graded exercise before it, this fragment keeps no answer state of its own; anything
 * tied to the input goes through the watcher it registers.
 */
public class L6U2S2E6Fragment extends Fragment {

    /**
     * Assigned in onCreateView and dereferenced in onViewCreated, so the view must be created
     * before the controls are wired.
     */
    public LoginFormBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the framework attaches the returned root to
        // the container.
        View view1 = inflater.inflate(R.layout.fragment_l6_u2_s2_e6, null, false);
        // Tracks the ID being looked up, so that a failed lookup leaves i naming the missing view.
        // For example, if edt1 is missing, i is R.id.edt1 when the exception is built.
        int i = R.id.buttonNext;
        TextView buttonNext = (TextView) view1.findViewById(R.id.buttonNext);

        if (buttonNext != null) {
            i = R.id.constraint_back;
            ConstraintLayout constraintBack = (ConstraintLayout) view1.findViewById(R.id.constraint_back);

            if (constraintBack != null) {
                i = R.id.constraint_next;
                ConstraintLayout constraintNext = (ConstraintLayout) view1.findViewById(R.id.constraint_next);

                if (constraintNext != null) {
                    i = R.id.edt1;
                    EditText edt1 = (EditText) view1.findViewById(R.id.edt1);

                    if (edt1 != null) {
                        i = R.id.guideline_box_horizontal_bottom;
                        Guideline guidelineBoxHorizontalBottom = (Guideline) view1.findViewById(R.id.guideline_box_horizontal_bottom);

                        if (guidelineBoxHorizontalBottom != null) {
                            i = R.id.guideline_box_horizontal_top;
                            Guideline guidelineBoxHorizontalTop = (Guideline) view1.findViewById(R.id.guideline_box_horizontal_top);

                            if (guidelineBoxHorizontalTop != null) {
                                i = R.id.guideline_box_vertical_end;
                                Guideline guidelineBoxVerticalEnd = (Guideline) view1.findViewById(R.id.guideline_box_vertical_end);

                                if (guidelineBoxVerticalEnd != null) {
                                    i = R.id.guideline_box_vertical_start;
                                    Guideline guidelineBoxVerticalStart = (Guideline) view1.findViewById(R.id.guideline_box_vertical_start);

                                    if (guidelineBoxVerticalStart != null) {
                                        i = R.id.guideline_horizontal_bottom;
                                        Guideline guidelineHorizontalBottom = (Guideline) view1.findViewById(R.id.guideline_horizontal_bottom);

                                        if (guidelineHorizontalBottom != null) {
                                            i = R.id.guideline_horizontal_top;
                                            Guideline guidelineHorizontalTop = (Guideline) view1.findViewById(R.id.guideline_horizontal_top);

                                            if (guidelineHorizontalTop != null) {
                                                i = R.id.guideline_horizontal_top_17;
                                                Guideline guidelineHorizontalTop17 = (Guideline) view1.findViewById(R.id.guideline_horizontal_top_17);

                                                if (guidelineHorizontalTop17 != null) {
                                                    i = R.id.guideline_horizontal_top_88;
                                                    Guideline guidelineHorizontalTop88 = (Guideline) view1.findViewById(R.id.guideline_horizontal_top_88);

                                                    if (guidelineHorizontalTop88 != null) {
                                                        i = R.id.guideline_vertical_end;
                                                        Guideline guidelineVerticalEnd = (Guideline) view1.findViewById(R.id.guideline_vertical_end);

                                                        if (guidelineVerticalEnd != null) {
                                                            i = R.id.guideline_vertical_start;
                                                            Guideline guidelineVerticalStart = (Guideline) view1.findViewById(R.id.guideline_vertical_start);

                                                            if (guidelineVerticalStart != null) {
                                                                i = R.id.txt_title;
                                                                TextView textView2 = (TextView) view1.findViewById(R.id.txt_title);

                                                                if (textView2 != null) {
                                                                    // Reached only when every lookup succeeded; the cast
                                                                    // requires the layout's root to be a
                                                                    // ConstraintLayout.
                                                                    this.binding = new LoginFormBinding((ConstraintLayout) view1,
                                                                            buttonNext, constraintBack, constraintNext, edt1,
                                                                            guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop,
                                                                            guidelineBoxVerticalEnd, guidelineBoxVerticalStart,
                                                                            guidelineHorizontalBottom, guidelineHorizontalTop,
                                                                            guidelineHorizontalTop17, guidelineHorizontalTop88,
                                                                            guidelineVerticalEnd, guidelineVerticalStart, textView2);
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
        // Reachable only after a null lookup, and the message carries the resource's full
        // package:type/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(view1.getResources().getResourceName(i)));
    }

    /**
     * Attaches the click handlers and the input's text watcher against the binding created in
     * onCreateView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NavController controller = NavigationHelper.findNavController(view);

        // Tapping Next moves forward whatever has been typed.
        this.binding.nextButton.setOnClickListener(
                (View v) -> {
                    navigateToNextScreen(controller, v);
                }
        );

        // The control bound as topPanel pops back up the navigation stack.
        this.binding.topPanel.setOnClickListener(v -> controller.navigateUp());

        // The watcher is given the fragment itself, so it can reach this fragment's public members
        // such as binding. A new watcher is added each time the view is created.
        binding.input.addTextChangedListener(new Unit2E6TextWatcher(this));
    }

    /**
     * Static and ignores the view argument; it navigates by action ID with no arguments bundle.
     */
    public static void navigateToNextScreen(NavController controller, View v) {
        controller.navigate(R.id.action_l6U2S2E6Fragment_to_l6U2S2E7Fragment, null);
    }

}
