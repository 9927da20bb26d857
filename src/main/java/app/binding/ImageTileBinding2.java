package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of the level 6, unit 2, scene 1 reading (exercise 5): the Next image and the back box.
 * The guidelines, the text and the title are not stored.
 */
public final class ImageTileBinding2 {
    public final ConstraintLayout root;
    public final ImageView image;
    public final ConstraintLayout container;

    public ImageTileBinding2(ConstraintLayout root, ImageView buttonNext, ConstraintLayout constraintBack,
            Guideline guidelineBoxHorizontalBottom, Guideline guidelineBoxHorizontalTop,
            Guideline guidelineBoxVerticalEnd, Guideline guidelineBoxVerticalStart, Guideline guidelineHorizontalBottom,
            Guideline guidelineHorizontalTop, Guideline guidelineHorizontalTop17, Guideline guidelineHorizontalTop88,
            Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart, TextView txtText, TextView txtTitle) {
        this.root = root;
        this.image = buttonNext;
        this.container = constraintBack;
    }
}
