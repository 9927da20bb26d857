/*
 * Implements AnswerAdapter's answer callback. It takes the group at fragment.currentIndex from
 * fragment.scene.items and reveals feedback only when every entry has a non-empty explanation.
 * Success styling is applied first and then partly overwritten when fragment.allAnswersCorrect()
 * is false. No new click listener is set on that path, so the button keeps the NextClickListener
 * installed just above, and that listener's own answersCorrect check decides whether a click
 * navigates.
 */
package app.unit3.scene2.listeners2;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.scene.adapter.AnswerAdapter;
import app.model.Group;
import app.model.Item;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.cuatro.unit3.scene2.fragments.U3E2S2Fragment;

public class NextButtonUpdater implements AnswerAdapter.AnswerListener {
    private final U3E2S2Fragment fragment;

    public NextButtonUpdater(U3E2S2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnswered() {
        Group currentGroup = fragment.scene.items.get(fragment.currentIndex);
        // An empty group leaves this true, so feedback appears immediately.
        boolean isAnswered = true;

        for (Item item : currentGroup.entries) {
            // Null and empty strings both count as unanswered; one such entry is enough to skip
            // every UI change below.
            if (TextUtils.isEmpty(item.explanation)) {
                isAnswered = false;
                break;
            }
        }

        if (isAnswered) {
            // toggle visibility of feedback and rightAnswer card
            fragment.binding.feedbackCard.setVisibility(View.VISIBLE);
            fragment.binding.rightAnswerCard.setVisibility(View.VISIBLE);

            // update feedback card
            fragment.binding.feedbackCard.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorVeryWellAndQualifyBackground));

            // update button
            fragment.binding.actionButton.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.actionButton.setVisibility(View.VISIBLE);
            fragment.binding.actionButton.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.actionButton.setText("Siguiente");
            fragment.binding.actionButton.setOnClickListener(new NextClickListener(fragment));

            // Overrides only colours, text and the right-answer card; the listener and button
            // visibility from the success branch stay in place.
            if (!fragment.allAnswersCorrect()) {
                // toggle visibility of feedback and rightAnswer card
                fragment.binding.feedbackCard.setVisibility(View.VISIBLE);
                fragment.binding.rightAnswerCard.setVisibility(View.GONE);

                // update feedback card
                fragment.binding.feedbackCard.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorRetryAgainBackground));

                // update button
                fragment.binding.actionButton.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
                fragment.binding.actionButton.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_error_asnwer));
                fragment.binding.actionButton.setText("Intentalo de nuevo");
            }
        }
    }
}
