package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of fragment_l6_u3_s2_e12: the five words to drag (label1 to label5, txt_answer_1 to 5),
 * the places they start in (answerContainer1 to 5, constraint_answer_1 to 5), the five gaps of the
 * text they are dropped into (cell1 to cell5: linear_answer_1, _3, _4, _5 and _5_2), the Next
 * button (title), the bar that holds it (row6) and the back control (row5). The guidelines,
 * linearLayout, the text around the gaps and the subtitle are accepted but not kept.
 */
public final class ProfilePanelBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final ConstraintLayout answerContainer1;
    public final ConstraintLayout answerContainer2;
    public final ConstraintLayout answerContainer3;
    public final ConstraintLayout answerContainer4;
    public final ConstraintLayout answerContainer5;
    public final ConstraintLayout row5;
    public final ConstraintLayout row6;
    public final LinearLayout cell1;
    public final LinearLayout cell2;
    public final LinearLayout cell3;
    public final LinearLayout cell4;
    public final LinearLayout cell5;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;

    public ProfilePanelBinding(ConstraintLayout root, TextView buttonNext,
            ConstraintLayout constraintAnswer1, ConstraintLayout constraintAnswer2,
            ConstraintLayout constraintAnswer3, ConstraintLayout constraintAnswer4,
            ConstraintLayout constraintAnswer5, ConstraintLayout constraintBack,
            ConstraintLayout constraintNext, Guideline guidelineBoxHorizontalBottom,
            Guideline guidelineBoxHorizontalTop, Guideline guidelineBoxVerticalEnd,
            Guideline guidelineBoxVerticalStart, Guideline guidelineBoxVerticalStart20,
            Guideline guidelineHorizontalBottom, Guideline guidelineHorizontalTop,
            Guideline guidelineHorizontalTop17, Guideline guidelineHorizontalTop88,
            Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart,
            LinearLayout linearAnswer1, LinearLayout linearAnswer3, LinearLayout linearAnswer4,
            LinearLayout linearAnswer5, LinearLayout linearAnswer52, LinearLayout linearLayout,
            TextView textView, TextView textView2, TextView textView4, TextView textView5,
            TextView textView6, TextView textView7, TextView textView8, TextView textView9,
            TextView textView92, TextView txtAnswer1, TextView txtAnswer2, TextView txtAnswer3,
            TextView txtAnswer4, TextView txtAnswer5, TextView txtSubtitle) {
        this.root = root;
        this.title = buttonNext;
        this.answerContainer1 = constraintAnswer1;
        this.answerContainer2 = constraintAnswer2;
        this.answerContainer3 = constraintAnswer3;
        this.answerContainer4 = constraintAnswer4;
        this.answerContainer5 = constraintAnswer5;
        this.row5 = constraintBack;
        this.row6 = constraintNext;
        this.cell1 = linearAnswer1;
        this.cell2 = linearAnswer3;
        this.cell3 = linearAnswer4;
        this.cell4 = linearAnswer5;
        this.cell5 = linearAnswer52;
        this.label1 = txtAnswer1;
        this.label2 = txtAnswer2;
        this.label3 = txtAnswer3;
        this.label4 = txtAnswer4;
        this.label5 = txtAnswer5;
    }
}
