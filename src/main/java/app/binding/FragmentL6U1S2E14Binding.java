/*
 * Stores the views of a six-field fill-in screen in final fields, under names that partly differ
 * from the constructor's arguments. The constructor takes thirty-one views and keeps eleven. edt1
 * to edt6 become edit1 to edit6, constraintBack becomes backLayout and constraintNext becomes
 * footerLayout.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of fragment_l6_u1_s2_e14: the six fields to fill (edit1 to edit6), the footer bar
 * (constraint_next) that holds the Next button, its "very well" message and the back control. The
 * guidelines, the sentence rows and the title are accepted but not kept.
 */
public final class FragmentL6U1S2E14Binding {
    public final ConstraintLayout rootLayout;
    public final TextView buttonNext;
    public final ConstraintLayout backLayout;
    public final ConstraintLayout footerLayout;
    public final EditText edit1;
    public final EditText edit2;
    public final EditText edit3;
    public final EditText edit4;
    public final EditText edit5;
    public final EditText edit6;
    /**
     * Unlike the layout fields, message keeps the same name as its argument.
     */
    public final TextView message;

    /**
     * Only five row layouts, linear1 to linear5, are passed for the six fields, and none of them
     * is kept. The edit fields are assigned by argument position, so edit3 is whichever view is
     * passed third among the EditText arguments.
     */
    public FragmentL6U1S2E14Binding(ConstraintLayout rootLayout, TextView buttonNext,
            ConstraintLayout constraintBack, ConstraintLayout constraintNext, EditText edt1, EditText edt2,
            EditText edt3, EditText edt4, EditText edt5, EditText edt6,
            Guideline guidelineBoxHorizontalBottom, Guideline guidelineBoxHorizontalTop,
            Guideline guidelineBoxVerticalEnd, Guideline guidelineBoxVerticalMid50,
            Guideline guidelineBoxVerticalStart, Guideline guidelineBoxVerticalStart15,
            Guideline guidelineHorizontal19, Guideline guidelineHorizontal29,
            Guideline guidelineHorizontalBottom, Guideline guidelineHorizontalTop,
            Guideline guidelineHorizontalTop17, Guideline guidelineHorizontalTop88,
            Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart, LinearLayout linear1,
            LinearLayout linear2, LinearLayout linear3, LinearLayout linear4, LinearLayout linear5,
            TextView message, TextView txtTitle) {
        this.rootLayout = rootLayout;
        this.buttonNext = buttonNext;
        this.backLayout = constraintBack;
        this.footerLayout = constraintNext;
        this.edit1 = edt1;
        this.edit2 = edt2;
        this.edit3 = edt3;
        this.edit4 = edt4;
        this.edit5 = edt5;
        this.edit6 = edt6;
        this.message = message;
    }
}
