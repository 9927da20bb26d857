/*
 * Navigates from L5U4S1E8Fragment to the next exercise. onClick resolves the NavController from
 * the binding root when the click happens and passes it to the static navigateToNext.
 * navigateToNext performs the navigation action and depends only on the controller it is given.
 */
package app.unit4.scene1.listeners;

import app.util.NavigationHelper;

import android.view.View;

import androidx.navigation.NavController;

import com.torvifen.castellaneado.cinco.unit4.fragments.scene1.L5U4S1E8Fragment;
import com.torvifen.castellaneado.cuatro.R;

public class U4S1E8NextClickListener implements View.OnClickListener {
    public final L5U4S1E8Fragment fragment;

    public U4S1E8NextClickListener(final L5U4S1E8Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // Resolved from the binding root when this listener runs. The call below uses the
        // result.
        final NavController navController = NavigationHelper.findNavController(fragment.binding.root);
        navigateToNext(navController, view);
    }

    static public void navigateToNext(final NavController navController,
                                      final View view) {
        // Null means the destination receives no argument Bundle from this call.
        navController.navigate(R.id.action_l5U4S1E8Fragment_to_l5U4S1E9Fragment, null);
    }
}
