/*
 * Binds the sentence-marking exercise from fragment_l6_u3_s1_e8. inflate creates the tree and adds
 * its root to parent only when asked and a parent exists. The private constructor then looks up
 * each view by id, and getRoot returns the root ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Views of fragment_l6_u3_s1_e8: the eight sentences to mark (option1 to option8), the bar that
 * holds the Next button and the back control.
 */
public final class FragmentL6U3S1E8Binding {
    private final ConstraintLayout rootView;
    public final TextView buttonNext;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    public final TextView option1;
    public final TextView option2;
    public final TextView option3;
    public final TextView option4;
    public final TextView option5;
    public final TextView option6;
    public final TextView option7;
    public final TextView option8;

    /**
     * option1 to option8 are found under the ids txt_answer_1 to txt_answer_8, so the field names
     * differ from the layout ids. The root cast requires a ConstraintLayout root element.
     */
    private FragmentL6U3S1E8Binding(View root) {
        rootView = (ConstraintLayout) root;
        buttonNext = root.findViewById(R.id.buttonNext);
        constraintBack = root.findViewById(R.id.constraint_back);
        constraintNext = root.findViewById(R.id.constraint_next);
        option1 = root.findViewById(R.id.txt_answer_1);
        option2 = root.findViewById(R.id.txt_answer_2);
        option3 = root.findViewById(R.id.txt_answer_3);
        option4 = root.findViewById(R.id.txt_answer_4);
        option5 = root.findViewById(R.id.txt_answer_5);
        option6 = root.findViewById(R.id.txt_answer_6);
        option7 = root.findViewById(R.id.txt_answer_7);
        option8 = root.findViewById(R.id.txt_answer_8);
    }

    public static FragmentL6U3S1E8Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_l6_u3_s1_e8, parent, false);
        // A null parent is skipped even when attachToParent is true. In that case the root comes
        // back unattached and addView is never called on null.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FragmentL6U3S1E8Binding(root);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
