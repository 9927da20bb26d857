/*
 * Builds the E6 screen: it inflates its layout, checks that 14 required child views exist, and
 * wraps them with the root in an ImageCardBinding2 held in the public binding field. If any lookup
 * fails, onCreateView throws with that view's resource name. Otherwise onViewCreated makes one
 * bound view move forward to E7 and another go back up, using a NavController found from the
 * fragment's view.
 */
package com.torvifen.castellaneado.cinco.unit4.fragments.scene2;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.binding.ImageCardBinding2;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Fragment for exercise E6, reaching its views only through binding.
 */
public class L5U4S2E6Fragment extends Fragment {
    /**
     * Set in onCreateView after every lookup succeeds and read in onViewCreated; nothing in this
     * class clears it.
     */
    public ImageCardBinding2 binding;

    /**
     * Navigates without checking the current destination, so E6 must be current when it runs, or
     * NavController throws IllegalArgumentException for the unknown action. The view parameter is
     * not read.
     */
    public static void navigateToE7(NavController navController, View view) {
        navController.navigate(R.id.action_l5U4S2E6Fragment_to_l5U4S2E7Fragment, null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // container is not used; the view is inflated without a parent, and the fragment machinery
        // attaches it later.
        View view = inflater.inflate(R.layout.fragment_l5_u4_s2_e6,null,false);
        // Look up every required view; the first one missing is reported by its resource name
        int missingId = R.id.buttonNext;
        ImageView nextButton = (ImageView) view.findViewById(R.id.buttonNext);
        if (nextButton != null) {
            missingId = R.id.constraint_back;
            ConstraintLayout backLayout = (ConstraintLayout) view.findViewById(R.id.constraint_back);
            if (backLayout != null) {
                missingId = R.id.guideline_box_horizontal_bottom;
                Guideline boxBottomGuideline = (Guideline) view.findViewById(R.id.guideline_box_horizontal_bottom);
                if (boxBottomGuideline != null) {
                    missingId = R.id.guideline_box_horizontal_top;
                    Guideline boxTopGuideline = (Guideline) view.findViewById(R.id.guideline_box_horizontal_top);
                    if (boxTopGuideline != null) {
                        missingId = R.id.guideline_box_vertical_end;
                        Guideline boxEndGuideline = (Guideline) view.findViewById(R.id.guideline_box_vertical_end);
                        if (boxEndGuideline != null) {
                            missingId = R.id.guideline_box_vertical_start;
                            Guideline boxStartGuideline = (Guideline) view.findViewById(R.id.guideline_box_vertical_start);
                            if (boxStartGuideline != null) {
                                missingId = R.id.guideline_horizontal_bottom;
                                Guideline bottomGuideline = (Guideline) view.findViewById(R.id.guideline_horizontal_bottom);
                                if (bottomGuideline != null) {
                                    missingId = R.id.guideline_horizontal_top;
                                    Guideline topGuideline = (Guideline) view.findViewById(R.id.guideline_horizontal_top);
                                    if (topGuideline != null) {
                                        missingId = R.id.guideline_horizontal_top_17;
                                        Guideline top17Guideline = (Guideline) view.findViewById(R.id.guideline_horizontal_top_17);
                                        if (top17Guideline != null) {
                                            missingId = R.id.guideline_horizontal_top_88;
                                            Guideline top88Guideline = (Guideline) view.findViewById(R.id.guideline_horizontal_top_88);
                                            if (top88Guideline != null) {
                                                missingId = R.id.guideline_vertical_end;
                                                Guideline endGuideline = (Guideline) view.findViewById(R.id.guideline_vertical_end);
                                                if (endGuideline != null) {
                                                    missingId = R.id.guideline_vertical_start;
                                                    Guideline startGuideline = (Guideline) view.findViewById(R.id.guideline_vertical_start);
                                                    if (startGuideline != null) {
                                                        missingId = R.id.title;
                                                        TextView titleText = (TextView) view.findViewById(R.id.title);
                                                        if (titleText != null) {
                                                            missingId = R.id.txt_lecture;
                                                            TextView lectureText = (TextView) view.findViewById(R.id.txt_lecture);
                                                            if (lectureText != null) {
                                                                // Built only when all 14 views were found. The root
                                                                // cast requires the layout's root to be a
                                                                // ConstraintLayout.
                                                                binding = new ImageCardBinding2((ConstraintLayout) view, nextButton,
                                                                        backLayout, boxBottomGuideline, boxTopGuideline, boxEndGuideline,
                                                                        boxStartGuideline, bottomGuideline, topGuideline, top17Guideline,
                                                                        top88Guideline, endGuideline, startGuideline, titleText,
                                                                        lectureText);
                                                                // The fragment displays this root, and onViewCreated
                                                                // receives it as its view.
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
        // Only reached after a failed lookup. getResourceName gives the package:type/entry form;
        // for example, a missing title yields a name ending in ":id/title".
        String resourceName = view.getResources().getResourceName(missingId);
        // Throwing here stops the fragment before onViewCreated could read an unset binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // One controller serves both click listeners.
        NavController navController = NavigationHelper.findNavController(view);
        // This forward call has no destination guard, so a repeated tap after navigation has begun
        // may throw from navigate.
        binding.coverImage.setOnClickListener(v -> navigateToE7(navController, v));
        // navigateUp pops back to the destination before E6.
        binding.contentLayout.setOnClickListener(v -> navController.navigateUp());

    }
}
