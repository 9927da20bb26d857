package app.scene.listener;

import app.util.NavigationHelper;

import android.view.View;

import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.cuatro.unit1.scene1.fragments.U1E4Fragment;

/**
 * Click handler for the next button of U1E4Fragment that leads to U1E5Fragment.
 */
public class NavigateToU1E5Listener implements View.OnClickListener {

    public final U1E4Fragment fragment;

    public NavigateToU1E5Listener(U1E4Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The controller is looked up on each click and used to navigate at once.
        NavController navController = NavigationHelper.findNavController(fragment.binding.rootLayout);
        // This click navigates directly
        navigateToU1E5(navController, v);
    }

    /**
     * Static, so it needs only the controller and not this listener.
     */
    public static void navigateToU1E5(NavController controller, View v){
        controller.navigate(R.id.action_u1E4Fragment_to_u1E5Fragment,null);
    }
}
