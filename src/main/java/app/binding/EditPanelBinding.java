package app.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of fragment_l6_u3_s2_e10: the six answer fields (input1 to input6), the Next button
 * (nextButton), the bar that holds it (feedbackLayout) and the back control (container). The
 * guidelines and the title are accepted but not kept.
 */
public final class EditPanelBinding {
    public final ConstraintLayout root;
    public final TextView nextButton;
    public final ConstraintLayout container;
    public final ConstraintLayout feedbackLayout;
    public final EditText input1;
    public final EditText input2;
    public final EditText input3;
    public final EditText input4;
    public final EditText input5;
    public final EditText input6;

    public EditPanelBinding(ConstraintLayout root, TextView buttonNext, ConstraintLayout constraintBack,
            ConstraintLayout constraintNext, EditText edit1, EditText edit2, EditText edit3,
            EditText edit4, EditText edit5, EditText edit6, Guideline guidelineBoxHorizontalBottom,
            Guideline guidelineBoxHorizontalTop, Guideline guidelineBoxVertical40,
            Guideline guidelineBoxVerticalEnd, Guideline guidelineBoxVerticalStart,
            Guideline guidelineHorizontalBottom, Guideline guidelineHorizontalTop,
            Guideline guidelineHorizontalTop17, Guideline guidelineHorizontalTop88,
            Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart, TextView txtTitle) {
        this.root = root;
        this.nextButton = buttonNext;
        this.container = constraintBack;
        this.feedbackLayout = constraintNext;
        this.input1 = edit1;
        this.input2 = edit2;
        this.input3 = edit3;
        this.input4 = edit4;
        this.input5 = edit5;
        this.input6 = edit6;
    }
}
