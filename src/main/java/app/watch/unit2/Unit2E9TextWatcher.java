/*
 * Checks four answer fields of its fragment on every text change, reading all four rather than
 * only the one that changed. When none of them matches the empty string, it shows the feedback
 * panel and arms the next button with Unit2E9ClickListener. The other two callbacks do nothing.
 */
package app.watch.unit2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.DragHelper;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.seis.unit2.scene2.fragments.L6U2S2E9Fragment;

public class Unit2E9TextWatcher implements TextWatcher {

    public final L6U2S2E9Fragment fragment;

    public Unit2E9TextWatcher(L6U2S2E9Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {
        // the next step is offered only once every answer field has text
        boolean allAnswered = !DragHelper.textEquals(fragment.binding.answerInput1, "")
                && !DragHelper.textEquals(fragment.binding.answerInput2, "")
                && !DragHelper.textEquals(fragment.binding.answerInput3, "")
                && !DragHelper.textEquals(fragment.binding.answerInput4, "");
        // There is no else branch, so once they are shown, the panel and button stay as they are
        // even if a field is later emptied.
        if (allAnswered) {
            fragment.binding.feedbackLayout.setVisibility(View.VISIBLE);
            // requireActivity() throws IllegalStateException when the fragment is not attached, so
            // this must run while it is attached.
            fragment.binding.feedbackLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorVeryWellAndQualifyBackground));
            fragment.binding.nextButton.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.nextButton.setVisibility(View.VISIBLE);
            fragment.binding.nextButton.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.nextButton.setText("Siguiente");
            fragment.binding.nextButton.setOnClickListener(new Unit2E9ClickListener(fragment));
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }
}
