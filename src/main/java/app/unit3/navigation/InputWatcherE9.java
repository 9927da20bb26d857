/*
 * Text watcher for an L5U3S1E9 fragment. When its single input field is non-empty, it shows the
 * feedback icon and background and restyles actionButton as a Siguiente button that navigates to
 * E10. There is no branch for an empty field, so what was shown stays after the text is cleared.
 * The before and after callbacks do nothing.
 */
package app.unit3.navigation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.DragHelper;

import com.torvifen.castellaneado.cinco.unit3.fragments.scene1.L5U3S1E9Fragment;
import com.torvifen.castellaneado.cuatro.R;

public class InputWatcherE9 implements TextWatcher {

    public final L5U3S1E9Fragment fragment;

    public InputWatcherE9(L5U3S1E9Fragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Each change installs a new NavigateE9ToE10Listener, replacing the previous one.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        // This tests the binding's input field rather than charSequence. Typing "x" makes it pass,
        // and deleting back to empty skips the block.
        if (!DragHelper.textEquals(fragment.binding.input, "")){
            fragment.binding.feedbackIcon.setVisibility(View.VISIBLE);
            fragment.binding.feedbackBackground.setVisibility(View.VISIBLE);
            // requireContext throws if the fragment is not attached to a context, so this watcher
            // must only fire while the fragment is attached.
            fragment.binding.feedbackBackground.setBackgroundColor(ContextCompat.getColor(fragment.requireContext() ,R.color.colorVeryWellAndQualifyBackground));

            // Color del texto del botón
            fragment.binding.actionButton.setTextColor(fragment.requireContext().getColor(R.color.colorWhite));

            fragment.binding.actionButton.setVisibility(View.VISIBLE);

            // Fondo del botón
            fragment.binding.actionButton.setBackground(fragment.requireContext().getDrawable(R.drawable.background_very_well_asnwer));

            // Texto del botón
            fragment.binding.actionButton.setText("Siguiente");
            // Listener del botón
            fragment.binding.actionButton.setOnClickListener(new NavigateE9ToE10Listener(fragment));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
