package app.course.core.common.databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of fragment_l5_u4_s1_e8: the answer field, the hint shown once it holds text, the feedback
 * bar with its button, and the Back button. The header and guidelines are not stored.
 */
public final class FragmentL5U4S1E8Binding {
    public final ConstraintLayout root;
    public final TextView button;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout feedback;
    public final EditText answer1;
    public final TextView hint;

    public FragmentL5U4S1E8Binding(ConstraintLayout root, TextView button, ConstraintLayout clLinear,
            ConstraintLayout constraintBack, ConstraintLayout feedback, EditText answer1, Guideline g1,
            Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, Guideline g8,
            Guideline g9, Guideline g10, Guideline g11, TextView hint, TextView subitleConversation,
            TextView titleConversation) {
        this.root = root;
        this.button = button;
        this.constraintBack = constraintBack;
        this.feedback = feedback;
        this.answer1 = answer1;
        this.hint = hint;
    }
}
