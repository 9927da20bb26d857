/*
 * Keeps the views of a four-answer drag screen that a caller has already found: four answer texts,
 * their containers, four linearAnswer slots, the message, and the Next and Back bars. The class
 * has no inflate, bind or getRoot method, so the caller supplies every view and reads the root
 * through the root field. Fields are final and set once by the constructor.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Four answers, each in its answer container, four slots to drop them in, the message, and the
 * Next and Back bars. The guidelines, the sentence layout and its texts are not stored.
 */
public final class FragmentU3E4Binding {
    /**
     * Root of the screen; it is read directly because no getRoot method exists.
     */
    public final ConstraintLayout root;
    public final TextView buttonNext;
    public final ConstraintLayout constraintAnswer1;
    public final ConstraintLayout constraintAnswer2;
    public final ConstraintLayout constraintAnswer3;
    public final ConstraintLayout constraintAnswer4;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    /**
     * The slots are typed ConstraintLayout despite the linear prefix, so passing a LinearLayout
     * here does not compile.
     */
    public final ConstraintLayout linearAnswer1;
    public final ConstraintLayout linearAnswer2;
    public final ConstraintLayout linearAnswer3;
    public final ConstraintLayout linearAnswer4;
    public final TextView message;
    public final TextView txtAnswer1;
    public final TextView txtAnswer2;
    public final TextView txtAnswer3;
    public final TextView txtAnswer4;

    /**
     * Of the thirty-five parameters, seventeen reach fields. The rest are never read, so a null
     * passed for one of them goes unnoticed, while a null for a stored view surfaces only when a
     * caller uses that field.
     */
    public FragmentU3E4Binding(ConstraintLayout root, TextView buttonNext, ConstraintLayout constraintAnswer1,
            ConstraintLayout constraintAnswer2, ConstraintLayout constraintAnswer3,
            ConstraintLayout constraintAnswer4, ConstraintLayout constraintBack, ConstraintLayout constraintNext,
            Guideline boxBottom, Guideline boxTop, Guideline boxEnd, Guideline boxStart, Guideline boxStart20,
            Guideline bottom, Guideline top, Guideline top15, Guideline top88, Guideline end, Guideline start,
            ConstraintLayout linearAnswer1, ConstraintLayout linearAnswer2, ConstraintLayout linearAnswer3,
            ConstraintLayout linearAnswer4, LinearLayout linearLayout, TextView message, TextView textView,
            TextView textView11, TextView textView12, TextView textView3, TextView textView4,
            TextView txtAnswer1, TextView txtAnswer2, TextView txtAnswer3, TextView txtAnswer4,
            TextView txtSubtitle) {
        this.root = root;
        this.buttonNext = buttonNext;
        this.constraintAnswer1 = constraintAnswer1;
        this.constraintAnswer2 = constraintAnswer2;
        this.constraintAnswer3 = constraintAnswer3;
        this.constraintAnswer4 = constraintAnswer4;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        this.linearAnswer1 = linearAnswer1;
        this.linearAnswer2 = linearAnswer2;
        this.linearAnswer3 = linearAnswer3;
        this.linearAnswer4 = linearAnswer4;
        this.message = message;
        this.txtAnswer1 = txtAnswer1;
        this.txtAnswer2 = txtAnswer2;
        this.txtAnswer3 = txtAnswer3;
        this.txtAnswer4 = txtAnswer4;
    }
}
