/*
 * Watches the single answer input of its fragment. As soon as the input no longer matches the
 * empty string, it shows the feedback panel and sets up the next button to move on through
 * Unit3S2E11ClickListener. Only onTextChanged has a body.
 */
package app.watch.unit3.scene2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.DragHelper;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.seis.unit3.fragments.scena2.L6U3S2E11Fragment;

public class Unit3S2E11TextWatcher implements TextWatcher {

    public final L6U3S2E11Fragment fragment;

    public Unit3S2E11TextWatcher(L6U3S2E11Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {
        // the next step is offered only once the answer field has text
        boolean answered = !DragHelper.textEquals(fragment.binding.input, "");
        // Example: typing one letter makes answered true and the panel appears. Deleting that
        // letter again leaves everything shown, since there is no else branch.
        if (answered) {
            fragment.binding.feedbackLayout.setVisibility(View.VISIBLE);
            fragment.binding.feedbackLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorVeryWellAndQualifyBackground));
            fragment.binding.nextButton.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.nextButton.setVisibility(View.VISIBLE);
            fragment.binding.nextButton.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.nextButton.setText("Siguiente");
            // setOnClickListener swaps out any listener set by an earlier change, so only one
            // listener is active at a time.
            fragment.binding.nextButton.setOnClickListener(new Unit3S2E11ClickListener(fragment));
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }
}
