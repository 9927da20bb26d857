/*
 * Click handler for an L5U1S2E6 fragment. On every click it follows the E6-to-E7 navigation action
 * with no arguments, using the NavController found from its binding root.
 */
package app.fragments.listeners;

import app.util.NavigationHelper;

import android.view.View;

import androidx.navigation.NavController;

import com.torvifen.castellaneado.cinco.unit1.fragments.scene2.L5U1S2E6Fragment;
import com.torvifen.castellaneado.cuatro.R;

public class NavigateE6ToE7Listener implements View.OnClickListener {
    public final L5U1S2E6Fragment fragment;

    public NavigateE6ToE7Listener(L5U1S2E6Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Unlike the E1 handler, nothing is stopped before leaving E6.
        NavController navController = NavigationHelper.findNavController(fragment.binding.root);
        // Navegar a E7
        navController.navigate(R.id.action_l5U1S2E6Fragment_to_l5U1S2E7Fragment, null);
    }
}
