/*
 * Creates this scene's screen from layout fragment_l5_u2_s2_e5 and gives it forward and back
 * navigation. onCreateView inflates the layout, confirms that fifteen required child views exist,
 * and packs them into a HeaderBinding2 held in the binding field; it throws if any is absent.
 * onViewCreated relies on that field being set and hooks one view to the
 * action_l5U2E5S2Fragment_to_l5U2E6S2Fragment transition and another to navigateUp. A layout
 * change must keep every looked-up ID and type, or creating the screen fails.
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
import app.binding.HeaderBinding2;

import com.torvifen.castellaneado.cuatro.R;

/**
 * A scene fragment whose own logic is limited to building its binding and wiring two navigation
 * taps.
 */
public class L5U2E5S2Fragment extends BaseFragment {
    /**
     * Assigned only on the success path of onCreateView, so it stays null if inflation throws; it
     * is public for access from other code.
     */
    public HeaderBinding2 binding;

    /**
     * Finds the NavController through the given view and navigates along the forward action with
     * no argument bundle, so the target destination receives no arguments from here.
     */
    public static void navigateToNextScene(View view, View it) {
        NavigationHelper.findNavController(view).navigate(R.id.action_l5U2E5S2Fragment_to_l5U2E6S2Fragment,null);
    }

    /**
     * Either returns the root after building the binding, or throws NullPointerException with the
     * resource name of the first required view that is not in the inflated layout.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated without a parent and not attached here; the fragment manager attaches whatever
        // this method returns.
        View view = inflater.inflate(R.layout.fragment_l5_u2_s2_e5, null, false);
        // Each lookup below first stores its ID in this shared variable, which is what lets the
        // code after the nested checks report which lookup failed.
        int id = R.id.buttonNext;
        // A view of the wrong type under this ID fails the cast with ClassCastException before the
        // null check runs.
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
                                                                    // Runs only when all fifteen lookups returned
                                                                    // non-null; the root cast throws ClassCastException
                                                                    // if the layout's top element is not a
                                                                    // ConstraintLayout.
                                                                    binding = new HeaderBinding2((ConstraintLayout)view, buttonNext, clContent, constraintNext, constraintback, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart, title);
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
        // id holds the first required view that was not found
        String missingId = view.getResources().getResourceName(id);
        // Example: if only guideline_horizontal_top_88 is missing, every earlier check passes, id
        // ends as R.id.guideline_horizontal_top_88, and that full resource name is appended to the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Depends on binding set by onCreateView; the root view passed in is captured by both lambdas
     * for later NavController lookups.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Tapping titleText goes forward to the next scene through the static helper.
        binding.titleText.setOnClickListener(it ->
                navigateToNextScene(view,it)
        );
        // Tapping sectionC returns to the previous destination on the back stack rather than
        // following a named action.
        binding.sectionC.setOnClickListener(it ->
                NavigationHelper.findNavController(view).navigateUp()
        );
    }




}
