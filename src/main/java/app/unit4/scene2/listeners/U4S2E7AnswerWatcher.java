package app.unit4.scene2.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import c.b.a.a.a_2;

import com.torvifen.castellaneado.cinco.unit4.fragments.scene2.L5U4S2E7Fragment;
import com.torvifen.castellaneado.cuatro.R;

/**
 * Nine-field exercise with no grading step. Filling every field leads straight to Next.
 */
public class U4S2E7AnswerWatcher implements TextWatcher {
    public final L5U4S2E7Fragment fragment;

    public U4S2E7AnswerWatcher(final L5U4S2E7Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
        // Method is empty
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        // All nine a_2.i checks against "" must return false. The && chain stops at the first
        // true, so later fields are not evaluated on that edit.
        final boolean mustShowButton = !a_2.i(fragment.binding.answer1, "") &&
                !a_2.i(fragment.binding.answer2, "") &&
                !a_2.i(fragment.binding.answer3, "") &&
                !a_2.i(fragment.binding.answer4, "") &&
                !a_2.i(fragment.binding.answer5, "") &&
                !a_2.i(fragment.binding.answer6, "") &&
                !a_2.i(fragment.binding.answer7, "") &&
                !a_2.i(fragment.binding.answer8, "") &&
                !a_2.i(fragment.binding.answer9, "");
        // Runs on each keystroke. While all nine pass, every edit rebuilds the styling and
        // replaces the listener. Clearing a field afterwards hides nothing.
        if (mustShowButton) {
            fragment.binding.hint.setVisibility(View.VISIBLE);
            fragment.binding.feedback.setVisibility(View.VISIBLE);
            fragment.binding.feedback.setBackgroundColor(b.h.d.a_2.a(fragment.i(), R.color.colorVeryWellAndQualifyBackground));
            fragment.binding.button.setTextColor(fragment.i().getColor(R.color.colorWhite));
            fragment.binding.button.setVisibility(View.VISIBLE);
            fragment.binding.button.setBackground(fragment.i().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.button.setText("Siguiente");
            fragment.binding.button.setOnClickListener(new U4S2E7NextClickListener(fragment));
        }
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // Method is empty
    }
}
