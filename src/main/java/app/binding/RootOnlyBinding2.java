package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class RootOnlyBinding2 {
    public final ConstraintLayout root;

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Only the root is stored; the next bar, the back button, the guidelines and the title are not.
     */
    public RootOnlyBinding2(ConstraintLayout root, TextView buttonNext, ConstraintLayout clLinear,
            ConstraintLayout constraintBack, ConstraintLayout constraintNext, Guideline g1, Guideline g2,
            Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, TextView titleConversation) {
        this.root = root;
    }
}
