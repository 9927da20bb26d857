package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public final class FeedBinding {
    public final ConstraintLayout root;
    public final TextView settings;
    public final ConstraintLayout userNameAnchor;
    public final ConstraintLayout profileAnchor;
    public final ConstraintLayout profileRow;
    public final ImageView downIcon;
    public final RecyclerView statSlideRecycler;
    public final TextView back;
    public final TextView title;

    /**
     * userNameRow, between userNameAnchor and profileAnchor, is not stored. Neither is heading,
     * between back and title. Four ConstraintLayouts and three trailing TextViews are matched by
     * position only, so their order must stay as called.
     */
    public FeedBinding(ConstraintLayout root, TextView settings, ConstraintLayout userNameAnchor, ConstraintLayout userNameRow, ConstraintLayout profileAnchor, ConstraintLayout profileRow, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, Guideline g8, Guideline g9, Guideline g10, ImageView downIcon, RecyclerView statSlideRecycler, TextView back, TextView heading, TextView title) {
        this.root = root;
        this.settings = settings;
        this.userNameAnchor = userNameAnchor;
        this.profileAnchor = profileAnchor;
        this.profileRow = profileRow;
        this.downIcon = downIcon;
        this.statSlideRecycler = statSlideRecycler;
        this.back = back;
        this.title = title;
        }
}
