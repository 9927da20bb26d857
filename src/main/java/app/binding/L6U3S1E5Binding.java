/*
 * Holds the views of a screen with six statements so the fragment can read each statement's two
 * choices as fields. The constructor takes every view of the layout in one fixed order and stores
 * those choices and the navigation views. All fields are final, so the binding stays tied to the
 * views it was built with.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of fragment_l6_u3_s1_e5: the V and F choice of each of the six statements (txtV1 to txtV6,
 * txtF1 to txtF6), the bar that holds the Next button and the back control. The barrier, the
 * guidelines, the statements and the title are accepted but not kept.
 */
public final class L6U3S1E5Binding {
    public final ConstraintLayout rootView;
    public final TextView buttonNext;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    /**
     * Statement N has txtVN and txtFN, with N from 1 to 6. The F fields are declared before the V
     * fields, matching the order in which the constructor takes them.
     */
    public final TextView txtF1;
    public final TextView txtF2;
    public final TextView txtF3;
    public final TextView txtF4;
    public final TextView txtF5;
    public final TextView txtF6;
    public final TextView txtV1;
    public final TextView txtV2;
    public final TextView txtV3;
    public final TextView txtV4;
    public final TextView txtV5;
    public final TextView txtV6;

    /**
     * Between the guidelines and txtTitle come textView21 to textView26, then txtF1 to txtF6.
     * txtV1 to txtV6 follow txtTitle, so the V and F groups are not adjacent. A miscounted
     * argument list shifts every later TextView without a compile error.
     */
    public L6U3S1E5Binding(ConstraintLayout rootView, Barrier barrier, TextView buttonNext,
            ConstraintLayout constraintBack, ConstraintLayout constraintNext,
            Guideline guidelineBoxHorizontalBottom, Guideline guidelineBoxHorizontalTop,
            Guideline guidelineBoxVerticalEnd, Guideline guidelineBoxVerticalStart,
            Guideline guidelineHorizontalBottom, Guideline guidelineHorizontalTop,
            Guideline guidelineHorizontalTop17, Guideline guidelineHorizontalTop88,
            Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart, TextView textView21,
            TextView textView22, TextView textView23, TextView textView24, TextView textView25,
            TextView textView26, TextView txtF1, TextView txtF2, TextView txtF3, TextView txtF4,
            TextView txtF5, TextView txtF6, TextView txtTitle, TextView txtV1, TextView txtV2,
            TextView txtV3, TextView txtV4, TextView txtV5, TextView txtV6) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        this.txtF1 = txtF1;
        this.txtF2 = txtF2;
        this.txtF3 = txtF3;
        this.txtF4 = txtF4;
        this.txtF5 = txtF5;
        this.txtF6 = txtF6;
        this.txtV1 = txtV1;
        this.txtV2 = txtV2;
        this.txtV3 = txtV3;
        this.txtV4 = txtV4;
        this.txtV5 = txtV5;
        this.txtV6 = txtV6;
    }
}
