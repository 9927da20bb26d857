package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Binding of a caption screen: the caption text, the Next text (title) and the back box
 * (container).
 */
public final class CaptionCardBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView caption;

    // The content and Next layouts and the guidelines are accepted but not kept.
    public CaptionCardBinding(@NonNull ConstraintLayout root, @NonNull TextView title,
            @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout nextLayout,
            @NonNull ConstraintLayout container, @NonNull Guideline boxBottom, @NonNull Guideline boxTop,
            @NonNull Guideline boxEnd, @NonNull Guideline boxStart, @NonNull Guideline bottom,
            @NonNull Guideline top, @NonNull Guideline top17, @NonNull Guideline top88,
            @NonNull Guideline end, @NonNull Guideline start, @NonNull TextView caption) {
        this.root = root;
        this.title = title;
        this.container = container;
        this.caption = caption;
    }
}
