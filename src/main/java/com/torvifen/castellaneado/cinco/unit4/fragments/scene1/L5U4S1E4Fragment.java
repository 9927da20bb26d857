/*
 * Inflates this screen's layout, looks up fourteen child views by ID, and wraps them with the root
 * in an ImageRowBinding2. It then turns two of the binding's views into navigation controls.
 * onCreateView must finish first, because onViewCreated reads the binding it stores. onDestroyView
 * clears the binding again, so it lives only as long as the view hierarchy. One click handler
 * moves forward through the static navigateToNext, and the other goes back with navigateUp on the
 * same NavController. If any looked-up view is absent from the layout, view creation fails with an
 * exception that names the missing ID.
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

import app.binding.ImageRowBinding2;

import com.torvifen.castellaneado.cuatro.R;

public class L5U4S1E4Fragment extends Fragment {

    /**
     * Assigned in onCreateView, which either sets it or throws, and cleared in onDestroyView.
     * onViewCreated can therefore read it without a null check.
     */
    public ImageRowBinding2 binding;

    /**
     * Being static, it needs no fragment instance. It fires the navigation action identified by
     * its R.id value with a null argument bundle, so the destination receives no arguments from
     * this call.
     */
    public static void navigateToNext(NavController navController, View view) {
        navController.navigate(R.id.action_l5U4S1E4Fragment_to_l5U4S1E5Fragment, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The layout is inflated with no parent and attachToRoot false, so nothing is added to a
        // container here. The fragment framework attaches whatever view this method returns.
        View root = inflater.inflate(R.layout.fragment_l5_u4_s1_e4,null,false);
        // i always holds the ID of the lookup in progress, because each step sets it just before
        // its findViewById. When a check fails and control drops out of the nesting, i names the
        // absent view. Its starting value covers the case where buttonNext itself is missing.
        int i = R.id.buttonNext;
        ImageView buttonNext = root.findViewById(R.id.buttonNext);
        // Each of the fourteen nested lookups runs only if every earlier one succeeded. The first
        // missing view ends the chain, so later views are never searched and only one missing ID
        // is reported, even if several are absent.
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
                                                                // This point is reached only when all fourteen
                                                                // lookups returned non-null. The cast requires the
                                                                // layout's root element to be a ConstraintLayout;
                                                                // any other root type fails here with
                                                                // ClassCastException instead of the missing-view
                                                                // error below.
                                                                binding =
                                                                        new ImageRowBinding2(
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
                                                                // Returning here skips the throw below, and the
                                                                // framework then passes this view to onViewCreated.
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
        // This line runs only after a failed check. getResourceName turns the integer in i into
        // its full resource name. For example, a layout lacking the title view leaves i at
        // R.id.title, so the message ends with that ID's resource name.
        String resourceName = root.getResources().getResourceName(i);
        // No binding is assigned on this path, so binding keeps whatever value it held before this
        // call.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * This runs only after onCreateView has returned normally, so binding is set. The
     * NavController is fetched once from NavigationHelper for the new view and captured by both
     * lambdas.
     */
    @Override
    public void onViewCreated(View view,
            Bundle savedInstanceState) {
        NavController navController= NavigationHelper.findNavController(view);
        // Clicking the binding's image view moves forward through navigateToNext, which receives
        // the clicked view.
        binding.image.setOnClickListener(v -> navigateToNext(navController,v));
        // Clicking container goes back with navigateUp, which pops this destination off the
        // NavController's back stack instead of firing a named action.
        binding.container.setOnClickListener(v -> navController.navigateUp());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The reference is dropped after super runs, so a fragment that outlives its view on the
        // back stack no longer holds the destroyed views. binding stays null until the next
        // onCreateView, so any read in between would fail.
        binding = null;
    }

}
