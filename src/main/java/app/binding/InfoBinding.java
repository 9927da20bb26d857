/*
 * Wraps a layout's root ConstraintLayout, one TextView and two inner ConstraintLayouts in final
 * fields. inflate builds the view tree from a layout resource and looks up each child by id. It
 * then passes the children to the constructor in parameter order. getRoot hands back the root view
 * for a caller to attach or display.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.torvifen.castellaneado.cuatro.R;

public final class InfoBinding {
    public final ConstraintLayout rootView;
    public final TextView buttonNext;
    public final ConstraintLayout buttonBack;
    public final ConstraintLayout constraintFooter;
    /**
     * contentLayout becomes buttonBack and footerLayout becomes constraintFooter. headerLayout,
     * the ten guidelines and qualityTextView are not kept.
     */
    public InfoBinding(ConstraintLayout root, TextView mainTextView, ConstraintLayout contentLayout, ConstraintLayout headerLayout, ConstraintLayout footerLayout, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, Guideline g8, Guideline g9, Guideline g10, TextView qualityTextView) {
        this.rootView = root;
        this.buttonNext = mainTextView;
        this.buttonBack = contentLayout;
        this.constraintFooter = footerLayout;
        }

    /** Inflates fragment_l6_u1_s2_e5 and looks its views up in the constructor's order. */
    public static InfoBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the detached layout root. The
        // cast then requires that root to be a ConstraintLayout, or a ClassCastException is
        // thrown.
        View view = inflater.inflate(R.layout.fragment_l6_u1_s2_e5, null, false);
        // findViewById infers each target type from the matching constructor parameter. An id
        // bound to a view of the wrong type fails with a ClassCastException here. An id absent
        // from the layout yields null, which is stored unchecked. The button_back id feeds
        // contentLayout, and constraint_header feeds headerLayout.
        return new InfoBinding((ConstraintLayout) view, view.findViewById(R.id.buttonNext),
                view.findViewById(R.id.button_back), view.findViewById(R.id.constraint_header),
                view.findViewById(R.id.constraint_footer), view.findViewById(R.id.guideline_box_horizontal_bottom),
                view.findViewById(R.id.guideline_box_horizontal_top), view.findViewById(R.id.guideline_box_vertical_end),
                view.findViewById(R.id.guideline_box_vertical_start), view.findViewById(R.id.guideline_horizontal_bottom),
                view.findViewById(R.id.guideline_horizontal_top), view.findViewById(R.id.guideline_horizontal_top_17),
                view.findViewById(R.id.guideline_horizontal_top_88), view.findViewById(R.id.guideline_vertical_end),
                view.findViewById(R.id.guideline_vertical_start), view.findViewById(R.id.txt_title));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
