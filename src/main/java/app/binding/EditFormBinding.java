package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class EditFormBinding {
    public final ConstraintLayout root;
    public final TextView nameTextView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout formLayout;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;
    public final TextView doPayment;

    /**
     * headerLayout and bodyLayout come before contentLayout and formLayout and are not stored. All
     * four are ConstraintLayouts, so only order separates them. Of the TextViews only nameTextView
     * and doPayment are kept. arrow, the guidelines and textView through textView6 are not.
     */
    public EditFormBinding(ConstraintLayout root, TextView nameTextView, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout contentLayout, ConstraintLayout formLayout, EditText firstInput, EditText secondInput, EditText thirdInput, EditText fourthInput, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, ImageView arrow, TextView doPayment, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.root = root;
        this.nameTextView = nameTextView;
        this.contentLayout = contentLayout;
        this.formLayout = formLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.doPayment = doPayment;
        }
}
