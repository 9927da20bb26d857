package app.ui.listeners2;

import android.view.View;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.seis.unit1.scene2.fragments.L6U1S2E12Fragment;

import app.util.NavigationHelper;

/**
 * Click handler moving from L6U1S2E12Fragment to L6U1S2E13Fragment. It starts from fragment.getView()
 * rather than the binding's rootView.
 */
public class Unit1E12NextClickListener implements View.OnClickListener {

    public final L6U1S2E12Fragment fragment;

    public Unit1E12NextClickListener(L6U1S2E12Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NavigationHelper.findNavController(fragment.getView()).navigate(R.id.action_l6U1S2E12Fragment_to_l6U1S2E13Fragment, null);
    }
}
