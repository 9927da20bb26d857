package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of fragment_l6_u2_s2_e5: three statements, each with a true option (A, txt_v_N) and a
 * false option (B, txt_f_N), the feedback bar with its Next button and the back control. The
 * barrier, the guidelines and the texts are accepted but not kept.
 */
public final class L6U2S2E5Binding {
    public final ConstraintLayout root;
    public final TextView nextButton;
    public final ConstraintLayout backButton;
    public final ConstraintLayout feedbackPanel;
    public final TextView firstOptionA;
    public final TextView firstOptionB;
    public final TextView secondOptionA;
    public final TextView secondOptionB;
    public final TextView thirdOptionA;
    public final TextView thirdOptionB;

    public L6U2S2E5Binding(ConstraintLayout root, Barrier barrier, TextView buttonNext,
            ConstraintLayout constraintBack, ConstraintLayout constraintNext,
            Guideline guidelineBoxHorizontalBottom, Guideline guidelineBoxHorizontalTop,
            Guideline guidelineBoxVerticalEnd, Guideline guidelineBoxVerticalStart,
            Guideline guidelineHorizontalBottom, Guideline guidelineHorizontalTop,
            Guideline guidelineHorizontalTop17, Guideline guidelineHorizontalTop88,
            Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart, TextView textView21,
            TextView textView22, TextView textView23, TextView txtF1, TextView txtF2, TextView txtF3,
            TextView txtTitle, TextView txtV1, TextView txtV2, TextView txtV3) {
        this.root = root;
        this.nextButton = buttonNext;
        this.backButton = constraintBack;
        this.feedbackPanel = constraintNext;
        this.firstOptionA = txtV1;
        this.firstOptionB = txtF1;
        this.secondOptionA = txtV2;
        this.secondOptionB = txtF2;
        this.thirdOptionA = txtV3;
        this.thirdOptionB = txtF3;
    }
}
