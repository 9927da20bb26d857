/*
 * On click, navigates to the next destination only when U3E3Fragment.isFragmentAllCorrect accepts
 * the fragment; otherwise the click does nothing.
 */
package app.unit3.scene1.listeners;

import app.util.NavigationHelper;

import android.view.View;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.cuatro.unit3.scene1.fragments.U3E3Fragment;

public class NextClickListener implements View.OnClickListener {
    private final U3E3Fragment fragment;

    public NextClickListener(U3E3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (U3E3Fragment.isFragmentAllCorrect(fragment)) {
            // The controller is looked up from binding.rootView, so the view binding must still be
            // set when the click arrives.
            NavigationHelper.findNavController(fragment.binding.rootView)
                    .navigate(R.id.action_u3E3Fragment_to_u3A3Fragment, null);
        }
    }
}
