/*
 * Holds the views of a screen of four rows of three options in one object built from views the
 * caller has already found. The constructor copies seventeen of its fifty-two arguments into
 * public final fields and performs no lookup or check. The twelve constraintAnswer parameters and
 * the twelve choice parameters are each given in their own fixed order. A caller must follow the
 * parameter list exactly, because every swap among them still compiles.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of a choice screen of four rows of three options. choice2b is the second option of row 2
 * (the layout's txt_answer_2_s2). Also kept: the button in its result panel, the back bar, the
 * message shown on a right answer, and the root.
 */
public final class U4S2E5Binding {
    public final ConstraintLayout root;
    public final TextView buttonNext;
    public final ConstraintLayout backButton;
    public final ConstraintLayout resultPanel;
    public final TextView successView;
    /**
     * The fields are declared row by row (1a, 1b, 1c, then row 2), but the constructor takes the
     * choices letter by letter: all four "a" options, then all "b", then all "c". For example, a
     * caller passing the twelve views in row order puts row 1's second option into choice2a. Row
     * 2's second option, the fifth argument, lands in choice1b.
     */
    public final TextView choice1a;
    public final TextView choice1b;
    public final TextView choice1c;
    public final TextView choice2a;
    public final TextView choice2b;
    public final TextView choice2c;
    public final TextView choice3a;
    public final TextView choice3b;
    public final TextView choice3c;
    public final TextView choice4a;
    public final TextView choice4b;
    public final TextView choice4c;

    public U4S2E5Binding(ConstraintLayout root, TextView buttonNext, ConstraintLayout clLinear,
            ConstraintLayout constraintAnswer1, ConstraintLayout constraintAnswer1S2, ConstraintLayout constraintAnswer1S3,
            ConstraintLayout constraintAnswer1S4, ConstraintLayout constraintAnswer2, ConstraintLayout constraintAnswer2S2,
            ConstraintLayout constraintAnswer2S3, ConstraintLayout constraintAnswer2S4, ConstraintLayout constraintAnswer3,
            ConstraintLayout constraintAnswer3S2, ConstraintLayout constraintAnswer3S3, ConstraintLayout constraintAnswer3S4,
            ConstraintLayout backButton, ConstraintLayout resultPanel, Guideline guideline1, Guideline guideline2,
            Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6, Guideline guideline7,
            Guideline guideline8, Guideline guideline9, Guideline guideline10, Guideline guideline11,
            Guideline guideline12, Guideline guideline13, LinearLayout linearLayout1, LinearLayout linearLayout2,
            LinearLayout linearLayout3, LinearLayout linearLayout4, TextView successView, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4, TextView textView5,
            TextView choice1a, TextView choice2a, TextView choice3a, TextView choice4a, TextView choice1b,
            TextView choice2b, TextView choice3b, TextView choice4b, TextView choice1c, TextView choice2c,
            TextView choice3c, TextView choice4c) {
        // Only references are copied. Nothing is looked up here, and a null argument is stored
        // unchanged.
        this.root = root;
        this.buttonNext = buttonNext;
        this.backButton = backButton;
        this.resultPanel = resultPanel;
        this.successView = successView;
        this.choice1a = choice1a;
        this.choice1b = choice1b;
        this.choice1c = choice1c;
        this.choice2a = choice2a;
        this.choice2b = choice2b;
        this.choice2c = choice2c;
        this.choice3a = choice3a;
        this.choice3b = choice3b;
        this.choice3c = choice3c;
        this.choice4a = choice4a;
        this.choice4b = choice4b;
        this.choice4c = choice4c;
    }
}
