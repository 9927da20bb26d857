/*
 * Collects the views of fragment_l5_u4_s1_e11 into public final fields. bind looks each one up by
 * id under an inflated root and hands them to the constructor, which only stores them. The
 * fragment then reads the fields and uses getRoot as its content view. Several fields take a
 * different name from their layout id, so the mapping lives in bind.
 */
package com.app.core.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Views of fragment_l5_u4_s1_e11: four answers in their lines, four slots to drop them in, the
 * success message, the bottom panel with its button, and the Back button.
 */
public final class L5U4S1E11Binding {
    public final ConstraintLayout root;
    public final TextView buttonNext;
    public final ConstraintLayout constraintBack;
    /**
     * Filled from the view with id constraint_next.
     */
    public final ConstraintLayout panel;
    public final TextView message;
    public final TextView answer1;
    public final TextView answer2;
    public final TextView answer3;
    public final TextView answer4;
    /**
     * slot1 to slot4 come from linear_part_2_sentence_1 to _4, the places where answers are
     * dropped.
     */
    public final LinearLayout slot1;
    public final LinearLayout slot2;
    public final LinearLayout slot3;
    public final LinearLayout slot4;
    /**
     * line1 to line4 come from constraint_answer_1 to _4, the boxes that hold each answer.
     */
    public final ConstraintLayout line1;
    public final ConstraintLayout line2;
    public final ConstraintLayout line3;
    public final ConstraintLayout line4;

    /**
     * Only assigns fields; it looks nothing up and accepts null for any view.
     */
    public L5U4S1E11Binding(ConstraintLayout root, TextView buttonNext, ConstraintLayout constraintBack,
            ConstraintLayout panel, TextView message, TextView answer1, TextView answer2, TextView answer3,
            TextView answer4, LinearLayout slot1, LinearLayout slot2, LinearLayout slot3, LinearLayout slot4,
            ConstraintLayout line1, ConstraintLayout line2, ConstraintLayout line3, ConstraintLayout line4) {
        this.root = root;
        this.buttonNext = buttonNext;
        this.constraintBack = constraintBack;
        this.panel = panel;
        this.message = message;
        this.answer1 = answer1;
        this.answer2 = answer2;
        this.answer3 = answer3;
        this.answer4 = answer4;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
    }

    /** Binds the views of an inflated fragment_l5_u4_s1_e11. */
    public static L5U4S1E11Binding bind(View root) {
        // Casts root to ConstraintLayout, which throws ClassCastException if the layout root is
        // another type. findViewById returns null for an id it does not find, and nothing here
        // checks for that, so a missing view shows up later as a null field. The arguments must
        // follow the constructor's order: for example, constraint_answer_1 is the thirteenth view
        // and becomes line1.
        return new L5U4S1E11Binding((ConstraintLayout) root, root.findViewById(R.id.buttonNext),
                root.findViewById(R.id.constraint_back), root.findViewById(R.id.constraint_next),
                root.findViewById(R.id.message), root.findViewById(R.id.txt_answer_1),
                root.findViewById(R.id.txt_answer_2), root.findViewById(R.id.txt_answer_3),
                root.findViewById(R.id.txt_answer_4), root.findViewById(R.id.linear_part_2_sentence_1),
                root.findViewById(R.id.linear_part_2_sentence_2), root.findViewById(R.id.linear_part_2_sentence_3),
                root.findViewById(R.id.linear_part_2_sentence_4), root.findViewById(R.id.constraint_answer_1),
                root.findViewById(R.id.constraint_answer_2), root.findViewById(R.id.constraint_answer_3),
                root.findViewById(R.id.constraint_answer_4));
    }

    /**
     * Returns the root stored by the constructor or by bind.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
