/*
 * Holds six views of one screen, including an ImageView and a text label. They come by position
 * from a 22-argument constructor, which drops the third ConstraintLayout, thirteen guidelines and
 * two TextViews.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ImageCaptionBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ConstraintLayout backButton;
    public final ConstraintLayout nextContainer;
    public final ImageView speakerImage;
    public final TextView textLabel;

    public ImageCaptionBinding(ConstraintLayout rootLayout, TextView titleText, ConstraintLayout constraintLayout1,
            ConstraintLayout sectionC, ConstraintLayout sectionD, Guideline guideline1, Guideline guideline2,
            Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6,
            Guideline guideline7, Guideline guideline8, Guideline guideline9, Guideline guideline10,
            Guideline guideline11, Guideline guideline12, Guideline guideline13, ImageView imageE,
            TextView textView1, TextView labelF, TextView textView2) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        // The fourth and fifth arguments, named sectionC and sectionD, are stored as backButton
        // and nextContainer.
        this.backButton = sectionC;
        this.nextContainer = sectionD;
        this.speakerImage = imageE;
        // labelF is the 21st argument and sits between two unkept TextViews, so textView1 comes
        // just before it.
        this.textLabel = labelF;
    }
}
