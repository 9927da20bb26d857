/*
 * Watches one text field of its fragment. Once the typed answer reaches a length threshold, it
 * shows the feedback panel and turns the next button into a styled control that moves on through
 * Unit2E6ClickListener. Below the threshold it hides the panel again. Only onTextChanged acts.
 */
package app.watch.unit2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.seis.unit2.scene2.fragments.L6U2S2E6Fragment;

public class Unit2E6TextWatcher implements TextWatcher {

    public final L6U2S2E6Fragment fragment;

    public Unit2E6TextWatcher(L6U2S2E6Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {
        // the answer has to reach 15 characters before the next step is offered
        if (s.length() >= 15) {

            // Example: at 14 characters the else branch hides the panel. Typing a 15th character
            // shows it here, and every further keystroke at 15 or more repeats this styling.
            fragment.binding.feedbackLayout.setVisibility(View.VISIBLE);
            fragment.binding.feedbackLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorVeryWellAndQualifyBackground));
            fragment.binding.nextButton.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.nextButton.setVisibility(View.VISIBLE);
            fragment.binding.nextButton.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.nextButton.setText("Siguiente");
            // setOnClickListener replaces any earlier listener, so repeated calls leave a single
            // navigation listener on the button.
            fragment.binding.nextButton.setOnClickListener(new Unit2E6ClickListener(fragment));
        } else {
            fragment.binding.feedbackLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


}
