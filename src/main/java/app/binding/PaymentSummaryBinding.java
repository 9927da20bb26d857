package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Holds fixed references to the views of one payment summary layout. The class and every field are
 * final, so an instance always points at the views it was built with.
 */
public final class PaymentSummaryBinding {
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
     * All 45 arguments are positional, and many share a type. After rootLayout and titleText come
     * five ConstraintLayouts that are not kept, so sectionC is the eighth argument. Swapping two
     * same-typed arguments still compiles and binds the wrong view.
     */
    public PaymentSummaryBinding(ConstraintLayout rootLayout, TextView titleText, ConstraintLayout constraintLayout1,
            ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
            ConstraintLayout constraintLayout5, ConstraintLayout sectionC, ConstraintLayout sectionD,
            ConstraintLayout sectionE, ConstraintLayout sectionF, ConstraintLayout sectionG, ConstraintLayout sectionH,
            Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
            Guideline guideline5, Guideline guideline6, Guideline guideline7, Guideline guideline8,
            Guideline guideline9, Guideline guideline10, Guideline guideline11, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout1,
            LinearLayout linearLayout2, TextView labelI, LinearLayout rowJ, LinearLayout rowK, LinearLayout rowL,
            LinearLayout rowM, TextView textView1, TextView textView2, TextView textView3, TextView textView4,
            TextView textView5, TextView labelN, TextView labelO, TextView labelP, TextView labelQ,
            TextView textView6) {
        // No argument is null-checked; a null is stored as given.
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
