/*
 * Navigates from the U2S2 screen to U2S2E1 with no arguments on a click, taking the controller
 * from the fragment's bound root view, which must be set by then.
 */
package app.unit2.scene2.listeners;

import app.util.NavigationHelper;

import android.view.View;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.cuatro.unit2.fragments.scene2.U2S2Fragment;

public class U2S2NextListener implements View.OnClickListener {

    public final U2S2Fragment fragment;

    public U2S2NextListener(U2S2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NavigationHelper
                .findNavController(fragment.binding.rootView)
                .navigate(R.id.action_u2S2Fragment_to_u2S2E1Fragment, null);
    }
}
