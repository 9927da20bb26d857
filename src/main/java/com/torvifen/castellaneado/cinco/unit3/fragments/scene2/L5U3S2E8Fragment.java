/*
 * Builds a screen with a smaller layout. onCreateView inflates it and checks 13 views in a fixed
 * order. If every one is present, it stores an ImageTileBinding and returns its root; otherwise it
 * throws a NullPointerException naming the first absent id. onViewCreated then takes one
 * NavController from the returned view and uses the stored binding to attach two handlers: a
 * forward handler that goes through navigateToNext, and an up handler.
 */
package com.torvifen.castellaneado.cinco.unit3.fragments.scene2;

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
import app.binding.ImageTileBinding;

/**
 * Screen for this exercise step: inflation with the required-view check, then two click handlers
 * in onViewCreated.
 */
public class L5U3S2E8Fragment extends BaseFragment {
    /**
     * Set only when onCreateView returns normally; onViewCreated reads it without a null check.
     */
    public ImageTileBinding binding;

    /**
     * Hands navigate the action id leading to the E9 screen and a null second argument.
     */
    public static void navigateToNext(NavController navController, View view) {
        // The action id must be defined from the current destination, or navigate throws
        // IllegalArgumentException. The null Bundle passes no arguments to the next screen.
        navController.navigate(com.torvifen.castellaneado.cuatro.R.id.action_l5U3S2E8Fragment_to_l5U3S2E9Fragment, null);
    }

    /**
     * Each call inflates a new tree and, on success, replaces binding with references into it. The
     * shared binding field is the only link between this method and onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the framework attaches the returned root
        // later. The root element must be a ConstraintLayout, because it is cast when the binding
        // is built.
        View view = inflater.inflate(com.torvifen.castellaneado.cuatro.R.layout.fragment_l5_u3_s2_e8, null, false);
        // Bind each required view; the id of the first missing one is reported
        int missingId = com.torvifen.castellaneado.cuatro.R.id.buttonNext;
        // Here buttonNext is cast to ImageView, so the view under that id in this layout must be
        // an ImageView or a subclass. Any other type throws ClassCastException before the null
        // check is reached.
        ImageView buttonNext = (ImageView) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.buttonNext);
        // missingId is updated before every lookup, so a failed check leaves it holding the id
        // just tried. Example: every view up to constraint_back is found and
        // guideline_horizontal_19 is absent, so the message names guideline_horizontal_19.
        if (buttonNext != null) {
            missingId = com.torvifen.castellaneado.cuatro.R.id.buttonPlay;
            ConstraintLayout buttonPlay = (ConstraintLayout) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.buttonPlay);
            if (buttonPlay != null) {
                missingId = com.torvifen.castellaneado.cuatro.R.id.cl_linear;
                ConstraintLayout clLinear = (ConstraintLayout) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.cl_linear);
                if (clLinear != null) {
                    missingId = com.torvifen.castellaneado.cuatro.R.id.constraint_back;
                    ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.constraint_back);
                    if (constraintBack != null) {
                        missingId = com.torvifen.castellaneado.cuatro.R.id.guideline_horizontal_19;
                        Guideline guidelineHorizontal19 = (Guideline) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.guideline_horizontal_19);
                        if (guidelineHorizontal19 != null) {
                            missingId = com.torvifen.castellaneado.cuatro.R.id.guideline_horizontal_29;
                            Guideline guidelineHorizontal29 = (Guideline) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.guideline_horizontal_29);
                            if (guidelineHorizontal29 != null) {
                                missingId = com.torvifen.castellaneado.cuatro.R.id.guideline_horizontal_bottom;
                                Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.guideline_horizontal_bottom);
                                if (guidelineHorizontalBottom != null) {
                                    missingId = com.torvifen.castellaneado.cuatro.R.id.guideline_horizontal_top;
                                    Guideline guidelineHorizontalTop = (Guideline) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.guideline_horizontal_top);
                                    if (guidelineHorizontalTop != null) {
                                        missingId = com.torvifen.castellaneado.cuatro.R.id.guideline_vertical_end;
                                        Guideline guidelineVerticalEnd = (Guideline) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.guideline_vertical_end);
                                        if (guidelineVerticalEnd != null) {
                                            missingId = com.torvifen.castellaneado.cuatro.R.id.guideline_vertical_start;
                                            Guideline guidelineVerticalStart = (Guideline) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.guideline_vertical_start);
                                            if (guidelineVerticalStart != null) {
                                                missingId = com.torvifen.castellaneado.cuatro.R.id.image_speaker;
                                                ImageView imageSpeaker = (ImageView) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.image_speaker);
                                                if (imageSpeaker != null) {
                                                    missingId = com.torvifen.castellaneado.cuatro.R.id.subitle_conversation;
                                                    TextView subtitleConversation = (TextView) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.subitle_conversation);
                                                    if (subtitleConversation != null) {
                                                        missingId = com.torvifen.castellaneado.cuatro.R.id.title_conversation;
                                                        TextView titleConversation = (TextView) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.title_conversation);
                                                        if (titleConversation != null) {
                                                            // Reached only after all 13 lookups succeed. The
                                                            // arguments must stay in lookup order, because
                                                            // several share a type and a swap would still
                                                            // compile.
                                                            return (binding = new ImageTileBinding((ConstraintLayout) view, buttonNext, buttonPlay,
                                                                    clLinear, constraintBack, guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom,
                                                                    guidelineHorizontalTop, guidelineVerticalEnd, guidelineVerticalStart, imageSpeaker, subtitleConversation,
                                                                    titleConversation)).root;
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
        // Reached only after a failed check. getResourceName yields the id's package:type/entry
        // name.
        String resourceName = view.getResources().getResourceName(missingId);
        // The exception leaves onCreateView uncaught, so no view is returned and binding is not
        // assigned by this call.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Needs binding to have been set by a normal return from onCreateView. The NavController is
     * looked up once and captured by both lambdas.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Navigation
        NavController navController = NavigationHelper.findNavController(view);

        // Click listener
        binding.thumbnailImage.setOnClickListener(v -> navigateToNext(navController, v));
        // The boolean result of navigateUp is ignored, so a click that causes no up navigation has
        // no other effect in this code.
        binding.contentLayout.setOnClickListener(v -> navController.navigateUp());
    }
}
