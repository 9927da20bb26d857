package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of fragment_l6_u1_s2_e7: the four X slots the learner marks (option1 to option4), the
 * bottom panel (constraintLayout5) that holds the Next button, the result panel (constraint_next)
 * shown on a right answer and the back control. The guidelines and the texts are accepted but not
 * kept.
 */
public final class L6U1S2E7Binding {
    public final ConstraintLayout rootView;
    public final TextView nextButton;
    public final ConstraintLayout backButton;
    public final ConstraintLayout bottomPanel;
    public final ConstraintLayout resultPanel;
    public final TextView option1;
    public final TextView option2;
    public final TextView option3;
    public final TextView option4;

    public L6U1S2E7Binding(ConstraintLayout rootView, TextView buttonNext, ConstraintLayout constraintBack,
            ConstraintLayout constraintLayout5, ConstraintLayout constraintNext,
            Guideline guidelineBoxHorizontalBottom, Guideline guidelineBoxHorizontalTop,
            Guideline guidelineBoxVerticalEnd, Guideline guidelineBoxVerticalStart,
            Guideline guidelineHorizontalBottom, Guideline guidelineHorizontalTop,
            Guideline guidelineHorizontalTop17, Guideline guidelineHorizontalTop88,
            Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart, TextView message,
            TextView txtAnswer1, TextView txtAnswer2, TextView txtAnswer3, TextView txtAnswer4,
            TextView txtQuestion1, TextView txtTitle, TextView txtX1, TextView txtX2, TextView txtX3,
            TextView txtX4) {
        this.rootView = rootView;
        this.nextButton = buttonNext;
        this.backButton = constraintBack;
        this.bottomPanel = constraintLayout5;
        this.resultPanel = constraintNext;
        this.option1 = txtX1;
        this.option2 = txtX2;
        this.option3 = txtX3;
        this.option4 = txtX4;
    }
}
