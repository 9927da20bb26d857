/*
 * Stores a layout's root, one TextView, two inner ConstraintLayouts and one EditText as final
 * fields set by the constructor.
 */
package app.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class LoginFormBinding {
    public final ConstraintLayout root;
    public final TextView nextButton;
    public final ConstraintLayout topPanel;
    public final ConstraintLayout feedbackLayout;
    public final EditText input;

    /**
     * title becomes nextButton, contentLayout becomes topPanel, phone becomes feedbackLayout, and
     * editText is the single input. The ten guidelines and hint are dropped.
     */
    public LoginFormBinding(ConstraintLayout root, TextView title, ConstraintLayout contentLayout, ConstraintLayout phone, EditText editText, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, Guideline g8, Guideline g9, Guideline g10, TextView hint) {
        this.root = root;
        this.nextButton = title;
        this.topPanel = contentLayout;
        this.feedbackLayout = phone;
        this.input = editText;
        }
}
