/*
 * Immutable set of views for an eight-statement true-or-false screen, taken from the caller
 * through one long constructor. The constructor renames the layout's views: txtVN becomes
 * optionNView and txtFN becomes optionNLabel. This way statement N's two choices share the number
 * N, from One to Eight.
 */
package app.shared.core.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of a true-or-false screen with eight statements: each row's V (optionView) and F
 * (optionLabel) choice, the message shown on a right answer (contentLayout), and the Next
 * (nextButton in bottomPanel) and Back (backButton) bars.
 */
public final class FragmentL5U3S2E5Binding {
    /**
     * Root passed in first; getRoot returns it.
     */
    public final ConstraintLayout root;
    public final TextView nextButton;
    public final ConstraintLayout backButton;
    public final ConstraintLayout bottomPanel;
    /**
     * A TextView holding the message, not a container.
     */
    public final TextView contentLayout;
    public final TextView optionOneView;
    public final TextView optionOneLabel;
    public final TextView optionTwoView;
    public final TextView optionTwoLabel;
    public final TextView optionThreeView;
    public final TextView optionThreeLabel;
    public final TextView optionFourView;
    public final TextView optionFourLabel;
    public final TextView optionFiveView;
    public final TextView optionFiveLabel;
    public final TextView optionSixView;
    public final TextView optionSixLabel;
    public final TextView optionSevenView;
    public final TextView optionSevenLabel;
    public final TextView optionEightView;
    public final TextView optionEightLabel;

    /**
     * The barrier, buttonPlay, clLinear, the guidelines, the speaker image, the titles, the
     * statements (textView20 to textView28) and txtTitle are taken but not stored.
     */
    public FragmentL5U3S2E5Binding(ConstraintLayout root, Barrier barrier, TextView nextButton,
            ConstraintLayout buttonPlay, ConstraintLayout clLinear, ConstraintLayout backButton,
            ConstraintLayout bottomPanel, Guideline guidelineBoxHorizontalBottom,
            Guideline guidelineBoxHorizontalTop, Guideline guidelineBoxVerticalEnd,
            Guideline guidelineBoxVerticalStart, Guideline guidelineHorizontal19, Guideline guidelineHorizontal29,
            Guideline guidelineHorizontalBottom, Guideline guidelineHorizontalTop, Guideline guidelineVerticalEnd,
            Guideline guidelineVerticalStart, ImageView imageSpeaker, TextView contentLayout,
            TextView subtitleConversation, TextView textView20, TextView textView21, TextView textView22,
            TextView textView23, TextView textView25, TextView textView26, TextView textView27,
            TextView textView28, TextView titleConversation, TextView txtF1, TextView txtF2, TextView txtF3,
            TextView txtF4, TextView txtF5, TextView txtF6, TextView txtF7, TextView txtF8, TextView txtTitle,
            TextView txtV1, TextView txtV2, TextView txtV3, TextView txtV4, TextView txtV5, TextView txtV6,
            TextView txtV7, TextView txtV8) {
        // Arguments are matched by position. Since the V and F texts are all TextViews, swapping
        // txtVN with txtFN at the call site would still compile and invert which field stands for
        // true.
        this.root = root;
        this.nextButton = nextButton;
        this.backButton = backButton;
        this.bottomPanel = bottomPanel;
        this.contentLayout = contentLayout;
        // The choice fields are filled from the V and F arguments rather than in parameter order,
        // so optionNView always comes from txtVN and optionNLabel from txtFN.
        this.optionOneView = txtV1;
        this.optionOneLabel = txtF1;
        this.optionTwoView = txtV2;
        this.optionTwoLabel = txtF2;
        this.optionThreeView = txtV3;
        this.optionThreeLabel = txtF3;
        this.optionFourView = txtV4;
        this.optionFourLabel = txtF4;
        this.optionFiveView = txtV5;
        this.optionFiveLabel = txtF5;
        this.optionSixView = txtV6;
        this.optionSixLabel = txtF6;
        this.optionSevenView = txtV7;
        this.optionSevenLabel = txtF7;
        this.optionEightView = txtV8;
        this.optionEightLabel = txtF8;
    }

    /**
     * Returns the stored root as it is.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
