/*
 * Keeps the views of a four-option screen in final fields, copied as given from the constructor's
 * arguments. Nothing is inflated or looked up here, so the caller must pass each view in parameter
 * order.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class Scene2E8Binding {
    public final ConstraintLayout rootLayout;
    public final TextView buttonNext;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    /**
     * The options keep the order of the answer arguments: option n is always the nth answer view
     * passed. Swapping two TextView arguments still compiles but moves an option.
     */
    public final TextView opcion1;
    public final TextView opcion2;
    public final TextView opcion3;
    public final TextView opcion4;

    /**
     * The guidelines, linearLayout and txtTitle are not stored. opcion1 to opcion4 are txtAnswer1 to
     * txtAnswer4.
     */
    public Scene2E8Binding(ConstraintLayout rootLayout, TextView buttonNext, ConstraintLayout constraintBack, ConstraintLayout constraintNext, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, Guideline g8, Guideline g9, Guideline g10, LinearLayout linearLayout, TextView txtAnswer1, TextView txtAnswer2, TextView txtAnswer3, TextView txtAnswer4, TextView txtTitle) {
        this.rootLayout = rootLayout;
        this.buttonNext = buttonNext;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        this.opcion1 = txtAnswer1;
        this.opcion2 = txtAnswer2;
        this.opcion3 = txtAnswer3;
        this.opcion4 = txtAnswer4;
    }
}
