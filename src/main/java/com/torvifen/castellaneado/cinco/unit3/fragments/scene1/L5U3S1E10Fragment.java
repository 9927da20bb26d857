/*
 * Builds the view for one screen and wires two navigation taps on it. onCreateView inflates
 * fragment_l5_u3_s1_e10, checks that thirteen views are present, and stores them together in an
 * ImageCardBinding3. If any view is absent, it throws with that view's resource name instead of
 * returning. onViewCreated then reads the stored binding so that a tap on one view moves forward
 * along a navigation action and a tap on another goes back up the stack.
 */
package com.torvifen.castellaneado.cinco.unit3.fragments.scene1;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.binding.ImageCardBinding3;

/**
 * The binding field is set only when onCreateView finds every required view, and onViewCreated reads it without a null
 * check.
 */
public class L5U3S1E10Fragment extends BaseFragment {
    public ImageCardBinding3 binding;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup parent, Bundle savedInstanceState) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root, which
        // the binding constructor below receives cast to ConstraintLayout; a root of any other
        // type would fail that cast.
        final View view; view = inflater.inflate(com.torvifen.castellaneado.cuatro.R.layout.fragment_l5_u3_s1_e10, null, false);
        // Each view is looked up in turn; the first missing one is reported by its resource name.
        int i; i = com.torvifen.castellaneado.cuatro.R.id.buttonNext; ImageView button; button = (ImageView) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.buttonNext);
        // Each nested if passes only when its view was found, so reaching the innermost block
        // means all thirteen lookups returned non-null; any null leaves the nest and falls through
        // to the throw below, with i still holding that view's ID.
        if (button != null) {
            i = com.torvifen.castellaneado.cuatro.R.id.buttonPlay; ConstraintLayout image; image = (ConstraintLayout) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.buttonPlay);
            if (image != null) {
                i = com.torvifen.castellaneado.cuatro.R.id.cl_linear; ConstraintLayout container; container = (ConstraintLayout) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.cl_linear);
                if (container != null) {
                    i = com.torvifen.castellaneado.cuatro.R.id.constraint_back; ConstraintLayout root; root = (ConstraintLayout) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.constraint_back);
                    if (root != null) {
                        // Guidelines are required just like the visible views, so dropping any one
                        // of them from the layout makes onCreateView throw.
                        i = com.torvifen.castellaneado.cuatro.R.id.guideline_horizontal_19; Guideline background; background = (Guideline) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.guideline_horizontal_19);
                        if (background != null) {
                            i = com.torvifen.castellaneado.cuatro.R.id.guideline_horizontal_29; Guideline topGradient; topGradient = (Guideline) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.guideline_horizontal_29);
                            if (topGradient != null) {
                                i = com.torvifen.castellaneado.cuatro.R.id.guideline_horizontal_bottom; Guideline mainContainer; mainContainer = (Guideline) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.guideline_horizontal_bottom);
                                if (mainContainer != null) {
                                    i = com.torvifen.castellaneado.cuatro.R.id.guideline_horizontal_top; Guideline bottomGradient; bottomGradient = (Guideline) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.guideline_horizontal_top);
                                    if (bottomGradient != null) {
                                        i = com.torvifen.castellaneado.cuatro.R.id.guideline_vertical_end; Guideline container1; container1 = (Guideline) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.guideline_vertical_end);
                                        if (container1 != null) {
                                            i = com.torvifen.castellaneado.cuatro.R.id.guideline_vertical_start; Guideline title; title = (Guideline) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.guideline_vertical_start);
                                            if (title != null) {
                                                i = com.torvifen.castellaneado.cuatro.R.id.image_speaker; ImageView subtitle; subtitle = (ImageView) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.image_speaker);
                                                if (subtitle != null) {
                                                    i = com.torvifen.castellaneado.cuatro.R.id.subitle_conversation; TextView headerBar; headerBar = (TextView) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.subitle_conversation);
                                                    if (headerBar != null) {
                                                        i = com.torvifen.castellaneado.cuatro.R.id.title_conversation; TextView progressBar; progressBar = (TextView) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.title_conversation);
                                                        if (progressBar != null) {
                                                            // The binding is built only after every check has
                                                            // passed, and it receives the inflated root followed
                                                            // by the found views in lookup order.
                                                            binding = new ImageCardBinding3(
                                                                    (ConstraintLayout) view, button, image, container, root,
                                                                    background, topGradient, mainContainer, bottomGradient, container1, title, subtitle, headerBar, progressBar);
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
        // For example, if buttonPlay is absent, i was last set to R.id.buttonPlay, so the message
        // names that resource; getResourceName turns the integer ID into its full
        // package:type/name string.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Navigates along the fixed action from this destination, passing a null Bundle so the next
     * fragment gets no arguments.
     */
    public static void navigateToNextFragment(NavController navController, View view) {
        int i; i = com.torvifen.castellaneado.cuatro.R.id.action_l5U3S1E10Fragment_to_l5U3S1E11Fragment;
        navController.navigate(i, null);
    }

    /**
     * Relies on onCreateView having returned normally, since binding is dereferenced here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The controller is looked up once per view creation and captured by both listeners below,
        // so it must be resolvable from view by the time onViewCreated runs.
        final NavController navController; navController = NavigationHelper.findNavController(view);
        // A tap on binding.image moves forward through navigateToNextFragment, and the clicked
        // view is passed along as view1.
        binding.image.setOnClickListener((view1) -> L5U3S1E10Fragment.navigateToNextFragment(navController, view1));
        // A tap on binding.container goes back with navigateUp; its boolean result, false when
        // there is nothing to go up to, is ignored.
        binding.container.setOnClickListener((view2) -> navController.navigateUp());
    }

}
