/*
 * Runs a multiple-choice question with four answer views, where answer B is the only one counted
 * correct. Clicking an answer highlights it, dims the previous choice and shows a footer with a
 * "Calificar" button. That button calls checkAnswer, which switches the footer to a success state
 * or a retry state. The success state shows the score row and a "Siguiente" button that navigates
 * to the E5 screen. The retry state's button clears the selection and hides the footer. All of
 * these methods share the binding set in onCreateView and the selectedAnswer field.
 */
package com.torvifen.castellaneado.seis.unit1.scene2.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.util.NavigationHelper;

import app.binding.L6U1S2E4Binding;

import app.util.ColorUtils;

import com.torvifen.castellaneado.cuatro.R;

public class L6U1S2E4Fragment extends Fragment {

    /**
     * Answer view currently highlighted; null before the first click and again after the retry
     * button resets it.
     */
    public TextView selectedAnswer;
    public L6U1S2E4Binding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every later method reads this binding, so it must be assigned here before onViewCreated
        // wires the listeners.
        binding = L6U1S2E4Binding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        //BACK
        NavController navController = NavigationHelper.findNavController(view);
        // Goes back one destination in the navigation graph.
        binding.buttonBack.setOnClickListener(clickView->navController.navigateUp());


        //SELECTED ANSWER
        binding.answerA.setOnClickListener(answerClickListener);
        // answerClickListener is an instance field initialised when the fragment is constructed,
        // so it is already non-null here, and one shared listener serves all four answers.
        binding.answerB.setOnClickListener(answerClickListener);
        binding.answerC.setOnClickListener(answerClickListener);
        binding.answerD.setOnClickListener(answerClickListener);

    }

    /**
     * Implement a listener to handle the click event of the answers
     */
    public View.OnClickListener answerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // The cast relies on only the four answer TextViews being registered with this
            // listener.
            TextView currentAnswer = (TextView) view;

            //Evaluate When de last selected answer is not Null
            if (selectedAnswer != null) {
                // The old choice goes back to the unselected background first, so clicking the
                // same answer twice resets it and then highlights it again.
                selectedAnswer.setBackgroundResource(R.drawable.background_x_disable);
            }

            selectedAnswer = currentAnswer;
            selectedAnswer.setBackgroundResource(R.drawable.background_selected_answer);


            if (selectedAnswer != null) {
                //Show the footer
                binding.layoutFooter.setVisibility(View.VISIBLE);
                binding.linearScore.setVisibility(View.GONE);
                // Before grading, the footer uses the neutral color and keeps the score row
                // hidden.
                binding.layoutFooter.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorNormalBackground));

                //Modify the buttonNext
                binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
                binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                binding.buttonNext.setVisibility(View.VISIBLE);
                binding.buttonNext.setText("Calificar");
                // Replaces whatever Next listener a previous success or retry state left behind,
                // so each new selection has to be graded again.
                binding.buttonNext.setOnClickListener(view1 -> checkAnswer(view1));

            }

        }
    };

    /**
     * Whether the selected answer is the correct one
     */
    public final boolean isCorrectAnswerSelected() {
        // Compares view ids and needs a non-null selection, which holds because the grading button
        // only appears after an answer is clicked.
        return selectedAnswer.getId() == binding.answerB.getId();
    }

    /**
     * Method to decide which state to show
     * if the answer is correct or not
     */
    public void checkAnswer(View view) {
        if (isCorrectAnswerSelected()) {
            showSuccessState();
        } else {
            showRetryState();
        }
    }

    /**
     * Logic to show the "Phrase Correct" state and show the next button to press
     */
    public final void showSuccessState() {
        binding.layoutFooter.setVisibility(View.VISIBLE);
        // The score row appears only in this state; the selection and retry states hide it.
        binding.linearScore.setVisibility(View.VISIBLE);
        binding.layoutFooter.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));

        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);

        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");

        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getView() returns the fragment's root view, the same view that onViewCreated
                // used to find the controller.
                NavController navController = NavigationHelper.findNavController(getView());
                navController.navigate(R.id.action_l6U1S2E4Fragment_to_l6U1S2E5Fragment, null);
            }
        });
    }

    /**
     * Logic to show the "Phrase Incorrect" state
     */
    public final void showRetryState() {
        binding.layoutFooter.setVisibility(View.VISIBLE);
        binding.linearScore.setVisibility(View.GONE);
        binding.layoutFooter.setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.colorRetryAgainBackground));

        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        // Visibility is not changed here because the button is already visible from the selection
        // step.
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");

        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Clean the selected answer
                selectedAnswer.setBackgroundResource(R.drawable.background_x_disable);
                // With the selection cleared, the next answer click has no previous view to reset
                // and shows the footer again.
                selectedAnswer = null;
                //Hide the footer layout
                binding.layoutFooter.setVisibility(View.GONE);
            }
        });

    }
}
