package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class InfoBinding {
    public final ConstraintLayout root;
    public final TextView mainTextView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    /**
     * Keeps root, mainTextView, contentLayout and footerLayout. headerLayout between them is not
     * stored, nor are the guidelines or qualityTextView.
     */
    public InfoBinding(ConstraintLayout root, TextView mainTextView, ConstraintLayout contentLayout, ConstraintLayout headerLayout, ConstraintLayout footerLayout, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, Guideline g8, Guideline g9, Guideline g10, TextView qualityTextView) {
        this.root = root;
        this.mainTextView = mainTextView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        }
}
