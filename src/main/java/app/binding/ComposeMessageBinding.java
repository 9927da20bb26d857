/*
 * Keeps seven views of one screen as public final fields: the root, a floating action button, a
 * TextView, a RelativeLayout, two ConstraintLayout sections and one EditText. The constructor
 * takes 20 views by position. It drops the fifth argument, the eleven guidelines and the last
 * TextView.
 */
package app.binding;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ComposeMessageBinding {
    public final ConstraintLayout rootLayout;
    public final FloatingActionButton buttonB;
    public final TextView labelC;
    public final RelativeLayout boxD;
    public final ConstraintLayout sectionE;
    public final ConstraintLayout sectionF;
    public final EditText fieldG;

    public ComposeMessageBinding(ConstraintLayout rootLayout, FloatingActionButton buttonB, TextView labelC,
            RelativeLayout boxD, ConstraintLayout constraintLayout1, ConstraintLayout sectionE,
            ConstraintLayout sectionF, EditText fieldG, Guideline guideline1, Guideline guideline2,
            Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6,
            Guideline guideline7, Guideline guideline8, Guideline guideline9, Guideline guideline10,
            Guideline guideline11, TextView textView1) {
        this.rootLayout = rootLayout;
        this.buttonB = buttonB;
        this.labelC = labelC;
        this.boxD = boxD;
        // sectionE is the sixth argument because an unkept ConstraintLayout comes right before it.
        // sectionF follows as the seventh.
        this.sectionE = sectionE;
        this.sectionF = sectionF;
        this.fieldG = fieldG;
    }
}
