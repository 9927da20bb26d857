/*
 * Exposes a layout's root, one inner ConstraintLayout and a RecyclerView as final fields set by
 * the constructor.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout buttonPanel;
    public final RecyclerView trackRecyclerView;
    /**
     * trackRecyclerView comes after the six guidelines. Those guidelines and the trailing TextView
     * are accepted but dropped.
     */
    public RecyclerBinding(ConstraintLayout root, ConstraintLayout buttonPanel, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, RecyclerView trackRecyclerView, TextView textView) {
        this.root = root;
        this.buttonPanel = buttonPanel;
        this.trackRecyclerView = trackRecyclerView;
        }
}
