package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of statements with its title texts, a feedback card, the right-answer note and an action
 * button. captionText is not stored.
 */
public final class RecyclerCardBinding {
    @NonNull
    public final ConstraintLayout feedbackCard;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView rightAnswerCard;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footnoteText;

    // Guidelines and the other layout-only views are accepted but not kept.
    public RecyclerCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionButton,
            @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout feedbackCard,
            @NonNull ConstraintLayout footerLayout, @NonNull Guideline bottomMargin, @NonNull Guideline topMargin,
            @NonNull Guideline rightMargin, @NonNull Guideline leftMargin, @NonNull Guideline footerTop,
            @NonNull Guideline itemBottom, @NonNull Guideline contentTop, @NonNull Guideline contentBottom,
            @NonNull Guideline footerTopTwo, @NonNull Guideline contentLeft, @NonNull TextView rightAnswerCard,
            @NonNull RecyclerView itemList, @NonNull TextView subtitleText, @NonNull TextView captionText,
            @NonNull TextView footnoteText) {
        // actionButton is the second argument where RecyclerLayoutBinding takes subtitleText, and
        // the first Guideline here is bottomMargin rather than leftMargin. Copying a call between
        // the two binds the wrong views without a compile error.
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.feedbackCard = feedbackCard;
        this.footerLayout = footerLayout;
        this.rightAnswerCard = rightAnswerCard;
        this.itemList = itemList;
        this.subtitleText = subtitleText;
        this.footnoteText = footnoteText;
    }
}
