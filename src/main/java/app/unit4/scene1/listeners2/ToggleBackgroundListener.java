/*
 * Toggles a highlight on one option TextView and, whenever at least one of the four options is
 * highlighted, shows the result panel with a "Calificar" button wired to fragment.onCheckClick. A
 * null background means unselected, so option views must start with no background for the toggle
 * to read correctly.
 */
package app.unit4.scene1.listeners2;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.cuatro.unit4.fragments.scene1.U4S1_E2Fragment;

public class ToggleBackgroundListener implements View.OnClickListener {
    private final U4S1_E2Fragment fragment;
    private final TextView view;

    public ToggleBackgroundListener(U4S1_E2Fragment fragment, TextView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Flips between the highlight drawable and null; clicking the same option twice returns it
        // to unselected.
        view.setBackground(view.getBackground() == null ?
                fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer) : null);
        fragment.binding.feedbackView.setVisibility(View.GONE);

        // Any single selected option is enough; if all four backgrounds are null, the panel and
        // button keep their current state.
        if (fragment.binding.option1.getBackground() != null ||
                fragment.binding.option2.getBackground() != null ||
                fragment.binding.option3.getBackground() != null ||
                fragment.binding.option4.getBackground() != null) {
            fragment.binding.resultPanel.setVisibility(View.VISIBLE);

            fragment.binding.resultPanel.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorNormalBackground));
            fragment.binding.buttonNext.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.buttonNext.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.buttonNext.setVisibility(View.VISIBLE);
            fragment.binding.buttonNext.setText("Calificar");
            fragment.binding.buttonNext.setOnClickListener(fragment::onCheckClick);
        }
    }
}
