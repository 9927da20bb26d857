/*
 * Holds final references to a form with eight text inputs, an icon, a caption and a title, plus
 * the root, content and footer layouts. The constructor receives views in layout order and stores
 * them one to one. It skips the header layout, the ten guidelines, the six LinearLayout panels and
 * the summary view. Fields edt1 through edt8 follow the argument order edit1 through edit8, so
 * input numbering here matches the caller's sequence.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class InputFormBinding {
    public final EditText edt1;
    public final EditText edt2;
    public final EditText edt3;
    public final EditText edt4;
    public final EditText edt5;
    public final EditText edt6;
    public final EditText edt7;
    public final EditText edt8;
    public final ImageView iconView;
    public final TextView captionView;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;

    /**
     * Eight EditTexts in a row and six LinearLayouts in a row mean that any reordering at the call
     * site still compiles. The only check is that each field ends up on the intended view.
     */
    public InputFormBinding(
            ConstraintLayout rootLayout,
            TextView titleView,
            ConstraintLayout headerLayout,
            ConstraintLayout contentLayout,
            ConstraintLayout footerLayout,
            EditText edit1,
            EditText edit2,
            EditText edit3,
            EditText edit4,
            EditText edit5,
            EditText edit6,
            EditText edit7,
            EditText edit8,
            Guideline leftGuide,
            Guideline rightGuide,
            Guideline topGuide,
            Guideline bottomGuide, Guideline firstGuide, Guideline secondGuide, Guideline thirdGuide, Guideline fourthGuide, Guideline fifthGuide, Guideline sixthGuide,
            ImageView iconView,
            LinearLayout panel1,
            LinearLayout panel2,
            LinearLayout panel3,
            LinearLayout panel4,
            LinearLayout panel5,
            LinearLayout panel6,
            TextView captionView,
            TextView summaryView
    ) {
        // No argument is checked, so a null passed in any slot is stored as given.
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.edt1 = edit1;
        this.edt2 = edit2;
        this.edt3 = edit3;
        this.edt4 = edit4;
        this.edt5 = edit5;
        this.edt6 = edit6;
        this.edt7 = edit7;
        this.edt8 = edit8;
        this.iconView = iconView;
        // captionView is kept, while summaryView, the last argument, is not.
        this.captionView = captionView;
    }
}
