/*
 * Click handler for the L5U1S2E1 fragment. It calls stopPlaybackOf on the fragment, then follows
 * the E1-to-E2 navigation action.
 */
package app.fragments.listeners;

import app.util.NavigationHelper;

import android.view.View;

import androidx.navigation.NavController;

import com.torvifen.castellaneado.cinco.unit1.fragments.scene2.L5U1S2E1Fragment;
import com.torvifen.castellaneado.cuatro.R;

public class NavigateE1ToE2Listener implements View.OnClickListener {
    public final L5U1S2E1Fragment fragment;

    public NavigateE1ToE2Listener(L5U1S2E1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // This is called before navigate, while this fragment is still the current destination.
        L5U1S2E1Fragment.stopPlaybackOf(fragment);
        NavController navController = NavigationHelper.findNavController(fragment.binding.root);
        // A null Bundle sends no arguments to E2.
        navController.navigate(R.id.action_l5U1S2E1Fragment_to_l5U1S2E2Fragment, null);
    }
}
