package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the same views as RecyclerLayoutBinding plus footnoteText. captionText is dropped here
 * as well.
 */
public final class RecyclerCardBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView footnoteText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    // Guidelines and the other layout-only views are accepted but not kept.
    public RecyclerCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView footnoteText,
            @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout footerLayout, @NonNull Guideline bottomMargin, @NonNull Guideline topMargin,
            @NonNull Guideline rightMargin, @NonNull Guideline leftMargin, @NonNull Guideline footerTop,
            @NonNull Guideline itemBottom, @NonNull Guideline contentTop, @NonNull Guideline contentBottom,
            @NonNull Guideline footerTopTwo, @NonNull Guideline contentLeft, @NonNull TextView labelText,
            @NonNull RecyclerView itemList, @NonNull TextView subtitleText, @NonNull TextView captionText,
            @NonNull TextView titleText) {
        // footnoteText is the second argument where RecyclerLayoutBinding takes subtitleText, and
        // the first Guideline here is bottomMargin rather than leftMargin. Copying a call between
        // the two binds the wrong views without a compile error.
        this.rootView = rootView;
        this.footnoteText = footnoteText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.labelText = labelText;
        this.itemList = itemList;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
