package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.torvifen.castellaneado.seis.unit1.scene1.fragments.L6U1S1E5Fragment;

/**
 * Re-checks the E5 next button on every change of the answer field; the fragment shows it once a
 * child is marked and the answer is long enough.
 */
public class AnswerTextWatcher implements TextWatcher {

    public final L6U1S1E5Fragment fragment;

    public AnswerTextWatcher(L6U1S1E5Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        L6U1S1E5Fragment.updateNextButton(fragment);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
