/*
 * Gives fragment code named access to the views of a screen with eight answers to mark. The
 * constructor receives every view of the layout in a fixed order. It keeps the answers under
 * shorter names together with the navigation views, and no other code runs after that.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of fragment_l6_u3_s1_e4: the eight answers to mark (answer1 to answer8), the bar that holds
 * the Next button and the back control. The guidelines, the two answer columns and the title are
 * accepted but not kept.
 */
public final class L6U3S1E4Binding {
    public final ConstraintLayout rootLayout;
    public final TextView buttonNext;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    /**
     * answerN holds the view given as txtAnswerN, with N from 1 to 8, so the number is kept and
     * only the prefix drops.
     */
    public final TextView answer1;
    public final TextView answer2;
    public final TextView answer3;
    public final TextView answer4;
    public final TextView answer5;
    public final TextView answer6;
    public final TextView answer7;
    public final TextView answer8;

    /**
     * The eight answer parameters are consecutive TextViews between linearLayout2 and txtTitle.
     * Passing them out of order compiles but mixes up which field holds which answer.
     */
    public L6U3S1E4Binding(ConstraintLayout rootLayout, TextView buttonNext, ConstraintLayout constraintBack,
            ConstraintLayout constraintNext, Guideline guidelineBoxHorizontalBottom,
            Guideline guidelineBoxHorizontalTop, Guideline guidelineBoxVerticalEnd,
            Guideline guidelineBoxVerticalStart, Guideline guidelineHorizontalBottom,
            Guideline guidelineHorizontalTop, Guideline guidelineHorizontalTop17,
            Guideline guidelineHorizontalTop88, Guideline guidelineVerticalEnd,
            Guideline guidelineVerticalStart, LinearLayout linearLayout, LinearLayout linearLayout2,
            TextView txtAnswer1, TextView txtAnswer2, TextView txtAnswer3, TextView txtAnswer4,
            TextView txtAnswer5, TextView txtAnswer6, TextView txtAnswer7, TextView txtAnswer8,
            TextView txtTitle) {
        this.rootLayout = rootLayout;
        this.buttonNext = buttonNext;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        this.answer1 = txtAnswer1;
        this.answer2 = txtAnswer2;
        this.answer3 = txtAnswer3;
        this.answer4 = txtAnswer4;
        this.answer5 = txtAnswer5;
        this.answer6 = txtAnswer6;
        this.answer7 = txtAnswer7;
        this.answer8 = txtAnswer8;
    }
}
