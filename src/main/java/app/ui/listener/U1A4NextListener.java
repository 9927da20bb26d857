/*
 * On a click, puts the fragment's content into a Bundle and follows the U1A4-to-U1E10 action with
 * it, taking the controller from the fragment itself through NavHostFragment.
 */
package app.ui.listener;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.cuatro.unit1.scene2.fragments.U1A4Fragment;
import com.torvifen.castellaneado.cuatro.unit1.scene2.fragments.U1E8Fragment;

public class U1A4NextListener implements View.OnClickListener {

    public final U1A4Fragment fragment;

    public U1A4NextListener(U1A4Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Bundle args = new Bundle();
        String argKey = U1E8Fragment.ARG_KEY;
        // The content goes in under this literal key, so any reader of these arguments must ask
        // for exactly this string.
        args.putParcelable("ARG_U1_E8", fragment.content);

        NavController nav = NavHostFragment.findNavController(fragment);
        nav.navigate(R.id.action_u1A4Fragment_to_u1E10Fragment, args);
    }
}
