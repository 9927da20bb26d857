/*
 * Resets the four-input exercise after a wrong answer by clearing input1 through input4 and hiding
 * the feedback layout, so the exercise starts empty again.
 */
package app.unit2.scene1.listeners;

import android.view.View;

import com.torvifen.castellaneado.seis.unit2.scene1.fragments.L6U2S1E12Fragment;

public class Unit2E12RetryClickListener implements View.OnClickListener {

    public final L6U2S1E12Fragment fragment;

    public Unit2E12RetryClickListener(L6U2S1E12Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Each setText call notifies any TextWatcher registered on that field of the change to
        // empty text.
        fragment.binding.input1.setText("");
        fragment.binding.input2.setText("");
        fragment.binding.input3.setText("");
        fragment.binding.input4.setText("");
        fragment.binding.feedbackLayout.setVisibility(View.GONE);
    }
}
