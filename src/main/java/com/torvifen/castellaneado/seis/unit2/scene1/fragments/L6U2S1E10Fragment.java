/*
 * Builds this exercise screen from fragment_l6_u2_s1_e10. onCreateView inflates the layout, looks
 * up each required view in a fixed order, and packs them into a FiveFieldFormBinding kept in the
 * public binding field; if a view is missing it throws, naming the first id it could not find.
 * onViewCreated reads that binding, so it depends on onCreateView having returned normally. It
 * wires one click target to go forward through navigateToNext and another to go back up. It also
 * attaches a separate Unit2E10AnswerWatcher, each given this fragment, to five text inputs.
 */
package com.torvifen.castellaneado.seis.unit2.scene1.fragments;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.binding.FiveFieldFormBinding;
import app.unit2.scene1.listeners.Unit2E10AnswerWatcher;

import com.torvifen.castellaneado.cuatro.R;

public class L6U2S1E10Fragment extends Fragment {

    /**
     * Assigned in onCreateView only once every lookup has succeeded, then read by onViewCreated;
     * it is public, so any code holding the fragment can reach it.
     */
    public FiveFieldFormBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The container is not passed as parent, so the root gets no layout params from it and is
        // not attached here; the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_l6_u2_s1_e10, null, false);
        // Bind every required view; fail with the id of the first one missing.
        int id = R.id.buttonNext;
        // Each result is cast to the type the binding constructor expects, so a view that exists
        // under this id but has another class fails with ClassCastException rather than the
        // missing-view exception at the end.
        TextView buttonNext = (TextView) view.findViewById(R.id.buttonNext);
        // Each level stores the id it is about to look up before the call, so when a check fails
        // id still holds that view's id and control falls out of every nested block to the throw
        // below.
        if (buttonNext != null) {
            id = R.id.constraint_back;
            ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(R.id.constraint_back);
            if (constraintBack != null) {
                id = R.id.constraint_next;
                ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(R.id.constraint_next);
                if (constraintNext != null) {
                    id = R.id.ed_i_like;
                    EditText edILike = (EditText) view.findViewById(R.id.ed_i_like);
                    if (edILike != null) {
                        id = R.id.edt1;
                        EditText edt1 = (EditText) view.findViewById(R.id.edt1);
                        if (edt1 != null) {
                            id = R.id.edt2;
                            EditText edt2 = (EditText) view.findViewById(R.id.edt2);
                            if (edt2 != null) {
                                id = R.id.edt3;
                                EditText edt3 = (EditText) view.findViewById(R.id.edt3);
                                if (edt3 != null) {
                                    id = R.id.edt4;
                                    EditText edt4 = (EditText) view.findViewById(R.id.edt4);
                                    if (edt4 != null) {
                                        id = R.id.edt5;
                                        EditText edt5 = (EditText) view.findViewById(R.id.edt5);
                                        if (edt5 != null) {
                                            id = R.id.guideline_horizontal_19;
                                            Guideline guidelineHorizontal19 = (Guideline) view.findViewById(R.id.guideline_horizontal_19);
                                            if (guidelineHorizontal19 != null) {
                                                id = R.id.guideline_horizontal_29;
                                                Guideline guidelineHorizontal29 = (Guideline) view.findViewById(R.id.guideline_horizontal_29);
                                                if (guidelineHorizontal29 != null) {
                                                    id = R.id.guideline_horizontal_bottom;
                                                    Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_horizontal_bottom);
                                                    if (guidelineHorizontalBottom != null) {
                                                        id = R.id.guideline_horizontal_top;
                                                        Guideline guidelineHorizontalTop = (Guideline) view.findViewById(R.id.guideline_horizontal_top);
                                                        if (guidelineHorizontalTop != null) {
                                                            id = R.id.guideline_vertical_end;
                                                            Guideline guidelineVerticalEnd = (Guideline) view.findViewById(R.id.guideline_vertical_end);
                                                            if (guidelineVerticalEnd != null) {
                                                                id = R.id.guideline_vertical_start;
                                                                Guideline guidelineVerticalStart = (Guideline) view.findViewById(R.id.guideline_vertical_start);
                                                                if (guidelineVerticalStart != null) {
                                                                    id = R.id.ln_bottom;
                                                                    LinearLayout lnBottom = (LinearLayout) view.findViewById(R.id.ln_bottom);
                                                                    if (lnBottom != null) {
                                                                        id = R.id.ln_center;
                                                                        LinearLayout lnCenter = (LinearLayout) view.findViewById(R.id.ln_center);
                                                                        if (lnCenter != null) {
                                                                            id = R.id.ln_top;
                                                                            LinearLayout lnTop = (LinearLayout) view.findViewById(R.id.ln_top);
                                                                            if (lnTop != null) {
                                                                                id = R.id.subtitle;
                                                                                TextView subtitle = (TextView) view.findViewById(R.id.subtitle);
                                                                                if (subtitle != null) {
                                                                                    // The root is cast to ConstraintLayout, so the
                                                                                    // layout's top element must be one. The nineteen
                                                                                    // views go in the order the constructor declares,
                                                                                    // and swapping two of the same type would still
                                                                                    // compile but bind the wrong view.
                                                                                    binding = new FiveFieldFormBinding((ConstraintLayout) view,
                                                                                            buttonNext, constraintBack, constraintNext, edILike, edt1,
                                                                                            edt2, edt3, edt4, edt5, guidelineHorizontal19,
                                                                                            guidelineHorizontal29, guidelineHorizontalBottom, guidelineHorizontalTop,
                                                                                            guidelineVerticalEnd, guidelineVerticalStart, lnBottom,
                                                                                            lnCenter, lnTop, subtitle);
                                                                                    // Reached only when all nineteen lookups found a
                                                                                    // view; this is the only normal return of the
                                                                                    // method.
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
        // Reached only when a lookup returned null. For example, if edt3 is absent, id was set to
        // R.id.edt3 just before its lookup, so getResourceName gives the full name of that id,
        // ending in id/edt3, and it is appended to the message.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing here means onCreateView never returns a half-bound view, so onViewCreated never
        // runs with binding unset.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The controller is found once from the created view and captured by both click lambdas,
        // so every click reuses it instead of searching the hierarchy again.
        NavController navController = NavigationHelper.findNavController(view);
        // A click on this target moves forward to the next exercise through navigateToNext,
        // passing the clicked view along.
        binding.actionButton.setOnClickListener(v -> navigateToNext(navController, v));
        // A click on this target pops back to the previous destination on the navigation back
        // stack.
        binding.headerLayout.setOnClickListener(v -> navController.navigateUp());

        // A new watcher is created per input rather than one shared instance, so each field has
        // its own; every one of them receives this fragment.
        binding.nameInput.addTextChangedListener(new Unit2E10AnswerWatcher(this));
        binding.emailInput.addTextChangedListener(new Unit2E10AnswerWatcher(this));
        binding.phoneInput.addTextChangedListener(new Unit2E10AnswerWatcher(this));
        binding.addressInput.addTextChangedListener(new Unit2E10AnswerWatcher(this));
        binding.notesInput.addTextChangedListener(new Unit2E10AnswerWatcher(this));
    }

    /**
     * Static, so it needs no fragment instance. It follows the action leading from this fragment
     * to the E11 fragment, and the null bundle means the destination receives no arguments.
     */
    public static void navigateToNext(NavController navController, View view){
        navController.navigate(R.id.action_l6U2S1E10Fragment_to_l6U2S1E11Fragment,
                null);
    }
}
