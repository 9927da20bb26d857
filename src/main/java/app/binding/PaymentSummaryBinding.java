/*
 * Holds seventeen views of one screen in final fields: the root, a title, four answer containers,
 * back and feedback panels, a success message, four LinearLayout drop rows and four answer labels.
 * The constructor receives 45 views and keeps only these. It drops five ConstraintLayouts, eleven
 * guidelines, four ImageViews, two LinearLayouts and six TextViews. Stored and dropped arguments
 * are interleaved, so each field's source is fixed by its position alone.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class PaymentSummaryBinding {
    public final ConstraintLayout rootView;
    public final TextView titleText;
    public final ConstraintLayout answerContainer1;
    public final ConstraintLayout answerContainer2;
    public final ConstraintLayout answerContainer3;
    public final ConstraintLayout answerContainer4;
    public final ConstraintLayout backButton;
    public final ConstraintLayout feedbackPanel;
    public final TextView successMessage;
    public final LinearLayout dropRow1;
    public final LinearLayout dropRow2;
    public final LinearLayout dropRow3;
    public final LinearLayout dropRow4;
    public final TextView answerLabel1;
    public final TextView answerLabel2;
    public final TextView answerLabel3;
    public final TextView answerLabel4;

    /**
     * All 45 arguments are positional, and many share a type. After rootView and titleText come
     * five ConstraintLayouts that are not kept, so answerContainer1 is the eighth argument. Swapping
     * two same-typed arguments still compiles and binds the wrong view.
     */
    public PaymentSummaryBinding(ConstraintLayout rootView, TextView titleText, ConstraintLayout constraintLayout1,
            ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
            ConstraintLayout constraintLayout5, ConstraintLayout answerContainer1, ConstraintLayout answerContainer2,
            ConstraintLayout answerContainer3, ConstraintLayout answerContainer4, ConstraintLayout backButton, ConstraintLayout feedbackPanel,
            Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
            Guideline guideline5, Guideline guideline6, Guideline guideline7, Guideline guideline8,
            Guideline guideline9, Guideline guideline10, Guideline guideline11, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout1,
            LinearLayout linearLayout2, TextView successMessage, LinearLayout dropRow1, LinearLayout dropRow2, LinearLayout dropRow3,
            LinearLayout dropRow4, TextView textView1, TextView textView2, TextView textView3, TextView textView4,
            TextView textView5, TextView answerLabel1, TextView answerLabel2, TextView answerLabel3, TextView answerLabel4,
            TextView textView6) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.answerContainer1 = answerContainer1;
        this.answerContainer2 = answerContainer2;
        this.answerContainer3 = answerContainer3;
        this.answerContainer4 = answerContainer4;
        // backButton and feedbackPanel are the 12th and 13th arguments, directly after
        // answerContainer4. Eleven guidelines follow them.
        this.backButton = backButton;
        this.feedbackPanel = feedbackPanel;
        // successMessage is the 31st argument. The 29th and 30th are LinearLayouts and the 32nd is
        // dropRow1, so a one-step shift onto this TextView parameter does not compile.
        this.successMessage = successMessage;
        // dropRow1 to dropRow4 are the 32nd to 35th arguments and follow successMessage directly.
        // The two LinearLayouts before successMessage share their type and are not kept.
        this.dropRow1 = dropRow1;
        this.dropRow2 = dropRow2;
        this.dropRow3 = dropRow3;
        this.dropRow4 = dropRow4;
        // answerLabel1 to answerLabel4 are the 41st to 44th arguments. Five unkept TextViews come
        // before them and one after, all of the same type.
        this.answerLabel1 = answerLabel1;
        this.answerLabel2 = answerLabel2;
        this.answerLabel3 = answerLabel3;
        this.answerLabel4 = answerLabel4;
    }
}
