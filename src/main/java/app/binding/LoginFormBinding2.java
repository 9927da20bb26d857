package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Keeps 12 of the 37 views passed in. The guidelines, the image and the numbered text and layout
 * views are not stored.
 */
public final class LoginFormBinding2 {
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
    public final EditText fieldK;
    public final TextView labelL;

    /**
     * fieldJ and fieldK come after the ten guidelines and the image, not next to fieldI, so they
     * are the 23rd and 24th arguments. With seven EditText arguments, a wrong order still
     * compiles.
     */
    public LoginFormBinding2(ConstraintLayout rootLayout, TextView titleText, ConstraintLayout constraintLayout1,
            ConstraintLayout constraintLayout2, ConstraintLayout sectionC, ConstraintLayout sectionD, EditText fieldE,
            EditText fieldF, EditText fieldG, EditText fieldH, EditText fieldI, Guideline guideline1,
            Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5,
            Guideline guideline6, Guideline guideline7, Guideline guideline8, Guideline guideline9,
            Guideline guideline10, ImageView imageView1, EditText fieldJ, EditText fieldK, TextView labelL,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
            TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10,
            TextView textView11, TextView textView12) {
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
        this.fieldK = fieldK;
        this.labelL = labelL;
    }
}
