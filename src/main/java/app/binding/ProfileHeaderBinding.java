/*
 * Holds final references to a profile header: the root, the title, two of its four section layouts
 * and a caption. The constructor keeps bodyLayout and footerLayout, the third and fourth sections.
 * infoLayout, metaLayout, the eleven guidelines, the icon and the label and value views only fill
 * positions.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ProfileHeaderBinding {
    public final TextView captionView;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;

    public ProfileHeaderBinding(
            ConstraintLayout rootLayout,
            TextView titleView,
            ConstraintLayout infoLayout,
            ConstraintLayout metaLayout,
            ConstraintLayout bodyLayout,
            ConstraintLayout footerLayout,
            Guideline leftGuide,
            Guideline rightGuide,
            Guideline topGuide,
            Guideline bottomGuide, Guideline firstGuide, Guideline secondGuide, Guideline thirdGuide, Guideline fourthGuide, Guideline fifthGuide, Guideline sixthGuide, Guideline seventhGuide,
            ImageView iconView,
            TextView labelView,
            TextView valueView,
            TextView captionView
    ) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        // captionView is the last of three TextViews after the icon, and only this one of them is
        // kept. The title is the earlier TextView passed second.
        this.captionView = captionView;
    }
}
