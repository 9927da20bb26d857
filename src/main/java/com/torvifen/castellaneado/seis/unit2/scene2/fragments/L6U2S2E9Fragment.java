/*
 * Shows one exercise screen built from a layout with four text inputs, four question labels, a
 * title, a button and two container views. onCreateView looks up each required view in a fixed
 * order, wraps them all in a PaymentFormBinding stored on the fragment, and fails with the first
 * missing view's resource name. onViewCreated then reads that stored binding to wire the two click
 * handlers and attach a text watcher to each input, so it depends on onCreateView having completed
 * first. Forward moves go through navigateToNext, and backward moves go through the navigation
 * controller's up action.
 */
package com.torvifen.castellaneado.seis.unit2.scene2.fragments;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.binding.PaymentFormBinding;
import app.watch.unit2.Unit2E9TextWatcher;

import com.torvifen.castellaneado.cuatro.R;

public class L6U2S2E9Fragment extends Fragment {

    /**
     * Assigned only at the end of a successful onCreateView and read by onViewCreated. It is null
     * until the first inflation succeeds, and it is replaced each time the view is created again.
     * It is public, so other classes holding this fragment can reach the same view references.
     */
    public PaymentFormBinding binding;

    /**
     * Static, so it can be called without a fragment instance. It fires the action from this
     * exercise to the next one on the given controller and passes a null arguments bundle.
     */
    public static void navigateToNext(NavController navController, View view) {
        navController.navigate(R.id.action_l6U2S2E9Fragment_to_l6U2S2E10Fragment, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached. The fragment framework adds the returned
        // view to the container itself.
        View rootView = inflater.inflate(R.layout.fragment_l6_u2_s2_e9, null, false);
        // i always holds the id currently being looked up. When a lookup returns null, every
        // deeper branch is skipped, so i is left naming the first missing view for the error
        // message below.
        int i = R.id.buttonNext;
        TextView buttonNext = (TextView) rootView.findViewById(R.id.buttonNext);
        // Each nested level proceeds only when the previous view was found. A null at any depth
        // falls straight through the remaining braces to the error path, and no binding is
        // created.
        if (buttonNext != null) {
            i = R.id.constraint_back;
            ConstraintLayout constraintBack = (ConstraintLayout) rootView.findViewById(R.id.constraint_back);
            if (constraintBack != null) {
                i = R.id.constraint_next;
                ConstraintLayout constraintNext = (ConstraintLayout) rootView.findViewById(R.id.constraint_next);
                if (constraintNext != null) {
                    // The four inputs are checked in order edt1 to edt4. If edt2 is absent, edt3
                    // and edt4 are never looked up.
                    i = R.id.edt1;
                    EditText edt1 = (EditText) rootView.findViewById(R.id.edt1);
                    if (edt1 != null) {
                        i = R.id.edt2;
                        EditText edt2 = (EditText) rootView.findViewById(R.id.edt2);
                        if (edt2 != null) {
                            i = R.id.edt3;
                            EditText edt3 = (EditText) rootView.findViewById(R.id.edt3);
                            if (edt3 != null) {
                                i = R.id.edt4;
                                EditText edt4 = (EditText) rootView.findViewById(R.id.edt4);
                                if (edt4 != null) {
                                    // The layout's ten guidelines are required as well, even
                                    // though onViewCreated never touches them. A layout without
                                    // any one of them fails here.
                                    i = R.id.guideline_box_horizontal_bottom;
                                    Guideline guidelineBoxHorizontalBottom = (Guideline) rootView.findViewById(R.id.guideline_box_horizontal_bottom);
                                    if (guidelineBoxHorizontalBottom != null) {
                                        i = R.id.guideline_box_horizontal_top;
                                        Guideline guidelineBoxHorizontalTop = (Guideline) rootView.findViewById(R.id.guideline_box_horizontal_top);
                                        if (guidelineBoxHorizontalTop != null) {
                                            i = R.id.guideline_box_vertical_end;
                                            Guideline guidelineBoxVerticalEnd = (Guideline) rootView.findViewById(R.id.guideline_box_vertical_end);
                                            if (guidelineBoxVerticalEnd != null) {
                                                i = R.id.guideline_box_vertical_start;
                                                Guideline guidelineBoxVerticalStart = (Guideline) rootView.findViewById(R.id.guideline_box_vertical_start);
                                                if (guidelineBoxVerticalStart != null) {
                                                    i = R.id.guideline_horizontal_bottom;
                                                    Guideline guidelineHorizontalBottom = (Guideline) rootView.findViewById(R.id.guideline_horizontal_bottom);
                                                    if (guidelineHorizontalBottom != null) {
                                                        i = R.id.guideline_horizontal_top;
                                                        Guideline guidelineHorizontalTop = (Guideline) rootView.findViewById(R.id.guideline_horizontal_top);
                                                        if (guidelineHorizontalTop != null) {
                                                            i = R.id.guideline_horizontal_top_17;
                                                            Guideline guidelineHorizontalTop17 = (Guideline) rootView.findViewById(R.id.guideline_horizontal_top_17);
                                                            if (guidelineHorizontalTop17 != null) {
                                                                i = R.id.guideline_horizontal_top_88;
                                                                Guideline guidelineHorizontalTop88 = (Guideline) rootView.findViewById(R.id.guideline_horizontal_top_88);
                                                                if (guidelineHorizontalTop88 != null) {
                                                                    i = R.id.guideline_vertical_end;
                                                                    Guideline guidelineVerticalEnd = (Guideline) rootView.findViewById(R.id.guideline_vertical_end);
                                                                    if (guidelineVerticalEnd != null) {
                                                                        i = R.id.guideline_vertical_start;
                                                                        Guideline guidelineVerticalStart = (Guideline) rootView.findViewById(R.id.guideline_vertical_start);
                                                                        if (guidelineVerticalStart != null) {
                                                                            // The question labels and title are required next.
                                                                            // Together with the views above, this makes
                                                                            // twenty-two lookups that must all succeed.
                                                                            i = R.id.txt_question_1;
                                                                            TextView txt_question_1 = (TextView) rootView.findViewById(R.id.txt_question_1);
                                                                            if (txt_question_1 != null) {
                                                                                i = R.id.txt_question_2;
                                                                                TextView txt_question_2 = (TextView) rootView.findViewById(R.id.txt_question_2);
                                                                                if (txt_question_2 != null) {
                                                                                    i = R.id.txt_question_3;
                                                                                    TextView txt_question_3 = (TextView) rootView.findViewById(R.id.txt_question_3);
                                                                                    if (txt_question_3 != null) {
                                                                                        i = R.id.txt_question_4;
                                                                                        TextView txt_question_4 = (TextView) rootView.findViewById(R.id.txt_question_4);
                                                                                        if (txt_question_4 != null) {
                                                                                            i = R.id.txt_title;
                                                                                            TextView txt_title = (TextView) rootView.findViewById(R.id.txt_title);
                                                                                            if (txt_title != null) {
                                                                                                // Reached only when all twenty-two lookups returned
                                                                                                // non-null. The root is cast to ConstraintLayout, so
                                                                                                // a layout with any other top-level element throws
                                                                                                // ClassCastException here.
                                                                                                this.binding = new PaymentFormBinding(
                                                                                                        (ConstraintLayout) rootView,
                                                                                                        buttonNext, constraintBack, constraintNext,
                                                                                                        edt1, edt2, edt3, edt4,
                                                                                                        guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop,
                                                                                                        guidelineBoxVerticalEnd, guidelineBoxVerticalStart,
                                                                                                        guidelineHorizontalBottom, guidelineHorizontalTop,
                                                                                                        guidelineHorizontalTop17, guidelineHorizontalTop88,
                                                                                                        guidelineVerticalEnd, guidelineVerticalStart,
                                                                                                        txt_question_1, txt_question_2, txt_question_3,
                                                                                                        txt_question_4, txt_title);
                                                                                                // The framework receives the binding's root and
                                                                                                // attaches it to the container.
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
                }
            }
        }
        // For example, if edt3 is absent, i ends as R.id.edt3 and the message gets that entry's
        // full name in package:type/entry form. getResourceName throws Resources.NotFoundException
        // if the id has no name.
        String missingId = rootView.getResources().getResourceName(i);
        // Failing here means the screen never reaches onViewCreated with a null or partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The framework calls this after onCreateView has returned its view, so binding is already set
     * here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Resolved once from the created view, then captured by both click lambdas below. Each
        // view creation therefore gets its own controller reference.
        NavController navController = NavigationHelper.findNavController(view);

        // The clicked view is passed along, but the destination depends only on the controller and
        // the fixed action id.
        binding.nextButton.setOnClickListener(v -> {
            navigateToNext(navController, v);
        });

        // Moves back by popping the current destination off the navigation back stack. No
        // arguments are passed.
        binding.topPanel.setOnClickListener(v -> {
            navController.navigateUp();
        });

        // Listeners para edittext
        binding.answerInput1.addTextChangedListener(new Unit2E9TextWatcher(this));
        // As with the first input, each field gets its own separate watcher instance built with
        // this fragment, not a shared one.
        binding.answerInput2.addTextChangedListener(new Unit2E9TextWatcher(this));
        binding.answerInput3.addTextChangedListener(new Unit2E9TextWatcher(this));
        binding.answerInput4.addTextChangedListener(new Unit2E9TextWatcher(this));

    }

}
