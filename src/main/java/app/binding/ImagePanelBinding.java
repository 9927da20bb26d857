package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of the level 6, unit 2, scene 1 reading (exercise 3): the Next image and the back box.
 * The play box, the text box, the guidelines, the speaker icon and the text are not stored.
 */
public final class ImagePanelBinding {
    public final ConstraintLayout rootView;
    public final ImageView image;
    public final ConstraintLayout container;

    public ImagePanelBinding(ConstraintLayout rootView, ImageView buttonNext, ConstraintLayout buttonPlay,
            ConstraintLayout constraintBack, ConstraintLayout constraintLayout6, Guideline guidelineBoxHorizontalBottom,
            Guideline guidelineBoxHorizontalTop, Guideline guidelineBoxVerticalEnd, Guideline guidelineBoxVerticalStart,
            Guideline guidelineHorizontalBottom, Guideline guidelineHorizontalTop, Guideline guidelineHorizontalTop17,
            Guideline guidelineHorizontalTop88, Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart,
            Guideline guidelineVerticalStart35, ImageView imageSpeaker, TextView txtTitle) {
        this.rootView = rootView;
        this.image = buttonNext;
        this.container = constraintBack;
    }
}
