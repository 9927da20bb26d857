/*
 * Exposes a layout's root, an inner container ConstraintLayout and a RecyclerView as final fields
 * set by the constructor.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScreenBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final RecyclerView categoryRecyclerView;
    /**
     * categoryRecyclerView comes after the six guidelines. Those guidelines and the trailing
     * TextView are accepted but not stored.
     */
    public RecyclerScreenBinding(ConstraintLayout root, ConstraintLayout container, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, RecyclerView categoryRecyclerView, TextView textView) {
        this.root = root;
        this.container = container;
        this.categoryRecyclerView = categoryRecyclerView;
        }
}
