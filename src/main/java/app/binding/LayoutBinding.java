/*
 * Holds the views of a screen with four answer texts, four answer boxes and four sentence
 * containers, plus a message text and the Next and back controls. The constructor receives the
 * layout's views by position and keeps these as public final fields. Nothing is computed, so each
 * field is exactly the argument given.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Its only code is the constructor, whose argument order the caller must match exactly, since most
 * parameters share a type with their neighbours.
 */
public final class LayoutBinding {
    public final ConstraintLayout rootView;
    public final TextView buttonNext;
    /**
     * constraintAnswerN, linearPart2SentenceN and txtAnswerN each run N from 1 to 4. The shared
     * number N is how these three groups line up by name.
     */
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
    /**
     * message is the only TextView kept besides buttonNext and the answers. The constructor takes
     * it right after ln6 and before titleConversation.
     */
    public final TextView message;
    public final TextView txtAnswer1;
    public final TextView txtAnswer2;
    public final TextView txtAnswer3;
    public final TextView txtAnswer4;

    /**
     * clLinear, the guidelines, linearLayout, ln3 to ln6, the title and the sentence texts are not
     * stored.
     */
    public LayoutBinding(ConstraintLayout rootView, TextView buttonNext, ConstraintLayout clLinear, ConstraintLayout constraintAnswer1, ConstraintLayout constraintAnswer2, ConstraintLayout constraintAnswer3, ConstraintLayout constraintAnswer4, ConstraintLayout constraintBack, ConstraintLayout constraintNext, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, Guideline g8, Guideline g9, Guideline g10, LinearLayout linearLayout, LinearLayout linearPart2Sentence1, LinearLayout linearPart2Sentence2, LinearLayout linearPart2Sentence3, LinearLayout linearPart2Sentence4, LinearLayout ln3, LinearLayout ln4, LinearLayout ln5, LinearLayout ln6, TextView message, TextView titleConversation, TextView txtAnswer1, TextView txtAnswer2, TextView txtAnswer3, TextView txtAnswer4, TextView txtPart3Sentence3, TextView txtPart3Sentence4, TextView txtPart3Sentence5, TextView txtPart3Sentence6) {
        // References are copied without checks, so the fields hold whatever the caller passed,
        // null included.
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
}
