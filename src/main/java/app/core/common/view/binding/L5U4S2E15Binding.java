/*
 * Collects the views of a layout with four answer texts in their boxes, four sentence slots, a
 * message, and Next and back controls. inflate builds the layout, adds it to parent only when
 * asked, looks up each view by id, and passes all seventeen to the public constructor. The
 * constructor only stores them, and getRoot returns the inflated root. Because the constructor is
 * public, it can also be called with views found elsewhere, and then nothing ties the fields to
 * one layout.
 */
package app.core.common.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvifen.castellaneado.cuatro.R;

public final class L5U4S2E15Binding {
    /**
     * Public, so callers can read it directly as well as through getRoot.
     */
    public final ConstraintLayout rootView;
    public final TextView buttonNext;
    public final ConstraintLayout constraintAnswer1;
    public final ConstraintLayout constraintAnswer2;
    public final ConstraintLayout constraintAnswer3;
    public final ConstraintLayout constraintAnswer4;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    public final LinearLayout linearPart2Sentence1;
    public final LinearLayout linearPart2Sentence2;
    public final LinearLayout linearPart2Sentence3;
    public final LinearLayout linearPart2Sentence4;
    public final TextView message;
    public final TextView txtAnswer1;
    public final TextView txtAnswer2;
    public final TextView txtAnswer3;
    public final TextView txtAnswer4;

    /**
     * Arguments are positional, and many share a type: six ConstraintLayouts, four LinearLayouts
     * and six TextViews follow rootView. Swapping two of the same type compiles but binds the
     * wrong view, so inflate's call is the reference order.
     */
    public L5U4S2E15Binding(ConstraintLayout rootView, TextView buttonNext, ConstraintLayout constraintAnswer1, ConstraintLayout constraintAnswer2, ConstraintLayout constraintAnswer3, ConstraintLayout constraintAnswer4, ConstraintLayout constraintBack, ConstraintLayout constraintNext, LinearLayout linearPart2Sentence1, LinearLayout linearPart2Sentence2, LinearLayout linearPart2Sentence3, LinearLayout linearPart2Sentence4, TextView message, TextView txtAnswer1, TextView txtAnswer2, TextView txtAnswer3, TextView txtAnswer4) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.constraintAnswer1 = constraintAnswer1;
        this.constraintAnswer2 = constraintAnswer2;
        this.constraintAnswer3 = constraintAnswer3;
        this.constraintAnswer4 = constraintAnswer4;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        this.linearPart2Sentence1 = linearPart2Sentence1;
        this.linearPart2Sentence2 = linearPart2Sentence2;
        this.linearPart2Sentence3 = linearPart2Sentence3;
        this.linearPart2Sentence4 = linearPart2Sentence4;
        this.message = message;
        this.txtAnswer1 = txtAnswer1;
        this.txtAnswer2 = txtAnswer2;
        this.txtAnswer3 = txtAnswer3;
        this.txtAnswer4 = txtAnswer4;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates fragment_l5_u4_s2_e15 and binds its views by id, in the order the constructor takes them.
     */
    public static L5U4S2E15Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the return value as the layout's own root rather than parent,
        // so the cast below applies to the inflated view. When parent is not null, it still
        // supplies the layout parameters for that root.
        View root = inflater.inflate(R.layout.fragment_l5_u4_s2_e15, parent, false);
        // Attaching needs a non-null parent, or addView throws NullPointerException. Without
        // attaching, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Each findViewById returns null for an id the layout lacks, and the constructor stores
        // such a null without a check.
        return new L5U4S2E15Binding((ConstraintLayout) root, root.findViewById(R.id.buttonNext),
                root.findViewById(R.id.constraint_answer_1), root.findViewById(R.id.constraint_answer_2),
                root.findViewById(R.id.constraint_answer_3), root.findViewById(R.id.constraint_answer_4),
                root.findViewById(R.id.constraint_back), root.findViewById(R.id.constraint_next),
                root.findViewById(R.id.linear_part_2_sentence_1), root.findViewById(R.id.linear_part_2_sentence_2),
                root.findViewById(R.id.linear_part_2_sentence_3), root.findViewById(R.id.linear_part_2_sentence_4),
                root.findViewById(R.id.message), root.findViewById(R.id.txt_answer_1), root.findViewById(R.id.txt_answer_2),
                root.findViewById(R.id.txt_answer_3), root.findViewById(R.id.txt_answer_4));
    }
}
