package app.scene.listener;

import android.view.View;

import com.torvifen.castellaneado.cuatro.unit1.scene1.fragments.U1E2Fragment;

/**
 * Hides the fragment's feedback bar when clicked, so the learner can pick again.
 */
public class HideImageListener implements View.OnClickListener {

    public final U1E2Fragment fragment;

    public HideImageListener(U1E2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // showFeedback shows the bar again on the next pick.
        fragment.binding.feedbackLayout.setVisibility(View.GONE);
    }
}
