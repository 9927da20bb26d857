/*
 * Holds the root, a footer layout and the RecyclerView of a list screen, each final and set once.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final ConstraintLayout footerLayout;

    /**
     * Unlike most bindings here, the footer comes second and the RecyclerView comes last, after
     * six guidelines that are not stored. A caller must follow this order.
     */
    public ListScreenBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout footerLayout,
            Guideline leftGuide,
            Guideline rightGuide,
            Guideline topGuide,
            Guideline bottomGuide,
            Guideline firstGuide,
            Guideline secondGuide,
            RecyclerView recyclerView
    ) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
    }
}
