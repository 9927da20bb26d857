/*
 * Text watcher for an L5U3S1E7 fragment. Once its input field is non-empty, it shows the feedback
 * icon and background and turns actionButton into a Siguiente button that navigates to E8. It
 * never hides anything again, so clearing the field leaves the button and its listener in place.
 * Only onTextChanged does work.
 */
package app.unit3.navigation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.DragHelper;

import com.torvifen.castellaneado.cinco.unit3.fragments.scene1.L5U3S1E7Fragment;
import com.torvifen.castellaneado.cuatro.R;

public class InputWatcherE7 implements TextWatcher {

    public final L5U3S1E7Fragment fragment;

    public InputWatcherE7(L5U3S1E7Fragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        // This checks the binding's input field, not charSequence. Each non-empty change
        // re-applies the same styling and installs a fresh NavigateE7ToE8Listener, which swaps
        // itself for a no-op after one navigation.
        if (!DragHelper.textEquals(fragment.binding.input, "")){
            fragment.binding.feedbackIcon.setVisibility(View.VISIBLE);
            fragment.binding.feedbackBackground.setVisibility(View.VISIBLE);
            fragment.binding.feedbackBackground.setBackgroundColor(ContextCompat.getColor(fragment.requireContext() ,R.color.colorVeryWellAndQualifyBackground));

            // Color del texto del botón
            fragment.binding.actionButton.setTextColor(fragment.requireContext().getColor(R.color.colorWhite));

            fragment.binding.actionButton.setVisibility(View.VISIBLE);

            // Fondo del botón
            fragment.binding.actionButton.setBackground(fragment.requireContext().getDrawable(R.drawable.background_very_well_asnwer));

            // Texto del botón
            fragment.binding.actionButton.setText("Siguiente");
            // Listener del botón
            fragment.binding.actionButton.setOnClickListener(new NavigateE7ToE8Listener(fragment));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
