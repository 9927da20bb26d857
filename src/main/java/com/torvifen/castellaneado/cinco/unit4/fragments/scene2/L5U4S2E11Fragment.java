/*
 * Inflates a form layout with six text fields, checks that every view its binding needs is
 * present, and then wires navigation and input watching. onCreateView builds binding, or throws
 * naming the first view it could not find, so onViewCreated, which reads binding, relies on it
 * having run first. The next button goes forward to E12 and panel1 goes back. Each of the six edit
 * fields gets its own U4S2E11AnswerWatcher, which is handed this fragment, and Android calls that
 * watcher whenever the field's text changes.
 */
package com.torvifen.castellaneado.cinco.unit4.fragments.scene2;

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

import app.binding.RegistrationBinding;
import app.unit4.scene2.listeners.U4S2E11AnswerWatcher;
import com.torvifen.castellaneado.cuatro.R;

public class L5U4S2E11Fragment extends Fragment {
    /**
     * Assigned only when every lookup in onCreateView succeeds; a missing view throws before this
     * is set, so in that case it stays null.
     */
    public RegistrationBinding binding;

    /**
     * Navigates from E11 to E12 through the navigation action with no arguments bundle; it is
     * static and takes a view, so it fits directly into a click lambda.
     */
    public static void navigateToE12(NavController navController, View view) {
        navController.navigate(R.id.action_l5U4S2E11Fragment_to_l5U4S2E12Fragment, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the root is not attached here; the fragment framework attaches the
        // view this method returns.
        View view = inflater.inflate(R.layout.fragment_l5_u4_s2_e11, null, false);
        // Look up every required view; the first one missing is reported below.
        int missingId = R.id.buttonNext;
        TextView buttonNext = view.findViewById(R.id.buttonNext);
        if (buttonNext != null) {
            missingId = R.id.constraint_back;
            ConstraintLayout constraintBack = view.findViewById(R.id.constraint_back);
            if (constraintBack != null) {
                missingId = R.id.constraint_next;
                ConstraintLayout constraintNext = view.findViewById(R.id.constraint_next);
                if (constraintNext != null) {
                    // The text fields are looked up in the order edt1, edt2, edt4, edt5, edt7,
                    // edt8, so a layout missing both edt4 and edt7 reports only edt4.
                    missingId = R.id.edt1;
                    EditText edt1 = view.findViewById(R.id.edt1);
                    if (edt1 != null) {
                        missingId = R.id.edt2;
                        EditText edt2 = view.findViewById(R.id.edt2);
                        if (edt2 != null) {
                            missingId = R.id.edt4;
                            EditText edt4 = view.findViewById(R.id.edt4);
                            if (edt4 != null) {
                                missingId = R.id.edt5;
                                EditText edt5 = view.findViewById(R.id.edt5);
                                if (edt5 != null) {
                                    missingId = R.id.edt7;
                                    EditText edt7 = view.findViewById(R.id.edt7);
                                    if (edt7 != null) {
                                        missingId = R.id.edt8;
                                        EditText edt8 = view.findViewById(R.id.edt8);
                                        if (edt8 != null) {
                                            // The guideline lookups follow the same pattern; each
                                            // one must exist, because the binding constructor
                                            // takes every one of them.
                                            missingId = R.id.guideline_box_horizontal_bottom;
                                            Guideline guidelineBoxHorizontalBottom = view.findViewById(R.id.guideline_box_horizontal_bottom);
                                            if (guidelineBoxHorizontalBottom != null) {
                                                missingId = R.id.guideline_box_horizontal_top;
                                                Guideline guidelineBoxHorizontalTop = view.findViewById(R.id.guideline_box_horizontal_top);
                                                if (guidelineBoxHorizontalTop != null) {
                                                    missingId = R.id.guideline_box_vertical_end;
                                                    Guideline guidelineBoxVerticalEnd = view.findViewById(R.id.guideline_box_vertical_end);
                                                    if (guidelineBoxVerticalEnd != null) {
                                                        missingId = R.id.guideline_box_vertical_start;
                                                        Guideline guidelineBoxVerticalStart = view.findViewById(R.id.guideline_box_vertical_start);
                                                        if (guidelineBoxVerticalStart != null) {
                                                            missingId = R.id.guideline_horizontal_bottom;
                                                            Guideline guidelineHorizontalBottom = view.findViewById(R.id.guideline_horizontal_bottom);
                                                            if (guidelineHorizontalBottom != null) {
                                                                missingId = R.id.guideline_horizontal_top;
                                                                Guideline guidelineHorizontalTop = view.findViewById(R.id.guideline_horizontal_top);
                                                                if (guidelineHorizontalTop != null) {
                                                                    missingId = R.id.guideline_horizontal_top_17;
                                                                    Guideline guidelineHorizontalTop17 = view.findViewById(R.id.guideline_horizontal_top_17);
                                                                    if (guidelineHorizontalTop17 != null) {
                                                                        missingId = R.id.guideline_horizontal_top_88;
                                                                        Guideline guidelineHorizontalTop88 = view.findViewById(R.id.guideline_horizontal_top_88);
                                                                        if (guidelineHorizontalTop88 != null) {
                                                                            missingId = R.id.guideline_vertical_end;
                                                                            Guideline guidelineVerticalEnd = view.findViewById(R.id.guideline_vertical_end);
                                                                            if (guidelineVerticalEnd != null) {
                                                                                missingId = R.id.guideline_vertical_start;
                                                                                Guideline guidelineVerticalStart = view.findViewById(R.id.guideline_vertical_start);
                                                                                if (guidelineVerticalStart != null) {
                                                                                    // The two text views are checked last, and control
                                                                                    // reaches the binding constructor only when title is
                                                                                    // found as well.
                                                                                    missingId = R.id.message;
                                                                                    TextView message = view.findViewById(R.id.message);
                                                                                    if (message != null) {
                                                                                        missingId = R.id.title;
                                                                                        TextView title = view.findViewById(R.id.title);
                                                                                        if (title != null) {
                                                                                            // The root must be a ConstraintLayout, or this cast
                                                                                            // throws ClassCastException instead of the
                                                                                            // missing-view error.
                                                                                            binding = new RegistrationBinding((ConstraintLayout) view,
                                                                                                    buttonNext, constraintBack, constraintNext,
                                                                                                    edt1, edt2, edt4, edt5, edt7, edt8,
                                                                                                    guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop,
                                                                                                    guidelineBoxVerticalEnd, guidelineBoxVerticalStart,
                                                                                                    guidelineHorizontalBottom, guidelineHorizontalTop,
                                                                                                    guidelineHorizontalTop17, guidelineHorizontalTop88,
                                                                                                    guidelineVerticalEnd, guidelineVerticalStart,
                                                                                                    message, title);
                                                                                            // This return is the only normal exit; every path
                                                                                            // where a lookup fails falls through to the throw
                                                                                            // below.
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
        // missingId always holds the id whose lookup failed, so getResourceName resolves a real
        // id; the message then ends with its qualified name, e.g. ":id/edt5" when that field is
        // absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Found once from the created view and captured by both lambdas below, so both use the
        // same controller.
        final NavController navController = NavigationHelper.findNavController(view);

        // binding.button moves straight to E12, and this method does no check of the fields'
        // content before it does.
        binding.button.setOnClickListener(v -> navigateToE12(navController, v));

        // Clicking panel1 returns to the previous destination instead of moving forward.
        binding.panel1.setOnClickListener(v -> navController.navigateUp());

        // A separate watcher instance is attached to each field, and each one receives this
        // fragment, so every text change Android reports on any of the six fields reaches a
        // watcher tied to this fragment.
        binding.edit1.addTextChangedListener(new U4S2E11AnswerWatcher(this));
        binding.edit2.addTextChangedListener(new U4S2E11AnswerWatcher(this));
        binding.edit3.addTextChangedListener(new U4S2E11AnswerWatcher(this));
        binding.edit4.addTextChangedListener(new U4S2E11AnswerWatcher(this));
        binding.edit5.addTextChangedListener(new U4S2E11AnswerWatcher(this));
        binding.edit6.addTextChangedListener(new U4S2E11AnswerWatcher(this));
    }
}
