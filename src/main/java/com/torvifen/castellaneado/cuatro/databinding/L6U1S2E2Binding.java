package com.torvifen.castellaneado.cuatro.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of fragment_l6_u1_s2_e2: the four answers to pick (textView10 to textView13), the bar
 * that holds the Next button (constraint_next, shown as the answer box), its "very well" message
 * and the back control. The guidelines, the question and the title are accepted but not kept.
 */
public final class L6U1S2E2Binding {
    public final ConstraintLayout rootView;
    public final TextView buttonNext;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintBox;
    public final TextView message;
    public final TextView txtAnswer1;
    public final TextView txtAnswer2;
    public final TextView txtAnswer3;
    public final TextView txtAnswer4;

    public L6U1S2E2Binding(ConstraintLayout rootView, TextView buttonNext, ConstraintLayout constraintBack,
            ConstraintLayout constraintNext, Guideline guidelineBoxHorizontalBottom,
            Guideline guidelineBoxHorizontalTop, Guideline guidelineBoxVerticalEnd,
            Guideline guidelineBoxVerticalMid50, Guideline guidelineBoxVerticalStart,
            Guideline guidelineBoxVerticalStart15, Guideline guidelineHorizontal19,
            Guideline guidelineHorizontal29, Guideline guidelineHorizontalBottom,
            Guideline guidelineHorizontalTop, Guideline guidelineHorizontalTop17,
            Guideline guidelineHorizontalTop88, Guideline guidelineVerticalEnd,
            Guideline guidelineVerticalStart, TextView message, TextView textView10,
            TextView textView11, TextView textView12, TextView textView13, TextView txtQuestion1,
            TextView txtTitle) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.constraintBack = constraintBack;
        this.constraintBox = constraintNext;
        this.message = message;
        this.txtAnswer1 = textView10;
        this.txtAnswer2 = textView11;
        this.txtAnswer3 = textView12;
        this.txtAnswer4 = textView13;
    }
}
