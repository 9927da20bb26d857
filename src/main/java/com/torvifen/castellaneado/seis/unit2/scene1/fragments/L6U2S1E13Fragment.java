/*
 * Builds the screen for one exercise by inflating its layout and checking that every view it needs
 * is present, then wires up navigation and answer checking. onCreateView looks up each view in
 * turn, gathers them into a SearchBarBinding kept in a field, and fails with the name of the first
 * missing view. onViewCreated runs after that and reads the same binding to attach click handlers
 * and a text watcher, so it depends on onCreateView having stored the binding first.
 */
package com.torvifen.castellaneado.seis.unit2.scene1.fragments;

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

import com.torvifen.castellaneado.cuatro.R;

import app.binding.SearchBarBinding;
import app.unit2.scene1.listeners.Unit2E13AnswerWatcher;

public class L6U2S1E13Fragment extends Fragment {

    /**
     * Set only in onCreateView, and only once all looked-up views are found; later code reads it
     * without a null check.
     */
    public app.binding.SearchBarBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent and false leaves the view unattached for the fragment
        // framework to add, but the root's layout_ attributes are not applied because there is no
        // parent to resolve them.
        View view = inflater.inflate(R.layout.fragment_l6_u2_s1_e13, null, false);
        // Holds the id being looked up so a missing view can be reported by name
        int id;
        id = R.id.buttonNext;
        TextView buttonNext = view.findViewById(id);
        // Each lookup is nested inside the previous success, so the chain stops at the first null
        // and id keeps that view's id for the error below; for example, if edt1 is missing, id
        // stays R.id.edt1.
        if (buttonNext != null) {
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
                                    id = R.id.guideline_box_vertical_start;
                                    Guideline guidelineBoxVerticalStart = view.findViewById(id);
                                    if (guidelineBoxVerticalStart != null) {
                                        id = R.id.guideline_horizontal_bottom;
                                        Guideline guidelineHorizontalBottom = view.findViewById(id);
                                        if (guidelineHorizontalBottom != null) {
                                            id = R.id.guideline_horizontal_top;
                                            Guideline guidelineHorizontalTop = view.findViewById(id);
                                            if (guidelineHorizontalTop != null) {
                                                id = R.id.guideline_horizontal_top_17;
                                                Guideline guidelineHorizontalTop17 = view.findViewById(id);
                                                if (guidelineHorizontalTop17 != null) {
                                                    id = R.id.guideline_horizontal_top_88;
                                                    Guideline guidelineHorizontalTop88 = view.findViewById(id);
                                                    if (guidelineHorizontalTop88 != null) {
                                                        id = R.id.guideline_vertical_end;
                                                        Guideline guidelineVerticalEnd = view.findViewById(id);
                                                        if (guidelineVerticalEnd != null) {
                                                            id = R.id.guideline_vertical_start;
                                                            Guideline guidelineVerticalStart = view.findViewById(id);
                                                            if (guidelineVerticalStart != null) {
                                                                id = R.id.txt_title;
                                                                TextView titleText = view.findViewById(id);
                                                                if (titleText != null) {
                                                                    // The cast needs the inflated root to be a
                                                                    // ConstraintLayout, or it throws ClassCastException
                                                                    // even when every child view was found.
                                                                    binding = new SearchBarBinding(
                                                                            (ConstraintLayout) view,
                                                                            buttonNext,
                                                                            constraintBack,
                                                                            constraintNext,
                                                                            edt1,
                                                                            guidelineBoxHorizontalBottom,
                                                                            guidelineBoxHorizontalTop,
                                                                            guidelineBoxVerticalEnd,
                                                                            guidelineBoxVerticalStart,
                                                                            guidelineHorizontalBottom,
                                                                            guidelineHorizontalTop,
                                                                            guidelineHorizontalTop17,
                                                                            guidelineHorizontalTop88,
                                                                            guidelineVerticalEnd,
                                                                            guidelineVerticalStart,
                                                                            titleText
                                                                    );
                                                                    // The only normal exit. Every other path falls
                                                                    // through to the exception, so a returned view
                                                                    // always comes with an assigned binding.
                                                                    return binding.rootLayout;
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
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its package:type/entry form, which makes the message readable.
        String name = view.getResources().getResourceName(id);
        // A missing view stops fragment creation outright instead of leaving a partly wired screen
        // behind.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Obtained before the listeners so the back handler's lambda can capture it;
        // findNavController is called through the app's NavigationHelper with this fragment's root
        // view.
        NavController navController = NavigationHelper.findNavController(view);

        // Closes the whole hosting activity, not just this fragment, when the bound action button
        // is clicked.
        binding.actionButton.setOnClickListener(v -> requireActivity().finish());
        // Moves back up the navigation graph through the controller captured above.
        binding.constraintBack.setOnClickListener(v -> navController.navigateUp());

        // The watcher gets this fragment so it can act on each edit to the answer field; it is
        // added after the click handlers and runs on every text change.
        binding.edt1.addTextChangedListener(new Unit2E13AnswerWatcher(this));
    }

}
