/*
 * Keeps four views of one layout in final fields, set once by the constructor: the root, a title
 * TextView and two ConstraintLayout sections.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ErrorBannerBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final ConstraintLayout sectionC;
    public final ConstraintLayout sectionD;

    public ErrorBannerBinding(ConstraintLayout root, TextView titleText, ConstraintLayout constraintLayout1,
            ConstraintLayout sectionC, ConstraintLayout sectionD, Guideline guideline1, Guideline guideline2,
            Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6,
            Guideline guideline7, TextView textView1, TextView textView2) {
        this.root = root;
        this.titleText = titleText;
        // sectionC is the fourth of 14 arguments. The third, a ConstraintLayout, is not kept, and
        // neither are the seven guidelines or the two final TextViews.
        this.sectionC = sectionC;
        this.sectionD = sectionD;
    }
}
