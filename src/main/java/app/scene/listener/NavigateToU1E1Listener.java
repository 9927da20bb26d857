/*
 * Click handler for the U1A1 screen that moves to the U1E1 screen. It finds the nav controller
 * from the binding's view a on each click and passes no arguments.
 */
package app.scene.listener;

import app.util.NavigationHelper;

import android.view.View;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.cuatro.unit1.scene1.fragments.U1A1Fragment;

public class NavigateToU1E1Listener implements View.OnClickListener {

    public final U1A1Fragment fragment;

    public NavigateToU1E1Listener(U1A1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NavigationHelper.findNavController(fragment.binding.a).navigate(R.id.action_u1A1Fragment_to_u1E1Fragment, null);
    }
}
