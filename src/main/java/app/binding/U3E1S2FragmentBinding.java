/*
 * Bundles the views of a three-answer drag exercise into one object whose public final fields are
 * filled once by the constructor. The caller must already have found every view. Fourteen of the
 * thirty-six arguments are kept, and the long parameter list mixes many arguments of the same
 * type. A wrong order therefore still compiles and shows up only at runtime, when a field turns
 * out to hold the wrong view.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Binding of a drag exercise with three answers and three sentence slots.
 */
public final class U3E1S2FragmentBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView buttonNext;
    @NonNull
    public final ConstraintLayout constraintAnswer1;
    @NonNull
    public final ConstraintLayout constraintAnswer2;
    @NonNull
    public final ConstraintLayout constraintAnswer3;
    @NonNull
    public final ConstraintLayout constraintBack;
    @NonNull
    public final ConstraintLayout constraintNext;
    /**
     * There are three slot containers, one for each of the three answers. Nothing in this class
     * links slot n to answer n, and the link rests only on the caller passing the views in
     * matching order.
     */
    @NonNull
    public final LinearLayout linearPart2Sentence1;
    @NonNull
    public final LinearLayout linearPart2Sentence2;
    @NonNull
    public final LinearLayout linearPart2Sentence3;
    @NonNull
    public final TextView message;
    /**
     * txtPart1Sentence1 to txtPart1Sentence3 follow txtAnswer1 to txtAnswer3 directly in the
     * parameter list, and all six are TextViews. An argument shifted by one position would compile
     * and would store a sentence text as an answer.
     */
    @NonNull
    public final TextView txtAnswer1;
    @NonNull
    public final TextView txtAnswer2;
    @NonNull
    public final TextView txtAnswer3;

    // The play box, the guidelines, the speaker image, the rows and the fixed texts are accepted
    // but not kept.
    public U3E1S2FragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonNext,
            @NonNull ConstraintLayout buttonPlay, @NonNull ConstraintLayout clLinear,
            @NonNull ConstraintLayout constraintAnswer1, @NonNull ConstraintLayout constraintAnswer2,
            @NonNull ConstraintLayout constraintAnswer3, @NonNull ConstraintLayout constraintBack,
            @NonNull ConstraintLayout constraintNext, @NonNull Guideline guidelineBoxHorizontalBottom,
            @NonNull Guideline guidelineBoxHorizontalTop, @NonNull Guideline guidelineBoxVerticalEnd,
            @NonNull Guideline guidelineBoxVerticalStart, @NonNull Guideline guidelineHorizontal19,
            @NonNull Guideline guidelineHorizontal29, @NonNull Guideline guidelineHorizontalBottom,
            @NonNull Guideline guidelineHorizontalTop, @NonNull Guideline guidelineVerticalEnd,
            @NonNull Guideline guidelineVerticalStart, @NonNull ImageView imageSpeaker,
            @NonNull LinearLayout linearAnswers, @NonNull LinearLayout linearPart2Sentence1,
            @NonNull LinearLayout linearPart2Sentence2, @NonNull LinearLayout linearPart2Sentence3,
            @NonNull ConstraintLayout ln1, @NonNull ConstraintLayout ln2, @NonNull ConstraintLayout ln3,
            @NonNull TextView message, @NonNull TextView subitleConversation,
            @NonNull TextView titleConversation, @NonNull TextView txtAnswer1, @NonNull TextView txtAnswer2,
            @NonNull TextView txtAnswer3, @NonNull TextView txtPart1Sentence1,
            @NonNull TextView txtPart1Sentence2, @NonNull TextView txtPart1Sentence3) {
        // Each assignment copies a reference only. The views stay in the caller's layout, and
        // nothing here inflates a layout, looks a view up or validates anything.
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.constraintAnswer1 = constraintAnswer1;
        this.constraintAnswer2 = constraintAnswer2;
        this.constraintAnswer3 = constraintAnswer3;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        this.linearPart2Sentence1 = linearPart2Sentence1;
        this.linearPart2Sentence2 = linearPart2Sentence2;
        this.linearPart2Sentence3 = linearPart2Sentence3;
        this.message = message;
        this.txtAnswer1 = txtAnswer1;
        this.txtAnswer2 = txtAnswer2;
        this.txtAnswer3 = txtAnswer3;
    }
}
