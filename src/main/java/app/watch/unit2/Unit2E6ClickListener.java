/*
 * Sends the user from its fragment to the next exercise on click, through that fragment's
 * navigation action with no arguments.
 */
package app.watch.unit2;

import app.util.NavigationHelper;

import android.view.View;

import androidx.navigation.NavController;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.seis.unit2.scene2.fragments.L6U2S2E6Fragment;

public class Unit2E6ClickListener implements View.OnClickListener {

    public final L6U2S2E6Fragment fragment;

    public Unit2E6ClickListener(L6U2S2E6Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The fragment's view is non-null only between its creation and destruction, so the click
        // must arrive while the view is shown.
        NavController controller = NavigationHelper.findNavController(fragment.getView());
        controller.navigate(R.id.action_l6U2S2E6Fragment_to_l6U2S2E7Fragment, null);
    }
}
