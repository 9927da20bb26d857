/*
 * Keeps final references to a registration form: six text inputs, a hint, a TextView exposed as
 * button, the root and two panels. Several fields are named differently from the arguments that
 * feed them, so the constructor body is the map between layout position and field.
 */
package app.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class RegistrationBinding {
    public final EditText edit1;
    public final EditText edit2;
    public final EditText edit3;
    public final EditText edit4;
    public final EditText edit5;
    public final EditText edit6;
    public final TextView hint;
    public final TextView button;
    public final ConstraintLayout root;
    public final ConstraintLayout panel1;
    public final ConstraintLayout feedback;

    public RegistrationBinding(
            ConstraintLayout rootLayout,
            TextView titleView,
            ConstraintLayout panel1,
            ConstraintLayout panel2,
            EditText edit1,
            EditText edit2,
            EditText edit3,
            EditText edit4,
            EditText edit5,
            EditText edit6,
            Guideline leftGuide,
            Guideline rightGuide,
            Guideline topGuide,
            Guideline bottomGuide, Guideline firstGuide, Guideline secondGuide, Guideline thirdGuide, Guideline fourthGuide, Guideline fifthGuide, Guideline sixthGuide,
            TextView labelView,
            TextView valueView
    ) {
        this.root = rootLayout;
        // The second argument, titleView, is the view callers reach as button.
        this.button = titleView;
        this.panel1 = panel1;
        // panel2 is exposed as feedback, while panel1 keeps its name.
        this.feedback = panel2;
        this.edit1 = edit1;
        this.edit2 = edit2;
        this.edit3 = edit3;
        this.edit4 = edit4;
        this.edit5 = edit5;
        this.edit6 = edit6;
        // hint is the labelView argument. valueView, the final argument, and the ten guidelines
        // are not stored.
        this.hint = labelView;
    }
}
