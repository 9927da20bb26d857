package app.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of a one-field writing exercise: the field, the Back container, and the Next bar with its
 * message and button, under the names InputWatcherE7 and NavigateE7ToE8Listener read.
 */
public final class L5U3S1E7Binding {
    public final ConstraintLayout root;
    public final TextView actionButton;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout feedbackBackground;
    public final EditText input;
    public final TextView feedbackIcon;

    public L5U3S1E7Binding(ConstraintLayout root, TextView buttonNext, ConstraintLayout constraintBack,
            ConstraintLayout constraintNext, EditText edt1, TextView message) {
        this.root = root;
        this.actionButton = buttonNext;
        this.constraintBack = constraintBack;
        this.feedbackBackground = constraintNext;
        this.input = edt1;
        this.feedbackIcon = message;
    }
}
