/*
 * Keeps the four selectable option texts and the navigation views of a four-option screen in
 * public final fields. The constructor receives every view of the layout, stores eight of them,
 * and the class has no behaviour of its own.
 */
package app.data.ui.view.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of fragment_l6_u2_s2_e4: the four options to pick from (textView10 to textView13), the
 * Next bar and the back control. The guidelines, the question and the title are accepted but not
 * kept.
 */
public final class L6U2S2E4Binding {
    public final ConstraintLayout rootView;
    public final TextView buttonNext;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    /**
     * The four options keep their layout names. Nothing here marks which option is correct or
     * which was chosen, so the caller tracks both.
     */
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;

    /**
     * The 14 guidelines between constraintNext and textView10 are all ignored. The options and the
     * two TextViews after them share one type, so txtQuestion1 and txtTitle must stay last;
     * otherwise one of them would be stored as an option.
     */
    public L6U2S2E4Binding(ConstraintLayout rootView, TextView buttonNext, ConstraintLayout constraintBack,
            ConstraintLayout constraintNext, Guideline guidelineBoxHorizontalBottom,
            Guideline guidelineBoxHorizontalTop, Guideline guidelineBoxVerticalEnd,
            Guideline guidelineBoxVerticalMid50, Guideline guidelineBoxVerticalStart,
            Guideline guidelineBoxVerticalStart15, Guideline guidelineHorizontal19,
            Guideline guidelineHorizontal29, Guideline guidelineHorizontalBottom, Guideline guidelineHorizontalTop,
            Guideline guidelineHorizontalTop17, Guideline guidelineHorizontalTop88, Guideline guidelineVerticalEnd,
            Guideline guidelineVerticalStart, TextView textView10, TextView textView11, TextView textView12,
            TextView textView13, TextView txtQuestion1, TextView txtTitle) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
    }
}
