/*
 * Holds the nine option texts and the navigation views of a choice screen in public final fields,
 * set once by the constructor from views the caller supplies. Nothing here records a selection or
 * which option is correct; that belongs to the code reading the fields.
 */
package app.lessons.core.common.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of the level 5, unit 2, scene 2 choice: the nine options, the Next button with its bar,
 * and the back box. cl_content, the guidelines, the two pictures and the title are not stored.
 */
public final class OptionsBinding {
    public final ConstraintLayout rootLayout;
    public final TextView nextButton;
    /**
     * feedbackSection and navSection are both ConstraintLayout and arrive as the fourth and fifth
     * arguments. Swapping them at the call site compiles and exchanges the two fields.
     */
    public final ConstraintLayout feedbackSection;
    public final ConstraintLayout navSection;
    /**
     * title sits right before option1, and all ten share one type. A call that lists title after
     * the options stores title in option9 and moves each option one field up, so the view meant
     * for option2 lands in option1.
     */
    public final TextView option1;
    public final TextView option2;
    public final TextView option3;
    public final TextView option4;
    public final TextView option5;
    public final TextView option6;
    public final TextView option7;
    public final TextView option8;
    public final TextView option9;

    /**
     * 13 of the 28 arguments are kept; clContent, the 11 guidelines, both images and title are
     * dropped.
     */
    public OptionsBinding(ConstraintLayout rootLayout, TextView nextButton, ConstraintLayout clContent,
            ConstraintLayout feedbackSection, ConstraintLayout navSection, Guideline guidelineBoxHorizontalBottom,
            Guideline guidelineBoxHorizontalTop, Guideline guidelineBoxVertical30Top,
            Guideline guidelineBoxVerticalEnd, Guideline guidelineBoxVerticalStart,
            Guideline guidelineHorizontalBottom, Guideline guidelineHorizontalTop, Guideline guidelineHorizontalTop17,
            Guideline guidelineHorizontalTop88, Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart,
            ImageView img1, ImageView img2, TextView title, TextView option1, TextView option2, TextView option3,
            TextView option4, TextView option5, TextView option6, TextView option7, TextView option8,
            TextView option9) {
        this.rootLayout = rootLayout;
        this.nextButton = nextButton;
        this.feedbackSection = feedbackSection;
        this.navSection = navSection;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.option6 = option6;
        this.option7 = option7;
        this.option8 = option8;
        this.option9 = option9;
    }
}
