/*
 * Holds final references to nine views of a list screen: the root, a title, three
 * ConstraintLayouts, a RecyclerView and three TextViews. The constructor takes twenty views by
 * position. It drops only bottomLayout and the ten Guidelines.
 */
package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerFooterBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    /**
     * Set from the sixth argument. bottomLayout, the third argument, is a separate view and is
     * dropped.
     */
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView loadingText;
    @NonNull
    public final TextView countText;

    /**
     * headerLayout, bodyLayout and footerLayout are arguments four to six. itemList comes after
     * the Guidelines, followed by emptyText, loadingText and countText in that order. All three
     * are TextViews, so a reordered call compiles and swaps the fields.
     */
    public RecyclerFooterBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
                                 @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout headerLayout,
                                 @NonNull ConstraintLayout bodyLayout, @NonNull ConstraintLayout footerLayout,
                                 @NonNull Guideline headerRightGuideline, @NonNull Guideline headerLeftGuideline,
                                 @NonNull Guideline headerBottomGuideline, @NonNull Guideline headerTopGuideline,
                                 @NonNull Guideline footerRightGuideline, @NonNull Guideline footerLeftGuideline,
                                 @NonNull Guideline footerBottomGuideline, @NonNull Guideline horizontalGuideline,
                                 @NonNull Guideline centerGuideline, @NonNull Guideline verticalGuideline,
                                 @NonNull RecyclerView itemList, @NonNull TextView emptyText,
                                 @NonNull TextView loadingText, @NonNull TextView countText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.loadingText = loadingText;
        this.countText = countText;
    }

}
