package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Holds the same kinds of views as PaymentSummaryBinding, but the constructor takes a different
 * argument order, so calls cannot be copied between the two.
 */
public final class OrderSummaryBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ConstraintLayout answerContainer1;
    public final ConstraintLayout answerContainer2;
    public final ConstraintLayout answerContainer3;
    public final ConstraintLayout answerContainer4;
    public final ConstraintLayout backButton;
    public final ConstraintLayout feedbackPanel;
    public final TextView messageView;
    public final LinearLayout dropTarget1;
    public final LinearLayout dropTarget2;
    public final LinearLayout dropTarget3;
    public final LinearLayout dropTarget4;
    public final TextView option1;
    public final TextView option2;
    public final TextView option3;
    public final TextView option4;

    /**
     * Of the 30 arguments, 17 are stored. answerContainer1 is the fourth. The five unkept
     * LinearLayouts (16th to 20th) come before messageView, and dropTarget1 to dropTarget4 follow as
     * the 22nd to 25th. Any shift among same-typed arguments still compiles.
     */
    public OrderSummaryBinding(ConstraintLayout rootLayout, TextView titleText, ConstraintLayout constraintLayout1,
            ConstraintLayout answerContainer1, ConstraintLayout answerContainer2, ConstraintLayout answerContainer3, ConstraintLayout answerContainer4,
            ConstraintLayout backButton, ConstraintLayout feedbackPanel, Guideline guideline1, Guideline guideline2,
            Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6,
            LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
            LinearLayout linearLayout4, LinearLayout linearLayout5, TextView messageView, LinearLayout dropTarget1,
            LinearLayout dropTarget2, LinearLayout dropTarget3, LinearLayout dropTarget4, TextView textView1, TextView option1,
            TextView option2, TextView option3, TextView option4) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.answerContainer1 = answerContainer1;
        this.answerContainer2 = answerContainer2;
        this.answerContainer3 = answerContainer3;
        this.answerContainer4 = answerContainer4;
        this.backButton = backButton;
        this.feedbackPanel = feedbackPanel;
        this.messageView = messageView;
        this.dropTarget1 = dropTarget1;
        this.dropTarget2 = dropTarget2;
        this.dropTarget3 = dropTarget3;
        this.dropTarget4 = dropTarget4;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
    }
}
