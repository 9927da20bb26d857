/*
 * Holds nineteen views of one screen as final fields: the root, a title, five answer containers,
 * back and next bars, five LinearLayout drop targets and five answer TextViews. The constructor
 * takes 37 views in a fixed order and keeps these nineteen. It discards a Barrier, ten guidelines,
 * one LinearLayout and six trailing TextViews. Answer containers, drop targets and answer labels
 * are each numbered 1 to 5.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class InvoiceBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ConstraintLayout answerContainer1;
    public final ConstraintLayout answerContainer2;
    public final ConstraintLayout answerContainer3;
    public final ConstraintLayout answerContainer4;
    public final ConstraintLayout answerContainer5;
    public final ConstraintLayout backButton;
    public final ConstraintLayout nextBar;
    public final LinearLayout dropTarget1;
    public final LinearLayout dropTarget2;
    public final LinearLayout dropTarget3;
    public final LinearLayout dropTarget4;
    public final LinearLayout dropTarget5;
    public final TextView answer1;
    public final TextView answer2;
    public final TextView answer3;
    public final TextView answer4;
    public final TextView answer5;

    /**
     * titleText is the third argument because a Barrier sits second, and the Barrier is not
     * stored. A TextView passed second would fail to compile, since the second parameter is a
     * Barrier.
     */
    public InvoiceBinding(ConstraintLayout rootLayout, Barrier barrier, TextView titleText, ConstraintLayout answerContainer1,
            ConstraintLayout answerContainer2, ConstraintLayout answerContainer3, ConstraintLayout answerContainer4, ConstraintLayout answerContainer5,
            ConstraintLayout backButton, ConstraintLayout nextBar, Guideline guideline1, Guideline guideline2,
            Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6,
            Guideline guideline7, Guideline guideline8, Guideline guideline9, Guideline guideline10,
            LinearLayout linearLayout1, LinearLayout dropTarget1, LinearLayout dropTarget2, LinearLayout dropTarget3, LinearLayout dropTarget4,
            LinearLayout dropTarget5, TextView answer1, TextView answer2, TextView answer3, TextView answer4, TextView answer5,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
            TextView textView6) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        // answerContainer1 to answerContainer5 are arguments four to eight. backButton and nextBar
        // follow as the ninth and tenth, all of the same ConstraintLayout type.
        this.answerContainer1 = answerContainer1;
        this.answerContainer2 = answerContainer2;
        this.answerContainer3 = answerContainer3;
        this.answerContainer4 = answerContainer4;
        this.answerContainer5 = answerContainer5;
        this.backButton = backButton;
        this.nextBar = nextBar;
        // dropTarget1-5 are the 22nd to 26th arguments, right after one unkept LinearLayout, so an
        // off-by-one in the call still compiles.
        this.dropTarget1 = dropTarget1;
        this.dropTarget2 = dropTarget2;
        this.dropTarget3 = dropTarget3;
        this.dropTarget4 = dropTarget4;
        this.dropTarget5 = dropTarget5;
        // answer1 to answer5 are the 27th to 31st arguments. Six unkept TextViews of the same type
        // follow them, so the last stored argument is the 31st of 37.
        this.answer1 = answer1;
        this.answer2 = answer2;
        this.answer3 = answer3;
        this.answer4 = answer4;
        this.answer5 = answer5;
    }
}
