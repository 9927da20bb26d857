package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.seis.unit1.scene1.fragments.L6U1S1E9Fragment;

/**
 * Offers the end of the scene once the E9 answer field has text, and hides the bar again when the
 * field is emptied. E9 is the scene's last exercise: its button closes the scene.
 */
public class Episode9TextWatcher implements TextWatcher {

    public final L6U1S1E9Fragment fragment;

    public Episode9TextWatcher(L6U1S1E9Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            fragment.binding.footerLayout.setVisibility(View.VISIBLE);
            fragment.binding.labelView.setVisibility(View.VISIBLE);
            fragment.binding.footerLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorVeryWellAndQualifyBackground));
            fragment.binding.titleView.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.titleView.setVisibility(View.VISIBLE);
            fragment.binding.titleView.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.titleView.setText("Finalizar");
            fragment.binding.titleView.setOnClickListener(v -> fragment.requireActivity().finish());
        } else {
            fragment.binding.footerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
