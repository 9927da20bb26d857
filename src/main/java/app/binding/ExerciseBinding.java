package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of the level 6, unit 2, scene 1 true or false (exercise 9): the V and F option of each of
 * the four statements, the Next button with its bar, and the back box. The barrier, the
 * guidelines, the statements and the title are not stored.
 */
public final class ExerciseBinding {
    public final ConstraintLayout rootView;
    public final TextView buttonNext;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    public final TextView txtF1;
    public final TextView txtF2;
    public final TextView txtF3;
    public final TextView txtF4;
    public final TextView txtV1;
    public final TextView txtV2;
    public final TextView txtV3;
    public final TextView txtV4;

    public ExerciseBinding(ConstraintLayout rootView, Barrier barrier, TextView buttonNext,
            ConstraintLayout constraintBack, ConstraintLayout constraintNext, Guideline guidelineBoxHorizontalBottom,
            Guideline guidelineBoxHorizontalTop, Guideline guidelineBoxVerticalEnd, Guideline guidelineBoxVerticalStart,
            Guideline guidelineHorizontalBottom, Guideline guidelineHorizontalTop, Guideline guidelineHorizontalTop17,
            Guideline guidelineHorizontalTop88, Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart,
            TextView textView21, TextView textView22, TextView textView23, TextView textView24, TextView txtF1,
            TextView txtF2, TextView txtF3, TextView txtF4, TextView txtTitle, TextView txtV1, TextView txtV2,
            TextView txtV3, TextView txtV4) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        this.txtF1 = txtF1;
        this.txtF2 = txtF2;
        this.txtF3 = txtF3;
        this.txtF4 = txtF4;
        this.txtV1 = txtV1;
        this.txtV2 = txtV2;
        this.txtV3 = txtV3;
        this.txtV4 = txtV4;
    }
}
