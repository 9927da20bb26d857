/*
 * Holds the views of a two-column marking screen in final fields for the screen's controller. The
 * constructor takes thirty-nine views in a fixed order and keeps fourteen, each under its
 * argument's name. The play box is accepted as an argument but not stored.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of fragment_l6_u1_s1_e4: the eight X cells of the two question columns, the back control,
 * the speaker icon, the "very well" message and the Next bar with its button. The columns, the
 * guidelines, the answer and question texts and the title are not stored.
 */
public final class FragmentL6U1S1E4Binding {
    public final ConstraintLayout rootView;
    public final TextView buttonNext;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    public final ImageView imageSpeaker;
    public final TextView message;
    /**
     * In the X cells the first digit runs from 1 to 4 and the second from 1 to 2, one value for
     * each of the two question columns. The fields are grouped by the first digit, so the first
     * column is txtX11, txtX21, txtX31 and txtX41.
     */
    public final TextView txtX11;
    public final TextView txtX12;
    public final TextView txtX21;
    public final TextView txtX22;
    public final TextView txtX31;
    public final TextView txtX32;
    public final TextView txtX41;
    public final TextView txtX42;

    /**
     * buttonPlay, constraintLayout4 and constraintLayout5 are dropped, yet they sit between
     * ConstraintLayout arguments that are kept. An argument list shifted by one would therefore
     * compile and put the wrong box in constraintBack or constraintNext.
     */
    public FragmentL6U1S1E4Binding(ConstraintLayout rootView, TextView buttonNext, ConstraintLayout buttonPlay,
            ConstraintLayout constraintBack, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5,
            ConstraintLayout constraintNext, Guideline guidelineBoxHorizontalBottom, Guideline guidelineBoxHorizontalTop,
            Guideline guidelineBoxVertical50, Guideline guidelineBoxVerticalEnd, Guideline guidelineBoxVerticalStart,
            Guideline guidelineHorizontalBottom, Guideline guidelineHorizontalTop, Guideline guidelineHorizontalTop17,
            Guideline guidelineHorizontalTop88, Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart,
            ImageView imageSpeaker, TextView message, TextView txtAnswer11, TextView txtAnswer12,
            TextView txtAnswer21, TextView txtAnswer22, TextView txtAnswer31, TextView txtAnswer32,
            TextView txtAnswer41, TextView txtAnswer42, TextView txtQuestion1, TextView txtQuestion2,
            TextView txtTitle, TextView txtX11, TextView txtX12, TextView txtX21, TextView txtX22, TextView txtX31,
            TextView txtX32, TextView txtX41, TextView txtX42) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        this.imageSpeaker = imageSpeaker;
        this.message = message;
        this.txtX11 = txtX11;
        this.txtX12 = txtX12;
        this.txtX21 = txtX21;
        this.txtX22 = txtX22;
        this.txtX31 = txtX31;
        this.txtX32 = txtX32;
        this.txtX41 = txtX41;
        this.txtX42 = txtX42;
    }
}
