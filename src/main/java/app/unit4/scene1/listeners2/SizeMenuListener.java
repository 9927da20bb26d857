package app.unit4.scene1.listeners2;

import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import b.h.d.a_2;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.cuatro.unit4.fragments.scene1.U4S1_E5Fragment;

/**
 * Opens a three-choice menu and writes the chosen title into the bound TextView.
 */
public class SizeMenuListener implements View.OnClickListener {
    private final U4S1_E5Fragment fragment;
    private final TextView view;

    public SizeMenuListener(U4S1_E5Fragment fragment, TextView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        PopupMenu menu = new PopupMenu(fragment.i(), v);
        menu.getMenu().add("más grande");
        menu.getMenu().add("más pequeño");
        menu.getMenu().add("más largo");
        menu.show();

        // Set after show(), but still in place before any tap, because item clicks are handled
        // later on the UI thread.
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                view.setText(item.getTitle());
                // Any new choice hides the answer card, so an earlier result is not shown for
                // changed blanks.
                fragment.binding.rightAnswerCard.setVisibility(View.GONE);

                // show qualification button state
                if (!TextUtils.isEmpty(fragment.binding.blankOne.getText().toString()) &&
                        !TextUtils.isEmpty(fragment.binding.blankTwo.getText().toString()) &&
                        !TextUtils.isEmpty(fragment.binding.blankThree.getText().toString()) &&
                        !TextUtils.isEmpty(fragment.binding.blankFour.getText().toString())) {
                    fragment.binding.feedbackCard.setVisibility(View.VISIBLE);

                    fragment.binding.feedbackCard.setBackgroundColor(a_2.a(fragment.i(), R.color.colorNormalBackground));
                    fragment.binding.actionButton.setTextColor(fragment.i().getColor(R.color.colorWhite));
                    fragment.binding.actionButton.setBackground(fragment.i().getDrawable(R.drawable.background_very_well_asnwer));
                    fragment.binding.actionButton.setVisibility(View.VISIBLE);
                    fragment.binding.actionButton.setText("Calificar");
                    fragment.binding.actionButton.setOnClickListener(fragment::checkAnswer);
                }

                // Returning true marks the menu click as handled.
                return true;
            }
        });
    }
}
