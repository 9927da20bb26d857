/*
 * Inflates a form screen, checks that each required child view exists, and packs them into a
 * binding object that the later lifecycle step reads. onCreateView must succeed before
 * onViewCreated runs, because onViewCreated dereferences the binding. onViewCreated sends the next
 * button to a fixed navigation action and the back area up the back stack, and registers a text
 * watcher on each of the six text fields. A missing view stops creation with an exception that
 * names the absent id, so a partial binding is never built.
 */
package com.torvifen.castellaneado.seis.unit3.fragments.scena2;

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

import app.binding.SettingsFormBinding;
import app.watch.unit3.scene2.Unit3S2E9TextWatcher;

public class L6U3S2E9Fragment extends Fragment {

    /**
     * Stays null until onCreateView reaches the point where every lookup has succeeded. Any use of
     * it before then throws a NullPointerException.
     */
    public SettingsFormBinding binding;

    /**
     * Moves from this screen to the next one through a fixed action id and passes no argument
     * bundle. The view parameter is not read.
     */
    public static void navigateToNext(NavController navControl, View v) {
        navControl.navigate(R.id.action_l6U3S2E9Fragment_to_l6U3S2E10Fragment, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with no parent, so nothing is attached to the container here. The
        // root is cast to ConstraintLayout further down, so the layout's root element must be that
        // type or creation fails with a ClassCastException.
        View v = inflater.inflate(R.layout.fragment_l6_u3_s2_e9, null, false);
        // i always holds the id of the view being looked up, for the error message below
        int i = R.id.buttonNext;
        TextView buttonNext = v.findViewById(i);
        // Each lookup runs only if the one before it found its view, so the first missing id stops
        // the chain. A new required view needs its own nested check and a matching constructor
        // argument.
        if (buttonNext != null) {
            i = R.id.constraint_back;
            ConstraintLayout constraintBack = v.findViewById(i);
            if (constraintBack != null) {
                i = R.id.constraint_next;
                ConstraintLayout constraintNext = v.findViewById(i);
                if (constraintNext != null) {
                    i = R.id.edt1;
                    EditText edt1 = v.findViewById(i);
                    if (edt1 != null) {
                        i = R.id.edt2;
                        EditText edt2 = v.findViewById(i);
                        if (edt2 != null) {
                            i = R.id.edt3;
                            EditText edt3 = v.findViewById(i);
                            if (edt3 != null) {
                                i = R.id.edt4;
                                EditText edt4 = v.findViewById(i);
                                if (edt4 != null) {
                                    i = R.id.edt5;
                                    EditText edt5 = v.findViewById(i);
                                    if (edt5 != null) {
                                        i = R.id.edt6;
                                        EditText edt6 = v.findViewById(i);
                                        if (edt6 != null) {
                                            i = R.id.guideline_horizontal_19;
                                            Guideline guideline1 = v.findViewById(i);
                                            if (guideline1 != null) {
                                                i = R.id.guideline_horizontal_29;
                                                Guideline guideline2 = v.findViewById(i);
                                                if (guideline2 != null) {
                                                    i = R.id.guideline_horizontal_bottom;
                                                    Guideline guidelineHorizontalBottom = v.findViewById(i);
                                                    if (guidelineHorizontalBottom != null) {
                                                        i = R.id.guideline_horizontal_top;
                                                        Guideline guidelineHorizontalTop = v.findViewById(i);
                                                        if (guidelineHorizontalTop != null) {
                                                            i = R.id.guideline_vertical_end;
                                                            Guideline guidelineVerticalEnd = v.findViewById(i);
                                                            if (guidelineVerticalEnd != null) {
                                                                i = R.id.guideline_vertical_start;
                                                                Guideline guidelineVerticalStart = v.findViewById(i);
                                                                if (guidelineVerticalStart != null) {
                                                                    i = R.id.ln_bottom;
                                                                    LinearLayout lnBottom = v.findViewById(i);
                                                                    if (lnBottom != null) {
                                                                        i = R.id.ln_center;
                                                                        LinearLayout lnCenter = v.findViewById(i);
                                                                        if (lnCenter != null) {
                                                                            i = R.id.ln_top;
                                                                            LinearLayout lnTop = v.findViewById(i);
                                                                            if (lnTop != null) {
                                                                                i = R.id.subtitle;
                                                                                TextView subtitle = v.findViewById(i);
                                                                                if (subtitle != null) {
                                                                                    // The arguments are positional, and many share a
                                                                                    // type: six EditTexts, six Guidelines and three
                                                                                    // LinearLayouts. Swapping two of the same type still
                                                                                    // compiles but wires the wrong view into the
                                                                                    // binding.
                                                                                    binding = new SettingsFormBinding((ConstraintLayout) v, buttonNext, constraintBack, constraintNext, edt1, edt2, edt3, edt4, edt5, edt6, guideline1, guideline2, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineVerticalEnd, guidelineVerticalStart, lnBottom, lnCenter, lnTop, subtitle);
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
        // This line is reached only when some lookup returned null, and i still holds that id. For
        // example, if edt3 is absent, i equals R.id.edt3 and the message ends with that id's
        // resource name in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(i)));

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The controller is resolved once and captured by both click lambdas below, so every click
        // uses the same controller.
        NavController navController = NavigationHelper.findNavController(view);
        // The binding field nextButton holds the view found as buttonNext, since that is the
        // second constructor argument.
        binding.nextButton.setOnClickListener(v -> navigateToNext(navController, v));
        // Tapping the back area pops one destination off the navigation back stack instead of
        // naming a fixed target.
        binding.constraintBack.setOnClickListener(v -> navController.navigateUp());

        // Each field gets its own watcher instance, and each is constructed with this fragment, so
        // the watcher can reach the fragment's public binding field. The six registrations follow
        // the field order from edt1 to edt6.
        binding.edt1.addTextChangedListener(new Unit3S2E9TextWatcher(this));
        binding.edt2.addTextChangedListener(new Unit3S2E9TextWatcher(this));
        binding.edt3.addTextChangedListener(new Unit3S2E9TextWatcher(this));
        binding.edt4.addTextChangedListener(new Unit3S2E9TextWatcher(this));
        binding.edt5.addTextChangedListener(new Unit3S2E9TextWatcher(this));
        binding.edt6.addTextChangedListener(new Unit3S2E9TextWatcher(this));



    }







}
