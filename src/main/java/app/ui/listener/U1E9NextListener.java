/*
 * Navigates from U1E9 to U1E11 on a click: onClick gets the controller from the bound root layout
 * and passes it to a public static helper, which can also be called directly with any controller.
 */
package app.ui.listener;

import app.util.NavigationHelper;

import android.view.View;

import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.cuatro.unit1.scene2.fragments.U1E9Fragment;

public class U1E9NextListener implements View.OnClickListener {

    public final U1E9Fragment fragment;

    public U1E9NextListener(U1E9Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only the controller is used; the view argument plays no part in the navigation.
     */
    public static void navigateToU1E11 (NavController controller, View v) {
        controller.navigate(R.id.action_u1E9Fragment_to_u1E11Fragment, null);
    }

    @Override
    public void onClick(View v) {
        NavController controller =  NavigationHelper.findNavController(this.fragment.binding.rootLayout);

        U1E9NextListener.navigateToU1E11(controller, v);
    }
}
