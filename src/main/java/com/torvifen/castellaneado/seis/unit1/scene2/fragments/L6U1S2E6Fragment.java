/*
 * Shows a summary screen whose next button is ready from the start. onCreateView inflates the
 * layout, looks up every required child in a fixed order and packs them into a SummaryBinding kept
 * in a public field. onViewCreated then reads that binding: the back panel navigates up, and the
 * next panel and button are styled and wired to a Unit1E6NextClickListener built with this
 * fragment. The binding must exist before onViewCreated runs, and the fragment lifecycle ensures
 * this by calling onCreateView first.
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

import app.binding.SummaryBinding;
import app.ui.listeners2.Unit1E6NextClickListener;

import com.torvifen.castellaneado.cuatro.R;

public class L6U1S2E6Fragment extends Fragment {

    /**
     * Assigned in onCreateView only after every required view is found, and read by onViewCreated.
     * It is not assigned when the lookup chain throws.
     */
    public SummaryBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and without attaching, so the returned tree stands alone and the
        // fragment framework adds it to the container itself.
        View view = inflater.inflate(R.layout.fragment_l6_u1_s2_e6, null, false);
        // Holds the id being looked up so that a missing view can be reported by name.
        int missingId = R.id.buttonNext;
        // Each lookup runs only if every earlier one succeeded, and missingId is updated just
        // before it, so on failure missingId names the first absent view. For example, if
        // constraintLayout7 is absent, buttonNext and constraintBack are found and missingId
        // becomes R.id.constraintLayout7. Its check then fails, every enclosing if falls through,
        // and the code after the chain reports that id.
        TextView buttonNext = (TextView) view.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            missingId = R.id.constraint_back;
            ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(R.id.constraint_back);
            if (constraintBack != null) {
                missingId = R.id.constraintLayout7;
                ConstraintLayout constraintLayout7 = (ConstraintLayout) view.findViewById(R.id.constraintLayout7);
                if (constraintLayout7 != null) {
                    missingId = R.id.constraint_next;
                    ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(R.id.constraint_next);
                    if (constraintNext != null) {
                        missingId = R.id.guideline_box_horizontal_bottom;
                        Guideline guidelineBoxHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_box_horizontal_bottom);
                        if (guidelineBoxHorizontalBottom != null) {
                            missingId = R.id.guideline_box_horizontal_top;
                            Guideline guidelineBoxHorizontalTop = (Guideline) view.findViewById(R.id.guideline_box_horizontal_top);
                            if (guidelineBoxHorizontalTop != null) {
                                missingId = R.id.guideline_box_vertical_end;
                                Guideline guidelineBoxVerticalEnd = (Guideline) view.findViewById(R.id.guideline_box_vertical_end);
                                if (guidelineBoxVerticalEnd != null) {
                                    missingId = R.id.guideline_box_vertical_start;
                                    Guideline guidelineBoxVerticalStart = (Guideline) view.findViewById(R.id.guideline_box_vertical_start);
                                    if (guidelineBoxVerticalStart != null) {
                                        missingId = R.id.guideline_horizontal_bottom;
                                        Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_horizontal_bottom);
                                        if (guidelineHorizontalBottom != null) {
                                            missingId = R.id.guideline_horizontal_top;
                                            Guideline guidelineHorizontalTop = (Guideline) view.findViewById(R.id.guideline_horizontal_top);
                                            if (guidelineHorizontalTop != null) {
                                                missingId = R.id.guideline_horizontal_top_17;
                                                Guideline guidelineHorizontalTop17 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_17);
                                                if (guidelineHorizontalTop17 != null) {
                                                    missingId = R.id.guideline_horizontal_top_88;
                                                    Guideline guidelineHorizontalTop88 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_88);
                                                    if (guidelineHorizontalTop88 != null) {
                                                        missingId = R.id.guideline_vertical_end;
                                                        Guideline guidelineVerticalEnd = (Guideline) view.findViewById(R.id.guideline_vertical_end);
                                                        if (guidelineVerticalEnd != null) {
                                                            missingId = R.id.guideline_vertical_start;
                                                            Guideline guidelineVerticalStart = (Guideline) view.findViewById(R.id.guideline_vertical_start);
                                                            if (guidelineVerticalStart != null) {
                                                                missingId = R.id.txt_title;
                                                                TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
                                                                if (txtTitle != null) {
                                                                    // Reached only when all fifteen lookups succeed. The
                                                                    // inflated root is cast to ConstraintLayout, so the
                                                                    // layout's root element must be one. The binding is
                                                                    // stored before its rootView is returned so that
                                                                    // onViewCreated can use it.
                                                                    return (binding = new SummaryBinding((ConstraintLayout) view, buttonNext,
                                                                            constraintBack, constraintLayout7, constraintNext,
                                                                            guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop,
                                                                            guidelineBoxVerticalEnd, guidelineBoxVerticalStart,
                                                                            guidelineHorizontalBottom, guidelineHorizontalTop,
                                                                            guidelineHorizontalTop17, guidelineHorizontalTop88,
                                                                            guidelineVerticalEnd, guidelineVerticalStart, txtTitle)).rootView;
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
        // Only reached when some lookup returned null. getResourceName turns the numeric id into
        // its package:type/entry name, so the message shows a resource name rather than a number.
        String resourceName = view.getResources().getResourceName(missingId);
        // Thrown instead of returning a view, so a layout without the required views fails at
        // creation rather than later in onViewCreated.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Resolved once from the created view and captured by the back-click lambda below.
        NavController navController = NavigationHelper.findNavController(view);
        binding.constraintBack.setOnClickListener(v -> navController.navigateUp());
        // The next panel and button are made visible and styled here unconditionally, so this
        // screen needs no answer before moving on. Text and colours set in code override whatever
        // the layout declares for them.
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        // The listener receives this fragment itself, so its click handling can reach the fragment
        // and its public binding.
        binding.buttonNext.setOnClickListener(new Unit1E6NextClickListener(this));
    }
}
