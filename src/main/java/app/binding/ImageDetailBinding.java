package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ImageDetailBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final ConstraintLayout topPanel;
    public final ConstraintLayout bottomPanel;
    public final ImageView image;

    /**
     * headerLayout and bodyLayout sit between backpack and imageContainer and are not stored. With
     * four ConstraintLayouts in a row, order alone decides which become topPanel (imageContainer)
     * and bottomPanel (detailLayout); title holds backpack.
     */
    public ImageDetailBinding(ConstraintLayout root, TextView backpack, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout imageContainer, ConstraintLayout detailLayout, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, Guideline g8, Guideline g9, Guideline g10, ImageView image, TextView caption, TextView captionText) {
        this.root = root;
        this.title = backpack;
        this.topPanel = imageContainer;
        this.bottomPanel = detailLayout;
        this.image = image;
        }
}
