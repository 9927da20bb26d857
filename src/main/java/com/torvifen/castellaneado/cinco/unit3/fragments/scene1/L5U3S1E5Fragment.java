/*
 * Inflates the fragment_l5_u3_s1_e5 layout into a screen whose only navigating tap goes back.
 * onCreateView looks up twelve child views by id in a fixed order and packs them with the root
 * into a GalleryItemBinding held in a field. It throws with the name of the first absent view if a
 * lookup fails. onViewCreated runs afterwards, uses that field to attach click listeners and pops
 * back with the NavController found for the view.
 */
package com.torvifen.castellaneado.cinco.unit3.fragments.scene1;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;

import app.base.BaseFragment;
import app.binding.GalleryItemBinding;

/**
 * Keeps no state except the binding, which every successful onCreateView call replaces.
 */
public class L5U3S1E5Fragment extends BaseFragment {

    /**
     * Null until onCreateView finishes without throwing; onViewCreated reads it directly.
     */
    public GalleryItemBinding binding;

    /**
     * Inflates with no parent, leaving attachment of the returned root to the fragment framework,
     * and checks every view the binding needs before building it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_l5_u3_s1_e5, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.buttonNext;
        // missingId always holds the id about to be looked up, so the first lookup that returns
        // null leaves the nested ifs with that id. For instance, if every view up to imageSpeaker
        // exists but subitle_conversation does not, the throw below reports
        // R.id.subitle_conversation.
        ImageView buttonNext = (ImageView) view.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            missingId = R.id.buttonPlay;
            ConstraintLayout buttonPlay = (ConstraintLayout) view.findViewById(R.id.buttonPlay);
            if (buttonPlay != null) {
                missingId = R.id.cl_linear;
                ConstraintLayout clLinear = (ConstraintLayout) view.findViewById(R.id.cl_linear);
                if (clLinear != null) {
                    missingId = R.id.constraint_back;
                    ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(R.id.constraint_back);
                    if (constraintBack != null) {
                        missingId = R.id.guideline_horizontal_19;
                        Guideline guidelineHorizontal19 = (Guideline) view.findViewById(R.id.guideline_horizontal_19);
                        if (guidelineHorizontal19 != null) {
                            missingId = R.id.guideline_horizontal_29;
                            Guideline guidelineHorizontal29 = (Guideline) view.findViewById(R.id.guideline_horizontal_29);
                            if (guidelineHorizontal29 != null) {
                                missingId = R.id.guideline_horizontal_bottom;
                                Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_horizontal_bottom);
                                if (guidelineHorizontalBottom != null) {
                                    missingId = R.id.guideline_horizontal_top;
                                    Guideline guidelineHorizontalTop = (Guideline) view.findViewById(R.id.guideline_horizontal_top);
                                    if (guidelineHorizontalTop != null) {
                                        missingId = R.id.guideline_vertical_end;
                                        Guideline guidelineVerticalEnd = (Guideline) view.findViewById(R.id.guideline_vertical_end);
                                        if (guidelineVerticalEnd != null) {
                                            missingId = R.id.guideline_vertical_start;
                                            Guideline guidelineVerticalStart = (Guideline) view.findViewById(R.id.guideline_vertical_start);
                                            if (guidelineVerticalStart != null) {
                                                missingId = R.id.image_speaker;
                                                ImageView imageSpeaker = (ImageView) view.findViewById(R.id.image_speaker);
                                                if (imageSpeaker != null) {
                                                    missingId = R.id.subitle_conversation;
                                                    TextView subtitleConversation = (TextView) view.findViewById(R.id.subitle_conversation);
                                                    if (subtitleConversation != null) {
                                                        // Reached only after all twelve lookups succeed;
                                                        // casting the root to ConstraintLayout means a
                                                        // layout with a different root type raises
                                                        // ClassCastException here.
                                                        binding = new GalleryItemBinding((ConstraintLayout) view, buttonNext,
                                                                buttonPlay, clLinear, constraintBack, guidelineHorizontal19,
                                                                guidelineHorizontal29, guidelineHorizontalBottom,
                                                                guidelineHorizontalTop, guidelineVerticalEnd,
                                                                guidelineVerticalStart, imageSpeaker, subtitleConversation);
                                                        // The root held by the binding is the inflated view,
                                                        // which the framework later hands to onViewCreated.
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
        // Converts the numeric id to its package:type/entry resource name for the exception
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Found once and captured by the contentLayout listener below, which navigates up when
        // tapped.
        NavController navController = NavigationHelper.findNavController(view);


        // The listener body is empty, so a tap on this view starts no navigation; only
        // contentLayout leads anywhere, back through navigateUp.
        binding.imageView.setOnClickListener(v -> {

        });

        //salir
        binding.contentLayout.setOnClickListener(v -> navController.navigateUp());

    }


}
