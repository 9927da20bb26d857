package app.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of fragment_l6_u3_s2_e11: the answer field (input), the Next button (nextButton), the bar
 * that holds it (feedbackLayout) and the back control (container). The guidelines and the title
 * are accepted but not kept.
 */
public final class EditFormBinding3 {
    public final ConstraintLayout root;
    public final TextView nextButton;
    public final ConstraintLayout container;
    public final ConstraintLayout feedbackLayout;
    public final EditText input;

    public EditFormBinding3(ConstraintLayout root, TextView buttonNext, ConstraintLayout constraintBack,
            ConstraintLayout constraintNext, EditText edit1, Guideline guidelineBoxHorizontalBottom,
            Guideline guidelineBoxHorizontalTop, Guideline guidelineBoxVerticalEnd,
            Guideline guidelineBoxVerticalStart, Guideline guidelineHorizontalBottom,
            Guideline guidelineHorizontalTop, Guideline guidelineHorizontalTop17,
            Guideline guidelineHorizontalTop88, Guideline guidelineVerticalEnd,
            Guideline guidelineVerticalStart, TextView txtTitle) {
        this.root = root;
        this.nextButton = buttonNext;
        this.container = constraintBack;
        this.feedbackLayout = constraintNext;
        this.input = edit1;
    }
}
