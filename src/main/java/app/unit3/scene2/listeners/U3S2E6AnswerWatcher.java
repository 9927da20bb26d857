/*
 * Watches the L5U3S2E6Fragment answer fields and unlocks navigation once answer1 and answer2 both
 * fail the textEquals check against "". When that happens it shows the hint and feedback bar and
 * turns the button into "Siguiente" with a U3S2E6NextClickListener. It does no grading: any pair
 * of entries that passes the check unlocks the next exercise. Only onTextChanged does work; the
 * other two callbacks are empty.
 */
package app.unit3.scene2.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.DragHelper;

import com.torvifen.castellaneado.cinco.unit3.fragments.scene2.L5U3S2E6Fragment;
import com.torvifen.castellaneado.cuatro.R;

public class U3S2E6AnswerWatcher implements TextWatcher {
    public final L5U3S2E6Fragment fragment;

    public U3S2E6AnswerWatcher(final L5U3S2E6Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
        // Method is empty
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        // Only answer1 and answer2 are checked. Neither textEquals call against "" may return true.
        final boolean mustShowButton = !DragHelper.textEquals(fragment.binding.answer1, "") &&
                !DragHelper.textEquals(fragment.binding.answer2, "");
        // There is no else branch, so emptying a field later leaves the hint, feedback bar and
        // button as they were. Each qualifying edit restyles the same views and installs a new
        // listener instance in place of the previous one.
        if (mustShowButton) {
            fragment.binding.hint.setVisibility(View.VISIBLE);
            fragment.binding.feedback.setVisibility(View.VISIBLE);
            fragment.binding.feedback.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorVeryWellAndQualifyBackground));
            fragment.binding.button.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.button.setVisibility(View.VISIBLE);
            fragment.binding.button.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.button.setText("Siguiente");
            fragment.binding.button.setOnClickListener(new U3S2E6NextClickListener(fragment));
        }
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // Method is empty
    }
}
