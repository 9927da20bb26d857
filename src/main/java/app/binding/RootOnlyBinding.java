/*
 * Wraps a single root ConstraintLayout in a final field, with no other views exposed.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootOnlyBinding {
    public final ConstraintLayout root;
    public RootOnlyBinding(ConstraintLayout root) {
        this.root = root;
    }
}
