/*
 * Builds this scene's screen from layout fragment_l5_u2_s2_e3 and wires two tap targets that move
 * through the navigation graph. onCreateView inflates the layout, finds each view that
 * SimplePanelBinding needs one at a time, and stores them all in the binding field; if any view is
 * absent it throws instead. onViewCreated then reads that binding to attach one listener that goes
 * forward along action_l5U2E3S2Fragment_to_l5U2E4S2Fragment and one that returns to the previous
 * destination. The two lifecycle methods must run in that order, because the second dereferences
 * the binding that the first assigns.
 */
package com.torvifen.castellaneado.cinco.unit2.fragments.scene2;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.base.BaseFragment;
import app.binding.SimplePanelBinding;

import com.torvifen.castellaneado.cuatro.R;

/**
 * A fragment for one scene, adding view lookup and click wiring on top of BaseFragment.
 */
public class L5U2E3S2Fragment extends BaseFragment {
    /**
     * Holds the found views and stays null until onCreateView succeeds; it is public, so other
     * code can reach the same view references.
     */
    public SimplePanelBinding binding;

    /**
     * Static, so it needs no fragment instance: it resolves the NavController from the given view,
     * which must be inside this fragment's hierarchy, and follows the forward action with no
     * arguments.
     */
    public static void navigateToNextScene(View view, View it) {
        NavigationHelper.findNavController(view).navigate(R.id.action_l5U2E3S2Fragment_to_l5U2E4S2Fragment,null);
    }

    /**
     * Returns the inflated root only when every required child exists; otherwise it throws
     * NullPointerException naming the first absent ID, so a layout edit that drops or renames a
     * view fails when the screen is created rather than later on a tap.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The container is not passed and attachToRoot is false, so the view comes back unattached
        // and the fragment manager attaches the returned root; savedInstanceState is not read.
        View view = inflater.inflate(R.layout.fragment_l5_u2_s2_e3, null, false);
        // id is reused for every lookup, and each step assigns it before calling findViewById, so
        // when a null check fails id still holds that step's ID for the error message below.
        int id = R.id.buttonNext;
        // The cast runs before the null check, so a view of a different type under this ID throws
        // ClassCastException rather than reaching the missing-view message.
        TextView buttonNext = (TextView)view.findViewById(id);
        if(buttonNext != null) {
            id = R.id.cl_content;
            ConstraintLayout clContent = (ConstraintLayout)view.findViewById(id);
            if(clContent != null) {
                id = R.id.constraint_next;
                ConstraintLayout constraintNext = (ConstraintLayout)view.findViewById(id);
                if(constraintNext != null) {
                    id = R.id.constraintback;
                    ConstraintLayout constraintback = (ConstraintLayout)view.findViewById(id);
                    if(constraintback != null) {
                        id = R.id.guideline_box_horizontal_bottom;
                        Guideline guidelineBoxHorizontalBottom = (Guideline)view.findViewById(id);
                        if(guidelineBoxHorizontalBottom != null) {
                            id = R.id.guideline_box_horizontal_top;
                            Guideline guidelineBoxHorizontalTop = (Guideline)view.findViewById(id);
                            if(guidelineBoxHorizontalTop != null) {
                                id = R.id.guideline_box_vertical_end;
                                Guideline guidelineBoxVerticalEnd = (Guideline)view.findViewById(id);
                                if(guidelineBoxVerticalEnd != null) {
                                    id = R.id.guideline_box_vertical_start;
                                    Guideline guidelineBoxVerticalStart = (Guideline)view.findViewById(id);
                                    if(guidelineBoxVerticalStart != null) {
                                        id = R.id.guideline_horizontal_bottom;
                                        Guideline guidelineHorizontalBottom = (Guideline)view.findViewById(id);
                                        if(guidelineHorizontalBottom != null) {
                                            id = R.id.guideline_horizontal_top;
                                            Guideline guidelineHorizontalTop = (Guideline)view.findViewById(id);
                                            if(guidelineHorizontalTop != null) {
                                                id = R.id.guideline_horizontal_top_17;
                                                Guideline guidelineHorizontalTop17 = (Guideline)view.findViewById(id);
                                                if(guidelineHorizontalTop17 != null) {
                                                    id = R.id.guideline_horizontal_top_88;
                                                    Guideline guidelineHorizontalTop88 = (Guideline)view.findViewById(id);
                                                    if(guidelineHorizontalTop88 != null) {
                                                        id = R.id.guideline_vertical_end;
                                                        Guideline guidelineVerticalEnd = (Guideline)view.findViewById(id);
                                                        if(guidelineVerticalEnd != null) {
                                                            id = R.id.guideline_vertical_start;
                                                            Guideline guidelineVerticalStart = (Guideline)view.findViewById(id);
                                                            if(guidelineVerticalStart != null) {
                                                                id = R.id.title;
                                                                TextView title = (TextView)view.findViewById(id);
                                                                if(title != null) {
                                                                    id = R.id.txt_lecture;
                                                                    TextView txtLecture = (TextView)view.findViewById(id);
                                                                    if(txtLecture != null) {
                                                                        // Reached only after all 16 lookups succeed; casting
                                                                        // the root also requires the layout's top element to
                                                                        // be a ConstraintLayout.
                                                                        binding = new SimplePanelBinding((ConstraintLayout)view, buttonNext, clContent, constraintNext, constraintback, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart, title, txtLecture);
                                                                        ConstraintLayout rootView = binding.rootLayout;
                                                                        return rootView;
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
        // id holds the first required view that was not found
        String missingId = view.getResources().getResourceName(id);
        // Example: if buttonNext and cl_content exist but constraint_next does not, id was last
        // set to R.id.constraint_next, so getResourceName returns its package:type/name form and
        // the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Assumes onCreateView completed, since binding is only assigned on its success path; the view
     * parameter is the root returned there, and both listeners capture it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Tapping titleText moves forward, and the NavController is looked up from the captured
        // root at tap time.
        binding.titleText.setOnClickListener(it ->
                navigateToNextScene(view,it)
        );
        // Tapping contentLayout calls navigateUp, which returns to the previous destination on the
        // back stack instead of following a named action.
        binding.contentLayout.setOnClickListener(it ->
                NavigationHelper.findNavController(view).navigateUp()
        );
    }




}
