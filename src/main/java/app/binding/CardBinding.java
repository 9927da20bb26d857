package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class CardBinding {
    public final ConstraintLayout root;
    public final TextView cortanaTextView;
    public final ConstraintLayout cardLayout;
    public final ConstraintLayout contentLayout;
    /**
     * Keeps root, cortanaTextView, cardLayout and contentLayout. headerLayout and footerLayout sit
     * beside the kept layouts, so position picks which is which. The guidelines, thirteen
     * ImageViews and two trailing TextViews are not stored.
     */
    public CardBinding(ConstraintLayout root, TextView cortanaTextView, ConstraintLayout cardLayout, ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, ImageView chat, ImageView chatFill, ImageView headset, ImageView headsetFill, ImageView musicNote, ImageView musicNoteList, ImageView pencil, ImageView pencilCircle, ImageView playCircle, ImageView playFill, ImageView star, ImageView starFill, ImageView icon, TextView cortanaDownloadTextView, TextView descriptionTextView) {
        this.root = root;
        this.cortanaTextView = cortanaTextView;
        this.cardLayout = cardLayout;
        this.contentLayout = contentLayout;
        }
}
