/*
 * Gives screen code named access to a punctuation exercise layout through one constructor that
 * takes all of its views already resolved. Only the root, the Next and back controls and the
 * sixteen answer fields are kept; every other argument is accepted and dropped. getRoot hands the
 * root back, for example as the view a fragment returns.
 */
package app.core.common.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of the level 5, unit 2, scene 1 punctuation exercise: sixteen fields, two to a sentence,
 * and the Next and back bars. The EditTexts come in resource-name order (1, 10-16, 2-9). The play
 * box, the guidelines, the speaker icon, the rows, the sentences and the indicator are not stored.
 */
public final class L5U2E12Binding {
    public final ConstraintLayout root;
    public final TextView buttonNext;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    public final EditText editText4;
    public final EditText editText5;
    public final EditText editText6;
    public final EditText editText7;
    public final EditText editText8;
    public final EditText editText9;
    public final EditText editText10;
    public final EditText editText11;
    public final EditText editText12;
    public final EditText editText13;
    public final EditText editText14;
    public final EditText editText15;
    public final EditText editText16;

    /**
     * Returns the same layout that was passed as the constructor's first argument.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The EditText parameters come in the order 1, 10 to 16, then 2 to 9, which is how their names
     * sort as text, and each is stored under its own number. A caller must pass them in that
     * sorted order. If they are passed in numeric order, the second box lands in editText10, and
     * every field from 2 to 16 names the wrong box.
     */
    public L5U2E12Binding(ConstraintLayout root, TextView buttonNext, ConstraintLayout buttonPlay,
            ConstraintLayout constraintBack, ConstraintLayout constraintNext, EditText editText1,
            EditText editText10, EditText editText11, EditText editText12, EditText editText13,
            EditText editText14, EditText editText15, EditText editText16, EditText editText2,
            EditText editText3, EditText editText4, EditText editText5, EditText editText6,
            EditText editText7, EditText editText8, EditText editText9,
            Guideline guidelineBoxHorizontalBottom, Guideline guidelineBoxHorizontalTop,
            Guideline guidelineBoxVerticalEnd, Guideline guidelineBoxVerticalMid45,
            Guideline guidelineBoxVerticalMid50, Guideline guidelineBoxVerticalMid55,
            Guideline guidelineBoxVerticalStart, Guideline guidelineBoxVerticalStart15,
            Guideline guidelineHorizontal19, Guideline guidelineHorizontal29,
            Guideline guidelineHorizontalBottom, Guideline guidelineHorizontalTop,
            Guideline guidelineHorizontalTop17, Guideline guidelineHorizontalTop88,
            Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart, ImageView imageSpeaker,
            LinearLayout ln1, LinearLayout ln2, LinearLayout ln3, LinearLayout ln4, LinearLayout ln5,
            LinearLayout ln6, LinearLayout ln7, LinearLayout ln8, TextView txt1, TextView txt2, TextView txt3,
            TextView txt4, TextView txt5, TextView txt6, TextView txt7, TextView txt8,
            TextView txtIndicator) {
        this.root = root;
        this.buttonNext = buttonNext;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        // These assignments run in numeric order while the parameters do not. Each field still
        // takes the parameter with the same name, so the mapping holds whatever order these lines
        // are in.
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.editText9 = editText9;
        this.editText10 = editText10;
        this.editText11 = editText11;
        this.editText12 = editText12;
        this.editText13 = editText13;
        this.editText14 = editText14;
        this.editText15 = editText15;
        this.editText16 = editText16;
    }
}
