/*
 * Holds a layout's root and four inner ConstraintLayouts as final fields that carry the
 * constructor's parameter names.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ProgressScreenBinding {
    public final ConstraintLayout root;
    /**
     * A ConstraintLayout despite its name, so TextView calls do not apply to it.
     */
    public final ConstraintLayout phoneTextView;
    public final ConstraintLayout topBar;
    public final ConstraintLayout phoneNumber;
    public final ConstraintLayout bottomNav;
    /**
     * The first five ConstraintLayouts are stored. The five guidelines, buttonPanel, pb1 to pb3
     * and verifyTxt are not, so the binding offers no field for any ProgressBar.
     */
    public ProgressScreenBinding(ConstraintLayout root, ConstraintLayout phoneTextView, ConstraintLayout topBar, ConstraintLayout phoneNumber, ConstraintLayout bottomNav, Guideline verticalStartBorder, Guideline verticalEndBorder, Guideline bottomMidBorder, Guideline headerBottomBorder, Guideline g5, LinearLayout buttonPanel, ProgressBar pb1, ProgressBar pb2, ProgressBar pb3, TextView verifyTxt) {
        this.root = root;
        this.phoneTextView = phoneTextView;
        this.topBar = topBar;
        this.phoneNumber = phoneNumber;
        this.bottomNav = bottomNav;
        }
}
