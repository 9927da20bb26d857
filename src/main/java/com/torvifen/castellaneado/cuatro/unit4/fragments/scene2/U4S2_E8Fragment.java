/*
 * Runs a fill-in exercise with three text fields whose answers must all be "pequeño", with one
 * shared button whose job changes with the exercise state. onViewCreated first sets the button to
 * go straight to the next exercise. After that, each edit calls showCheckButton, which turns the
 * button into a "Calificar" check once every field holds text. The check leads to
 * showCorrectState, which sets the button to onNextClicked, or to showRetryState. The binding is
 * set in onCreateView and must exist before any other method runs.
 */
package com.torvifen.castellaneado.cuatro.unit4.fragments.scene2;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.binding.U4S2E8Binding;
import app.util.AfterTextChangedWatcher;
import app.util.NavigationHelper;
import app.util.DragHelper;
import com.torvifen.castellaneado.cuatro.R;

public class U4S2_E8Fragment extends BaseFragment {
    public U4S2E8Binding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = U4S2E8Binding.inflate(inflater);
        return binding.getRoot();
    }
    public final boolean areAllAnswersSmall() {
        String respuesta1 = binding.response1.getText().toString().trim();
        String respuesta2 = binding.response2.getText().toString().trim();
        String respuesta3 = binding.response3.getText().toString().trim();
        // Each answer is trimmed and compared ignoring case, so " Pequeño " passes, while an empty
        // field or any other word fails the whole check.
        return respuesta1.equalsIgnoreCase("pequeño") &&
                respuesta2.equalsIgnoreCase("pequeño") &&
                respuesta3.equalsIgnoreCase("pequeño");
    }

    /**
     * showCheckButton sets this as the button's click listener. The result picks which of the two
     * feedback states is shown.
     */
    public void onCheckClicked(View view) {
        if (areAllAnswersSmall()) {
            showCorrectState();
        } else {
            showRetryState();
        }
    }

    public final void showCorrectState() {
        binding.constraintNext.setVisibility(View.VISIBLE);
        binding.feedbackLayout.setVisibility(View.VISIBLE);
        binding.feedbackLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorVeryWellAndQualifyBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setVisibility(View.VISIBLE);
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        binding.buttonNext.setText("Siguiente");
        // Replacing the listener makes the same button navigate instead of checking again.
        binding.buttonNext.setOnClickListener(this::onNextClicked);
    }

    /**
     * The click listener is left unchanged, so after a failed check, tapping the button still
     * calls onCheckClicked. The button's visibility is also left unchanged, so this relies on
     * showCheckButton having already shown it.
     */
    public final void showRetryState() {
        binding.constraintNext.setVisibility(View.GONE);
        binding.feedbackLayout.setVisibility(View.VISIBLE);
        binding.feedbackLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorRetryAgainBackground));
        binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
        binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_error_asnwer));
        binding.buttonNext.setText("Intentalo de nuevo");
    }

    public void onNextClicked(View view) {
        // Looks up the controller from the root view on each tap, rather than reusing the one
        // found in onViewCreated.
        NavController navController = NavigationHelper.findNavController(binding.getRoot());
        navController.navigate(R.id.action_u4S2_E8Fragment_to_u4S2_E9Fragment);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        NavController navController = NavigationHelper.findNavController(view);

        // This is the button's behaviour before any typing. showCheckButton and showCorrectState
        // later replace this listener.
        binding.buttonNext.setOnClickListener(v -> {
            navController.navigate(R.id.action_u4S2_E8Fragment_to_u4S2_E9Fragment, null);
        });
        // Works the same whatever the state of the answers.
        binding.backButton.setOnClickListener(v -> {
            navController.navigateUp();
        });
        // onKey runs for both key down and key up, so showCheckButton can run twice per key press.
        // Each call clears the feedback left by an earlier check.
        binding.response1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false lets the field's own handling of that key run after
                // showCheckButton.
                showCheckButton();
                return false;
            }
        });

        binding.response2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                showCheckButton();
                return false;
            }
        });

        binding.response3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                showCheckButton();
                return false;
            }
        });

        // Soft keyboards usually send no key events, so text changes also run the check.
        TextWatcher answerWatcher = new AfterTextChangedWatcher(() -> showCheckButton());
        // One watcher instance serves all three fields. This works because its callback reads
        // every field again, not just the edited one.
        binding.response1.addTextChangedListener(answerWatcher);
        binding.response2.addTextChangedListener(answerWatcher);
        binding.response3.addTextChangedListener(answerWatcher);

    }
    /**
     * constraintNext is hidden on every key. The button is restyled as "Calificar" only when
     * DragHelper.isEmpty is false for all three fields.
     */
    private void showCheckButton() {
        binding.constraintNext.setVisibility(View.GONE);
        // Only whether the fields are empty is tested here. Whether the answers are correct is
        // left to areAllAnswersSmall when the button is clicked.
        if (!DragHelper.isEmpty(binding.response1) && !DragHelper.isEmpty(binding.response2) && !DragHelper.isEmpty(binding.response3)) {
            binding.feedbackLayout.setVisibility(View.VISIBLE);
            binding.feedbackLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorNormalBackground));
            binding.buttonNext.setTextColor(requireActivity().getColor(R.color.colorWhite));
            binding.buttonNext.setBackground(requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            binding.buttonNext.setVisibility(View.VISIBLE);
            binding.buttonNext.setText("Calificar");
            binding.buttonNext.setOnClickListener(this::onCheckClicked);
        } else {
            // If any field is empty again, the feedback area is hidden, and the button keeps
            // whatever listener it was last given.
            binding.feedbackLayout.setVisibility(View.GONE);
        }
    }
}
