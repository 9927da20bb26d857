/*
 * Keeps final references to the root, a thumbnail ImageView and one content ConstraintLayout, out
 * of fourteen views the constructor receives.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ImageTileBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * contentLayout is the fifth argument, after liveControlsLayout and studioLayout. Those two
     * are dropped, together with the six Guidelines, avatarImage and both trailing TextViews.
     */
    public ImageTileBinding(@NonNull ConstraintLayout root, @NonNull ImageView thumbnailImage,
                            @NonNull ConstraintLayout liveControlsLayout, @NonNull ConstraintLayout studioLayout,
                            @NonNull ConstraintLayout contentLayout, @NonNull Guideline cardRightGuideline,
                            @NonNull Guideline cardLeftGuideline, @NonNull Guideline cardBottomGuideline,
                            @NonNull Guideline cardTopGuideline, @NonNull Guideline tileRightGuideline,
                            @NonNull Guideline tileLeftGuideline,
                            @NonNull ImageView avatarImage, @NonNull TextView titleText,
                            @NonNull TextView subtitleText) {
        // No null checks are done, so a null argument is stored as it is.
        this.root = root;
        this.thumbnailImage = thumbnailImage;
        this.contentLayout = contentLayout;
    }

}
