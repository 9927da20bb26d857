/*
 * Holds direct references to the views of a two-input screen so callers can reach them without
 * lookups. The constructor is the only way to fill them. It keeps seven of its twenty-three
 * arguments and drops the first constraint layout, the twelve guidelines, the two linear layouts
 * and the last text view.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of a screen with two inputs: the button (title) in its footer bar, the back bar
 * (container) and the caption shown on a right answer.
 */
public final class ComposerPanelBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final ConstraintLayout container;
    public final ConstraintLayout footer;
    public final TextView caption;
    public final EditText input1;
    public final EditText input2;

    /**
     * Every field is final and set only here, so the views must be passed in exactly this
     * parameter order. The second and third layout arguments are both ConstraintLayout, and only
     * the third, container, is stored, so swapping them compiles and keeps the wrong view.
     */
    public ComposerPanelBinding(ConstraintLayout root, TextView title, ConstraintLayout constraintLayout1,
            ConstraintLayout container, ConstraintLayout footer, Guideline guideline1, Guideline guideline2,
            Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6,
            Guideline guideline7, Guideline guideline8, Guideline guideline9, Guideline guideline10,
            Guideline guideline11, Guideline guideline12, LinearLayout linearLayout1,
            LinearLayout linearLayout2, TextView caption, EditText input1, EditText input2,
            TextView textView1) {
        this.root = root;
        this.title = title;
        this.container = container;
        this.footer = footer;
        this.caption = caption;
        this.input1 = input1;
        this.input2 = input2;
    }
}
