package app.ui.listeners2;

import android.view.View;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.seis.unit1.scene2.fragments.L6U1S2E10Fragment;

import app.util.NavigationHelper;

/**
 * Click handler moving from L6U1S2E10Fragment to L6U1S2E11Fragment. It starts from fragment.getView()
 * rather than the binding's rootView.
 */
public class Unit1E10NextClickListener implements View.OnClickListener {

    public final L6U1S2E10Fragment fragment;

    public Unit1E10NextClickListener(L6U1S2E10Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NavigationHelper.findNavController(fragment.getView()).navigate(R.id.action_l6U1S2E10Fragment_to_l6U1S2E11Fragment, null);
    }
}
