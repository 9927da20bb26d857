/*
 * Hands the screen's code the thirty views it touches on a twelve-answer, twelve-location screen,
 * each as a final field. The constructor receives every view of the layout, including the
 * buttonPlay container, fourteen guidelines and the title, and assigns only the kept ones. Nothing
 * here inflates or looks views up, so the caller must pass each view in the parameter order.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of fragment_l6_u1_s1_e2: the twelve answers to drag, the twelve locations that take them,
 * the back control, the speaker icon, the "very well" message and the Next bar with its button.
 * buttonPlay, the guidelines and txtTitle are not stored.
 */
public final class L6U1S1E2Binding {
    /**
     * Root of the screen; this class has no getRoot, so callers read this field directly.
     */
    public final ConstraintLayout root;
    public final TextView buttonNext;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    /**
     * The only ImageView kept; every other field is a TextView or a container.
     */
    public final ImageView imageSpeaker;
    public final TextView message;
    /**
     * Fields are declared in numeric order, but the constructor receives them in alphabetical
     * order; the assignments match by name, so each field still gets its own view.
     */
    public final TextView txtAnswer1;
    public final TextView txtAnswer2;
    public final TextView txtAnswer3;
    public final TextView txtAnswer4;
    public final TextView txtAnswer5;
    public final TextView txtAnswer6;
    public final TextView txtAnswer7;
    public final TextView txtAnswer8;
    public final TextView txtAnswer9;
    public final TextView txtAnswer10;
    public final TextView txtAnswer11;
    public final TextView txtAnswer12;
    public final TextView txtLocation1;
    public final TextView txtLocation2;
    public final TextView txtLocation3;
    public final TextView txtLocation4;
    public final TextView txtLocation5;
    public final TextView txtLocation6;
    public final TextView txtLocation7;
    public final TextView txtLocation8;
    public final TextView txtLocation9;
    public final TextView txtLocation10;
    public final TextView txtLocation11;
    public final TextView txtLocation12;

    /**
     * Parameters run in alphabetical id order, so txtAnswer10, 11 and 12 come right after
     * txtAnswer1 and before txtAnswer2, and the same holds for txtLocation. Passing the views in
     * numeric order still compiles, but then the second answer lands in txtAnswer10 and the tenth
     * in txtAnswer3.
     */
    public L6U1S1E2Binding(ConstraintLayout root, TextView buttonNext, ConstraintLayout buttonPlay,
            ConstraintLayout constraintBack, ConstraintLayout constraintNext, Guideline guidelineBoxHorizontalBottom,
            Guideline guidelineBoxHorizontalTop, Guideline guidelineBoxVerticalEnd, Guideline guidelineBoxVerticalStart,
            Guideline guidelineBoxVerticalStart05, Guideline guidelineBoxVerticalStart10,
            Guideline guidelineBoxVerticalStart30, Guideline guidelineBoxVerticalStart50,
            Guideline guidelineHorizontalBottom, Guideline guidelineHorizontalTop, Guideline guidelineHorizontalTop17,
            Guideline guidelineHorizontalTop88, Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart,
            ImageView imageSpeaker, TextView message, TextView txtAnswer1, TextView txtAnswer10,
            TextView txtAnswer11, TextView txtAnswer12, TextView txtAnswer2, TextView txtAnswer3,
            TextView txtAnswer4, TextView txtAnswer5, TextView txtAnswer6, TextView txtAnswer7, TextView txtAnswer8,
            TextView txtAnswer9, TextView txtLocation1, TextView txtLocation10, TextView txtLocation11,
            TextView txtLocation12, TextView txtLocation2, TextView txtLocation3, TextView txtLocation4,
            TextView txtLocation5, TextView txtLocation6, TextView txtLocation7, TextView txtLocation8,
            TextView txtLocation9, TextView txtTitle) {
        this.root = root;
        this.buttonNext = buttonNext;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        this.imageSpeaker = imageSpeaker;
        this.message = message;
        this.txtAnswer1 = txtAnswer1;
        this.txtAnswer2 = txtAnswer2;
        this.txtAnswer3 = txtAnswer3;
        this.txtAnswer4 = txtAnswer4;
        this.txtAnswer5 = txtAnswer5;
        this.txtAnswer6 = txtAnswer6;
        this.txtAnswer7 = txtAnswer7;
        this.txtAnswer8 = txtAnswer8;
        this.txtAnswer9 = txtAnswer9;
        // txtAnswer10 to 12 are read from parameters placed early in the list, not after
        // txtAnswer9.
        this.txtAnswer10 = txtAnswer10;
        this.txtAnswer11 = txtAnswer11;
        this.txtAnswer12 = txtAnswer12;
        // The location fields follow the same alphabetical parameter order as the answers, with
        // txtLocation10 to 12 placed after txtLocation1.
        this.txtLocation1 = txtLocation1;
        this.txtLocation2 = txtLocation2;
        this.txtLocation3 = txtLocation3;
        this.txtLocation4 = txtLocation4;
        this.txtLocation5 = txtLocation5;
        this.txtLocation6 = txtLocation6;
        this.txtLocation7 = txtLocation7;
        this.txtLocation8 = txtLocation8;
        this.txtLocation9 = txtLocation9;
        this.txtLocation10 = txtLocation10;
        this.txtLocation11 = txtLocation11;
        this.txtLocation12 = txtLocation12;
    }
}
