/*
 * Builds a scene with a freehand drawing surface and a text field, plus forward and back
 * navigation. onCreateView inflates fragment_l5_u2_s2_e6, checks nineteen required views, and
 * stores them in a ComposeMessageBinding, or throws naming the first one missing. onViewCreated
 * uses that binding to wire navigation, adds a new DrawingView into binding.boxD with a button
 * that clears it, and watches fieldG so that sectionE becomes visible once its text reaches 15
 * characters. The canvas lives only in a local variable captured by the clear listener, not in a
 * field.
 */
package com.torvifen.castellaneado.cinco.unit2.fragments.scene2;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.base.BaseFragment;
import app.binding.ComposeMessageBinding;

import app.drawing.DrawingView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torvifen.castellaneado.cuatro.R;

/**
 * A scene fragment combining a drawing canvas, text entry that reveals a view, and navigation
 * taps.
 */
public class L5U2E6S2Fragment extends BaseFragment
{
    /**
     * Non-null only after onCreateView succeeds; onViewCreated reads many of its views and would
     * fail without it.
     */
    public ComposeMessageBinding binding;

    /**
     * Resolves the NavController from the given view and follows the forward action to the next
     * scene with a null argument bundle.
     */
    public static void navigateToNextScene(View view, View it) {
    NavigationHelper.findNavController(view).navigate(R.id.action_l5U2E6S2Fragment_to_l5U2E7S2Fragment,null);
}

