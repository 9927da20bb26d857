package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Keeps only the root, the icon image and the content layout. tipText and every Guideline are
 * dropped.
 */
public final class ImageHeaderBinding2 {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout rootView;

    // Guidelines and the other layout-only views are accepted but not kept.
    public ImageHeaderBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
            @NonNull ConstraintLayout contentLayout, @NonNull Guideline textTop,
            @NonNull Guideline topMargin, @NonNull Guideline contentTop, @NonNull Guideline contentBottom,
            @NonNull Guideline rightMargin, @NonNull Guideline bottomMargin, @NonNull Guideline leftMargin,
            @NonNull Guideline contentLeft, @NonNull Guideline contentRight, @NonNull Guideline textBottom,
            @NonNull TextView tipText) {
        // iconImage is the second argument, ahead of contentLayout.
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
    }
}
