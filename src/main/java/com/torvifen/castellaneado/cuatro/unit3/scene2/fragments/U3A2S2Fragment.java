/*
 * Shows one text card whose caption comes from a TextSection, and moves through the navigation
 * graph from two click targets. onCreateView inflates the layout, checks that each expected child
 * view exists, wraps them in a CaptionCardBinding and fetches the section. onViewCreated then
 * fills the caption and wires the handlers, so it depends on both fields already being set. Both
 * handlers share the step counter: a forward click raises it and navigates on, and a back click
 * lowers it and leaves the screen once it drops below zero.
 */
package com.torvifen.castellaneado.cuatro.unit3.scene2.fragments;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.fragment.NavHostFragment;

import com.torvifen.castellaneado.cuatro.R;

import app.base.BaseFragment;
import app.binding.CaptionCardBinding;
import app.model.TextSection;

public class U3A2S2Fragment extends BaseFragment {

    /**
     * Assigned in onCreateView only after every child view was found. showTitle and both click
     * handlers read it, so none of them may run before onCreateView has returned.
     */
    public CaptionCardBinding binding;
    /**
     * Source of the caption text. It is obtained from NavigationHelper.create in onCreateView and
     * cast to TextSection, so any other returned type fails there with a ClassCastException.
     */
    public TextSection section;
    /**
     * Counter read by the back handler to decide between leaving and redrawing; onViewCreated
     * resets it to 0.
     */
    public int step = 0;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent and without attaching, so the fragment framework attaches the
        // returned root itself. The root is later cast to ConstraintLayout for the binding.
        View view = layoutInflater.inflate(R.layout.fragment_u3_a2_s2, null, false);
        // i always holds the ID of the lookup being tried, so a null result can be reported by
        // name below. For example, if only the title view is missing, the message names the
        // resource R.id.title.
        int i = R.id.buttonNext;
        TextView textView = (TextView) view.findViewById(R.id.buttonNext);
        if (textView != null) {
            i = R.id.cl_content;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.cl_content);
            if (constraintLayout != null) {
                i = R.id.constraint_next;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(R.id.constraint_next);
                if (constraintLayout2 != null) {
                    i = R.id.constraintback;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) view.findViewById(R.id.constraintback);
                    if (constraintLayout3 != null) {
                        i = R.id.guideline_box_horizontal_bottom;
                        Guideline guideline = (Guideline) view.findViewById(R.id.guideline_box_horizontal_bottom);
                        if (guideline != null) {
                            i = R.id.guideline_box_horizontal_top;
                            Guideline guideline2 = (Guideline) view.findViewById(R.id.guideline_box_horizontal_top);
                            if (guideline2 != null) {
                                i = R.id.guideline_box_vertical_end;
                                Guideline guideline3 = (Guideline) view.findViewById(R.id.guideline_box_vertical_end);
                                if (guideline3 != null) {
                                    i = R.id.guideline_box_vertical_start;
                                    Guideline guideline4 = (Guideline) view.findViewById(R.id.guideline_box_vertical_start);
                                    if (guideline4 != null) {
                                        i = R.id.guideline_horizontal_bottom;
                                        Guideline guideline5 = (Guideline) view.findViewById(R.id.guideline_horizontal_bottom);
                                        if (guideline5 != null) {
                                            i = R.id.guideline_horizontal_top;
                                            Guideline guideline6 = (Guideline) view.findViewById(R.id.guideline_horizontal_top);
                                            if (guideline6 != null) {
                                                i = R.id.guideline_horizontal_top_17;
                                                Guideline guideline7 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_17);
                                                if (guideline7 != null) {
                                                    i = R.id.guideline_horizontal_top_88;
                                                    Guideline guideline8 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_88);
                                                    if (guideline8 != null) {
                                                        i = R.id.guideline_vertical_end;
                                                        Guideline guideline9 = (Guideline) view.findViewById(R.id.guideline_vertical_end);
                                                        if (guideline9 != null) {
                                                            i = R.id.guideline_vertical_start;
                                                            Guideline guideline10 = (Guideline) view.findViewById(R.id.guideline_vertical_start);
                                                            if (guideline10 != null) {
                                                                i = R.id.title;
                                                                TextView textView2 = (TextView) view.findViewById(R.id.title);
                                                                if (textView2 != null) {
                                                                    // Reached only when all fifteen lookups succeeded.
                                                                    // The inflated root itself must be a
                                                                    // ConstraintLayout, or this cast throws.
                                                                    binding = new CaptionCardBinding((ConstraintLayout) view, textView, constraintLayout, constraintLayout2, constraintLayout3, guideline, guideline2, guideline3, guideline4, guideline5, guideline6, guideline7, guideline8, guideline9, guideline10, textView2);
                                                                    // Fetched on each view creation, before the root is
                                                                    // returned, so the showTitle call in onViewCreated
                                                                    // can already read section.text.
                                                                    section = (TextSection) NavigationHelper.create(5, requireActivity());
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
        // Reached only through a failed lookup. getResourceName turns the stored numeric ID into
        // its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Copies section.text into the caption view. The text does not depend on step, so each call
     * writes the same content.
     */
    public void showTitle() {
        binding.caption.setText(section.text);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // onViewCreated runs each time the view is built, so the counter restarts here, and a
        // single back click from this state takes it to -1 and navigates up.
        step = 0;
        showTitle();
        // Forward: the counter rises and the caption is redrawn before navigating, so step is 1 at
        // the moment the action to the next destination fires.
        binding.title.setOnClickListener(v -> {
            step++;
            showTitle();
            NavHostFragment.findNavController(this).navigate(R.id.action_u3A2S2Fragment_to_u3E3S2Fragment);
        });
        // Back: from a fresh view, step goes from 0 to -1 and the controller pops this
        // destination; from step 1 it goes to 0 and only the caption is redrawn.
        binding.container.setOnClickListener(v -> {
            step--;
            if (step < 0) {
                NavHostFragment.findNavController(this).navigateUp();
            } else {
                showTitle();
            }
        });
    }

}
