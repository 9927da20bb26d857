package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class FooterBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ConstraintLayout backButton;

    /**
     * Only arguments one, two and four of 14 are stored. backButton sits between two unkept
     * ConstraintLayouts of the same type.
     */
    public FooterBinding(ConstraintLayout rootLayout, TextView titleText, ConstraintLayout constraintLayout1,
            ConstraintLayout backButton, ConstraintLayout constraintLayout2, Guideline guideline1, Guideline guideline2,
            Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6,
            Guideline guideline7, TextView textView1, TextView textView2) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.backButton = backButton;
    }
}
