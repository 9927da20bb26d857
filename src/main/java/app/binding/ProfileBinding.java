/*
 * Keeps a layout's root, two inner ConstraintLayouts and three TextViews as final fields.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ProfileBinding {
    public final ConstraintLayout root;
    public final TextView buttonNext;
    public final ConstraintLayout panel;
    public final ConstraintLayout constraintNext;
    public final TextView footer;
    public final TextView caption;

    /**
     * Six of twenty arguments are kept. profileTitle becomes buttonNext, profileCard becomes panel
     * and profileImageContainer becomes constraintNext. Of the three trailing TextViews, nameTv
     * becomes footer and userName becomes caption, while textView between them is skipped. The
     * guidelines, both ImageViews and line are dropped.
     */
    public ProfileBinding(ConstraintLayout root, TextView profileTitle, ConstraintLayout profileCard,
                           ConstraintLayout profileImageContainer, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, Guideline g8, Guideline g9, Guideline g10, ImageView profileImageView, ImageView backArrow, LinearLayout line, TextView nameTv, TextView textView, TextView userName) {
        this.root = root;
        this.buttonNext = profileTitle;
        this.panel = profileCard;
        this.constraintNext = profileImageContainer;
        this.footer = nameTv;
        this.caption = userName;
        }
}
