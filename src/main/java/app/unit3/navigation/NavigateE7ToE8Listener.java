/*
 * Click handler for an L5U3S1E7 fragment. It navigates along the E7-to-E8 action and then disarms
 * actionButton with the shared no-op listener.
 */
package app.unit3.navigation;

import app.util.NavigationHelper;

import android.view.View;

import com.torvifen.castellaneado.cinco.unit3.fragments.scene1.L5U3S1E7Fragment;
import com.torvifen.castellaneado.cuatro.R;

public class NavigateE7ToE8Listener implements View.OnClickListener {

    public final L5U3S1E7Fragment fragment;

    public NavigateE7ToE8Listener(L5U3S1E7Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        NavigationHelper.findNavController(fragment.binding.root).navigate(R.id.action_l5U3S1E7Fragment_to_l5U3S1E8Fragment, null);
        // Swapping in the no-op after navigating makes a second tap on the same button do nothing,
        // until the input watcher installs a new handler.
        fragment.binding.actionButton.setOnClickListener(NoOpClickListener.instance);

    }
}
