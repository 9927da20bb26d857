/*
 * Inflates the drag-and-drop dialogue layout and holds a direct reference to each of its views, so
 * a screen can reach them without repeated lookups. The static inflate builds the view tree, adds
 * its root to a parent only when asked, then calls the constructor with each view found by id.
 * getRoot hands back the top ConstraintLayout. Every field is final and set once, so a binding
 * stays tied to one inflated tree, and a new tree needs a new call to inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Views of fragment_l6_u2_s2_e2: four answer layouts, each holding one word to drag (word1 to
 * word4) as its first child, the four gaps of the dialogue the words are dropped on (txt1 to
 * txt4), the Next bar and the back control.
 */
public final class FragmentL6U2S2E2Binding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout answer1Layout;
    @NonNull
    public final LinearLayout answer2Layout;
    @NonNull
    public final LinearLayout answer3Layout;
    @NonNull
    public final LinearLayout answer4Layout;
    @NonNull
    public final TextView buttonNext;
    @NonNull
    public final ConstraintLayout constraintBack;
    @NonNull
    public final ConstraintLayout constraintNext;
    @NonNull
    public final TextView txt1;
    @NonNull
    public final TextView txt2;
    @NonNull
    public final TextView txt3;
    @NonNull
    public final TextView txt4;
    @NonNull
    public final TextView word1;
    @NonNull
    public final TextView word2;
    @NonNull
    public final TextView word3;
    @NonNull
    public final TextView word4;

    /**
     * Stores each view exactly as given. The arguments are positional and many share a type, so
     * passing two TextViews in swapped order still compiles but binds the wrong view.
     */
    public FragmentL6U2S2E2Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout answer1Layout,
            @NonNull LinearLayout answer2Layout, @NonNull LinearLayout answer3Layout,
            @NonNull LinearLayout answer4Layout, @NonNull TextView buttonNext,
            @NonNull ConstraintLayout constraintBack, @NonNull ConstraintLayout constraintNext,
            @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4,
            @NonNull TextView word1, @NonNull TextView word2, @NonNull TextView word3, @NonNull TextView word4) {
        this.rootView = rootView;
        this.answer1Layout = answer1Layout;
        this.answer2Layout = answer2Layout;
        this.answer3Layout = answer3Layout;
        this.answer4Layout = answer4Layout;
        this.buttonNext = buttonNext;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.txt4 = txt4;
        this.word1 = word1;
        this.word2 = word2;
        this.word3 = word3;
        this.word4 = word4;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates fragment_l6_u2_s2_e2 and looks its views up in the constructor's order. */
    @NonNull
    public static FragmentL6U2S2E2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root from the
        // XML. attachToRoot is false, so the root is not added here and the branch below decides.
        View root = inflater.inflate(R.layout.fragment_l6_u2_s2_e2, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it with no check.
            parent.addView(root);
        }
        // The cast needs the layout's root element to be a ConstraintLayout. Each findViewById
        // searches the whole tree and returns null for an id it cannot find. The arguments follow
        // the constructor's order, with the answer layouts first and the four words last.
        return new FragmentL6U2S2E2Binding((ConstraintLayout) root, root.findViewById(R.id.answer_1_layout),
                root.findViewById(R.id.answer_2_layout), root.findViewById(R.id.answer_3_layout),
                root.findViewById(R.id.answer_4_layout), root.findViewById(R.id.buttonNext),
                root.findViewById(R.id.constraint_back), root.findViewById(R.id.constraint_next),
                root.findViewById(R.id.txt_1), root.findViewById(R.id.txt_2), root.findViewById(R.id.txt_3),
                root.findViewById(R.id.txt_4), root.findViewById(R.id.word_1), root.findViewById(R.id.word_2),
                root.findViewById(R.id.word_3), root.findViewById(R.id.word_4));
    }
}
