package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of fragment_l6_u1_s2_e8: the four X slots the learner marks, the panel (constraintLayout5) that
 * holds the Next button, the panel (constraint_next) shown on a right answer and the back
 * control. The guidelines and the texts are accepted but not kept.
 */
public final class L6U1S2E8Binding {
    public final ConstraintLayout root;
    public final TextView buttonNext;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintLayout5;
    public final ConstraintLayout constraintNext;
    public final TextView txtX11;
    public final TextView txtX21;
    public final TextView txtX31;
    public final TextView txtX41;

    public L6U1S2E8Binding(ConstraintLayout root, TextView buttonNext, ConstraintLayout constraintBack,
            ConstraintLayout constraintLayout5, ConstraintLayout constraintNext,
            Guideline guidelineBoxHorizontalBottom, Guideline guidelineBoxHorizontalTop,
            Guideline guidelineBoxVerticalEnd, Guideline guidelineBoxVerticalStart,
            Guideline guidelineHorizontalBottom, Guideline guidelineHorizontalTop,
            Guideline guidelineHorizontalTop17, Guideline guidelineHorizontalTop88,
            Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart, TextView message,
            TextView txtAnswer11, TextView txtAnswer21, TextView txtAnswer31, TextView txtAnswer41,
            TextView txtQuestion1, TextView txtTitle, TextView txtX11, TextView txtX21, TextView txtX31,
            TextView txtX41) {
        this.root = root;
        this.buttonNext = buttonNext;
        this.constraintBack = constraintBack;
        this.constraintLayout5 = constraintLayout5;
        this.constraintNext = constraintNext;
        this.txtX11 = txtX11;
        this.txtX21 = txtX21;
        this.txtX31 = txtX31;
        this.txtX41 = txtX41;
    }
}
