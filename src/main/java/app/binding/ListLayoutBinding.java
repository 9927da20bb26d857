/*
 * Keeps final references to eight views of a list screen: the root, a title, two
 * ConstraintLayouts, an avatar image, a RecyclerView and two TextViews. The constructor receives
 * twenty-two views by position. It drops two leading ConstraintLayouts, all eleven Guidelines and
 * the final TextView.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public final class ListLayoutBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;

    /**
     * headerLayout and contentLayout are the fifth and sixth arguments. After the Guidelines come
     * avatarImage, itemList, subtitleText, footerText and shareContactStatusText.
     * ListWithHeaderBinding puts subtitleText before itemList, so a call shaped for one does not
     * compile for the other.
     */
    public ListLayoutBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText,
                             @NonNull ConstraintLayout liveControlsLayout, @NonNull ConstraintLayout statusLayout,
                             @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout contentLayout,
                             @NonNull Guideline tileRightGuideline, @NonNull Guideline tileLeftGuideline,
                             @NonNull Guideline tileBottomGuideline, @NonNull Guideline tileTopGuideline,
                             @NonNull Guideline dividerEndGuideline, @NonNull Guideline dividerStartGuideline,
                             @NonNull Guideline relationshipRightGuideline, @NonNull Guideline relationshipLeftGuideline,
                             @NonNull Guideline relationshipBottomGuideline, @NonNull Guideline relationshipTopGuideline,
                             @NonNull Guideline avatarRightGuideline, @NonNull ImageView avatarImage,
                             @NonNull RecyclerView itemList, @NonNull TextView subtitleText,
                             @NonNull TextView footerText, @NonNull TextView shareContactStatusText) {
        this.root = root;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.itemList = itemList;
        this.subtitleText = subtitleText;
        // footerText is the twenty-first argument; the twenty-second, shareContactStatusText, is
        // not kept.
        this.footerText = footerText;
    }

}
