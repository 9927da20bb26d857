/*
 * Moves from U1E8 to U1E9 on a click, but only when the fragment's static correctness check
 * passes; otherwise the click does nothing.
 */
package app.ui.listener;

import app.util.NavigationHelper;

import android.view.View;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.cuatro.unit1.scene2.fragments.U1E8Fragment;

public class U1E8NextListener implements View.OnClickListener{

    public final U1E8Fragment fragment;

    public U1E8NextListener(U1E8Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if ( U1E8Fragment.isFragmentCorrect(this.fragment) ) {
            // getView() is the fragment's root view and is null once that view is destroyed, so it
            // must still exist when the click fires.
            NavigationHelper
                    .findNavController(this.fragment.getView())
                    .navigate(R.id.action_u1E8Fragment_to_u1E9Fragment, null);
        }
    }
}
