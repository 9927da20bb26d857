package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public final class GalleryBinding {
    public final ConstraintLayout rootView;
    public final ImageView image;
    public final ConstraintLayout topPanel;
    public final RecyclerView list;
    public final TextView subtitle;
    public final TextView title;

    /**
     * The root view arrives as the parameter lighting and is stored as rootView. headerLayout,
     * contentLayout, loadingIcon, titleText, emptyText and the guidelines are not kept. subtitle
     * and title are the two TextViews after titleText.
     */
    public GalleryBinding(ConstraintLayout lighting, ImageView image, ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout topPanel, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, Guideline g8, Guideline g9, Guideline g10, ImageView loadingIcon, RecyclerView list, TextView titleText, TextView subtitle, TextView title, TextView emptyText) {
        this.rootView = lighting;
        this.image = image;
        this.topPanel = topPanel;
        this.list = list;
        this.subtitle = subtitle;
        this.title = title;
        }
}
