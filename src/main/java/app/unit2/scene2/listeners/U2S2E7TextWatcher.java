/*
 * Shows the U2S2E7 next button once both answer fields hold at least 15 characters, styling the
 * button and the feedback container and attaching a U2S2E7NextListener. Each change rereads both
 * fields from the binding, so one instance can watch both.
 */
package app.unit2.scene2.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.cuatro.unit2.fragments.scene2.U2S2E7Fragment;

public class U2S2E7TextWatcher implements TextWatcher {

    public final U2S2E7Fragment fragment;

    public U2S2E7TextWatcher(U2S2E7Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The length counts every character, spaces included, so fourteen letters followed by one
        // space add up to 15 and pass.
        int minLetters = 15;
        if ( this.fragment.binding.edt1.getText().toString().length() >= minLetters && this.fragment.binding.edt2.getText().toString().length() >= minLetters ) {
            this.fragment.binding.feedbackContainer.setVisibility((View.VISIBLE));

            this.fragment.binding.feedbackContainer.setBackgroundColor(ContextCompat.getColor(
                    this.fragment.requireActivity(),
                    R.color.colorVeryWellAndQualifyBackground
            ));
            this.fragment.binding.nextButton.setTextColor(this.fragment.requireActivity().getColor(R.color.colorWhite));
            this.fragment.binding.nextButton.setVisibility(View.VISIBLE);
            this.fragment.binding.nextButton.setBackground(this.fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            this.fragment.binding.nextButton.setText("Siguiente");
            this.fragment.binding.nextButton.setOnClickListener(new U2S2E7NextListener(this.fragment));

        } else {
            // When a field drops below 15 characters, only the container is hidden; the button
            // keeps its earlier visibility and listener.
            this.fragment.binding.feedbackContainer.setVisibility((View.GONE));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
