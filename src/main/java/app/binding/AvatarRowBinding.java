package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * There is no title TextView here; the second field is an image.
 */
public final class AvatarRowBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView nextButton;
    public final ConstraintLayout backButton;

    /**
     * backButton is the fourth of 18 arguments and sits between two ConstraintLayouts that are not
     * stored, so swapping it with either still compiles.
     */
    public AvatarRowBinding(ConstraintLayout rootLayout, ImageView imageB, ConstraintLayout constraintLayout1,
            ConstraintLayout sectionC, ConstraintLayout constraintLayout2, Guideline guideline1, Guideline guideline2,
            Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6,
            Guideline guideline7, Guideline guideline8, Guideline guideline9, Guideline guideline10,
            Guideline guideline11, ImageView imageView1, TextView textView1) {
        this.rootLayout = rootLayout;
        this.nextButton = imageB;
        this.backButton = sectionC;
    }
}
