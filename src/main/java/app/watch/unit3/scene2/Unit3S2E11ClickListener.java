/*
 * Leads from its fragment to the next exercise on click. onClick takes the NavController from the
 * binding's root and passes it to a static navigate method, which other code holding a controller
 * can also call directly.
 */
package app.watch.unit3.scene2;

import app.util.NavigationHelper;

import android.view.View;

import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.seis.unit3.fragments.scena2.L6U3S2E11Fragment;

public class Unit3S2E11ClickListener implements View.OnClickListener {

    public final L6U3S2E11Fragment fragment;

    public Unit3S2E11ClickListener(L6U3S2E11Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final NavController controller = NavigationHelper.findNavController(fragment.binding.root);
        Unit3S2E11ClickListener.navigate(controller, v);
    }

    public static void navigate(NavController controller, View v2) {
        // The null bundle means no arguments reach the destination.
        controller.navigate(R.id.action_l6U3S2E11Fragment_to_l6U3S2E12Fragment, null);
    }
}
