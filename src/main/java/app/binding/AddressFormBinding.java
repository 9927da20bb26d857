package app.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Holds the address form views. All fields are final and set once in the constructor.
 */
public final class AddressFormBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ConstraintLayout sectionC;
    public final ConstraintLayout sectionD;
    public final EditText fieldE;
    public final EditText fieldF;
    public final EditText fieldG;
    public final EditText fieldH;
    public final TextView labelI;

    /**
     * Here sectionC is the third argument, with no unkept layout before it. The four EditTexts are
     * adjacent, so swapping two still compiles and binds the wrong field.
     */
    public AddressFormBinding(ConstraintLayout rootLayout, TextView titleText, ConstraintLayout sectionC,
            ConstraintLayout sectionD, EditText fieldE, EditText fieldF, EditText fieldG, EditText fieldH,
            Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
            Guideline guideline5, Guideline guideline6, Guideline guideline7, Guideline guideline8,
            Guideline guideline9, Guideline guideline10, Guideline guideline11, TextView labelI, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.sectionC = sectionC;
        this.sectionD = sectionD;
        this.fieldE = fieldE;
        this.fieldF = fieldF;
        this.fieldG = fieldG;
        this.fieldH = fieldH;
        this.labelI = labelI;
    }
}
