package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public final class GalleryBinding {
    public final ConstraintLayout root;
    public final ImageView logo;
    public final ConstraintLayout listContainer;
    public final RecyclerView recyclerView;
    public final TextView heading;
    public final TextView body;

    /**
     * The root view arrives as the parameter lighting and is stored as root. headerLayout,
     * contentLayout, loadingIcon, titleText, emptyText and the guidelines are not kept. heading
     * and body are the two TextViews after titleText.
     */
    public GalleryBinding(ConstraintLayout lighting, ImageView logo, ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout listContainer, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, Guideline g8, Guideline g9, Guideline g10, ImageView loadingIcon, RecyclerView recyclerView, TextView titleText, TextView heading, TextView body, TextView emptyText) {
        this.root = lighting;
        this.logo = logo;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.heading = heading;
        this.body = body;
        }
}
