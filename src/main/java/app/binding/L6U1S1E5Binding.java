/*
 * Binds the eleven views of a screen with four marked cells and one typed answer. inflate builds
 * the layout's view tree, finds each view by id within it and passes them to the constructor in
 * parameter order; getRoot then returns that same root for the caller to show. Code that already
 * holds the views may call the public constructor directly instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Views of fragment_l6_u1_s1_e5: the X cells of the four children, the answer field, the back
 * control, the speaker icon, the "very well" message and the Next bar with its button.
 */
public final class L6U1S1E5Binding {
    public final ConstraintLayout root;
    public final TextView buttonNext;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    public final EditText edtAnswer;
    public final ImageView imageSpeaker;
    public final TextView message;
    public final TextView txtXKatari;
    public final TextView txtXKusi;
    public final TextView txtXNayap;
    public final TextView txtXTairi;

    public L6U1S1E5Binding(ConstraintLayout root, TextView buttonNext, ConstraintLayout constraintBack,
            ConstraintLayout constraintNext, EditText edtAnswer, ImageView imageSpeaker, TextView message,
            TextView txtXKatari, TextView txtXKusi, TextView txtXNayap, TextView txtXTairi) {
        this.root = root;
        this.buttonNext = buttonNext;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        this.edtAnswer = edtAnswer;
        this.imageSpeaker = imageSpeaker;
        this.message = message;
        this.txtXKatari = txtXKatari;
        this.txtXKusi = txtXKusi;
        this.txtXNayap = txtXNayap;
        this.txtXTairi = txtXTairi;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /** Inflates fragment_l6_u1_s1_e5 without a parent and looks its views up. */
    public static L6U1S1E5Binding inflate(LayoutInflater inflater) {
        // The inflate result is cast at once, so a layout whose top element is not a
        // ConstraintLayout fails with ClassCastException before any lookup runs. The null parent
        // with attachToRoot false leaves the tree detached.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_l6_u1_s1_e5, null, false);
        // Each findViewById result is cast to its parameter's type, so the four txt_x cells must
        // be TextViews and edt_answer must be an EditText; an id missing from the layout passes
        // null.
        return new L6U1S1E5Binding(root, root.findViewById(R.id.buttonNext), root.findViewById(R.id.constraint_back),
                root.findViewById(R.id.constraint_next), root.findViewById(R.id.edt_answer),
                root.findViewById(R.id.image_speaker), root.findViewById(R.id.message),
                root.findViewById(R.id.txt_x_katari), root.findViewById(R.id.txt_x_kusi),
                root.findViewById(R.id.txt_x_nayap), root.findViewById(R.id.txt_x_tairi));
    }
}
