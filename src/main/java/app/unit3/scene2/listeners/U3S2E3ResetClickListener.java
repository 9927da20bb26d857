/*
 * Empties all four answer fields of L5U3S2E3Fragment and hides the feedback bar. The grading
 * listener installs it as the retry handler after a wrong answer.
 */
package app.unit3.scene2.listeners;

import android.view.View;

import com.torvifen.castellaneado.cinco.unit3.fragments.scene2.L5U3S2E3Fragment;

public class U3S2E3ResetClickListener implements View.OnClickListener {
    public final L5U3S2E3Fragment fragment;

    public U3S2E3ResetClickListener(final L5U3S2E3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        fragment.binding.answer1.setText("");
        fragment.binding.answer2.setText("");
        fragment.binding.answer3.setText("");
        fragment.binding.answer4.setText("");
        // This comes after the four setText calls, so the feedback bar ends up hidden whatever
        // text watchers did while the fields were cleared.
        fragment.binding.feedback.setVisibility(View.GONE);
    }
}
