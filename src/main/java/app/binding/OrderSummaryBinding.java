package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Has the same fields as PaymentSummaryBinding, but the constructor takes a different argument
 * order, so calls cannot be copied between the two.
 */
public final class OrderSummaryBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ConstraintLayout sectionC;
    public final ConstraintLayout sectionD;
    public final ConstraintLayout sectionE;
    public final ConstraintLayout sectionF;
    public final ConstraintLayout sectionG;
    public final ConstraintLayout sectionH;
    public final TextView labelI;
    public final LinearLayout rowJ;
    public final LinearLayout rowK;
    public final LinearLayout rowL;
    public final LinearLayout rowM;
    public final TextView labelN;
    public final TextView labelO;
    public final TextView labelP;
    public final TextView labelQ;

    /**
     * Of the 30 arguments, 17 are stored. sectionC is the fourth. The five unkept LinearLayouts
     * (16th to 20th) come before labelI, and rowJ to rowM follow as the 22nd to 25th. Any shift
     * among same-typed arguments still compiles.
     */
    public OrderSummaryBinding(ConstraintLayout rootLayout, TextView titleText, ConstraintLayout constraintLayout1,
            ConstraintLayout sectionC, ConstraintLayout sectionD, ConstraintLayout sectionE, ConstraintLayout sectionF,
            ConstraintLayout sectionG, ConstraintLayout sectionH, Guideline guideline1, Guideline guideline2,
            Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6,
            LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
            LinearLayout linearLayout4, LinearLayout linearLayout5, TextView labelI, LinearLayout rowJ,
            LinearLayout rowK, LinearLayout rowL, LinearLayout rowM, TextView textView1, TextView labelN,
            TextView labelO, TextView labelP, TextView labelQ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.sectionC = sectionC;
        this.sectionD = sectionD;
        this.sectionE = sectionE;
        this.sectionF = sectionF;
        this.sectionG = sectionG;
        this.sectionH = sectionH;
        this.labelI = labelI;
        this.rowJ = rowJ;
        this.rowK = rowK;
        this.rowL = rowL;
        this.rowM = rowM;
        this.labelN = labelN;
        this.labelO = labelO;
        this.labelP = labelP;
        this.labelQ = labelQ;
    }
}
