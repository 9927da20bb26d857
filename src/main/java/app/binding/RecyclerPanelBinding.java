package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of a list exercise: its title (label2) and instructions (label1), the list, and the bar
 * (container) whose text title is the next button, with the caption shown on success. footer is
 * the back button.
 */
public final class RecyclerPanelBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final ConstraintLayout container;
    public final ConstraintLayout footer;
    public final TextView caption;
    public final RecyclerView list;
    public final TextView label1;
    public final TextView label2;

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * clContent, the ten guidelines and the last text are taken but not kept.
     */
    public RecyclerPanelBinding(ConstraintLayout root, TextView title, ConstraintLayout clContent,
            ConstraintLayout container, ConstraintLayout footer, Guideline g1, Guideline g2, Guideline g3,
            Guideline g4, Guideline g5, Guideline g6, Guideline g7, Guideline g8, Guideline g9, Guideline g10,
            TextView caption, RecyclerView list, TextView label1, TextView label2, TextView header) {
        this.root = root;
        this.title = title;
        this.container = container;
        this.footer = footer;
        this.caption = caption;
        this.list = list;
        this.label1 = label1;
        this.label2 = label2;
    }
}
