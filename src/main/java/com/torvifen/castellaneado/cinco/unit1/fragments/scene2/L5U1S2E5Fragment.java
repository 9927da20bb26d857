/*
 * A multiple-choice exercise screen where eight answer views toggle between selected and
 * unselected, each tap switching its background. Once four or more are selected, a grade button
 * appears; grading compares the selection with a fixed answer set. A correct result shows a
 * forward-navigating button, and a wrong result shows a retry button that clears every answer. The
 * selectedCount field is shared by the tap listener and the retry reset, and must track how many
 * views are flagged selected.
 */
package com.torvifen.castellaneado.cinco.unit1.fragments.scene2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.torvifen.castellaneado.cuatro.R;

import app.base.BaseFragment;
import shared.core.app.common.databinding.L5U1S2E5Binding;

public class L5U1S2E5Fragment extends BaseFragment {


    public L5U1S2E5Binding binding;

    /**
     * Running count of selected answer views: it rises on select, falls on deselect and is zeroed
     * by the retry button.
     */
    public int selectedCount = 0;

    public View.OnClickListener answerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            boolean isSelected = v.isSelected();

            // The change comes from the state before the tap, so tapping an unselected view adds 1
            // and tapping it again subtracts 1, leaving the count where it started.
            int mod = isSelected ? -1 : 1;
            selectedCount += mod;

            // A view that was selected goes back to the dotted border; an unselected one takes the
            // selected background.
            int resourceId = isSelected ? R.drawable.background_dotted_lite_border :
                    R.drawable.background_selected_answer;
            v.setBackgroundResource(resourceId);
            v.setSelected(!isSelected);

            // The grade button appears once four answers have been picked
            boolean allSelected = selectedCount >= 4;
            // With four picks the count is 4 and the grade bar shows. A fifth pick makes it 5,
            // which still passes, so this block runs again and rebinds the button.
            if (allSelected) {
                binding.constraintNext.setVisibility(View.VISIBLE);
                binding.message.setVisibility(View.GONE);
                binding.constraintNext.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorNormalBackground));
                binding.buttonNext.setTextColor(getContext().getColor(R.color.colorWhite));
                binding.buttonNext.setBackground(getContext().getDrawable(R.drawable.background_very_well_asnwer));
                binding.buttonNext.setVisibility(View.VISIBLE);
                binding.buttonNext.setText("Calificar");

                // The listener is set here on every qualifying tap, so after a retry reset the
                // same button grades again instead of resetting.
                binding.buttonNext.setOnClickListener(v1->onQualifyClicked(v1));
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the fragment host attaches the returned
        // root.
        binding = L5U1S2E5Binding.bind(inflater.inflate(R.layout.fragment_l5_u1_s2_e5, null, false));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The controller is looked up once from the created view and captured by the back-button
        // lambda.
        NavController navController = Navigation.findNavController(view);

        binding.constraintBack.setOnClickListener(v -> {
            navController.navigateUp();
        });

        // All eight answers share one listener, so selectedCount covers them together.
        binding.editText1.setOnClickListener(answerClickListener);
        binding.editText2.setOnClickListener(answerClickListener);
        binding.editText3.setOnClickListener(answerClickListener);
        binding.editText4.setOnClickListener(answerClickListener);
        binding.editText5.setOnClickListener(answerClickListener);
        binding.editText6.setOnClickListener(answerClickListener);
        binding.editText7.setOnClickListener(answerClickListener);
        binding.editText8.setOnClickListener(answerClickListener);


    }

    // Correct only when answers 2, 5, 7 and 8 are selected and none of the others
    public final boolean isAnswerComplete() {

        // For example, selecting 2, 5, 7 and 8 gives true, but adding 3 gives false, so any fifth
        // pick fails grading.
        return binding.editText2.isSelected() && binding.editText5.isSelected() &&
                binding.editText7.isSelected() && binding.editText8.isSelected()
                && !(binding.editText1.isSelected() ||
                binding.editText3.isSelected() ||
                binding.editText4.isSelected() ||
                binding.editText6.isSelected());

    }

    public void onQualifyClicked(View view) {
        // The result depends only on each view's selected flag, not on selectedCount.
        if (isAnswerComplete()) {
            showCorrectState();
        } else {
            showRetryState();
        }

    }


    public final void showCorrectState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.VISIBLE);
        // The success state shows the message and relabels the button, whose click now moves to
        // the next exercise.
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(getContext().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(getContext().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");

        // This replaces the grading listener, so a second tap navigates instead of grading again.
        binding.buttonNext.setOnClickListener(v->{
            Navigation.findNavController(binding.root).navigate(R.id.action_l5U1S2E5Fragment_to_l5U1S2E5_1Fragment, null);

        });

    }

    public final void showRetryState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(getContext().getColor(R.color.colorWhite));
        binding.message.setVisibility(View.GONE);
        binding.buttonNext.setBackground(getContext().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");

        // A retry tap clears all eight selections and backgrounds so the exercise starts over.
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.editText1.setSelected(false);
                binding.editText2.setSelected(false);
                binding.editText3.setSelected(false);
                binding.editText4.setSelected(false);
                binding.editText5.setSelected(false);
                binding.editText6.setSelected(false);
                binding.editText7.setSelected(false);
                binding.editText8.setSelected(false);

                binding.editText1.setBackgroundResource(R.drawable.background_dotted_lite_border);
                binding.editText2.setBackgroundResource(R.drawable.background_dotted_lite_border);
                binding.editText3.setBackgroundResource(R.drawable.background_dotted_lite_border);
                binding.editText4.setBackgroundResource(R.drawable.background_dotted_lite_border);
                binding.editText5.setBackgroundResource(R.drawable.background_dotted_lite_border);
                binding.editText6.setBackgroundResource(R.drawable.background_dotted_lite_border);
                binding.editText7.setBackgroundResource(R.drawable.background_dotted_lite_border);
                binding.editText8.setBackgroundResource(R.drawable.background_dotted_lite_border);

                // Without this reset the count would stay at four or more, and the first new tap
                // would bring back the grade button at once.
                selectedCount = 0;

                // The bar stays hidden until four answers are picked again and the answer listener
                // shows it.
                binding.constraintNext.setVisibility(View.GONE);


            }
        });
    }
}
