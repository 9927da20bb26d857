/*
 * Builds one exercise screen: it inflates a layout, checks that each required child view exists,
 * and wraps them in a FabInputBinding stored in the public binding field. Once the view exists,
 * onViewCreated wires one bound view to move forward to E5 and another to go back up. It also
 * places a new DrawingView in a bound container with a button that clears it, and attaches a
 * U4S2E4AnswerWatcher to the bound input field. binding is set in onCreateView, read in
 * onViewCreated and nulled in onDestroyView, so it holds views only between those calls.
 */
package com.torvifen.castellaneado.cinco.unit4.fragments.scene2;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.base.BaseFragment;
import app.binding.FabInputBinding;
import app.unit4.scene2.listeners.U4S2E4AnswerWatcher;

import app.drawing.DrawingView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torvifen.castellaneado.cuatro.R;

/**
 * Fragment for exercise E4, whose views are reached only through the binding built in
 * onCreateView.
 */
public class L5U4S2E4Fragment extends BaseFragment  {
    /**
     * Non-null only after every lookup in onCreateView succeeds, and null again after
     * onDestroyView; onViewCreated relies on it being set.
     */
    public FabInputBinding binding ;

    /**
     * Moves to the E5 exercise with no arguments. The action must start from this fragment's
     * destination in the navigation graph. If the current destination has already changed, for
     * example when a second tap lands after the first navigation, the call does nothing.
     */
    public static void navigateToE5(NavController navController, View view) {
        // The destination can be null before a graph is set, so it is checked before asking for
        // the action; NavController.navigate rejects an action the current destination does not
        // know by throwing IllegalArgumentException, which this check avoids.
        NavDestination current = navController.getCurrentDestination();
        if (current != null && current.getAction(R.id.action_l5U4S2E4Fragment_to_l5U4S2E5Fragment) != null) {
            navController.navigate(R.id.action_l5U4S2E4Fragment_to_l5U4S2E5Fragment, null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container argument is not used and the view is inflated without a parent, so the
        // root's layout params are not resolved against the container here; the fragment machinery
        // attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_l5_u4_s2_e4,null,false);
        // Look up every required view; the first one missing is reported by its resource name
        int missingId = R.id.btn_clear_draw;
        // Each lookup sets missingId first, so when a lookup returns null the chain falls through
        // with missingId naming that exact view. For example, if cl_linear is absent, missingId is
        // R.id.cl_linear when the error is built.
        FloatingActionButton clearDrawButton = (FloatingActionButton) view.findViewById(R.id.btn_clear_draw);
        if (clearDrawButton != null) {
            missingId = R.id.buttonNext;
            TextView nextButton = (TextView) view.findViewById(R.id.buttonNext);
            if (nextButton != null) {
                missingId = R.id.cl_1;
                ConstraintLayout firstLayout = (ConstraintLayout) view.findViewById(R.id.cl_1);
                if (firstLayout != null) {
                    missingId = R.id.cl_linear;
                    ConstraintLayout linearLayout = (ConstraintLayout) view.findViewById(R.id.cl_linear);
                    if (linearLayout != null) {
                        missingId = R.id.constraint_back;
                        ConstraintLayout backLayout = (ConstraintLayout) view.findViewById(R.id.constraint_back);
                        if (backLayout != null) {
                            missingId = R.id.constraint_next;
                            ConstraintLayout nextLayout = (ConstraintLayout) view.findViewById(R.id.constraint_next);
                            if (nextLayout != null) {
                                missingId = R.id.edt1;
                                EditText answerField = (EditText) view.findViewById(R.id.edt1);
                                if (answerField != null) {
                                    missingId = R.id.guideline_box_horizontal_bottom;
                                    Guideline boxBottomGuideline = (Guideline) view.findViewById(R.id.guideline_box_horizontal_bottom);
                                    if (boxBottomGuideline != null) {
                                        missingId = R.id.guideline_box_horizontal_top;
                                        Guideline boxTopGuideline = (Guideline) view.findViewById(R.id.guideline_box_horizontal_top);
                                        if (boxTopGuideline != null) {
                                            missingId = R.id.guideline_box_vertical_end;
                                            Guideline boxEndGuideline = (Guideline) view.findViewById(R.id.guideline_box_vertical_end);
                                            if (boxEndGuideline != null) {
                                                missingId = R.id.guideline_box_vertical_middle;
                                                Guideline boxMiddleGuideline = (Guideline) view.findViewById(R.id.guideline_box_vertical_middle);
                                                if (boxMiddleGuideline != null) {
                                                    missingId = R.id.guideline_box_vertical_start;
                                                    Guideline boxStartGuideline = (Guideline) view.findViewById(R.id.guideline_box_vertical_start);
                                                    if (boxStartGuideline != null) {
                                                        missingId = R.id.guideline_horizontal_19;
                                                        Guideline horizontal19Guideline = (Guideline) view.findViewById(R.id.guideline_horizontal_19);
                                                        if (horizontal19Guideline != null) {
                                                            missingId = R.id.guideline_horizontal_29;
                                                            Guideline horizontal29Guideline = (Guideline) view.findViewById(R.id.guideline_horizontal_29);
                                                            if (horizontal29Guideline != null) {
                                                                missingId = R.id.guideline_horizontal_bottom;
                                                                Guideline bottomGuideline = (Guideline) view.findViewById(R.id.guideline_horizontal_bottom);
                                                                if (bottomGuideline != null) {
                                                                    missingId = R.id.guideline_horizontal_top;
                                                                    Guideline topGuideline = (Guideline) view.findViewById(R.id.guideline_horizontal_top);
                                                                    if (topGuideline != null) {
                                                                        missingId = R.id.guideline_vertical_end;
                                                                        Guideline endGuideline = (Guideline) view.findViewById(R.id.guideline_vertical_end);
                                                                        if (endGuideline != null) {
                                                                            missingId = R.id.guideline_vertical_start;
                                                                            Guideline startGuideline = (Guideline) view.findViewById(R.id.guideline_vertical_start);
                                                                            if (startGuideline != null) {
                                                                                missingId = R.id.message;
                                                                                TextView messageText = (TextView) view.findViewById(R.id.message);
                                                                                if (messageText != null) {
                                                                                    missingId = R.id.relative_drawing;
                                                                                    RelativeLayout drawingLayout = (RelativeLayout) view.findViewById(R.id.relative_drawing);
                                                                                    if (drawingLayout != null) {
                                                                                        missingId = R.id.subitle_conversation;
                                                                                        TextView subtitleText = (TextView) view.findViewById(R.id.subitle_conversation);
                                                                                        if (subtitleText != null) {
                                                                                            missingId = R.id.tv_title_1;
                                                                                            TextView titleText = (TextView) view.findViewById(R.id.tv_title_1);
                                                                                            if (titleText != null) {
                                                                                                // Reached only when all 22 lookups found their
                                                                                                // views. The inflated root is cast to
                                                                                                // ConstraintLayout, so a layout with a different
                                                                                                // root type fails here with ClassCastException
                                                                                                // rather than through the missing-view path.
                                                                                                binding = new FabInputBinding((ConstraintLayout) view,
                                                                                                        clearDrawButton, nextButton, firstLayout, linearLayout, backLayout,
                                                                                                        nextLayout, answerField, boxBottomGuideline, boxTopGuideline,
                                                                                                        boxEndGuideline, boxMiddleGuideline, boxStartGuideline,
                                                                                                        horizontal19Guideline, horizontal29Guideline, bottomGuideline,
                                                                                                        topGuideline, endGuideline, startGuideline,
                                                                                                        messageText, drawingLayout, subtitleText, titleText);
                                                                                                // The returned root is what the fragment shows and
                                                                                                // what onViewCreated later receives as its view
                                                                                                // argument.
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only after some lookup returned null. Resources.getResourceName gives the
        // package:type/entry form, so a missing edt1 produces a message ending in ":id/edt1".
        String resourceName = view.getResources().getResourceName(missingId);
        // Failing here stops the fragment from ever reaching onViewCreated with a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // One controller is looked up and shared by both navigation listeners below.
        NavController navController = NavigationHelper.findNavController(view);
        // Forward taps go through navigateToE5, so a tap that lands after the destination has
        // already changed does nothing instead of throwing.
        binding.button.setOnClickListener(v -> navigateToE5(navController, v));
        // navigateUp pops back to the previous destination in the graph.
        binding.formLayout.setOnClickListener(v->{navController.navigateUp(); });
        // The drawing surface is not part of the inflated layout; a new one is created with the
        // activity as its context each time the view is created.
        DrawingView drawingView = new DrawingView(requireActivity());

        // The DrawingView is added into the bound container at runtime, so it follows that
        // container's size and position.
        binding.actionBar.addView(drawingView);
        // Starts each new view with an empty drawing.
        drawingView.clear();

        // The listener captures the same drawingView instance that was just added, so clearing
        // always acts on the surface currently on screen.
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //set the draw to erase all
                drawingView.clear();
            }
        });

        // The watcher receives this fragment, so it can reach the fragment while text changes.
        binding.inputField.addTextChangedListener(new U4S2E4AnswerWatcher(this));
    }

    @Override
    public void onDestroyView() {
        // The superclass is called first, then binding is dropped so the fragment keeps no
        // references to the destroyed views; binding stays null until the next onCreateView.
        super.onDestroyView();
        binding = null;
    }

}
