/*
 * Collects the views of a picture drag-and-drop exercise into public final fields for a caller
 * that has already found them. Eleven of the twenty-two constructor arguments are kept, each set
 * once. No lookup or check happens here.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Keeps the two children to drag, the four pictures they can land on, the grade button and its
 * bar (bottomLayout), the "very well" panel (constraintNext) and the back control.
 */
public final class U2S2E1FragmentBinding {
    public final ConstraintLayout rootLayout;
    public final TextView buttonNext;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout constraintNext;
    public final ImageView firstChild;
    public final ImageView secondChild;
    public final ImageView secondAnswer;
    public final ImageView firstAnswer;
    public final ImageView thirdAnswer;
    public final ImageView fourthAnswer;

    public U2S2E1FragmentBinding(ConstraintLayout rootLayout, TextView buttonNext, ConstraintLayout constraintBack,
            ConstraintLayout bottomLayout, ConstraintLayout constraintNext, Guideline horizontal19,
            Guideline horizontal29, Guideline horizontalBottom, Guideline horizontalTop, Guideline vertical50,
            Guideline verticalEnd, Guideline verticalStart, ImageView firstChild, ImageView secondChild,
            ImageView secondAnswer, ImageView firstAnswer, ImageView thirdAnswer, ImageView fourthAnswer,
            TextView message, TextView textView10, TextView titleConversation, TextView txtSentence1) {
        this.rootLayout = rootLayout;
        this.buttonNext = buttonNext;
        this.constraintBack = constraintBack;
        this.bottomLayout = bottomLayout;
        // constraintNext and bottomLayout are adjacent ConstraintLayout parameters. Swapping them
        // compiles, and the grade bar would then be held where the "very well" panel belongs.
        this.constraintNext = constraintNext;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        // The parameter list takes secondAnswer before firstAnswer, out of numeric order. A caller
        // that passes the four pictures in the order 1, 2, 3, 4 would swap the first two targets,
        // and the compiler would not object.
        this.secondAnswer = secondAnswer;
        this.firstAnswer = firstAnswer;
        this.thirdAnswer = thirdAnswer;
        this.fourthAnswer = fourthAnswer;
    }
}
