package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of the level 6, unit 2, scene 1 single choice (exercise 2): the four boxes a learner marks
 * (txt_x_1_1 to txt_x_4_1), the Next button with its bar, and the back box. The answer texts, the
 * question, the title, the play box, the barrier and the guidelines are not stored.
 */
public final class L6U2S1E2Binding {
    public final ConstraintLayout rootView;
    public final TextView actionButton;
    public final ConstraintLayout navButton;
    public final ConstraintLayout feedbackPanel;
    public final TextView answer1;
    public final TextView answer2;
    public final TextView answer3;
    public final TextView answer4;

    public L6U2S1E2Binding(ConstraintLayout rootView, Barrier barrier5, TextView buttonNext,
            ConstraintLayout buttonPlay, ConstraintLayout constraintBack, ConstraintLayout constraintLayout5,
            ConstraintLayout constraintNext, Guideline guidelineBoxHorizontalBottom,
            Guideline guidelineBoxHorizontalTop, Guideline guidelineBoxVertical50, Guideline guidelineBoxVerticalEnd,
            Guideline guidelineBoxVerticalStart, Guideline guidelineHorizontalBottom, Guideline guidelineHorizontalTop,
            Guideline guidelineHorizontalTop17, Guideline guidelineHorizontalTop88, Guideline guidelineVerticalEnd,
            Guideline guidelineVerticalStart, ImageView imageSpeaker, TextView txtAnswer11, TextView txtAnswer21,
            TextView txtAnswer31, TextView txtAnswer41, TextView txtQuestion1, TextView txtTitle, TextView txtX11,
            TextView txtX21, TextView txtX31, TextView txtX41) {
        this.rootView = rootView;
        this.actionButton = buttonNext;
        this.navButton = constraintBack;
        this.feedbackPanel = constraintNext;
        this.answer1 = txtX11;
        this.answer2 = txtX21;
        this.answer3 = txtX31;
        this.answer4 = txtX41;
    }
}
