package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class EditFormBinding {
    public final ConstraintLayout root;
    public final TextView button;
    public final ConstraintLayout topPanel;
    public final ConstraintLayout feedback;
    public final EditText answer1;
    public final EditText answer2;
    public final EditText answer3;
    public final EditText answer4;
    public final TextView hint;

    /**
     * headerLayout and bodyLayout come before topPanel and feedback and are not stored. All four
     * are ConstraintLayouts, so only order separates them. Of the TextViews only button and hint
     * are kept. arrow, the guidelines and textView through textView6 are not.
     */
    public EditFormBinding(ConstraintLayout root, TextView button, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout topPanel, ConstraintLayout feedback, EditText answer1, EditText answer2, EditText answer3, EditText answer4, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, ImageView arrow, TextView hint, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.root = root;
        this.button = button;
        this.topPanel = topPanel;
        this.feedback = feedback;
        this.answer1 = answer1;
        this.answer2 = answer2;
        this.answer3 = answer3;
        this.answer4 = answer4;
        this.hint = hint;
        }
}
