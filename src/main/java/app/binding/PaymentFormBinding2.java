/*
 * Holds final references to a payment form with fifteen text inputs, a title and two of its three
 * panels. The constructor takes the full view list in a fixed order and copies the inputs one to
 * one, so edit1 to edit15 match the caller's argument order. The first panel, the ten guidelines
 * and the trailing valueView are not kept.
 */
package app.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class PaymentFormBinding2 {
    public final EditText edit1;
    public final EditText edit2;
    public final EditText edit3;
    public final EditText edit4;
    public final EditText edit5;
    public final EditText edit6;
    public final EditText edit7;
    public final EditText edit8;
    public final EditText edit9;
    public final EditText edit10;
    public final EditText edit11;
    public final EditText edit12;
    public final EditText edit13;
    public final EditText edit14;
    public final EditText edit15;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;

    /**
     * The compiler cannot tell apart fifteen EditTexts passed back to back, so the call site must
     * list them in the layout's own sequence. Any shift moves every later input by one field.
     */
    public PaymentFormBinding2(
            ConstraintLayout rootLayout,
            TextView titleView,
            ConstraintLayout panel1,
            ConstraintLayout panel2,
            ConstraintLayout panel3,
            EditText edit1,
            EditText edit2,
            EditText edit3,
            EditText edit4,
            EditText edit5,
            EditText edit6,
            EditText edit7,
            EditText edit8,
            EditText edit9,
            EditText edit10,
            EditText edit11,
            EditText edit12,
            EditText edit13,
            EditText edit14,
            EditText edit15,
            Guideline leftGuide,
            Guideline rightGuide,
            Guideline topGuide,
            Guideline bottomGuide,
            Guideline firstGuide,
            Guideline secondGuide,
            Guideline thirdGuide,
            Guideline fourthGuide,
            Guideline fifthGuide,
            Guideline sixthGuide,
            TextView valueView
    ) {
        // Nothing is validated, so a null in any slot is stored as given.
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        // contentLayout and footerLayout come from the second and third panels, so panel1 is the
        // one left out. With three panels of one type, passing them in another order would still
        // compile.
        this.contentLayout = panel2;
        this.footerLayout = panel3;
        this.edit1 = edit1;
        this.edit2 = edit2;
        this.edit3 = edit3;
        this.edit4 = edit4;
        this.edit5 = edit5;
        this.edit6 = edit6;
        this.edit7 = edit7;
        this.edit8 = edit8;
        this.edit9 = edit9;
        this.edit10 = edit10;
        this.edit11 = edit11;
        this.edit12 = edit12;
        this.edit13 = edit13;
        this.edit14 = edit14;
        this.edit15 = edit15;
    }
}
