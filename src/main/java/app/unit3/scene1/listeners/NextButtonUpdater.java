/*
 * Implements AnswerAdapter's answer callback. onAnswered reads the group at fragment.currentIndex
 * from fragment.exercise.items and changes the screen only when every entry has a non-empty
 * explanation. It then shows the feedback card and an action button that advances through
 * NextClickListener, and if fragment.isAllCorrect() is false it restyles that button as a retry
 * that hides the card through HideFeedbackListener. All state lives in the fragment's public
 * fields, so currentIndex must index a valid group when the callback runs.
 */
package app.unit3.scene1.listeners;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.scene.adapter.AnswerAdapter;
import app.model.Group;
import app.model.Item;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.cuatro.unit3.scene1.fragments.U3E3Fragment;

public class NextButtonUpdater implements AnswerAdapter.AnswerListener {
    private final U3E3Fragment fragment;

    public NextButtonUpdater(U3E3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnswered() {
        Group currentGroup = fragment.exercise.items.get(fragment.currentIndex);
        // Starts true, so a group with no entries counts as answered and shows feedback at once.
        boolean isAnswered = true;

        for (Item item : currentGroup.entries) {
            // TextUtils.isEmpty treats null and "" alike; with explanations "a", "", "c" the loop
            // stops at the second and nothing on screen changes.
            if (TextUtils.isEmpty(item.explanation)) {
                isAnswered = false;
                break;
            }
        }

        if (isAnswered) {
            fragment.binding.feedbackCard.setVisibility(View.VISIBLE);
            fragment.binding.rightAnswerCard.setVisibility(View.VISIBLE);
            fragment.binding.feedbackCard.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorVeryWellAndQualifyBackground));
            fragment.binding.actionButton.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.actionButton.setVisibility(View.VISIBLE);
            fragment.binding.actionButton.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.actionButton.setText("Siguiente");
            fragment.binding.actionButton.setOnClickListener(new NextClickListener(fragment));

            // Runs after the success styling so it overrides colour, text and listener; the button
            // visibility set above is kept, while the right-answer card is hidden again.
            if (!fragment.isAllCorrect()) {
                fragment.binding.feedbackCard.setVisibility(View.VISIBLE);
                fragment.binding.rightAnswerCard.setVisibility(View.GONE);
                fragment.binding.feedbackCard.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorRetryAgainBackground));
                fragment.binding.actionButton.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
                fragment.binding.actionButton.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_error_asnwer));
                fragment.binding.actionButton.setText("Intentalo de nuevo");
                fragment.binding.actionButton.setOnClickListener(new HideFeedbackListener(fragment));
            }
        }
    }
}
