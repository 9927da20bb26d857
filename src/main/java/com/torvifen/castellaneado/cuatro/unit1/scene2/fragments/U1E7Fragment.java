/*
 * Inflates the fragment_u1_e7 layout, looks up twelve required child views one at a time, and
 * wraps the root and those views in a RootOnlyBinding2 kept in the public binding field. Each
 * lookup runs only if the one before it found its view, so the first missing ID ends the chain and
 * is reported in a NullPointerException. The fragment adds no listeners or data of its own.
 */
package com.torvifen.castellaneado.cuatro.unit1.scene2.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.base.BaseFragment;
import app.binding.RootOnlyBinding2;

import com.torvifen.castellaneado.cuatro.R;

public class U1E7Fragment extends BaseFragment {

    /**
     * Set only when every lookup in onCreateView succeeds, and stays null if that method throws,
     * so code that reads it must run after view creation.
     */
    public RootOnlyBinding2 binding;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated without a parent, so container is unused and the root's layout
        // parameters are not resolved against it. The root must be a ConstraintLayout, because the
        // binding constructor receives it through a cast that throws ClassCastException for any
        // other type.
        View view = inflater.inflate(R.layout.fragment_u1_e7, null, false);
        // id always names the view being looked up at that moment; each step reassigns it before
        // its findViewById, so when a lookup returns null the nesting unwinds with id still naming
        // the missing view.
        int id = R.id.buttonNext;
        TextView buttonNext = view.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            id = R.id.cl_linear;
            ConstraintLayout clLinear = view.findViewById(R.id.cl_linear);
            if (clLinear != null) {
                id = R.id.constraint_back;
                ConstraintLayout constraintBack = view.findViewById(R.id.constraint_back);
                if (constraintBack != null) {
                    id = R.id.constraint_next;
                    ConstraintLayout constraintNext = view.findViewById(R.id.constraint_next);
                    if (constraintNext != null) {
                        id = R.id.guideline_horizontal_19;
                        Guideline guidelineHorizontal19 = view.findViewById(R.id.guideline_horizontal_19);
                        if (guidelineHorizontal19 != null) {
                            id = R.id.guideline_horizontal_29;
                            Guideline guidelineHorizontal29 = view.findViewById(R.id.guideline_horizontal_29);
                            if (guidelineHorizontal29 != null) {
                                id = R.id.guideline_horizontal_bottom;
                                Guideline guidelineHorizontalBottom = view.findViewById(R.id.guideline_horizontal_bottom);
                                if (guidelineHorizontalBottom != null) {
                                    id = R.id.guideline_horizontal_top;
                                    Guideline guidelineHorizontalTop = view.findViewById(R.id.guideline_horizontal_top);
                                    if (guidelineHorizontalTop != null) {
                                        id = R.id.guideline_horizontal_top_88;
                                        Guideline guidelineHorizontalTop88 = view.findViewById(R.id.guideline_horizontal_top_88);
                                        if (guidelineHorizontalTop88 != null) {
                                            id = R.id.guideline_vertical_end;
                                            Guideline guidelineVerticalEnd = view.findViewById(R.id.guideline_vertical_end);
                                            if (guidelineVerticalEnd != null) {
                                                id = R.id.guideline_vertical_start;
                                                Guideline guidelineVerticalStart = view.findViewById(R.id.guideline_vertical_start);
                                                if (guidelineVerticalStart != null) {
                                                    id = R.id.title_conversation;
                                                    TextView titleConversation = view.findViewById(R.id.title_conversation);
                                                    if (titleConversation != null) {
                                                        // Reached only when all twelve lookups are non-null;
                                                        // the assignment both stores the binding in the
                                                        // field and returns its root as the fragment's view.
                                                        return (binding = new app.binding.RootOnlyBinding2((ConstraintLayout) view,
                                                        buttonNext, clLinear, constraintBack,
                                                        constraintNext, guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom,
                                                        guidelineHorizontalTop, guidelineHorizontalTop88, guidelineVerticalEnd,
                                                        guidelineVerticalStart, titleConversation)).getRoot();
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
        // Worked example: if guideline_horizontal_29 is absent, the chain stops with id set to
        // R.id.guideline_horizontal_29, and getResourceName gives the
        // package:id/guideline_horizontal_29 form that ends the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
