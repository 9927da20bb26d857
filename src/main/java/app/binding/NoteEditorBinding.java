/*
 * Keeps final references to a note editor layout: the root, the title, two panels, one text input
 * and a label. Both panels passed are stored in the same order. Of the two trailing text views
 * only labelView is kept, while the ten guidelines and valueView fill positions only.
 */
package app.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class NoteEditorBinding {
    public final EditText edit1;
    public final TextView labelView;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout panel1;
    public final ConstraintLayout panel2;

    /**
     * TextViews sit at both ends of the argument list, the title second and the label and value
     * last. Swapping labelView and valueView would still compile but expose the other view.
     */
    public NoteEditorBinding(
            ConstraintLayout rootLayout,
            TextView titleView,
            ConstraintLayout panel1,
            ConstraintLayout panel2,
            EditText edit1,
            Guideline leftGuide,
            Guideline rightGuide,
            Guideline topGuide,
            Guideline bottomGuide, Guideline firstGuide, Guideline secondGuide, Guideline thirdGuide, Guideline fourthGuide, Guideline fifthGuide, Guideline sixthGuide,
            TextView labelView,
            TextView valueView
    ) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.panel1 = panel1;
        this.panel2 = panel2;
        this.edit1 = edit1;
        this.labelView = labelView;
    }
}
