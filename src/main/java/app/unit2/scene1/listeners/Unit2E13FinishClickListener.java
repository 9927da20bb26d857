package app.unit2.scene1.listeners;

import android.view.View;

import com.torvifen.castellaneado.seis.unit2.scene1.fragments.L6U2S1E13Fragment;

/**
 * Calls finish() on what fragment.requireActivity() returns, instead of navigating to another
 * fragment.
 */
public class Unit2E13FinishClickListener implements View.OnClickListener {

    public final L6U2S1E13Fragment fragment;

    public Unit2E13FinishClickListener(L6U2S1E13Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.requireActivity().finish();
    }
}
