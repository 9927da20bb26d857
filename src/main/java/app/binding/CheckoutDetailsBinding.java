package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Holds 14 views of the checkout details layout. The class and its fields are final, so this set
 * cannot change after construction.
 */
public final class CheckoutDetailsBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ConstraintLayout sectionC;
    public final ConstraintLayout sectionD;
    public final ConstraintLayout sectionE;
    public final ConstraintLayout sectionF;
    public final ConstraintLayout sectionG;
    public final TextView labelH;
    public final LinearLayout rowI;
    public final LinearLayout rowJ;
    public final LinearLayout rowK;
    public final TextView labelL;
    public final TextView labelM;
    public final TextView labelN;

    /**
     * The four unkept LinearLayouts (15th to 18th) come just before labelH and rowI to rowK. All
     * seven LinearLayouts share a type, so an off-by-one in the call shifts every row without a
     * compile error.
     */
    public CheckoutDetailsBinding(ConstraintLayout rootLayout, TextView titleText, ConstraintLayout constraintLayout1,
            ConstraintLayout sectionC, ConstraintLayout sectionD, ConstraintLayout sectionE, ConstraintLayout sectionF,
            ConstraintLayout sectionG, Guideline guideline1, Guideline guideline2, Guideline guideline3,
            Guideline guideline4, Guideline guideline5, Guideline guideline6, LinearLayout linearLayout1,
            LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView labelH,
            LinearLayout rowI, LinearLayout rowJ, LinearLayout rowK, TextView textView1, TextView labelL,
            TextView labelM, TextView labelN) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.sectionC = sectionC;
        this.sectionD = sectionD;
        this.sectionE = sectionE;
        this.sectionF = sectionF;
        this.sectionG = sectionG;
        this.labelH = labelH;
        this.rowI = rowI;
        this.rowJ = rowJ;
        this.rowK = rowK;
        this.labelL = labelL;
        this.labelM = labelM;
        this.labelN = labelN;
    }
}
