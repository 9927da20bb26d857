/*
 * Holds final references to the root, a thumbnail ImageView and a content ConstraintLayout, taken
 * from the first three of fifteen constructor arguments.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ImageRowBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView thumbnailImage;
    /**
     * The third argument, directly after thumbnailImage.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The ten Guidelines and the relationshipLabel and launchLabel TextViews after contentLayout
     * are not kept. Because the stored views come first, adding or removing later arguments leaves
     * their positions unchanged.
     */
    public ImageRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView thumbnailImage,
                           @NonNull ConstraintLayout contentLayout, @NonNull Guideline spawnRightGuideline,
                           @NonNull Guideline spawnLeftGuideline, @NonNull Guideline spawnBottomGuideline,
                           @NonNull Guideline spawnTopGuideline, @NonNull Guideline socialRightGuideline,
                           @NonNull Guideline socialLeftGuideline, @NonNull Guideline socialBottomGuideline,
                           @NonNull Guideline socialTopGuideline, @NonNull Guideline cardRightGuideline,
                           @NonNull Guideline cardLeftGuideline,
                           @NonNull TextView relationshipLabel, @NonNull TextView launchLabel) {
        this.rootLayout = rootLayout;
        this.thumbnailImage = thumbnailImage;
        this.contentLayout = contentLayout;
    }

}
