/*
 * Finds the views of a two-field answer screen once and holds them in final fields, so the
 * screen's code reads them directly. The static inflate builds the view tree and passes each view
 * it finds to the constructor, which only stores references. getRoot hands back the top view for
 * the host to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Views of fragment_l6_u1_s1_e6: the two answer fields, the back control, the speaker icon and the
 * Next bar with its button.
 */
public final class FormPanelBinding {
    public final ConstraintLayout root;
    public final TextView buttonNext;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    public final EditText edt1;
    public final EditText edt2;
    public final ImageView imageSpeaker;

    public FormPanelBinding(ConstraintLayout root, TextView buttonNext, ConstraintLayout constraintBack,
            ConstraintLayout constraintNext, EditText edt1, EditText edt2, ImageView imageSpeaker) {
        this.root = root;
        this.buttonNext = buttonNext;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        this.edt1 = edt1;
        this.edt2 = edt2;
        this.imageSpeaker = imageSpeaker;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /** Inflates fragment_l6_u1_s1_e6 without a parent and looks its views up. */
    public static FormPanelBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's own top view comes back
        // detached. The cast needs that top view to be a ConstraintLayout, or a ClassCastException
        // is thrown.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_l6_u1_s1_e6, null, false);
        // Each lookup searches the tree under root by id. An id not found yields null, which the
        // constructor stores unchecked, so the failure only shows where that field is later used.
        return new FormPanelBinding(root, root.findViewById(R.id.buttonNext), root.findViewById(R.id.constraint_back),
                root.findViewById(R.id.constraint_next), root.findViewById(R.id.edt1), root.findViewById(R.id.edt2),
                root.findViewById(R.id.image_speaker));
    }
}
