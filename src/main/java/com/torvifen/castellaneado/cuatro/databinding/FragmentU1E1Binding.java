/*
 * Holds references to the U1E1 drag exercise's views that its code uses: the root, the Next text
 * and Next box, the back box, eight answer holders, three drop rows, a message and eight
 * sentence-part texts. The constructor takes thirty-seven views in a fixed order and keeps
 * twenty-four of them, dropping the ten guidelines, linearAnswer1, linearAnswer2 and txtTitle.
 * Every field is final and public, so callers read views directly and the set cannot change after
 * construction.
 */
package com.torvifen.castellaneado.cuatro.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * The views of U1E1Fragment: eight sentence parts in eight answer slots, and the three rows they
 * are dragged into. The guidelines, the slot rows and the title are not stored.
 */
public final class FragmentU1E1Binding {
    /**
     * The layout's root; callers return or attach this view.
     */
    public final ConstraintLayout rootView;
    public final TextView buttonNext;
    /**
     * constraintAnswer1 to constraintAnswer8 are kept in the same order they appear in the
     * parameter list.
     */
    public final ConstraintLayout constraintAnswer1;
    public final ConstraintLayout constraintAnswer2;
    public final ConstraintLayout constraintAnswer3;
    public final ConstraintLayout constraintAnswer4;
    public final ConstraintLayout constraintAnswer5;
    public final ConstraintLayout constraintAnswer6;
    public final ConstraintLayout constraintAnswer7;
    public final ConstraintLayout constraintAnswer8;
    public final ConstraintLayout constraintNext;
    /**
     * Spelled constraintback with a lowercase b, unlike the constraintBack field of the other
     * bindings.
     */
    public final ConstraintLayout constraintback;
    /**
     * linear1 to linear3 are the three rows; the two linearAnswer parameters are not among them.
     */
    public final LinearLayout linear1;
    public final LinearLayout linear2;
    public final LinearLayout linear3;
    public final TextView message;
    /**
     * Eight part texts: parts 1 and 2 have sentences 1 to 3, part 3 only sentences 2 and 3.
     */
    public final TextView txtPart1Sentence1;
    public final TextView txtPart1Sentence2;
    public final TextView txtPart1Sentence3;
    public final TextView txtPart2Sentence1;
    public final TextView txtPart2Sentence2;
    public final TextView txtPart2Sentence3;
    public final TextView txtPart3Sentence2;
    public final TextView txtPart3Sentence3;

    /**
     * Arguments are positional and many share a type, so swapping two ConstraintLayouts or two
     * TextViews compiles and silently binds the wrong view.
     */
    public FragmentU1E1Binding(ConstraintLayout rootView, TextView buttonNext,
            ConstraintLayout constraintAnswer1, ConstraintLayout constraintAnswer2,
            ConstraintLayout constraintAnswer3, ConstraintLayout constraintAnswer4,
            ConstraintLayout constraintAnswer5, ConstraintLayout constraintAnswer6,
            ConstraintLayout constraintAnswer7, ConstraintLayout constraintAnswer8,
            ConstraintLayout constraintNext, ConstraintLayout constraintback,
            Guideline guidelineBoxHorizontalBottom, Guideline guidelineBoxHorizontalTop,
            Guideline guidelineBoxVerticalEnd, Guideline guidelineBoxVerticalStart,
            Guideline guidelineHorizontalBottom, Guideline guidelineHorizontalTop,
            Guideline guidelineHorizontalTop17, Guideline guidelineHorizontalTop88,
            Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart, LinearLayout linear1,
            LinearLayout linear2, LinearLayout linear3, LinearLayout linearAnswer1,
            LinearLayout linearAnswer2, TextView message, TextView txtPart1Sentence1,
            TextView txtPart1Sentence2, TextView txtPart1Sentence3, TextView txtPart2Sentence1,
            TextView txtPart2Sentence2, TextView txtPart2Sentence3, TextView txtPart3Sentence2,
            TextView txtPart3Sentence3, TextView txtTitle) {
        // Plain assignments with no null check; a null argument is stored as null.
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.constraintAnswer1 = constraintAnswer1;
        this.constraintAnswer2 = constraintAnswer2;
        this.constraintAnswer3 = constraintAnswer3;
        this.constraintAnswer4 = constraintAnswer4;
        this.constraintAnswer5 = constraintAnswer5;
        this.constraintAnswer6 = constraintAnswer6;
        this.constraintAnswer7 = constraintAnswer7;
        this.constraintAnswer8 = constraintAnswer8;
        this.constraintNext = constraintNext;
        this.constraintback = constraintback;
        this.linear1 = linear1;
        this.linear2 = linear2;
        this.linear3 = linear3;
        this.message = message;
        this.txtPart1Sentence1 = txtPart1Sentence1;
        this.txtPart1Sentence2 = txtPart1Sentence2;
        this.txtPart1Sentence3 = txtPart1Sentence3;
        this.txtPart2Sentence1 = txtPart2Sentence1;
        this.txtPart2Sentence2 = txtPart2Sentence2;
        this.txtPart2Sentence3 = txtPart2Sentence3;
        this.txtPart3Sentence2 = txtPart3Sentence2;
        this.txtPart3Sentence3 = txtPart3Sentence3;
    }
}
