/*
 * Shows one reading screen of a lesson and sends taps either forward to the next exercise or back
 * one step. onCreateView inflates the layout and looks up each required view in turn, throwing a
 * NullPointerException that names the first one it cannot find. Only when every lookup succeeds
 * does it build the binding and keep it in the public binding field. onViewCreated reads that
 * field to set the text to read and attach two click handlers, so it must run after a successful
 * onCreateView. navigateToE4 holds the forward navigation that one of those handlers calls.
 */
package com.torvifen.castellaneado.cuatro.unit2.fragments.scene1;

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

import app.base.BaseFragment;
import app.binding.ImageCardBinding4;

import com.torvifen.castellaneado.cuatro.R;

public class U2S1E3Fragment extends BaseFragment {

    /**
     * Stays null until onCreateView finds every view. onViewCreated dereferences it without a
     * check, so it relies on onCreateView having returned normally.
     */
    public ImageCardBinding4 binding;

    /**
     * Follows the action from this screen to exercise E4 on the given controller. The null second
     * argument means the destination receives no arguments Bundle.
     */
    public static void navigateToE4(NavController navController, View view) {
        navController.navigate(R.id.action_u2S1E3Fragment_to_u2S1E4Fragment, null);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent and attachToRoot false. The fragment framework adds the returned
        // view to the container itself, so attaching it here as well would add it twice.
        View rootView = inflater.inflate(R.layout.fragment_u2_s1_e3, null, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.buttonNext;
        // Each lookup is guarded, and id is set just before the lookup it belongs to. When the
        // chain falls through, id therefore holds the first view that was missing. For example, if
        // buttonNext is found but buttonPlay is not, id is R.id.buttonPlay and the exception names
        // that entry.
        TextView buttonNext = (TextView) rootView.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            id = R.id.buttonPlay;
            ConstraintLayout buttonPlay = (ConstraintLayout) rootView.findViewById(R.id.buttonPlay);
            if (buttonPlay != null) {
                id = R.id.cl_content;
                ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(R.id.cl_content);
                if (clContent != null) {
                    id = R.id.constraint_next;
                    ConstraintLayout constraintNext = (ConstraintLayout) rootView.findViewById(R.id.constraint_next);
                    if (constraintNext != null) {
                        id = R.id.constraintback;
                        ConstraintLayout constraintback = (ConstraintLayout) rootView.findViewById(R.id.constraintback);
                        if (constraintback != null) {
                            id = R.id.guideline_box_horizontal_bottom;
                            Guideline guidelineBoxHorizontalBottom = (Guideline) rootView.findViewById(R.id.guideline_box_horizontal_bottom);
                            if (guidelineBoxHorizontalBottom != null) {
                                id = R.id.guideline_box_horizontal_top;
                                Guideline guidelineBoxHorizontalTop = (Guideline) rootView.findViewById(R.id.guideline_box_horizontal_top);
                                if (guidelineBoxHorizontalTop != null) {
                                    id = R.id.guideline_box_vertical_end;
                                    Guideline guidelineBoxVerticalEnd = (Guideline) rootView.findViewById(R.id.guideline_box_vertical_end);
                                    if (guidelineBoxVerticalEnd != null) {
                                        id = R.id.guideline_box_vertical_start;
                                        Guideline guidelineBoxVerticalStart = (Guideline) rootView.findViewById(R.id.guideline_box_vertical_start);
                                        if (guidelineBoxVerticalStart != null) {
                                            id = R.id.guideline_horizontal_bottom;
                                            Guideline guidelineHorizontalBottom = (Guideline) rootView.findViewById(R.id.guideline_horizontal_bottom);
                                            if (guidelineHorizontalBottom != null) {
                                                id = R.id.guideline_horizontal_top;
                                                Guideline guidelineHorizontalTop = (Guideline) rootView.findViewById(R.id.guideline_horizontal_top);
                                                if (guidelineHorizontalTop != null) {
                                                    id = R.id.guideline_horizontal_top_17;
                                                    Guideline guidelineHorizontalTop17 = (Guideline) rootView.findViewById(R.id.guideline_horizontal_top_17);
                                                    if (guidelineHorizontalTop17 != null) {
                                                        id = R.id.guideline_horizontal_top_88;
                                                        Guideline guidelineHorizontalTop88 = (Guideline) rootView.findViewById(R.id.guideline_horizontal_top_88);
                                                        if (guidelineHorizontalTop88 != null) {
                                                            id = R.id.guideline_vertical_end;
                                                            Guideline guidelineVerticalEnd = (Guideline) rootView.findViewById(R.id.guideline_vertical_end);
                                                            if (guidelineVerticalEnd != null) {
                                                                id = R.id.guideline_vertical_start;
                                                                Guideline guidelineVerticalStart = (Guideline) rootView.findViewById(R.id.guideline_vertical_start);
                                                                if (guidelineVerticalStart != null) {
                                                                    id = R.id.image_speaker;
                                                                    ImageView imageSpeaker = (ImageView) rootView.findViewById(R.id.image_speaker);
                                                                    if (imageSpeaker != null) {
                                                                        id = R.id.title;
                                                                        TextView title = (TextView) rootView.findViewById(R.id.title);
                                                                        if (title != null) {
                                                                            id = R.id.txt_lecture;
                                                                            TextView txtLecture = (TextView) rootView.findViewById(R.id.txt_lecture);
                                                                            if (txtLecture != null) {
                                                                                // Reached only when all seventeen lookups returned
                                                                                // views. The root is cast to ConstraintLayout, so
                                                                                // the layout's root element must be one, or this
                                                                                // line throws a ClassCastException.
                                                                                binding = new ImageCardBinding4((ConstraintLayout) rootView, buttonNext, buttonPlay, clContent, constraintNext, constraintback, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart, imageSpeaker, title, txtLecture);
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
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the id into its
        // package:type/entry name, so the message names the resource rather than a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looked up once from the created view and captured by both click lambdas below.
        NavController navController = NavigationHelper.findNavController(view);

        // Puts the reading passage string resource into binding.captionText through the helper.
        NavigationHelper.setTextResource(binding.captionText, R.string.n4_u2_s1_text_to_read);

        // A tap on titleText moves forward to E4 using the captured controller.
        binding.titleText.setOnClickListener(view1 -> navigateToE4(navController, view1));

        // A tap on contentLayout pops one destination off the back stack instead of going forward.
        binding.contentLayout.setOnClickListener(view1 -> navController.navigateUp());
    }
}
