package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of a title screen with a Next image: the root, the Next image and the Back container.
 * The play button, cl_linear, the guidelines, the speaker icon and the titles are not stored.
 */
public final class ImageCardBinding3 {
    public final ConstraintLayout rootView;
    public final ImageView image;
    public final ConstraintLayout container;

    public ImageCardBinding3(ConstraintLayout rootView, ImageView buttonNext, ConstraintLayout buttonPlay,
            ConstraintLayout clLinear, ConstraintLayout constraintBack, Guideline guidelineHorizontal19,
            Guideline guidelineHorizontal29, Guideline guidelineHorizontalBottom, Guideline guidelineHorizontalTop,
            Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart, ImageView imageSpeaker,
            TextView subitleConversation, TextView titleConversation) {
        this.rootView = rootView;
        this.image = buttonNext;
        this.container = constraintBack;
    }
}
