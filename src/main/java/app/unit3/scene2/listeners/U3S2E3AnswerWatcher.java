package app.unit3.scene2.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.DragHelper;

import com.torvifen.castellaneado.cinco.unit3.fragments.scene2.L5U3S2E3Fragment;
import com.torvifen.castellaneado.cuatro.R;

/**
 * Every edit re-checks all four fields, not only the one that changed, so typing order does not
 * matter.
 */
public class U3S2E3AnswerWatcher implements TextWatcher {
    public final L5U3S2E3Fragment fragment;

    public U3S2E3AnswerWatcher(final L5U3S2E3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
        // Method is empty
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        // The button appears only when none of the four textEquals calls against "" returns true; one
        // true keeps it hidden.
        final boolean mustShowButton = !DragHelper.textEquals(fragment.binding.answer1, "") &&
                !DragHelper.textEquals(fragment.binding.answer2, "") &&
                !DragHelper.textEquals(fragment.binding.answer3, "") &&
                !DragHelper.textEquals(fragment.binding.answer4, "");
        // Emptying a field later hides the button again. Each qualifying edit also replaces the
        // Next or retry handler set by grading and restores "Calificar".
        if (mustShowButton) {
            fragment.binding.feedback.setVisibility(View.VISIBLE);
            fragment.binding.feedback.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorVeryWellAndQualifyBackground));
            fragment.binding.button.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.button.setVisibility(View.VISIBLE);
            fragment.binding.button.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.button.setText("Calificar");
            fragment.binding.button.setOnClickListener(new U3S2E3CheckClickListener(fragment));
        } else {
            fragment.binding.feedback.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // Method is empty
    }
}
