package app.unit2.navigation;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.model.Group;
import app.model.Item;
import app.scene.adapter.AnswerAdapter;

import com.torvifen.castellaneado.cinco.unit2.fragments.scene1.L5U2E6Fragment;
import com.torvifen.castellaneado.cuatro.R;

public class ResultCallbackE6 implements AnswerAdapter.AnswerListener {

    public final L5U2E6Fragment fragment;

    public ResultCallbackE6(L5U2E6Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Same check as the E2 callback, except feedbackText is never changed here. sectionIndex must
     * be a valid index into section.items.
     */
    @Override
    public void onAnswered() {

        Group group = fragment.section.items.get(fragment.sectionIndex);

        boolean allQualified = true;


        for (Item item : group.entries) {
            // A null or "" explanation on any entry leaves the screen unchanged. An empty group
            // counts as all qualified.
            if (TextUtils.isEmpty(item.explanation)) {
                allQualified = false;
                break;
            }
        }

        if (allQualified) {
            fragment.binding.feedbackBackground.setVisibility(View.VISIBLE);
            fragment.binding.feedbackBackground.setBackgroundColor(ContextCompat.getColor(fragment.requireContext() ,R.color.colorVeryWellAndQualifyBackground));

            // Color del texto del botón
            fragment.binding.actionButton.setTextColor(fragment.requireContext().getColor(R.color.colorWhite));

            fragment.binding.actionButton.setVisibility(View.VISIBLE);

            // Fondo del botón
            fragment.binding.actionButton.setBackground(fragment.requireContext().getDrawable(R.drawable.background_very_well_asnwer));

            // Texto del botón
            fragment.binding.actionButton.setText("Siguiente");

            // Listener del botón
            fragment.binding.actionButton.setOnClickListener(new NavigateE6ToE7Listener(fragment));

            // This restyles over the success look set just above. The E6-to-E7 listener remains,
            // and it navigates only when isAllCorrect passes.
            if (!fragment.isAllCorrect()) {
                fragment.binding.feedbackBackground.setVisibility(View.VISIBLE);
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
