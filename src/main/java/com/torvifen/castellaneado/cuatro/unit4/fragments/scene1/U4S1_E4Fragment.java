/*
 * Inflates the fourth exercise screen of this scene, checks that every view it needs is in the
 * layout, and wires two click handlers that go forward to the fifth exercise or up the navigation
 * graph. onCreateView looks up each view in a fixed order. It either wraps all of them in a
 * HeaderBinding stored in the public binding field or throws, naming the first absent view.
 * onViewCreated then reads that field, so it depends on onCreateView having returned normally. The
 * binding field is the only state the two methods share.
 */
package com.torvifen.castellaneado.cuatro.unit4.fragments.scene1;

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
import app.binding.HeaderBinding;

public class U4S1_E4Fragment extends BaseFragment {

    /**
     * Assigned only by onCreateView once every lookup has succeeded; it is not assigned when a
     * lookup fails, and onViewCreated dereferences it without a null check.
     */
    public HeaderBinding binding;

    /**
     * Moves to the fifth exercise through the action id from the navigation graph, passing null so
     * no arguments Bundle is sent along; it is static so the click lambda needs only the captured
     * controller.
     */
    public static void navigateToE5(NavController navController, View view) {
        navController.navigate(R.id.action_u4S1_E4Fragment_to_u4S1_E5Fragment, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, so nothing is added to container
        // here; the fragment framework attaches the returned root. The cast of view to
        // ConstraintLayout when the binding is built requires the layout's root element to be a
        // ConstraintLayout.
        View view = inflater.inflate(R.layout.fragment_u4_s1_e4, null, false);
        // Tracks the view being looked up so a missing one can be reported
        int missingId = R.id.buttonNext;
        // Each lookup sits inside the previous null check, so the first absent view stops the
        // chain. missingId is updated just before each lookup, so if img_maiz returns null,
        // missingId already holds R.id.img_maiz and the exception names that id.
        TextView buttonNext = (TextView) view.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            missingId = R.id.cl_linear;
            ConstraintLayout clLinear = (ConstraintLayout) view.findViewById(R.id.cl_linear);
            if (clLinear != null) {
                missingId = R.id.constraint_back;
                ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(R.id.constraint_back);
                if (constraintBack != null) {
                    missingId = R.id.constraint_next;
                    ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(R.id.constraint_next);
                    if (constraintNext != null) {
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
                                            missingId = R.id.guideline_vertical_mid;
                                            Guideline guidelineVerticalMid = (Guideline) view.findViewById(R.id.guideline_vertical_mid);
                                            if (guidelineVerticalMid != null) {
                                                missingId = R.id.guideline_vertical_start;
                                                Guideline guidelineVerticalStart = (Guideline) view.findViewById(R.id.guideline_vertical_start);
                                                if (guidelineVerticalStart != null) {
                                                    missingId = R.id.img_maiz;
                                                    ImageView imgMaiz = (ImageView) view.findViewById(R.id.img_maiz);
                                                    if (imgMaiz != null) {
                                                        missingId = R.id.img_nino;
                                                        ImageView imgNino = (ImageView) view.findViewById(R.id.img_nino);
                                                        if (imgNino != null) {
                                                            missingId = R.id.message;
                                                            TextView message = (TextView) view.findViewById(R.id.message);
                                                            if (message != null) {
                                                                missingId = R.id.title_conversation;
                                                                TextView titleConversation = (TextView) view.findViewById(R.id.title_conversation);
                                                                if (titleConversation != null) {
                                                                    // binding is assigned before the root is returned.
                                                                    // onViewCreated reads binding, so it must run after this method
                                                                    // has returned successfully.
                                                                    return (binding = new HeaderBinding((ConstraintLayout) view, buttonNext,
                                                                            clLinear, constraintBack, constraintNext, guidelineHorizontal19,
                                                                            guidelineHorizontal29, guidelineHorizontalBottom, guidelineHorizontalTop,
                                                                            guidelineVerticalEnd, guidelineVerticalMid, guidelineVerticalStart, imgMaiz,
                                                                            imgNino, message, titleConversation)).root;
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
        // This is reached only when a lookup returned null. The name has the form
        // package:type/entry, e.g. com.torvifen.castellaneado.cuatro:id/img_nino.
        String resourceName = view.getResources().getResourceName(missingId);
        // An unchecked exception is thrown instead of returning null, so this screen fails at once
        // rather than handing a partly bound view to onViewCreated.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The controller is looked up once from the root and captured by both lambdas, so every
        // click reuses the same instance.
        NavController navController = NavigationHelper.findNavController(view);
        // Clicking binding.title goes forward to the fifth exercise through navigateToE5.
        binding.title.setOnClickListener(v -> navigateToE5(navController, v));
        // Clicking binding.panel navigates up in the graph, leaving this exercise.
        binding.panel.setOnClickListener(v -> navController.navigateUp());
    }
}
