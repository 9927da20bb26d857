/*
 * Holds final references to a unit list item: the root, an action button, an image, a title and a
 * divider View. The constructor takes all ten arguments on one line and stores five of them. The
 * text layout and the four edge guidelines are not kept.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class UnitItemBinding {
    public final Button actionButton;
    public final ImageView imageView;
    public final TextView titleView;
    /**
     * dividerView is a plain View, so whatever subclass is passed here is reachable only through
     * View methods unless cast.
     */
    public final View dividerView;
    public final ConstraintLayout rootLayout;

    public UnitItemBinding(
            ConstraintLayout rootLayout, Button actionButton, ConstraintLayout textLayout, Guideline leftGuide, Guideline rightGuide, Guideline topGuide, Guideline bottomGuide, ImageView imageView, TextView titleView, View dividerView) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.titleView = titleView;
        this.dividerView = dividerView;
    }
}
