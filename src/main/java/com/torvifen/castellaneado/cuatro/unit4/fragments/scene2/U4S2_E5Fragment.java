/*
 * Runs one exercise screen where twelve tappable choices, grouped as four rows labelled a, b and
 * c, are marked through view tags and checked against a fixed answer set. onCreateView inflates
 * the layout and looks up every required view, so a missing ID fails at once with its resource
 * name. It then stores these views in a binding that all the other methods read. onViewCreated
 * wires the back and next navigation and gives each choice its own TagSelectListener.
 * onNextClicked calls areAnswersCorrect and switches the result panel to a success state, whose
 * button moves on to the next exercise, or to a retry state, whose button writes tag "0" back onto
 * every choice.
 */
package com.torvifen.castellaneado.cuatro.unit4.fragments.scene2;

import app.util.NavigationHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.binding.U4S2E5Binding;
import app.unit4.scene2.listeners2.TagSelectListener;
import com.torvifen.castellaneado.cuatro.R;
import app.util.DragHelper;

/**
 * Screen for one exercise, holding no answer state of its own beyond the tags stored on the choice
 * views reached through the binding.
 */
public class U4S2_E5Fragment extends BaseFragment {

    /**
     * Assigned in onCreateView and read by every other instance method. It is null until then, so
     * onViewCreated, the two state methods and areAnswersCorrect depend on onCreateView having run
     * first. It is public, so code outside this class can reach the same views.
     */
    public U4S2E5Binding binding;

    /**
     * Static so it needs no fragment instance. It performs the same forward navigation as the
     * success-state button in showNextState and passes no arguments bundle.
     */
    public static void navigateToNextScreen(NavController navController, View view) {
        navController.navigate(R.id.action_u4S2_E5Fragment_to_u4S2_E6Fragment, null);
    }

