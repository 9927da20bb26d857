/*
 * Collects the views of a six-word drag screen into public final fields, so a caller reaches each
 * one without a lookup. The caller passes every view of the layout to the constructor, which keeps
 * the interactive ones and lets the rest go. Nothing is looked up, checked or changed here
 * afterwards. Words, their containers and the slots are tied together only by the number in their
 * names, so any pairing is left to the code reading the fields.
 */
package app.core.ui.common.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of the level 5, unit 2, scene 2 word drag: the six words with their home containers, the
 * six drop slots, and the Next and back boxes. The guidelines, the two rows, the sentence texts and
 * the subtitle are not stored.
 */
public final class FragmentL5U2S2E2Binding {
    /**
     * Callers read the root through this field, since the class offers no accessor method.
     */
    public final ConstraintLayout root;
    public final TextView buttonNext;
    /**
     * The answer containers are ConstraintLayout and the slots below are LinearLayout, so swapping
     * the two groups at the call site does not compile. Swapping two members of the same group
     * does compile.
     */
    public final ConstraintLayout constraintAnswer1;
    public final ConstraintLayout constraintAnswer2;
    public final ConstraintLayout constraintAnswer3;
    public final ConstraintLayout constraintAnswer4;
    public final ConstraintLayout constraintAnswer5;
    public final ConstraintLayout constraintAnswer6;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    public final LinearLayout linearAnswer1;
    public final LinearLayout linearAnswer2;
    public final LinearLayout linearAnswer3;
    public final LinearLayout linearAnswer4;
    public final LinearLayout linearAnswer5;
    public final LinearLayout linearAnswer6;
    /**
     * The six answer texts come from the last TextView arguments before txtSubtitle. They are told
     * apart from the sentence texts only by position.
     */
    public final TextView txtAnswer1;
    public final TextView txtAnswer2;
    public final TextView txtAnswer3;
    public final TextView txtAnswer4;
    public final TextView txtAnswer5;
    public final TextView txtAnswer6;

    /**
     * Of the 45 arguments, 22 are stored and the other 23 are dropped when the constructor
     * returns. The nine TextViews textView through textView9 sit between linearLayout2 and
     * txtAnswer1, and they share a type with the answers. Putting an answer view in one of their
     * positions stores a sentence text as an answer, with no compile error.
     */
    public FragmentL5U2S2E2Binding(ConstraintLayout root, TextView buttonNext, ConstraintLayout constraintAnswer1,
            ConstraintLayout constraintAnswer2, ConstraintLayout constraintAnswer3, ConstraintLayout constraintAnswer4,
            ConstraintLayout constraintAnswer5, ConstraintLayout constraintAnswer6, ConstraintLayout constraintBack,
            ConstraintLayout constraintNext, Guideline guidelineBoxHorizontalBottom,
            Guideline guidelineBoxHorizontalTop, Guideline guidelineBoxVerticalEnd,
            Guideline guidelineBoxVerticalStart, Guideline guidelineBoxVerticalStart20,
            Guideline guidelineHorizontalBottom, Guideline guidelineHorizontalTop, Guideline guidelineHorizontalTop15,
            Guideline guidelineHorizontalTop88, Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart,
            LinearLayout linearAnswer1, LinearLayout linearAnswer2, LinearLayout linearAnswer3,
            LinearLayout linearAnswer4, LinearLayout linearAnswer5, LinearLayout linearAnswer6,
            LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7,
            TextView textView8, TextView textView9, TextView txtAnswer1, TextView txtAnswer2, TextView txtAnswer3,
            TextView txtAnswer4, TextView txtAnswer5, TextView txtAnswer6, TextView txtSubtitle) {
        // No argument is checked for null. A null view is stored as it is and fails only when a
        // caller uses that field.
        this.root = root;
        this.buttonNext = buttonNext;
        this.constraintAnswer1 = constraintAnswer1;
        this.constraintAnswer2 = constraintAnswer2;
        this.constraintAnswer3 = constraintAnswer3;
        this.constraintAnswer4 = constraintAnswer4;
        this.constraintAnswer5 = constraintAnswer5;
        this.constraintAnswer6 = constraintAnswer6;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        this.linearAnswer1 = linearAnswer1;
        this.linearAnswer2 = linearAnswer2;
        this.linearAnswer3 = linearAnswer3;
        this.linearAnswer4 = linearAnswer4;
        this.linearAnswer5 = linearAnswer5;
        this.linearAnswer6 = linearAnswer6;
        this.txtAnswer1 = txtAnswer1;
        this.txtAnswer2 = txtAnswer2;
        this.txtAnswer3 = txtAnswer3;
        this.txtAnswer4 = txtAnswer4;
        this.txtAnswer5 = txtAnswer5;
        this.txtAnswer6 = txtAnswer6;
    }
}
