/*
 * Keeps, as final public fields, the views the L6U3S1E2 drag exercise works with: the root, the
 * Next text, seven word holders and seven word texts numbered 9 to 15, seven drop targets, the
 * Next box and the back box. The constructor takes forty-six views and stores twenty-five,
 * dropping the eleven guidelines, linearLayout2, eight plain text views and txtSubtitle. Holders
 * and texts arrive in the order 10, 11, 12, 13, 14, 15, 9, but each is assigned by name, so field
 * order is unaffected.
 */
package shared.layout.fragments.lessons.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of fragment_l6_u3_s1_e2: the seven words to drag (txtAnswer9 to txtAnswer15), the holder
 * each starts in (constraintAnswer9 to constraintAnswer15), the seven gaps they go to
 * (linearAnswer1 to linearAnswer5), the bar that holds the Next button and the back control. The
 * guidelines, the word bank row and the sentence texts are accepted but not kept.
 */
public final class FragmentL6U3S1E2Binding {
    /**
     * Root of the layout, kept so callers can return it.
     */
    public final ConstraintLayout rootView;
    public final TextView buttonNext;
    /**
     * Declared from 9 up, while the constructor receives the holders as 10 to 15 followed by 9.
     */
    public final ConstraintLayout constraintAnswer9;
    public final ConstraintLayout constraintAnswer10;
    public final ConstraintLayout constraintAnswer11;
    public final ConstraintLayout constraintAnswer12;
    public final ConstraintLayout constraintAnswer13;
    public final ConstraintLayout constraintAnswer14;
    public final ConstraintLayout constraintAnswer15;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    /**
     * Seven drop targets: linearAnswer1 to linearAnswer5 plus linearAnswer32 and linearAnswer42.
     */
    public final LinearLayout linearAnswer1;
    public final LinearLayout linearAnswer2;
    public final LinearLayout linearAnswer3;
    /**
     * linearAnswer32 and linearAnswer42 follow linearAnswer3 and linearAnswer4 in both the fields
     * and the parameters.
     */
    public final LinearLayout linearAnswer32;
    public final LinearLayout linearAnswer4;
    public final LinearLayout linearAnswer42;
    public final LinearLayout linearAnswer5;
    /**
     * Word texts mirror the holders: declared 9 to 15, passed as 10 to 15 then 9.
     */
    public final TextView txtAnswer9;
    public final TextView txtAnswer10;
    public final TextView txtAnswer11;
    public final TextView txtAnswer12;
    public final TextView txtAnswer13;
    public final TextView txtAnswer14;
    public final TextView txtAnswer15;

    /**
     * Arguments are positional and many share a type; a caller passing constraintAnswer9 first
     * would have it stored as constraintAnswer10 without any compile error.
     */
    public FragmentL6U3S1E2Binding(ConstraintLayout rootView, TextView buttonNext,
            ConstraintLayout constraintAnswer10, ConstraintLayout constraintAnswer11,
            ConstraintLayout constraintAnswer12, ConstraintLayout constraintAnswer13,
            ConstraintLayout constraintAnswer14, ConstraintLayout constraintAnswer15,
            ConstraintLayout constraintAnswer9, ConstraintLayout constraintBack,
            ConstraintLayout constraintNext, Guideline guidelineBoxHorizontalBottom,
            Guideline guidelineBoxHorizontalTop, Guideline guidelineBoxVerticalEnd,
            Guideline guidelineBoxVerticalStart, Guideline guidelineBoxVerticalStart20,
            Guideline guidelineHorizontalBottom, Guideline guidelineHorizontalTop,
            Guideline guidelineHorizontalTop17, Guideline guidelineHorizontalTop88,
            Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart, LinearLayout linearAnswer1,
            LinearLayout linearAnswer2, LinearLayout linearAnswer3, LinearLayout linearAnswer32,
            LinearLayout linearAnswer4, LinearLayout linearAnswer42, LinearLayout linearAnswer5,
            LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView4,
            TextView textView5, TextView textView6, TextView textView7, TextView textView8,
            TextView textView9, TextView txtAnswer10, TextView txtAnswer11, TextView txtAnswer12,
            TextView txtAnswer13, TextView txtAnswer14, TextView txtAnswer15, TextView txtAnswer9,
            TextView txtSubtitle) {
        // Assignments go by name, so each field gets the parameter with its own name whatever its
        // position.
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        // No null checks; a null view passed in is stored as null.
        this.constraintAnswer9 = constraintAnswer9;
        this.constraintAnswer10 = constraintAnswer10;
        this.constraintAnswer11 = constraintAnswer11;
        this.constraintAnswer12 = constraintAnswer12;
        this.constraintAnswer13 = constraintAnswer13;
        this.constraintAnswer14 = constraintAnswer14;
        this.constraintAnswer15 = constraintAnswer15;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        this.linearAnswer1 = linearAnswer1;
        this.linearAnswer2 = linearAnswer2;
        this.linearAnswer3 = linearAnswer3;
        this.linearAnswer32 = linearAnswer32;
        this.linearAnswer4 = linearAnswer4;
        this.linearAnswer42 = linearAnswer42;
        this.linearAnswer5 = linearAnswer5;
        this.txtAnswer9 = txtAnswer9;
        this.txtAnswer10 = txtAnswer10;
        this.txtAnswer11 = txtAnswer11;
        this.txtAnswer12 = txtAnswer12;
        this.txtAnswer13 = txtAnswer13;
        this.txtAnswer14 = txtAnswer14;
        this.txtAnswer15 = txtAnswer15;
    }
}
