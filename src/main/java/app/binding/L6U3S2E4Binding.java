/*
 * Lets fragment code reach the four answers of a pick-one screen and its navigation views by field
 * name. The constructor is the only code. It receives the views of the layout in a fixed order and
 * keeps a subset, naming each field like its parameter.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of fragment_l6_u3_s2_e4: the four answers to pick (txtAnswer1 to txtAnswer4), the bar that holds the
 * Next button and the back control. The guidelines, linearLayout and the title are
 * accepted but not kept.
 */
public final class L6U3S2E4Binding {
    public final ConstraintLayout rootLayout;
    public final TextView buttonNext;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    /**
     * Each txtAnswerN field takes the parameter of the same name. Unlike L6U3S1E4Binding, these
     * fields are not renamed.
     */
    public final TextView txtAnswer1;
    public final TextView txtAnswer2;
    public final TextView txtAnswer3;
    public final TextView txtAnswer4;

    /**
     * The four answers sit together between linearLayout and txtTitle, all TextView. A shifted
     * argument compiles and binds the wrong answer.
     */
    public L6U3S2E4Binding(ConstraintLayout rootLayout, TextView buttonNext, ConstraintLayout constraintBack,
            ConstraintLayout constraintNext, Guideline guidelineBoxHorizontalBottom,
            Guideline guidelineBoxHorizontalTop, Guideline guidelineBoxVerticalEnd,
            Guideline guidelineBoxVerticalStart, Guideline guidelineHorizontalBottom,
            Guideline guidelineHorizontalTop, Guideline guidelineHorizontalTop17,
            Guideline guidelineHorizontalTop88, Guideline guidelineVerticalEnd,
            Guideline guidelineVerticalStart, LinearLayout linearLayout,
            TextView txtAnswer1, TextView txtAnswer2, TextView txtAnswer3, TextView txtAnswer4, TextView txtTitle) {
        this.rootLayout = rootLayout;
        this.buttonNext = buttonNext;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        this.txtAnswer1 = txtAnswer1;
        this.txtAnswer2 = txtAnswer2;
        this.txtAnswer3 = txtAnswer3;
        this.txtAnswer4 = txtAnswer4;
    }
}
