/*
 * Keeps final references to the root, a title TextView and one content ConstraintLayout, out of
 * seventeen views passed to the constructor.
 */
package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class SimplePanelBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * contentLayout is the fifth argument, after noticeLayout and infoLayout. Those two share its
     * type and are dropped, along with the ten Guidelines and the reviewLabel and logLabel
     * TextViews. Shifting a layout argument by one position still compiles but stores the wrong
     * view.
     */
    public SimplePanelBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
                              @NonNull ConstraintLayout noticeLayout, @NonNull ConstraintLayout infoLayout,
                              @NonNull ConstraintLayout contentLayout, @NonNull Guideline infoRightGuideline,
                              @NonNull Guideline infoLeftGuideline, @NonNull Guideline infoBottomGuideline,
                              @NonNull Guideline forecastRightGuideline, @NonNull Guideline forecastLeftGuideline,
                              @NonNull Guideline forecastBottomGuideline, @NonNull Guideline oddsRightGuideline,
                              @NonNull Guideline oddsLeftGuideline, @NonNull Guideline infoTopGuideline,
                              @NonNull Guideline forecastTopGuideline, @NonNull TextView reviewLabel,
                              @NonNull TextView logLabel) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }

}
