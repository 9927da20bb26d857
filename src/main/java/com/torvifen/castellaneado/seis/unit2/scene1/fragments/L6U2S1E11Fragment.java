/*
 * Builds this exercise screen from fragment_l6_u2_s1_e11, which has no text input. onCreateView
 * finds fifteen required views in a fixed order and wraps them, with the root, in a
 * HeaderPanelBinding stored in the public binding field; it throws, naming the first missing id,
 * if any lookup fails. onViewCreated relies on that field being set and only wires navigation: one
 * click target goes forward through navigateToNext and another goes back up.
 */
package com.torvifen.castellaneado.seis.unit2.scene1.fragments;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.binding.HeaderPanelBinding;

import com.torvifen.castellaneado.cuatro.R;

public class L6U2S1E11Fragment extends Fragment {

    /**
     * Set only at the end of a fully successful onCreateView and read afterwards by onViewCreated;
     * it is public, so code outside the fragment can reach it.
     */
    public HeaderPanelBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent and not attached, so any layout params come from the layout's
        // own root; the framework places the returned view into the container.
        View view = inflater.inflate(R.layout.fragment_l6_u2_s1_e11, null, false);
        // Bind every required view; fail with the id of the first one missing.
        int id = R.id.buttonNext;
        // The cast makes the element under buttonNext have to be a TextView; another view class
        // there raises ClassCastException before the null check is reached.
        TextView buttonNext = (TextView) view.findViewById(R.id.buttonNext);
        // Every branch first records the id it will look up, so a failed check leaves id pointing
        // at exactly the view that was not found, and control skips to the throw after all the
        // nested blocks.
        if (buttonNext != null) {
            id = R.id.constraint_back;
            ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(R.id.constraint_back);
            if (constraintBack != null) {
                id = R.id.constraint_next;
                ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(R.id.constraint_next);
                if (constraintNext != null) {
                    id = R.id.guideline_box_horizontal_bottom;
                    Guideline guidelineBoxHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_box_horizontal_bottom);
                    if (guidelineBoxHorizontalBottom != null) {
                        id = R.id.guideline_box_horizontal_top;
                        Guideline guidelineBoxHorizontalTop = (Guideline) view.findViewById(R.id.guideline_box_horizontal_top);
                        if (guidelineBoxHorizontalTop != null) {
                            id = R.id.guideline_box_vertical_50;
                            Guideline guidelineBoxVertical50 = (Guideline) view.findViewById(R.id.guideline_box_vertical_50);
                            if (guidelineBoxVertical50 != null) {
                                id = R.id.guideline_box_vertical_end;
                                Guideline guidelineBoxVerticalEnd = (Guideline) view.findViewById(R.id.guideline_box_vertical_end);
                                if (guidelineBoxVerticalEnd != null) {
                                    id = R.id.guideline_box_vertical_start;
                                    Guideline guidelineBoxVerticalStart = (Guideline) view.findViewById(R.id.guideline_box_vertical_start);
                                    if (guidelineBoxVerticalStart != null) {
                                        id = R.id.guideline_horizontal_bottom;
                                        Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_horizontal_bottom);
                                        if (guidelineHorizontalBottom != null) {
                                            id = R.id.guideline_horizontal_top;
                                            Guideline guidelineHorizontalTop = (Guideline) view.findViewById(R.id.guideline_horizontal_top);
                                            if (guidelineHorizontalTop != null) {
                                                id = R.id.guideline_horizontal_top_17;
                                                Guideline guidelineHorizontalTop17 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_17);
                                                if (guidelineHorizontalTop17 != null) {
                                                    id = R.id.guideline_horizontal_top_88;
                                                    Guideline guidelineHorizontalTop88 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_88);
                                                    if (guidelineHorizontalTop88 != null) {
                                                        id = R.id.guideline_vertical_end;
                                                        Guideline guidelineVerticalEnd = (Guideline) view.findViewById(R.id.guideline_vertical_end);
                                                        if (guidelineVerticalEnd != null) {
                                                            id = R.id.guideline_vertical_start;
                                                            Guideline guidelineVerticalStart = (Guideline) view.findViewById(R.id.guideline_vertical_start);
                                                            if (guidelineVerticalStart != null) {
                                                                id = R.id.txt_title;
                                                                TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
                                                                if (txtTitle != null) {
                                                                    // The root must be a ConstraintLayout for this cast.
                                                                    // The fifteen views follow the constructor's
                                                                    // parameter order, and since most are Guidelines,
                                                                    // swapping two would compile yet bind the wrong one.
                                                                    binding = new HeaderPanelBinding((ConstraintLayout) view, buttonNext,
                                                                            constraintBack, constraintNext, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop,
                                                                            guidelineBoxVertical50, guidelineBoxVerticalEnd, guidelineBoxVerticalStart,
                                                                            guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17,
                                                                            guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart, txtTitle);
                                                                    // Only reached after every lookup succeeded; no
                                                                    // other path returns normally.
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
        // Reached only on a failed lookup. For example, if guideline_horizontal_top_88 is missing,
        // id holds that id and the message ends with its full resource name.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing prevents a partly bound screen from being shown, and onViewCreated then never
        // sees an unset binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looked up once from the created view; both lambdas below close over this single
        // controller.
        NavController navController = NavigationHelper.findNavController(view);
        // A click on the title text moves forward, calling navigateToNext with the clicked view.
        binding.titleText.setOnClickListener(v -> navigateToNext(navController, v));
        // A click on this layout goes back to the previous destination on the navigation stack.
        binding.contentLayout.setOnClickListener(v -> navController.navigateUp());
    }

    /**
     * Static helper that navigates along the action from this fragment to the E13 fragment with a
     * null arguments bundle, so no arguments are delivered.
     */
    public static void navigateToNext(NavController navController, View view){
        navController.navigate(R.id.action_l6U2S1E11Fragment_to_l6U2S1E13Fragment,
                null);
    }
}
