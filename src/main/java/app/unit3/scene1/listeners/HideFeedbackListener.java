/*
 * Hides the fragment's feedback card on click; NextButtonUpdater sets it on the retry button, and
 * the card reappears on the next fully answered onAnswered call.
 */
package app.unit3.scene1.listeners;

import android.view.View;

import com.torvifen.castellaneado.cuatro.unit3.scene1.fragments.U3E3Fragment;

public class HideFeedbackListener implements View.OnClickListener {
    private final U3E3Fragment fragment;

    public HideFeedbackListener(U3E3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.binding.feedbackCard.setVisibility(View.GONE);
    }
}
