/*
 * Click handler for an L5U1S2E4_2 fragment. It follows the E4_2-to-E5 navigation action from its
 * binding root's NavController, passes no arguments and checks nothing first.
 */
package app.fragments.listeners;

import app.util.NavigationHelper;

import android.view.View;

import androidx.navigation.NavController;

import com.torvifen.castellaneado.cinco.unit1.fragments.scene2.L5U1S2E4_2Fragment;
import com.torvifen.castellaneado.cuatro.R;

public class NavigateE4_2ToE5Listener implements View.OnClickListener {
    public final L5U1S2E4_2Fragment fragment;

    public NavigateE4_2ToE5Listener(L5U1S2E4_2Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Navigates on the click, whatever view was clicked.
     */
    @Override
    public void onClick(View v) {
        // The controller is looked up from the binding root, so the fragment's binding must be
        // non-null when the click arrives.
        NavController navController = NavigationHelper.findNavController(fragment.binding.root);

        navController.navigate(R.id.action_l5U1S2E4_2Fragment_to_l5U1S2E5Fragment, null);
    }
}
