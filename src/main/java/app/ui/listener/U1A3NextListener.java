/*
 * Navigates from the U1A3 screen to U1E6 on a click, passing no arguments and getting the
 * controller from the view held in the fragment's binding.
 */
package app.ui.listener;

import app.util.NavigationHelper;

import android.view.View;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.cuatro.unit1.scene2.fragments.U1A3Fragment;

public class U1A3NextListener implements View.OnClickListener {

    public final U1A3Fragment fragment;

    public U1A3NextListener(U1A3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The controller is looked up anew on each click, so the fragment's binding has to be set
        // whenever the click arrives.
        NavigationHelper
                .findNavController(fragment.binding.navigationView)
                .navigate(R.id.action_u1A3Fragment_to_u1E6Fragment, null);
    }
}
