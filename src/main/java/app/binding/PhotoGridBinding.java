/*
 * Keeps the root, an image exposed as buttonNext and one layout exposed as constraintBack for a
 * photo grid screen. The fields take different names from their arguments, so the three
 * assignments are where the mapping is defined.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class PhotoGridBinding {
    public final ConstraintLayout constraintBack;
    /**
     * The ImageView passed second lands here, so this control is typed as an ImageView, not a
     * Button.
     */
    public final ImageView buttonNext;
    public final ConstraintLayout rootLayout;

    /**
     * The single ConstraintLayout argument, panel, becomes constraintBack. The guidelines and the
     * three text views are accepted but not stored.
     */
    public PhotoGridBinding(
            ConstraintLayout rootLayout,
            ImageView imageView,
            ConstraintLayout panel,
            Guideline leftGuide,
            Guideline rightGuide,
            Guideline topGuide,
            Guideline bottomGuide, Guideline firstGuide, Guideline secondGuide, Guideline thirdGuide, Guideline fourthGuide, Guideline fifthGuide, Guideline sixthGuide,
            TextView captionView,
            TextView primaryView,
            TextView secondaryView
    ) {
        // The three TextViews at the end share a type, but since none of them is stored, their
        // order changes no field.
        this.rootLayout = rootLayout;
        this.buttonNext = imageView;
        this.constraintBack = panel;
    }
}
