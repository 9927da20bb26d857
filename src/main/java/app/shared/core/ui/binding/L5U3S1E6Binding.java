/*
 * Holds, in public final fields, the views that a five-row true-or-false screen works with, all
 * handed in through its single constructor. There is no inflate or bind method, so the caller
 * finds each view and passes it in the constructor's order. Because many arguments share a type,
 * swapping two of them still compiles and fills the wrong field.
 */
package app.shared.core.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of a five-row true-or-false sheet: the V and F options of each row, the message, and the
 * Back and Next bars. The barrier, the guidelines, the row texts and the title are not stored.
 */
public final class L5U3S1E6Binding {
    public final ConstraintLayout root;
    public final TextView buttonNext;
    public final ConstraintLayout constraintBack;
    /**
     * Holds the view passed as constraintNext, so code that wants the Next bar reads divButton.
     */
    public final ConstraintLayout divButton;
    public final TextView message;
    /**
     * txtF1 to txtF5 are the F options of rows one to five, and txtV1 to txtV5 the V options,
     * numbered by row.
     */
    public final TextView txtF1;
    public final TextView txtF2;
    public final TextView txtF3;
    public final TextView txtF4;
    public final TextView txtF5;
    public final TextView txtV1;
    public final TextView txtV2;
    public final TextView txtV3;
    public final TextView txtV4;
    public final TextView txtV5;

    /**
     * Takes 32 arguments by position and keeps 15 of them. The root is a public field, and no
     * getter is offered.
     */
    public L5U3S1E6Binding(ConstraintLayout root, Barrier barrier, TextView buttonNext,
            ConstraintLayout constraintBack, ConstraintLayout constraintNext, Guideline guidelineBoxHorizontalBottom,
            Guideline guidelineBoxHorizontalTop, Guideline guidelineBoxVerticalEnd, Guideline guidelineBoxVerticalStart,
            Guideline guidelineHorizontalBottom, Guideline guidelineHorizontalTop, Guideline guidelineHorizontalTop17,
            Guideline guidelineHorizontalTop88, Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart,
            TextView message, TextView textView21, TextView textView22, TextView textView23, TextView textView24,
            TextView textView25, TextView txtF1, TextView txtF2, TextView txtF3, TextView txtF4, TextView txtF5,
            TextView txtTitle, TextView txtV1, TextView txtV2, TextView txtV3, TextView txtV4, TextView txtV5) {
        this.root = root;
        this.buttonNext = buttonNext;
        this.constraintBack = constraintBack;
        this.divButton = constraintNext;
        this.message = message;
        this.txtF1 = txtF1;
        this.txtF2 = txtF2;
        this.txtF3 = txtF3;
        this.txtF4 = txtF4;
        this.txtF5 = txtF5;
        this.txtV1 = txtV1;
        this.txtV2 = txtV2;
        this.txtV3 = txtV3;
        this.txtV4 = txtV4;
        this.txtV5 = txtV5;
    }
}
