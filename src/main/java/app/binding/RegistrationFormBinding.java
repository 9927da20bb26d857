package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Holds the registration form layout and its six input fields.
 */
public final class RegistrationFormBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ConstraintLayout sectionC;
    public final ConstraintLayout sectionD;
    public final EditText fieldE;
    public final EditText fieldF;
    public final EditText fieldG;
    public final EditText fieldH;
    public final EditText fieldI;
    public final EditText fieldJ;

    /**
     * The first ten of the 20 arguments are stored and the rest are not. fieldE to fieldJ are six
     * adjacent EditTexts, so any reordering still compiles and wires the wrong input.
     */
    public RegistrationFormBinding(ConstraintLayout rootLayout, TextView titleText, ConstraintLayout sectionC,
            ConstraintLayout sectionD, EditText fieldE, EditText fieldF, EditText fieldG, EditText fieldH,
            EditText fieldI, EditText fieldJ, Guideline guideline1, Guideline guideline2, Guideline guideline3,
            Guideline guideline4, Guideline guideline5, Guideline guideline6, LinearLayout linearLayout1,
            LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView1) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.sectionC = sectionC;
        this.sectionD = sectionD;
        this.fieldE = fieldE;
        this.fieldF = fieldF;
        this.fieldG = fieldG;
        this.fieldH = fieldH;
        this.fieldI = fieldI;
        this.fieldJ = fieldJ;
    }
}
