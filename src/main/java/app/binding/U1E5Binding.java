/*
 * Holds ready-made references to the views of one drag exercise so that other code reaches them
 * through fields instead of looking them up. The caller finds every view and passes it to the
 * constructor. The constructor copies the references it keeps into public final fields, which are
 * set once and never change. It does no lookup, inflation or null check of its own. Many
 * parameters share a type, so the argument order must match the parameter list exactly, or views
 * end up in the wrong fields without any compile error.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * The views of U1E5Fragment: four drag items in four starting slots, and the four answer slots
 * they are dropped into. The guidelines, the sentence texts and the subtitle are not stored.
 */
public final class U1E5Binding {
    public final ConstraintLayout rootLayout;
    public final TextView buttonNext;
    public final ConstraintLayout constraintAnswer1;
    public final ConstraintLayout constraintAnswer2;
    public final ConstraintLayout constraintAnswer3;
    public final ConstraintLayout constraintAnswer4;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout feedbackPanel;
    public final LinearLayout linearAnswer1;
    public final LinearLayout linearAnswer2;
    public final LinearLayout linearAnswer3;
    public final LinearLayout linearAnswer4;
    public final TextView message;
    public final TextView dragItem1;
    public final TextView dragItem2;
    public final TextView dragItem3;
    public final TextView dragItem4;

    public U1E5Binding(ConstraintLayout rootLayout, TextView buttonNext,
            ConstraintLayout constraintAnswer1, ConstraintLayout constraintAnswer2,
            ConstraintLayout constraintAnswer3, ConstraintLayout constraintAnswer4,
            ConstraintLayout constraintBack, ConstraintLayout constraintNext,
            Guideline guidelineBoxHorizontalBottom, Guideline guidelineBoxHorizontalTop,
            Guideline guidelineBoxVerticalEnd, Guideline guidelineBoxVerticalStart,
            Guideline guidelineBoxVerticalStart20, Guideline guidelineHorizontalBottom,
            Guideline guidelineHorizontalTop, Guideline guidelineHorizontalTop17,
            Guideline guidelineHorizontalTop88, Guideline guidelineVerticalEnd,
            Guideline guidelineVerticalStart, LinearLayout linearAnswer1, LinearLayout linearAnswer2,
            LinearLayout linearAnswer3, LinearLayout linearAnswer4, LinearLayout linearLayout,
            TextView message, TextView textView, TextView textView3, TextView textView4,
            TextView txtAnswer1, TextView txtAnswer2, TextView txtAnswer3, TextView txtAnswer4,
            TextView txtSubtitle) {
        this.rootLayout = rootLayout;
        this.buttonNext = buttonNext;
        this.constraintAnswer1 = constraintAnswer1;
        this.constraintAnswer2 = constraintAnswer2;
        this.constraintAnswer3 = constraintAnswer3;
        this.constraintAnswer4 = constraintAnswer4;
        this.constraintBack = constraintBack;
        // The constraintNext argument is stored under the name feedbackPanel, so code that reads
        // this binding uses the field name, not the parameter name.
        this.feedbackPanel = constraintNext;
        this.linearAnswer1 = linearAnswer1;
        this.linearAnswer2 = linearAnswer2;
        this.linearAnswer3 = linearAnswer3;
        this.linearAnswer4 = linearAnswer4;
        this.message = message;
        // The drag items come from the txtAnswer1 to txtAnswer4 parameters, not from textView,
        // textView3 or textView4. All seven are TextViews, so an argument shifted by one position
        // would compile and would store a plain text as a drag item.
        this.dragItem1 = txtAnswer1;
        this.dragItem2 = txtAnswer2;
        this.dragItem3 = txtAnswer3;
        this.dragItem4 = txtAnswer4;
    }
}
