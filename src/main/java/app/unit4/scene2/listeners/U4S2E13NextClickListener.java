/*
 * Navigates from L5U4S2E13Fragment to the next exercise on click. The NavController is found from
 * fragment.getView(), which exists only while the fragment's view is created.
 */
package app.unit4.scene2.listeners;

import app.util.NavigationHelper;

import android.view.View;

import com.torvifen.castellaneado.cinco.unit4.fragments.scene2.L5U4S2E13Fragment;
import com.torvifen.castellaneado.cuatro.R;

public class U4S2E13NextClickListener implements View.OnClickListener {
    public final L5U4S2E13Fragment fragment;

    public U4S2E13NextClickListener(final L5U4S2E13Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // No argument Bundle is passed, because the second parameter is null.
        NavigationHelper.findNavController(fragment.getView()).navigate(R.id.action_l5U4S2E13Fragment_to_l5U4S2E14Fragment, null);
    }
}
