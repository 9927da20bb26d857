/*
 * Builds an exercise screen with a drawing canvas and a clear button, a text field, and a bottom
 * area whose next control appears once the field holds enough text. onCreateView inflates the
 * layout, finds every required view by ID and stores them in a FabFormBinding2 in the public
 * binding field. onViewCreated reads that field, so it relies on the fragment lifecycle calling
 * onCreateView first. The NavController and the DrawingView are locals captured by the listeners.
 * Each text change checks the field's length again and then shows or hides the bottom area.
 */
package com.torvifen.castellaneado.cinco.unit1.fragments.scene1;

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
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import app.drawing.DrawingView;
import app.listener.L5U1E6NextListener;
import app.binding.FabFormBinding2;
import app.base.BaseFragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torvifen.castellaneado.cuatro.R;

/**
 * Scene1 -> Exercise 6
 * Drawing canvas plus a text field; the next button shows once at least 15 characters are typed.
 */
public class L5U1E6Fragment extends BaseFragment {
    /**
     * Assigned in onCreateView only after every lookup succeeds; every listener set up in
     * onViewCreated reaches its views through this field.
     */
    public FabFormBinding2 binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container argument is not used, so the layout is inflated without a parent and its
        // root becomes the fragment's view.
        View view = inflater.inflate(R.layout.fragment_l5_u1_s1_e6, null, false);
        // Holds the ID of the most recent lookup, so after a break it still names the view that
        // was not found.
        int id;
        // Every view of the layout is required; a missing one ends in the exception below
        missingView:
        {
            id = R.id.btn_clear_draw;
            FloatingActionButton btnClearDraw = (FloatingActionButton) view.findViewById(id);
            // A break leaves the labelled block at once, skipping the remaining lookups and the
            // return. For example, if editText3 is absent, id still equals R.id.editText3 when the
            // exception message is built.
            if (btnClearDraw == null) break missingView;
            id = R.id.buttonNext;
            TextView buttonNext = (TextView) view.findViewById(id);
            if (buttonNext == null) break missingView;
            id = R.id.constraint_back;
            ConstraintLayout constraintBack = (ConstraintLayout) view.findViewById(id);
            if (constraintBack == null) break missingView;
            id = R.id.constraint_next;
            ConstraintLayout constraintNext = (ConstraintLayout) view.findViewById(id);
            if (constraintNext == null) break missingView;
            id = R.id.editText3;
            EditText editText = (EditText) view.findViewById(id);
            if (editText == null) break missingView;
            id = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = (Guideline) view.findViewById(id);
            if (guidelineBoxHorizontalBottom == null) break missingView;
            id = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = (Guideline) view.findViewById(id);
            if (guidelineBoxHorizontalTop == null) break missingView;
            id = R.id.guideline_box_vertical_50;
            Guideline guidelineBoxVertical50 = (Guideline) view.findViewById(id);
            if (guidelineBoxVertical50 == null) break missingView;
            id = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = (Guideline) view.findViewById(id);
            if (guidelineBoxVerticalEnd == null) break missingView;
            id = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = (Guideline) view.findViewById(id);
            if (guidelineBoxVerticalStart == null) break missingView;
            id = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = (Guideline) view.findViewById(id);
            if (guidelineHorizontalBottom == null) break missingView;
            id = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = (Guideline) view.findViewById(id);
            if (guidelineHorizontalTop == null) break missingView;
            id = R.id.guideline_horizontal_top_17;
            Guideline guidelineHorizontalTop17 = (Guideline) view.findViewById(id);
            if (guidelineHorizontalTop17 == null) break missingView;
            id = R.id.guideline_horizontal_top_88;
            Guideline guidelineHorizontalTop88 = (Guideline) view.findViewById(id);
            if (guidelineHorizontalTop88 == null) break missingView;
            id = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = (Guideline) view.findViewById(id);
            if (guidelineVerticalEnd == null) break missingView;
            id = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = (Guideline) view.findViewById(id);
            if (guidelineVerticalStart == null) break missingView;
            id = R.id.message;
            TextView message = (TextView) view.findViewById(id);
            if (message == null) break missingView;
            id = R.id.relative_drawing;
            RelativeLayout relativeDrawing = (RelativeLayout) view.findViewById(id);
            if (relativeDrawing == null) break missingView;
            id = R.id.txt_title;
            TextView txtTitle = (TextView) view.findViewById(id);
            if (txtTitle == null) break missingView;

            // The inflated root is cast to ConstraintLayout, so the layout's top element must be
            // one or this throws ClassCastException. Arguments are matched by position, and
            // neighbours of the same type, such as the guidelines, would still compile if swapped.
            binding = new FabFormBinding2((ConstraintLayout) view,
                    btnClearDraw, buttonNext, constraintBack, constraintNext, editText,
                    guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVertical50,
                    guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineHorizontalBottom,
                    guidelineHorizontalTop, guidelineHorizontalTop17, guidelineHorizontalTop88,
                    guidelineVerticalEnd, guidelineVerticalStart, message, relativeDrawing,
                    txtTitle);
            // Returning here is the only way past the block without a break, so the code after it
            // runs only for a missing view.
            return binding.rootLayout;
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for a
        // readable message; it throws Resources.NotFoundException for an ID with no name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looked up once from the fragment's view and captured by the back-click lambda below.
        NavController navController = NavigationHelper.findNavController(view);

        binding.topLayout.setOnClickListener(v -> {
            // Pops the current destination and returns to the previous screen in the navigation
            // graph.
            navController.navigateUp();
        });

        // The drawing canvas is placed inside the relative_drawing container
        DrawingView drawingView = new DrawingView(getContext());
        // The canvas is built in code rather than declared in the layout, so each run of
        // onViewCreated attaches a fresh DrawingView.
        binding.toolbarLayout.addView(drawingView);
        // Starts the canvas blank before any touch input reaches it.
        drawingView.clear();

        // Resets the drawing
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Makes the same call as the initial clear, so the canvas returns to its starting
                // state.
                drawingView.clear();
            }
        });


        // Only onTextChanged does work; the other two callbacks exist because TextWatcher requires
        // them.
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Checks the field's whole current length, not the size of this edit. With 14
                // characters the bottom area stays hidden, and typing or pasting up to 15 shows
                // it.
                if (binding.inputField.length() >= 15) {
                        // This block runs again on every change while the length stays at 15 or
                        // more, reapplying the same styling each time.
                        binding.bottomLayout.setVisibility(View.VISIBLE);
                        binding.bottomLayout.setBackgroundColor(
                                ContextCompat.getColor(getContext(), R.color.colorVeryWellAndQualifyBackground)
                        );
                        binding.hintText.setVisibility(View.VISIBLE);
                        binding.titleText.setTextColor(getContext().getColor(R.color.colorWhite));
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.titleText.setBackground(getContext().getDrawable(R.drawable.background_very_well_asnwer));
                        binding.titleText.setText("Siguiente");
                        // The qualified this passes the fragment rather than the anonymous
                        // TextWatcher to the next listener.
                        binding.titleText.setOnClickListener(new L5U1E6NextListener(L5U1E6Fragment.this));
                } else {
                    // Dropping below 15 hides only the bottom area; titleText keeps its styling,
                    // text and listener, so they are in place when the threshold is crossed again.
                    binding.bottomLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
