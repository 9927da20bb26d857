/*
 * Builds one lesson screen from a fixed layout, checks that every view it needs is present, and
 * wires two controls to navigation. The next button follows a fixed forward action, and the back
 * area pops the back stack. onCreateView must run before onViewCreated, because the click handlers
 * read the binding it stores. onDestroyView clears that binding, so any later use of it fails at
 * once instead of touching views that are gone.
 */
package com.torvifen.castellaneado.seis.unit2.scene2.fragments;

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

import app.binding.ImageCardBinding;
import com.torvifen.castellaneado.cuatro.R;

public class L6U2S2E7Fragment extends Fragment {

    /**
     * Valid from the end of onCreateView until onDestroyView sets it back to null; any dereference
     * outside that window throws NullPointerException.
     */
    public ImageCardBinding binding;

    /**
     * Static so the click lambda can call it with the controller captured in onViewCreated; the
     * destination comes from the action ID alone.
     */
    public static void navigateToNextScene(NavController navController, View view) {
        navController.navigate(R.id.action_l6U2S2E7Fragment_to_l6U2S2E8Fragment, null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment framework adds the returned view
        // to its container itself.
        View root = inflater.inflate(R.layout.fragment_l6_u2_s2_e7, null, false);
        // i holds the ID of the view being looked up, so a null lookup falls out of the nested
        // checks with that ID still in i for the exception at the end. For example, if txt_title
        // were absent, every earlier check would pass, i would equal R.id.txt_title, and the
        // message would name that ID.
        int i = R.id.buttonNext;
        ImageView buttonNext = root.findViewById(i);
        if (buttonNext != null) {
            i = R.id.constraint_back;
            ConstraintLayout constraintBack = root.findViewById(i);
            if (constraintBack != null) {
                i = R.id.guideline_box_horizontal_bottom;
                Guideline guidelineBoxHorizontalBottom = root.findViewById(i);
                if (guidelineBoxHorizontalBottom != null) {
                    i = R.id.guideline_box_horizontal_top;
                    Guideline guidelineBoxHorizontalTop = root.findViewById(i);
                    if (guidelineBoxHorizontalTop != null) {
                        i = R.id.guideline_box_vertical_end;
                        Guideline guidelineBoxVerticalEnd = root.findViewById(i);
                        if (guidelineBoxVerticalEnd != null) {
                            i = R.id.guideline_box_vertical_start;
                            Guideline guidelineBoxVerticalStart = root.findViewById(i);
                            if (guidelineBoxVerticalStart != null) {
                                i = R.id.guideline_horizontal_bottom;
                                Guideline guidelineHorizontalBottom = root.findViewById(i);
                                if (guidelineHorizontalBottom != null) {
                                    i = R.id.guideline_horizontal_top;
                                    Guideline guidelineHorizontalTop = root.findViewById(i);
                                    if (guidelineHorizontalTop != null) {
                                        i = R.id.guideline_horizontal_top_17;
                                        Guideline guidelineHorizontalTop17 = root.findViewById(i);
                                        if (guidelineHorizontalTop17 != null) {
                                            i = R.id.guideline_horizontal_top_88;
                                            Guideline guidelineHorizontalTop88 = root.findViewById(i);
                                            if (guidelineHorizontalTop88 != null) {
                                                i = R.id.guideline_vertical_end;
                                                Guideline guidelineVerticalEnd = root.findViewById(i);
                                                if (guidelineVerticalEnd != null) {
                                                    i = R.id.guideline_vertical_start;
                                                    Guideline guidelineVerticalStart = root.findViewById(i);
                                                    if (guidelineVerticalStart != null) {
                                                        i = R.id.txt_title;
                                                        TextView txtTitle = root.findViewById(i);
                                                        if (txtTitle != null) {
                                                            // Reached only when all thirteen lookups succeed;
                                                            // the root is cast to ConstraintLayout, so a layout
                                                            // with any other root type throws ClassCastException
                                                            // here.
                                                            binding = new ImageCardBinding(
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
                                                                    txtTitle
                                                            );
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
        // getResourceName returns the name in package:type/entry form, so the message ends in id/
        // followed by the first ID that was not found, e.g. guideline_vertical_end.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Looked up once per created view and captured by both lambdas below.
        NavController navController = NavigationHelper.findNavController(view);
        binding.buttonNext.setOnClickListener(v -> navigateToNextScene(navController, v));
        // navigateUp returns to the previous destination on the back stack rather than following a
        // named action.
        binding.constraintBack.setOnClickListener(v -> navController.navigateUp());
    }

    @Override
    public void onDestroyView() {
        // Dropping the reference after super means the fragment keeps no views once they are torn
        // down; the next onCreateView builds a fresh binding.
        super.onDestroyView();
        binding = null;
    }
}
