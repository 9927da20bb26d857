/*
 * Gathers the views of a fill-the-blank drag screen into public final fields, so that one object
 * can be passed around instead of many separate views. The constructor keeps thirteen of its
 * twenty-eight arguments and only copies references. The caller is responsible for finding each
 * view and for passing the views in exactly the parameter order.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Keeps the four words to drag, the four sentences with a blank, the button and its bar
 * (constraintLayout), the "very well" panel (constraintNext) and the back control.
 */
public final class U2S2E3Binding {
    public final ConstraintLayout rootView;
    public final TextView buttonNext;
    public final ConstraintLayout constraintBack;
    /**
     * Per the class comment, constraintLayout is the bar that holds the button, although its name
     * gives no hint of that. It sits between constraintBack and constraintNext, so three
     * ConstraintLayout parameters in a row can be mixed up by an argument shift.
     */
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout constraintNext;
    /**
     * The words to drag are numbered 5 to 8, while the sentences are numbered 1 to 4. Nothing in
     * this class ties a given word to a given sentence.
     */
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView txtSentence1;
    public final TextView txtSentence2;
    public final TextView txtSentence3;
    public final TextView txtSentence4;

    public U2S2E3Binding(ConstraintLayout rootView, TextView buttonNext, ConstraintLayout constraintBack,
            ConstraintLayout constraintLayout, ConstraintLayout constraintNext, Guideline boxBottom, Guideline boxTop,
            Guideline boxEnd, Guideline boxStart, Guideline horizontal19, Guideline horizontal29,
            Guideline horizontalBottom, Guideline horizontalTop, Guideline horizontalTop17, Guideline horizontalTop88,
            Guideline verticalEnd, Guideline verticalStart, TextView message, TextView textView5, TextView textView6,
            TextView textView7, TextView textView8, TextView txtGreatting, TextView txtSentence1,
            TextView txtSentence2, TextView txtSentence3, TextView txtSentence4, TextView txtTitle) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.constraintBack = constraintBack;
        this.constraintLayout = constraintLayout;
        this.constraintNext = constraintNext;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.txtSentence1 = txtSentence1;
        this.txtSentence2 = txtSentence2;
        this.txtSentence3 = txtSentence3;
        this.txtSentence4 = txtSentence4;
    }
}
