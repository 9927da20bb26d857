/*
 * Runs a fill-in exercise with six text fields, compares the entries with fixed expected words,
 * and switches a footer between a retry state and a finish state. onCreateView inflates the
 * layout, confirms each required view exists, and stores them all in a FragmentL6U1S2E14Binding.
 * onViewCreated then wires back navigation and attaches a separate Unit1E14AnswerWatcher, given
 * this fragment, to each field. onCheckClick runs the comparison in allAnswersFilled and calls
 * showSuccessState or showErrorState. Both of those rebuild the footer's colour, the text and look
 * of buttonNext, and its click action. Every method that reads binding needs onCreateView to have
 * completed first.
 */
package com.torvifen.castellaneado.seis.unit1.scene2.fragments;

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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.util.DragHelper;
import app.binding.FragmentL6U1S2E14Binding;
import app.ui.listeners2.Unit1E14AnswerWatcher;
import com.torvifen.castellaneado.cuatro.R;

public class L6U1S2E14Fragment extends Fragment {

    /**
     * Set only when every lookup in onCreateView succeeds; otherwise it stays null. The state
     * methods and click handlers below all reach their views through it.
     */
    public FragmentL6U1S2E14Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, so the fragment framework, not this
        // call, attaches the view to container.
        View root = inflater.inflate(R.layout.fragment_l6_u1_s2_e14,null,false);
        // Views are looked up in order; the id of the first missing one is reported.
        int missingId;
        // A failed lookup breaks to the throw after this block; success returns from inside it, so
        // the throw runs only on failure. missingId always holds the id of the lookup in progress,
        // so if edt4 is absent the message names edt4 and no later views are searched.
        lookup:
        {
            missingId = R.id.buttonNext;
            TextView buttonNext = root.findViewById(R.id.buttonNext);
            if (buttonNext == null) {
                break lookup;
            }
            missingId = R.id.constraint_back;
            ConstraintLayout constraintBack = root.findViewById(R.id.constraint_back);
            if (constraintBack == null) {
                break lookup;
            }
            missingId = R.id.constraint_next;
            ConstraintLayout constraintNext = root.findViewById(R.id.constraint_next);
            if (constraintNext == null) {
                break lookup;
            }
            missingId = R.id.edt1;
            EditText edt1 = root.findViewById(R.id.edt1);
            if (edt1 == null) {
                break lookup;
            }
            missingId = R.id.edt2;
            EditText edt2 = root.findViewById(R.id.edt2);
            if (edt2 == null) {
                break lookup;
            }
            missingId = R.id.edt3;
            EditText edt3 = root.findViewById(R.id.edt3);
            if (edt3 == null) {
                break lookup;
            }
            missingId = R.id.edt4;
            EditText edt4 = root.findViewById(R.id.edt4);
            if (edt4 == null) {
                break lookup;
            }
            missingId = R.id.edt5;
            EditText edt5 = root.findViewById(R.id.edt5);
            if (edt5 == null) {
                break lookup;
            }
            missingId = R.id.edt6;
            EditText edt6 = root.findViewById(R.id.edt6);
            if (edt6 == null) {
                break lookup;
            }
            missingId = R.id.guideline_box_horizontal_bottom;
            Guideline guidelineBoxHorizontalBottom = root.findViewById(R.id.guideline_box_horizontal_bottom);
            if (guidelineBoxHorizontalBottom == null) {
                break lookup;
            }
            missingId = R.id.guideline_box_horizontal_top;
            Guideline guidelineBoxHorizontalTop = root.findViewById(R.id.guideline_box_horizontal_top);
            if (guidelineBoxHorizontalTop == null) {
                break lookup;
            }
            missingId = R.id.guideline_box_vertical_end;
            Guideline guidelineBoxVerticalEnd = root.findViewById(R.id.guideline_box_vertical_end);
            if (guidelineBoxVerticalEnd == null) {
                break lookup;
            }
            missingId = R.id.guideline_box_vertical_mid_50;
            Guideline guidelineBoxVerticalMid50 = root.findViewById(R.id.guideline_box_vertical_mid_50);
            if (guidelineBoxVerticalMid50 == null) {
                break lookup;
            }
            missingId = R.id.guideline_box_vertical_start;
            Guideline guidelineBoxVerticalStart = root.findViewById(R.id.guideline_box_vertical_start);
            if (guidelineBoxVerticalStart == null) {
                break lookup;
            }
            missingId = R.id.guideline_box_vertical_start_15;
            Guideline guidelineBoxVerticalStart15 = root.findViewById(R.id.guideline_box_vertical_start_15);
            if (guidelineBoxVerticalStart15 == null) {
                break lookup;
            }
            missingId = R.id.guideline_horizontal_19;
            Guideline guidelineHorizontal19 = root.findViewById(R.id.guideline_horizontal_19);
            if (guidelineHorizontal19 == null) {
                break lookup;
            }
            missingId = R.id.guideline_horizontal_29;
            Guideline guidelineHorizontal29 = root.findViewById(R.id.guideline_horizontal_29);
            if (guidelineHorizontal29 == null) {
                break lookup;
            }
            missingId = R.id.guideline_horizontal_bottom;
            Guideline guidelineHorizontalBottom = root.findViewById(R.id.guideline_horizontal_bottom);
            if (guidelineHorizontalBottom == null) {
                break lookup;
            }
            missingId = R.id.guideline_horizontal_top;
            Guideline guidelineHorizontalTop = root.findViewById(R.id.guideline_horizontal_top);
            if (guidelineHorizontalTop == null) {
                break lookup;
            }
            missingId = R.id.guideline_horizontal_top_17;
            Guideline guidelineHorizontalTop17 = root.findViewById(R.id.guideline_horizontal_top_17);
            if (guidelineHorizontalTop17 == null) {
                break lookup;
            }
            missingId = R.id.guideline_horizontal_top_88;
            Guideline guidelineHorizontalTop88 = root.findViewById(R.id.guideline_horizontal_top_88);
            if (guidelineHorizontalTop88 == null) {
                break lookup;
            }
            missingId = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = root.findViewById(R.id.guideline_vertical_end);
            if (guidelineVerticalEnd == null) {
                break lookup;
            }
            missingId = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = root.findViewById(R.id.guideline_vertical_start);
            if (guidelineVerticalStart == null) {
                break lookup;
            }
            missingId = R.id.linear_1;
            LinearLayout linear1 = root.findViewById(R.id.linear_1);
            if (linear1 == null) {
                break lookup;
            }
            missingId = R.id.linear_2;
            LinearLayout linear2 = root.findViewById(R.id.linear_2);
            if (linear2 == null) {
                break lookup;
            }
            missingId = R.id.linear_3;
            LinearLayout linear3 = root.findViewById(R.id.linear_3);
            if (linear3 == null) {
                break lookup;
            }
            missingId = R.id.linear_4;
            LinearLayout linear4 = root.findViewById(R.id.linear_4);
            if (linear4 == null) {
                break lookup;
            }
            missingId = R.id.linear_5;
            LinearLayout linear5 = root.findViewById(R.id.linear_5);
            if (linear5 == null) {
                break lookup;
            }
            missingId = R.id.message;
            TextView message = root.findViewById(R.id.message);
            if (message == null) {
                break lookup;
            }
            missingId = R.id.txt_title;
            TextView txtTitle = root.findViewById(R.id.txt_title);
            if (txtTitle == null) {
                break lookup;
            }
            // The root must be a ConstraintLayout or the cast throws. The arguments must follow
            // the constructor's parameter order exactly: the six EditTexts and the many Guidelines
            // share types, so a swapped pair would still compile and bind the wrong view.
            binding = new FragmentL6U1S2E14Binding((ConstraintLayout) root,
                    buttonNext, constraintBack, constraintNext, edt1, edt2,
                    edt3, edt4, edt5, edt6, guidelineBoxHorizontalBottom,
                    guidelineBoxHorizontalTop, guidelineBoxVerticalEnd, guidelineBoxVerticalMid50,
                    guidelineBoxVerticalStart, guidelineBoxVerticalStart15, guidelineHorizontal19,
                    guidelineHorizontal29, guidelineHorizontalBottom, guidelineHorizontalTop,
                    guidelineHorizontalTop17, guidelineHorizontalTop88, guidelineVerticalEnd,
                    guidelineVerticalStart, linear1, linear2, linear3,
                    linear4, linear5, message, txtTitle);
            return binding.rootLayout;
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        // The NavController is looked up inside the handler on every click, from the view passed
        // to onViewCreated, and the handler then pops the current destination.
        binding.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavController navController = NavigationHelper.findNavController(root);
                navController.navigateUp();
            }
        });
        // Each field gets its own watcher, and each watcher holds this fragment. What happens on a
        // text change is decided in Unit1E14AnswerWatcher, not here.
        binding.edit1.addTextChangedListener(new Unit1E14AnswerWatcher(this));
        binding.edit2.addTextChangedListener(new Unit1E14AnswerWatcher(this));
        binding.edit3.addTextChangedListener(new Unit1E14AnswerWatcher(this));
        binding.edit4.addTextChangedListener(new Unit1E14AnswerWatcher(this));
        binding.edit5.addTextChangedListener(new Unit1E14AnswerWatcher(this));
        binding.edit6.addTextChangedListener(new Unit1E14AnswerWatcher(this));
    }

    /**
     * Shows the footer in its retry look and hides the message view. It turns buttonNext into a
     * "Intentalo de nuevo" button and leaves its visibility as it is. Calling it again only
     * repeats the same settings and replaces the click listener.
     */
    public final void showErrorState() {
        binding.footerLayout.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.GONE);
        binding.footerLayout.setBackgroundColor(ContextCompat.getColor(this.getActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(this.getActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(this.getActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        // Retry empties all six fields, then hides the footer. Each setText("") runs synchronously
        // through that field's TextWatchers, so the six watchers see the emptied text before the
        // footer is hidden.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.edit1.setText("");
                binding.edit2.setText("");
                binding.edit3.setText("");
                binding.edit4.setText("");
                binding.edit5.setText("");
                binding.edit6.setText("");
                binding.footerLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the footer in its success look, with the message view visible and buttonNext made
     * visible as a "Finalizar" button. As in showErrorState, setOnClickListener replaces any
     * earlier listener rather than adding another one.
     */
    public final void showSuccessState() {
        binding.footerLayout.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.VISIBLE);
        binding.footerLayout.setBackgroundColor(ContextCompat.getColor(this.getActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(this.getActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(this.getActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Finalizar");
        // Finishing the host activity closes this screen and everything else that activity holds,
        // instead of just navigating up.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
    }

    /**
     * Passes each field with its expected word to DragHelper.textEquals and returns true only when
     * all six succeed: fields 1, 2, 5 and 6 expect "mi", and fields 3 and 4 expect "mis". The &&
     * chain stops at the first failure; if edit3 holds "mi", edit4 to edit6 are never checked and
     * the result is false.
     */
    public final boolean allAnswersFilled() {
        return DragHelper.textEquals(binding.edit1, "mi")
                && DragHelper.textEquals(binding.edit2, "mi")
                && DragHelper.textEquals(binding.edit3, "mis")
                && DragHelper.textEquals(binding.edit4, "mis")
                && DragHelper.textEquals(binding.edit5, "mi")
                && DragHelper.textEquals(binding.edit6, "mi");
    }

    /**
     * Chooses between the two footer states from the answer check. Because each state method
     * replaces buttonNext's listener, repeated checks leave exactly one listener in place.
     */
    public void onCheckClick(View v) {
        if (allAnswersFilled()) {
            showSuccessState();
        } else {
            showErrorState();
        }
    }
}
