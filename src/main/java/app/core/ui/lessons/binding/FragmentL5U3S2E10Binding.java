/*
 * Keeps the views a drag-and-drop exercise needs as public final fields, filled once by the
 * constructor from views the caller has already found. Answers, answer containers and drop slots
 * share a number suffix, but nothing here ties answer1 to dropSlot1 or to answerContainer1;
 * matching is left to the code that reads the fields. The class holds no state beyond these
 * references and performs no lookups.
 */
package app.core.ui.lessons.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of a drag-and-drop screen: four answers, each in its answer container, four drop slots,
 * the result panel with its success message and button, and the Back bar.
 */
public final class FragmentL5U3S2E10Binding {
    public final ConstraintLayout root;
    public final TextView buttonNext;
    /**
     * The four answer containers are ConstraintLayout while the drop slots are LinearLayout, so
     * passing a slot where a container is expected fails to compile. Swapping two containers
     * compiles and binds them the wrong way round.
     */
    public final ConstraintLayout answerContainer1;
    public final ConstraintLayout answerContainer2;
    public final ConstraintLayout answerContainer3;
    public final ConstraintLayout answerContainer4;
    /**
     * buttonBack is typed ConstraintLayout, so callers get a layout here, not a Button, and can
     * use only methods a layout has.
     */
    public final ConstraintLayout buttonBack;
    public final ConstraintLayout resultPanel;
    public final LinearLayout dropSlot1;
    public final LinearLayout dropSlot2;
    public final LinearLayout dropSlot3;
    public final LinearLayout dropSlot4;
    public final TextView successMessage;
    /**
     * answer1 to answer4 are the four TextView arguments right before the eight sentence texts.
     * All of these share one type, so a shifted position stores a sentence text as an answer
     * without a compile error.
     */
    public final TextView answer1;
    public final TextView answer2;
    public final TextView answer3;
    public final TextView answer4;

    /**
     * buttonPlay, clLinear, the guidelines, the speaker image, linearLayout, the sentence rows
     * (ln1 to ln4), the title and the sentence texts are taken but not stored.
     */
    public FragmentL5U3S2E10Binding(ConstraintLayout root, TextView buttonNext, ConstraintLayout buttonPlay,
            ConstraintLayout clLinear, ConstraintLayout answerContainer1, ConstraintLayout answerContainer2,
            ConstraintLayout answerContainer3, ConstraintLayout answerContainer4, ConstraintLayout buttonBack,
            ConstraintLayout resultPanel, Guideline guidelineBoxHorizontalBottom,
            Guideline guidelineBoxHorizontalTop, Guideline guidelineBoxVerticalEnd,
            Guideline guidelineBoxVerticalStart, Guideline guidelineHorizontal19, Guideline guidelineHorizontal29,
            Guideline guidelineHorizontalBottom, Guideline guidelineHorizontalTop, Guideline guidelineVerticalEnd,
            Guideline guidelineVerticalStart, ImageView imageSpeaker, LinearLayout linearLayout,
            LinearLayout dropSlot1, LinearLayout dropSlot2, LinearLayout dropSlot3, LinearLayout dropSlot4,
            LinearLayout ln1, LinearLayout ln2, LinearLayout ln3, LinearLayout ln4, TextView successMessage,
            TextView titleConversation, TextView answer1, TextView answer2, TextView answer3, TextView answer4,
            TextView txtPart1Sentence1, TextView txtPart1Sentence2, TextView txtPart1Sentence3,
            TextView txtPart1Sentence4, TextView txtPart3Sentence1, TextView txtPart3Sentence2,
            TextView txtPart3Sentence3, TextView txtPart3Sentence4) {
        // 17 of the 44 arguments reach a field. buttonPlay is among the dropped ones, so code that
        // needs the play control must keep its own reference to it.
        this.root = root;
        this.buttonNext = buttonNext;
        this.answerContainer1 = answerContainer1;
        this.answerContainer2 = answerContainer2;
        this.answerContainer3 = answerContainer3;
        this.answerContainer4 = answerContainer4;
        this.buttonBack = buttonBack;
        this.resultPanel = resultPanel;
        this.dropSlot1 = dropSlot1;
        this.dropSlot2 = dropSlot2;
        this.dropSlot3 = dropSlot3;
        this.dropSlot4 = dropSlot4;
        this.successMessage = successMessage;
        this.answer1 = answer1;
        this.answer2 = answer2;
        this.answer3 = answer3;
        this.answer4 = answer4;
    }
}
