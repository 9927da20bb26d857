package lessons.core.app.flow.levels.units.listeners;

import android.view.View;

import com.torvifen.castellaneado.cinco.unit1.fragments.scene1.L5U1E3Fragment;

/**
 * Shows the next page of the read dialogue; past the last page, showPage moves on to E4.
 */
public class NextButtonListener implements View.OnClickListener {
    public final L5U1E3Fragment fragment;

    public NextButtonListener(L5U1E3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.pageIndex++;
        fragment.showPage();
    }
}
