/*
 * Builds an exercise screen that needs no input from the learner. onCreateView inflates the
 * layout, confirms every required view exists and wraps them in a FourPanelBinding kept in the
 * public binding field. onViewCreated, which the lifecycle runs afterwards, wires the back action
 * and then at once makes the body area visible and styles buttonNext as the forward control. The
 * NavController found there is captured by the click lambdas, and navigateToNext performs the
 * forward navigation for whichever controller it receives.
 */
package com.torvifen.castellaneado.cinco.unit1.fragments.scene1;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import app.listener.L5U1E7NextListener;
import app.binding.FourPanelBinding;
import app.base.BaseFragment;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Scene1 -> Exercise 7
 * The next button is shown as soon as the view is created.
 */
public class L5U1E7Fragment extends BaseFragment {
        /**
         * Set in onCreateView once every lookup succeeds and read throughout onViewCreated.
         */
        public FourPanelBinding binding;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                // Inflated without a parent, so the container is not used and the root returned
                // below becomes the fragment's view.
                View view = inflater.inflate(R.layout.fragment_l5_u1_s1_e7, null, false);
                // Keeps the last ID tried, so the exception can name the exact view that was not
                // found.
                int id;
                // Every view of the layout is required; a missing one ends in the exception below
                missingView:
                {
                        id = R.id.buttonNext;
                        TextView buttonNext = (TextView) view.findViewById(id);
                        // A null lookup breaks out of the labelled block, skipping later lookups
                        // and the return. For example, if buttonPlay is absent, id is still
                        // R.id.buttonPlay when the exception is built.
                        if (buttonNext == null) break missingView;
                        id = R.id.buttonPlay;
                        ConstraintLayout buttonPlay = (ConstraintLayout) view.findViewById(id);
                        if (buttonPlay == null) break missingView;
                        id = R.id.cl_linear;
                        ConstraintLayout clLinear = (ConstraintLayout) view.findViewById(id);
                        if (clLinear == null) break missingView;
                        id = R.id.constraint_back;
                        ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(id);
                        if (constraintBack == null) break missingView;
                        id = R.id.constraint_next;
                        ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(id);
                        if (constraintNext == null) break missingView;
                        id = R.id.guideline_horizontal_19;
                        Guideline guidelineHorizontal19 = (Guideline) view.findViewById(id);
                        if (guidelineHorizontal19 == null) break missingView;
                        id = R.id.guideline_horizontal_29;
                        Guideline guidelineHorizontal29 = (Guideline) view.findViewById(id);
                        if (guidelineHorizontal29 == null) break missingView;
                        id = R.id.guideline_horizontal_bottom;
                        Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(id);
                        if (guidelineHorizontalBottom == null) break missingView;
                        id = R.id.guideline_horizontal_top;
                        Guideline guidelineHorizontalTop = (Guideline) view.findViewById(id);
                        if (guidelineHorizontalTop == null) break missingView;
                        id = R.id.guideline_horizontal_top_88;
                        Guideline guidelineHorizontalTop88 = (Guideline) view.findViewById(id);
                        if (guidelineHorizontalTop88 == null) break missingView;
                        id = R.id.guideline_vertical_end;
                        Guideline guidelineVerticalEnd = (Guideline) view.findViewById(id);
                        if (guidelineVerticalEnd == null) break missingView;
                        id = R.id.guideline_vertical_start;
                        Guideline guidelineVerticalStart = (Guideline) view.findViewById(id);
                        if (guidelineVerticalStart == null) break missingView;
                        id = R.id.image_speaker;
                        ImageView imageSpeaker = (ImageView) view.findViewById(id);
                        if (imageSpeaker == null) break missingView;
                        id = R.id.subitle_conversation;
                        TextView subtitleConversation = (TextView) view.findViewById(id);
                        if (subtitleConversation == null) break missingView;
                        id = R.id.title_conversation;
                        TextView titleConversation = (TextView) view.findViewById(id);
                        if (titleConversation == null) break missingView;

                        // Casts the root to ConstraintLayout, so the layout's top element must be
                        // one. Arguments go by position, so same-typed neighbours such as the
                        // guidelines or the layouts would compile even if swapped.
                        binding = new FourPanelBinding((ConstraintLayout) view, buttonNext,
                                buttonPlay, clLinear, constraintBack, constraintNext,
                                guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom,
                                guidelineHorizontalTop, guidelineHorizontalTop88, guidelineVerticalEnd,
                                guidelineVerticalStart, imageSpeaker, subtitleConversation, titleConversation);
                        // The only exit that avoids the exception; the code after the block runs
                        // only through a break.
                        return binding.rootLayout;
                }
                // Turns the numeric ID into its package:type/entry resource name so the error
                // message is readable.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
                // Resolved from this fragment's view and captured by both click lambdas.
                NavController navController = NavigationHelper.findNavController(view);

                binding.buttonNext.setOnClickListener(v -> {
                                navigateToNext(navController, v);
                });

                binding.headerLayout.setOnClickListener(v -> {
                        // Returns to the previous destination on the navigation back stack.
                        navController.navigateUp();
                });

                // Nothing gates this styling, so the body area and forward control appear as soon
                // as the view is created.
                binding.bodyLayout.setVisibility(View.VISIBLE);
                binding.bodyLayout.setBackgroundColor(
                        ContextCompat.getColor(getContext(), R.color.colorVeryWellAndQualifyBackground)
                );
                // White text on the correct-answer background, the same look the other exercise
                // screens give their next control.
                binding.buttonNext.setTextColor(getContext().getColor(R.color.colorWhite));
                binding.buttonNext.setVisibility(View.VISIBLE);
                binding.buttonNext.setBackground(getContext().getDrawable(R.drawable.background_very_well_asnwer));
                binding.buttonNext.setText("Siguiente");
                binding.buttonNext.setOnClickListener(new L5U1E7NextListener(this));

        }

        /**
         * Navigates along the given action ID with a null argument Bundle; being static, it acts
         * only through the controller passed in.
         */
        public static void navigateToNext(NavController navController, View view) {
                navController.navigate(R.id.action_l5U1E7Fragment_to_l5U1E8Fragment, null);
        }
}
