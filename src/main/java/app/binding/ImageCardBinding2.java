/*
 * Keeps final references to the root, a cover ImageView and a content ConstraintLayout, taken from
 * the first three of fifteen constructor arguments. The ten Guidelines and the two trailing labels
 * are dropped.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ImageCardBinding2 {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * ImageHeaderBinding takes the same fifteen parameters in the same order and keeps the same
     * three, so a call written for one fits the other.
     */
    public ImageCardBinding2(@NonNull ConstraintLayout rootLayout, @NonNull ImageView coverImage,
                             @NonNull ConstraintLayout contentLayout, @NonNull Guideline docsRightGuideline,
                             @NonNull Guideline docsLeftGuideline, @NonNull Guideline docsBottomGuideline,
                             @NonNull Guideline docsTopGuideline, @NonNull Guideline mediaRightGuideline,
                             @NonNull Guideline mediaLeftGuideline, @NonNull Guideline mediaBottomGuideline,
                             @NonNull Guideline mediaTopGuideline, @NonNull Guideline liveRightGuideline,
                             @NonNull Guideline liveLeftGuideline,
                             @NonNull TextView declarationsLabel, @NonNull TextView localCaptureLabel) {
        this.root = rootLayout;
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
    }

}
