/*
 * Click handler that moves from L6U2S1E10Fragment to L6U2S1E11Fragment. onClick finds the
 * NavController from the binding's root through NavigationHelper and hands it to the static
 * navigate method, which fires the navigation action.
 */
package app.unit2.scene1.listeners;

import android.view.View;

import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.seis.unit2.scene1.fragments.L6U2S1E10Fragment;

import app.util.NavigationHelper;

public class Unit2E10NextClickListener implements View.OnClickListener {

    public final L6U2S1E10Fragment fragment;

    public Unit2E10NextClickListener(L6U2S1E10Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Static, so it needs only the NavController, not this listener or its fragment.
     */
    public static void navigate(NavController navController, View v) {
        navController.navigate(R.id.action_l6U2S1E10Fragment_to_l6U2S1E11Fragment, null);
    }

    @Override
    public void onClick(View v) {
        // The controller is looked up on each click rather than held in a field.
        NavController navController = NavigationHelper.findNavController(this.fragment.binding.root);
        navigate(navController, v);
    }
}
