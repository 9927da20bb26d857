/*
 * Gives calling code direct references to the views of one drag exercise screen, so they are never
 * looked up again. A caller builds the object once, passing every view in the constructor's
 * parameter order, and the constructor copies some of them into public final fields that never
 * change afterwards. No method here reads or changes a view; dragging, checking and showing the
 * Next bar happen in the code that uses these fields. Many arguments share one type, so the
 * position of each argument, not its type, decides which field it lands in.
 */
package app.core.ui.common.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Binding of a drag exercise with ten answers and five answer slots.
 */
public final class U3E4S2Binding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView buttonNext;
    /**
     * The ten answer containers are numbered 1 to 10, like the ten answer texts. The numbers match
     * by name only, and nothing in this class links a container to its text.
     */
    @NonNull
    public final ConstraintLayout constraintAnswer1;
    @NonNull
    public final ConstraintLayout constraintAnswer2;
    @NonNull
    public final ConstraintLayout constraintAnswer3;
    @NonNull
    public final ConstraintLayout constraintAnswer4;
    @NonNull
    public final ConstraintLayout constraintAnswer5;
    @NonNull
    public final ConstraintLayout constraintAnswer6;
    @NonNull
    public final ConstraintLayout constraintAnswer7;
    @NonNull
    public final ConstraintLayout constraintAnswer8;
    @NonNull
    public final ConstraintLayout constraintAnswer9;
    @NonNull
    public final ConstraintLayout constraintAnswer10;
    @NonNull
    public final ConstraintLayout constraintBack;
    @NonNull
    public final ConstraintLayout constraintNext;
    /**
     * These five slots are typed ConstraintLayout, so callers get ConstraintLayout methods from
     * them, not LinearLayout ones.
     */
    @NonNull
    public final ConstraintLayout linearAnswer1;
    @NonNull
    public final ConstraintLayout linearAnswer2;
    @NonNull
    public final ConstraintLayout linearAnswer3;
    @NonNull
    public final ConstraintLayout linearAnswer4;
    @NonNull
    public final ConstraintLayout linearAnswer5;
    @NonNull
    public final TextView txtAnswer1;
    @NonNull
    public final TextView txtAnswer2;
    @NonNull
    public final TextView txtAnswer3;
    @NonNull
    public final TextView txtAnswer4;
    @NonNull
    public final TextView txtAnswer5;
    @NonNull
    public final TextView txtAnswer6;
    @NonNull
    public final TextView txtAnswer7;
    @NonNull
    public final TextView txtAnswer8;
    @NonNull
    public final TextView txtAnswer9;
    @NonNull
    public final TextView txtAnswer10;

    // The guidelines, the two rows, the message and the fixed texts are accepted but not kept.
    public U3E4S2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonNext,
            @NonNull ConstraintLayout constraintAnswer1, @NonNull ConstraintLayout constraintAnswer10,
            @NonNull ConstraintLayout constraintAnswer2, @NonNull ConstraintLayout constraintAnswer3,
            @NonNull ConstraintLayout constraintAnswer4, @NonNull ConstraintLayout constraintAnswer5,
            @NonNull ConstraintLayout constraintAnswer6, @NonNull ConstraintLayout constraintAnswer7,
            @NonNull ConstraintLayout constraintAnswer8, @NonNull ConstraintLayout constraintAnswer9,
            @NonNull ConstraintLayout constraintBack, @NonNull ConstraintLayout constraintNext,
            @NonNull Guideline guidelineBoxHorizontalBottom, @NonNull Guideline guidelineBoxHorizontalTop,
            @NonNull Guideline guidelineBoxVerticalEnd, @NonNull Guideline guidelineBoxVerticalStart,
            @NonNull Guideline guidelineBoxVerticalStart20, @NonNull Guideline guidelineHorizontalBottom,
            @NonNull Guideline guidelineHorizontalTop, @NonNull Guideline guidelineHorizontalTop15,
            @NonNull Guideline guidelineHorizontalTop88, @NonNull Guideline guidelineVerticalEnd,
            @NonNull Guideline guidelineVerticalStart, @NonNull ConstraintLayout linearAnswer1,
            @NonNull ConstraintLayout linearAnswer2, @NonNull ConstraintLayout linearAnswer3,
            @NonNull ConstraintLayout linearAnswer4, @NonNull ConstraintLayout linearAnswer5,
            @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView message,
            @NonNull TextView textView, @NonNull TextView textView11, @NonNull TextView textView12,
            @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView txtAnswer1,
            @NonNull TextView txtAnswer10, @NonNull TextView txtAnswer2, @NonNull TextView txtAnswer3,
            @NonNull TextView txtAnswer4, @NonNull TextView txtAnswer5, @NonNull TextView txtAnswer6,
            @NonNull TextView txtAnswer7, @NonNull TextView txtAnswer8, @NonNull TextView txtAnswer9,
            @NonNull TextView txtSubtitle) {
        // After rootView, the parameters are sorted by name as strings, so constraintAnswer10
        // comes right after constraintAnswer1. The assignments here put the fields back in numeric
        // order. Worked case: the fourth argument is constraintAnswer10 and the fifth is
        // constraintAnswer2. A caller that passes containers 1, 2, 3 … 10 in sequence stores
        // container 2 in constraintAnswer10 and container 3 in constraintAnswer2, shifting every
        // later one by one. The compiler accepts this because all share one type.
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.constraintAnswer1 = constraintAnswer1;
        this.constraintAnswer2 = constraintAnswer2;
        this.constraintAnswer3 = constraintAnswer3;
        this.constraintAnswer4 = constraintAnswer4;
        this.constraintAnswer5 = constraintAnswer5;
        this.constraintAnswer6 = constraintAnswer6;
        this.constraintAnswer7 = constraintAnswer7;
        this.constraintAnswer8 = constraintAnswer8;
        this.constraintAnswer9 = constraintAnswer9;
        this.constraintAnswer10 = constraintAnswer10;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        // The five slots are passed and stored in plain order 1 to 5; only the containers and
        // texts numbered 10 sit out of sequence.
        this.linearAnswer1 = linearAnswer1;
        this.linearAnswer2 = linearAnswer2;
        this.linearAnswer3 = linearAnswer3;
        this.linearAnswer4 = linearAnswer4;
        this.linearAnswer5 = linearAnswer5;
        // txtAnswer10 follows the same string order: it is the argument right after txtAnswer1 and
        // right before txtAnswer2, so the caller must place the tenth answer text there.
        this.txtAnswer1 = txtAnswer1;
        this.txtAnswer2 = txtAnswer2;
        this.txtAnswer3 = txtAnswer3;
        this.txtAnswer4 = txtAnswer4;
        this.txtAnswer5 = txtAnswer5;
        this.txtAnswer6 = txtAnswer6;
        this.txtAnswer7 = txtAnswer7;
        this.txtAnswer8 = txtAnswer8;
        this.txtAnswer9 = txtAnswer9;
        this.txtAnswer10 = txtAnswer10;
    }
}
