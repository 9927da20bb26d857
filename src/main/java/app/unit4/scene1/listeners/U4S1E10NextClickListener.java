/*
 * Navigates from L5U4S1E10Fragment to the next exercise when clicked. The NavController is found
 * from fragment.getView(), which exists only while the fragment's view is created, rather than
 * from a binding field.
 */
package app.unit4.scene1.listeners;

import app.util.NavigationHelper;

import android.view.View;

import com.torvifen.castellaneado.cinco.unit4.fragments.scene1.L5U4S1E10Fragment;
import com.torvifen.castellaneado.cuatro.R;

public class U4S1E10NextClickListener implements View.OnClickListener {
    public final L5U4S1E10Fragment fragment;

    public U4S1E10NextClickListener(final L5U4S1E10Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        NavigationHelper.findNavController(fragment.getView()).navigate(R.id.action_l5U4S1E10Fragment_to_l5U4S1E11Fragment, null);
    }
}
