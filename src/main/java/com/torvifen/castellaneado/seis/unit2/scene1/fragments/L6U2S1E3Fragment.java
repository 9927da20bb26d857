/*
 * Builds a screen with no choice to make. onCreateView inflates its layout, checks that each of
 * seventeen required views is present and wraps them with the root in the binding W. If any view
 * is missing, it throws with that view's resource name instead. onViewCreated then resolves one
 * NavController and hands it to two click listeners, one forward and one back. W is set only in
 * onCreateView, so onViewCreated depends on the framework calling that first.
 */
package com.torvifen.castellaneado.seis.unit2.scene1.fragments;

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

import com.torvifen.castellaneado.cuatro.R;

import app.binding.ImagePanelBinding;

/**
 * Screen with no answer to pick. The image leads on via the action to L6U2S1E4Fragment, and the
 * container calls navigateUp() on the same NavController.
 */
public class L6U2S1E3Fragment extends Fragment {

    /**
     * Built in onCreateView; its image and container fields receive the listeners in
     * onViewCreated.
     */
    public ImagePanelBinding W;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and without attaching; the framework adds the returned root to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_l6_u2_s1_e3, null, false);
        // Every view is required; i holds the id currently looked up so a missing one can be reported.
        int i = R.id.buttonNext;
        // Each id is stored in i before its lookup. Example: if guideline_vertical_start_35 is
        // absent, the checks stop there with i holding that id, and the exception below names it.
        ImageView view1 = (ImageView) view.findViewById(R.id.buttonNext);
        if (view1 != null) {
            i = R.id.buttonPlay;
            ConstraintLayout layout = (ConstraintLayout) view.findViewById(R.id.buttonPlay);
            if (layout != null) {
                i = R.id.constraint_back;
                ConstraintLayout layout1 = (ConstraintLayout) view.findViewById(R.id.constraint_back);
                if (layout1 != null) {
                    i = R.id.constraintLayout6;
                    ConstraintLayout layout2 = (ConstraintLayout) view.findViewById(R.id.constraintLayout6);
                    if (layout2 != null) {
                        i = R.id.guideline_box_horizontal_bottom;
                        Guideline guideline = (Guideline) view.findViewById(R.id.guideline_box_horizontal_bottom);
                        if (guideline != null) {
                            i = R.id.guideline_box_horizontal_top;
                            Guideline guideline1 = (Guideline) view.findViewById(R.id.guideline_box_horizontal_top);
                            if (guideline1 != null) {
                                i = R.id.guideline_box_vertical_end;
                                Guideline guideline2 = (Guideline) view.findViewById(R.id.guideline_box_vertical_end);
                                if (guideline2 != null) {
                                    i = R.id.guideline_box_vertical_start;
                                    Guideline guideline3 = (Guideline) view.findViewById(R.id.guideline_box_vertical_start);
                                    if (guideline3 != null) {
                                        i = R.id.guideline_horizontal_bottom;
                                        Guideline guideline4 = (Guideline) view.findViewById(R.id.guideline_horizontal_bottom);
                                        if (guideline4 != null) {
                                            i = R.id.guideline_horizontal_top;
                                            Guideline guideline5 = (Guideline) view.findViewById(R.id.guideline_horizontal_top);
                                            if (guideline5 != null) {
                                                i = R.id.guideline_horizontal_top_17;
                                                Guideline guideline6 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_17);
                                                if (guideline6 != null) {
                                                    i = R.id.guideline_horizontal_top_88;
                                                    Guideline guideline7 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_88);
                                                    if (guideline7 != null) {
                                                        i = R.id.guideline_vertical_end;
                                                        Guideline guideline8 = (Guideline) view.findViewById(R.id.guideline_vertical_end);
                                                        if (guideline8 != null) {
                                                            i = R.id.guideline_vertical_start;
                                                            Guideline guideline9 = (Guideline) view.findViewById(R.id.guideline_vertical_start);
                                                            if (guideline9 != null) {
                                                                i = R.id.guideline_vertical_start_35;
                                                                Guideline guideline10 = (Guideline) view.findViewById(R.id.guideline_vertical_start_35);
                                                                if (guideline10 != null) {
                                                                    i = R.id.image_speaker;
                                                                    ImageView view2 = (ImageView) view.findViewById(R.id.image_speaker);
                                                                    if (view2 != null) {
                                                                        i = R.id.txt_title;
                                                                        TextView view3 = (TextView) view.findViewById(R.id.txt_title);
                                                                        if (view3 != null) {
                                                                            // Returned only when all seventeen lookups succeed.
                                                                            // The root must be a ConstraintLayout for the cast,
                                                                            // and W is set before returning so onViewCreated can
                                                                            // read it.
                                                                            return (W = new ImagePanelBinding((ConstraintLayout) view,
                                                                                    view1, layout, layout1, layout2,
                                                                                    guideline, guideline1, guideline2,
                                                                                    guideline3, guideline4, guideline5,
                                                                                    guideline6, guideline7, guideline8,
                                                                                    guideline9, guideline10, view2, view3)).rootView;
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
            }
        }
        // Reached when any lookup returns null; the message uses the full resource name of the id
        // last stored in i.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Static helper called from the image listener with the controller captured in onViewCreated;
     * the null bundle passes no arguments to L6U2S1E4Fragment.
     */
    public static void navigateToNext(NavController navController, View view){
        navController.navigate(R.id.action_l6U2S1E3Fragment_to_l6U2S1E4Fragment,null);
    }

    /**
     * Runs after onCreateView has set W; the controller is found once from the root and shared by
     * both listeners.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        NavController nc = NavigationHelper.findNavController(view);
        W.image.setOnClickListener(v -> navigateToNext(nc,v));
        W.container.setOnClickListener(v -> nc.navigateUp());
    }
}
