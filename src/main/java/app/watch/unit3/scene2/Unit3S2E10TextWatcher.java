/*
 * Checks six answer inputs of its fragment on each text change. When all of them differ from the
 * empty string, it reveals the feedback panel and turns the next button into a styled control with
 * white text that navigates through Unit3S2E10ClickListener. beforeTextChanged and
 * afterTextChanged do nothing.
 */
package app.watch.unit3.scene2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.DragHelper;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.seis.unit3.fragments.scena2.L6U3S2E10Fragment;

public class Unit3S2E10TextWatcher implements TextWatcher {

    public final L6U3S2E10Fragment fragment;

    public Unit3S2E10TextWatcher(L6U3S2E10Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {
        // the next step is offered only once every answer field has text
        boolean allAnswered = !DragHelper.textEquals(fragment.binding.input1, "")
                && !DragHelper.textEquals(fragment.binding.input2, "")
                && !DragHelper.textEquals(fragment.binding.input3, "")
                && !DragHelper.textEquals(fragment.binding.input4, "")
                && !DragHelper.textEquals(fragment.binding.input5, "")
                && !DragHelper.textEquals(fragment.binding.input6, "");
        // The && chain stops at the first empty input. Since there is no else branch, an
        // incomplete set of answers leaves the panel and button untouched.
        if (allAnswered) {
            fragment.binding.feedbackLayout.setVisibility(View.VISIBLE);
            // requireActivity() throws IllegalStateException if the fragment is detached, so this
            // relies on the callback firing while the fragment is attached.
            fragment.binding.feedbackLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorVeryWellAndQualifyBackground));
            fragment.binding.nextButton.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.nextButton.setVisibility(View.VISIBLE);
            fragment.binding.nextButton.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.nextButton.setText("Siguiente");
            fragment.binding.nextButton.setOnClickListener(new Unit3S2E10ClickListener(fragment));
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }
}
