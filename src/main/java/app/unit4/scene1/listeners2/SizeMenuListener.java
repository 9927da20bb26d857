/*
 * Opens a three-option size popup anchored on the clicked view and writes the chosen title into a
 * separate TextView. Each choice hides the success view, and once all four response fields hold
 * text it shows the feedback panel with a "Calificar" button wired to fragment.checkAnswer. A
 * fresh PopupMenu is built on every click, so no menu state carries between clicks.
 */
package app.unit4.scene1.listeners2;

import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.cuatro.unit4.fragments.scene1.U4S1_E5Fragment;

public class SizeMenuListener implements View.OnClickListener {
    private final U4S1_E5Fragment fragment;
    /**
     * The answer slot that receives the picked title; it can differ from the clicked view, which
     * only anchors the popup.
     */
    private final TextView view;

    public SizeMenuListener(U4S1_E5Fragment fragment, TextView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        PopupMenu menu = new PopupMenu(fragment.requireActivity(), v);
        menu.getMenu().add("más grande");
        menu.getMenu().add("más pequeño");
        menu.getMenu().add("más largo");
        menu.show();

        // Attached after show(); item clicks arrive later on the UI thread, so the listener is in
        // place before any selection.
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                view.setText(item.getTitle());
                fragment.binding.successView.setVisibility(View.GONE);

                // show qualification button state
                if (!TextUtils.isEmpty(fragment.binding.response1.getText().toString()) &&
                        !TextUtils.isEmpty(fragment.binding.response2.getText().toString()) &&
                        !TextUtils.isEmpty(fragment.binding.response3.getText().toString()) &&
                        !TextUtils.isEmpty(fragment.binding.response4.getText().toString())) {
                    // Reached only when no response is empty; with three slots filled and the
                    // fourth blank, the panel stays as it was.
                    fragment.binding.feedbackPanel.setVisibility(View.VISIBLE);

                    fragment.binding.feedbackPanel.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorNormalBackground));
                    fragment.binding.nextButton.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
                    fragment.binding.nextButton.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
                    fragment.binding.nextButton.setVisibility(View.VISIBLE);
                    fragment.binding.nextButton.setText("Calificar");
                    fragment.binding.nextButton.setOnClickListener(fragment::checkAnswer);
                }

                // Returning true marks the menu click as handled.
                return true;
            }
        });
    }
}
