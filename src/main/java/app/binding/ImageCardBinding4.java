/*
 * Exposes four views of an image card, the root, the content container and two texts, from
 * nineteen positional constructor arguments; the image, the message text and every guideline are
 * passed but not kept. The root is stored in a field named root rather than rootView.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ImageCardBinding4 {
    @NonNull
    public final TextView captionText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView titleText;

    // Guidelines and the other layout-only views are accepted but not kept.
    public ImageCardBinding4(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
            @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout bodyLayout,
            @NonNull ConstraintLayout footerLayout, @NonNull ConstraintLayout contentLayout,
            @NonNull Guideline topMargin, @NonNull Guideline leftMargin, @NonNull Guideline rightMargin,
            @NonNull Guideline bottomMargin, @NonNull Guideline imageBottom, @NonNull Guideline messageTop,
            @NonNull Guideline messageBottom, @NonNull Guideline tipTextTop, @NonNull Guideline imageRight,
            @NonNull Guideline imageLeft, @NonNull ImageView imageView, @NonNull TextView messageText,
            @NonNull TextView captionText) {
        // contentLayout is the sixth argument, after footerLayout, and titleText is the second
        // while captionText comes last, so a call written for another binding here will not line
        // up.
        this.root = rootView;
        this.captionText = captionText;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }
}
