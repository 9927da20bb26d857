package app.unit2.navigation;

import app.util.NavigationHelper;

import android.view.View;

import androidx.navigation.NavController;

import com.torvifen.castellaneado.cinco.unit2.fragments.scene1.L5U2E6Fragment;
import com.torvifen.castellaneado.cuatro.R;

public class NavigateE6ToE7Listener implements View.OnClickListener {
    public final L5U2E6Fragment fragment;

    public NavigateE6ToE7Listener(L5U2E6Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A failing isAllCorrect makes this click do nothing. Navigation to E7 happens only on a
        // passing check.
        if(fragment.isAllCorrect()){
            NavController navController = NavigationHelper.findNavController(fragment.binding.root);
            navController.navigate(R.id.action_l5U2E6Fragment_to_l5U2E7Fragment, null);
        }

    }
}
