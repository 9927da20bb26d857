/*
 * Runs a four-option exercise screen. onCreateView inflates the layout, looks up every required
 * view and throws if one is missing, then wraps the views in the binding that all other methods
 * read. onViewCreated wires back navigation and gives each option a ToggleBackgroundListener.
 * areAnswersCorrect grades by which options currently carry a background, and onCheckClick uses
 * that result to pick showSuccessState or showRetryState. Each of those two replaces the click
 * listener of buttonNext, so what the button does depends on the last state shown.
 */
package com.torvifen.castellaneado.cuatro.unit4.fragments.scene1;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.core.common.shared.binding.FragmentU4S1E2Binding;
import app.unit4.scene1.listeners2.ToggleBackgroundListener;
import com.torvifen.castellaneado.cuatro.R;

public class U4S1_E2Fragment extends BaseFragment {
    /**
     * Assigned only in onCreateView once every view is found; any method that reads it before then
     * would throw NullPointerException.
     */
    public FragmentU4S1E2Binding binding;

    /**
     * Static helper used by the first buttonNext listener in onViewCreated; it ignores the view
     * argument and passes no arguments bundle to E3.
     */
    public static void onNextClick(NavController navController, View view) {
        navController.navigate(R.id.action_u4S1_E2Fragment_to_u4S1_E3Fragment, null);
    }

    // A marked option has a background; only options 1 and 4 must be marked.
    public final boolean areAnswersCorrect() {
        // A null background counts as unmarked. With options 1, 2 and 4 marked, the option2 test
        // fails and the method returns false, so an extra mark is graded wrong just like a missing
        // one.
        return binding.option1.getBackground() != null &&
                binding.option2.getBackground() == null &&
                binding.option3.getBackground() == null &&
                binding.option4.getBackground() != null;
    }

