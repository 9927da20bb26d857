/*
 * Shows a screen with no exercise logic. onCreateView checks that each required view of the layout
 * exists and keeps the binding, and onViewCreated wires the title button to the next exercise and
 * the back button to the previous screen.
 */
package com.torvifen.castellaneado.cuatro.unit4.fragments.scene2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.base.BaseFragment;
import app.binding.FooterBinding;
import com.torvifen.castellaneado.cuatro.R;

public class U4S2_E4Fragment extends BaseFragment {

    /**
     * Assigned in onCreateView; onViewCreated reads it to attach the listeners.
     */
    public FooterBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_u4_s2_e4, null, false);
        // Every view of the layout is required; the first missing one is reported by its ID.
        int id;
        // A failed lookup breaks out of this block and skips the return, leaving id set to the
        // view that was not found, which the exception below reports.
        missingId:
        {
            id = R.id.buttonNext;
            TextView buttonNext = view.findViewById(id);
            if (buttonNext == null) break missingId;
            id = R.id.cl_linear;
            ConstraintLayout clLinear = view.findViewById(id);
            if (clLinear == null) break missingId;
            id = R.id.constraint_back;
            ConstraintLayout constraintBack = view.findViewById(id);
            if (constraintBack == null) break missingId;
            id = R.id.constraint_next;
            ConstraintLayout constraintNext = view.findViewById(id);
            if (constraintNext == null) break missingId;
            id = R.id.guideline_horizontal_19;
            Guideline guidelineHorizontal19 = view.findViewById(id);
            if (guidelineHorizontal19 == null) break missingId;
            id = R.id.guideline_horizontal_29;
            Guideline guidelineHorizontal29 = view.findViewById(id);
            if (guidelineHorizontal29 == null) break missingId;
            id = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = view.findViewById(id);
            if (guidelineHorizontalBottom == null) break missingId;
            id = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = view.findViewById(id);
            if (guidelineHorizontalTop == null) break missingId;
            id = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = view.findViewById(id);
            if (guidelineVerticalEnd == null) break missingId;
            id = R.id.guideline_vertical_mid;
            Guideline guidelineVerticalMid = view.findViewById(id);
            if (guidelineVerticalMid == null) break missingId;
            id = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = view.findViewById(id);
            if (guidelineVerticalStart == null) break missingId;
            id = R.id.message;
            TextView message = view.findViewById(id);
            if (message == null) break missingId;
            id = R.id.title_conversation;
            TextView titleConversation = view.findViewById(id);
            if (titleConversation == null) break missingId;
            // Stores the binding and returns its root as the fragment's view; a root of any type
            // other than ConstraintLayout would fail this cast.
            return (binding = new FooterBinding((ConstraintLayout) view, buttonNext, clLinear,
                    constraintBack, constraintNext, guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom,
                    guidelineHorizontalTop, guidelineVerticalEnd, guidelineVerticalMid, guidelineVerticalStart,
                    message, titleConversation)).rootLayout;
        }
        // Reached only through a break from the block above.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Throws if the view is not inside a navigation host.
        NavController navController = Navigation.findNavController(view);

        binding.titleText.setOnClickListener(view1 -> navigateToNextScene(navController, view1));

        binding.backButton.setOnClickListener(view12 -> navController.navigateUp());
    }

    /**
     * Does not depend on fragment state and only fires the navigation action with no arguments, so
     * any caller holding a controller on this destination can use it.
     */
    public static void navigateToNextScene(NavController navController, View view1) {
        navController.navigate(R.id.action_u4S2_E4Fragment_to_u4S2_E5Fragment, null);
    }
}
