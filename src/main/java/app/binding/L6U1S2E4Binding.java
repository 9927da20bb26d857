/*
 * Looks up the views of a four-answer screen once and keeps them in final fields. inflate is the
 * only entry point: it builds the tree and hands it to the private constructor, which casts the
 * root and finds each child by id. getRoot then returns that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Views of fragment_l6_u1_s2_e4: the four answers (answerA to answerD), the footer bar that holds
 * the Next button, the score row shown on a right answer and the back control.
 */
public final class L6U1S2E4Binding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout buttonBack;
    public final TextView answerA;
    public final TextView answerB;
    public final TextView answerC;
    public final TextView answerD;
    public final ConstraintLayout layoutFooter;
    public final LinearLayout linearScore;
    public final TextView buttonNext;

    /**
     * Takes a plain View and casts it, so a layout with a different top element type throws
     * ClassCastException here.
     */
    private L6U1S2E4Binding(View root) {
        rootView = (ConstraintLayout) root;
        buttonBack = root.findViewById(R.id.button_back);
        answerA = root.findViewById(R.id.answer_a);
        answerB = root.findViewById(R.id.answer_b);
        answerC = root.findViewById(R.id.answer_c);
        answerD = root.findViewById(R.id.answer_d);
        layoutFooter = root.findViewById(R.id.layout_footer);
        linearScore = root.findViewById(R.id.linear_score);
        buttonNext = root.findViewById(R.id.buttonNext);
    }

    public static L6U1S2E4Binding inflate(LayoutInflater inflater) {
        // The inflate is detached, so the caller must attach getRoot itself.
        return new L6U1S2E4Binding(inflater.inflate(R.layout.fragment_l6_u1_s2_e4, null, false));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
