/*
 * Binds an inflated layout whose root is a ConstraintLayout and caches thirteen views: the root,
 * the Next text, the back and Next boxes, the message and eight option texts. The static bind is
 * the only way to build it, since the constructor is private, and it casts the root before the
 * constructor resolves every child by id.
 */
package shared.core.app.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Binding of a screen of eight options to pick (editText1 to editText8), with the Next box and its
 * text and success message, and the back box.
 */
public final class L5U1S2E5Binding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView buttonNext;
    @NonNull
    public final ConstraintLayout constraintBack;
    @NonNull
    public final ConstraintLayout constraintNext;
    @NonNull
    public final TextView message;
    /**
     * The editText1 to editText8 fields are typed TextView, so callers get TextView methods only.
     */
    @NonNull
    public final TextView editText1;
    @NonNull
    public final TextView editText2;
    @NonNull
    public final TextView editText3;
    @NonNull
    public final TextView editText4;
    @NonNull
    public final TextView editText5;
    @NonNull
    public final TextView editText6;
    @NonNull
    public final TextView editText7;
    @NonNull
    public final TextView editText8;

    /**
     * Private, so instances come only from bind, which supplies a root already cast.
     */
    private L5U1S2E5Binding(@NonNull ConstraintLayout root) {
        this.root = root;
        // Each lookup searches the root's subtree; every id must exist there for its field to hold
        // a view.
        this.buttonNext = root.findViewById(R.id.buttonNext);
        this.constraintBack = root.findViewById(R.id.constraint_back);
        this.constraintNext = root.findViewById(R.id.constraint_next);
        this.message = root.findViewById(R.id.message);
        this.editText1 = root.findViewById(R.id.editText1);
        this.editText2 = root.findViewById(R.id.editText2);
        this.editText3 = root.findViewById(R.id.editText3);
        this.editText4 = root.findViewById(R.id.editText4);
        this.editText5 = root.findViewById(R.id.editText5);
        this.editText6 = root.findViewById(R.id.editText6);
        this.editText7 = root.findViewById(R.id.editText7);
        this.editText8 = root.findViewById(R.id.editText8);
    }

    /** Binds the inflated fragment_l5_u1_s2_e5, whose root is a ConstraintLayout. */
    @NonNull
    public static L5U1S2E5Binding bind(@NonNull View root) {
        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new L5U1S2E5Binding((ConstraintLayout) root);
    }
}
