/*
 * Inflates one exercise screen, looks up each view its binding needs, and stores a
 * FragmentL5U4S1E8Binding in the public binding field, failing with a named resource id if any
 * view is absent. onCreateView must have run before onViewCreated, which reads that field to wire
 * the controls. The next control calls the static goToNextScreen with the NavController found from
 * the root view, the back area pops the back stack, and the answer field gets a
 * U4S1E8AnswerWatcher built from this fragment.
 */
package com.torvifen.castellaneado.cinco.unit4.fragments.scene1;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.course.core.common.databinding.FragmentL5U4S1E8Binding;
import app.unit4.scene1.listeners.U4S1E8AnswerWatcher;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Screen for one exercise step, driven by the fragment lifecycle: the framework calls onCreateView
 * to build the view tree and then onViewCreated to attach listeners.
 */
public class L5U4S1E8Fragment extends BaseFragment {

    /**
     * Holds the views found in onCreateView and stays null until that method succeeds. It is
     * public, so code holding this fragment, such as the watcher created in onViewCreated, can
     * reach it.
     */
    public FragmentL5U4S1E8Binding binding;

    /**
     * Static, so it reads no fragment state and takes the controller as an argument; it follows
     * the action toward the E9 fragment and passes no argument bundle.
     */
    public static void goToNextScreen(NavController navController, View view) {
        navController.navigate(R.id.action_l5U4S1E8Fragment_to_l5U4S1E9Fragment, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, so the framework attaches the returned
        // view itself; the root is later cast to ConstraintLayout, so the layout's root element
        // must be one or the cast throws ClassCastException.
        View view = inflater.inflate(R.layout.fragment_l5_u4_s1_e8, null, false);

        // The id is reassigned before every lookup, so if a lookup fails it still holds the id of
        // the view that was missing, which the error message after the nest reports.
        int id = R.id.buttonNext;
        TextView buttonNext = view.findViewById(id);
        // The lookups run in a fixed order and the first null stops the chain; for example, if
        // edt1 is missing, id stays R.id.edt1 and none of the guidelines or text views after it
        // are looked up.
        if (buttonNext != null) {
            id = R.id.cl_linear;
            ConstraintLayout clLinear = view.findViewById(id);
            if (clLinear != null) {
                id = R.id.constraint_back;
                ConstraintLayout constraintBack = view.findViewById(id);
                if (constraintBack != null) {
                    id = R.id.constraint_next;
                    ConstraintLayout constraintNext = view.findViewById(id);
                    if (constraintNext != null) {
                        id = R.id.edt1;
                        EditText edt1 = view.findViewById(id);
                        if (edt1 != null) {
                            id = R.id.guideline_box_horizontal_bottom;
                            Guideline guidelineBoxHorizontalBottom = view.findViewById(id);
                            if (guidelineBoxHorizontalBottom != null) {
                                id = R.id.guideline_box_horizontal_top;
                                Guideline guidelineBoxHorizontalTop = view.findViewById(id);
                                if (guidelineBoxHorizontalTop != null) {
                                    id = R.id.guideline_box_vertical_end;
                                    Guideline guidelineBoxVerticalEnd = view.findViewById(id);
                                    if (guidelineBoxVerticalEnd != null) {
                                        id = R.id.guideline_box_vertical_middle;
                                        Guideline guidelineBoxVerticalMiddle = view.findViewById(id);
                                        if (guidelineBoxVerticalMiddle != null) {
                                            id = R.id.guideline_box_vertical_start;
                                            Guideline guidelineBoxVerticalStart = view.findViewById(id);
                                            if (guidelineBoxVerticalStart != null) {
                                                id = R.id.guideline_horizontal_19;
                                                Guideline guidelineHorizontal19 = view.findViewById(id);
                                                if (guidelineHorizontal19 != null) {
                                                    id = R.id.guideline_horizontal_29;
                                                    Guideline guidelineHorizontal29 = view.findViewById(id);
                                                    if (guidelineHorizontal29 != null) {
                                                        id = R.id.guideline_horizontal_bottom;
                                                        Guideline guidelineHorizontalBottom = view.findViewById(id);
                                                        if (guidelineHorizontalBottom != null) {
                                                            id = R.id.guideline_horizontal_top;
                                                            Guideline guidelineHorizontalTop = view.findViewById(id);
                                                            if (guidelineHorizontalTop != null) {
                                                                id = R.id.guideline_vertical_end;
                                                                Guideline guidelineVerticalEnd = view.findViewById(id);
                                                                if (guidelineVerticalEnd != null) {
                                                                    id = R.id.guideline_vertical_start;
                                                                    Guideline guidelineVerticalStart = view.findViewById(id);
                                                                    if (guidelineVerticalStart != null) {
                                                                        id = R.id.message;
                                                                        TextView message = view.findViewById(id);
                                                                        if (message != null) {
                                                                            id = R.id.subitle_conversation;
                                                                            TextView subitleConversation = view.findViewById(id);
                                                                            if (subitleConversation != null) {
                                                                                id = R.id.title_conversation;
                                                                                TextView titleConversation = view.findViewById(id);
                                                                                if (titleConversation != null) {
                                                                                    // The root cast plus nineteen views are passed in
                                                                                    // the constructor's positional order; eleven of them
                                                                                    // are Guidelines, so swapping two of those would
                                                                                    // still compile but would bind each field to the
                                                                                    // wrong line.
                                                                                    binding = new FragmentL5U4S1E8Binding(
                                                                                            (ConstraintLayout) view,
                                                                                            buttonNext,
                                                                                            clLinear,
                                                                                            constraintBack,
                                                                                            constraintNext,
                                                                                            edt1,
                                                                                            guidelineBoxHorizontalBottom,
                                                                                            guidelineBoxHorizontalTop,
                                                                                            guidelineBoxVerticalEnd,
                                                                                            guidelineBoxVerticalMiddle,
                                                                                            guidelineBoxVerticalStart,
                                                                                            guidelineHorizontal19,
                                                                                            guidelineHorizontal29,
                                                                                            guidelineHorizontalBottom,
                                                                                            guidelineHorizontalTop,
                                                                                            guidelineVerticalEnd,
                                                                                            guidelineVerticalStart,
                                                                                            message,
                                                                                            subitleConversation,
                                                                                            titleConversation
                                                                                    );
                                                                                    // The binding's root is the same inflated view, and
                                                                                    // returning from here is the only successful way out
                                                                                    // of the nest.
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
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its readable package:type/name form for the message.
        String missingId = view.getResources().getResourceName(id);
        // Throwing here instead of returning a partial view makes a layout that lacks any required
        // view fail as soon as the screen is created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The controller is looked up once from the created view, and both lambdas below capture
        // it.
        final NavController navController = NavigationHelper.findNavController(view);
        // The click hands the captured controller and the clicked view to the static navigation
        // method.
        this.binding.button.setOnClickListener(v -> goToNextScreen(navController, v));
        this.binding.constraintBack.setOnClickListener(v -> navController.navigateUp());
        // The watcher is given this fragment; a new one is attached each time the view is created,
        // so each inflated answer field has its own watcher.
        this.binding.answer1.addTextChangedListener(new U4S1E8AnswerWatcher(this));
    }
}
