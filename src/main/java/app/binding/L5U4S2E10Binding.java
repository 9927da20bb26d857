/*
 * Holds the eight views a four-answer screen uses, picked from the full list of views its layout
 * provides. The constructor is the only entry point and does no lookups: the caller supplies every
 * view, all twenty parameters in order, and only the kept ones go into final fields.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class L5U4S2E10Binding {
    public final ConstraintLayout root;
    public final TextView buttonNext;
    public final ConstraintLayout panel1;
    public final ConstraintLayout panel2;
    /**
     * The four answers are separate fields, not an array, so code that handles all of them must
     * name each one.
     */
    public final TextView answer1;
    public final TextView answer2;
    public final TextView answer3;
    public final TextView answer4;

    /**
     * The guidelines, linearLayout and txtTitle are not stored. panel1 is constraintBack, panel2 is
     * constraintNext and answer1 to answer4 are txtAnswer1 to txtAnswer4.
     */
    public L5U4S2E10Binding(ConstraintLayout root, TextView buttonNext, ConstraintLayout constraintBack, ConstraintLayout constraintNext, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, Guideline g8, Guideline g9, Guideline g10, LinearLayout linearLayout, TextView txtAnswer1, TextView txtAnswer2, TextView txtAnswer3, TextView txtAnswer4, TextView txtTitle) {
        this.root = root;
        this.buttonNext = buttonNext;
        this.panel1 = constraintBack;
        this.panel2 = constraintNext;
        this.answer1 = txtAnswer1;
        this.answer2 = txtAnswer2;
        this.answer3 = txtAnswer3;
        this.answer4 = txtAnswer4;
    }
}
