/*
 * Moves from the L5U3S2E3Fragment exercise to the next one through its navigation action. The
 * grading listener installs this handler only after all four answers match. The NavController is
 * looked up from the binding root at click time.
 */
package app.unit3.scene2.listeners;

import app.util.NavigationHelper;

import android.view.View;

import com.torvifen.castellaneado.cinco.unit3.fragments.scene2.L5U3S2E3Fragment;
import com.torvifen.castellaneado.cuatro.R;

public class U3S2E3NextClickListener implements View.OnClickListener {
    public final L5U3S2E3Fragment fragment;

    public U3S2E3NextClickListener(final L5U3S2E3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // Go to the next exercise
        NavigationHelper.findNavController(fragment.binding.root).navigate(R.id.action_l5U3S2E3Fragment_to_l5U3S2E4Fragment, null);
    }
}