    // Busca una vista obligatoria; si falta, lanza la excepción con el nombre del recurso
    private static View findRequiredView(View root, int id) {
        View found = root.findViewById(id);
        if (found == null) {
            // The resource name is looked up only on the failure path, so a view that is present
            // costs just one findViewById.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and without attaching. The root must be a ConstraintLayout,
        // because the cast passed to the binding constructor below depends on it.
        View view = inflater.inflate(R.layout.fragment_u4_s2_e5, null, false);
        // Each lookup goes through findRequiredView, so the first missing ID stops onCreateView
        // with a NullPointerException and the later lookups never run. The order of these lines
        // therefore decides which missing view is reported.
        TextView buttonNext = (TextView) findRequiredView(view, R.id.buttonNext);
        ConstraintLayout clLinear = (ConstraintLayout) findRequiredView(view, R.id.cl_linear);
        ConstraintLayout constraintAnswer1 = (ConstraintLayout) findRequiredView(view, R.id.constraint_answer_1);
        ConstraintLayout constraintAnswer1S2 = (ConstraintLayout) findRequiredView(view, R.id.constraint_answer_1_s2);
        ConstraintLayout constraintAnswer1S3 = (ConstraintLayout) findRequiredView(view, R.id.constraint_answer_1_s3);
        ConstraintLayout constraintAnswer1S4 = (ConstraintLayout) findRequiredView(view, R.id.constraint_answer_1_s4);
        ConstraintLayout constraintAnswer2 = (ConstraintLayout) findRequiredView(view, R.id.constraint_answer_2);
        ConstraintLayout constraintAnswer2S2 = (ConstraintLayout) findRequiredView(view, R.id.constraint_answer_2_s2);
        ConstraintLayout constraintAnswer2S3 = (ConstraintLayout) findRequiredView(view, R.id.constraint_answer_2_s3);
        ConstraintLayout constraintAnswer2S4 = (ConstraintLayout) findRequiredView(view, R.id.constraint_answer_2_s4);
        ConstraintLayout constraintAnswer3 = (ConstraintLayout) findRequiredView(view, R.id.constraint_answer_3);
        ConstraintLayout constraintAnswer3S2 = (ConstraintLayout) findRequiredView(view, R.id.constraint_answer_3_s2);
        ConstraintLayout constraintAnswer3S3 = (ConstraintLayout) findRequiredView(view, R.id.constraint_answer_3_s3);
        ConstraintLayout constraintAnswer3S4 = (ConstraintLayout) findRequiredView(view, R.id.constraint_answer_3_s4);
        ConstraintLayout constraintBack = (ConstraintLayout) findRequiredView(view, R.id.constraint_back);
        ConstraintLayout constraintNext = (ConstraintLayout) findRequiredView(view, R.id.constraint_next);
        Guideline guidelineBoxHorizontalBottom = (Guideline) findRequiredView(view, R.id.guideline_box_horizontal_bottom);
        Guideline guidelineBoxHorizontalTop = (Guideline) findRequiredView(view, R.id.guideline_box_horizontal_top);
        Guideline guidelineBoxVertical50 = (Guideline) findRequiredView(view, R.id.guideline_box_vertical_50);
        Guideline guidelineBoxVerticalEnd = (Guideline) findRequiredView(view, R.id.guideline_box_vertical_end);
        Guideline guidelineBoxVerticalStart = (Guideline) findRequiredView(view, R.id.guideline_box_vertical_start);
        Guideline guidelineBoxVerticalStart20 = (Guideline) findRequiredView(view, R.id.guideline_box_vertical_start_20);
        Guideline guidelineHorizontal19 = (Guideline) findRequiredView(view, R.id.guideline_horizontal_19);
        Guideline guidelineHorizontal29 = (Guideline) findRequiredView(view, R.id.guideline_horizontal_29);
        Guideline guidelineHorizontalBottom = (Guideline) findRequiredView(view, R.id.guideline_horizontal_bottom);
        Guideline guidelineHorizontalTop = (Guideline) findRequiredView(view, R.id.guideline_horizontal_top);
        Guideline guidelineVerticalEnd = (Guideline) findRequiredView(view, R.id.guideline_vertical_end);
        Guideline guidelineVerticalMid = (Guideline) findRequiredView(view, R.id.guideline_vertical_mid);
        Guideline guidelineVerticalStart = (Guideline) findRequiredView(view, R.id.guideline_vertical_start);
        LinearLayout linearLayout1 = (LinearLayout) findRequiredView(view, R.id.linearLayout1);
        LinearLayout linearLayout2 = (LinearLayout) findRequiredView(view, R.id.linearLayout2);
        LinearLayout linearLayout3 = (LinearLayout) findRequiredView(view, R.id.linearLayout3);
        LinearLayout linearLayout4 = (LinearLayout) findRequiredView(view, R.id.linearLayout4);
        TextView message = (TextView) findRequiredView(view, R.id.message);
        TextView textView = (TextView) findRequiredView(view, R.id.textView);
        TextView textView2 = (TextView) findRequiredView(view, R.id.textView2);
        TextView textView3 = (TextView) findRequiredView(view, R.id.textView3);
        TextView textView4 = (TextView) findRequiredView(view, R.id.textView4);
        TextView titleConversation = (TextView) findRequiredView(view, R.id.title_conversation);
        TextView txtAnswer1S1 = (TextView) findRequiredView(view, R.id.txt_answer_1_s1);
        TextView txtAnswer1S2 = (TextView) findRequiredView(view, R.id.txt_answer_1_s2);
        TextView txtAnswer1S3 = (TextView) findRequiredView(view, R.id.txt_answer_1_s3);
        TextView txtAnswer1S4 = (TextView) findRequiredView(view, R.id.txt_answer_1_s4);
        TextView txtAnswer2S1 = (TextView) findRequiredView(view, R.id.txt_answer_2_s1);
        TextView txtAnswer2S2 = (TextView) findRequiredView(view, R.id.txt_answer_2_s2);
        TextView txtAnswer2S3 = (TextView) findRequiredView(view, R.id.txt_answer_2_s3);
        TextView txtAnswer2S4 = (TextView) findRequiredView(view, R.id.txt_answer_2_s4);
        TextView txtAnswer3S1 = (TextView) findRequiredView(view, R.id.txt_answer_3_s1);
        TextView txtAnswer3S2 = (TextView) findRequiredView(view, R.id.txt_answer_3_s2);
        TextView txtAnswer3S3 = (TextView) findRequiredView(view, R.id.txt_answer_3_s3);
        TextView txtAnswer3S4 = (TextView) findRequiredView(view, R.id.txt_answer_3_s4);
        // The constructor arguments are positional, so their order must match the binding
        // constructor's parameter order. Swapping two views of the same type would still compile
        // but would bind the wrong view.
        binding = new U4S2E5Binding((ConstraintLayout) view,
                buttonNext, clLinear, constraintAnswer1, constraintAnswer1S2,
                constraintAnswer1S3, constraintAnswer1S4, constraintAnswer2, constraintAnswer2S2,
                constraintAnswer2S3, constraintAnswer2S4, constraintAnswer3, constraintAnswer3S2,
                constraintAnswer3S3, constraintAnswer3S4, constraintBack, constraintNext,
                guidelineBoxHorizontalBottom, guidelineBoxHorizontalTop, guidelineBoxVertical50,
                guidelineBoxVerticalEnd, guidelineBoxVerticalStart, guidelineBoxVerticalStart20,
                guidelineHorizontal19, guidelineHorizontal29, guidelineHorizontalBottom,
                guidelineHorizontalTop, guidelineVerticalEnd, guidelineVerticalMid,
                guidelineVerticalStart, linearLayout1, linearLayout2,
                linearLayout3, linearLayout4, message, textView, textView2,
                textView3, textView4, titleConversation, txtAnswer1S1, txtAnswer1S2,
                txtAnswer1S3, txtAnswer1S4, txtAnswer2S1, txtAnswer2S2, txtAnswer2S3,
                txtAnswer2S4, txtAnswer3S1, txtAnswer3S2, txtAnswer3S3, txtAnswer3S4);
        // Returns the root held by the binding, which is the layout inflated above.
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The controller is looked up once and captured by both click lambdas below.
        NavController navController = NavigationHelper.findNavController(view);

        // This first listener navigates directly. showRetryState and showNextState each replace it
        // with their own listener, so once either runs, this behavior does not come back while the
        // view exists.
        binding.buttonNext.setOnClickListener(v -> navigateToNextScreen(navController, v));
        // Back pops the navigation stack instead of going to a fixed destination.
        binding.backButton.setOnClickListener(v -> navController.navigateUp());

        // Configura OnClickListener para cada TextView con su evento correspondiente
        binding.choice1a.setOnClickListener(new TagSelectListener(this, binding.choice1a));
        // Each listener gets the fragment and one choice view, so every choice has its own
        // listener instance bound to exactly that view.
        binding.choice1b.setOnClickListener(new TagSelectListener(this, binding.choice1b));
        binding.choice1c.setOnClickListener(new TagSelectListener(this, binding.choice1c));
        binding.choice2a.setOnClickListener(new TagSelectListener(this, binding.choice2a));
        binding.choice2b.setOnClickListener(new TagSelectListener(this, binding.choice2b));
        binding.choice2c.setOnClickListener(new TagSelectListener(this, binding.choice2c));
        binding.choice3a.setOnClickListener(new TagSelectListener(this, binding.choice3a));
        binding.choice3b.setOnClickListener(new TagSelectListener(this, binding.choice3b));
        binding.choice3c.setOnClickListener(new TagSelectListener(this, binding.choice3c));
        binding.choice4a.setOnClickListener(new TagSelectListener(this, binding.choice4a));
        binding.choice4b.setOnClickListener(new TagSelectListener(this, binding.choice4b));
        // The twelve views wired here are the same twelve reset in showRetryState. Adding a choice
        // means updating both places, and also areAnswersCorrect if the new choice is a right
        // answer.
        binding.choice4c.setOnClickListener(new TagSelectListener(this, binding.choice4c));


    }

    /**
     * Hides the success view, shows the result panel in the retry color and turns the next button
     * into a reset control. Nothing in its listener restores an earlier listener, so the button
     * keeps resetting on later presses.
     */
    public final void showRetryState() {
        // Configurar la vista cuando la respuesta es incorrecta
        binding.successView.setVisibility(View.GONE);
        binding.resultPanel.setVisibility(View.VISIBLE);

        // requireActivity needs the fragment to be attached and throws IllegalStateException
        // otherwise, so this method must only run while the fragment is attached.
        binding.resultPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        // A view holds one click listener, so this replaces whichever listener the button had
        // before.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restablecer el estado de todas las vistas
                binding.choice1a.setTag("0");
                // Every choice gets tag "0" and the same light-blue background together, so each
                // tag and its matching look are reset in the same step.
                DragHelper.applyBackground(U4S2_E5Fragment.this, R.drawable.background_rounded_ligth_blue_corners, binding.choice1a);

                binding.choice1b.setTag("0");
                DragHelper.applyBackground(U4S2_E5Fragment.this, R.drawable.background_rounded_ligth_blue_corners, binding.choice1b);

                binding.choice1c.setTag("0");
                DragHelper.applyBackground(U4S2_E5Fragment.this, R.drawable.background_rounded_ligth_blue_corners, binding.choice1c);

                binding.choice2a.setTag("0");
                DragHelper.applyBackground(U4S2_E5Fragment.this, R.drawable.background_rounded_ligth_blue_corners, binding.choice2a);

                binding.choice2b.setTag("0");
                DragHelper.applyBackground(U4S2_E5Fragment.this, R.drawable.background_rounded_ligth_blue_corners, binding.choice2b);

                binding.choice2c.setTag("0");
                DragHelper.applyBackground(U4S2_E5Fragment.this, R.drawable.background_rounded_ligth_blue_corners, binding.choice2c);

                binding.choice3a.setTag("0");
                DragHelper.applyBackground(U4S2_E5Fragment.this, R.drawable.background_rounded_ligth_blue_corners, binding.choice3a);

                binding.choice3b.setTag("0");
                DragHelper.applyBackground(U4S2_E5Fragment.this, R.drawable.background_rounded_ligth_blue_corners, binding.choice3b);

                binding.choice3c.setTag("0");
                DragHelper.applyBackground(U4S2_E5Fragment.this, R.drawable.background_rounded_ligth_blue_corners, binding.choice3c);

                binding.choice4a.setTag("0");
                DragHelper.applyBackground(U4S2_E5Fragment.this, R.drawable.background_rounded_ligth_blue_corners, binding.choice4a);

                binding.choice4b.setTag("0");
                DragHelper.applyBackground(U4S2_E5Fragment.this, R.drawable.background_rounded_ligth_blue_corners, binding.choice4b);

                binding.choice4c.setTag("0");
                DragHelper.applyBackground(U4S2_E5Fragment.this, R.drawable.background_rounded_ligth_blue_corners, binding.choice4c);

                // Ocultar el panel de resultado
                binding.resultPanel.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Shows both the success view and the result panel, makes the button visible in case it was
     * hidden, and rebinds it to go forward.
     */
    public final void showNextState() {
        binding.successView.setVisibility(View.VISIBLE);
        binding.resultPanel.setVisibility(View.VISIBLE);
        // Like the retry state, this relies on requireActivity, so it must only run while the
        // fragment is attached.
        binding.resultPanel.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks the controller up again from the binding root rather than reusing a
                // captured one. It reaches the same destination as navigateToNextScreen.
                NavigationHelper.findNavController(binding.root).navigate(R.id.action_u4S2_E5Fragment_to_u4S2_E6Fragment, null);
            }
        });
    }

    /**
     * Only choice1a, choice2c, choice3b and choice4b are passed to DragHelper.tagEquals with "1".
     * The other eight choices are never consulted, so their tags cannot change the result. Because
     * of &&, checking stops at the first call that returns false: if the choice1a check fails, the
     * other three are not evaluated.
     */
    public final boolean areAnswersCorrect() {
        return DragHelper.tagEquals(binding.choice1a, "1") &&
                DragHelper.tagEquals(binding.choice2c, "1") &&
                DragHelper.tagEquals(binding.choice3b, "1") &&
                DragHelper.tagEquals(binding.choice4b, "1");
    }

    /**
     * The View argument is not used. Each call re-evaluates areAnswersCorrect, so which state
     * appears depends only on the four checked tags at the moment of the call. A wrong answer
     * followed by a correction and another call switches from the retry state to the success
     * state.
     */
    public void onNextClicked(View view) {
        if (areAnswersCorrect()) {
            showNextState();
        } else {
            showRetryState();
        }
    }
}
