/*
 * Watches text edits on the six-input exercise and shows or hides its footer depending on whether
 * every input is filled. onTextChanged ignores the text it receives and re-reads all six fields of
 * the fragment's binding, so the result does not depend on which field changed. When all six are
 * filled, it styles the footer, hides the message view, and turns buttonNext into a Calificar
 * button that passes the click to fragment.onCheckClick.
 */
package app.ui.listeners2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.seis.unit1.scene2.fragments.L6U1S2E14Fragment;

import app.util.DragHelper;

public class Unit1E14AnswerWatcher implements TextWatcher {

    public final L6U1S2E14Fragment fragment;

    public Unit1E14AnswerWatcher(L6U1S2E14Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // The answer can be checked only once all six inputs are filled in
        boolean is = !DragHelper.isEmpty(this.fragment.binding.edit1)
                && !DragHelper.isEmpty(this.fragment.binding.edit2)
                && !DragHelper.isEmpty(this.fragment.binding.edit3)
                && !DragHelper.isEmpty(this.fragment.binding.edit4)
                && !DragHelper.isEmpty(this.fragment.binding.edit5)
                && !DragHelper.isEmpty(this.fragment.binding.edit6);
        // These steps run again on every change while all fields stay filled, and
        // setOnClickListener replaces the button's previous handler each time.
        if (is) {
            this.fragment.binding.footerLayout.setVisibility(View.VISIBLE);
            this.fragment.binding.message.setVisibility(View.GONE);
            this.fragment.binding.footerLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorNormalBackground));
            this.fragment.binding.buttonNext.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            this.fragment.binding.buttonNext.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            this.fragment.binding.buttonNext.setVisibility(View.VISIBLE);
            this.fragment.binding.buttonNext.setText("Calificar");
            this.fragment.binding.buttonNext.setOnClickListener(v -> this.fragment.onCheckClick(v));
        } else {
            // Emptying any one field hides the footer layout, but the message and button settings
            // from the filled state stay as they were until all six are filled again.
            this.fragment.binding.footerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
