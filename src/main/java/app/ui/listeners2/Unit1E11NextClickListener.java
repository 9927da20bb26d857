package app.ui.listeners2;

import android.view.View;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.seis.unit1.scene2.fragments.L6U1S2E11Fragment;

import app.util.NavigationHelper;

/**
 * Click handler moving from L6U1S2E11Fragment to L6U1S2E12Fragment. It starts from fragment.getView()
 * rather than the binding's rootView.
 */
public class Unit1E11NextClickListener implements View.OnClickListener {

    public final L6U1S2E11Fragment fragment;

    public Unit1E11NextClickListener(L6U1S2E11Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NavigationHelper.findNavController(fragment.getView()).navigate(R.id.action_l6U1S2E11Fragment_to_l6U1S2E12Fragment, null);
    }
}
