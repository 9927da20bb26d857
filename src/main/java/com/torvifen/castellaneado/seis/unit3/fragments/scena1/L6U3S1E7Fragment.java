/*
 * Builds an exercise screen whose layout holds views named for a title, a speaker image and a play
 * button. It inflates that layout, checks in a fixed order that each of seventeen child views
 * exists, and stores them in an AvatarRowBinding. onViewCreated relies on that binding and wires
 * only navigation: forward follows the action to L6U3S1E8Fragment, and back moves up one level on
 * the NavController. A missing view ends creation with a NullPointerException carrying the
 * resource name of the first ID not found.
 */
package com.torvifen.castellaneado.seis.unit3.fragments.scena1;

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

import app.binding.AvatarRowBinding;

/**
 * Its only state is the binding; no text watchers or other listeners are attached beyond the two
 * navigation buttons.
 */
public class L6U3S1E7Fragment extends Fragment {

    /**
     * Assigned only after every lookup in onCreateView succeeds, so it is null if creation threw,
     * and onViewCreated reads it without a null check.
     */
    public AvatarRowBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The null parent with attachToRoot false returns the layout root unattached. That root is
        // cast to ConstraintLayout for the binding, so the layout's top element must be one.
        View view = inflater.inflate(R.layout.fragment_l6_u3_s1_e7, null, false);
        // id is updated just before each lookup so that, on the first null result, it still names
        // the view that was not found. Example: if constraintLayout6 is absent, id holds
        // R.id.constraintLayout6 when control reaches the message below.
        int id = R.id.buttonNext;
        // Here the next button is an ImageView, not a TextView, so the layout must declare it with
        // a compatible type or the cast throws ClassCastException.
        ImageView buttonNext = (ImageView)view.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            id = R.id.buttonPlay;
            ConstraintLayout buttonPlay = (ConstraintLayout)view.findViewById(R.id.buttonPlay);
            if (buttonPlay != null) {
                id = R.id.constraint_back;
                ConstraintLayout constraintBack = (ConstraintLayout)view.findViewById(R.id.constraint_back);
                if (constraintBack != null) {
                    id = R.id.constraintLayout6;
                    ConstraintLayout constraintLayout6 = (ConstraintLayout)view.findViewById(R.id.constraintLayout6);
                    if (constraintLayout6 != null) {
                        id = R.id.guideline_box_horizontal_bottom;
                        Guideline guidelineBoxHorizontalBottom = (Guideline)view.findViewById(R.id.guideline_box_horizontal_bottom);
                        if (guidelineBoxHorizontalBottom != null) {
                            id = R.id.guideline_box_horizontal_top;
                            Guideline guidelineBoxHorizontalTop = (Guideline)view.findViewById(R.id.guideline_box_horizontal_top);
                            if (guidelineBoxHorizontalTop != null) {
                                id = R.id.guideline_box_vertical_end;
                                Guideline guidelineBoxVerticalEnd = (Guideline)view.findViewById(R.id.guideline_box_vertical_end);
                                if (guidelineBoxVerticalEnd != null) {
                                    id = R.id.guideline_box_vertical_start;
                                    Guideline guidelineBoxVerticalStart = (Guideline)view.findViewById(R.id.guideline_box_vertical_start);
                                    if (guidelineBoxVerticalStart != null) {
                                        id = R.id.guideline_horizontal_bottom;
                                        Guideline guidelineHorizontalBottom = (Guideline)view.findViewById(R.id.guideline_horizontal_bottom);
                                        if (guidelineHorizontalBottom != null) {
                                            id = R.id.guideline_horizontal_top;
                                            Guideline guidelineHorizontalTop = (Guideline)view.findViewById(R.id.guideline_horizontal_top);
                                            if (guidelineHorizontalTop != null) {
                                                id = R.id.guideline_horizontal_top_17;
                                                Guideline guidelineHorizontalTop17 = (Guideline)view.findViewById(R.id.guideline_horizontal_top_17);
                                                if (guidelineHorizontalTop17 != null) {
                                                    id = R.id.guideline_horizontal_top_88;
                                                    Guideline guidelineHorizontalTop88 = (Guideline)view.findViewById(R.id.guideline_horizontal_top_88);
                                                    if (guidelineHorizontalTop88 != null) {
                                                        id = R.id.guideline_vertical_end;
                                                        Guideline guidelineVerticalEnd = (Guideline)view.findViewById(R.id.guideline_vertical_end);
                                                        if (guidelineVerticalEnd != null) {
                                                            id = R.id.guideline_vertical_start;
                                                            Guideline guidelineVerticalStart = (Guideline)view.findViewById(R.id.guideline_vertical_start);
                                                            if (guidelineVerticalStart != null) {
                                                                id = R.id.guideline_vertical_start_35;
                                                                Guideline guidelineVerticalStart35 = (Guideline)view.findViewById(R.id.guideline_vertical_start_35);
                                                                if (guidelineVerticalStart35 != null) {
                                                                    id = R.id.image_speaker;
                                                                    ImageView imageSpeaker = (ImageView)view.findViewById(R.id.image_speaker);
                                                                    if (imageSpeaker != null) {
                                                                        id = R.id.txt_title;
                                                                        TextView txtTitle = (TextView)view.findViewById(R.id.txt_title);
                                                                        if (txtTitle != null) {
                                                                            // Reached only when all seventeen views were found;
                                                                            // they are passed by position, so this argument
                                                                            // order must follow the AvatarRowBinding
                                                                            // constructor.
                                                                            this.binding = new AvatarRowBinding((ConstraintLayout)view, buttonNext, buttonPlay, constraintBack, constraintLayout6, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart, guidelineVerticalStart35, imageSpeaker, txtTitle);
                                                                            // The binding's root becomes the fragment's view.
                                                                            return this.binding.rootLayout;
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

        // Reached only through a failed lookup. getResourceName converts the numeric ID into its
        // "package:type/entry" form, and it throws Resources.NotFoundException if the ID has no
        // resource name.
        String exception = "Missing required view with ID: ";
        String message = exception.concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // One controller is resolved for the view and shared by both click handlers.
        NavController navController = NavigationHelper.findNavController(view);
        // Forward clicks delegate to navigateNext with the captured controller.
        binding.nextButton.setOnClickListener(view1 -> navigateNext(navController,view1));
        // Back clicks pop up one level instead of using a named action.
        binding.backButton.setOnClickListener(v -> navController.navigateUp());
    }

    /**
     * Static and stateless: it follows the action toward L6U3S1E8Fragment with no arguments.
     * NavController.navigate throws IllegalArgumentException when that action is not available
     * from the current destination, for example after a double tap has already navigated away.
     */
    public static void navigateNext(NavController navController, View v) {
        navController.navigate(R.id.action_l6U3S1E7Fragment_to_l6U3S1E8Fragment,null);
    }


}
