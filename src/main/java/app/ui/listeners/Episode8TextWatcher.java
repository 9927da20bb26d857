/*
 * A TextWatcher for the E8 fragment that checks all eight answer fields on every change. When all
 * eight have text, it shows the footer with a "Calificar" button whose tap goes to the fragment's
 * onCheckClick; otherwise it hides the footer. It writes straight into the fragment's public
 * binding, so that binding must exist and hold edt1 to edt8, footerLayout, captionView and
 * titleView before any text changes.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.DragHelper;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.seis.unit1.scene1.fragments.L6U1S1E8Fragment;

/**
 * Offers grading once all eight answer fields of the E8 fragment have text.
 */
public class Episode8TextWatcher implements TextWatcher {

    public final L6U1S1E8Fragment fragment;

    public Episode8TextWatcher(L6U1S1E8Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * s is not read. All eight fields are rechecked on every change, so one watcher class serves
     * each of them.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The && chain stops at the first empty field. For example, if edt3 is empty the result is
        // false, and edt4 to edt8 are not read.
        boolean allAnswered = !DragHelper.isEmpty(fragment.binding.edt1)
                && !DragHelper.isEmpty(fragment.binding.edt2)
                && !DragHelper.isEmpty(fragment.binding.edt3)
                && !DragHelper.isEmpty(fragment.binding.edt4)
                && !DragHelper.isEmpty(fragment.binding.edt5)
                && !DragHelper.isEmpty(fragment.binding.edt6)
                && !DragHelper.isEmpty(fragment.binding.edt7)
                && !DragHelper.isEmpty(fragment.binding.edt8);
        if (allAnswered) {
            fragment.binding.footerLayout.setVisibility(View.VISIBLE);
            // captionView is hidden when the footer appears.
            fragment.binding.captionView.setVisibility(View.GONE);
            fragment.binding.footerLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorNormalBackground));
            fragment.binding.titleView.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.titleView.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.titleView.setVisibility(View.VISIBLE);
            fragment.binding.titleView.setText("Calificar");
            // The click is handed to the fragment's own onCheckClick with the tapped view.
            fragment.binding.titleView.setOnClickListener(v -> fragment.onCheckClick(v));
        } else {
            // Only footerLayout is hidden here; captionView is not made visible again, so it stays
            // hidden after the first time all eight fields were filled.
            fragment.binding.footerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
