/*
 * Handles the Next tap on the level 6, unit 1, scene 1 dialogue by navigating from E1 to E2.
 */
package app.ui.listeners;

import android.view.View;

import app.util.NavigationHelper;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.seis.unit1.scene1.fragments.L6U1S1E1Fragment;

/**
 * Moves from the level 6, unit 1, scene 1 dialogue to its first exercise.
 */
public class FirstNextClickListener implements View.OnClickListener {

    public final L6U1S1E1Fragment fragment;

    public FirstNextClickListener(L6U1S1E1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Finds the NavController from the fragment's binding root, so the binding must already
        // exist; null passes no arguments.
        NavigationHelper.findNavController(fragment.binding.getRoot())
                .navigate(R.id.action_l6U1S1E1Fragment_to_l6U1S1E2Fragment, null);
    }
}
