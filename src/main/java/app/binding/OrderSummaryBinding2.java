/*
 * Gives callers named, final access to an order summary layout's play and back controls, its four
 * answer slots and its value displays. All views arrive through one positional constructor, which
 * copies nineteen of them into fields. Nothing is created, checked or changed after construction.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Binding for an order summary. Besides the title and root, it keeps the play and back buttons,
 * four answer slots, a panel, four rows, five value views and an icon.
 */
public final class OrderSummaryBinding2 {
    /**
     * Declared as a ConstraintLayout, not a Button, so callers get a layout container here, as
     * they do for backButton.
     */
    public final ConstraintLayout playButton;
    /**
     * answerSlot1 to answerSlot4 take the four ConstraintLayouts that directly follow
     * dividerLayout in argument order.
     */
    public final ConstraintLayout answerSlot1;
    public final ConstraintLayout answerSlot2;
    public final ConstraintLayout answerSlot3;
    public final ConstraintLayout answerSlot4;
    public final ConstraintLayout backButton;
    /**
     * panel7 is the ConstraintLayout passed right after backButton and just before the guidelines.
     */
    public final ConstraintLayout panel7;
    /**
     * row1 to row4 come from the four LinearLayouts after row5, so the slot taken by row5 decides
     * which argument lands in row1.
     */
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final LinearLayout row4;
    /**
     * The value views are not contiguous in the argument list. valueView1 comes before two labels,
     * and valueView2 to valueView5 come after them. A caller that interleaves labels and values
     * differently would bind labels to these fields.
     */
    public final TextView valueView1;
    public final TextView valueView2;
    public final TextView valueView3;
    public final TextView valueView4;
    public final TextView valueView5;
    /**
     * iconView is the only ImageView argument, passed right after the guidelines.
     */
    public final ImageView iconView;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;

    /**
     * dividerLayout sits between playButton and answerSlot1 and is dropped. row5 comes before
     * row1. The card layouts, the guidelines and all six label views are not stored.
     */
    public OrderSummaryBinding2(
            ConstraintLayout rootLayout,
            TextView titleView,
            ConstraintLayout playButton,
            ConstraintLayout dividerLayout,
            ConstraintLayout answerSlot1,
            ConstraintLayout answerSlot2,
            ConstraintLayout answerSlot3,
            ConstraintLayout answerSlot4,
            ConstraintLayout backButton,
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
        // The assignments follow the field declaration groups rather than argument order. Each
        // field is written exactly once, as its final modifier requires.
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.playButton = playButton;
        this.answerSlot1 = answerSlot1;
        this.answerSlot2 = answerSlot2;
        this.answerSlot3 = answerSlot3;
        this.answerSlot4 = answerSlot4;
        this.backButton = backButton;
        this.panel7 = panel7;
        // Passing row5 in the place of row1 would compile, since both are LinearLayouts, and would
        // move every row by one.
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.valueView1 = valueView1;
        this.valueView2 = valueView2;
        this.valueView3 = valueView3;
        this.valueView4 = valueView4;
        this.valueView5 = valueView5;
        this.iconView = iconView;
    }
}
