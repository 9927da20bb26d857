package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Holds 19 views of the invoice layout; the class and every field are final.
 */
public final class InvoiceBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ConstraintLayout sectionC;
    public final ConstraintLayout sectionD;
    public final ConstraintLayout sectionE;
    public final ConstraintLayout sectionF;
    public final ConstraintLayout sectionG;
    public final ConstraintLayout sectionH;
    public final ConstraintLayout sectionI;
    public final LinearLayout rowJ;
    public final LinearLayout rowK;
    public final LinearLayout rowL;
    public final LinearLayout rowM;
    public final LinearLayout rowN;
    public final TextView labelO;
    public final TextView labelP;
    public final TextView labelQ;
    public final TextView labelR;
    public final TextView labelS;

    /**
     * A Barrier comes second, so titleText is the third argument here, not the second as in the
     * other bindings. The Barrier is not stored.
     */
    public InvoiceBinding(ConstraintLayout rootLayout, Barrier barrier, TextView titleText, ConstraintLayout sectionC,
            ConstraintLayout sectionD, ConstraintLayout sectionE, ConstraintLayout sectionF, ConstraintLayout sectionG,
            ConstraintLayout sectionH, ConstraintLayout sectionI, Guideline guideline1, Guideline guideline2,
            Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6,
            Guideline guideline7, Guideline guideline8, Guideline guideline9, Guideline guideline10,
            LinearLayout linearLayout1, LinearLayout rowJ, LinearLayout rowK, LinearLayout rowL, LinearLayout rowM,
            LinearLayout rowN, TextView labelO, TextView labelP, TextView labelQ, TextView labelR, TextView labelS,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
            TextView textView6) {
        // No argument is null-checked. Each is stored as given, and a null surfaces only when the
        // field is read.
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.sectionC = sectionC;
        this.sectionD = sectionD;
        this.sectionE = sectionE;
        this.sectionF = sectionF;
        this.sectionG = sectionG;
        this.sectionH = sectionH;
        this.sectionI = sectionI;
        // rowJ to rowN are the 22nd to 26th arguments, right after one unkept LinearLayout, so an
        // off-by-one in the call still compiles.
        this.rowJ = rowJ;
        this.rowK = rowK;
        this.rowL = rowL;
        this.rowM = rowM;
        this.rowN = rowN;
        this.labelO = labelO;
        this.labelP = labelP;
        this.labelQ = labelQ;
        this.labelR = labelR;
        this.labelS = labelS;
    }
}
