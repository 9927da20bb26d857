/*
 * Gives callers fixed references to the four input fields, the message and the navigation views of
 * one screen. The constructor takes every view of the layout, keeps nine of them in public final
 * fields and has no other logic. Reading the typed answers and updating the message happen
 * entirely in the code that holds this object.
 */
package app.course.core.common.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of fragment_l5_u4_s1_e9: the four answer fields, the message, the Next bar with its button,
 * and the Back button. The play button, header, questions and guidelines are not stored.
 */
public final class FragmentL5U4S1E9Binding {
    public final ConstraintLayout rootView;
    public final TextView buttonNext;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    /**
     * These four fields are EditText, so callers read what was typed with getText(). That call
     * returns an Editable, not a String, and needs toString() before a text comparison.
     */
    public final EditText linearPart2Sentence1;
    public final EditText linearPart2Sentence2;
    public final EditText linearPart2Sentence3;
    public final EditText linearPart2Sentence4;
    public final TextView message;

    /**
     * Only 9 of the 27 arguments are kept. message is followed by five TextViews of the same type,
     * so the message view must be the first TextView after the four EditTexts; otherwise a
     * sentence text is stored in its place.
     */
    public FragmentL5U4S1E9Binding(ConstraintLayout rootView, TextView buttonNext, ConstraintLayout buttonPlay,
            ConstraintLayout clLinear, ConstraintLayout constraintBack, ConstraintLayout constraintNext,
            Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7,
            Guideline g8, Guideline g9, Guideline g10, ImageView imageSpeaker, EditText linearPart2Sentence1,
            EditText linearPart2Sentence2, EditText linearPart2Sentence3, EditText linearPart2Sentence4,
            TextView message, TextView txtPart1Sentence1, TextView txtPart1Sentence2, TextView txtPart1Sentence3,
            TextView txtPart1Sentence5, TextView txtPart5Sentence2) {
        // Arguments are stored as given, with no null check. A missing view fails only when its
        // field is first used.
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        this.linearPart2Sentence1 = linearPart2Sentence1;
        this.linearPart2Sentence2 = linearPart2Sentence2;
        this.linearPart2Sentence3 = linearPart2Sentence3;
        this.linearPart2Sentence4 = linearPart2Sentence4;
        this.message = message;
    }
}
