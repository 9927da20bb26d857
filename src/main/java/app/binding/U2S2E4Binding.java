/*
 * Finds the views of a four-answer drag exercise in an already inflated view tree and holds them
 * in fields. bind is the only way in: it calls the private constructor, which casts the root and
 * calls findViewById once for each view it keeps, in one pass. The root stays private and is
 * reached through getRoot. The other fields are public final references, fixed at the moment bind
 * runs.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Views of fragment_u2_s2_e4: the four answers to drag, the containers they start in, the four
 * boxes that take them, the Next bar and button, the "very well" message and the back control.
 */
public final class U2S2E4Binding {
    private final ConstraintLayout rootView;
    public final TextView buttonNext;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    public final TextView message;
    public final ConstraintLayout constraintAnswer1;
    public final ConstraintLayout constraintAnswer2;
    public final ConstraintLayout constraintAnswer3;
    public final ConstraintLayout constraintAnswer4;
    public final TextView txtAnswer1;
    public final TextView txtAnswer2;
    public final TextView txtAnswer3;
    public final TextView txtAnswer4;
    public final LinearLayout linearPart2Sentence1;
    public final LinearLayout linearPart2Sentence2;
    public final LinearLayout linearPart2Sentence3;
    public final LinearLayout linearPart2Sentence4;

    private U2S2E4Binding(View root) {
        // The cast requires the view passed in to be a ConstraintLayout. Any other view type makes
        // bind throw ClassCastException before any lookup runs.
        rootView = (ConstraintLayout) root;
        // findViewById searches the root and all its descendants. It returns null when the id is
        // absent, so that field is left null rather than failing here. An id that belongs to a
        // view of a different type fails with ClassCastException on assignment.
        buttonNext = root.findViewById(R.id.buttonNext);
        constraintBack = root.findViewById(R.id.constraint_back);
        constraintNext = root.findViewById(R.id.constraint_next);
        message = root.findViewById(R.id.message);
        constraintAnswer1 = root.findViewById(R.id.constraint_answer_1);
        constraintAnswer2 = root.findViewById(R.id.constraint_answer_2);
        constraintAnswer3 = root.findViewById(R.id.constraint_answer_3);
        constraintAnswer4 = root.findViewById(R.id.constraint_answer_4);
        txtAnswer1 = root.findViewById(R.id.txt_answer_1);
        txtAnswer2 = root.findViewById(R.id.txt_answer_2);
        txtAnswer3 = root.findViewById(R.id.txt_answer_3);
        txtAnswer4 = root.findViewById(R.id.txt_answer_4);
        linearPart2Sentence1 = root.findViewById(R.id.linear_part_2_sentence_1);
        linearPart2Sentence2 = root.findViewById(R.id.linear_part_2_sentence_2);
        linearPart2Sentence3 = root.findViewById(R.id.linear_part_2_sentence_3);
        linearPart2Sentence4 = root.findViewById(R.id.linear_part_2_sentence_4);
    }

    /**
     * Each call builds a new binding and repeats all sixteen lookups. Callers should keep the
     * result rather than call bind again.
     */
    public static U2S2E4Binding bind(View root) {
        return new U2S2E4Binding(root);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
