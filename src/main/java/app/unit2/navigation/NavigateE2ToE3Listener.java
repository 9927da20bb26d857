package app.unit2.navigation;

import a.a.a.a.a_2;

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
        // When checkAnswers returns false, this click does nothing and the button keeps this
        // listener for another attempt.
        if(L5U2E2Fragment.checkAnswers(fragment)){
            NavController navController = a_2.r(fragment.binding.root);
            navController.navigate(R.id.action_l5U2E2Fragment_to_l5U2E3Fragment, null);
        }

    }
}
