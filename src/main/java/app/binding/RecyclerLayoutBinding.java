/*
 * Keeps seven views of a list layout: the root, the RecyclerView, a feedback container, a footer,
 * a right-answer text, an action text and a subtitle, out of nineteen positional constructor
 * arguments. Several fields take their value from a parameter with another name, so callers must
 * match arguments by position, not by the field names. The header layout, ten guidelines and
 * captionText are not stored.
 */
package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutBinding {
    @NonNull
    public final ConstraintLayout feedbackCard;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView rightAnswerCard;
    /**
     * The root is held in root, not rootView.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final TextView subtitleText;

    // Guidelines and the other layout-only views are accepted but not kept.
    public RecyclerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subtitleText,
            @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout footerLayout, @NonNull Guideline leftMargin, @NonNull Guideline topMargin,
            @NonNull Guideline rightMargin, @NonNull Guideline bottomMargin, @NonNull Guideline footerTop,
            @NonNull Guideline itemBottom, @NonNull Guideline contentTop, @NonNull Guideline contentBottom,
            @NonNull Guideline footerTopTwo, @NonNull Guideline contentLeft, @NonNull TextView labelText,
            @NonNull RecyclerView itemList, @NonNull TextView captionText, @NonNull TextView titleText) {
        // actionButton is the second argument and subtitleText the last. Four TextView parameters
        // and ten Guideline parameters share types, so a positional slip still compiles.
        this.root = rootView;
        // feedbackCard holds the contentLayout argument, the fourth.
        this.feedbackCard = contentLayout;
        this.footerLayout = footerLayout;
        // rightAnswerCard holds labelText, the first TextView after the guidelines.
        this.rightAnswerCard = labelText;
        this.itemList = itemList;
        this.actionButton = subtitleText;
        this.subtitleText = titleText;
    }
}
