/*
 * Keeps twelve views of one screen as final fields: the root, a title TextView, back and next
 * ConstraintLayouts, seven EditTexts and a message TextView. The constructor takes 37 views by
 * position and drops the other 25: two leading ConstraintLayouts, ten guidelines, an ImageView and
 * twelve trailing TextViews. The numbered EditText fields follow their argument names, which skip
 * 20.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class LoginFormBinding2 {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    public final EditText editText17;
    public final EditText editText18;
    public final EditText editText19;
    public final EditText editText21;
    public final EditText editText22;
    public final EditText linearPart2Sentence1;
    public final EditText linearPart2Sentence3;
    public final TextView message;

    /**
     * linearPart2Sentence1 and linearPart2Sentence3 come after the ten guidelines and the image, not next to editText22, so they
     * are the 23rd and 24th arguments. With seven EditText arguments, a wrong order still
     * compiles.
     */
    public LoginFormBinding2(ConstraintLayout rootLayout, TextView titleText, ConstraintLayout constraintLayout1,
            ConstraintLayout constraintLayout2, ConstraintLayout constraintBack, ConstraintLayout constraintNext, EditText editText17,
            EditText editText18, EditText editText19, EditText editText21, EditText editText22, Guideline guideline1,
            Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5,
            Guideline guideline6, Guideline guideline7, Guideline guideline8, Guideline guideline9,
            Guideline guideline10, ImageView imageView1, EditText linearPart2Sentence1, EditText linearPart2Sentence3, TextView message,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
            TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10,
            TextView textView11, TextView textView12) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        // constraintBack and constraintNext are the fifth and sixth arguments and come after two
        // unkept ConstraintLayouts of the same type.
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        // editText17, 18, 19, 21 and 22 are arguments seven to eleven, directly after
        // constraintNext and before the guidelines.
        this.editText17 = editText17;
        this.editText18 = editText18;
        this.editText19 = editText19;
        this.editText21 = editText21;
        this.editText22 = editText22;
        this.linearPart2Sentence1 = linearPart2Sentence1;
        this.linearPart2Sentence3 = linearPart2Sentence3;
        // message is the 25th argument and the last one stored. It comes right after the two
        // linearPart2Sentence fields and before twelve unkept TextViews of the same type.
        this.message = message;
    }
}