    /**
     * Returns the root only when all required views are present; otherwise it throws
     * NullPointerException with the first absent view's resource name, so layout edits must keep
     * every ID and type checked here.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated without a parent and left unattached for the fragment manager;
        // savedInstanceState is not used.
        View view = inflater.inflate(R.layout.fragment_l5_u2_s2_e6, null, false);
        // The shared id variable is set before each lookup, so it always names the lookup
        // currently being checked, which the error path below relies on.
        int id = R.id.btn_clear_draw;
        // Casting happens before the null check, so a wrong view type under an ID raises
        // ClassCastException rather than the missing-view exception.
        FloatingActionButton btnClearDraw = (FloatingActionButton)view.findViewById(id);
        if(btnClearDraw != null) {
            id = R.id.buttonNext;
            TextView buttonNext = (TextView)view.findViewById(id);
            if(buttonNext != null) {
                id = R.id.cartel;
                RelativeLayout cartel = (RelativeLayout)view.findViewById(id);
                if(cartel != null) {
                    id = R.id.cl_content;
                    ConstraintLayout clContent = (ConstraintLayout)view.findViewById(id);
                    if(clContent != null) {
                        id = R.id.constraint_next;
                        ConstraintLayout constraintNext = (ConstraintLayout)view.findViewById(id);
                        if(constraintNext != null) {
                            id = R.id.constraintback;
                            ConstraintLayout constraintback = (ConstraintLayout)view.findViewById(id);
                            if(constraintback != null) {
                                id = R.id.edt1;
                                EditText edt1 = (EditText)view.findViewById(id);
                                if(edt1 != null) {
                                    id = R.id.guideline_box_horizontal_bottom;
                                    Guideline guidelineBoxHorizontalBottom = (Guideline)view.findViewById(id);
                                    if(guidelineBoxHorizontalBottom != null) {
                                        id = R.id.guideline_box_horizontal_top;
                                        Guideline guidelineBoxHorizontalTop = (Guideline)view.findViewById(id);
                                        if(guidelineBoxHorizontalTop != null) {
                                            id = R.id.guideline_box_vertical_end;
                                            Guideline guidelineBoxVerticalEnd = (Guideline)view.findViewById(id);
                                            if(guidelineBoxVerticalEnd != null) {
                                                id = R.id.guideline_box_vertical_start;
                                                Guideline guidelineBoxVerticalStart = (Guideline)view.findViewById(id);
                                                if(guidelineBoxVerticalStart != null) {
                                                    id = R.id.guideline_horizontal_bottom;
                                                    Guideline guidelineHorizontalBottom = (Guideline)view.findViewById(id);
                                                    if(guidelineHorizontalBottom != null) {
                                                        id = R.id.guideline_horizontal_top;
                                                        Guideline guidelineHorizontalTop = (Guideline)view.findViewById(id);
                                                        if(guidelineHorizontalTop != null) {
                                                            id = R.id.guideline_horizontal_top_17;
                                                            Guideline guidelineHorizontalTop17 = (Guideline)view.findViewById(id);
                                                            if(guidelineHorizontalTop17 != null) {
                                                                id = R.id.guideline_horizontal_top_88;
                                                                Guideline guidelineHorizontalTop88 = (Guideline)view.findViewById(id);
                                                                if(guidelineHorizontalTop88 != null) {
                                                                    id = R.id.guideline_vertical_end;
                                                                    Guideline guidelineVerticalEnd = (Guideline)view.findViewById(id);
                                                                    if(guidelineVerticalEnd != null) {
                                                                        id = R.id.guideline_vertical_start;
                                                                        Guideline guidelineVerticalStart = (Guideline)view.findViewById(id);
                                                                        if(guidelineVerticalStart != null) {
                                                                            id = R.id.guideline_vertical_top_70;
                                                                            Guideline guidelineVerticalTop70 = (Guideline)view.findViewById(id);
                                                                            if(guidelineVerticalTop70 != null) {
                                                                                id = R.id.title;
                                                                                TextView title = (TextView)view.findViewById(id);
                                                                                if(title != null) {
                                                                                    // Reached only after all nineteen lookups succeed;
                                                                                    // the root cast requires the layout's top element to
                                                                                    // be a ConstraintLayout.
                                                                                    binding = new ComposeMessageBinding((ConstraintLayout)view, btnClearDraw, buttonNext, cartel, clContent, constraintNext, constraintback, edt1, guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontalBottom, guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd, guidelineVerticalStart, guidelineVerticalTop70, title);
                                                                                    ConstraintLayout rootView = binding.rootLayout;
                                                                                    return rootView;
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
        // id holds the first required view that was not found
        String missingId = view.getResources().getResourceName(id);
        // Example: if btn_clear_draw, buttonNext and cartel exist but cl_content does not, id
        // still equals R.id.cl_content, and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Runs after onCreateView has assigned binding; the view parameter is the returned root,
     * captured by the navigation lambdas.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Tapping labelC goes forward through the static helper.
        binding.labelC.setOnClickListener(it ->
                navigateToNextScene(view,it)
        );

        // Tapping sectionF calls navigateUp to return to the previous destination.
        binding.sectionF.setOnClickListener(it ->
                NavigationHelper.findNavController(view).navigateUp()
        );

        // A new DrawingView is created on every call, so a recreated view starts with a blank
        // canvas instead of earlier strokes.
        DrawingView canvasView  =  new DrawingView(getContext());
        // boxD must be a ViewGroup for addView; the canvas is appended as its last child.
        binding.boxD.addView(canvasView);
        // Clears the canvas once, right after it is added and before any user input.
        canvasView.clear();

        // The anonymous listener captures the effectively final canvasView, so every tap on
        // buttonB clears that same canvas.
        binding.buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                canvasView.clear();
            }
        });

        // Only onTextChanged does any work; the before and after callbacks are left empty.
        binding.fieldG.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            // s is the field's full text after the edit, so the check measures total length, not
            // the size of the change.
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Reveal the hidden view once at least 15 characters are entered
                if (s.length() >= 15) {
                    // Visibility is only ever set to VISIBLE and never reset: typing a 15th
                    // character shows sectionE, deleting back to 10 characters leaves it shown,
                    // and a paste that jumps from 0 to 20 characters shows it in a single call.
                    binding.sectionE.setVisibility(View.VISIBLE);
                }
            }
        });

    }




}
