/*
 * Inflates one layout and keeps fourteen of its views in final fields, so a screen can use them
 * without repeated lookups. inflate builds the view tree and passes the root plus 25 findViewById
 * results to the constructor. The constructor keeps the root and thirteen of those results and
 * drops the other twelve. getRoot returns the inflated root for the caller to attach or display.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.torvifen.castellaneado.cuatro.R;

public final class CheckoutDetailsBinding {
    public final ConstraintLayout rootLayout;
    /**
     * When built by inflate, this holds the view with id buttonNext.
     */
    public final TextView titleText;
    public final ConstraintLayout sectionC;
    public final ConstraintLayout sectionD;
    public final ConstraintLayout sectionE;
    public final ConstraintLayout sectionF;
    public final ConstraintLayout sectionG;
    public final TextView labelH;
    public final LinearLayout rowI;
    public final LinearLayout rowJ;
    public final LinearLayout rowK;
    public final TextView labelL;
    public final TextView labelM;
    public final TextView labelN;

    public CheckoutDetailsBinding(ConstraintLayout rootLayout, TextView titleText, ConstraintLayout constraintLayout1,
            ConstraintLayout sectionC, ConstraintLayout sectionD, ConstraintLayout sectionE, ConstraintLayout sectionF,
            ConstraintLayout sectionG, Guideline guideline1, Guideline guideline2, Guideline guideline3,
            Guideline guideline4, Guideline guideline5, Guideline guideline6, LinearLayout linearLayout1,
            LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView labelH,
            LinearLayout rowI, LinearLayout rowJ, LinearLayout rowK, TextView textView1, TextView labelL,
            TextView labelM, TextView labelN) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.sectionC = sectionC;
        this.sectionD = sectionD;
        this.sectionE = sectionE;
        this.sectionF = sectionF;
        this.sectionG = sectionG;
        this.labelH = labelH;
        this.rowI = rowI;
        this.rowJ = rowJ;
        this.rowK = rowK;
        this.labelL = labelL;
        this.labelM = labelM;
        this.labelN = labelN;
    }

    /**
     * Returns the same root that inflate created; nothing in this class attaches it to a parent.
     */
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /** Inflates fragment_u4_s2_e2 without a parent and looks its views up in constructor order. */
    public static CheckoutDetailsBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own top view and
        // ignores any parent layout params. The cast throws ClassCastException unless that top
        // view is a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_u4_s2_e2, null, false);
        // Each lookup fills its argument slot by position alone: constraint_answer_1 to 3 become
        // sectionC to sectionE, constraint_back and constraint_next become sectionF and sectionG,
        // message becomes labelH, response1 to 3 become rowI to rowK, and txt_answer_1 to 3 become
        // labelL to labelN. findViewById returns null for an id absent from the layout, and the
        // constructor stores that null as is. The generic result is cast to each parameter's type,
        // so a view of the wrong class fails at runtime.
        return new CheckoutDetailsBinding(root, root.findViewById(R.id.buttonNext), root.findViewById(R.id.cl_linear),
                root.findViewById(R.id.constraint_answer_1), root.findViewById(R.id.constraint_answer_2),
                root.findViewById(R.id.constraint_answer_3), root.findViewById(R.id.constraint_back),
                root.findViewById(R.id.constraint_next), root.findViewById(R.id.guideline_horizontal_19),
                root.findViewById(R.id.guideline_horizontal_29), root.findViewById(R.id.guideline_horizontal_bottom),
                root.findViewById(R.id.guideline_horizontal_top), root.findViewById(R.id.guideline_vertical_end),
                root.findViewById(R.id.guideline_vertical_start), root.findViewById(R.id.ln_1),
                root.findViewById(R.id.ln_2), root.findViewById(R.id.ln_3), root.findViewById(R.id.ln_4),
                root.findViewById(R.id.message), root.findViewById(R.id.response1), root.findViewById(R.id.response2),
                root.findViewById(R.id.response3), root.findViewById(R.id.title_conversation),
                root.findViewById(R.id.txt_answer_1), root.findViewById(R.id.txt_answer_2),
                root.findViewById(R.id.txt_answer_3));
    }
}
