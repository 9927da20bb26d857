/*
 * Click listener that passes a navigation controller, found from the fragment's root layout, and
 * the clicked view to the fragment's static navigateToNext.
 */
package app.listener;

import android.view.View;

import app.util.NavigationHelper;

import com.torvifen.castellaneado.cinco.unit1.fragments.scene1.L5U1E7Fragment;
import com.torvifen.castellaneado.cuatro.R;

/**
 * Moves from E7 to the last exercise, E8.
 */
public class L5U1E7NextListener implements View.OnClickListener {
    public final L5U1E7Fragment fragment;

    public L5U1E7NextListener(L5U1E7Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Routing is left to L5U1E7Fragment.navigateToNext, so the target and any arguments are
        // decided there.
        L5U1E7Fragment.navigateToNext(NavigationHelper.findNavController(fragment.binding.rootLayout), v);
    }
}
