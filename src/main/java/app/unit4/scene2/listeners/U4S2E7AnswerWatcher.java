/*
 * Unlocks navigation for L5U4S2E7Fragment once nine input fields all pass the check, from
 * nameInput through notesInput. The check is recomputed on every text change that reaches this
 * watcher. When it holds, the watcher shows the hint and feedback bar and sets the button to
 * "Siguiente" with a U4S2E7NextClickListener. Field contents are only tested against "", never
 * against expected values. Only onTextChanged does work; the other two callbacks are empty.
 */
package app.unit4.scene2.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.DragHelper;

import com.torvifen.castellaneado.cinco.unit4.fragments.scene2.L5U4S2E7Fragment;
import com.torvifen.castellaneado.cuatro.R;

public class U4S2E7AnswerWatcher implements TextWatcher {
    public final L5U4S2E7Fragment fragment;

    public U4S2E7AnswerWatcher(final L5U4S2E7Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
        // Method is empty
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        // All nine textEquals checks against "" must return false. The && chain stops at the first
        // true, so later fields are not evaluated on that edit.
        final boolean mustShowButton = !DragHelper.textEquals(fragment.binding.nameInput, "") &&
                !DragHelper.textEquals(fragment.binding.emailInput, "") &&
                !DragHelper.textEquals(fragment.binding.phoneInput, "") &&
                !DragHelper.textEquals(fragment.binding.addressInput, "") &&
                !DragHelper.textEquals(fragment.binding.cityInput, "") &&
                !DragHelper.textEquals(fragment.binding.zipInput, "") &&
                !DragHelper.textEquals(fragment.binding.stateInput, "") &&
                !DragHelper.textEquals(fragment.binding.countryInput, "") &&
                !DragHelper.textEquals(fragment.binding.notesInput, "");
        // There is no else branch, so once all nine fields have passed, clearing one of them later
        // leaves the hint, feedback bar and button visible.
        if (mustShowButton) {
            fragment.binding.hint.setVisibility(View.VISIBLE);
            fragment.binding.feedback.setVisibility(View.VISIBLE);
            fragment.binding.feedback.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorVeryWellAndQualifyBackground));
            fragment.binding.button.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.button.setVisibility(View.VISIBLE);
            fragment.binding.button.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.button.setText("Siguiente");
            // Each qualifying edit creates a new listener that replaces the previous one, so the
            // button always ends up with exactly one navigation handler.
            fragment.binding.button.setOnClickListener(new U4S2E7NextClickListener(fragment));
        }
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // Method is empty
    }
}
