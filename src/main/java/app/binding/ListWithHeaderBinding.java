/*
 * Holds final references to eight views of a list screen with a header: the root, a title, two
 * ConstraintLayouts, an avatar image, a subtitle, a RecyclerView and a footer TextView. The
 * constructor takes twenty-two views by position.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public final class ListWithHeaderBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView footerText;

    /**
     * selectedLayout and liveControlsLayout, the third and fourth arguments, are not kept, and
     * neither are the eleven Guidelines. headerLayout is fifth and bodyLayout sixth. Both share
     * their type with the dropped layouts, so a shifted call still compiles.
     */
    public ListWithHeaderBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText,
                                 @NonNull ConstraintLayout selectedLayout, @NonNull ConstraintLayout liveControlsLayout,
                                 @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout bodyLayout,
                                 @NonNull Guideline previewRightGuideline, @NonNull Guideline previewLeftGuideline,
                                 @NonNull Guideline previewBottomGuideline, @NonNull Guideline previewTopGuideline,
                                 @NonNull Guideline debugRightGuideline, @NonNull Guideline debugLeftGuideline,
                                 @NonNull Guideline debugBottomGuideline, @NonNull Guideline debugTopGuideline,
                                 @NonNull Guideline optionsRightGuideline, @NonNull Guideline optionsLeftGuideline,
                                 @NonNull Guideline optionsBottomGuideline, @NonNull ImageView avatarImage,
                                 @NonNull TextView subtitleText, @NonNull RecyclerView itemList,
                                 @NonNull TextView chatLabel, @NonNull TextView footerText) {
        // Only root, the two layouts and the named views are stored.
        this.root = root;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
        this.itemList = itemList;
        // footerText is the last argument. chatLabel, just before it, is a TextView too, so
        // swapping the two compiles and stores the wrong view.
        this.footerText = footerText;
    }

}
