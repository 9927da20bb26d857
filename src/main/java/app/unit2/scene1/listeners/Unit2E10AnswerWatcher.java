package app.unit2.scene1.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import c.b.a.a.a_2;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.seis.unit2.scene1.fragments.L6U2S1E10Fragment;

/**
 * Shows the Siguiente button once input1 to input5 all pass the check. This exercise is not graded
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
        // The && chain stops at the first input that matches "", so the inputs after it are not
        // checked on that call.
        boolean isReady = !a_2.i(this.fragment.binding.input1, "")
                && !a_2.i(this.fragment.binding.input2, "")
                && !a_2.i(this.fragment.binding.input3, "")
                && !a_2.i(this.fragment.binding.input4, "")
                && !a_2.i(this.fragment.binding.input5, "");

        // Every qualifying change installs a new Unit2E10NextClickListener, replacing whatever
        // listener the button had.
        if (isReady) {
            this.fragment.binding.feedbackLayout.setVisibility(View.VISIBLE);
            this.fragment.binding.feedbackLayout.setBackgroundColor(b.h.d.a_2.a(this.fragment.i(), R.color.colorVeryWellAndQualifyBackground));
            this.fragment.binding.actionButton.setTextColor(this.fragment.i().getColor(R.color.colorWhite));
            this.fragment.binding.actionButton.setVisibility(View.VISIBLE);
            this.fragment.binding.actionButton.setBackground(this.fragment.i().getDrawable(R.drawable.background_very_well_asnwer));
            this.fragment.binding.actionButton.setText("Siguiente");
            this.fragment.binding.actionButton.setOnClickListener(new Unit2E10NextClickListener(this.fragment));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
