package app.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class RegisterFormBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final ConstraintLayout topPanel;
    public final ConstraintLayout middlePanel;
    public final EditText inputA;
    public final EditText inputB;
    public final EditText inputC;
    public final EditText inputD;

    /**
     * Stores root, title, topPanel, middlePanel and four inputs. headerLayout, passed between
     * topPanel and middlePanel, is not kept, and removing or moving it would shift middlePanel onto
     * the wrong view. The twelve guidelines and fourteen TextViews are not stored either.
     */
    public RegisterFormBinding(ConstraintLayout root, TextView title, ConstraintLayout topPanel, ConstraintLayout headerLayout, ConstraintLayout middlePanel, EditText inputA, EditText inputB, EditText inputC, EditText inputD, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, Guideline g8, Guideline g9, Guideline g10, Guideline g11, Guideline g12, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14) {
        this.root = root;
        this.title = title;
        this.topPanel = topPanel;
        this.middlePanel = middlePanel;
        this.inputA = inputA;
        this.inputB = inputB;
        this.inputC = inputC;
        this.inputD = inputD;
        }
}
