/*
 * Navigates from the L5U3S2E6Fragment exercise to the next one. onClick finds the NavController
 * from the fragment's binding root and passes it to the static navigateToNext, which performs the
 * navigation. navigateToNext needs only a controller, not this listener's fragment.
 */
package app.unit3.scene2.listeners;

import app.util.NavigationHelper;

import android.view.View;

import androidx.navigation.NavController;

import com.torvifen.castellaneado.cinco.unit3.fragments.scene2.L5U3S2E6Fragment;
import com.torvifen.castellaneado.cuatro.R;

public class U3S2E6NextClickListener implements View.OnClickListener {
    public final L5U3S2E6Fragment fragment;

    public U3S2E6NextClickListener(final L5U3S2E6Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // Resolved from the binding root when this listener runs. The helper below uses the
        // result.
        final NavController navController = NavigationHelper.findNavController(fragment.binding.root);
        navigateToNext(navController, view);
    }

    /**
     * The null argument means no Bundle of arguments is passed to the destination.
     */
    static public void navigateToNext(final NavController navController,
                                      final View view_) {
        navController.navigate(R.id.action_l5U3S2E6Fragment_to_l5U3S2E7Fragment,
                null);
    }
}
