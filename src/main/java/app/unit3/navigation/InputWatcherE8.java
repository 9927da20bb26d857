/*
 * Text watcher for an L5U3S1E8 fragment. Once both input1 and input2 hold text, it reveals the
 * feedback icon and background and turns actionButton into a Siguiente button leading to E9.
 * Nothing is hidden or undone when a field is later emptied, and only onTextChanged does work.
 */
package app.unit3.navigation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.DragHelper;

import com.torvifen.castellaneado.cinco.unit3.fragments.scene1.L5U3S1E8Fragment;
import com.torvifen.castellaneado.cuatro.R;

public class InputWatcherE8 implements TextWatcher {

    public final L5U3S1E8Fragment fragment;

    public InputWatcherE8(L5U3S1E8Fragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        // Both fields are read from the binding, so the result is the same whichever one fired.
        // For example, input1 "a" with an empty input2 gives false and leaves the screen
        // unchanged.
        boolean allQualified= !DragHelper.textEquals(fragment.binding.input1, "") && !DragHelper.textEquals(fragment.binding.input2, "");

        if (allQualified){
            fragment.binding.feedbackIcon.setVisibility(View.VISIBLE);
            fragment.binding.feedbackBackground.setVisibility(View.VISIBLE);
            fragment.binding.feedbackBackground.setBackgroundColor(ContextCompat.getColor(fragment.requireContext() ,R.color.colorVeryWellAndQualifyBackground));

            // Color del texto del botón
            fragment.binding.actionButton.setTextColor(fragment.requireContext().getColor(R.color.colorWhite));

            // The button is made visible and then restyled, and each qualifying change replaces
            // its listener with a new NavigateE8ToE9Listener.
            fragment.binding.actionButton.setVisibility(View.VISIBLE);

            // Fondo del botón
            fragment.binding.actionButton.setBackground(fragment.requireContext().getDrawable(R.drawable.background_very_well_asnwer));

            // Texto del botón
            fragment.binding.actionButton.setText("Siguiente");
            // Listener del botón
            fragment.binding.actionButton.setOnClickListener(new NavigateE8ToE9Listener(fragment));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
