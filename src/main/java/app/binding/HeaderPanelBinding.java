/*
 * Holds final references to the root, a title TextView and one content ConstraintLayout, all
 * passed in by the caller. Of the sixteen constructor arguments, the eleven Guidelines,
 * calendarLayout and highlightText are not kept.
 */
package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class HeaderPanelBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * contentLayout is the third argument and calendarLayout, the fourth, has the same type, so
     * swapping them compiles and stores the wrong layout.
     */
    public HeaderPanelBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
                              @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout calendarLayout,
                              @NonNull Guideline alertLeftGuideline, @NonNull Guideline alertRightGuideline,
                              @NonNull Guideline alertBottomGuideline, @NonNull Guideline alertTopGuideline,
                              @NonNull Guideline dayLeftGuideline, @NonNull Guideline dayRightGuideline,
                              @NonNull Guideline dayBottomGuideline, @NonNull Guideline dayTopGuideline,
                              @NonNull Guideline mediaTopGuideline, @NonNull Guideline alertTextLeftGuideline,
                              @NonNull Guideline weekGuideline,
                              @NonNull TextView highlightText) {
        this.root = rootLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }

}
