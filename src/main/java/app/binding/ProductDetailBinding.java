/*
 * Keeps nine views of one screen: the root, a title, five ConstraintLayout sections, an ImageView
 * and a label. They are chosen by position from 24 constructor arguments.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ProductDetailBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ConstraintLayout sectionC;
    public final ConstraintLayout sectionD;
    public final ConstraintLayout sectionE;
    public final ConstraintLayout sectionF;
    public final ConstraintLayout sectionG;
    public final ImageView imageH;
    public final TextView labelI;

    /**
     * Unkept ConstraintLayouts sit third and seventh, so sectionC to sectionE are arguments four
     * to six, and sectionF and sectionG are eight and nine. Both gaps share the sections' type.
     */
    public ProductDetailBinding(ConstraintLayout rootLayout, TextView titleText, ConstraintLayout constraintLayout1,
            ConstraintLayout sectionC, ConstraintLayout sectionD, ConstraintLayout sectionE,
            ConstraintLayout constraintLayout2, ConstraintLayout sectionF, ConstraintLayout sectionG,
            Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
            Guideline guideline5, Guideline guideline6, Guideline guideline7, Guideline guideline8,
            Guideline guideline9, Guideline guideline10, Guideline guideline11, ImageView imageH, TextView labelI,
            TextView textView1, TextView textView2) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.sectionC = sectionC;
        this.sectionD = sectionD;
        this.sectionE = sectionE;
        this.sectionF = sectionF;
        this.sectionG = sectionG;
        // imageH and labelI are the 21st and 22nd arguments and come after the eleven guidelines.
        // The two TextViews after them are dropped.
        this.imageH = imageH;
        this.labelI = labelI;
    }
}
