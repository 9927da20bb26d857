/*
 * Wraps a layout with four text fields so callers reach its views as fields. inflate builds the
 * layout with no parent and passes the root to the private constructor. The constructor finds each
 * of the nine child views by id once, and getRoot returns the root for the caller to place on
 * screen.
 */
package app.core.lessons.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Binding of the level 5, unit 2, scene 1 exercise with four written answers: the fields, the
 * indicator shown on a right answer, the speaker icon and the Next and back boxes.
 */
public final class L5U2E8Binding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final EditText editText1;
    @NonNull
    public final EditText editText2;
    @NonNull
    public final EditText editText3;
    @NonNull
    public final EditText editText4;
    @NonNull
    public final TextView txtIndicator;
    @NonNull
    public final ImageView imageSpeaker;
    @NonNull
    public final TextView buttonNext;
    @NonNull
    public final ConstraintLayout constraintNext;
    @NonNull
    public final ConstraintLayout constraintBack;

    private L5U2E8Binding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.editText1 = rootView.findViewById(R.id.editText1);
        this.editText2 = rootView.findViewById(R.id.editText2);
        this.editText3 = rootView.findViewById(R.id.editText3);
        this.editText4 = rootView.findViewById(R.id.editText4);
        this.txtIndicator = rootView.findViewById(R.id.txt_indicator);
        this.imageSpeaker = rootView.findViewById(R.id.image_speaker);
        this.buttonNext = rootView.findViewById(R.id.buttonNext);
        this.constraintNext = rootView.findViewById(R.id.constraint_next);
        this.constraintBack = rootView.findViewById(R.id.constraint_back);
    }

    /** Inflates fragment_l5_u2_s1_e8, unattached, and binds it. */
    @NonNull
    public static L5U2E8Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent there is no container to build LayoutParams from, so the root's
        // layout_ attributes are not applied until the view is added to a parent.
        View root = inflater.inflate(R.layout.fragment_l5_u2_s1_e8, null, false);
        // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
        return new L5U2E8Binding((ConstraintLayout) root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
