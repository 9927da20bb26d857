/*
 * Grades the four answers of the L5U3S2E3Fragment exercise when its button is clicked, then gives
 * that same button a new role. If every textEquals check passes, the hint and feedback bar are
 * shown and the button becomes "Siguiente" with a U3S2E3NextClickListener. Otherwise the hint is
 * hidden, the feedback bar is recoloured and the button becomes "Intentalo de nuevo" with a
 * U3S2E3ResetClickListener. All state lives in the fragment's binding, which the listener reads
 * and writes directly.
 */
package app.unit3.scene2.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.DragHelper;

import com.torvifen.castellaneado.cinco.unit3.fragments.scene2.L5U3S2E3Fragment;
import com.torvifen.castellaneado.cuatro.R;

public class U3S2E3CheckClickListener implements View.OnClickListener {
    public final L5U3S2E3Fragment fragment;

    public U3S2E3CheckClickListener(final L5U3S2E3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // Expected words are "correr" for both answer1 and answer3, "yáces" for answer2 and
        // "fútbol" for answer4. A single failing check sends the click to the retry branch.
        // Testing answer4 before answer3 changes only where the && chain stops, not the result.
        final boolean isVeryGood = DragHelper.textEquals(fragment.binding.answer1, "correr") &&
                DragHelper.textEquals(fragment.binding.answer2, "yáces") &&
                DragHelper.textEquals(fragment.binding.answer4, "fútbol") &&
                DragHelper.textEquals(fragment.binding.answer3, "correr");

        if (isVeryGood) {
            fragment.binding.hint.setVisibility(View.VISIBLE);
            fragment.binding.feedback.setVisibility(View.VISIBLE);
            fragment.binding.feedback.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorNormalBackground));
            fragment.binding.button.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.button.setVisibility(View.VISIBLE);
            fragment.binding.button.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.button.setText("Siguiente");
            // Swapping the listener makes the next press of this button navigate instead of
            // grading again.
            fragment.binding.button.setOnClickListener(new U3S2E3NextClickListener(fragment));
        } else {
            fragment.binding.hint.setVisibility(View.GONE);
            fragment.binding.feedback.setVisibility(View.VISIBLE);
            fragment.binding.feedback.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorRetryAgainBackground));
            fragment.binding.button.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.button.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_error_asnwer));
            fragment.binding.button.setText("Intentalo de nuevo");
            // Button visibility is not set in this branch, so the button keeps the state it had
            // when the click arrived.
            fragment.binding.button.setOnClickListener(new U3S2E3ResetClickListener(fragment));
        }
    }
}
