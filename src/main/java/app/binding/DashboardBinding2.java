/*
 * Holds final references to a dashboard made of six panels, four rows, four value views and a
 * summary, all handed in by one long positional constructor. Besides the root and title, only
 * these groups are stored. The five card layouts, four icons, rows five and six, eleven guidelines
 * and six label views fill argument slots without being kept. Because most neighbouring arguments
 * share a type, the argument order is the only thing tying a view to its field.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class DashboardBinding2 {
    public final ConstraintLayout panel1;
    public final ConstraintLayout panel2;
    public final ConstraintLayout panel3;
    public final ConstraintLayout panel4;
    public final ConstraintLayout panel5;
    public final ConstraintLayout panel6;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final LinearLayout row4;
    public final TextView valueView1;
    public final TextView valueView2;
    public final TextView valueView3;
    public final TextView valueView4;
    public final TextView summaryView;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;

    /**
     * The arguments come in groups. First the root and title, then the cards and the panels, then
     * the guidelines and the icons. Next come rows five and six, the summary, rows one to four,
     * five labels, four values and one more label. A caller must pass views in exactly that
     * sequence.
     */
    public DashboardBinding2(
            ConstraintLayout rootLayout,
            TextView titleView,
            ConstraintLayout card1,
            ConstraintLayout card2,
            ConstraintLayout card3,
            ConstraintLayout card4,
            ConstraintLayout card5,
            ConstraintLayout panel1,
            ConstraintLayout panel2,
            ConstraintLayout panel3,
            ConstraintLayout panel4,
            ConstraintLayout panel5,
            ConstraintLayout panel6,
            Guideline leftGuide,
            Guideline rightGuide,
            Guideline topGuide,
            Guideline bottomGuide, Guideline firstGuide, Guideline secondGuide, Guideline thirdGuide, Guideline fourthGuide, Guideline fifthGuide, Guideline sixthGuide, Guideline seventhGuide,
            ImageView iconView1,
            ImageView iconView2,
            ImageView iconView3,
            ImageView iconView4,
            LinearLayout row5,
            LinearLayout row6,
            TextView summaryView,
            LinearLayout row1,
            LinearLayout row2,
            LinearLayout row3,
            LinearLayout row4,
            TextView labelView1,
            TextView labelView2,
            TextView labelView3,
            TextView labelView4,
            TextView labelView5,
            TextView valueView1,
            TextView valueView2,
            TextView valueView3,
            TextView valueView4,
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
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.valueView1 = valueView1;
        this.valueView2 = valueView2;
        this.valueView3 = valueView3;
        this.valueView4 = valueView4;
        // summaryView sits between rows five and six and rows one to four in the argument list.
        // Its place among the arguments therefore differs from its place among the fields.
        this.summaryView = summaryView;
    }
}
