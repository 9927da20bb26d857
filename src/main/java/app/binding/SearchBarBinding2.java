/*
 * Holds final references to a search bar layout: the root, the title, one input, a label, and the
 * content and footer sections. Of the three section layouts passed, the header is not kept. Of the
 * three trailing text views only the first, labelView, is stored.
 */
package app.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class SearchBarBinding2 {
    public final EditText edit1;
    public final TextView titleView;
    public final TextView labelView;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;

    /**
     * This constructor expects eleven guidelines, seven numbered ones after the four edges. A call
     * written for a sibling that takes ten guidelines would not compile against it.
     */
    public SearchBarBinding2(
            ConstraintLayout rootLayout,
            TextView titleView,
            ConstraintLayout headerLayout,
            ConstraintLayout contentLayout,
            ConstraintLayout footerLayout,
            EditText edit1,
            Guideline leftGuide,
            Guideline rightGuide,
            Guideline topGuide,
            Guideline bottomGuide, Guideline firstGuide, Guideline secondGuide, Guideline thirdGuide, Guideline fourthGuide, Guideline fifthGuide, Guideline sixthGuide, Guideline seventhGuide,
            TextView labelView,
            TextView valueView,
            TextView captionView
    ) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.edit1 = edit1;
        this.labelView = labelView;
    }
}
