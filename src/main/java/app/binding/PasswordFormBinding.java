package app.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class PasswordFormBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ConstraintLayout sectionC;
    public final ConstraintLayout sectionD;
    public final EditText fieldE;
    public final EditText fieldF;

    /**
     * An unkept ConstraintLayout sits between sectionC and sectionD, so sectionD is the fifth of
     * 19 arguments. fieldE and fieldF share a type, so passing them in reverse order still
     * compiles.
     */
    public PasswordFormBinding(ConstraintLayout rootLayout, TextView titleText, ConstraintLayout sectionC,
            ConstraintLayout constraintLayout1, ConstraintLayout sectionD, EditText fieldE, EditText fieldF,
            Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
            Guideline guideline5, Guideline guideline6, Guideline guideline7, Guideline guideline8,
            Guideline guideline9, TextView textView1, TextView textView2, TextView textView3) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.sectionC = sectionC;
        this.sectionD = sectionD;
        this.fieldE = fieldE;
        this.fieldF = fieldF;
    }
}
