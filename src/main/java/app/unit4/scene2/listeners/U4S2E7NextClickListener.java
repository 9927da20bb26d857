/*
 * Navigates from L5U4S2E7Fragment to the next exercise. onClick looks up the NavController from
 * binding.rootLayout at click time and passes it to the static navigateToNext, which performs the
 * navigation action.
 */
package app.unit4.scene2.listeners;

import app.util.NavigationHelper;

import android.view.View;

import androidx.navigation.NavController;

import com.torvifen.castellaneado.cinco.unit4.fragments.scene2.L5U4S2E7Fragment;
import com.torvifen.castellaneado.cuatro.R;

public class U4S2E7NextClickListener implements View.OnClickListener {
    public final L5U4S2E7Fragment fragment;

    public U4S2E7NextClickListener(final L5U4S2E7Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // Resolved from the binding root when this listener runs. It is used straight away
        // below.
        final NavController navController = NavigationHelper.findNavController(fragment.binding.rootLayout);
        navigateToNext(navController, view);
    }

    /**
     * Only the controller is used here. The null argument means the destination gets no argument
     * Bundle.
     */
    static public void navigateToNext(final NavController navController,
                                      final View view_) {
        navController.navigate(R.id.action_l5U4S2E7Fragment_to_l5U4S2E8Fragment,
                null);
    }
}
