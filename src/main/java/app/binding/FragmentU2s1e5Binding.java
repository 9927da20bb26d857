/*
 * Holds views supplied one by one by a caller that has already inflated the layout, keeping twelve
 * of them in final fields. With no inflate or getRoot, the caller reads the root through the
 * public field named root.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Keeps the action button, its feedback panel and secondary text, the back control, the speaker
 * image and the left and right columns of three options; the other views are not kept.
 */
public final class FragmentU2s1e5Binding {
    public final ConstraintLayout root;
    public final TextView actionButton;
    public final ConstraintLayout backButton;
    public final ConstraintLayout feedbackPanel;
    public final ImageView speakerImage;
    public final TextView secondaryPanel;
    /**
     * Left options 1 to 3 and right options 1 to 3 come right after secondaryPanel in the
     * parameter list, left column first, and are stored in that order.
     */
    public final TextView optionLeft1;
    public final TextView optionLeft2;
    public final TextView optionLeft3;
    public final TextView optionRight1;
    public final TextView optionRight2;
    public final TextView optionRight3;

    public FragmentU2s1e5Binding(ConstraintLayout root, TextView actionButton, ConstraintLayout buttonPlay,
            ConstraintLayout backButton, ConstraintLayout feedbackPanel, Guideline boxBottom, Guideline boxTop,
            Guideline boxEnd, Guideline boxMid45, Guideline boxMid55, Guideline boxStart, Guideline boxStart15,
            Guideline horizontal19, Guideline horizontal29, Guideline horizontalBottom, Guideline horizontalTop,
            Guideline horizontalTop17, Guideline horizontalTop88, Guideline verticalEnd, Guideline verticalStart,
            ImageView speakerImage, TextView message, TextView secondaryPanel, TextView optionLeft1,
            TextView optionLeft2, TextView optionLeft3, TextView optionRight1, TextView optionRight2,
            TextView optionRight3, TextView txtQuestion2, TextView txtTitle) {
        // The arguments are positional. buttonPlay, fifteen Guidelines, message, txtQuestion2 and
        // txtTitle are accepted but not stored. Because several neighbouring parameters share a
        // type, a swap compiles yet binds the wrong view. None is checked for null.
        this.root = root;
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.feedbackPanel = feedbackPanel;
        this.speakerImage = speakerImage;
        this.secondaryPanel = secondaryPanel;
        this.optionLeft1 = optionLeft1;
        this.optionLeft2 = optionLeft2;
        this.optionLeft3 = optionLeft3;
        this.optionRight1 = optionRight1;
        this.optionRight2 = optionRight2;
        this.optionRight3 = optionRight3;
    }
}
