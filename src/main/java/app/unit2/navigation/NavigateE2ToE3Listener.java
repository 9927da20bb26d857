package app.unit2.navigation;

import app.util.NavigationHelper;

import android.view.View;

import androidx.navigation.NavController;

import com.torvifen.castellaneado.cinco.unit2.fragments.scene1.L5U2E2Fragment;
import com.torvifen.castellaneado.cuatro.R;

public class NavigateE2ToE3Listener implements View.OnClickListener {
    public final L5U2E2Fragment fragment;

    public NavigateE2ToE3Listener(L5U2E2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // When allAnswersCorrect returns false, this click does nothing and the button keeps this
        // listener for another attempt.
        if(fragment.allAnswersCorrect()){
            NavController navController = NavigationHelper.findNavController(fragment.binding.root);
            navController.navigate(R.id.action_l5U2E2Fragment_to_l5U2E3Fragment, null);
        }

    }
}
