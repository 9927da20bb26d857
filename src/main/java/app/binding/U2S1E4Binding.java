/*
 * Wraps the views of a screen with two groups of three options and a speaker icon in one object,
 * built by a caller that has already found those views. The constructor copies twelve of its
 * thirty-two arguments into public final fields and does nothing else. Fifteen of the parameters
 * are guidelines of one type, and several TextView parameters sit next to each other. The argument
 * order must therefore follow the parameter list exactly, because the compiler cannot catch a swap
 * between parameters of the same type.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Keeps the check button, its feedback panel and detail, the back control, the speaker icon and
 * the two groups of three options; the other views are accepted but not kept.
 */
public final class U2S1E4Binding {
    public final ConstraintLayout root;
    public final TextView checkButton;
    public final ConstraintLayout backButton;
    public final ConstraintLayout feedbackPanel;
    public final ImageView speakerIcon;
    public final TextView feedbackDetail;
    public final TextView firstOption1;
    public final TextView firstOption2;
    public final TextView firstOption3;
    public final TextView secondOption1;
    public final TextView secondOption2;
    public final TextView secondOption3;

    public U2S1E4Binding(ConstraintLayout root, TextView checkButton, ConstraintLayout buttonPlay,
            ConstraintLayout backButton, ConstraintLayout feedbackPanel, Guideline boxBottom, Guideline boxTop,
            Guideline boxEnd, Guideline boxMid45, Guideline boxMid55, Guideline boxStart, Guideline boxStart15,
            Guideline horizontal19, Guideline horizontal29, Guideline horizontalBottom, Guideline horizontalTop,
            Guideline horizontalTop17, Guideline horizontalTop88, Guideline verticalEnd, Guideline verticalStart,
            ImageView speakerIcon, LinearLayout firstGroup, TextView message, TextView feedbackDetail,
            TextView firstOption1, TextView firstOption2, TextView firstOption3, TextView secondOption1,
            TextView secondOption2, TextView secondOption3, TextView txtQuestion2, TextView txtTitle) {
        this.root = root;
        this.checkButton = checkButton;
        this.backButton = backButton;
        this.feedbackPanel = feedbackPanel;
        // The speaker icon is held as an ImageView, while the buttonPlay argument is not stored.
        // Through this binding, code can reach the icon only.
        this.speakerIcon = speakerIcon;
        // feedbackDetail comes right after the message parameter, and both are TextViews. Passing
        // those two in the wrong order would compile and would store the message view as the
        // detail.
        this.feedbackDetail = feedbackDetail;
        this.firstOption1 = firstOption1;
        this.firstOption2 = firstOption2;
        this.firstOption3 = firstOption3;
        this.secondOption1 = secondOption1;
        this.secondOption2 = secondOption2;
        this.secondOption3 = secondOption3;
    }
}
