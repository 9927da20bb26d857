package app.ui.listeners2;

import android.view.View;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.seis.unit1.scene2.fragments.L6U1S2E13Fragment;

import app.util.NavigationHelper;

/**
 * Click handler moving from L6U1S2E13Fragment to L6U1S2E14Fragment. It starts from fragment.getView()
 * rather than the binding's rootView.
 */
public class Unit1E13NextClickListener implements View.OnClickListener {

    public final L6U1S2E13Fragment fragment;

    public Unit1E13NextClickListener(L6U1S2E13Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NavigationHelper.findNavController(fragment.getView()).navigate(R.id.action_l6U1S2E13Fragment_to_l6U1S2E14Fragment, null);
    }
}
