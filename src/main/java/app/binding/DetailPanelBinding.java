/*
 * Groups the views of a drag-and-drop gap screen into final fields, so a screen controller can
 * wire each word, its starting place and its target gap without repeated lookups. The constructor
 * takes thirty-six views and keeps sixteen of them. Nothing here inflates a layout or checks for
 * null, so whatever the caller passes, null included, is stored as it is.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of fragment_l6_u3_s2_e12_2: the four words to drag (txtAnswer6 to txtAnswer9), the places
 * they start in (constraintAnswer6 to 9), the four gaps they are dropped into (linearAnswer6,
 * linearAnswer7, linearAnswer72 and linearAnswer8), the bar that holds the Next button and the
 * back control. The guidelines, linearLayout2, the text around the gaps and the subtitle are
 * accepted but not kept.
 */
public final class DetailPanelBinding {
    public final ConstraintLayout root;
    public final TextView buttonNext;
    /**
     * The starting places are numbered 6 to 9, like the words they hold, so txtAnswer6 goes with
     * constraintAnswer6 and txtAnswer9 with constraintAnswer9.
     */
    public final ConstraintLayout constraintAnswer6;
    public final ConstraintLayout constraintAnswer7;
    public final ConstraintLayout constraintAnswer8;
    public final ConstraintLayout constraintAnswer9;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    /**
     * The gaps carry the suffixes 6, 7, 72 and 8, so they do not match the word suffixes 6 to 9
     * one to one. Code that walks gaps and words together has to use this declared order rather
     * than the numbers: the third gap is linearAnswer72 and the fourth is linearAnswer8.
     */
    public final LinearLayout linearAnswer6;
    public final LinearLayout linearAnswer7;
    public final LinearLayout linearAnswer72;
    public final LinearLayout linearAnswer8;
    public final TextView txtAnswer6;
    public final TextView txtAnswer7;
    public final TextView txtAnswer8;
    public final TextView txtAnswer9;

    /**
     * Arguments are positional and many share a type. Swapping two ConstraintLayout, LinearLayout
     * or TextView arguments still compiles and silently stores the wrong view. Each stored field
     * takes the parameter of the same name.
     */
    public DetailPanelBinding(ConstraintLayout root, TextView buttonNext,
            ConstraintLayout constraintAnswer6, ConstraintLayout constraintAnswer7,
            ConstraintLayout constraintAnswer8, ConstraintLayout constraintAnswer9,
            ConstraintLayout constraintBack, ConstraintLayout constraintNext,
            Guideline guidelineBoxHorizontalBottom, Guideline guidelineBoxHorizontalTop,
            Guideline guidelineBoxVerticalEnd, Guideline guidelineBoxVerticalStart,
            Guideline guidelineBoxVerticalStart20, Guideline guidelineHorizontalBottom,
            Guideline guidelineHorizontalTop, Guideline guidelineHorizontalTop17,
            Guideline guidelineHorizontalTop88, Guideline guidelineVerticalEnd,
            Guideline guidelineVerticalStart, LinearLayout linearAnswer6, LinearLayout linearAnswer7,
            LinearLayout linearAnswer72, LinearLayout linearAnswer8, LinearLayout linearLayout2,
            TextView textView10, TextView textView11, TextView textView12, TextView textView13,
            TextView textView132, TextView textView14, TextView textView15, TextView txtAnswer6,
            TextView txtAnswer7, TextView txtAnswer8, TextView txtAnswer9, TextView txtSubtitle) {
        this.root = root;
        this.buttonNext = buttonNext;
        this.constraintAnswer6 = constraintAnswer6;
        this.constraintAnswer7 = constraintAnswer7;
        this.constraintAnswer8 = constraintAnswer8;
        this.constraintAnswer9 = constraintAnswer9;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        this.linearAnswer6 = linearAnswer6;
        this.linearAnswer7 = linearAnswer7;
        this.linearAnswer72 = linearAnswer72;
        this.linearAnswer8 = linearAnswer8;
        this.txtAnswer6 = txtAnswer6;
        this.txtAnswer7 = txtAnswer7;
        this.txtAnswer8 = txtAnswer8;
        this.txtAnswer9 = txtAnswer9;
    }
}
