package app.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class PasswordFormBinding {
    public final ConstraintLayout root;
    public final TextView nextButton;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout feedbackContainer;
    public final EditText edt1;
    public final EditText edt2;

    /**
     * An unkept ConstraintLayout sits between constraintBack and feedbackContainer, so
     * feedbackContainer is the fifth of 19 arguments. edt1 and edt2 share a type, so passing them in
     * reverse order still compiles.
     */
    public PasswordFormBinding(ConstraintLayout root, TextView nextButton, ConstraintLayout constraintBack,
            ConstraintLayout constraintLayout1, ConstraintLayout feedbackContainer, EditText edt1, EditText edt2,
            Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
            Guideline guideline5, Guideline guideline6, Guideline guideline7, Guideline guideline8,
            Guideline guideline9, TextView textView1, TextView textView2, TextView textView3) {
        this.root = root;
        this.nextButton = nextButton;
        this.constraintBack = constraintBack;
        this.feedbackContainer = feedbackContainer;
        this.edt1 = edt1;
        this.edt2 = edt2;
    }
}
