/*
 * Binds a contact form layout, keeping the root, the title, three panels, one input and an image
 * as final fields. Unlike most bindings in this package, it stores every panel ConstraintLayout it
 * receives. It also takes seven numbered guidelines after the four edge ones. The guidelines and
 * the trailing label are positional only.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ContactFormBinding2 {
    public final EditText edit1;
    public final ImageView imageView;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout panel1;
    public final ConstraintLayout panel2;
    public final ConstraintLayout panel3;

    /**
     * The panel arguments map one to one onto panel1 to panel3 in the order given, so their
     * position in the call decides which field each one fills.
     */
    public ContactFormBinding2(
            ConstraintLayout rootLayout,
            TextView titleView,
            ConstraintLayout panel1,
            ConstraintLayout panel2,
            ConstraintLayout panel3,
            EditText edit1,
            Guideline leftGuide,
            Guideline rightGuide,
            Guideline topGuide,
            Guideline bottomGuide, Guideline firstGuide, Guideline secondGuide, Guideline thirdGuide, Guideline fourthGuide, Guideline fifthGuide, Guideline sixthGuide, Guideline seventhGuide,
            ImageView imageView,
            TextView labelView
    ) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.panel1 = panel1;
        this.panel2 = panel2;
        this.panel3 = panel3;
        this.edit1 = edit1;
        this.imageView = imageView;
    }
}
