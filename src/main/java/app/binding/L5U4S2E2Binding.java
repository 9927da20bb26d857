package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class L5U4S2E2Binding {
    public final ConstraintLayout root;
    public final TextView nextButton;
    public final ConstraintLayout backButton;
    public final ConstraintLayout feedback;
    public final TextView slot1a;
    public final TextView slot1b;
    public final TextView slot2a;
    public final TextView slot2b;
    public final TextView slot3a;
    public final TextView slot3b;
    public final TextView slot4a;
    public final TextView slot4b;
    public final TextView slot5a;
    public final TextView slot5b;

    /**
     * The barrier, the guidelines, the five statements and the title are not stored. nextButton is
     * buttonNext, backButton is constraintBack and feedback is constraintNext. Slot a of each pair
     * is its "V" (txtV), slot b its "F" (txtF).
     */
    public L5U4S2E2Binding(ConstraintLayout root, Barrier barrier, TextView buttonNext, ConstraintLayout constraintBack, ConstraintLayout constraintNext, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, Guideline g8, Guideline g9, Guideline g10, TextView textView21, TextView textView22, TextView textView23, TextView textView24, TextView textView25, TextView txtF1, TextView txtF2, TextView txtF3, TextView txtF4, TextView txtF5, TextView txtTitle, TextView txtV1, TextView txtV2, TextView txtV3, TextView txtV4, TextView txtV5) {
        this.root = root;
        this.nextButton = buttonNext;
        this.backButton = constraintBack;
        this.feedback = constraintNext;
        this.slot1a = txtV1;
        this.slot1b = txtF1;
        this.slot2a = txtV2;
        this.slot2b = txtF2;
        this.slot3a = txtV3;
        this.slot3b = txtF3;
        this.slot4a = txtV4;
        this.slot4b = txtF4;
        this.slot5a = txtV5;
        this.slot5b = txtF5;
    }
}
