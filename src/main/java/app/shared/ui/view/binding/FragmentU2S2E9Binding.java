/*
 * Holds the views of a five-word drag exercise, filled once by the constructor from arguments the
 * caller has already looked up. Only the root stays private and is reached through getRoot; the
 * rest are public final fields. The constructor takes far more views than it keeps, so callers
 * must still pass every guideline and text in the declared order.
 */
package app.shared.ui.view.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Keeps the five words to drag (linearAnswer), the five slots (txtAnswer), the Next bar and
 * button, the "very well" message and the back control; the sentence parts are not kept.
 */
public final class FragmentU2S2E9Binding {
    /**
     * Private, unlike the other fields; getRoot is the only way out.
     */
    private final ConstraintLayout rootView;
    public final TextView buttonNext;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    /**
     * The five draggable words are TextViews. The LinearLayout passed as linear is not kept.
     */
    public final TextView linearAnswer1;
    public final TextView linearAnswer2;
    public final TextView linearAnswer3;
    public final TextView linearAnswer4;
    public final TextView linearAnswer5;
    public final TextView message;
    /**
     * txtAnswer1 to txtAnswer5 are the slots the dragged words are compared against or shown in,
     * numbered like the words.
     */
    public final TextView txtAnswer1;
    public final TextView txtAnswer2;
    public final TextView txtAnswer3;
    public final TextView txtAnswer4;
    public final TextView txtAnswer5;

    /**
     * Each argument is stored under its own name, so a view lands in the wrong field only if the
     * call site passes arguments out of order.
     */
    public FragmentU2S2E9Binding(ConstraintLayout rootView, TextView buttonNext, ConstraintLayout constraintBack,
            ConstraintLayout constraintNext, Guideline boxBottom, Guideline boxTop, Guideline boxEnd,
            Guideline boxStart, Guideline boxStart20, Guideline horizontalBottom, Guideline horizontalTop,
            Guideline horizontalTop17, Guideline horizontalTop88, Guideline verticalEnd, Guideline verticalStart,
            TextView linearAnswer1, TextView linearAnswer2, TextView linearAnswer3, TextView linearAnswer4,
            TextView linearAnswer5, LinearLayout linear, TextView message, TextView textView1, TextView textView11,
            TextView textView12, TextView textView3, TextView textView4, TextView txtAnswer1, TextView txtAnswer2,
            TextView txtAnswer3, TextView txtAnswer4, TextView txtAnswer5, TextView txtSubtitle) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        this.linearAnswer1 = linearAnswer1;
        this.linearAnswer2 = linearAnswer2;
        this.linearAnswer3 = linearAnswer3;
        this.linearAnswer4 = linearAnswer4;
        this.linearAnswer5 = linearAnswer5;
        this.message = message;
        this.txtAnswer1 = txtAnswer1;
        this.txtAnswer2 = txtAnswer2;
        this.txtAnswer3 = txtAnswer3;
        this.txtAnswer4 = txtAnswer4;
        this.txtAnswer5 = txtAnswer5;
    }

    /**
     * Returns the same ConstraintLayout given to the constructor, for use as the fragment's
     * content view or for finding its NavController.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
