package app.unit3.navigation;

import app.util.NavigationHelper;

import android.view.View;

import androidx.navigation.NavController;

import com.torvifen.castellaneado.cinco.unit3.fragments.scene1.L5U3S1E9Fragment;
import com.torvifen.castellaneado.cuatro.R;

public class NavigateE9ToE10Listener implements View.OnClickListener {

    public final L5U3S1E9Fragment fragment;

    public NavigateE9ToE10Listener(L5U3S1E9Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The first click swaps a lambda onto the action button. Only the following click navigates to
     * E10, using the controller captured now.
     */
    @Override
    public void onClick(View v) {
        NavController navController = NavigationHelper.findNavController(fragment.binding.root);

        // The first click arms the button; the next click navigates
        fragment.binding.actionButton.setOnClickListener(v1 -> {
            navController.navigate(R.id.action_l5U3S1E9Fragment_to_l5U3S1E10Fragment, null);
        });
    }
}
