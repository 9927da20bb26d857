/*
 * Holds the root, the main image and one panel of a gallery item layout, each set once in the
 * constructor.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class GalleryItemBinding {
    public final ConstraintLayout contentLayout;
    public final ImageView imageView;
    public final ConstraintLayout root;

    /**
     * Here the ImageView comes second, before the panels, instead of the title TextView that leads
     * most other bindings in this package.
     */
    public GalleryItemBinding(
            ConstraintLayout rootLayout,
            ImageView imageView,
            ConstraintLayout panel1,
            ConstraintLayout panel2,
            ConstraintLayout panel3,
            Guideline leftGuide,
            Guideline rightGuide,
            Guideline topGuide,
            Guideline bottomGuide, Guideline firstGuide, Guideline secondGuide,
            ImageView iconView1,
            TextView labelView1
    ) {
        this.root = rootLayout;
        this.imageView = imageView;
        // Of the three panels passed, only the third is kept, exposed as contentLayout. The icon
        // and label at the end are positional only.
        this.contentLayout = panel3;
    }
}
