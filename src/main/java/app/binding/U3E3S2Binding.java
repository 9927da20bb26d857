/*
 * Bundles the views of a four-answer drag exercise into public final fields that the constructor
 * sets once from views the caller has already found. Seventeen of the thirty-five arguments are
 * kept. Thirteen guidelines and two runs of four TextViews make the parameter list easy to
 * misalign, and the compiler cannot detect a swap between parameters of the same type.
 */
package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Binding of a drag exercise with four answers and four sentence slots.
 */
public final class U3E3S2Binding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView buttonNext;
    @NonNull
    public final ConstraintLayout constraintAnswer1;
    @NonNull
    public final ConstraintLayout constraintAnswer2;
    @NonNull
    public final ConstraintLayout constraintAnswer3;
    @NonNull
    public final ConstraintLayout constraintAnswer4;
    @NonNull
    public final ConstraintLayout constraintBack;
    @NonNull
    public final ConstraintLayout constraintNext;
    /**
     * Here the four sentence slots are ConstraintLayout. The fields with the same names in
     * U2S2E4Binding and U3E1S2FragmentBinding are LinearLayout. Code that handles slots from these
     * bindings alike can rely only on the ViewGroup type they share.
     */
    @NonNull
    public final ConstraintLayout linearPart2Sentence1;
    @NonNull
    public final ConstraintLayout linearPart2Sentence2;
    @NonNull
    public final ConstraintLayout linearPart2Sentence3;
    @NonNull
    public final ConstraintLayout linearPart2Sentence4;
    @NonNull
    public final TextView message;
    /**
     * txtSentence1 to txtSentence4 come right after txtAnswer1 to txtAnswer4 in the parameter
     * list, and all eight are TextViews. If the two groups are passed in swapped order, the
     * sentence texts become the drag answers.
     */
    @NonNull
    public final TextView txtAnswer1;
    @NonNull
    public final TextView txtAnswer2;
    @NonNull
    public final TextView txtAnswer3;
    @NonNull
    public final TextView txtAnswer4;

    // The guidelines, the sentence texts and the title are accepted but not kept.
    public U3E3S2Binding(@NonNull ConstraintLayout root, @NonNull TextView buttonNext,
            @NonNull ConstraintLayout constraintAnswer1, @NonNull ConstraintLayout constraintAnswer2,
            @NonNull ConstraintLayout constraintAnswer3, @NonNull ConstraintLayout constraintAnswer4,
            @NonNull ConstraintLayout constraintBack, @NonNull ConstraintLayout constraintNext,
            @NonNull Guideline guidelineBoxHorizontalBottom, @NonNull Guideline guidelineBoxHorizontalTop,
            @NonNull Guideline guidelineBoxVerticalEnd, @NonNull Guideline guidelineBoxVerticalStart,
            @NonNull Guideline guidelineBoxVerticalStart05, @NonNull Guideline guidelineBoxVerticalStart10,
            @NonNull Guideline guidelineBoxVerticalStart50, @NonNull Guideline guidelineHorizontalBottom,
            @NonNull Guideline guidelineHorizontalTop, @NonNull Guideline guidelineHorizontalTop17,
            @NonNull Guideline guidelineHorizontalTop88, @NonNull Guideline guidelineVerticalEnd,
            @NonNull Guideline guidelineVerticalStart, @NonNull ConstraintLayout linearPart2Sentence1,
            @NonNull ConstraintLayout linearPart2Sentence2, @NonNull ConstraintLayout linearPart2Sentence3,
            @NonNull ConstraintLayout linearPart2Sentence4, @NonNull TextView message,
            @NonNull TextView txtAnswer1, @NonNull TextView txtAnswer2, @NonNull TextView txtAnswer3,
            @NonNull TextView txtAnswer4, @NonNull TextView txtSentence1, @NonNull TextView txtSentence2,
            @NonNull TextView txtSentence3, @NonNull TextView txtSentence4, @NonNull TextView txtTitle) {
        this.root = root;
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
