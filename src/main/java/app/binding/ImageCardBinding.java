/*
 * Holds a layout's root, one ImageView and one inner ConstraintLayout as final fields.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ImageCardBinding {
    public final ConstraintLayout rootView;
    public final ImageView buttonNext;
    public final ConstraintLayout constraintBack;

    /**
     * The image argument goes into buttonNext, which is an ImageView, and container goes into
     * constraintBack. The ten guidelines and label are not kept.
     */
    public ImageCardBinding(ConstraintLayout root, ImageView image, ConstraintLayout container, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, Guideline g8, Guideline g9, Guideline g10, TextView label) {
        this.rootView = root;
        this.buttonNext = image;
        this.constraintBack = container;
        }
}
