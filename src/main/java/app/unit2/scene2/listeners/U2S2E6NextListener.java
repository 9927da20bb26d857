/*
 * Navigates from U2S2E6 to U2S2E7 on a click with no arguments, using the controller from the
 * fragment's bound root layout, which must be set by the time of the click.
 */
package app.unit2.scene2.listeners;

import app.util.NavigationHelper;

import android.view.View;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.cuatro.unit2.fragments.scene2.U2S2E6Fragment;

public class U2S2E6NextListener implements View.OnClickListener {
    public final U2S2E6Fragment fragment;

    public U2S2E6NextListener(U2S2E6Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NavigationHelper
                .findNavController(fragment.binding.rootLayout)
                .navigate(R.id.action_u2S2E6Fragment_to_u2S2E7Fragment, null);
    }


}
