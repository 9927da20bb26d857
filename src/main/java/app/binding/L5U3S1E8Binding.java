package app.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of a two-field writing exercise: the fields, the Back container, and the Next bar with its
 * message and button, under the names InputWatcherE8 and NavigateE8ToE9Listener read.
 */
public final class L5U3S1E8Binding {
    public final ConstraintLayout root;
    public final TextView actionButton;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout feedbackBackground;
    public final EditText input1;
    public final EditText input2;
    public final TextView feedbackIcon;

    public L5U3S1E8Binding(ConstraintLayout root, TextView buttonNext, ConstraintLayout constraintBack,
            ConstraintLayout constraintNext, EditText edt1, EditText edt2, TextView message) {
        this.root = root;
        this.actionButton = buttonNext;
        this.constraintBack = constraintBack;
        this.feedbackBackground = constraintNext;
        this.input1 = edt1;
        this.input2 = edt2;
        this.feedbackIcon = message;
    }
}
