/*
 * Keeps four of the 31 views passed to its constructor: the root, a title TextView and two
 * ConstraintLayout sections. The two ImageViews, twelve TextViews, eleven guidelines and two
 * leading ConstraintLayouts are accepted only to be dropped.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ImageGalleryBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ConstraintLayout sectionC;
    public final ConstraintLayout sectionD;

    public ImageGalleryBinding(ConstraintLayout rootLayout, TextView titleText, ConstraintLayout constraintLayout1,
            ConstraintLayout constraintLayout2, ConstraintLayout sectionC, ConstraintLayout sectionD,
            Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
            Guideline guideline5, Guideline guideline6, Guideline guideline7, Guideline guideline8,
            Guideline guideline9, Guideline guideline10, Guideline guideline11, ImageView imageView1,
            ImageView imageView2, TextView textView1, TextView textView2, TextView textView3, TextView textView4,
            TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9,
            TextView textView10, TextView textView11, TextView textView12) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        // sectionC and sectionD are the fifth and sixth arguments and come after two unkept
        // ConstraintLayouts of the same type.
        this.sectionC = sectionC;
        this.sectionD = sectionD;
    }
}
