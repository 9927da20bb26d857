package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * A text to read with a Next button (title) and a Back bar (container). The content and Next
 * layouts, the guidelines, the heading and the text itself are not stored.
 */
public final class TextCardBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final ConstraintLayout container;

    public TextCardBinding(ConstraintLayout root, TextView title, ConstraintLayout contentLayout,
            ConstraintLayout nextLayout, ConstraintLayout container, Guideline boxBottom, Guideline boxTop,
            Guideline boxEnd, Guideline boxStart, Guideline bottom, Guideline top, Guideline top17,
            Guideline top88, Guideline end, Guideline start, TextView heading, TextView lecture) {
        this.root = root;
        this.title = title;
        this.container = container;
    }
}
