/*
 * Unlocks navigation for L5U4S2E11Fragment once all six edit fields pass the check. The check is
 * recomputed on every text change in whichever field this watcher is attached to. When it holds,
 * the watcher shows the hint and feedback bar and sets the button to "Siguiente" with a
 * U4S2E11NextClickListener. The contents are never compared with expected answers. Only
 * onTextChanged does work; the other two callbacks are empty.
 */
package app.unit4.scene2.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.DragHelper;

import com.torvifen.castellaneado.cinco.unit4.fragments.scene2.L5U4S2E11Fragment;
import com.torvifen.castellaneado.cuatro.R;

public class U4S2E11AnswerWatcher implements TextWatcher {
    public final L5U4S2E11Fragment fragment;

    public U4S2E11AnswerWatcher(final L5U4S2E11Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
        // Method is empty
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        // All six textEquals checks against "" must return false. A single true keeps the button hidden
        // for this edit.
        final boolean mustShowButton = !DragHelper.textEquals(fragment.binding.edit1, "") &&
                !DragHelper.textEquals(fragment.binding.edit2, "") &&
                !DragHelper.textEquals(fragment.binding.edit3, "") &&
                !DragHelper.textEquals(fragment.binding.edit4, "") &&
                !DragHelper.textEquals(fragment.binding.edit5, "") &&
                !DragHelper.textEquals(fragment.binding.edit6, "");
        // There is no else branch, so once the views are shown, emptying a field leaves them
        // visible.
        if (mustShowButton) {
            fragment.binding.hint.setVisibility(View.VISIBLE);
            fragment.binding.feedback.setVisibility(View.VISIBLE);
            fragment.binding.feedback.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorVeryWellAndQualifyBackground));
            fragment.binding.button.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.button.setVisibility(View.VISIBLE);
            fragment.binding.button.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.button.setText("Siguiente");
            // A new listener is created on each qualifying edit and replaces the previous one.
            // Typing several characters after the last field is filled therefore reinstalls an
            // equivalent handler each time.
            fragment.binding.button.setOnClickListener(new U4S2E11NextClickListener(fragment));
        }
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // Method is empty
    }
}
