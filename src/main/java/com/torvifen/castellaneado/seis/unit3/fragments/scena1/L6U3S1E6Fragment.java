/*
 * Builds the screen for a six-field form step. It inflates a layout, looks up each required child
 * view by ID in a fixed order, and wraps them all in a RegistrationFormBinding stored in a public
 * field. onCreateView must run first, because onViewCreated reads that binding to wire the forward
 * and back buttons to the NavController and to attach a Unit3S1E6TextWatcher to each of the six
 * text fields. If any looked-up view is absent, creation stops with a NullPointerException naming
 * the first missing ID.
 */
package com.torvifen.castellaneado.seis.unit3.fragments.scena1;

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

import com.torvifen.castellaneado.cuatro.R;

import app.binding.RegistrationFormBinding;
import app.watch.unit3.scene1.Unit3S1E6TextWatcher;

/**
 * Keeps no state besides the binding, so everything the listeners need comes from the binding or
 * from the NavController captured in onViewCreated.
 */
public class L6U3S1E6Fragment extends Fragment  {
    /**
     * Set only when onCreateView finds every view; until then it is null, and onViewCreated
     * dereferences it without a check.
     */
    public RegistrationFormBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, so the returned view is the layout's own
        // root and is not added to container here. That root must be a ConstraintLayout because it
        // is cast to one when the binding is built.
        View view = inflater.inflate(R.layout.fragment_l6_u3_s1_e6, null, false);
        // id always holds the ID of the view about to be looked up, so when a lookup returns null
        // the nesting exits with id still naming that view. Example: if buttonNext and
        // constraint_back are found but constraint_next is not, id is R.id.constraint_next when
        // the exception is built.
        int id = R.id.buttonNext;
        TextView buttonNext = (TextView)view.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            id = R.id.constraint_back;
            ConstraintLayout constraintBack = (ConstraintLayout)view.findViewById(R.id.constraint_back);
            if (constraintBack != null) {
                id = R.id.constraint_next;
                ConstraintLayout constraintNext = (ConstraintLayout)view.findViewById(R.id.constraint_next);
                if (constraintNext != null) {
                    id = R.id.edt1;
                    EditText edt1 = (EditText)view.findViewById(R.id.edt1);
                    if (edt1 != null) {
                        id = R.id.edt2;
                        EditText edt2 = (EditText)view.findViewById(R.id.edt2);
                        if (edt2 != null) {
                            id = R.id.edt3;
                            EditText edt3 = (EditText)view.findViewById(R.id.edt3);
                            if (edt3 != null) {
                                id = R.id.edt4;
                                EditText edt4 = (EditText)view.findViewById(R.id.edt4);
                                if (edt4 != null) {
                                    id = R.id.edt5;
                                    EditText edt5 = (EditText)view.findViewById(R.id.edt5);
                                    if (edt5 != null) {
                                        id = R.id.edt6;
                                        EditText edt6 = (EditText)view.findViewById(R.id.edt6);
                                        if (edt6 != null) {
                                            id = R.id.guideline_horizontal_19;
                                            Guideline guidelineHorizontal19 = (Guideline)view.findViewById(R.id.guideline_horizontal_19);
                                            if (guidelineHorizontal19 != null) {
                                                id = R.id.guideline_horizontal_29;
                                                Guideline guidelineHorizontal29 = (Guideline)view.findViewById(R.id.guideline_horizontal_29);
                                                if (guidelineHorizontal29 != null) {
                                                    id = R.id.guideline_horizontal_bottom;
                                                    Guideline guidelineHorizontalBottom = (Guideline)view.findViewById(R.id.guideline_horizontal_bottom);
                                                    if (guidelineHorizontalBottom != null) {
                                                        id = R.id.guideline_horizontal_top;
                                                        Guideline guidelineHorizontalTop = (Guideline)view.findViewById(R.id.guideline_horizontal_top);
                                                        if (guidelineHorizontalTop != null) {
                                                            id = R.id.guideline_vertical_end;
                                                            Guideline guidelineVerticalEnd = (Guideline)view.findViewById(R.id.guideline_vertical_end);
                                                            if (guidelineVerticalEnd != null) {
                                                                id = R.id.guideline_vertical_start;
                                                                Guideline guidelineVerticalStart = (Guideline)view.findViewById(R.id.guideline_vertical_start);
                                                                if (guidelineVerticalStart != null) {
                                                                    id = R.id.ln_bottom;
                                                                    LinearLayout lnBottom = (LinearLayout)view.findViewById(R.id.ln_bottom);
                                                                    if (lnBottom != null) {
                                                                        id = R.id.ln_center;
                                                                        LinearLayout lnCenter = (LinearLayout)view.findViewById(R.id.ln_center);
                                                                        if (lnCenter != null) {
                                                                            id = R.id.ln_top;
                                                                            LinearLayout lnTop = (LinearLayout)view.findViewById(R.id.ln_top);
                                                                            if (lnTop != null) {
                                                                                id = R.id.subtitle;
                                                                                TextView subtitle = (TextView)view.findViewById(R.id.subtitle);
                                                                                if (subtitle != null) {
                                                                                    // Reached only when all nineteen lookups returned
                                                                                    // non-null views; the root plus those nineteen are
                                                                                    // passed positionally, so their order must match the
                                                                                    // binding constructor's parameters.
                                                                                    this.binding = new RegistrationFormBinding((ConstraintLayout)view, buttonNext, constraintBack, constraintNext, edt1, edt2, edt3, edt4, edt5, edt6, guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineVerticalEnd, guidelineVerticalStart, lnBottom, lnCenter, lnTop, subtitle);
                                                                                    // Returns the root held by the binding, and the
                                                                                    // fragment uses it as its view.
                                                                                    return this.binding.rootLayout;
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

        // Runs only after some lookup returned null. getResourceName turns the integer ID into its
        // full "package:type/entry" name so the message is readable; it throws
        // Resources.NotFoundException instead if the ID has no name.
        String exception = "Missing required view with ID: ";
        String message = exception.concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looked up once and captured by both click lambdas, so every click uses this same
        // controller.
        NavController navController = NavigationHelper.findNavController(view);
        // Forward clicks go through navigateNext, which follows the action leading to
        // L6U3S1E7Fragment.
        binding.nextButton.setOnClickListener(view1 -> navigateNext(navController,view1));
        // Back clicks move up one level in the navigation hierarchy rather than following a fixed
        // action.
        binding.backButton.setOnClickListener(v -> navController.navigateUp());


        // Each field gets its own watcher instance, each constructed with a reference to this
        // fragment, and they are registered in field order edt1 through edt6.
        binding.edt1.addTextChangedListener(new Unit3S1E6TextWatcher(this));
        binding.edt2.addTextChangedListener(new Unit3S1E6TextWatcher(this));
        binding.edt3.addTextChangedListener(new Unit3S1E6TextWatcher(this));
        binding.edt4.addTextChangedListener(new Unit3S1E6TextWatcher(this));
        binding.edt5.addTextChangedListener(new Unit3S1E6TextWatcher(this));
        binding.edt6.addTextChangedListener(new Unit3S1E6TextWatcher(this));
    }

    /**
     * Static, so it depends only on the NavController passed in. It navigates by the action ID
     * with a null argument bundle, and NavController.navigate throws IllegalArgumentException if
     * that action cannot be reached from the current destination.
     */
    public  static void navigateNext(NavController navController, View view) {
        navController.navigate(R.id.action_l6U3S1E6Fragment_to_l6U3S1E7Fragment,null);
    }


}
