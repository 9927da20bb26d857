package app.unit2.navigation;

import android.text.TextUtils;
import android.view.View;

import b.h.d.a_2;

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
     * an explanation. sectionIndex must be a valid index into lesson.groups.
     */
    @Override
    public void onAnswered() {

        Group group = fragment.lesson.groups.get(fragment.sectionIndex);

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
            fragment.binding.feedbackBackground.setBackgroundColor(a_2.a(fragment.getAppContext() ,R.color.colorVeryWellAndQualifyBackground));

            // Color del texto del botón
            fragment.binding.actionButton.setTextColor(fragment.getAppContext().getColor(R.color.colorWhite));

            fragment.binding.actionButton.setVisibility(View.VISIBLE);

            // Fondo del botón
            fragment.binding.actionButton.setBackground(fragment.getAppContext().getDrawable(R.drawable.background_very_well_asnwer));

            // Texto del botón
            fragment.binding.actionButton.setText("Siguiente");

            // Listener del botón
            fragment.binding.actionButton.setOnClickListener(new NavigateE2ToE3Listener(fragment));

            // This overrides the success styling set just above. The NavigateE2ToE3Listener stays
            // installed, and it only navigates if checkAnswers passes.
            if (!fragment.allAnswersCorrect()) {
                fragment.binding.feedbackBackground.setVisibility(View.VISIBLE);
                fragment.binding.feedbackText.setVisibility(View.GONE);
                fragment.binding.feedbackBackground.setBackgroundColor(a_2.a(fragment.getAppContext(), R.color.colorRetryAgainBackground));

                // Color del texto
                fragment.binding.actionButton.setTextColor(fragment.getAppContext().getColor(R.color.colorWhite));

                // Fondo del botón
                fragment.binding.actionButton.setBackground(fragment.getAppContext().getDrawable(R.drawable.background_error_asnwer));

                // Texto
                fragment.binding.actionButton.setText("Intentalo de nuevo");
            }
        }

    }
}
