/*
 * Inflates a header layout with an icon and keeps its root, icon and content container. inflate
 * inflates the layout, attaches it if asked, resolves fourteen views by id and passes them to the
 * constructor by position, which keeps three. getRoot hands back the inflated root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.torvifen.castellaneado.cuatro.R;

public final class ImageHeaderBinding2 {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout rootView;

    // Guidelines and the other layout-only views are accepted but not kept.
    public ImageHeaderBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
            @NonNull ConstraintLayout contentLayout, @NonNull Guideline textTop,
            @NonNull Guideline topMargin, @NonNull Guideline contentTop, @NonNull Guideline contentBottom,
            @NonNull Guideline rightMargin, @NonNull Guideline bottomMargin, @NonNull Guideline leftMargin,
            @NonNull Guideline contentLeft, @NonNull Guideline contentRight, @NonNull Guideline textBottom,
            @NonNull TextView tipText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
    }

    /** Inflates fragment_l6_u2_s2_e3 and looks its views up in the constructor's order. */
    @NonNull
    public static ImageHeaderBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params, and the
        // returned view is the inflated root, not the parent. When attachToParent is true, parent
        // must be non-null because addView is called on it.
        View view = inflater.inflate(R.layout.fragment_l6_u2_s2_e3, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Each findViewById result is cast to the matching parameter type at this call, so a view
        // of another type under one of these ids throws ClassCastException. The icon comes from
        // R.id.buttonNext and the content layout from R.id.constraint_back.
        return new ImageHeaderBinding2((ConstraintLayout) view, view.findViewById(R.id.buttonNext),
                view.findViewById(R.id.constraint_back), view.findViewById(R.id.guideline_box_horizontal_bottom),
                view.findViewById(R.id.guideline_box_horizontal_top), view.findViewById(R.id.guideline_box_vertical_end),
                view.findViewById(R.id.guideline_box_vertical_start), view.findViewById(R.id.guideline_horizontal_bottom),
                view.findViewById(R.id.guideline_horizontal_top), view.findViewById(R.id.guideline_horizontal_top_17),
                view.findViewById(R.id.guideline_horizontal_top_88), view.findViewById(R.id.guideline_vertical_end),
                view.findViewById(R.id.guideline_vertical_start), view.findViewById(R.id.txt_title));
    }

    /**
     * Returns the same ConstraintLayout that inflate produced.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
