package app.unit3.scene2.listeners;

import a.a.a.a.a_2;

import android.view.View;

import com.torvifen.castellaneado.cinco.unit3.fragments.scene2.L5U3S2E3Fragment;
import com.torvifen.castellaneado.cuatro.R;

public class U3S2E3NextClickListener implements View.OnClickListener {
    public final L5U3S2E3Fragment fragment;

    public U3S2E3NextClickListener(final L5U3S2E3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // Go to the next exercise
        a_2.r(fragment.binding.root).e(R.id.action_l5U3S2E3Fragment_to_l5U3S2E4Fragment, null);
    }
}
