/*
 * Grades the four-input exercise when its Calificar button is pressed. It compares the inputs to
 * fixed digits and restyles the shared feedback layout and action button for the outcome: a match
 * shows hintView and sets up Siguiente with Unit2E12NextClickListener, and a mismatch hides
 * hintView and sets up Intentalo de nuevo with Unit2E12RetryClickListener.
 */
package app.unit2.scene1.listeners;

import android.view.View;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.seis.unit2.scene1.fragments.L6U2S1E12Fragment;

import androidx.core.content.ContextCompat;

import app.util.DragHelper;

public class Unit2E12CheckClickListener implements View.OnClickListener {

    public final L6U2S1E12Fragment fragment;

    public Unit2E12CheckClickListener(L6U2S1E12Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The expected values pair input1 with "1", input2 with "2", input4 with "3" and input3
        // with "4". So typing 1, 2, 3, 4 into input1 through input4 in order fails, because input3
        // holds "3" instead of "4".
        boolean isWellAnswer = DragHelper.textEquals(this.fragment.binding.input1, "1")
                && DragHelper.textEquals(this.fragment.binding.input2, "2")
                && DragHelper.textEquals(this.fragment.binding.input4, "3")
                && DragHelper.textEquals(this.fragment.binding.input3, "4");

        if (isWellAnswer) {
            fragment.binding.hintView.setVisibility(View.VISIBLE);
            fragment.binding.feedbackLayout.setVisibility(View.VISIBLE);
            fragment.binding.feedbackLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorNormalBackground));
            fragment.binding.actionButton.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.actionButton.setVisibility(View.VISIBLE);
            fragment.binding.actionButton.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.actionButton.setText("Siguiente");
            fragment.binding.actionButton.setOnClickListener(new Unit2E12NextClickListener(this.fragment));
        } else {
            fragment.binding.hintView.setVisibility(View.GONE);
            fragment.binding.feedbackLayout.setVisibility(View.VISIBLE);
            // The retry state leaves the button's visibility as it was and switches to the retry
            // background color and error drawable.
            fragment.binding.feedbackLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorRetryAgainBackground));
            fragment.binding.actionButton.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.actionButton.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_error_asnwer));
            fragment.binding.actionButton.setText("Intentalo de nuevo");
            fragment.binding.actionButton.setOnClickListener(new Unit2E12RetryClickListener(this.fragment));
        }
    }
}
