/*
 * Gives one screen direct access to six of its views: the root, a title TextView, two
 * ConstraintLayout sections and two EditText answer fields. The constructor ignores the third
 * argument, the eleven guidelines and the trailing TextView, and assigns the rest once.
 */
package app.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ContactFormBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ConstraintLayout feedbackSection;
    public final ConstraintLayout navSection;
    public final EditText formalAnswerField;
    public final EditText informalAnswerField;

    /**
     * feedbackSection is the fourth of 19 arguments, after one unkept ConstraintLayout.
     * formalAnswerField and informalAnswerField share a type, so a reversed call still compiles.
     */
    public ContactFormBinding(ConstraintLayout rootLayout, TextView titleText, ConstraintLayout constraintLayout1,
            ConstraintLayout feedbackSection, ConstraintLayout navSection, EditText formalAnswerField,
            EditText informalAnswerField,
            Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
            Guideline guideline5, Guideline guideline6, Guideline guideline7, Guideline guideline8,
            Guideline guideline9, Guideline guideline10, Guideline guideline11, TextView textView1) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.feedbackSection = feedbackSection;
        // navSection is the fifth argument and follows feedbackSection directly. Both share the
        // unkept third argument's type.
        this.navSection = navSection;
        this.formalAnswerField = formalAnswerField;
        this.informalAnswerField = informalAnswerField;
    }
}
