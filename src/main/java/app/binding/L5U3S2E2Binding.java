/*
 * Collects the root and the twenty-two child views of one answer-sorting layout into final fields,
 * together with a factory that builds them. inflate creates the view tree, looks up each view by
 * id inside it, and passes them to the constructor in the constructor's parameter order; getRoot
 * returns the top container that the caller places on screen. The constructor is public as well,
 * so code that already holds the views can build a binding without inflating.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Views of fragment_l5_u3_s2_e2: seven answers, each in its own answer container, four boxes
 * (ln1 to ln4) to drop them in, the message, and the Next and Back bars.
 */
public final class L5U3S2E2Binding {
    /**
     * Top of the tree that inflate builds; getRoot returns this same field.
     */
    public final ConstraintLayout rootLayout;
    public final TextView txtAnswer1;
    public final TextView txtAnswer2;
    public final TextView txtAnswer3;
    public final TextView txtAnswer4;
    public final TextView txtAnswer5;
    public final TextView txtAnswer6;
    public final TextView txtAnswer7;
    public final ConstraintLayout constraintAnswer1;
    public final ConstraintLayout constraintAnswer2;
    public final ConstraintLayout constraintAnswer3;
    public final ConstraintLayout constraintAnswer4;
    public final ConstraintLayout constraintAnswer5;
    public final ConstraintLayout constraintAnswer6;
    public final ConstraintLayout constraintAnswer7;
    /**
     * ln1 to ln4 are LinearLayouts, so any views added to them stack in a single row or column in
     * the order they are added.
     */
    public final LinearLayout ln1;
    public final LinearLayout ln2;
    public final LinearLayout ln3;
    public final LinearLayout ln4;
    public final TextView message;
    public final ConstraintLayout constraintNext;
    public final TextView buttonNext;
    public final ConstraintLayout constraintBack;

    /**
     * Plain assignments with no checks: a null argument is stored as null, and any view of the
     * right type is accepted whatever its id.
     */
    public L5U3S2E2Binding(ConstraintLayout rootLayout, TextView txtAnswer1, TextView txtAnswer2,
            TextView txtAnswer3, TextView txtAnswer4, TextView txtAnswer5, TextView txtAnswer6,
            TextView txtAnswer7, ConstraintLayout constraintAnswer1, ConstraintLayout constraintAnswer2,
            ConstraintLayout constraintAnswer3, ConstraintLayout constraintAnswer4,
            ConstraintLayout constraintAnswer5, ConstraintLayout constraintAnswer6,
            ConstraintLayout constraintAnswer7, LinearLayout ln1, LinearLayout ln2, LinearLayout ln3,
            LinearLayout ln4, TextView message, ConstraintLayout constraintNext, TextView buttonNext,
            ConstraintLayout constraintBack) {
        this.rootLayout = rootLayout;
        this.txtAnswer1 = txtAnswer1;
        this.txtAnswer2 = txtAnswer2;
        this.txtAnswer3 = txtAnswer3;
        this.txtAnswer4 = txtAnswer4;
        this.txtAnswer5 = txtAnswer5;
        this.txtAnswer6 = txtAnswer6;
        this.txtAnswer7 = txtAnswer7;
        this.constraintAnswer1 = constraintAnswer1;
        this.constraintAnswer2 = constraintAnswer2;
        this.constraintAnswer3 = constraintAnswer3;
        this.constraintAnswer4 = constraintAnswer4;
        this.constraintAnswer5 = constraintAnswer5;
        this.constraintAnswer6 = constraintAnswer6;
        this.constraintAnswer7 = constraintAnswer7;
        this.ln1 = ln1;
        this.ln2 = ln2;
        this.ln3 = ln3;
        this.ln4 = ln4;
        this.message = message;
        this.constraintNext = constraintNext;
        this.buttonNext = buttonNext;
        this.constraintBack = constraintBack;
    }

    /** Inflates fragment_l5_u3_s2_e2 with no parent and binds its views. */
    public static L5U3S2E2Binding inflate(LayoutInflater inflater) {
        // No parent and attachToRoot false, so the tree comes back detached and the caller must
        // add getRoot to a container; the cast below fails with ClassCastException if the top
        // element is not a ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_l5_u3_s2_e2, null, false);
        // The lookups follow the constructor's parameter order, and each generic findViewById
        // result is cast to the matching parameter type, so a view of another type under that id
        // throws ClassCastException; an id absent from this layout yields null.
        return new L5U3S2E2Binding((ConstraintLayout) root,
                root.findViewById(R.id.txt_answer_1), root.findViewById(R.id.txt_answer_2),
                root.findViewById(R.id.txt_answer_3), root.findViewById(R.id.txt_answer_4),
                root.findViewById(R.id.txt_answer_5), root.findViewById(R.id.txt_answer_6),
                root.findViewById(R.id.txt_answer_7),
                root.findViewById(R.id.constraint_answer_1), root.findViewById(R.id.constraint_answer_2),
                root.findViewById(R.id.constraint_answer_3), root.findViewById(R.id.constraint_answer_4),
                root.findViewById(R.id.constraint_answer_5), root.findViewById(R.id.constraint_answer_6),
                root.findViewById(R.id.constraint_answer_7),
                root.findViewById(R.id.ln_1), root.findViewById(R.id.ln_2),
                root.findViewById(R.id.ln_3), root.findViewById(R.id.ln_4),
                root.findViewById(R.id.message), root.findViewById(R.id.constraint_next),
                root.findViewById(R.id.buttonNext), root.findViewById(R.id.constraint_back));
    }

    /**
     * Returns the same object as the public rootLayout field, so both give the one inflated tree.
     */
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
