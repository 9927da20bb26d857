package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import text.support.TextUtil;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.cuatro.unit1.scene2.fragments.U1E9Fragment;

/**
 * Shows the success feedback and the next button once all twelve E9 answer inputs are filled.
 */
public class U1E9TextWatcher implements TextWatcher {

    public final U1E9Fragment fragment;

    public U1E9TextWatcher(U1E9Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Short-circuits at the first input that TextUtil.textEquals finds equal to the empty
        // string, so their order does not change the result.
        boolean hasEmptyAnswer = TextUtil.textEquals(this.fragment.binding.answerInput1, "")
                || TextUtil.textEquals(this.fragment.binding.answerInput5, "")
                || TextUtil.textEquals(this.fragment.binding.answerInput6, "")
                || TextUtil.textEquals(this.fragment.binding.answerInput7, "")
                || TextUtil.textEquals(this.fragment.binding.answerInput8, "")
                || TextUtil.textEquals(this.fragment.binding.answerInput9, "")
                || TextUtil.textEquals(this.fragment.binding.answerInput10, "")
                || TextUtil.textEquals(this.fragment.binding.answerInput11, "")
                || TextUtil.textEquals(this.fragment.binding.answerInput12, "")
                || TextUtil.textEquals(this.fragment.binding.answerInput2, "")
                || TextUtil.textEquals(this.fragment.binding.answerInput3, "")
                || TextUtil.textEquals(this.fragment.binding.answerInput4, "");

        // Returning here hides nothing, so feedback already shown stays visible while an answer is
        // emptied again.
        if (hasEmptyAnswer){
            return;
        }

        this.fragment.binding.feedbackContainer.setVisibility(View.VISIBLE);

        this.fragment.binding.feedbackContainer.setBackgroundColor(ContextCompat.getColor(
                this.fragment.i(),
                R.color.colorVeryWellAndQualifyBackground
        ));
        this.fragment.binding.nextButton.setTextColor(this.fragment.i().getColor(R.color.colorWhite));

        this.fragment.binding.nextButton.setVisibility(View.VISIBLE);
        this.fragment.binding.completedView.setVisibility(View.VISIBLE);

        this.fragment.binding.nextButton.setBackground(this.fragment.i().getDrawable(R.drawable.background_very_well_asnwer));
        this.fragment.binding.nextButton.setText("Siguiente");
        // Runs on every keystroke once the inputs are filled, so each change replaces the previous
        // listener with a new one.
        this.fragment.binding.nextButton.setOnClickListener(new U1E9NextListener(fragment));
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
