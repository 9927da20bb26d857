/*
 * Stores the views of a three-field layout as public final fields, filled only by the constructor
 * from thirty views the caller has already found. Nine of them are kept. There is no lookup,
 * inflation or getRoot, so callers read rootView directly.
 */
package app.core.main.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Keeps the Next bar and button, the back control, the three answer fields, the "very well"
 * message and the instruction; the pictures, the sentences and the guidelines are not kept.
 */
public final class U2S1E6Binding {
    public final ConstraintLayout rootView;
    public final TextView buttonNext;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    public final EditText et1;
    public final EditText et2;
    public final EditText et3;
    public final TextView message;
    public final TextView txtIndicator;

    /**
     * Fifteen Guidelines and three ImageViews lie between et3 and message. Because of that, the
     * kept views are spread across the parameter list rather than grouped, and adding or removing
     * a parameter shifts every later argument of the same type.
     */
    public U2S1E6Binding(ConstraintLayout rootView, TextView buttonNext, ConstraintLayout constraintBack,
            ConstraintLayout constraintNext, EditText et1, EditText et2, EditText et3, Guideline boxBottom,
            Guideline boxTop, Guideline boxEnd, Guideline boxMid45, Guideline boxMid55, Guideline boxStart,
            Guideline boxStart15, Guideline horizontal19, Guideline horizontal29, Guideline horizontalBottom,
            Guideline horizontalTop, Guideline horizontalTop17, Guideline horizontalTop88, Guideline verticalEnd,
            Guideline verticalStart, ImageView imgKatari, ImageView imgKusi, ImageView imgTairi, TextView message,
            TextView txtIndicator, TextView txtKatari, TextView txtKusi, TextView txtTaira) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        this.et1 = et1;
        this.et2 = et2;
        this.et3 = et3;
        // message and txtIndicator are both TextViews taken from adjacent arguments. Swapping them
        // at the call site would still compile.
        this.message = message;
        this.txtIndicator = txtIndicator;
    }
}
