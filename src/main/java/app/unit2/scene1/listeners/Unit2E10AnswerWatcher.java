/*
 * Text watcher for a five-field form exercise. On each change it re-reads the name, email, phone,
 * address and notes inputs. When every check passes, it styles the feedback layout and turns the
 * action button into a Siguiente button wired to Unit2E10NextClickListener, which moves to the
 * next fragment.
 */
package app.unit2.scene1.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.DragHelper;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.seis.unit2.scene1.fragments.L6U2S1E10Fragment;

/**
 * Shows the Siguiente button once the five inputs all pass the check. This exercise is not graded
 * here.
 */
public class Unit2E10AnswerWatcher implements TextWatcher {

    public final L6U2S1E10Fragment fragment;

    public Unit2E10AnswerWatcher(L6U2S1E10Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A field counts as filled when DragHelper.textEquals against "" returns false. The &&
        // chain stops at the first failing field; for example, an empty phoneInput skips the
        // address and notes checks.
        boolean isReady = !DragHelper.textEquals(this.fragment.binding.nameInput, "")
                && !DragHelper.textEquals(this.fragment.binding.emailInput, "")
                && !DragHelper.textEquals(this.fragment.binding.phoneInput, "")
                && !DragHelper.textEquals(this.fragment.binding.addressInput, "")
                && !DragHelper.textEquals(this.fragment.binding.notesInput, "");

        // There is no else branch, so once shown, the feedback layout and button stay visible even
        // if a field is emptied later.
        if (isReady) {
            this.fragment.binding.feedbackLayout.setVisibility(View.VISIBLE);
            this.fragment.binding.feedbackLayout.setBackgroundColor(ContextCompat.getColor(this.fragment.requireActivity(), R.color.colorVeryWellAndQualifyBackground));
            this.fragment.binding.actionButton.setTextColor(this.fragment.requireActivity().getColor(R.color.colorWhite));
            this.fragment.binding.actionButton.setVisibility(View.VISIBLE);
            this.fragment.binding.actionButton.setBackground(this.fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            this.fragment.binding.actionButton.setText("Siguiente");
            this.fragment.binding.actionButton.setOnClickListener(new Unit2E10NextClickListener(this.fragment));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
