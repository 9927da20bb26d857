/*
 * Holds four views of a plain card, namely the root, the title text, and the content and footer
 * containers, from eighteen constructor arguments given by position. The body layout, eleven
 * guidelines and the message and tip texts are accepted and dropped.
 */
package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class SimpleCardBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;

    // Guidelines and the other layout-only views are accepted but not kept.
    public SimpleCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
            @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout bodyLayout,
            @NonNull ConstraintLayout footerLayout, @NonNull Guideline leftMargin,
            @NonNull Guideline topMargin, @NonNull Guideline rightMargin, @NonNull Guideline bottomMargin,
            @NonNull Guideline titleTop, @NonNull Guideline titleLeft, @NonNull Guideline titleRight,
            @NonNull Guideline contentLeft, @NonNull Guideline contentRight, @NonNull Guideline contentTop,
            @NonNull Guideline contentBottom, @NonNull TextView messageText, @NonNull TextView tipText) {
        // The root is kept as rootLayout.
        this.rootLayout = rootView;
        // contentLayout comes third here, before bodyLayout and footerLayout, whereas
        // ImageCardBinding4 takes it after footerLayout.
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
    }
}
