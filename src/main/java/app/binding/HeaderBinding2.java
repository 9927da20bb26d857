/*
 * Keeps three views of one layout in final fields: the root, a title TextView and one
 * ConstraintLayout section.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class HeaderBinding2 {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ConstraintLayout sectionC;

    public HeaderBinding2(ConstraintLayout rootLayout, TextView titleText, ConstraintLayout constraintLayout1,
            ConstraintLayout constraintLayout2, ConstraintLayout sectionC, Guideline guideline1, Guideline guideline2,
            Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6,
            Guideline guideline7, Guideline guideline8, Guideline guideline9, Guideline guideline10,
            TextView textView1) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        // sectionC is the fifth of 16 arguments and follows two unkept ConstraintLayouts of the
        // same type, so only position tells them apart.
        this.sectionC = sectionC;
    }
}
