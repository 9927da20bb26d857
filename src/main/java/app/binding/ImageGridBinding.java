/*
 * Holds final references to eight views of a screen with three images: the root, a title, two
 * ConstraintLayouts, the images and a caption. The constructor takes eighteen views by position.
 * It leaves out liveControlsLayout, the seven Guidelines and the last two labels.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ImageGridBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    /**
     * The three images are consecutive ImageView arguments, thirteen to fifteen, so their order at
     * the call site decides which becomes first, second and third.
     */
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final TextView captionText;

    /**
     * bottomLayout is the fifth argument, after the dropped liveControlsLayout. captionText is the
     * sixteenth, ahead of chatLabel and relationLabel.
     */
    public ImageGridBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
                            @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout liveControlsLayout,
                            @NonNull ConstraintLayout bottomLayout, @NonNull Guideline imageRightGuideline,
                            @NonNull Guideline imageLeftGuideline, @NonNull Guideline imageBottomGuideline,
                            @NonNull Guideline imageTopGuideline, @NonNull Guideline profileRightGuideline,
                            @NonNull Guideline profileLeftGuideline, @NonNull Guideline profileBottomGuideline,
                            @NonNull ImageView firstImage, @NonNull ImageView secondImage,
                            @NonNull ImageView thirdImage, @NonNull TextView captionText,
                            @NonNull TextView chatLabel, @NonNull TextView relationLabel) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.captionText = captionText;
    }

}
