/*
 * Text watcher for an L5U2E7S2 fragment. Once both the formal and informal answer fields hold
 * text, it shows the feedback section with a Calificar button wired to the fragment's
 * onCheckClick; otherwise it hides the section. Only onTextChanged does work, and the other two
 * callbacks are empty.
 */
package app.unit2.feedback;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.DragHelper;

import com.torvifen.castellaneado.cinco.unit2.fragments.scene2.L5U2E7S2Fragment;
import com.torvifen.castellaneado.cuatro.R;

public class AnswerInputWatcher implements TextWatcher {

    public final L5U2E7S2Fragment fragment;

    public AnswerInputWatcher(L5U2E7S2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence str, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence str, int start, int before, int count) {

        // Both fields are read from the binding rather than from str, so the outcome is the same
        // whichever field changed. For example, formal "hola" with an empty informal field gives
        // false.
        boolean hasBothInputs =
                !DragHelper.textEquals(fragment.binding.formalAnswerField, "") &&
                        !DragHelper.textEquals(fragment.binding.informalAnswerField, "");

        if (hasBothInputs) {
            fragment.binding.feedbackSection.setVisibility(View.VISIBLE);
            fragment.binding.feedbackSection.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorNormalBackground));

            // --- Color del texto del botón ---
            fragment.binding.titleText.setTextColor(fragment.requireContext().getColor(R.color.colorWhite));

            // --- Fondo del botón ---
            fragment.binding.titleText.setBackground(fragment.requireContext().getDrawable(R.drawable.background_very_well_asnwer));

            // --- Asegúrate de que el botón esté visible ---
            fragment.binding.titleText.setVisibility(View.VISIBLE);

            // --- Texto del botón ---
            fragment.binding.titleText.setText("Calificar");

            // --- Listener del botón ---
            fragment.binding.titleText.setOnClickListener(v -> {
                fragment.onCheckClick(v);
            });

        } else {
            // INVISIBLE keeps the section's layout space, and titleText keeps whatever styling and
            // listener it already has.
            fragment.binding.feedbackSection.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
