/*
 * Keeps final references to an avatar screen with one text input, filled once by a positional
 * constructor. Of the three section layouts passed after the title, the second and third are
 * stored as contentLayout and footerLayout. The header layout, the guidelines and the value view
 * are not kept.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class AvatarFieldBinding {
    public final EditText edt1;
    public final ImageView imageView;
    public final TextView labelView;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;

    /**
     * Several arguments share a type: three ConstraintLayouts in a row, ten Guidelines and three
     * trailing TextViews. The compiler cannot catch a swap among them, so callers must match this
     * sequence exactly.
     */
    public AvatarFieldBinding(
            ConstraintLayout rootLayout,
            TextView titleView,
            ConstraintLayout headerLayout,
            ConstraintLayout bodyLayout,
            ConstraintLayout footerLayout,
            EditText edit1,
            Guideline leftGuide,
            Guideline rightGuide,
            Guideline topGuide,
            Guideline bottomGuide, Guideline firstGuide, Guideline secondGuide, Guideline thirdGuide, Guideline fourthGuide, Guideline fifthGuide, Guideline sixthGuide,
            ImageView imageView,
            TextView labelView,
            TextView valueView
    ) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.contentLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.edt1 = edit1;
        this.imageView = imageView;
        this.labelView = labelView;
    }
}
