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
    public final TextView title;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout formLayout;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;
    public final EditText fifthInput;
    public final EditText sixthInput;

    /**
     * The six EditTexts map to firstInput through sixthInput by position alone, so passing them in
     * another order still compiles but swaps the fields. The guidelines, the three rows and
     * subtitle are not stored.
     */
    public SettingsFormBinding(ConstraintLayout root, TextView title, ConstraintLayout contentLayout, ConstraintLayout formLayout, EditText firstInput, EditText secondInput, EditText thirdInput, EditText fourthInput, EditText fifthInput, EditText sixthInput, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, TextView subtitle) {
        this.root = root;
        this.title = title;
        this.contentLayout = contentLayout;
        this.formLayout = formLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        }
}
