package app.ui.listeners2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.seis.unit1.scene2.fragments.L6U1S2E14Fragment;

import c.b.a.a.a_2;

/**
 * Watches the six inputs of L6U1S2E14Fragment. Once all are filled, it offers the Calificar
 * button, wired to the fragment's onCheckClick.
 */
public class Unit1E14AnswerWatcher implements TextWatcher {

    public final L6U1S2E14Fragment fragment;

    public Unit1E14AnswerWatcher(L6U1S2E14Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Every change re-reads all six inputs, whatever s holds, so one watcher instance can serve
     * each of the fields.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // The answer can be checked only once all six inputs are filled in
        boolean is = !a_2.g(this.fragment.binding.input1)
                && !a_2.g(this.fragment.binding.input2)
                && !a_2.g(this.fragment.binding.input3)
                && !a_2.g(this.fragment.binding.input4)
                && !a_2.g(this.fragment.binding.input5)
                && !a_2.g(this.fragment.binding.input6);
        // Runs on every qualifying keystroke and re-applies the same state each time, so repeated
        // calls leave the screen as it was.
        if (is) {
            this.fragment.binding.feedbackLayout.setVisibility(View.VISIBLE);
            this.fragment.binding.hintView.setVisibility(View.GONE);
            this.fragment.binding.feedbackLayout.setBackgroundColor(b.h.d.a_2.a(fragment.i(), R.color.colorNormalBackground));
            this.fragment.binding.actionButton.setTextColor(fragment.i().getColor(R.color.colorWhite));
            this.fragment.binding.actionButton.setBackground(fragment.i().getDrawable(R.drawable.background_very_well_asnwer));
            this.fragment.binding.actionButton.setVisibility(View.VISIBLE);
            this.fragment.binding.actionButton.setText("Calificar");
            this.fragment.binding.actionButton.setOnClickListener(v -> this.fragment.onCheckClick(v));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
