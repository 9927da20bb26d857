/*
 * Gathers final references to a checkout form: a title, four text inputs, one label and two
 * panels. The constructor receives the view tree in a fixed order and keeps nine references. The
 * icon, the first two panels, the guidelines and the remaining label and value views only hold
 * their argument positions.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class CheckoutFormBinding2 {
    public final EditText edit1;
    public final EditText edit2;
    public final EditText edit3;
    public final EditText edit4;
    public final TextView labelView;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout panel1;
    public final ConstraintLayout panel2;

    /**
     * Four EditTexts and eight TextViews are passed back to back after the icon. A shifted
     * argument still compiles but binds the wrong view, so the call site must follow this order.
     */
    public CheckoutFormBinding2(
            ConstraintLayout rootLayout,
            TextView titleView,
            ConstraintLayout panel1,
            ConstraintLayout panel2,
            ConstraintLayout panel3,
            ConstraintLayout panel4,
            Guideline leftGuide,
            Guideline rightGuide,
            Guideline topGuide,
            Guideline bottomGuide, Guideline firstGuide, Guideline secondGuide, Guideline thirdGuide, Guideline fourthGuide, Guideline fifthGuide, Guideline sixthGuide,
            ImageView iconView,
            EditText edit1,
            EditText edit2,
            EditText edit3,
            EditText edit4,
            TextView labelView1,
            TextView valueView1,
            TextView labelView2,
            TextView valueView2,
            TextView labelView3,
            TextView labelView
    ) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        // As in the other panel-numbered bindings here, panel1 and panel2 are fed from the third
        // and fourth panel arguments.
        this.panel1 = panel3;
        this.panel2 = panel4;
        this.edit1 = edit1;
        this.edit2 = edit2;
        this.edit3 = edit3;
        this.edit4 = edit4;
        // labelView takes labelView1, the first of the TextViews after the inputs. It does not
        // take the last argument, even though that one is also called labelView.
        this.labelView = labelView1;
    }
}
