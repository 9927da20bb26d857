/*
 * Shows one screen with a title, a text and an image control: onCreateView resolves every required
 * view into an ImageTileBinding2 stored in the binding field, and onViewCreated then uses that
 * binding to wire navigation. Tapping the binding's image view moves to the next scene, and
 * tapping its container view returns up the navigation stack.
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

import app.binding.ImageTileBinding2;
import com.torvifen.castellaneado.cuatro.R;

/**
 * A plain Fragment with no exercise state; its only state is the binding set in onCreateView.
 */
public class L6U2S1E5Fragment extends Fragment {

    /**
     * Null until onCreateView returns; onViewCreated reads it, so it must run after onCreateView.
     */
    public ImageTileBinding2 binding;

    /**
     * Follows the action from this scene to the following fragment with no arguments; its
     * parameters let it serve as the body of a click lambda.
     */
    public static void navigateToNextScene(NavController navController, View view) {
        navController.navigate(R.id.action_l6U2S1E5Fragment_to_l6U2S1E6Fragment, null);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // Inflated without a parent, because the fragment framework attaches the returned view.
        // The layout's root must be a ConstraintLayout for the binding cast below.
        View root = inflater.inflate(R.layout.fragment_l6_u2_s1_e5, null, false);
        // id is reassigned before every lookup, so on the first null result the nested checks fall
        // through with id naming the missing view. The view under buttonNext must be an ImageView,
        // since the assignment casts to the declared type.
        int id = R.id.buttonNext;
        ImageView imageView = root.findViewById(id);
        if (imageView != null) {
            id = R.id.constraint_back;
            ConstraintLayout constraintLayout = root.findViewById(id);
            if (constraintLayout != null) {
                id = R.id.guideline_box_horizontal_bottom;
                Guideline guideline = root.findViewById(id);
                if (guideline != null) {
                    id = R.id.guideline_box_horizontal_top;
                    Guideline guideline2 = root.findViewById(id);
                    if (guideline2 != null) {
                        id = R.id.guideline_box_vertical_end;
                        Guideline guideline3 = root.findViewById(id);
                        if (guideline3 != null) {
                            id = R.id.guideline_box_vertical_start;
                            Guideline guideline4 = root.findViewById(id);
                            if (guideline4 != null) {
                                id = R.id.guideline_horizontal_bottom;
                                Guideline guideline5 = root.findViewById(id);
                                if (guideline5 != null) {
                                    id = R.id.guideline_horizontal_top;
                                    Guideline guideline6 = root.findViewById(id);
                                    if (guideline6 != null) {
                                        id = R.id.guideline_horizontal_top_17;
                                        Guideline guideline7 = root.findViewById(id);
                                        if (guideline7 != null) {
                                            id = R.id.guideline_horizontal_top_88;
                                            Guideline guideline8 = root.findViewById(id);
                                            if (guideline8 != null) {
                                                id = R.id.guideline_vertical_end;
                                                Guideline guideline9 = root.findViewById(id);
                                                if (guideline9 != null) {
                                                    id = R.id.guideline_vertical_start;
                                                    Guideline guideline10 = root.findViewById(id);
                                                    if (guideline10 != null) {
                                                        id = R.id.txt_text;
                                                        TextView textView = root.findViewById(id);
                                                        if (textView != null) {
                                                            id = R.id.txt_title;
                                                            TextView textView2 = root.findViewById(id);
                                                            if (textView2 != null) {
                                                                // Reached only when every lookup succeeded; the
                                                                // arguments must stay in the order of the
                                                                // ImageTileBinding2 constructor, so a new view needs
                                                                // a lookup and an argument at the matching position.
                                                                binding = new ImageTileBinding2(
                                                                        (ConstraintLayout) root,
                                                                        imageView,
                                                                        constraintLayout,
                                                                        guideline,
                                                                        guideline2,
                                                                        guideline3,
                                                                        guideline4,
                                                                        guideline5,
                                                                        guideline6,
                                                                        guideline7,
                                                                        guideline8,
                                                                        guideline9,
                                                                        guideline10,
                                                                        textView,
                                                                        textView2
                                                                );
                                                                root = binding.root;
                                                                return root;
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
        // getResourceName turns the id of the failed lookup into its full resource name for the
        // message, so a missing txt_text, for example, is reported by name instead of by number.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState) {
        // The controller is looked up once and captured by both click lambdas below.
        NavController navController = NavigationHelper.findNavController(view);
        binding.image.setOnClickListener(v -> navigateToNextScene(navController, v));
        // navigateUp pops back to the previous destination, leaving this screen without advancing.
        binding.container.setOnClickListener(v -> navController.navigateUp());
    }
}
