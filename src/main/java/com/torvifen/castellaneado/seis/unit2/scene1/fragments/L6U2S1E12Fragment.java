/*
 * Builds this exercise screen from fragment_l6_u2_s1_e12, which has four text inputs. onCreateView
 * looks up twenty-five required views in a fixed order and passes them, with the root, to an
 * AddressFormBinding kept in the public binding field; it throws, naming the first id it could not
 * find. onViewCreated, which needs that field set, wires a forward click through navigateToNext
 * and a back click through navigateUp, and gives each of four inputs its own Unit2E12AnswerWatcher
 * built with this fragment. onDestroyView clears binding, so it is non-null only from a successful
 * onCreateView until the view is destroyed.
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

import app.binding.AddressFormBinding;
import app.unit2.scene1.listeners.Unit2E12AnswerWatcher;

import com.torvifen.castellaneado.cuatro.R;

public class L6U2S1E12Fragment extends Fragment {

    /**
     * Holds the bound views only while a view exists: assigned at the end of a successful
     * onCreateView and reset to null in onDestroyView. It is public, so code holding the fragment
     * may read it and must expect null outside that window.
     */
    public AddressFormBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // No parent is given and nothing is attached, so layout params come only from the layout
        // root; the fragment framework adds the returned view to the container.
        View view = inflater.inflate(R.layout.fragment_l6_u2_s1_e12, null, false);
        // Bind every required view; fail with the id of the first one missing.
        int id = R.id.buttonNext;
        // The result is cast to TextView; if the element with this id is another view class, a
        // ClassCastException is raised instead of the missing-view exception.
        TextView buttonNext = (TextView) view.findViewById(R.id.buttonNext);
        // Before each lookup, id is set to the id being searched, so when a null check fails id
        // names that view and control drops through every closing brace to the throw at the end.
        if (buttonNext != null) {
            id = R.id.constraint_back;
            ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(R.id.constraint_back);
            if (constraintBack != null) {
                id = R.id.constraint_next;
                ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(R.id.constraint_next);
                if (constraintNext != null) {
                    id = R.id.edt1;
                    // The four inputs are found in numeric order; their position in the binding
                    // constructor, not their names, decides which binding field each one fills.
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
                                    id = R.id.guideline_box_horizontal_bottom;
                                    Guideline guidelineBoxHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_box_horizontal_bottom);
                                    if (guidelineBoxHorizontalBottom != null) {
                                        id = R.id.guideline_box_horizontal_top;
                                        Guideline guidelineBoxHorizontalTop = (Guideline) view.findViewById(R.id.guideline_box_horizontal_top);
                                        if (guidelineBoxHorizontalTop != null) {
                                            id = R.id.guideline_box_vertical_end;
                                            Guideline guidelineBoxVerticalEnd = (Guideline) view.findViewById(R.id.guideline_box_vertical_end);
                                            if (guidelineBoxVerticalEnd != null) {
                                                id = R.id.guideline_box_vertical_end_60;
                                                Guideline guidelineBoxVerticalEnd60 = (Guideline) view.findViewById(R.id.guideline_box_vertical_end_60);
                                                if (guidelineBoxVerticalEnd60 != null) {
                                                    id = R.id.guideline_box_vertical_start;
                                                    Guideline guidelineBoxVerticalStart = (Guideline) view.findViewById(R.id.guideline_box_vertical_start);
                                                    if (guidelineBoxVerticalStart != null) {
                                                        id = R.id.guideline_horizontal_bottom;
                                                        Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(R.id.guideline_horizontal_bottom);
                                                        if (guidelineHorizontalBottom != null) {
                                                            id = R.id.guideline_horizontal_top;
                                                            Guideline guidelineHorizontalTop = (Guideline) view.findViewById(R.id.guideline_horizontal_top);
                                                            if (guidelineHorizontalTop != null) {
                                                                id = R.id.guideline_horizontal_top_17;
                                                                Guideline guidelineHorizontalTop17 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_17);
                                                                if (guidelineHorizontalTop17 != null) {
                                                                    id = R.id.guideline_horizontal_top_88;
                                                                    Guideline guidelineHorizontalTop88 = (Guideline) view.findViewById(R.id.guideline_horizontal_top_88);
                                                                    if (guidelineHorizontalTop88 != null) {
                                                                        id = R.id.guideline_vertical_end;
                                                                        Guideline guidelineVerticalEnd = (Guideline) view.findViewById(R.id.guideline_vertical_end);
                                                                        if (guidelineVerticalEnd != null) {
                                                                            id = R.id.guideline_vertical_start;
                                                                            Guideline guidelineVerticalStart = (Guideline) view.findViewById(R.id.guideline_vertical_start);
                                                                            if (guidelineVerticalStart != null) {
                                                                                id = R.id.message;
                                                                                TextView message = (TextView) view.findViewById(R.id.message);
                                                                                if (message != null) {
                                                                                    id = R.id.txt_aswer1;
                                                                                    // The id is spelled txt_aswer while the local is
                                                                                    // txtAnswer1; a rename in the layout must keep this
                                                                                    // R.id reference matching, or the lookup returns
                                                                                    // null and the method throws.
                                                                                    TextView txtAnswer1 = (TextView) view.findViewById(R.id.txt_aswer1);
                                                                                    if (txtAnswer1 != null) {
                                                                                        id = R.id.txt_aswer2;
                                                                                        TextView txtAnswer2 = (TextView) view.findViewById(R.id.txt_aswer2);
                                                                                        if (txtAnswer2 != null) {
                                                                                            id = R.id.txt_aswer3;
                                                                                            TextView txtAnswer3 = (TextView) view.findViewById(R.id.txt_aswer3);
                                                                                            if (txtAnswer3 != null) {
                                                                                                id = R.id.txt_aswer4;
                                                                                                TextView txtAnswer4 = (TextView) view.findViewById(R.id.txt_aswer4);
                                                                                                if (txtAnswer4 != null) {
                                                                                                    id = R.id.txt_title;
                                                                                                    TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
                                                                                                    if (txtTitle != null) {
                                                                                                        id = R.id.txt_title1;
                                                                                                        TextView txtTitle1 = (TextView) view.findViewById(R.id.txt_title1);
                                                                                                        if (txtTitle1 != null) {
                                                                                                            // The root has to be a ConstraintLayout for this
                                                                                                            // cast. The twenty-five views are passed in the
                                                                                                            // order the constructor declares; the many
                                                                                                            // Guidelines and TextViews share types, so a swap
                                                                                                            // would compile but bind the wrong view.
                                                                                                            binding = new AddressFormBinding((ConstraintLayout) view,
                                                                                                                    buttonNext, constraintBack, constraintNext, edt1, edt2,
                                                                                                                    edt3, edt4, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop,
                                                                                                                    guidelineBoxVerticalEnd, guidelineBoxVerticalEnd60, guidelineBoxVerticalStart,
                                                                                                                    guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17,
                                                                                                                    guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart,
                                                                                                                    message, txtAnswer1, txtAnswer2, txtAnswer3, txtAnswer4,
                                                                                                                    txtTitle, txtTitle1);
                                                                                                            // Returned only when all twenty-five lookups
                                                                                                            // succeeded; it is the method's only normal exit.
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
                }
            }
        }
        // Reached only after a failed lookup. For example, if txt_aswer3 is missing, id still
        // holds R.id.txt_aswer3, and getResourceName returns its full resource name, ending in
        // id/txt_aswer3, for the message.
        String resourceName = view.getResources().getResourceName(id);
        // Failing here keeps a partly bound screen from being returned, so onViewCreated is never
        // reached with binding unset.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Found once from the created view and captured by both lambdas, so each click reuses this
        // controller.
        NavController navController = NavigationHelper.findNavController(view);
        // A click on this target moves forward through navigateToNext, passing the clicked view.
        binding.actionButton.setOnClickListener(v -> navigateToNext(navController, v));
        // A click on this layout pops back to the previous destination.
        binding.backLayout.setOnClickListener(v -> navController.navigateUp());

        // Each input gets a fresh watcher instead of sharing one, and every watcher is given this
        // fragment.
        binding.input1.addTextChangedListener(new Unit2E12AnswerWatcher(this));
        binding.input2.addTextChangedListener(new Unit2E12AnswerWatcher(this));
        binding.input3.addTextChangedListener(new Unit2E12AnswerWatcher(this));
        binding.input4.addTextChangedListener(new Unit2E12AnswerWatcher(this));
    }

    /**
     * Runs when the view is torn down; the fragment object can outlive its view and create a new
     * one later through onCreateView.
     */
    @Override
    public void onDestroyView() {
        // The superclass teardown runs first; the field is cleared afterwards.
        super.onDestroyView();
        // Dropping the binding releases the references to the destroyed views. Any later read of
        // binding sees null until onCreateView assigns a new one.
        binding = null;
    }

    /**
     * Static, so callers need no fragment instance. It follows the action from this fragment to
     * the E13 fragment, and the null bundle means the destination receives no arguments.
     */
    public static void navigateToNext(NavController navController, View view){
        navController.navigate(R.id.action_l6U2S1E12Fragment_to_l6U2S1E13Fragment,
                null);
    }
}
