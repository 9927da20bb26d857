/*
 * Exposes a layout's root, a TextView, three inner ConstraintLayouts, an ImageView, a RecyclerView
 * and two more TextViews as final fields, all assigned from constructor arguments by position.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public final class FeedBinding {
    public final ConstraintLayout root;
    public final TextView actionButton;
    public final ConstraintLayout buttonPlay;
    public final ConstraintLayout feedbackBackground;
    public final ConstraintLayout constraintback;
    public final ImageView image;
    /**
     * Takes statSlideRecycler, the only RecyclerView argument.
     */
    public final RecyclerView list;
    public final TextView subtitle;
    public final TextView caption;

    /**
     * Of the four ConstraintLayouts after settings, userNameRow is skipped. userNameAnchor,
     * profileAnchor and profileRow therefore fill buttonPlay, feedbackBackground and
     * constraintback. Of the three trailing TextViews, back becomes subtitle and title becomes
     * caption, while heading and the ten guidelines are dropped.
     */
    public FeedBinding(ConstraintLayout root, TextView settings, ConstraintLayout userNameAnchor, ConstraintLayout userNameRow, ConstraintLayout profileAnchor, ConstraintLayout profileRow, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, Guideline g8, Guideline g9, Guideline g10, ImageView downIcon, RecyclerView statSlideRecycler, TextView back, TextView heading, TextView title) {
        this.root = root;
        this.actionButton = settings;
        this.buttonPlay = userNameAnchor;
        this.feedbackBackground = profileAnchor;
        this.constraintback = profileRow;
        this.image = downIcon;
        this.list = statSlideRecycler;
        this.subtitle = back;
        this.caption = title;
        }
}
