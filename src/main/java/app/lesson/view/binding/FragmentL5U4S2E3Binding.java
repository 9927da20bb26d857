/*
 * Exposes the views of a five-item drag exercise under descriptive field names, mapped once in the
 * constructor from parameters named after the layout. Callers use the drop targets, answer
 * containers and answer texts through these fields. The class has no methods and does not link an
 * answer to a target, so any matching happens in the code that reads them.
 */
package app.lesson.view.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Every field is final and assigned exactly once, so binding another view tree needs a new
 * instance.
 */
public final class FragmentL5U4S2E3Binding {
    public final ConstraintLayout root;
    public final TextView buttonNext;
    public final ConstraintLayout backButton;
    public final ConstraintLayout feedbackPanel;
    /**
     * The drop targets and the answer containers are both LinearLayout. Passing ln1 in the
     * position of linearPart2Sentence1 compiles and swaps a target with a container.
     */
    public final LinearLayout dropTarget1;
    public final LinearLayout dropTarget2;
    public final LinearLayout dropTarget3;
    public final LinearLayout dropTarget4;
    public final LinearLayout dropTarget5;
    public final LinearLayout answerContainer1;
    public final LinearLayout answerContainer2;
    public final LinearLayout answerContainer3;
    public final LinearLayout answerContainer4;
    public final LinearLayout answerContainer5;
    public final TextView successMessage;
    /**
     * answer1 to answer5 come from txtAnswer1 to txtAnswer5, which sit between titleConversation
     * and the sentence texts. All of these are TextView, so only position tells them apart.
     */
    public final TextView answer1;
    public final TextView answer2;
    public final TextView answer3;
    public final TextView answer4;
    public final TextView answer5;

    /**
     * clLinear, the five answer frames, the guidelines, linearLayout, the title and the sentence
     * texts are not stored. backButton is constraintBack, feedbackPanel is constraintNext, the drop
     * targets are the linearPart2Sentence slots, the answer containers ln1 to ln5 and
     * successMessage is message.
     */
    public FragmentL5U4S2E3Binding(ConstraintLayout root, TextView buttonNext, ConstraintLayout clLinear, ConstraintLayout constraintAnswer1, ConstraintLayout constraintAnswer2, ConstraintLayout constraintAnswer3, ConstraintLayout constraintAnswer4, ConstraintLayout constraintAnswer5, ConstraintLayout constraintBack, ConstraintLayout constraintNext, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, Guideline g8, Guideline g9, Guideline g10, LinearLayout linearLayout, LinearLayout linearPart2Sentence1, LinearLayout linearPart2Sentence2, LinearLayout linearPart2Sentence3, LinearLayout linearPart2Sentence4, LinearLayout linearPart2Sentence5, LinearLayout ln1, LinearLayout ln2, LinearLayout ln3, LinearLayout ln4, LinearLayout ln5, TextView message, TextView titleConversation, TextView txtAnswer1, TextView txtAnswer2, TextView txtAnswer3, TextView txtAnswer4, TextView txtAnswer5, TextView txtPart1Sentence1, TextView txtPart1Sentence2, TextView txtPart1Sentence3, TextView txtPart1Sentence4, TextView txtPart1Sentence5, TextView txtPart3Sentence2, TextView txtPart3Sentence3, TextView txtPart3Sentence5) {
        // 20 of the 46 arguments are stored. The five constraintAnswer frames are dropped, while
        // the ln layouts are the ones kept as answer containers.
        this.root = root;
        this.buttonNext = buttonNext;
        this.backButton = constraintBack;
        this.feedbackPanel = constraintNext;
        this.dropTarget1 = linearPart2Sentence1;
        this.dropTarget2 = linearPart2Sentence2;
        this.dropTarget3 = linearPart2Sentence3;
        this.dropTarget4 = linearPart2Sentence4;
        this.dropTarget5 = linearPart2Sentence5;
        this.answerContainer1 = ln1;
        this.answerContainer2 = ln2;
        this.answerContainer3 = ln3;
        this.answerContainer4 = ln4;
        this.answerContainer5 = ln5;
        this.successMessage = message;
        this.answer1 = txtAnswer1;
        this.answer2 = txtAnswer2;
        this.answer3 = txtAnswer3;
        this.answer4 = txtAnswer4;
        this.answer5 = txtAnswer5;
    }
}
