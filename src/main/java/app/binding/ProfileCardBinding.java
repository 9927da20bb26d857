package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ProfileCardBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ConstraintLayout feedbackLayout;
    public final ConstraintLayout backLayout;
    public final LinearLayout imagesLayout;
    public final TextView successView;
    public final TextView messageText;

    /**
     * Every argument is stored except the third, a ConstraintLayout, and the six guidelines.
     * successView, messageText and titleText are all TextViews, so a misordered call still compiles.
     */
    public ProfileCardBinding(ConstraintLayout rootLayout, TextView titleText, ConstraintLayout constraintLayout1,
            ConstraintLayout sectionC, ConstraintLayout sectionD, Guideline guideline1, Guideline guideline2,
            Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6,
            LinearLayout rowE, TextView labelF, TextView labelG) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.feedbackLayout = sectionC;
        this.backLayout = sectionD;
        this.imagesLayout = rowE;
        this.successView = labelF;
        this.messageText = labelG;
    }
}
