/*
 * Holds the views of a five-answer drag exercise, copied from the constructor's arguments into
 * final fields with no lookup or inflation. The gaps are split across two groups of sentences:
 * three in the part-2 slots and two in the part-4 slots, giving five gaps for five answers.
 * Answers, their starting boxes and the gaps are linked only by numbers and order. No field is
 * named for gap 4 or 5; those are linearPart4Sentence1 and linearPart4Sentence2.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * The views of U1E3Fragment: five answers in five starting slots, and the five gaps of the
 * sentences they are dragged into. The guidelines, the sentence texts and the title are not stored.
 */
public final class U1E3Binding {
    public final ConstraintLayout root;
    public final TextView buttonNext;
    /**
     * Box n is the starting place of txtAnswer n; for example, constraintAnswer2 goes with
     * txtAnswer2.
     */
    public final ConstraintLayout constraintAnswer1;
    public final ConstraintLayout constraintAnswer2;
    public final ConstraintLayout constraintAnswer3;
    public final ConstraintLayout constraintAnswer4;
    public final ConstraintLayout constraintAnswer5;
    public final ConstraintLayout constraintNext;
    public final ConstraintLayout constraintBack;
    /**
     * The part-2 slots hold gaps 1 to 3 in order and the part-4 slots hold gaps 4 and 5. Counting
     * through both groups, linearPart4Sentence1 is the fourth gap.
     */
    public final LinearLayout linearPart2Sentence1;
    public final LinearLayout linearPart2Sentence2;
    public final LinearLayout linearPart2Sentence3;
    public final LinearLayout linearPart4Sentence1;
    public final LinearLayout linearPart4Sentence2;
    public final TextView message;
    public final TextView txtAnswer1;
    public final TextView txtAnswer2;
    public final TextView txtAnswer3;
    public final TextView txtAnswer4;
    public final TextView txtAnswer5;

    /**
     * Unlike U1E11Binding, this constructor takes constraintNext before constraintBack. Both are
     * ConstraintLayout, so a caller copying the other order would compile and swap the two bars.
     */
    public U1E3Binding(ConstraintLayout root, TextView buttonNext, ConstraintLayout constraintAnswer1,
            ConstraintLayout constraintAnswer2, ConstraintLayout constraintAnswer3,
            ConstraintLayout constraintAnswer4, ConstraintLayout constraintAnswer5,
            ConstraintLayout constraintNext, ConstraintLayout constraintBack,
            Guideline guidelineBoxHorizontalBottom, Guideline guidelineBoxHorizontalTop,
            Guideline guidelineBoxVerticalEnd, Guideline guidelineBoxVerticalStart,
            Guideline guidelineBoxVerticalStart15, Guideline guidelineHorizontalBottom,
            Guideline guidelineHorizontalTop, Guideline guidelineHorizontalTop17,
            Guideline guidelineHorizontalTop88, Guideline guidelineVerticalEnd,
            Guideline guidelineVerticalStart, LinearLayout linearLayout12,
            LinearLayout linearPart2Sentence1, LinearLayout linearPart2Sentence2,
            LinearLayout linearPart2Sentence3, LinearLayout linearPart4Sentence1,
            LinearLayout linearPart4Sentence2, TextView message, TextView txtAnswer1,
            TextView txtAnswer2, TextView txtAnswer3, TextView txtAnswer4, TextView txtAnswer5,
            TextView txtPart1Sentence1, TextView txtPart1Sentence2, TextView txtPart1Sentence3,
            TextView txtPart3Sentence1, TextView txtPart3Sentence2, TextView txtPart3Sentence3,
            TextView txtPart5Sentence1, TextView txtPart5Sentence2, TextView txtTitle) {
        this.root = root;
        this.buttonNext = buttonNext;
        this.constraintAnswer1 = constraintAnswer1;
        this.constraintAnswer2 = constraintAnswer2;
        this.constraintAnswer3 = constraintAnswer3;
        this.constraintAnswer4 = constraintAnswer4;
        this.constraintAnswer5 = constraintAnswer5;
        this.constraintNext = constraintNext;
        this.constraintBack = constraintBack;
        this.linearPart2Sentence1 = linearPart2Sentence1;
        this.linearPart2Sentence2 = linearPart2Sentence2;
        this.linearPart2Sentence3 = linearPart2Sentence3;
        this.linearPart4Sentence1 = linearPart4Sentence1;
        this.linearPart4Sentence2 = linearPart4Sentence2;
        // message is the only plain text kept besides the answers. The sentence parts and the
        // title arrive as arguments and are dropped.
        this.message = message;
        this.txtAnswer1 = txtAnswer1;
        this.txtAnswer2 = txtAnswer2;
        this.txtAnswer3 = txtAnswer3;
        this.txtAnswer4 = txtAnswer4;
        this.txtAnswer5 = txtAnswer5;
    }
}
