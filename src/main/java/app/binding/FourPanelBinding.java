/*
 * Keeps final references to four views: the root, a TextView named buttonNext and two
 * ConstraintLayouts. The constructor takes sixteen views by position. It drops the other two
 * ConstraintLayouts, the seven Guidelines, the image and two labels.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class FourPanelBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView buttonNext;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;

    /**
     * The stored headerLayout and bodyLayout are the fifth and sixth arguments. channelLayout and
     * footerLayout come before them and share their type, so a shifted call still compiles.
     */
    public FourPanelBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView buttonNext,
                            @NonNull ConstraintLayout channelLayout, @NonNull ConstraintLayout footerLayout,
                            @NonNull ConstraintLayout headerLayout,
                            @NonNull ConstraintLayout bodyLayout, @NonNull Guideline leftGuideline,
                            @NonNull Guideline rightGuideline, @NonNull Guideline gridGuideline,
                            @NonNull Guideline topLeftGuideline, @NonNull Guideline topRightGuideline,
                            @NonNull Guideline bottomLeftGuideline, @NonNull Guideline watchBottomGuideline,
                            @NonNull ImageView heroImage, @NonNull TextView watchLabel, @NonNull TextView notesLabel) {
        this.rootLayout = rootLayout;
        this.buttonNext = buttonNext;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
    }

}
