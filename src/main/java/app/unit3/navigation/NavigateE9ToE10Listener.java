/*
 * Click handler for an L5U3S1E9 fragment, installed by InputWatcherE9. It follows the E9-to-E10
 * navigation action with no arguments from the binding root's NavController.
 */
package app.unit3.navigation;

import app.util.NavigationHelper;

import android.view.View;

import androidx.navigation.NavController;

import com.torvifen.castellaneado.cinco.unit3.fragments.scene1.L5U3S1E9Fragment;
import com.torvifen.castellaneado.cuatro.R;

public class NavigateE9ToE10Listener implements View.OnClickListener {

    public final L5U3S1E9Fragment fragment;

    public NavigateE9ToE10Listener(L5U3S1E9Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Navigates to E10 on the click.
     */
    @Override
    public void onClick(View v) {
        NavController navController = NavigationHelper.findNavController(fragment.binding.root);

        // The listener stays on the button, so each repeated tap calls navigate again.
        navController.navigate(R.id.action_l5U3S1E9Fragment_to_l5U3S1E10Fragment, null);
    }
}
