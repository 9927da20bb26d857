/*
 * Keeps final references to the root, the main image and the content section of an image preview
 * layout.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ImagePreviewBinding {
    public final ConstraintLayout contentLayout;
    public final ImageView imageView;
    public final ConstraintLayout root;

    /**
     * The third ConstraintLayout, contentLayout, is the one stored. The image and label layouts
     * before it, the six guidelines, the icon, the thumbnail and the two text views fill positions
     * only. The thumbnail slot is typed as AppCompatImageView, so it must receive that class or a
     * subclass.
     */
    public ImagePreviewBinding(
            ConstraintLayout rootLayout,
            ImageView imageView,
            ConstraintLayout imageLayout,
            ConstraintLayout labelLayout,
            ConstraintLayout contentLayout,
            Guideline leftGuide,
            Guideline rightGuide,
            Guideline topGuide,
            Guideline bottomGuide, Guideline firstGuide, Guideline secondGuide,
            ImageView iconView,
            AppCompatImageView thumbnailView,
            TextView headlineView,
            TextView supportingView
    ) {
        this.root = rootLayout;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
    }
}
