/*
 * Holds the views of a true/false screen, which are passed in already found. The constructor only
 * copies the chosen arguments into final fields, so each field points at the same view object for
 * the life of the binding. Nothing is inflated or looked up here, so the caller decides which view
 * fills each slot.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of fragment_l5_u4_s1_e2: six true/false statements, each with a V and an F choice, the Next
 * bar with its button, and the Back button. The barrier, guidelines, statements and title are not
 * stored.
 */
public final class Scene1E2Binding {
    public final ConstraintLayout root;
    public final TextView buttonNext;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    /**
     * The F and V choices share the numbers 1 to 6, and the constructor stores each under the name
     * of its own parameter without reordering. For example, the txtF3 argument becomes txtF3 and
     * never txtV3.
     */
    public final TextView txtF1;
    public final TextView txtF2;
    public final TextView txtF3;
    public final TextView txtF4;
    public final TextView txtF5;
    public final TextView txtF6;
    public final TextView txtV1;
    public final TextView txtV2;
    public final TextView txtV3;
    public final TextView txtV4;
    public final TextView txtV5;
    public final TextView txtV6;

    /**
     * Many neighbouring parameters share the TextView or Guideline type, so swapped arguments
     * still compile. Callers must follow this exact order; for example, txtTitle sits between
     * txtF6 and txtV1.
     */
    public Scene1E2Binding(ConstraintLayout root, Barrier barrier, TextView buttonNext,
            ConstraintLayout constraintBack, ConstraintLayout constraintNext, Guideline g1, Guideline g2,
            Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, Guideline g8, Guideline g9,
            Guideline g10, TextView textView21, TextView textView22, TextView textView23, TextView textView24,
            TextView textView25, TextView textView26, TextView txtF1, TextView txtF2, TextView txtF3,
            TextView txtF4, TextView txtF5, TextView txtF6, TextView txtTitle, TextView txtV1, TextView txtV2,
            TextView txtV3, TextView txtV4, TextView txtV5, TextView txtV6) {
        this.root = root;
        this.buttonNext = buttonNext;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        this.txtF1 = txtF1;
        this.txtF2 = txtF2;
        this.txtF3 = txtF3;
        this.txtF4 = txtF4;
        this.txtF5 = txtF5;
        this.txtF6 = txtF6;
        this.txtV1 = txtV1;
        this.txtV2 = txtV2;
        this.txtV3 = txtV3;
        this.txtV4 = txtV4;
        this.txtV5 = txtV5;
        this.txtV6 = txtV6;
    }
}
