/*
 * Unlocks navigation for L5U4S2E12Fragment once its single inputField fails the textEquals check
 * against "". It then shows the hint and feedback bar and sets the button to "Siguiente" with a
 * U4S2E12NextClickListener. What was typed is not graded. Only onTextChanged does work; the other
 * two callbacks are empty.
 */
package app.unit4.scene2.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.DragHelper;

import com.torvifen.castellaneado.cinco.unit4.fragments.scene2.L5U4S2E12Fragment;
import com.torvifen.castellaneado.cuatro.R;

public class U4S2E12AnswerWatcher implements TextWatcher {
    public final L5U4S2E12Fragment fragment;

    public U4S2E12AnswerWatcher(final L5U4S2E12Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
        // Method is empty
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        // inputField is the only field checked, so any edit that leaves it passing this test
        // unlocks the button.
        final boolean mustShowButton = !DragHelper.textEquals(fragment.binding.inputField, "");
        // There is no else branch, so clearing inputField later does not hide anything already
        // shown. Each qualifying edit restyles the views and installs a fresh listener.
        if (mustShowButton) {
            fragment.binding.hint.setVisibility(View.VISIBLE);
            fragment.binding.feedback.setVisibility(View.VISIBLE);
            fragment.binding.feedback.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorVeryWellAndQualifyBackground));
            fragment.binding.button.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.button.setVisibility(View.VISIBLE);
            fragment.binding.button.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.button.setText("Siguiente");
            fragment.binding.button.setOnClickListener(new U4S2E12NextClickListener(fragment));
        }
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // Method is empty
    }
}
