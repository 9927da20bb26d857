/*
 * Holds final references to the views of an avatar layout so callers can reach them by field
 * instead of looking them up. The constructor takes every view by position and keeps five of them:
 * the root, the title, the image and two of the four panel layouts. The guidelines and the value
 * text views only fill argument slots.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class AvatarBinding2 {
    public final ImageView imageView;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout panel1;
    public final ConstraintLayout panel2;

    public AvatarBinding2(
            ConstraintLayout rootLayout,
            TextView titleView,
            ConstraintLayout panel1,
            ConstraintLayout panel2,
            ConstraintLayout panel3,
            ConstraintLayout panel4,
            Guideline leftGuide,
            Guideline rightGuide,
            Guideline topGuide,
            Guideline bottomGuide, Guideline firstGuide, Guideline secondGuide, Guideline thirdGuide, Guideline fourthGuide, Guideline fifthGuide, Guideline sixthGuide,
            ImageView imageView,
            TextView valueView1,
            TextView valueView2
    ) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        // The panel1 field takes the third ConstraintLayout panel argument, not the one named
        // panel1, and panel2 takes the fourth, so the first two panels are left out.
        this.panel1 = panel3;
        this.panel2 = panel4;
        this.imageView = imageView;
    }
}
