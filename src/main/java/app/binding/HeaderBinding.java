/*
 * Keeps a layout's root, one TextView and one inner ConstraintLayout as final fields.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class HeaderBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final ConstraintLayout panel;

    /**
     * Keeps root, bigBackpackTxt as title and contentLayout as panel. headerLayout, footerLayout,
     * the seven guidelines, both ImageViews and the last two TextViews are dropped.
     */
    public HeaderBinding(ConstraintLayout root, TextView bigBackpackTxt, ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, ImageView back, ImageView round, TextView titleText, TextView noBackpackTxt) {
        this.root = root;
        this.title = bigBackpackTxt;
        this.panel = contentLayout;
        }
}
