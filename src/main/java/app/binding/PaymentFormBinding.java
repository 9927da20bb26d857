/*
 * Holds a layout's root, one TextView, two inner ConstraintLayouts and four EditTexts as final
 * fields, all assigned from constructor arguments by position.
 */
package app.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class PaymentFormBinding {
    public final ConstraintLayout root;
    public final TextView nextButton;
    public final ConstraintLayout topPanel;
    public final ConstraintLayout feedbackLayout;
    /**
     * The numbers follow argument order only. Reordering the four EditText parameters still
     * compiles but rebinds the inputs.
     */
    public final EditText answerInput1;
    public final EditText answerInput2;
    public final EditText answerInput3;
    public final EditText answerInput4;

    /**
     * Keeps eight of the twenty-three arguments. cardHolder and cardType fill topPanel and
     * feedbackLayout. The fourth EditText, cardNumberTv, becomes answerInput4 after the three
     * editText arguments. The ten guidelines and five TextViews are not stored.
     */
    public PaymentFormBinding(
            ConstraintLayout root,
            TextView title,
            ConstraintLayout cardHolder,
            ConstraintLayout cardType,
            EditText editText,
            EditText editText2,
            EditText editText3,
            EditText cardNumberTv,
            Guideline g1,
            Guideline g2,
            Guideline g3,
            Guideline g4,
            Guideline g5,
            Guideline g6,
            Guideline g7,
            Guideline g8,
            Guideline g9,
            Guideline g10,
            TextView textView,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            TextView textView5) {

        this.root = root;
        this.nextButton = title;
        this.topPanel = cardHolder;
        this.feedbackLayout = cardType;
        this.answerInput1 = editText;
        this.answerInput2 = editText2;
        this.answerInput3 = editText3;
        this.answerInput4 = cardNumberTv;

    }

}
