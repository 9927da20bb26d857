package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ProfileCardBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ConstraintLayout sectionC;
    public final ConstraintLayout sectionD;
    public final LinearLayout rowE;
    public final TextView labelF;
    public final TextView labelG;

    /**
     * Every argument is stored except the third, a ConstraintLayout, and the six guidelines.
     * labelF, labelG and titleText are all TextViews, so a misordered call still compiles.
     */
    public ProfileCardBinding(ConstraintLayout rootLayout, TextView titleText, ConstraintLayout constraintLayout1,
            ConstraintLayout sectionC, ConstraintLayout sectionD, Guideline guideline1, Guideline guideline2,
            Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6,
            LinearLayout rowE, TextView labelF, TextView labelG) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.sectionC = sectionC;
        this.sectionD = sectionD;
        this.rowE = rowE;
        this.labelF = labelF;
        this.labelG = labelG;
    }
}
