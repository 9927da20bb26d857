/*
 * Gives one form screen direct references to ten views: the root, a TextView kept as nextButton,
 * back and feedback ConstraintLayouts and six EditText inputs. The constructor drops its six
 * guidelines, three LinearLayouts and last TextView.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class RegistrationFormBinding {
    public final ConstraintLayout rootLayout;
    public final TextView nextButton;
    public final ConstraintLayout backButton;
    public final ConstraintLayout feedbackLayout;
    public final EditText edt1;
    public final EditText edt2;
    public final EditText edt3;
    public final EditText edt4;
    public final EditText edt5;
    public final EditText edt6;

    /**
     * The first ten of the 20 arguments are stored and the rest are not. edt1 to edt6 are six
     * adjacent EditTexts, so any reordering still compiles and wires the wrong input.
     */
    public RegistrationFormBinding(ConstraintLayout rootLayout, TextView titleText, ConstraintLayout sectionC,
            ConstraintLayout sectionD, EditText fieldE, EditText fieldF, EditText fieldG, EditText fieldH,
            EditText fieldI, EditText fieldJ, Guideline guideline1, Guideline guideline2, Guideline guideline3,
            Guideline guideline4, Guideline guideline5, Guideline guideline6, LinearLayout linearLayout1,
            LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView1) {
        this.rootLayout = rootLayout;
        // The second argument, named titleText, is stored as nextButton, and sectionC and sectionD
        // become backButton and feedbackLayout. Fields are renamed from the argument names, so
        // match them by position.
        this.nextButton = titleText;
        this.backButton = sectionC;
        this.feedbackLayout = sectionD;
        // fieldE to fieldJ map to edt1 to edt6 in the same order, the fifth to tenth arguments.
        this.edt1 = fieldE;
        this.edt2 = fieldF;
        this.edt3 = fieldG;
        this.edt4 = fieldH;
        this.edt5 = fieldI;
        this.edt6 = fieldJ;
    }
}
