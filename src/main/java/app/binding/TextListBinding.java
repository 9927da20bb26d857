package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of a text screen with a forward button (title) and a back bar (container). Only those and
 * the root are kept.
 */
public final class TextListBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final ConstraintLayout container;

    public TextListBinding(ConstraintLayout root, TextView title, ConstraintLayout constraintLayout1,
            ConstraintLayout container, ConstraintLayout constraintLayout2, Guideline guideline1,
            Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5,
            Guideline guideline6, Guideline guideline7, Guideline guideline8, Guideline guideline9,
            Guideline guideline10, Guideline guideline11, TextView textView1, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.root = root;
        this.title = title;
        this.container = container;
    }
}
