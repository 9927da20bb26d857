/*
 * Watches the twelve answer fields of U1E9 and, once none of them is empty, shows the feedback
 * container and a completed marker along with a styled "Siguiente" button wired to
 * U1E9NextListener. Each change rereads every field through the fragment's binding and ignores the
 * callback's arguments, so a single instance can be attached to all twelve fields. No branch hides
 * these views again, so they stay shown even if a field is cleared later.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.DragHelper;

import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.cuatro.unit1.scene2.fragments.U1E9Fragment;

public class U1E9TextWatcher implements TextWatcher {

    /**
     * Supplies the binding and the activity on every change, and requireActivity throws if the
     * fragment is detached when typing happens.
     */
    public final U1E9Fragment fragment;

    public U1E9TextWatcher(U1E9Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Short-circuits at the first input that DragHelper.textEquals finds equal to the empty
        // string, so their order does not change the result.
        boolean hasEmptyAnswer = DragHelper.textEquals(this.fragment.binding.edit1, "")
                || DragHelper.textEquals(this.fragment.binding.edit5, "")
                || DragHelper.textEquals(this.fragment.binding.edit6, "")
                || DragHelper.textEquals(this.fragment.binding.edit7, "")
                || DragHelper.textEquals(this.fragment.binding.edit8, "")
                || DragHelper.textEquals(this.fragment.binding.edit9, "")
                || DragHelper.textEquals(this.fragment.binding.edit10, "")
                || DragHelper.textEquals(this.fragment.binding.edit11, "")
                || DragHelper.textEquals(this.fragment.binding.edit12, "")
                || DragHelper.textEquals(this.fragment.binding.edit2, "")
                || DragHelper.textEquals(this.fragment.binding.edit3, "")
                || DragHelper.textEquals(this.fragment.binding.edit4, "");

        // Example: with eleven fields filled and edit4 blank, the watcher returns here and leaves
        // the feedback container and button as they were.
        if (hasEmptyAnswer){
            return;
        }

        this.fragment.binding.feedbackContainer.setVisibility(View.VISIBLE);

        this.fragment.binding.feedbackContainer.setBackgroundColor(ContextCompat.getColor(
                this.fragment.requireActivity(),
                R.color.colorVeryWellAndQualifyBackground
        ));
        this.fragment.binding.nextButton.setTextColor(this.fragment.requireActivity().getColor(R.color.colorWhite));

        this.fragment.binding.nextButton.setVisibility(View.VISIBLE);
        this.fragment.binding.completedView.setVisibility(View.VISIBLE);

        this.fragment.binding.nextButton.setBackground(this.fragment.requireActivity().getDrawable(R.drawable.background_very_well_asnwer));
        this.fragment.binding.nextButton.setText("Siguiente");
        // Each change made after the form is complete runs the whole setup again and swaps in a
        // fresh U1E9NextListener, which is harmless because every such listener navigates the same
        // way.
        this.fragment.binding.nextButton.setOnClickListener(new U1E9NextListener(fragment));
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
