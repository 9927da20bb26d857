/*
 * Holds the views of a screen with three words, three word boxes and three sentence gaps, so
 * fragment code can reach them as final fields. The constructor receives every view of the layout
 * and keeps the words, their boxes, the sentence gaps and the navigation views. The object has no
 * behaviour of its own. Whoever builds it must pass the views in the constructor's order, and the
 * fields then point at those same view objects for the life of the binding.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of fragment_l6_u2_s2_e8: three words to drag (txtAnswer1 to txtAnswer3), each starting in
 * its pool (constraintAnswer1 to constraintAnswer3), the three gaps that end the sentences
 * (linearPart2Sentence1 to linearPart2Sentence3), the Next bar and the back control. The barrier,
 * the guidelines, linearLayout8 and the texts are accepted but not kept.
 */
public final class L6U2S2E8Binding {
    public final ConstraintLayout rootView;
    public final TextView buttonNext;
    public final ConstraintLayout constraintAnswer1;
    public final ConstraintLayout constraintAnswer2;
    public final ConstraintLayout constraintAnswer3;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    public final LinearLayout linearPart2Sentence1;
    public final LinearLayout linearPart2Sentence2;
    public final LinearLayout linearPart2Sentence3;
    public final TextView txtAnswer1;
    public final TextView txtAnswer2;
    public final TextView txtAnswer3;

    /**
     * Arguments are matched by position only. Many share a type: eight TextViews, thirteen
     * Guidelines, four LinearLayouts and six ConstraintLayouts. Swapping two of one type still
     * compiles and silently binds the wrong view.
     */
    public L6U2S2E8Binding(ConstraintLayout rootView, Barrier barrier2, TextView buttonNext,
            ConstraintLayout constraintAnswer1, ConstraintLayout constraintAnswer2,
            ConstraintLayout constraintAnswer3, ConstraintLayout constraintBack, ConstraintLayout constraintNext,
            Guideline guidelineBoxHorizontalBottom, Guideline guidelineBoxHorizontalTop,
            Guideline guidelineBoxVerticalEnd, Guideline guidelineBoxVerticalStart,
            Guideline guidelineBoxVerticalStart05, Guideline guidelineBoxVerticalStart10,
            Guideline guidelineBoxVerticalStart65, Guideline guidelineHorizontalBottom,
            Guideline guidelineHorizontalTop, Guideline guidelineHorizontalTop17,
            Guideline guidelineHorizontalTop88, Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart,
            LinearLayout linearLayout8, LinearLayout linearPart2Sentence1, LinearLayout linearPart2Sentence2,
            LinearLayout linearPart2Sentence3, TextView txtAnswer1, TextView txtAnswer2, TextView txtAnswer3,
            TextView txtPart1Sentence1, TextView txtPart1Sentence2, TextView txtPart1Sentence3,
            TextView txtTitle) {
        // Each assignment copies a reference. No view is looked up or checked for null here, so a
        // null argument surfaces only when the field is used.
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.constraintAnswer1 = constraintAnswer1;
        this.constraintAnswer2 = constraintAnswer2;
        this.constraintAnswer3 = constraintAnswer3;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        this.linearPart2Sentence1 = linearPart2Sentence1;
        this.linearPart2Sentence2 = linearPart2Sentence2;
        this.linearPart2Sentence3 = linearPart2Sentence3;
        this.txtAnswer1 = txtAnswer1;
        this.txtAnswer2 = txtAnswer2;
        this.txtAnswer3 = txtAnswer3;
    }
}
