/*
 * Keeps five final references for an email form screen: the root, an input, a TextView exposed as
 * actionButton and two section layouts. The field names differ from the argument names, so the
 * constructor body is the place to check which view each field holds.
 */
package app.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class EmailFormBinding {
    public final EditText answerInput;
    public final TextView actionButton;
    public final ConstraintLayout root;
    public final ConstraintLayout backLayout;
    public final ConstraintLayout feedbackLayout;

    public EmailFormBinding(
            ConstraintLayout rootLayout,
            TextView titleView,
            ConstraintLayout contentLayout,
            ConstraintLayout footerLayout,
            EditText edit1,
            Guideline leftGuide,
            Guideline rightGuide,
            Guideline topGuide,
            Guideline bottomGuide, Guideline firstGuide, Guideline secondGuide, Guideline thirdGuide, Guideline fourthGuide, Guideline fifthGuide, Guideline sixthGuide,
            TextView labelView
    ) {
        this.root = rootLayout;
        // The TextView passed second, named titleView, is what callers reach as actionButton.
        this.actionButton = titleView;
        // contentLayout becomes backLayout and footerLayout becomes feedbackLayout. The trailing
        // labelView and the ten guidelines are not kept.
        this.backLayout = contentLayout;
        this.feedbackLayout = footerLayout;
        this.answerInput = edit1;
    }
}
