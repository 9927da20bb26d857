package app.unit4.scene1.listeners2;

import android.view.View;
import android.widget.TextView;

import b.h.d.a_2;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.cuatro.unit4.fragments.scene1.U4S1_E2Fragment;

/**
 * Toggles the highlight on one option, then shows the grading button once at least one option is
 * highlighted.
 */
public class ToggleBackgroundListener implements View.OnClickListener {
    private final U4S1_E2Fragment fragment;
    private final TextView view;

    public ToggleBackgroundListener(U4S1_E2Fragment fragment, TextView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // A null background means the option is unselected, so the drawable itself acts as the
        // selection flag.
        view.setBackground(view.getBackground() == null ?
                fragment.i().getDrawable(R.drawable.background_very_well_asnwer) : null);
        fragment.binding.rightAnswerCard.setVisibility(View.GONE);

        // Deselecting the last option does not hide the feedback card or the button; they keep
        // their last state.
        if (fragment.binding.optionOne.getBackground() != null ||
                fragment.binding.optionTwo.getBackground() != null ||
                fragment.binding.optionThree.getBackground() != null ||
                fragment.binding.optionFour.getBackground() != null) {
            fragment.binding.feedbackCard.setVisibility(View.VISIBLE);

            fragment.binding.feedbackCard.setBackgroundColor(a_2.a(fragment.i(), R.color.colorNormalBackground));
            fragment.binding.actionButton.setTextColor(fragment.i().getColor(R.color.colorWhite));
            fragment.binding.actionButton.setBackground(fragment.i().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.actionButton.setVisibility(View.VISIBLE);
            fragment.binding.actionButton.setText("Calificar");
            fragment.binding.actionButton.setOnClickListener(fragment::onCheckClick);
        }
    }
}
