/*
 * Keeps a layout's root, one TextView and two inner ConstraintLayouts as final fields.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class SummaryBinding {
    public final ConstraintLayout rootView;
    public final TextView buttonNext;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    /**
     * inputRow lies between rootAnchor and paymentAnchor and is not stored, so constraintBack
     * holds rootAnchor and constraintNext holds paymentAnchor. The ten guidelines and statusTxt
     * are dropped.
     */
    public SummaryBinding(ConstraintLayout root, TextView fullNameTitle, ConstraintLayout rootAnchor, ConstraintLayout inputRow, ConstraintLayout paymentAnchor, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, Guideline g8, Guideline g9, Guideline g10, TextView statusTxt) {
        this.rootView = root;
        this.buttonNext = fullNameTitle;
        this.constraintBack = rootAnchor;
        this.constraintNext = paymentAnchor;
        }
}
