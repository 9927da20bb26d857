/*
 * Click handler that navigates from the fragment it holds to the next destination. It reads the
 * fragment's binding root at click time and fires one navigation action.
 */
package app.core.main.feature.exercise.view.listener;

import android.view.View;

import app.util.NavigationHelper;

import com.torvifen.castellaneado.cinco.unit1.fragments.scene1.L5U1E1Fragment;
import com.torvifen.castellaneado.cuatro.R;

/**
 * Moves from the level 5, unit 1, scene 1 dialogue to its first exercise.
 */
public class NextClickListener implements View.OnClickListener {
    public final L5U1E1Fragment fragment;

    public NextClickListener(L5U1E1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // binding is read on each click, so it must be set before the first click arrives. The
        // null Bundle passes no arguments to the destination.
        NavigationHelper.findNavController(fragment.binding.getRoot())
                .navigate(R.id.action_l5U1E1Fragment_to_l5U1E2Fragment, null);
    }
}
