/*
 * Wraps an inflated fragment_u2_s1_e7 view tree and caches its Next text, back box, Next bar, four
 * word texts and four sentence texts. Callers must go through the static inflate, which inflates
 * the layout and passes the result to the private constructor; getRoot then returns the root view.
 */
package com.torvifen.castellaneado.cuatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Views of fragment_u2_s1_e7: the four words to drag, the four sentences that take them, the back
 * control and the bar (constraintLayout) that holds the Next button.
 */
public final class FragmentU2S1E7Binding {
    /**
     * Private and read only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final TextView buttonNext;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintLayout;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView txtSentence1;
    public final TextView txtSentence2;
    public final TextView txtSentence3;
    public final TextView txtSentence4;

    /**
     * Private, so only inflate can build an instance from a view.
     */
    private FragmentU2S1E7Binding(View root) {
        // With attachToParent true, LayoutInflater returns parent instead of the inflated layout,
        // so root, the cast and the lookups below then start from parent.
        rootView = (ConstraintLayout) root;
        // Lookups are not checked; an id missing from the layout leaves its field null.
        buttonNext = root.findViewById(R.id.buttonNext);
        constraintBack = root.findViewById(R.id.constraint_back);
        constraintLayout = root.findViewById(R.id.constraintLayout);
        textView5 = root.findViewById(R.id.textView5);
        textView6 = root.findViewById(R.id.textView6);
        textView7 = root.findViewById(R.id.textView7);
        textView8 = root.findViewById(R.id.textView8);
        txtSentence1 = root.findViewById(R.id.txt_sentence_1);
        txtSentence2 = root.findViewById(R.id.txt_sentence_2);
        txtSentence3 = root.findViewById(R.id.txt_sentence_3);
        txtSentence4 = root.findViewById(R.id.txt_sentence_4);
    }

    public static FragmentU2S1E7Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentU2S1E7Binding(inflater.inflate(R.layout.fragment_u2_s1_e7, parent, attachToParent));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
