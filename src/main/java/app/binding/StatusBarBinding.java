/*
 * Keeps final references to a status bar layout: the root, the title and two panels, each set once
 * in the constructor. The ten guidelines and the single trailing value view are positional only,
 * so the binding offers no field for that value view.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class StatusBarBinding {
    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout panel1;
    public final ConstraintLayout panel2;

    public StatusBarBinding(
            ConstraintLayout rootLayout,
            TextView titleView,
            ConstraintLayout panel1,
            ConstraintLayout panel2,
            Guideline leftGuide,
            Guideline rightGuide,
            Guideline topGuide,
            Guideline bottomGuide, Guideline firstGuide, Guideline secondGuide, Guideline thirdGuide, Guideline fourthGuide, Guideline fifthGuide, Guideline sixthGuide,
            TextView valueView1
    ) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.panel1 = panel1;
        this.panel2 = panel2;
    }
}
