package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of fragment_l5_u4_s1_e4, a reading: the Next image and the Back button. The guidelines, the title
 * and the reading text are not stored.
 */
public final class ImageRowBinding2 {
    public final ConstraintLayout root;
    public final ImageView image;
    public final ConstraintLayout container;

    public ImageRowBinding2(ConstraintLayout root, ImageView image, ConstraintLayout container, Guideline g1,
            Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, Guideline g8,
            Guideline g9, Guideline g10, TextView title, TextView txtLecture) {
        this.root = root;
        this.image = image;
        this.container = container;
    }
}
