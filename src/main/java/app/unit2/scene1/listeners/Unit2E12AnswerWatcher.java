/*
 * Text watcher for a four-input exercise. On each change it re-reads input1 through input4; when
 * all are non-empty, it shows the feedback layout and makes the action button a Calificar button
 * backed by Unit2E12CheckClickListener. Otherwise it hides the feedback layout. The check listener
 * then grades the answer and swaps the button to a next or retry handler.
 */
package app.unit2.scene1.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.DragHelper;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.seis.unit2.scene1.fragments.L6U2S1E12Fragment;

public class Unit2E12AnswerWatcher implements TextWatcher {

    public final L6U2S1E12Fragment fragment;

    public Unit2E12AnswerWatcher(L6U2S1E12Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each field is compared to "" through DragHelper.textEquals, and any blank field ends the
        // && chain with isReady false.
        boolean isReady = !DragHelper.textEquals(this.fragment.binding.input1, "")
                && !DragHelper.textEquals(this.fragment.binding.input2, "")
                && !DragHelper.textEquals(this.fragment.binding.input3, "")
                && !DragHelper.textEquals(this.fragment.binding.input4, "");

        if (isReady) {
            this.fragment.binding.feedbackLayout.setVisibility(View.VISIBLE);
            this.fragment.binding.feedbackLayout.setBackgroundColor(ContextCompat.getColor(this.fragment.requireActivity(), R.color.colorVeryWellAndQualifyBackground));
            this.fragment.binding.actionButton.setTextColor(this.fragment.requireActivity().getColor(R.color.colorWhite));
            this.fragment.binding.actionButton.setVisibility(View.VISIBLE);
            this.fragment.binding.actionButton.setBackground(this.fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            this.fragment.binding.actionButton.setText("Calificar");
            this.fragment.binding.actionButton.setOnClickListener(new Unit2E12CheckClickListener(this.fragment));
        } else {
            // Refilling all four fields afterwards restores the Calificar button and its check
            // handler, replacing a retry or next handler left by the check listener.
            this.fragment.binding.feedbackLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
