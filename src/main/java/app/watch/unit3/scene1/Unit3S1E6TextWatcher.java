/*
 * Gates the next button on six answer fields of its fragment, rereading all six on each text
 * change. Only when none of them matches the empty string does it show the feedback panel, style
 * the button and attach Unit3S1E6ClickListener. Nothing is hidden or reset otherwise, and the
 * before and after callbacks are empty.
 */
package app.watch.unit3.scene1;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.DragHelper;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.seis.unit3.fragments.scena1.L6U3S1E6Fragment;

public class Unit3S1E6TextWatcher implements TextWatcher {

    public final L6U3S1E6Fragment fragment;

    public Unit3S1E6TextWatcher(L6U3S1E6Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {
        // the next step is offered only once every answer field has text
        boolean allAnswered = !DragHelper.textEquals(fragment.binding.edt1, "")
                && !DragHelper.textEquals(fragment.binding.edt2, "")
                && !DragHelper.textEquals(fragment.binding.edt3, "")
                && !DragHelper.textEquals(fragment.binding.edt4, "")
                && !DragHelper.textEquals(fragment.binding.edt5, "")
                && !DragHelper.textEquals(fragment.binding.edt6, "");
        // Example: with five fields filled and the sixth empty, the condition is false and the
        // screen is left as it is. Typing one character into the sixth field makes the condition
        // true.
        if (allAnswered) {
            fragment.binding.feedbackLayout.setVisibility(View.VISIBLE);
            fragment.binding.feedbackLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorVeryWellAndQualifyBackground));
            fragment.binding.nextButton.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.nextButton.setVisibility(View.VISIBLE);
            fragment.binding.nextButton.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.nextButton.setText("Siguiente");
            // Each qualifying change installs a fresh listener, replacing the previous one on the
            // button.
            fragment.binding.nextButton.setOnClickListener(new Unit3S1E6ClickListener(fragment));
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }
}
