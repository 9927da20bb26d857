/*
 * Click handler for an L5U1S2E7 fragment. On every click it follows the E7-to-E8 navigation action
 * with no arguments.
 */
package app.fragments.listeners;

import app.util.NavigationHelper;

import android.view.View;

import androidx.navigation.NavController;

import com.torvifen.castellaneado.cinco.unit1.fragments.scene2.L5U1S2E7Fragment;
import com.torvifen.castellaneado.cuatro.R;

public class NavigateE7ToE8Listener implements View.OnClickListener {
    public final L5U1S2E7Fragment fragment;

    public NavigateE7ToE8Listener(L5U1S2E7Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // This fragment's binding exposes rootLayout rather than root, so the NavController is
        // looked up from that view.
        NavController navController = NavigationHelper.findNavController(fragment.binding.rootLayout);
        // Navegar a E8
        navController.navigate(R.id.action_l5U1S2E7Fragment_to_l5U1S2E8Fragment, null);
    }
}
