/*
 * Builds this screen by inflating its layout, checking in a fixed order that fourteen required
 * child views exist, and bundling them with the root into an ImageStripBinding. onViewCreated then
 * reads that binding to attach two click handlers: one fires a navigation action through the
 * static navigateToNext, and the other calls navigateUp. Because of this order, onCreateView must
 * complete before onViewCreated can use binding. A layout missing any of the looked-up views makes
 * view creation throw, with the first missing ID named in the message.
 */
package com.torvifen.castellaneado.cinco.unit4.fragments.scene1;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.binding.ImageStripBinding;

import com.torvifen.castellaneado.cuatro.R;

public class L5U4S1E5Fragment extends Fragment {

    /**
     * This field is set in onCreateView only after every lookup succeeds, and it is read without a
     * null check in onViewCreated. A failed lookup throws before assignment, so onViewCreated is
     * not reached with it unset.
     */
    public ImageStripBinding binding;

    /**
     * Being static, it needs no fragment instance. It navigates with the action ID from R.id and a
     * null argument bundle, so the next destination receives no arguments from here.
     */
    public static void navigateToNext(NavController navController, View view) {
        navController.navigate(R.id.action_l5U4S1E5Fragment_to_l5U4S1E6Fragment,null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflation uses no parent and does not attach, so the view is built detached; the
        // fragment framework adds the returned view to the hierarchy itself.
        View root = inflater.inflate(R.layout.fragment_l5_u4_s1_e5,null,false);
        // i tracks which view is being searched for. Each step overwrites it immediately before
        // the matching findViewById, so after a failed check it holds exactly the ID that came
        // back null.
        int i = R.id.buttonNext;
        ImageView buttonNext = root.findViewById(R.id.buttonNext);
        // The lookups are nested in a fixed order: the button, the back layout, ten guidelines,
        // and then the two text views. Any null exits every enclosing block at once, so no later
        // lookup runs and control goes straight to the throw.
        if (buttonNext != null) {
            i = R.id.constraint_back;
            ConstraintLayout constraintBack =
                    root.findViewById(R.id.constraint_back);
            if (constraintBack != null) {
                i = R.id.guideline_box_horizontal_bottom;
                Guideline guidelineBoxHorizontalBottom =
                        root.findViewById(R.id.guideline_box_horizontal_bottom);
                if (guidelineBoxHorizontalBottom != null) {
                    i = R.id.guideline_box_horizontal_top;
                    Guideline guidelineBoxHorizontalTop =
                            root.findViewById(R.id.guideline_box_horizontal_top);
                    if (guidelineBoxHorizontalTop != null) {
                        i = R.id.guideline_box_vertical_end;
                        Guideline guidelineBoxVerticalEnd =
                                root.findViewById(R.id.guideline_box_vertical_end);
                        if (guidelineBoxVerticalEnd != null) {
                            i = R.id.guideline_box_vertical_start;
                            Guideline guidelineBoxVerticalStart =
                                    root.findViewById(R.id.guideline_box_vertical_start);
                            if (guidelineBoxVerticalStart != null) {
                                i = R.id.guideline_horizontal_bottom;
                                Guideline guidelineHorizontalBottom =
                                        root.findViewById(R.id.guideline_horizontal_bottom);
                                if (guidelineHorizontalBottom != null) {
                                    i = R.id.guideline_horizontal_top;
                                    Guideline guidelineHorizontalTop =
                                            root.findViewById(R.id.guideline_horizontal_top);
                                    if (guidelineHorizontalTop != null) {
                                        i = R.id.guideline_horizontal_top_17;
                                        Guideline guidelineHorizontalTop17 =
                                                root.findViewById(R.id.guideline_horizontal_top_17);
                                        if (guidelineHorizontalTop17 != null) {
                                            i = R.id.guideline_horizontal_top_88;
                                            Guideline guidelineHorizontalTop88 =
                                                    root.findViewById(R.id.guideline_horizontal_top_88);
                                            if (guidelineHorizontalTop88 != null) {
                                                i = R.id.guideline_vertical_end;
                                                Guideline guidelineVerticalEnd =
                                                        root.findViewById(R.id.guideline_vertical_end);
                                                if (guidelineVerticalEnd != null) {
                                                    i = R.id.guideline_vertical_start;
                                                    Guideline guidelineVerticalStart =
                                                            root.findViewById(R.id.guideline_vertical_start);
                                                    if (guidelineVerticalStart != null) {
                                                        i = R.id.title;
                                                        TextView title =root.findViewById(R.id.title);
                                                        if (title != null) {
                                                            i = R.id.txt_lecture;
                                                            TextView txtLecture =root.findViewById(R.id.txt_lecture);
                                                            if (txtLecture != null) {
                                                                // Only the fully successful path gets here. The cast
                                                                // assumes the layout's root is a ConstraintLayout; a
                                                                // different root type throws ClassCastException at
                                                                // this point.
                                                                binding =
                                                                        new ImageStripBinding(
                                                                                (ConstraintLayout) root,
                                                                                buttonNext,
                                                                                constraintBack,
                                                                                guidelineBoxHorizontalBottom,
                                                                                guidelineBoxHorizontalTop,
                                                                                guidelineBoxVerticalEnd,
                                                                                guidelineBoxVerticalStart,
                                                                                guidelineHorizontalBottom,
                                                                                guidelineHorizontalTop,
                                                                                guidelineHorizontalTop17,
                                                                                guidelineHorizontalTop88,
                                                                                guidelineVerticalEnd,
                                                                                guidelineVerticalStart,
                                                                                title,
                                                                                txtLecture);
                                                                // A normal return bypasses the exception below, and
                                                                // the framework then delivers this view to
                                                                // onViewCreated.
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
        // getResourceName converts the numeric ID left in i into its full name. For example, if
        // only txt_lecture is missing, all thirteen earlier checks pass, i ends at
        // R.id.txt_lecture, and the message names that entry.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Called after a successful onCreateView, so binding holds the views found there. The
     * NavController is looked up once from NavigationHelper and shared by both click handlers.
     */
    @Override
    public void onViewCreated(View view,
            Bundle savedInstanceState) {
        NavController navController= NavigationHelper.findNavController(view);
        // A click on the binding's image view goes forward through navigateToNext, which gets the
        // clicked view.
        binding.image.setOnClickListener(v -> navigateToNext(navController,v));
        // A click on container goes back with navigateUp, which pops the current destination from
        // the NavController's back stack instead of using a named action.
        binding.container.setOnClickListener(v -> navController.navigateUp());
    }
}
