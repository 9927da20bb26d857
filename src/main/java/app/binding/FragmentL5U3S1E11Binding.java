/*
 * Gives a drag-and-drop matching screen its views as final fields, under names that differ from
 * the argument names. The constructor receives fifty-eight views and keeps twenty-six.
 * constraintBack becomes buttonBack, constraintNext becomes feedbackBar and message becomes
 * successMessage. txtAnswerN becomes answerN, constraintAnswerN becomes answerContainerN and
 * linearPart2SentenceN becomes dropZoneN, for N from 1 to 7. The play box and the speaker icon
 * passed in are dropped along with the other unstored views.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of a drag-and-drop sheet: seven answers, each in its own answer container, seven sentence
 * slots to drop them in (linear_part_2_sentence_N), the message, and the Back and Next bars. The
 * guidelines, the row layouts and the sentence texts are not stored.
 */
public final class FragmentL5U3S1E11Binding {
    public final ConstraintLayout root;
    public final TextView buttonNext;
    /**
     * Named like a button, but it is the ConstraintLayout passed as constraintBack.
     */
    public final ConstraintLayout buttonBack;
    /**
     * Holds the ConstraintLayout passed as constraintNext.
     */
    public final ConstraintLayout feedbackBar;
    public final TextView successMessage;
    /**
     * The answer, container and drop-zone groups each run 1 to 7 and are declared and assigned in
     * the same order. Code that walks them by index therefore stays aligned, so answer3 goes with
     * answerContainer3 and dropZone3.
     */
    public final TextView answer1;
    public final TextView answer2;
    public final TextView answer3;
    public final TextView answer4;
    public final TextView answer5;
    public final TextView answer6;
    public final TextView answer7;
    public final ConstraintLayout answerContainer1;
    public final ConstraintLayout answerContainer2;
    public final ConstraintLayout answerContainer3;
    public final ConstraintLayout answerContainer4;
    public final ConstraintLayout answerContainer5;
    public final ConstraintLayout answerContainer6;
    public final ConstraintLayout answerContainer7;
    public final LinearLayout dropZone1;
    public final LinearLayout dropZone2;
    public final LinearLayout dropZone3;
    public final LinearLayout dropZone4;
    public final LinearLayout dropZone5;
    public final LinearLayout dropZone6;
    public final LinearLayout dropZone7;

    /**
     * The third and fourth ConstraintLayout arguments, buttonPlay and clLinear, are taken and
     * dropped. An argument list shifted by one would still compile and store the wrong views as
     * answer containers.
     */
    public FragmentL5U3S1E11Binding(ConstraintLayout root, TextView buttonNext, ConstraintLayout buttonPlay,
            ConstraintLayout clLinear, ConstraintLayout constraintAnswer1, ConstraintLayout constraintAnswer2,
            ConstraintLayout constraintAnswer3, ConstraintLayout constraintAnswer4,
            ConstraintLayout constraintAnswer5, ConstraintLayout constraintAnswer6,
            ConstraintLayout constraintAnswer7, ConstraintLayout constraintBack,
            ConstraintLayout constraintNext, Guideline guidelineBoxHorizontalBottom,
            Guideline guidelineBoxHorizontalTop, Guideline guidelineBoxVerticalEnd,
            Guideline guidelineBoxVerticalStart, Guideline guidelineHorizontal19,
            Guideline guidelineHorizontal29, Guideline guidelineHorizontalBottom,
            Guideline guidelineHorizontalTop, Guideline guidelineVerticalEnd,
            Guideline guidelineVerticalEnd84, Guideline guidelineVerticalStart, ImageView imageSpeaker,
            LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearPart2Sentence1,
            LinearLayout linearPart2Sentence2, LinearLayout linearPart2Sentence3,
            LinearLayout linearPart2Sentence4, LinearLayout linearPart2Sentence5,
            LinearLayout linearPart2Sentence6, LinearLayout linearPart2Sentence7, LinearLayout ln1,
            LinearLayout ln2, LinearLayout ln3, LinearLayout ln4, LinearLayout ln5, LinearLayout ln6,
            LinearLayout ln7, TextView message, TextView subitleConversation, TextView titleConversation,
            TextView txtAnswer1, TextView txtAnswer2, TextView txtAnswer3, TextView txtAnswer4,
            TextView txtAnswer5, TextView txtAnswer6, TextView txtAnswer7, TextView txtPart1Sentence1,
            TextView txtPart1Sentence2, TextView txtPart1Sentence3, TextView txtPart1Sentence4,
            TextView txtPart1Sentence5, TextView txtPart1Sentence6, TextView txtPart1Sentence7) {
        this.root = root;
        this.buttonNext = buttonNext;
        // From here on, each stored name differs from the argument it comes from. Searching for
        // constraintBack or linearPart2Sentence leads to these fields only through these
        // assignments.
        this.buttonBack = constraintBack;
        this.feedbackBar = constraintNext;
        this.successMessage = message;
        this.answer1 = txtAnswer1;
        this.answer2 = txtAnswer2;
        this.answer3 = txtAnswer3;
        this.answer4 = txtAnswer4;
        this.answer5 = txtAnswer5;
        this.answer6 = txtAnswer6;
        this.answer7 = txtAnswer7;
        this.answerContainer1 = constraintAnswer1;
        this.answerContainer2 = constraintAnswer2;
        this.answerContainer3 = constraintAnswer3;
        this.answerContainer4 = constraintAnswer4;
        this.answerContainer5 = constraintAnswer5;
        this.answerContainer6 = constraintAnswer6;
        this.answerContainer7 = constraintAnswer7;
        this.dropZone1 = linearPart2Sentence1;
        this.dropZone2 = linearPart2Sentence2;
        this.dropZone3 = linearPart2Sentence3;
        this.dropZone4 = linearPart2Sentence4;
        this.dropZone5 = linearPart2Sentence5;
        this.dropZone6 = linearPart2Sentence6;
        this.dropZone7 = linearPart2Sentence7;
    }
}
