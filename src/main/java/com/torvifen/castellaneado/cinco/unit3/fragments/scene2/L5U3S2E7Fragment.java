/*
 * Builds a screen whose view is checked and bound, and then places a DrawingView inside it.
 * onCreateView inflates the layout and looks up 21 views in a fixed order. It stores a
 * FabOverlayBinding only when all of them are present; otherwise it throws a NullPointerException
 * naming the first absent id. onViewCreated depends on that stored binding. It wires forward and
 * up navigation through one NavController, creates a DrawingView from the host activity, adds it
 * to overlayLayout and hooks addButton to clear it. The DrawingView is held only as a local
 * captured by the click listener, not as a field.
 */
package com.torvifen.castellaneado.cinco.unit3.fragments.scene2;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.binding.FabOverlayBinding;

import app.drawing.DrawingView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class L5U3S2E7Fragment extends BaseFragment {
    /**
     * Assigned only when onCreateView finds every required view. onViewCreated dereferences it without a check, so it
     * needs onCreateView to have returned normally.
     */
    public FabOverlayBinding binding;

    /**
     * Hands navigate the action id leading to the E8 screen and a null second argument.
     */
    public static void navigateToNext(NavController navController, View view) {
        // The action must belong to the current destination, or navigate throws
        // IllegalArgumentException. The null Bundle passes no arguments to the E8 screen.
        navController.navigate(com.torvifen.castellaneado.cuatro.R.id.action_l5U3S2E7Fragment_to_l5U3S2E8Fragment, null);
    }

    /**
     * Performs 21 lookups, in the order of the FabOverlayBinding constructor arguments, before
     * building the binding. Each call inflates a fresh tree, so after a successful call binding
     * refers to the newly inflated views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the framework attaches it after onCreateView
        // returns. The root element must be a ConstraintLayout for the cast in the binding call to
        // succeed.
        View view = inflater.inflate(com.torvifen.castellaneado.cuatro.R.layout.fragment_l5_u3_s2_e7, null, false);
        // Bind each required view; the id of the first missing one is reported
        int missingId = com.torvifen.castellaneado.cuatro.R.id.btn_clear_draw;
        // The FloatingActionButton is checked first here, so its id is the initial value of
        // missingId. If it is absent, the message names btn_clear_draw and no other lookup is
        // made.
        FloatingActionButton btnClearDraw = (FloatingActionButton) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.btn_clear_draw);
        // As in each nested check below, missingId is set before the lookup it describes, so when
        // a check fails it already holds the id of the view that was not found. Example:
        // btnClearDraw and buttonNext are found and buttonPlay is absent, so missingId holds
        // buttonPlay when control reaches the throw.
        if (btnClearDraw != null) {
            missingId = com.torvifen.castellaneado.cuatro.R.id.buttonNext;
            TextView buttonNext = (TextView) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.buttonNext);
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
                            missingId = com.torvifen.castellaneado.cuatro.R.id.constraint_next;
                            ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.constraint_next);
                            if (constraintNext != null) {
                                missingId = com.torvifen.castellaneado.cuatro.R.id.guideline_box_horizontal_bottom;
                                Guideline guidelineBoxHorizontalBottom = (Guideline) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.guideline_box_horizontal_bottom);
                                if (guidelineBoxHorizontalBottom != null) {
                                    missingId = com.torvifen.castellaneado.cuatro.R.id.guideline_box_horizontal_top;
                                    Guideline guidelineBoxHorizontalTop = (Guideline) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.guideline_box_horizontal_top);
                                    if (guidelineBoxHorizontalTop != null) {
                                        missingId = com.torvifen.castellaneado.cuatro.R.id.guideline_box_vertical_end;
                                        Guideline guidelineBoxVerticalEnd = (Guideline) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.guideline_box_vertical_end);
                                        if (guidelineBoxVerticalEnd != null) {
                                            missingId = com.torvifen.castellaneado.cuatro.R.id.guideline_box_vertical_start;
                                            Guideline guidelineBoxVerticalStart = (Guideline) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.guideline_box_vertical_start);
                                            if (guidelineBoxVerticalStart != null) {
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
                                                                            missingId = com.torvifen.castellaneado.cuatro.R.id.message;
                                                                            TextView message = (TextView) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.message);
                                                                            if (message != null) {
                                                                                missingId = com.torvifen.castellaneado.cuatro.R.id.relative_drawing;
                                                                                // relative_drawing is looked up as a RelativeLayout.
                                                                                // A view of another class under this id throws
                                                                                // ClassCastException at the cast instead of
                                                                                // producing the named exception.
                                                                                RelativeLayout relativeDrawing = (RelativeLayout) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.relative_drawing);
                                                                                if (relativeDrawing != null) {
                                                                                    missingId = com.torvifen.castellaneado.cuatro.R.id.subitle_conversation;
                                                                                    // The id keeps the spelling subitle_conversation,
                                                                                    // which differs from the local variable name.
                                                                                    TextView subtitleConversation = (TextView) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.subitle_conversation);
                                                                                    if (subtitleConversation != null) {
                                                                                        missingId = com.torvifen.castellaneado.cuatro.R.id.title_conversation;
                                                                                        TextView titleConversation = (TextView) view.findViewById(com.torvifen.castellaneado.cuatro.R.id.title_conversation);
                                                                                        if (titleConversation != null) {
                                                                                            // Reached only after all 21 lookups succeed. The
                                                                                            // root that is cast and returned here is the view
                                                                                            // inflated above.
                                                                                            return (binding = new FabOverlayBinding((ConstraintLayout) view,
                                                                                                    btnClearDraw, buttonNext, buttonPlay, clLinear, constraintBack,
                                                                                                    constraintNext, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop,
                                                                                                    guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontal19,
                                                                                                    guidelineHorizontal29, guidelineHorizontalBottom, guidelineHorizontalTop,
                                                                                                    guidelineVerticalEnd, guidelineVerticalStart, imageSpeaker, message,
                                                                                                    relativeDrawing, subtitleConversation, titleConversation)).root;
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
                    }
                }
            }
        }
        // Reached only when a check failed. The integer id is converted to its package:type/entry
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        // The exception propagates out of onCreateView, so no view is returned and onViewCreated
        // does not run for this attempt.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Wires navigation, then builds the drawing surface. binding must already be set, so this
     * relies on onCreateView having returned normally.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Navigation
        NavController navController = NavigationHelper.findNavController(view);

        // Click listener
        binding.captionText.setOnClickListener(v -> navigateToNext(navController, v));
        // The boolean from navigateUp is ignored, so this code does nothing further when no up
        // navigation happens.
        binding.footerLayout.setOnClickListener(v -> navController.navigateUp());


        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity; during onViewCreated it is attached, so the view gets the activity as its
        // context. A new DrawingView is created on every onViewCreated, so each freshly inflated
        // layout gets its own instance.
        final DrawingView drawView = new DrawingView(requireActivity());
        // No LayoutParams are passed, so overlayLayout supplies its default parameters for the new
        // child.
        binding.overlayLayout.addView(drawView);
        // clear runs here right after the view is added, and the listener below calls the same
        // method on each click.
        drawView.clear();
        // The anonymous listener captures the final local drawView, which is the only reference
        // this code keeps to the drawing view.
        binding.addButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Inside onClick, the parameter view is the clicked view and shadows the view
                // given to onViewCreated. drawView is reached only through the captured local.
                drawView.clear();
            }
        });
    }
}
