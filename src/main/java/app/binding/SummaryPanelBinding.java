package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of the level 6, unit 2, scene 1 drag and drop (exercise 4): the four words (label1 to
 * label4) in their boxes (container, row1 to row3), the four sentence slots (cell1 to cell4), the
 * back box (row4), and the Next bar (row5) with its button (title). The barrier, the guidelines,
 * linearLayout8, the sentence texts and the title text are not stored.
 */
public final class SummaryPanelBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final ConstraintLayout container;
    public final ConstraintLayout row1;
    public final ConstraintLayout row2;
    public final ConstraintLayout row3;
    public final ConstraintLayout row4;
    public final ConstraintLayout row5;
    public final LinearLayout cell1;
    public final LinearLayout cell2;
    public final LinearLayout cell3;
    public final LinearLayout cell4;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;

    public SummaryPanelBinding(ConstraintLayout root, Barrier barrier2, TextView buttonNext,
            ConstraintLayout constraintAnswer1, ConstraintLayout constraintAnswer2, ConstraintLayout constraintAnswer3,
            ConstraintLayout constraintAnswer4, ConstraintLayout constraintBack, ConstraintLayout constraintNext,
            Guideline guidelineBoxHorizontalBottom, Guideline guidelineBoxHorizontalTop,
            Guideline guidelineBoxVerticalEnd, Guideline guidelineBoxVerticalStart, Guideline guidelineHorizontalBottom,
            Guideline guidelineHorizontalTop, Guideline guidelineHorizontalTop17, Guideline guidelineHorizontalTop88,
            Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart, LinearLayout linearLayout8,
            LinearLayout linearPart2Sentence1, LinearLayout linearPart2Sentence2, LinearLayout linearPart2Sentence3,
            LinearLayout linearPart2Sentence4, TextView txtAnswer1, TextView txtAnswer2, TextView txtAnswer3,
            TextView txtAnswer4, TextView txtPart1Sentence1, TextView txtPart1Sentence2, TextView txtPart1Sentence3,
            TextView txtPart1Sentence4, TextView txtTitle) {
        this.root = root;
        this.title = buttonNext;
        this.container = constraintAnswer1;
        this.row1 = constraintAnswer2;
        this.row2 = constraintAnswer3;
        this.row3 = constraintAnswer4;
        this.row4 = constraintBack;
        this.row5 = constraintNext;
        this.cell1 = linearPart2Sentence1;
        this.cell2 = linearPart2Sentence2;
        this.cell3 = linearPart2Sentence3;
        this.cell4 = linearPart2Sentence4;
        this.label1 = txtAnswer1;
        this.label2 = txtAnswer2;
        this.label3 = txtAnswer3;
        this.label4 = txtAnswer4;
    }
}
