package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Holds the title, the icon, the header and body layouts, the back button, four panels, five labels and four rows
 * of this panel layout. Only the fields stored below can be reached after construction.
 */
public final class ProgressPanelBinding {
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final ConstraintLayout panelFive;
    @NonNull
    public final ConstraintLayout buttonBack;
    @NonNull
    public final ConstraintLayout panelOne;
    @NonNull
    public final ConstraintLayout panelThree;
    @NonNull
    public final ConstraintLayout panelTwo;
    @NonNull
    public final LinearLayout rowFour;
    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final LinearLayout rowThree;
    @NonNull
    public final LinearLayout rowTwo;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;

    // Guidelines and the other layout-only views are accepted but not kept.
    public ProgressPanelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
            @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout innerLayout,
            @NonNull ConstraintLayout bodyLayout, @NonNull ConstraintLayout panelOne,
            @NonNull ConstraintLayout panelTwo, @NonNull ConstraintLayout panelThree,
            @NonNull ConstraintLayout buttonBack, @NonNull ConstraintLayout panelFive,
            @NonNull Guideline panelsLeft, @NonNull Guideline textLeft, @NonNull Guideline panelFiveTop,
            @NonNull Guideline panelFiveRight, @NonNull Guideline panelFourBottom,
            @NonNull Guideline labelFourBottom, @NonNull Guideline panelFourTop,
            @NonNull Guideline panelThreeTop, @NonNull Guideline panelTwoTop, @NonNull Guideline bodyTop,
            @NonNull ImageView iconImage, @NonNull LinearLayout rowContainer, @NonNull LinearLayout rowFour,
            @NonNull LinearLayout rowOne, @NonNull LinearLayout rowThree, @NonNull LinearLayout rowTwo,
            @NonNull ConstraintLayout panelFiveBottom, @NonNull ConstraintLayout panelFourRight,
            @NonNull ConstraintLayout panelOneRight, @NonNull ConstraintLayout panelThreeLeft,
            @NonNull TextView labelOne, @NonNull TextView labelFourFirst, @NonNull TextView labelFourLast,
            @NonNull TextView labelFour, @NonNull TextView labelThree, @NonNull TextView labelTwo,
            @NonNull TextView labelFive, @NonNull TextView labelFourSecond, @NonNull TextView labelFourThird,
            @NonNull TextView labelOneBottom, @NonNull TextView labelOneTop) {
        // Parameter order does not follow field order: titleText comes second, right after
        // rootView, and labelFive comes near the end. There are twelve TextView, thirteen
        // ConstraintLayout and ten Guideline parameters, so a misplaced argument compiles and
        // binds the wrong view.
        this.rootView = rootView;
        this.bodyLayout = bodyLayout;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.labelFive = labelFive;
        this.labelFour = labelFour;
        this.labelOne = labelOne;
        this.labelThree = labelThree;
        this.labelTwo = labelTwo;
        // Of the TextViews, only labelOne to labelFive and titleText are kept. labelFourFirst,
        // labelOneTop and the others are dropped and cannot be read back.
        this.panelFive = panelFive;
        this.buttonBack = buttonBack;
        this.panelOne = panelOne;
        this.panelThree = panelThree;
        this.panelTwo = panelTwo;
        this.rowFour = rowFour;
        this.rowOne = rowOne;
        this.rowThree = rowThree;
        this.rowTwo = rowTwo;
        this.titleText = titleText;
    }
}
