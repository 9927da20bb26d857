/*
 * Keeps the feedback container and next button of the U2S2E5 form in step with its name, email,
 * phone and address inputs. When all four are non-empty it colors the container, styles the button
 * with the "Siguiente" label and attaches a U2S2E5NextListener. Each change rereads all four
 * inputs through the binding rather than using the callback's arguments, so a single instance can
 * watch every input.
 */
package app.unit2.scene2.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.DragHelper;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.cuatro.unit2.fragments.scene2.U2S2E5Fragment;

public class U2S2E5TextWatcher implements TextWatcher {

    public final U2S2E5Fragment fragment;

    public U2S2E5TextWatcher(U2S2E5Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Example: with name, email and phone filled but address empty, the last test is false and
        // the else branch runs.
        if ( !DragHelper.textEquals(this.fragment.binding.nameInput, "") &&
                !DragHelper.textEquals(this.fragment.binding.emailInput, "") &&
                !DragHelper.textEquals(this.fragment.binding.phoneInput, "") &&
                !DragHelper.textEquals(this.fragment.binding.addressInput, "") ) {

            this.fragment.binding.feedbackContainer.setVisibility(View.VISIBLE);

            this.fragment.binding.feedbackContainer.setBackgroundColor(ContextCompat.getColor(
                    this.fragment.requireActivity(),
                    R.color.colorVeryWellAndQualifyBackground
            ));
            this.fragment.binding.nextButton.setTextColor(this.fragment.requireActivity().getColor(R.color.colorWhite));

            this.fragment.binding.nextButton.setVisibility(View.VISIBLE);

            this.fragment.binding.nextButton.setBackground(this.fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            this.fragment.binding.nextButton.setText("Siguiente");
            // While the form stays complete, every keystroke replaces the click listener with a
            // new one.
            this.fragment.binding.nextButton.setOnClickListener(new U2S2E5NextListener(this.fragment));
        } else {
            // The next button and the feedback container are both hidden here.
            this.fragment.binding.feedbackContainer.setVisibility(View.GONE);
            this.fragment.binding.nextButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
