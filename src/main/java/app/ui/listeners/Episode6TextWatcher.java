/*
 * A TextWatcher for the E6 fragment that, on every text change, checks both of its answer fields
 * and shows or hides the Next bar to match. It reads and writes the fragment's public binding
 * directly, so the fragment must have a binding with edt1, edt2, constraintNext and buttonNext
 * before any text changes. When shown, the button leads to E7 through the navigation action.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.DragHelper;
import app.util.NavigationHelper;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.seis.unit1.scene1.fragments.L6U1S1E6Fragment;

/**
 * Offers the next step once both answer fields of the E6 fragment have text.
 */
public class Episode6TextWatcher implements TextWatcher {

    public final L6U1S1E6Fragment fragment;

    public Episode6TextWatcher(L6U1S1E6Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * s is not read. Both fields are rechecked on every change, so this watcher gives the same
     * result on either of them.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // DragHelper.isEmpty tests a length of 0, so a field holding only a space counts as
        // answered.
        boolean allAnswered = !DragHelper.isEmpty(fragment.binding.edt1)
                && !DragHelper.isEmpty(fragment.binding.edt2);
        if (allAnswered) {
            fragment.binding.constraintNext.setVisibility(View.VISIBLE);
            // requireActivity throws IllegalStateException if the fragment is not attached, so
            // text changes must come while it is on screen.
            fragment.binding.constraintNext.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorVeryWellAndQualifyBackground));
            fragment.binding.buttonNext.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.buttonNext.setVisibility(View.VISIBLE);
            fragment.binding.buttonNext.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.buttonNext.setText("Siguiente");
            // A View keeps one OnClickListener, so setting a new lambda on each change replaces
            // the previous one.
            fragment.binding.buttonNext.setOnClickListener(v -> NavigationHelper.findNavController(fragment.binding.getRoot())
                    .navigate(R.id.action_l6U1S1E6Fragment_to_l6U1S1E7Fragment, null));
        } else {
            // Only the bar is hidden; buttonNext keeps its style and listener, which are set again
            // the next time both fields are filled.
            fragment.binding.constraintNext.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
