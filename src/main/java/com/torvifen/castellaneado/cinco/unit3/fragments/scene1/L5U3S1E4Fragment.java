/*
 * Inflates the fragment_l5_u3_s1_e4 layout into a screen and wires two taps on it to navigation.
 * onCreateView looks up fourteen child views by id in a fixed order and packs them with the root
 * into an ImagePreviewBinding kept in a field. If any lookup fails, it throws instead of returning
 * a view. onViewCreated must run after that field is set. It gets the NavController for the view,
 * sends one binding view forward through openNextScene and makes another go back with navigateUp.
 */
package com.torvifen.castellaneado.cinco.unit3.fragments.scene1;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;

import app.base.BaseFragment;
import app.binding.ImagePreviewBinding;

/**
 * Its only state is the binding, which is rebuilt each time onCreateView runs, so a recreated view
 * replaces the earlier binding.
 */
public class L5U3S1E4Fragment extends BaseFragment {

    /**
     * Stays null until onCreateView returns normally; onViewCreated reads it without a check, so
     * it depends on that earlier call having built it.
     */
    public ImagePreviewBinding binding;

    /**
     * Navigates along the action from this fragment to L5U3S1E6Fragment with no arguments; being
     * static, it needs only a controller and no fragment instance.
     */
    public static void openNextScene(NavController navController, View view) {
        navController.navigate(R.id.action_l5U3S1E4Fragment_to_l5U3S1E6Fragment, null);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the fragment framework attaches the
     * returned root itself, and fails at once when the layout lacks a view the binding needs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_l5_u3_s1_e4, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.buttonNext;
        // Each lookup is nested inside the check of the one before, and missingId is set to the
        // next id just before its lookup. When a lookup returns null, control drops out of every
        // enclosing if with missingId naming that view. For example, if buttonNext is found but
        // buttonPlay is not, missingId is R.id.buttonPlay when the throw below runs.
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
                                                    missingId = R.id.img;
                                                    AppCompatImageView img = (AppCompatImageView) view.findViewById(R.id.img);
                                                    if (img != null) {
                                                        missingId = R.id.subitle_conversation;
                                                        TextView subtitleConversation = (TextView) view.findViewById(R.id.subitle_conversation);
                                                        if (subtitleConversation != null) {
                                                            missingId = R.id.title_conversation;
                                                            TextView titleConversation = (TextView) view.findViewById(R.id.title_conversation);
                                                            if (titleConversation != null) {
                                                                // Reached only when all fourteen lookups found a
                                                                // view; the root is cast to ConstraintLayout, so a
                                                                // layout with another root type fails here with
                                                                // ClassCastException rather than with the message
                                                                // below.
                                                                binding = new ImagePreviewBinding((ConstraintLayout) view, buttonNext,
                                                                        buttonPlay, clLinear, constraintBack, guidelineHorizontal19,
                                                                        guidelineHorizontal29, guidelineHorizontalBottom,
                                                                        guidelineHorizontalTop, guidelineVerticalEnd,
                                                                        guidelineVerticalStart, imageSpeaker, img,
                                                                        subtitleConversation, titleConversation);
                                                                // Returns the inflated root held by the binding,
                                                                // which the framework then passes to onViewCreated.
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
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // exception message shows which view is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The controller is looked up once here and captured by both click listeners, so every tap
        // navigates with the same controller.
        NavController navController = NavigationHelper.findNavController(view);


        // A tap on this view goes forward through openNextScene, while a tap on contentLayout
        // below goes back with navigateUp.
        binding.imageView.setOnClickListener(v -> openNextScene(navController, v));

        //salir
        binding.contentLayout.setOnClickListener(v -> navController.navigateUp());
    }
}
