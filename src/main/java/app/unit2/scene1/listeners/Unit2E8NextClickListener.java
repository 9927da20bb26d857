package app.unit2.scene1.listeners;

import android.view.View;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.seis.unit2.scene1.fragments.L6U2S1E8Fragment;

import app.util.NavigationHelper;

/**
 * Click handler moving from L6U2S1E8Fragment to L6U2S1E9Fragment. It starts from
 * fragment.getView() rather than the binding's root.
 */
public class Unit2E8NextClickListener implements View.OnClickListener {

    public final L6U2S1E8Fragment fragment;

    public Unit2E8NextClickListener(L6U2S1E8Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NavigationHelper.findNavController(fragment.getView()).navigate(R.id.action_l6U2S1E8Fragment_to_l6U2S1E9Fragment, null);
    }
}
