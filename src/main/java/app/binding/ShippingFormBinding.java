/*
 * Keeps eleven views of one form: the root, a TextView kept as actionButton, two
 * ConstraintLayouts, six EditTexts and a result TextView. The constructor drops six guidelines,
 * three LinearLayouts and its final TextView.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ShippingFormBinding {
    public final ConstraintLayout rootLayout;
    public final TextView actionButton;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout resultBackground;
    public final EditText edILike;
    public final EditText edLiveIn;
    public final EditText edMyAge;
    public final EditText edMyBirthday;
    public final EditText edMyName;
    public final EditText edMyProfesor;
    public final TextView resultView;

    /**
     * The first ten arguments are stored in order, then resultView, the 20th of 21. An unkept TextView
     * follows it, so swapping the last two still compiles and binds the wrong label.
     */
    public ShippingFormBinding(ConstraintLayout rootLayout, TextView titleText, ConstraintLayout sectionC,
            ConstraintLayout sectionD, EditText fieldE, EditText fieldF, EditText fieldG, EditText fieldH,
            EditText fieldI, EditText fieldJ, Guideline guideline1, Guideline guideline2, Guideline guideline3,
            Guideline guideline4, Guideline guideline5, Guideline guideline6, LinearLayout linearLayout1,
            LinearLayout linearLayout2, LinearLayout linearLayout3, TextView labelK, TextView textView1) {
        this.rootLayout = rootLayout;
        // Fields are renamed from the arguments: titleText becomes actionButton and sectionC
        // becomes constraintBack, so only position links them.
        this.actionButton = titleText;
        this.constraintBack = sectionC;
        // The fourth argument, sectionD, is stored as resultBackground.
        this.resultBackground = sectionD;
        // fieldE to fieldJ become edILike, edLiveIn, edMyAge, edMyBirthday, edMyName and
        // edMyProfesor in that order, so callers must pass the six inputs in this sequence.
        this.edILike = fieldE;
        this.edLiveIn = fieldF;
        this.edMyAge = fieldG;
        this.edMyBirthday = fieldH;
        this.edMyName = fieldI;
        this.edMyProfesor = fieldJ;
        this.resultView = labelK;
    }
}
