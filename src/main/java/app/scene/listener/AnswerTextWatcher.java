/*
 * Watches the answer fields of a U1E4Fragment. Once every field has text, it shows the result area
 * and turns the action button into a "Siguiente" button that navigates onward. It reads and writes
 * the fragment's binding directly, so the binding must exist whenever text changes arrive.
 */
package app.scene.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.util.ColorUtils;
import app.util.DragHelper;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.cuatro.unit1.scene1.fragments.U1E4Fragment;

public class AnswerTextWatcher implements TextWatcher {

    public final U1E4Fragment fragment;

    public AnswerTextWatcher(U1E4Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    /**
     * The check covers all six fields, not only the one that changed, so the order in which the
     * learner fills them does not matter.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // The next button is shown only once none of the answer fields is empty
        boolean isOk =
                !DragHelper.textEquals(fragment.binding.edMyName,"")
                        && !DragHelper.textEquals(fragment.binding.edLiveIn,"")
                        && !DragHelper.textEquals(fragment.binding.edMyAge,"")
                        && !DragHelper.textEquals(fragment.binding.edMyProfesor,"")
                        && !DragHelper.textEquals(fragment.binding.edMyBirthday,"")
                        && !DragHelper.textEquals(fragment.binding.edILike,"");

        // When the check fails nothing is changed, so views shown by an earlier pass stay visible.
        // requireActivity throws if the fragment is no longer attached.
        if(isOk){

            fragment.binding.resultBackground.setVisibility(View.VISIBLE);
            fragment.binding.resultBackground.setBackgroundColor(ColorUtils.getColor(fragment.requireActivity(), R.color.colorVeryWellAndQualifyBackground));

            fragment.binding.actionButton.setTextColor(fragment.requireActivity().getColor(R.color.colorWhite));
            fragment.binding.actionButton.setVisibility(View.VISIBLE);
            fragment.binding.resultView.setVisibility(View.VISIBLE);
            fragment.binding.actionButton.setBackground(fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
            fragment.binding.actionButton.setText("Siguiente");
            // A new listener is installed on every change that passes the check.
            fragment.binding.actionButton.setOnClickListener(new NavigateToU1E5Listener(fragment));
        }
    }

    @Override
    public void afterTextChanged(Editable s) { }
}
