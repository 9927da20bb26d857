/*
 * Builds this exercise screen. It inflates the layout, checks that each expected child view is
 * present, and wraps those views in a SimpleCardBinding kept in the public binding field.
 * onViewCreated reads binding, so it depends on onCreateView having finished without throwing. It
 * wires two clicks: one view navigates up the back stack, and the footer's title text is styled,
 * labelled "Siguiente" and handed to Unit1E13NextClickListener together with this fragment. If any
 * view is missing, creation stops with a NullPointerException that names the missing resource.
 */
package com.torvifen.castellaneado.seis.unit1.scene2.fragments;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.binding.SimpleCardBinding;
import app.ui.listeners2.Unit1E13NextClickListener;
import com.torvifen.castellaneado.cuatro.R;

public class L6U1S2E13Fragment extends Fragment {

    /**
     * Assigned only after every lookup in onCreateView succeeds, so it stays null if creation
     * threw. Each new onCreateView call replaces it with a binding for the freshly inflated view.
     */
    public SimpleCardBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated with a null parent and attachToRoot false, so it is not added to
        // container here; the fragment framework attaches the returned view later. With no parent
        // supplied, the layout's root layout_ attributes are not resolved against container.
        View root = inflater.inflate(R.layout.fragment_l6_u1_s2_e13,null,false);
        // Views are looked up in order; the id of the first missing one is reported.
        int missingId;
        // Any failed lookup breaks out of this labeled block straight to the throw below it. The
        // only way past the block otherwise is the return, so the code after it runs only on
        // failure. missingId is set just before each findViewById; if constraintLayout8 is absent,
        // for example, the break leaves missingId equal to R.id.constraintLayout8.
        lookup:
        {
            missingId = R.id.buttonNext;
            TextView buttonNext = root.findViewById(R.id.buttonNext);
            if (buttonNext == null) {
                break lookup;
            }
            missingId = R.id.constraint_back;
            ConstraintLayout constraintBack = root.findViewById(R.id.constraint_back);
            if (constraintBack == null) {
                break lookup;
            }
            missingId = R.id.constraintLayout8;
            ConstraintLayout constraintLayout8 = root.findViewById(R.id.constraintLayout8);
            if (constraintLayout8 == null) {
                break lookup;
            }
            missingId = R.id.constraint_next;
            ConstraintLayout constraintNext = root.findViewById(R.id.constraint_next);
            if (constraintNext == null) {
                break lookup;
            }
            missingId = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = root.findViewById(R.id.guideline_box_horizontal_bottom);
            if (guidelineBoxHorizontalBottom == null) {
                break lookup;
            }
            missingId = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = root.findViewById(R.id.guideline_box_horizontal_top);
            if (guidelineBoxHorizontalTop == null) {
                break lookup;
            }
            missingId = R.id.guideline_box_vertical_50;
            Guideline guidelineBoxVertical50 = root.findViewById(R.id.guideline_box_vertical_50);
            if (guidelineBoxVertical50 == null) {
                break lookup;
            }
            missingId = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = root.findViewById(R.id.guideline_box_vertical_end);
            if (guidelineBoxVerticalEnd == null) {
                break lookup;
            }
            missingId = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = root.findViewById(R.id.guideline_box_vertical_start);
            if (guidelineBoxVerticalStart == null) {
                break lookup;
            }
            missingId = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = root.findViewById(R.id.guideline_horizontal_bottom);
            if (guidelineHorizontalBottom == null) {
                break lookup;
            }
            missingId = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = root.findViewById(R.id.guideline_horizontal_top);
            if (guidelineHorizontalTop == null) {
                break lookup;
            }
            missingId = R.id.guideline_horizontal_top_17;
            Guideline guidelineHorizontalTop17 = root.findViewById(R.id.guideline_horizontal_top_17);
            if (guidelineHorizontalTop17 == null) {
                break lookup;
            }
            missingId = R.id.guideline_horizontal_top_88;
            Guideline guidelineHorizontalTop88 = root.findViewById(R.id.guideline_horizontal_top_88);
            if (guidelineHorizontalTop88 == null) {
                break lookup;
            }
            missingId = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = root.findViewById(R.id.guideline_vertical_end);
            if (guidelineVerticalEnd == null) {
                break lookup;
            }
            missingId = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = root.findViewById(R.id.guideline_vertical_start);
            if (guidelineVerticalStart == null) {
                break lookup;
            }
            missingId = R.id.textView13;
            TextView textView13 = root.findViewById(R.id.textView13);
            if (textView13 == null) {
                break lookup;
            }
            missingId = R.id.txt_title;
            TextView txtTitle = root.findViewById(R.id.txt_title);
            if (txtTitle == null) {
                break lookup;
            }
            // The cast requires the layout's top element to be a ConstraintLayout, or it throws
            // ClassCastException. The arguments must match the constructor's parameter order,
            // because many share a type (Guideline, TextView), so swapping two of them would still
            // compile.
            binding = new SimpleCardBinding((ConstraintLayout) root,
                    buttonNext, constraintBack, constraintLayout8, constraintNext,
                    guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVertical50,
                    guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontalBottom,
                    guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88,
                    guidelineVerticalEnd, guidelineVerticalStart, textView13, txtTitle);
            return binding.rootLayout;
        }
        // getResourceName turns the numeric id into its package:type/name form for the message. It
        // throws Resources.NotFoundException if the id is unknown to these resources.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The controller is found once, from the view just created, and captured by the lambda
        // below for later clicks.
        NavController navController = NavigationHelper.findNavController(view);

        // A click here pops the current destination off the navigation back stack.
        binding.contentLayout.setOnClickListener(clicked -> navController.navigateUp());

        //footer layout setup
        binding.footerLayout.setVisibility(View.VISIBLE);
        // The colour, text colour and drawable are all read through the host activity, which is
        // attached while onViewCreated runs.
        binding.footerLayout.setBackgroundColor(ContextCompat.getColor(this.getActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.titleText.setTextColor(this.getActivity().getColor(R.color.colorWhite));
        binding.titleText.setVisibility(View.VISIBLE);
        binding.titleText.setBackground(this.getActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.titleText.setText("Siguiente");
        // The click handling is left to Unit1E13NextClickListener, which is given this fragment
        // instance.
        binding.titleText.setOnClickListener(new Unit1E13NextClickListener(this));
    }
}
