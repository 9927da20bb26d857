package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Fields are final and unchecked, so null views pass straight through.
 */
public final class SettingsFormBinding {
    public final ConstraintLayout root;
    public final TextView nextButton;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout feedbackLayout;
    public final EditText edt1;
    public final EditText edt2;
    public final EditText edt3;
    public final EditText edt4;
    public final EditText edt5;
    public final EditText edt6;

    /**
     * The six EditTexts map to edt1 through edt6 by position alone, so passing them in
     * another order still compiles but swaps the fields. The guidelines, the three rows and
     * subtitle are not stored.
     */
    public SettingsFormBinding(ConstraintLayout root, TextView title, ConstraintLayout contentLayout, ConstraintLayout formLayout, EditText firstInput, EditText secondInput, EditText thirdInput, EditText fourthInput, EditText fifthInput, EditText sixthInput, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, TextView subtitle) {
        this.root = root;
        this.nextButton = title;
        this.constraintBack = contentLayout;
        this.feedbackLayout = formLayout;
        this.edt1 = firstInput;
        this.edt2 = secondInput;
        this.edt3 = thirdInput;
        this.edt4 = fourthInput;
        this.edt5 = fifthInput;
        this.edt6 = sixthInput;
        }
}
