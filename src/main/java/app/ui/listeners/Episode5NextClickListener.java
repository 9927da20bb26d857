package app.ui.listeners;

import android.view.View;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.seis.unit1.scene1.fragments.L6U1S1E5Fragment;

import app.util.NavigationHelper;

/**
 * Moves from the E5 exercise fragment to E6 when the next button is tapped.
 */
public class Episode5NextClickListener implements View.OnClickListener {

    public final L6U1S1E5Fragment fragment;

    public Episode5NextClickListener(L6U1S1E5Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NavigationHelper.findNavController(fragment.binding.getRoot())
                .navigate(R.id.action_l6U1S1E5Fragment_to_l6U1S1E6Fragment, null);
    }
}
