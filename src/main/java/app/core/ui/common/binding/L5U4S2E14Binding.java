/*
 * Holds seventeen of the thirty-eight views passed to its constructor, under field names that
 * differ from the parameter names. The constructor is the only place that maps each layout view to
 * its field. Callers read root and the fields directly, since there is no getRoot, lookup or
 * inflation here.
 */
package app.core.ui.common.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class L5U4S2E14Binding {
    /**
     * Public with no getRoot, so callers reach the root through this field.
     */
    public final ConstraintLayout root;
    public final TextView actionButton;
    public final ConstraintLayout backButton;
    public final ConstraintLayout feedbackPanel;
    /**
     * Typed TextView, which matches the message argument it is taken from.
     */
    public final TextView feedbackIcon;
    public final ConstraintLayout sentenceContainer1;
    public final ConstraintLayout sentenceContainer2;
    public final ConstraintLayout sentenceContainer3;
    public final ConstraintLayout sentenceContainer4;
    /**
     * dropSlotN comes from linearPart2SentenceN. For example, dropSlot2 holds the view passed as
     * linearPart2Sentence2.
     */
    public final LinearLayout dropSlot1;
    public final LinearLayout dropSlot2;
    public final LinearLayout dropSlot3;
    public final LinearLayout dropSlot4;
    /**
     * dragAnswerN comes from txtAnswerN, so index N of the dragAnswer, dropSlot and
     * sentenceContainer fields matches index N of the arguments.
     */
    public final TextView dragAnswer1;
    public final TextView dragAnswer2;
    public final TextView dragAnswer3;
    public final TextView dragAnswer4;

    /**
     * clLinear, the guidelines, linearLayout, ln3 to ln6, the title and the sentence texts are not
     * stored. actionButton is buttonNext, backButton is constraintBack, feedbackPanel is
     * constraintNext and feedbackIcon is message; the words start in, and go back to, the
     * constraintAnswer frames.
     */
    public L5U4S2E14Binding(ConstraintLayout root, TextView buttonNext, ConstraintLayout clLinear, ConstraintLayout constraintAnswer1, ConstraintLayout constraintAnswer2, ConstraintLayout constraintAnswer3, ConstraintLayout constraintAnswer4, ConstraintLayout constraintBack, ConstraintLayout constraintNext, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, Guideline g8, Guideline g9, Guideline g10, LinearLayout linearLayout, LinearLayout linearPart2Sentence1, LinearLayout linearPart2Sentence2, LinearLayout linearPart2Sentence3, LinearLayout linearPart2Sentence4, LinearLayout ln3, LinearLayout ln4, LinearLayout ln5, LinearLayout ln6, TextView message, TextView titleConversation, TextView txtAnswer1, TextView txtAnswer2, TextView txtAnswer3, TextView txtAnswer4, TextView txtPart3Sentence3, TextView txtPart3Sentence4, TextView txtPart3Sentence5, TextView txtPart3Sentence6) {
        this.root = root;
        this.actionButton = buttonNext;
        this.backButton = constraintBack;
        this.feedbackPanel = constraintNext;
        this.feedbackIcon = message;
        this.sentenceContainer1 = constraintAnswer1;
        this.sentenceContainer2 = constraintAnswer2;
        this.sentenceContainer3 = constraintAnswer3;
        this.sentenceContainer4 = constraintAnswer4;
        this.dropSlot1 = linearPart2Sentence1;
        this.dropSlot2 = linearPart2Sentence2;
        this.dropSlot3 = linearPart2Sentence3;
        this.dropSlot4 = linearPart2Sentence4;
        this.dragAnswer1 = txtAnswer1;
        this.dragAnswer2 = txtAnswer2;
        this.dragAnswer3 = txtAnswer3;
        this.dragAnswer4 = txtAnswer4;
    }
}
