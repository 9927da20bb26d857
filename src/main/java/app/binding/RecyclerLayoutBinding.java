package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the item list, its texts and the content and footer layouts. All kept references are final
 * and non-null, and headerLayout is not among them.
 */
public final class RecyclerLayoutBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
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
    public RecyclerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subtitleText,
            @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout footerLayout, @NonNull Guideline leftMargin, @NonNull Guideline topMargin,
            @NonNull Guideline rightMargin, @NonNull Guideline bottomMargin, @NonNull Guideline footerTop,
            @NonNull Guideline itemBottom, @NonNull Guideline contentTop, @NonNull Guideline contentBottom,
            @NonNull Guideline footerTopTwo, @NonNull Guideline contentLeft, @NonNull TextView labelText,
            @NonNull RecyclerView itemList, @NonNull TextView captionText, @NonNull TextView titleText) {
        // subtitleText is the second argument and titleText is the last. Four TextView parameters
        // and ten Guideline parameters share types, so a positional slip still compiles.
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.labelText = labelText;
        this.itemList = itemList;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
