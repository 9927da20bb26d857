/*
 * Keeps a layout's root ConstraintLayout and one Button as public final fields, with getRoot
 * returning the same root object the constructor received.
 */
package app.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ButtonPanelBinding {
    public final ConstraintLayout root;
    public final Button button;
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The guideline and the two TextViews are accepted but not stored.
     */
    public ButtonPanelBinding(ConstraintLayout root, Button button, Guideline g1, TextView primaryText, TextView secondaryText) {
        this.root = root;
        this.button = button;
        }
}
