/*
 * Click handler that navigates from L6U1S2E1Fragment to L6U1S2E2Fragment by its R action id. It
 * gets the NavController through NavigationHelper from the fragment binding's rootView.
 */
package app.ui.listeners2;

import android.view.View;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.seis.unit1.scene2.fragments.L6U1S2E1Fragment;

import app.util.NavigationHelper;

public class Unit1E1NextClickListener implements View.OnClickListener {

    public final L6U1S2E1Fragment fragment;

    public Unit1E1NextClickListener(L6U1S2E1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NavigationHelper.findNavController(this.fragment.binding.rootView).navigate(R.id.action_l6U1S2E1Fragment_to_l6U1S2E2Fragment, null);
    }
}
