package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Binding for an order summary. Besides the title and root, it keeps seven panels, four rows, five
 * value views and an icon.
 */
public final class OrderSummaryBinding2 {
    public final ConstraintLayout panel1;
    public final ConstraintLayout panel2;
    public final ConstraintLayout panel3;
    public final ConstraintLayout panel4;
    public final ConstraintLayout panel5;
    public final ConstraintLayout panel6;
    public final ConstraintLayout panel7;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final LinearLayout row4;
    public final TextView valueView1;
    public final TextView valueView2;
    public final TextView valueView3;
    public final TextView valueView4;
    public final TextView valueView5;
    public final ImageView iconView;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;

    /**
     * dividerLayout sits between panel1 and panel2 and is dropped, so panel numbers do not match
     * layout positions: panel2 is the fourth layout argument after titleView. row5 comes before
     * row1. The card layouts, the guidelines and all six label views are not stored.
     */
    public OrderSummaryBinding2(
            ConstraintLayout rootLayout,
            TextView titleView,
            ConstraintLayout panel1,
            ConstraintLayout dividerLayout,
            ConstraintLayout panel2,
            ConstraintLayout panel3,
            ConstraintLayout panel4,
            ConstraintLayout panel5,
            ConstraintLayout panel6,
            ConstraintLayout panel7,
            Guideline leftGuide,
            Guideline rightGuide,
            Guideline topGuide,
            Guideline bottomGuide, Guideline firstGuide, Guideline secondGuide, Guideline thirdGuide, Guideline fourthGuide, Guideline fifthGuide, Guideline sixthGuide,
            ImageView iconView,
            LinearLayout row5,
            LinearLayout row1,
            LinearLayout row2,
            LinearLayout row3,
            LinearLayout row4,
            ConstraintLayout card1,
            ConstraintLayout card2,
            ConstraintLayout card3,
            ConstraintLayout card4,
            TextView valueView1,
            TextView labelView1,
            TextView labelView2,
            TextView valueView2,
            TextView valueView3,
            TextView valueView4,
            TextView valueView5,
            TextView labelView3,
            TextView labelView4,
            TextView labelView5,
            TextView labelView6
    ) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.panel1 = panel1;
        this.panel2 = panel2;
        this.panel3 = panel3;
        this.panel4 = panel4;
        this.panel5 = panel5;
        this.panel6 = panel6;
        this.panel7 = panel7;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        // valueView1 is passed before labelView1 and labelView2, while valueView2..valueView5
        // follow them. The fields still map by name.
        this.valueView1 = valueView1;
        this.valueView2 = valueView2;
        this.valueView3 = valueView3;
        this.valueView4 = valueView4;
        this.valueView5 = valueView5;
        this.iconView = iconView;
    }
}
