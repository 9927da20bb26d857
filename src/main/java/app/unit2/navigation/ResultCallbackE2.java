package app.unit2.navigation;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.model.Group;
import app.model.Item;
import app.scene.adapter.AnswerAdapter;

import com.torvifen.castellaneado.cinco.unit2.fragments.scene1.L5U2E2Fragment;
import com.torvifen.castellaneado.cuatro.R;

public class ResultCallbackE2 implements AnswerAdapter.AnswerListener {

    public final L5U2E2Fragment fragment;

    public ResultCallbackE2(L5U2E2Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs after an answer. The screen is restyled only when every entry of the current group has
     * an explanation. sectionIndex must be a valid index into lesson.items.
     */
    @Override
    public void onAnswered() {

        Group group = fragment.lesson.items.get(fragment.sectionIndex);

        boolean allQualified = true;

        // Hidden first so it stays hidden unless the all-qualified branch shows it again.
        fragment.binding.feedbackText.setVisibility(View.GONE);

        for (Item item : group.entries) {
            // TextUtils.isEmpty is true for both null and "", so either one stops the restyling.
            // An empty group leaves allQualified true.
            if (TextUtils.isEmpty(item.explanation)) {
                allQualified = false;
                break;
            }
        }

        if (allQualified) {
            fragment.binding.feedbackBackground.setVisibility(View.VISIBLE);
            fragment.binding.feedbackText.setVisibility(View.VISIBLE);
            fragment.binding.feedbackBackground.setBackgroundColor(ContextCompat.getColor(fragment.requireContext() ,R.color.colorVeryWellAndQualifyBackground));

            // Color del texto del botón
            fragment.binding.actionButton.setTextColor(fragment.requireContext().getColor(R.color.colorWhite));

            fragment.binding.actionButton.setVisibility(View.VISIBLE);

            // Fondo del botón
            fragment.binding.actionButton.setBackground(fragment.requireContext().getDrawable(R.drawable.background_very_well_asnwer));

            // Texto del botón
            fragment.binding.actionButton.setText("Siguiente");

            // Listener del botón
            fragment.binding.actionButton.setOnClickListener(new NavigateE2ToE3Listener(fragment));

            // This overrides the success styling set just above. The NavigateE2ToE3Listener stays
            // installed, and it only navigates if allAnswersCorrect passes.
            if (!fragment.allAnswersCorrect()) {
                fragment.binding.feedbackBackground.setVisibility(View.VISIBLE);
                fragment.binding.feedbackText.setVisibility(View.GONE);
                fragment.binding.feedbackBackground.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorRetryAgainBackground));

                // Color del texto
                fragment.binding.actionButton.setTextColor(fragment.requireContext().getColor(R.color.colorWhite));

                // Fondo del botón
                fragment.binding.actionButton.setBackground(fragment.requireContext().getDrawable(R.drawable.background_error_asnwer));

                // Texto
                fragment.binding.actionButton.setText("Intentalo de nuevo");
            }
        }

    }
}
