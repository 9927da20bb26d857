/*
 * A fragment that presents an eight-option multiple-choice exercise, where each option view's tag
 * ("1" or "0") is the only record of whether it is selected. onViewCreated sets every tag to "0"
 * and sends option clicks to onAnswerClick. That method toggles the option and, while at least one
 * option is selected, turns the bottom button into a grading button. Grading compares the tags to
 * the fixed pattern in allAnswersCorrect and switches to either the finish state, which closes the
 * activity, or the retry state, which clears every selection.
 */
package com.torvifen.castellaneado.seis.unit3.fragments.scena1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;

import app.binding.FragmentL6U3S1E8Binding;
import app.util.DragHelper;
import app.util.NavigationHelper;

public class L6U3S1E8Fragment extends Fragment {
    /**
     * Assigned in onCreateView; every other method dereferences it, so none may run before the
     * view is created.
     */
    public FragmentL6U3S1E8Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent and no attachment; the fragment framework adds the returned root
        // to the container itself.
        binding = FragmentL6U3S1E8Binding.inflate(inflater, null, false);
        return binding.getRoot();
    }

    // Toggles the clicked option between selected ("1") and unselected ("0")
    public final void onAnswerClick(View view) {
        // Any tag other than "1", compared case-insensitively, counts as unselected, so the click
        // selects it.
        if (view.getTag().toString().equalsIgnoreCase("1")) {
            view.setBackgroundResource(R.drawable.background_x_disable);
            view.setTag("0");
        } else {
            view.setBackgroundResource(R.drawable.background_selected_answer);
            view.setTag("1");
        }

        // The bar is shown only when some option is selected after this click. Deselecting the
        // last option does not hide it again; only the retry handler does that.
        if (DragHelper.tagEquals(binding.option1, "1")
                || DragHelper.tagEquals(binding.option2, "1")
                || DragHelper.tagEquals(binding.option3, "1")
                || DragHelper.tagEquals(binding.option4, "1")
                || DragHelper.tagEquals(binding.option5, "1")
                || DragHelper.tagEquals(binding.option6, "1")
                || DragHelper.tagEquals(binding.option7, "1")
                || DragHelper.tagEquals(binding.option8, "1")) {
            binding.constraintNext.setVisibility(View.VISIBLE);
            binding.constraintNext.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorNormalBackground));
            binding.buttonNext.setTextColor(getActivity().getColor(R.color.colorWhite));
            binding.buttonNext.setBackground(getActivity().getDrawable(R.drawable.background_very_well_asnwer));
            binding.buttonNext.setVisibility(View.VISIBLE);
            binding.buttonNext.setText("Calificar");
            // A new listener is set on every qualifying click and replaces whatever was there
            // before, including the retry listener. After a retry, the next selection restores
            // grading.
            binding.buttonNext.setOnClickListener(view2 -> {
                if (allAnswersCorrect()) {
                    showFinishState();
                } else {
                    showRetryState();
                }
            });
        }
    }

    /**
     * Sets the error colours and label, then makes the next tap a reset rather than a re-grade.
     */
    public final void showRetryState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(getActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(getActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets both the look and the tag of all eight options, because grading reads
                // only the tags.
                binding.option1.setBackgroundResource(R.drawable.background_x_disable);
                binding.option2.setBackgroundResource(R.drawable.background_x_disable);
                binding.option3.setBackgroundResource(R.drawable.background_x_disable);
                binding.option4.setBackgroundResource(R.drawable.background_x_disable);
                binding.option5.setBackgroundResource(R.drawable.background_x_disable);
                binding.option6.setBackgroundResource(R.drawable.background_x_disable);
                binding.option7.setBackgroundResource(R.drawable.background_x_disable);
                binding.option8.setBackgroundResource(R.drawable.background_x_disable);
                binding.option1.setTag("0");
                binding.option2.setTag("0");
                binding.option3.setTag("0");
                binding.option4.setTag("0");
                binding.option5.setTag("0");
                binding.option6.setTag("0");
                binding.option7.setTag("0");
                binding.option8.setTag("0");
                // Hides the bar; onAnswerClick shows it again on the next selection.
                binding.constraintNext.setVisibility(View.GONE);
            }
        });

    }


    /**
     * Reached only when allAnswersCorrect is true; the button's next tap closes the hosting
     * activity.
     */
    public final void showFinishState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.constraintNext.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(getActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(getActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Finalizar");
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Captured by the back listener below, which navigates one level up.
        NavController navController = NavigationHelper.findNavController(view);
        // The initial action is to finish the activity. onAnswerClick replaces it with grading
        // once any option becomes selected.
        binding.buttonNext.setOnClickListener(view2 -> {
            getActivity().finish();
        });
        binding.constraintBack.setOnClickListener(view2 -> {
            navController.navigateUp();
        });
        binding.option1.setOnClickListener(this::onAnswerClick);
        binding.option2.setOnClickListener(this::onAnswerClick);
        binding.option3.setOnClickListener(this::onAnswerClick);
        binding.option4.setOnClickListener(this::onAnswerClick);
        binding.option5.setOnClickListener(this::onAnswerClick);
        binding.option6.setOnClickListener(this::onAnswerClick);
        binding.option7.setOnClickListener(this::onAnswerClick);
        binding.option8.setOnClickListener(this::onAnswerClick);

        // Starting every tag at "0" makes the first click select the option, whatever tags the
        // layout defines. It also gives getTag().toString() in onAnswerClick a non-null tag to
        // read.
        binding.option1.setTag("0");
        binding.option2.setTag("0");
        binding.option3.setTag("0");
        binding.option4.setTag("0");
        binding.option5.setTag("0");
        binding.option6.setTag("0");
        binding.option7.setTag("0");
        binding.option8.setTag("0");
    }

    // Expected selection pattern of the eight options
    public final boolean allAnswersCorrect() {
        // For example, with options 1, 3, 4 and 6 selected and 2, 5, 7 and 8 not, the result is
        // true. Also selecting option 2 makes it false. The order of the checks, with option 6
        // last, does not affect the result.
        return DragHelper.tagEquals(binding.option1, "1")
                && DragHelper.tagEquals(binding.option2, "0")
                && DragHelper.tagEquals(binding.option3, "1")
                && DragHelper.tagEquals(binding.option4, "1")
                && DragHelper.tagEquals(binding.option5, "0")
                && DragHelper.tagEquals(binding.option7, "0")
                && DragHelper.tagEquals(binding.option8, "0")
                && DragHelper.tagEquals(binding.option6, "1");
    }
}
