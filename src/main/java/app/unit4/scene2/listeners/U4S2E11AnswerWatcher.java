package app.unit4.scene2.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import c.b.a.a.a_2;

import com.torvifen.castellaneado.cinco.unit4.fragments.scene2.L5U4S2E11Fragment;
import com.torvifen.castellaneado.cuatro.R;

/**
 * Six-field exercise with no grading step. Filling every field leads straight to Next.
 */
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
        // All six a_2.i checks against "" must return false. A single true keeps the button hidden
        // for this edit.
        final boolean mustShowButton = !a_2.i(fragment.binding.answer1, "") &&
                !a_2.i(fragment.binding.answer2, "") &&
                !a_2.i(fragment.binding.answer3, "") &&
                !a_2.i(fragment.binding.answer4, "") &&
                !a_2.i(fragment.binding.answer5, "") &&
                !a_2.i(fragment.binding.answer6, "");
        // Runs on each keystroke. While all six pass, every edit rebuilds the styling and replaces
        // the listener.
        if (mustShowButton) {
            fragment.binding.hint.setVisibility(View.VISIBLE);
            fragment.binding.feedback.setVisibility(View.VISIBLE);
            fragment.binding.feedback.setBackgroundColor(b.h.d.a_2.a(fragment.i(), R.color.colorVeryWellAndQualifyBackground));
            fragment.binding.button.setTextColor(fragment.i().getColor(R.color.colorWhite));
            fragment.binding.button.setVisibility(View.VISIBLE);
            fragment.binding.button.setBackground(fragment.i().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.button.setText("Siguiente");
            fragment.binding.button.setOnClickListener(new U4S2E11NextClickListener(fragment));
        }
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // Method is empty
    }
}
