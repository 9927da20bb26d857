/*
 * Binds the eight-word drag exercise. inflate builds the tree from fragment_l6_u3_s1_e2_2 with no
 * parent and passes its root to the private constructor, which looks up every view by id once and
 * stores it in a final field. Only inflate can create an instance, so each binding wraps a freshly
 * inflated tree. getRoot exposes the root, while the word, holder and gap fields are public for
 * direct use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Views of fragment_l6_u3_s1_e2_2: the eight words to drag (txtAnswer1 to txtAnswer8), the holder
 * each starts in (constraintAnswer1 to constraintAnswer8), the eight gaps they go to (linearAnswer6
 * to linearAnswer92), the bar that holds the Next button and the back control.
 */
public final class FragmentL6U3S1E22Binding {
    /**
     * Private, unlike the other fields, so callers reach the root only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final TextView buttonNext;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    public final ConstraintLayout constraintAnswer1;
    public final ConstraintLayout constraintAnswer2;
    public final ConstraintLayout constraintAnswer3;
    public final ConstraintLayout constraintAnswer4;
    public final ConstraintLayout constraintAnswer5;
    public final ConstraintLayout constraintAnswer6;
    public final ConstraintLayout constraintAnswer7;
    public final ConstraintLayout constraintAnswer8;
    public final LinearLayout linearAnswer6;
    public final LinearLayout linearAnswer62;
    public final LinearLayout linearAnswer7;
    public final LinearLayout linearAnswer72;
    public final LinearLayout linearAnswer8;
    public final LinearLayout linearAnswer82;
    public final LinearLayout linearAnswer9;
    public final LinearLayout linearAnswer92;
    public final TextView txtAnswer1;
    public final TextView txtAnswer2;
    public final TextView txtAnswer3;
    public final TextView txtAnswer4;
    public final TextView txtAnswer5;
    public final TextView txtAnswer6;
    public final TextView txtAnswer7;
    public final TextView txtAnswer8;

    /**
     * Looks up every view from root in field order. findViewById returns null for an id absent
     * from the layout, and a view of another type throws ClassCastException when it is assigned.
     */
    private FragmentL6U3S1E22Binding(View root) {
        // This cast fails unless the layout's root element is a ConstraintLayout.
        rootView = (ConstraintLayout) root;
        buttonNext = root.findViewById(R.id.buttonNext);
        constraintBack = root.findViewById(R.id.constraint_back);
        constraintNext = root.findViewById(R.id.constraint_next);
        constraintAnswer1 = root.findViewById(R.id.constraint_answer_1);
        constraintAnswer2 = root.findViewById(R.id.constraint_answer_2);
        constraintAnswer3 = root.findViewById(R.id.constraint_answer_3);
        constraintAnswer4 = root.findViewById(R.id.constraint_answer_4);
        constraintAnswer5 = root.findViewById(R.id.constraint_answer_5);
        constraintAnswer6 = root.findViewById(R.id.constraint_answer_6);
        constraintAnswer7 = root.findViewById(R.id.constraint_answer_7);
        constraintAnswer8 = root.findViewById(R.id.constraint_answer_8);
        // The gaps are looked up in pairs, each number with a _2 partner: 6 and 6_2, 7 and 7_2, 8
        // and 8_2, 9 and 9_2. That gives eight gaps for the eight words.
        linearAnswer6 = root.findViewById(R.id.linear_answer_6);
        linearAnswer62 = root.findViewById(R.id.linear_answer_6_2);
        linearAnswer7 = root.findViewById(R.id.linear_answer_7);
        linearAnswer72 = root.findViewById(R.id.linear_answer_7_2);
        linearAnswer8 = root.findViewById(R.id.linear_answer_8);
        linearAnswer82 = root.findViewById(R.id.linear_answer_8_2);
        linearAnswer9 = root.findViewById(R.id.linear_answer_9);
        linearAnswer92 = root.findViewById(R.id.linear_answer_9_2);
        // The ids txt_answer_1 to txt_answer_8 map one-to-one to txtAnswer1 to txtAnswer8, with
        // the same numbering as the holder fields constraintAnswer1 to constraintAnswer8.
        txtAnswer1 = root.findViewById(R.id.txt_answer_1);
        txtAnswer2 = root.findViewById(R.id.txt_answer_2);
        txtAnswer3 = root.findViewById(R.id.txt_answer_3);
        txtAnswer4 = root.findViewById(R.id.txt_answer_4);
        txtAnswer5 = root.findViewById(R.id.txt_answer_5);
        txtAnswer6 = root.findViewById(R.id.txt_answer_6);
        txtAnswer7 = root.findViewById(R.id.txt_answer_7);
        txtAnswer8 = root.findViewById(R.id.txt_answer_8);
    }

    public static FragmentL6U3S1E22Binding inflate(LayoutInflater inflater) {
        // The tree is inflated with a null parent, so the root's layout_width and layout_height
        // are not turned into layout params. Whatever view the root is later added to supplies
        // default params unless the caller sets them.
        return new FragmentL6U3S1E22Binding(inflater.inflate(R.layout.fragment_l6_u3_s1_e2_2, null, false));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
