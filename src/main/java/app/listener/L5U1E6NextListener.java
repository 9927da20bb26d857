/*
 * Click listener that, at click time, resolves a navigation controller from the fragment's root
 * layout and follows one fixed action.
 */
package app.listener;

import android.view.View;

import app.util.NavigationHelper;

import com.torvifen.castellaneado.cinco.unit1.fragments.scene1.L5U1E6Fragment;
import com.torvifen.castellaneado.cuatro.R;

/**
 * Moves from the drawing exercise E6 to E7.
 */
public class L5U1E6NextListener implements View.OnClickListener {
    public final L5U1E6Fragment fragment;

    public L5U1E6NextListener(L5U1E6Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The controller is looked up on each click, so the fragment's binding must be set by
        // then; no arguments are passed to the next screen.
        NavigationHelper.findNavController(fragment.binding.rootLayout)
                .navigate(R.id.action_l5U1E6Fragment_to_l5U1E7Fragment, null);
    }
}