    /**
     * Shows the positive panel. Unlike showRetryState, it makes feedbackView and buttonNext
     * visible and turns the button into a plain forward link to E3.
     */
    public final void showSuccessState() {

        binding.feedbackView.setVisibility(View.VISIBLE);
        binding.resultPanel.setVisibility(View.VISIBLE);
        binding.resultPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        // A view keeps one click listener, so this replaces any earlier action on buttonNext,
        // including the reset installed by showRetryState.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The controller is looked up again from the binding root at tap time rather than
                // captured in onViewCreated.
                NavController navController = NavigationHelper.findNavController(binding.root);
                navController.navigate(R.id.action_u4S1_E2Fragment_to_u4S1_E3Fragment, null);
            }
        });
    }

    /**
     * Shows the retry panel and hides feedbackView; buttonNext's visibility is left as it was.
     */
    public final void showRetryState() {
        binding.feedbackView.setVisibility(View.GONE);
        binding.resultPanel.setVisibility(View.VISIBLE);
        binding.resultPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        // The reset clears all four backgrounds, which returns every option to the unmarked state
        // that areAnswersCorrect tests. It also hides the result panel so the options can be
        // marked again.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.option1.setBackground(null);
                binding.option2.setBackground(null);
                binding.option3.setBackground(null);
                binding.option4.setBackground(null);
                binding.resultPanel.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is inflated without a parent and not attached; the fragment framework attaches
        // the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_u4_s1_e2, (ViewGroup) null, false);
        // id always holds the ID of the view about to be looked up, so a null lookup leaves the
        // missing view's ID in id. For example, if cl_linear is absent, id is R.id.cl_linear when
        // the chain falls through to the throw.
        int id = R.id.buttonNext;
        TextView textView = (TextView) inflate.findViewById(R.id.buttonNext);
        if (textView != null) {
            id = R.id.cl_linear;
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.cl_linear);
            if (constraintLayout != null) {
                id = R.id.constraint_back;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate.findViewById(R.id.constraint_back);
                if (constraintLayout2 != null) {
                    id = R.id.constraint_next;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate.findViewById(R.id.constraint_next);
                    if (constraintLayout3 != null) {
                        id = R.id.guideline_horizontal_19;
                        Guideline guideline = (Guideline) inflate.findViewById(R.id.guideline_horizontal_19);
                        if (guideline != null) {
                            id = R.id.guideline_horizontal_29;
                            Guideline guideline2 = (Guideline) inflate.findViewById(R.id.guideline_horizontal_29);
                            if (guideline2 != null) {
                                id = R.id.guideline_horizontal_bottom;
                                Guideline guideline3 = (Guideline) inflate.findViewById(R.id.guideline_horizontal_bottom);
                                if (guideline3 != null) {
                                    id = R.id.guideline_horizontal_top;
                                    Guideline guideline4 = (Guideline) inflate.findViewById(R.id.guideline_horizontal_top);
                                    if (guideline4 != null) {
                                        id = R.id.guideline_vertical_end;
                                        Guideline guideline5 = (Guideline) inflate.findViewById(R.id.guideline_vertical_end);
                                        if (guideline5 != null) {
                                            id = R.id.guideline_vertical_start;
                                            Guideline guideline6 = (Guideline) inflate.findViewById(R.id.guideline_vertical_start);
                                            if (guideline6 != null) {
                                                id = R.id.message;
                                                TextView textView2 = (TextView) inflate.findViewById(R.id.message);
                                                if (textView2 != null) {
                                                    id = R.id.title_conversation;
                                                    TextView textView3 = (TextView) inflate.findViewById(R.id.title_conversation);
                                                    if (textView3 != null) {
                                                        id = R.id.txt_v_1;
                                                        TextView textView4 = (TextView) inflate.findViewById(R.id.txt_v_1);
                                                        if (textView4 != null) {
                                                            id = R.id.txt_v_2;
                                                            TextView textView5 = (TextView) inflate.findViewById(R.id.txt_v_2);
                                                            if (textView5 != null) {
                                                                id = R.id.txt_v_3;
                                                                TextView textView6 = (TextView) inflate.findViewById(R.id.txt_v_3);
                                                                if (textView6 != null) {
                                                                    id = R.id.txt_v_4;
                                                                    TextView textView7 = (TextView) inflate.findViewById(R.id.txt_v_4);
                                                                    if (textView7 != null) {
                                                                        // Reached only when all 16 lookups succeeded. The
                                                                        // root is cast to ConstraintLayout, so a layout with
                                                                        // another root type throws ClassCastException here.
                                                                        this.binding = new FragmentU4S1E2Binding((ConstraintLayout) inflate, textView, constraintLayout, constraintLayout2, constraintLayout3, guideline, guideline2, guideline3, guideline4, guideline5, guideline6, textView2, textView3, textView4, textView5, textView6, textView7);
                                                                        return this.binding.root;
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
        // Only reached when a lookup returned null; getResourceName turns the stored id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Needs the binding set by onCreateView, which the framework calls before this method.
        NavController navController = NavigationHelper.findNavController(view);
        // This first listener navigates to E3 straight away. showSuccessState and showRetryState
        // later replace it.
        this.binding.buttonNext.setOnClickListener(view1 -> U4S1_E2Fragment.onNextClick(navController, view1));
        this.binding.backButton.setOnClickListener(view1 -> navController.navigateUp());
        // Each option gets its own listener holding this fragment and that one view; grading later
        // reads only the backgrounds of these four views.
        this.binding.option1.setOnClickListener(new ToggleBackgroundListener(this, this.binding.option1));
        this.binding.option2.setOnClickListener(new ToggleBackgroundListener(this, this.binding.option2));
        this.binding.option3.setOnClickListener(new ToggleBackgroundListener(this, this.binding.option3));
        this.binding.option4.setOnClickListener(new ToggleBackgroundListener(this, this.binding.option4));
    }

    /**
     * Picks the feedback branch from the current marks; the view argument is ignored.
     */
    public void onCheckClick(View view) {
        if (areAnswersCorrect()) {
            showSuccessState();
        } else {
            showRetryState();
        }
    }
}
