/*
 * Navigates from U2S2E5 to U2S2E6 with no arguments, using the controller from the bound root
 * layout; U2S2E5TextWatcher puts it on the next button once every input is filled.
 */
package app.unit2.scene2.listeners;

import app.util.NavigationHelper;

import android.view.View;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.cuatro.unit2.fragments.scene2.U2S2E5Fragment;

public class U2S2E5NextListener implements View.OnClickListener {
    public final U2S2E5Fragment fragment;

    public U2S2E5NextListener(U2S2E5Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NavigationHelper
                .findNavController(fragment.binding.rootLayout)
                .navigate(R.id.action_u2S2E5Fragment_to_u2S2E6Fragment, null);
    }
}
