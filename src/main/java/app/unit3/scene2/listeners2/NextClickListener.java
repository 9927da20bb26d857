/*
 * On click, moves to the next destination only if U3E2S2Fragment.answersCorrect accepts the
 * fragment; otherwise nothing happens.
 */
package app.unit3.scene2.listeners2;

import app.util.NavigationHelper;

import android.view.View;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.cuatro.unit3.scene2.fragments.U3E2S2Fragment;

public class NextClickListener implements View.OnClickListener {
    private final U3E2S2Fragment fragment;

    public NextClickListener(U3E2S2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (U3E2S2Fragment.answersCorrect(fragment)) {
            // The controller is found from binding.root, so the view binding must still be set
            // when the click arrives.
            NavigationHelper.findNavController(fragment.binding.root)
                    .navigate(R.id.action_u3E2S2Fragment_to_u3A2S2Fragment, null);
        }
    }
}
