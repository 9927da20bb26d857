/*
 * Text watcher for a free-text answer. It shows a Siguiente button once the watched text is long
 * enough and hides the feedback layout otherwise. The button is wired to Unit2E8NextClickListener,
 * which navigates from L6U2S1E8Fragment to L6U2S1E9Fragment.
 */
package app.unit2.scene1.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.seis.unit2.scene1.fragments.L6U2S1E8Fragment;

public class Unit2E8AnswerWatcher implements TextWatcher {

    public final L6U2S1E8Fragment fragment;

    public Unit2E8AnswerWatcher(L6U2S1E8Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the length of s is checked, not its content; for example, deleting one character
        // from a 15-character answer leaves 14 and hides the layout again.
        int size = s.length();
        // The answer must be at least 15 characters long
        if (size >= 15) {
            fragment.binding.feedbackLayout.setVisibility(View.VISIBLE);
            fragment.binding.feedbackLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorVeryWellAndQualifyBackground));
            fragment.binding.actionButton.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.actionButton.setVisibility(View.VISIBLE);
            fragment.binding.actionButton.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.actionButton.setText("Siguiente");
            // A new listener is created on each qualifying change, and it replaces the previous
            // one on the button.
            fragment.binding.actionButton.setOnClickListener(new Unit2E8NextClickListener(fragment));
        } else {
            fragment.binding.feedbackLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
