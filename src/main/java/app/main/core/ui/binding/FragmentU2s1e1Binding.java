/*
 * Plain holder of view references for a listening exercise screen, filled entirely by whoever
 * calls the public constructor; it does no lookup or inflation itself.
 */
package app.main.core.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Keeps the controls, the speaker icon, the "very well" text and the two groups of four options;
 * the guidelines, the instruction and the two questions are accepted but not kept.
 */
public final class FragmentU2s1e1Binding {
    /**
     * Each field is set once from the matching constructor argument and is never checked, so a
     * null passed in stays null.
     */
    public final ConstraintLayout rootView;
    public final TextView buttonNext;
    public final ConstraintLayout buttonPlay;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    public final ImageView imageSpeaker;
    public final TextView textView2;
    /**
     * txt11 to txt14 form the first group of four options and txt21 to txt24 the second; the first
     * digit picks the group and the second picks the option.
     */
    public final TextView txt11;
    public final TextView txt12;
    public final TextView txt13;
    public final TextView txt14;
    public final TextView txt21;
    public final TextView txt22;
    public final TextView txt23;
    public final TextView txt24;

    /**
     * All arguments are positional and many share a type, so a caller that swaps two TextViews or
     * two ConstraintLayouts still compiles but binds the wrong views; call sites must keep this
     * exact order.
     */
    public FragmentU2s1e1Binding(ConstraintLayout rootView, TextView buttonNext, ConstraintLayout buttonPlay,
            ConstraintLayout constraintBack, ConstraintLayout constraintNext, Guideline boxBottom, Guideline boxTop,
            Guideline boxEnd, Guideline boxMid45, Guideline boxMid55, Guideline boxStart, Guideline boxStart15,
            Guideline horizontal19, Guideline horizontal29, Guideline horizontalBottom, Guideline horizontalTop,
            Guideline horizontalTop17, Guideline horizontalTop88, Guideline verticalEnd, Guideline verticalStart,
            ImageView imageSpeaker, TextView message, TextView textView2, TextView txt11, TextView txt12,
            TextView txt13, TextView txt14, TextView txt21, TextView txt22, TextView txt23, TextView txt24,
            TextView txtQuestion2, TextView txtTitle) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.buttonPlay = buttonPlay;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        this.imageSpeaker = imageSpeaker;
        this.textView2 = textView2;
        this.txt11 = txt11;
        this.txt12 = txt12;
        this.txt13 = txt13;
        this.txt14 = txt14;
        this.txt21 = txt21;
        this.txt22 = txt22;
        this.txt23 = txt23;
        this.txt24 = txt24;
    }
}
