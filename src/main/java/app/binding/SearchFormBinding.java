package app.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * A text to read and a free answer (input), with a Next button (title) in its bar (container)
 * and a Back bar (footer). The content layout, the guidelines and the three texts are not stored.
 */
public final class SearchFormBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final ConstraintLayout container;
    public final ConstraintLayout footer;
    public final EditText input;

    public SearchFormBinding(ConstraintLayout root, TextView title, ConstraintLayout contentLayout,
            ConstraintLayout container, ConstraintLayout footer, EditText input, Guideline boxBottom,
            Guideline boxTop, Guideline boxEnd, Guideline boxStart, Guideline bottom, Guideline top,
            Guideline top17, Guideline top88, Guideline end, Guideline start, TextView heading,
            TextView question, TextView lecture) {
        this.root = root;
        this.title = title;
        this.container = container;
        this.footer = footer;
        this.input = input;
    }
}
