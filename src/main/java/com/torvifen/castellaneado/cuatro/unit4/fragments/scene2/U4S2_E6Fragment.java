/*
 * Inflates a fixed layout, checks that twenty-one child views exist, wraps them with the root in a
 * TextListBinding, and wires two taps: one moves forward by a navigation action, the other goes
 * back up the navigation stack. onCreateView builds the binding and stores it in the public field,
 * and onViewCreated reads that field. The field is therefore only usable after the framework has
 * called onCreateView, which it does before onViewCreated. If any view is missing, no binding is
 * built and creation fails with an exception naming the first absent id.
 */
package com.torvifen.castellaneado.cuatro.unit4.fragments.scene2;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.binding.TextListBinding;

import com.torvifen.castellaneado.cuatro.R;

public class U4S2_E6Fragment extends BaseFragment {

    /**
     * Null until onCreateView succeeds; afterwards it holds the root and all twenty-one looked-up
     * views, and onViewCreated reads the click targets from it.
     */
    public TextListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment framework adds the returned root
        // to the container itself.
        View view = inflater.inflate(R.layout.fragment_u4_s2_e6, null, false);
        // Each lookup records its id first, so a missing view can be reported by name below.
        int missingId = R.id.buttonNext;
        // The lookups run in a fixed order and stop at the first null, so only that first missing
        // id is reported even when several views are absent.
        TextView buttonNext = (TextView) view.findViewById(R.id.buttonNext);
        // Each level of nesting is entered only when the previous view was found, so every
        // variable passed to the binding below is non-null.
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
                                                                    missingId = R.id.message;
                                                                    TextView message = (TextView) view.findViewById(R.id.message);
                                                                    if (message != null) {
                                                                        missingId = R.id.title_conversation;
                                                                        TextView titleConversation = (TextView) view.findViewById(R.id.title_conversation);
                                                                        if (titleConversation != null) {
                                                                            missingId = R.id.txt_answer_1;
                                                                            TextView txtAnswer1 = (TextView) view.findViewById(R.id.txt_answer_1);
                                                                            if (txtAnswer1 != null) {
                                                                                missingId = R.id.txt_answer_2;
                                                                                TextView txtAnswer2 = (TextView) view.findViewById(R.id.txt_answer_2);
                                                                                if (txtAnswer2 != null) {
                                                                                    missingId = R.id.txt_title;
                                                                                    TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
                                                                                    if (txtTitle != null) {
                                                                                        missingId = R.id.txt_title2;
                                                                                        TextView txtTitle2 = (TextView) view.findViewById(R.id.txt_title2);
                                                                                        if (txtTitle2 != null) {
                                                                                            // Reached only when all twenty-one lookups
                                                                                            // succeeded. The root is cast to ConstraintLayout,
                                                                                            // so the layout's top element must be one or the
                                                                                            // cast throws. The binding is stored in the field
                                                                                            // before its root is returned, which onViewCreated
                                                                                            // depends on.
                                                                                            return (binding = new TextListBinding((ConstraintLayout) view,
                                                                                                    buttonNext, clLinear, constraintBack, constraintNext,
                                                                                                    guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop,
                                                                                                    guidelineBoxVerticalEnd, guidelineBoxVerticalStart,
                                                                                                    guidelineHorizontal19, guidelineHorizontal29,
                                                                                                    guidelineHorizontalBottom, guidelineHorizontalTop,
                                                                                                    guidelineVerticalEnd, guidelineVerticalMid,
                                                                                                    guidelineVerticalStart, message, titleConversation,
                                                                                                    txtAnswer1, txtAnswer2, txtTitle, txtTitle2)).root;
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
                }
            }
        }
        // Reached when any lookup returned null, with missingId holding that view's id.
        // getResourceName returns the full package:type/entry form, so a missing cl_linear gives a
        // message ending in something like <package>:id/cl_linear.
        String resourceName = view.getResources().getResourceName(missingId);
        // Failing here, while the view is being created, surfaces a layout mismatch immediately
        // rather than at a later use of a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The controller is found once from the created view and captured by both listeners below.
        NavController navController = NavigationHelper.findNavController(view);
        // Tapping the binding's title view moves forward through goToE7. Tapping it before
        // onCreateView has set binding is impossible, because this method only runs after the view
        // exists.
        binding.title.setOnClickListener((View s) -> goToE7(navController, s));
        // Tapping the container pops one level up the navigation graph instead of naming a
        // destination, so the user returns to whatever screen led here.
        binding.container.setOnClickListener((View s) -> navController.navigateUp());
    }

    /**
     * Static and given the controller, so the lambda needs no fragment reference. It navigates by
     * the action id for this screen's forward step and passes null arguments, so the next screen
     * receives no bundle.
     */
    public static void goToE7(NavController navController, View view) {
        navController.navigate(R.id.action_u4S2_E6Fragment_to_u4S2_E7Fragment, null);
    }
}
