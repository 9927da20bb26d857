/*
 * Builds a static screen in a navigation flow: onCreateView inflates its layout, looks up each
 * required child view and wraps them in a PhotoGridBinding, and onViewCreated wires two clicks on
 * that binding. The next-button image moves forward through navigateToNext's navigation action,
 * and the back container pops the back stack with navigateUp. The binding field is the state
 * shared between the two lifecycle callbacks, so onViewCreated depends on onCreateView having
 * finished its lookups. A missing view stops creation with an exception instead of returning a
 * view.
 */
package com.torvifen.castellaneado.seis.unit3.fragments.scena2;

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

import app.binding.PhotoGridBinding;

import com.torvifen.castellaneado.cuatro.R;

public class L6U3S2E3Fragment extends Fragment {

    /**
     * Assigned only when every lookup in onCreateView succeeds; onViewCreated dereferences it
     * straight away, so it must be set before that callback runs.
     */
    public PhotoGridBinding binding;

    /**
     * Static so the click lambda can call it with just the captured controller; it fires the
     * action toward the E4 screen with a null argument bundle.
     */
    public static void navigateToNext(NavController navController, View view) {
        navController.navigate(R.id.action_l6U3S2E3Fragment_to_l6U3S2E4Fragment, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the cast at the binding step requires the
        // layout's root element to be a ConstraintLayout, otherwise a ClassCastException is thrown
        // there.
        View root = inflater.inflate(R.layout.fragment_l6_u3_s2_e3, null,false);
        // Holds the id of the view being looked up, for the error message below
        int i = R.id.buttonNext;
        // Each lookup assigns i first and then tests for null, so the nesting stops at the first
        // missing view and i names exactly that view when control falls out of it.
        ImageView imageView = root.findViewById(R.id.buttonNext);
        if (imageView != null) {
            i = R.id.constraint_back;
            ConstraintLayout constraintLayout = root.findViewById(R.id.constraint_back);
            if (constraintLayout != null) {
                i = R.id.guideline_box_horizontal_bottom;
                Guideline guideline1 = root.findViewById(R.id.guideline_box_horizontal_bottom);
                if (guideline1 != null) {
                    i = R.id.guideline_box_horizontal_top;
                    Guideline guideline2 = root.findViewById(R.id.guideline_box_horizontal_top);
                    if (guideline2 != null) {
                        i = R.id.guideline_box_vertical_end;
                        Guideline guideline3 = root.findViewById(R.id.guideline_box_vertical_end);
                        if (guideline3 != null) {
                            i = R.id.guideline_box_vertical_start;
                            Guideline guideline4 = root.findViewById(R.id.guideline_box_vertical_start);
                            if (guideline4 != null) {
                                i = R.id.guideline_horizontal_bottom;
                                Guideline guideline5 = root.findViewById(R.id.guideline_horizontal_bottom);
                                if (guideline5 != null) {
                                    i = R.id.guideline_horizontal_top;
                                    Guideline guideline6 = root.findViewById(R.id.guideline_horizontal_top);
                                    if (guideline6 != null) {
                                        i = R.id.guideline_horizontal_top_17;
                                        Guideline guideline7 = root.findViewById(R.id.guideline_horizontal_top_17);
                                        if (guideline7 != null) {
                                            i = R.id.guideline_horizontal_top_88;
                                            Guideline guideline8 = root.findViewById(R.id.guideline_horizontal_top_88);
                                            if (guideline8 != null) {
                                                i = R.id.guideline_vertical_end;
                                                Guideline guideline9 = root.findViewById(R.id.guideline_vertical_end);
                                                if (guideline9 != null) {
                                                    i = R.id.guideline_vertical_start;
                                                    Guideline guideline10 = root.findViewById(R.id.guideline_vertical_start);
                                                    if (guideline10 != null) {
                                                        i = R.id.title;
                                                        TextView textView = root.findViewById(R.id.title);
                                                        if (textView != null) {
                                                            i = R.id.title2;
                                                            TextView textView2 = root.findViewById(R.id.title2);
                                                            if (textView2 != null) {
                                                                i = R.id.txt_lecture;
                                                                TextView textView3 = root.findViewById(R.id.txt_lecture);
                                                                if (textView3 != null) {
                                                                    // All fifteen children have been checked non-null by
                                                                    // this point; the argument order must match the
                                                                    // PhotoGridBinding constructor's parameter order.
                                                                    binding = new PhotoGridBinding((ConstraintLayout) root, imageView, constraintLayout, guideline1, guideline2, guideline3, guideline4, guideline5, guideline6, guideline7, guideline8, guideline9, guideline10, textView, textView2, textView3);
                                                                    return binding.rootLayout;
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
        // Reached only when a lookup returned null; for example, if the layout lacks txt_lecture,
        // every earlier check passes, i still holds R.id.txt_lecture, and the message ends with
        // that id's full resource name.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looked up once here and captured by the next-button lambda, so each click reuses the
        // same controller.
        final NavController navController = NavigationHelper.findNavController(view);
        binding.buttonNext.setOnClickListener(v -> navigateToNext(navController, v));
        // The back container pops this screen off the back stack rather than firing a named
        // action.
        binding.constraintBack.setOnClickListener(v -> navController.navigateUp());
    }
}
