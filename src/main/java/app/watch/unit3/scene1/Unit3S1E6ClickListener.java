/*
 * Takes the user from its fragment to the next exercise on click. It resolves the NavController
 * from the binding's root layout and hands it to a static navigate method, which fires the fixed
 * action.
 */
package app.watch.unit3.scene1;

import android.view.View;

import androidx.navigation.NavController;

import app.util.NavigationHelper;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.seis.unit3.fragments.scena1.L6U3S1E6Fragment;

public class Unit3S1E6ClickListener implements View.OnClickListener {

    public final L6U3S1E6Fragment fragment;

    public Unit3S1E6ClickListener(L6U3S1E6Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final NavController controller = NavigationHelper.findNavController(fragment.binding.rootLayout);
        Unit3S1E6ClickListener.navigate(controller, v);
    }

    public static void navigate(NavController controller, View v2) {
        // A null bundle means the destination gets no arguments.
        controller.navigate(R.id.action_l6U3S1E6Fragment_to_l6U3S1E7Fragment, null);
    }
}
