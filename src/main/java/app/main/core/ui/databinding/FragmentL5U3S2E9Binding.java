/*
 * Immutable holder of the views a five-item drag-and-drop exercise works with, set once through
 * the constructor from views the caller has already found. Items share a number across fields, so
 * txtAnswerN, constraintAnswerN and linearPart2SentenceN all refer to position N, from 1 to 5.
 * Nothing here links an answer to its correct slot; that pairing lives in whatever code uses these
 * fields.
 */
package app.main.core.ui.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of a drag-and-drop screen: five answers, each in its own answer container, five sentence
 * slots (linearPart2Sentence1 to 5) to drop them in, the message, and the Next and Back bars.
 */
public final class FragmentL5U3S2E9Binding {
    public final ConstraintLayout rootView;
    public final TextView buttonNext;
    /**
     * Home containers of the five answers, one for each txtAnswer of the same number.
     */
    public final ConstraintLayout constraintAnswer1;
    public final ConstraintLayout constraintAnswer2;
    public final ConstraintLayout constraintAnswer3;
    public final ConstraintLayout constraintAnswer4;
    public final ConstraintLayout constraintAnswer5;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    /**
     * Drop targets, one per sentence. They are LinearLayouts, so any view added to one is placed
     * in child order along with the views it already holds.
     */
    public final LinearLayout linearPart2Sentence1;
    public final LinearLayout linearPart2Sentence2;
    public final LinearLayout linearPart2Sentence3;
    public final LinearLayout linearPart2Sentence4;
    public final LinearLayout linearPart2Sentence5;
    /**
     * Kept so exercise code can change its text or visibility; the title and sentence texts are
     * not kept and cannot be reached through this object.
     */
    public final TextView message;
    /**
     * Answer texts 1 to 5, each inside the constraintAnswer of the same number.
     */
    public final TextView txtAnswer1;
    public final TextView txtAnswer2;
    public final TextView txtAnswer3;
    public final TextView txtAnswer4;
    public final TextView txtAnswer5;

    /**
     * buttonPlay, clLinear, the guidelines, the speaker image, linearLayout, the sentence rows
     * (ln1 to ln5), the title and the sentence texts are taken but not stored.
     */
    public FragmentL5U3S2E9Binding(ConstraintLayout rootView, TextView buttonNext, ConstraintLayout buttonPlay,
            ConstraintLayout clLinear, ConstraintLayout constraintAnswer1, ConstraintLayout constraintAnswer2,
            ConstraintLayout constraintAnswer3, ConstraintLayout constraintAnswer4,
            ConstraintLayout constraintAnswer5, ConstraintLayout constraintBack, ConstraintLayout constraintNext,
            Guideline guidelineBoxHorizontalBottom, Guideline guidelineBoxHorizontalTop,
            Guideline guidelineBoxVerticalEnd, Guideline guidelineBoxVerticalStart, Guideline guidelineHorizontal19,
            Guideline guidelineHorizontal29, Guideline guidelineHorizontalBottom, Guideline guidelineHorizontalTop,
            Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart, ImageView imageSpeaker,
            LinearLayout linearLayout, LinearLayout linearPart2Sentence1, LinearLayout linearPart2Sentence2,
            LinearLayout linearPart2Sentence3, LinearLayout linearPart2Sentence4,
            LinearLayout linearPart2Sentence5, LinearLayout ln1, LinearLayout ln2, LinearLayout ln3,
            LinearLayout ln4, LinearLayout ln5, TextView message, TextView titleConversation,
            TextView txtAnswer1, TextView txtAnswer2, TextView txtAnswer3, TextView txtAnswer4,
            TextView txtAnswer5, TextView txtPart1Sentence1, TextView txtPart1Sentence2,
            TextView txtPart1Sentence3, TextView txtPart1Sentence4, TextView txtPart1Sentence5,
            TextView txtPart3Sentence1, TextView txtPart3Sentence2, TextView txtPart3Sentence3,
            TextView txtPart3Sentence4, TextView txtPart3Sentence5) {
        // Because the parameter list is long, positional and repeats types, a mistake in argument
        // order at the call site compiles and silently binds the wrong view to a field.
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.constraintAnswer1 = constraintAnswer1;
        this.constraintAnswer2 = constraintAnswer2;
        this.constraintAnswer3 = constraintAnswer3;
        this.constraintAnswer4 = constraintAnswer4;
        this.constraintAnswer5 = constraintAnswer5;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        this.linearPart2Sentence1 = linearPart2Sentence1;
        this.linearPart2Sentence2 = linearPart2Sentence2;
        this.linearPart2Sentence3 = linearPart2Sentence3;
        this.linearPart2Sentence4 = linearPart2Sentence4;
        this.linearPart2Sentence5 = linearPart2Sentence5;
        this.message = message;
        this.txtAnswer1 = txtAnswer1;
        this.txtAnswer2 = txtAnswer2;
        this.txtAnswer3 = txtAnswer3;
        this.txtAnswer4 = txtAnswer4;
        this.txtAnswer5 = txtAnswer5;
    }
}
