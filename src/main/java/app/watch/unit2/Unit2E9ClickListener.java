/*
 * Navigates from its fragment to the next exercise when clicked. The navigation sits in a static
 * method so that code already holding a NavController can trigger the same action.
 */
package app.watch.unit2;

import app.util.NavigationHelper;

import android.view.View;

import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.seis.unit2.scene2.fragments.L6U2S2E9Fragment;

public class Unit2E9ClickListener implements View.OnClickListener {

    public final L6U2S2E9Fragment fragment;

    public Unit2E9ClickListener(L6U2S2E9Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final NavController controller = NavigationHelper.findNavController(fragment.binding.root);
        Unit2E9ClickListener.navigate(controller, v);
    }

    /**
     * Passing null as the bundle gives the destination no arguments.
     */
    public static void navigate(NavController controller, View v2) {controller.navigate(R.id.action_l6U2S2E9Fragment_to_l6U2S2E10Fragment, null);}
}
