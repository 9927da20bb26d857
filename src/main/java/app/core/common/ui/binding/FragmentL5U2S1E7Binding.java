/*
 * Keeps the views of a numbering exercise screen that code reads or changes, taken from a
 * constructor that receives every view of the layout already resolved. Of the twenty-nine
 * arguments, nine are stored: the root, the Next text, the back and next bars, three edit texts,
 * the speaker image and the indicator text. The rest are accepted and dropped.
 */
package app.core.common.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of the level 5, unit 2, scene 1 numbering exercise: three one-character boxes, the
 * indicator shown on a right answer, the speaker icon and the Next and back bars. The play box,
 * the guidelines, the message and the three sentences are not stored.
 */
public final class FragmentL5U2S1E7Binding {
    public final ConstraintLayout rootView;
    public final TextView buttonNext;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    public final ImageView imageSpeaker;
    public final TextView txtIndicator;

    /**
     * Many of these parameters share a type, so passing arguments in the wrong order still
     * compiles. Since no Guideline is stored, only the positions of the nine kept arguments affect
     * this object.
     */
    public FragmentL5U2S1E7Binding(ConstraintLayout rootView, TextView buttonNext, ConstraintLayout buttonPlay,
            ConstraintLayout constraintBack, ConstraintLayout constraintNext, EditText editText1,
            EditText editText2, EditText editText3, Guideline guidelineBoxHorizontalBottom,
            Guideline guidelineBoxHorizontalTop, Guideline guidelineBoxVerticalEnd,
            Guideline guidelineBoxVerticalMid45, Guideline guidelineBoxVerticalMid55,
            Guideline guidelineBoxVerticalStart, Guideline guidelineBoxVerticalStart15,
            Guideline guidelineHorizontal19, Guideline guidelineHorizontal29, Guideline guidelineHorizontalBottom,
            Guideline guidelineHorizontalTop, Guideline guidelineHorizontalTop17, Guideline guidelineHorizontalTop88,
            Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart, ImageView imageSpeaker,
            TextView message, TextView txt1, TextView txt2, TextView txt3, TextView txtIndicator) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        // The three boxes are stored by position: a caller that swaps editText1 and editText2
        // swaps which box each field names.
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.imageSpeaker = imageSpeaker;
        this.txtIndicator = txtIndicator;
    }
}
