/*
 * Click handler for the U1E2 screen that goes to the U1E3 screen. The nav controller is found from
 * the root layout at click time, and the action runs with no arguments.
 */
package app.scene.listener;

import app.util.NavigationHelper;

import android.view.View;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.cuatro.unit1.scene1.fragments.U1E2Fragment;

public class NavigateToU1E3Listener implements View.OnClickListener {

    public final U1E2Fragment fragment;

    public NavigateToU1E3Listener(U1E2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NavigationHelper.findNavController(fragment.binding.rootLayout).navigate(R.id.action_u1E2Fragment_to_u1E3Fragment, null);
    }
}
