/*
 * Holds the views of a ten-answer drag and drop screen that a caller has already looked up: the
 * root, the Next text and box, the back box, ten answer texts with their containers, and ten
 * LinearLayout drop slots. There is no inflate, bind or getRoot method. The caller passes every
 * view of the layout to the single constructor, and the object keeps thirty-four of them in final
 * fields. The @NonNull marks are checked by tooling, not at runtime, so a null argument for a kept
 * view is stored as is.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Binding of a drag and drop screen: ten answers (txtAnswer1 to txtAnswer10), each in its own
 * container (constraintAnswer1 to constraintAnswer10), ten drop slots (linearAnswer1 to
 * linearAnswer8, linearAnswer31, linearAnswer61), the Next box with its text, and the back box.
 */
public final class L5U1S2E8Binding {
    /**
     * Root of the screen; callers read this field directly since no getRoot method exists.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView buttonNext;
    /**
     * Fields follow alphabetical name order, so constraintAnswer10 sits between 1 and 2. The
     * number in the name, not the position in this list, is what matches txtAnswer10.
     */
    @NonNull
    public final ConstraintLayout constraintAnswer1;
    @NonNull
    public final ConstraintLayout constraintAnswer10;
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
    public final ConstraintLayout constraintBack;
    @NonNull
    public final ConstraintLayout constraintNext;
    /**
     * Eight slots carry the numbers 1 to 8. linearAnswer31 and linearAnswer61 are the other two,
     * placed after 3 and after 6 in this alphabetical list.
     */
    @NonNull
    public final LinearLayout linearAnswer1;
    @NonNull
    public final LinearLayout linearAnswer2;
    @NonNull
    public final LinearLayout linearAnswer3;
    @NonNull
    public final LinearLayout linearAnswer31;
    @NonNull
    public final LinearLayout linearAnswer4;
    @NonNull
    public final LinearLayout linearAnswer5;
    @NonNull
    public final LinearLayout linearAnswer6;
    @NonNull
    public final LinearLayout linearAnswer61;
    @NonNull
    public final LinearLayout linearAnswer7;
    @NonNull
    public final LinearLayout linearAnswer8;
    /**
     * Answer texts, again in alphabetical order, with txtAnswer10 coming right after txtAnswer1.
     */
    @NonNull
    public final TextView txtAnswer1;
    @NonNull
    public final TextView txtAnswer10;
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

    // The play box, the rows, the sentence texts, the guidelines, the icon and the titles are
    // accepted but not kept.
    public L5U1S2E8Binding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonNext,
            @NonNull ConstraintLayout buttonPlay, @NonNull ConstraintLayout clLinear,
            @NonNull ConstraintLayout constraintAnswer1, @NonNull ConstraintLayout constraintAnswer10,
            @NonNull ConstraintLayout constraintAnswer2, @NonNull ConstraintLayout constraintAnswer3,
            @NonNull ConstraintLayout constraintAnswer4, @NonNull ConstraintLayout constraintAnswer5,
            @NonNull ConstraintLayout constraintAnswer6, @NonNull ConstraintLayout constraintAnswer7,
            @NonNull ConstraintLayout constraintAnswer8, @NonNull ConstraintLayout constraintAnswer9,
            @NonNull ConstraintLayout constraintBack, @NonNull ConstraintLayout constraintNext,
            @NonNull Guideline boxBottom, @NonNull Guideline boxTop, @NonNull Guideline boxEnd,
            @NonNull Guideline boxStart, @NonNull Guideline boxStart20, @NonNull Guideline horizontal19,
            @NonNull Guideline horizontal29, @NonNull Guideline bottom, @NonNull Guideline top,
            @NonNull Guideline top88, @NonNull Guideline end, @NonNull Guideline start,
            @NonNull ImageView imageSpeaker, @NonNull LinearLayout linearAnswer1,
            @NonNull LinearLayout linearAnswer2, @NonNull LinearLayout linearAnswer3,
            @NonNull LinearLayout linearAnswer31, @NonNull LinearLayout linearAnswer4,
            @NonNull LinearLayout linearAnswer5, @NonNull LinearLayout linearAnswer6,
            @NonNull LinearLayout linearAnswer61, @NonNull LinearLayout linearAnswer7,
            @NonNull LinearLayout linearAnswer8, @NonNull LinearLayout linearLayout,
            @NonNull LinearLayout linearLayout2, @NonNull TextView message, @NonNull TextView subtitle,
            @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView textView31, @NonNull TextView textView4, @NonNull TextView textView41,
            @NonNull TextView textView5, @NonNull TextView textView51, @NonNull TextView textView6,
            @NonNull TextView textView61, @NonNull TextView textView7, @NonNull TextView textView71,
            @NonNull TextView textView8, @NonNull TextView textView81, @NonNull TextView titleConversation,
            @NonNull TextView txtAnswer1, @NonNull TextView txtAnswer10, @NonNull TextView txtAnswer2,
            @NonNull TextView txtAnswer3, @NonNull TextView txtAnswer4, @NonNull TextView txtAnswer5,
            @NonNull TextView txtAnswer6, @NonNull TextView txtAnswer7, @NonNull TextView txtAnswer8,
            @NonNull TextView txtAnswer9) {
        // Arguments are positional and follow the alphabetical parameter list, not numeric order.
        // For example, a caller passing containers as 1, 2, 3 up to 10 would put container 2's
        // view into constraintAnswer10, because the second container parameter is
        // constraintAnswer10. The same holds for linearAnswer31 after linearAnswer3,
        // linearAnswer61 after linearAnswer6, and txtAnswer10 after txtAnswer1.
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.constraintAnswer1 = constraintAnswer1;
        this.constraintAnswer10 = constraintAnswer10;
        this.constraintAnswer2 = constraintAnswer2;
        this.constraintAnswer3 = constraintAnswer3;
        this.constraintAnswer4 = constraintAnswer4;
        this.constraintAnswer5 = constraintAnswer5;
        this.constraintAnswer6 = constraintAnswer6;
        this.constraintAnswer7 = constraintAnswer7;
        this.constraintAnswer8 = constraintAnswer8;
        this.constraintAnswer9 = constraintAnswer9;
        // message is among the parameters but gets no field, so code that needs that text view
        // must keep its own reference to it.
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        this.linearAnswer1 = linearAnswer1;
        this.linearAnswer2 = linearAnswer2;
        this.linearAnswer3 = linearAnswer3;
        this.linearAnswer31 = linearAnswer31;
        this.linearAnswer4 = linearAnswer4;
        this.linearAnswer5 = linearAnswer5;
        this.linearAnswer6 = linearAnswer6;
        this.linearAnswer61 = linearAnswer61;
        this.linearAnswer7 = linearAnswer7;
        this.linearAnswer8 = linearAnswer8;
        // Each answer text goes to the field of the same name; only the order of the parameter
        // list decides which view arrives under which name.
        this.txtAnswer1 = txtAnswer1;
        this.txtAnswer10 = txtAnswer10;
        this.txtAnswer2 = txtAnswer2;
        this.txtAnswer3 = txtAnswer3;
        this.txtAnswer4 = txtAnswer4;
        this.txtAnswer5 = txtAnswer5;
        this.txtAnswer6 = txtAnswer6;
        this.txtAnswer7 = txtAnswer7;
        this.txtAnswer8 = txtAnswer8;
        this.txtAnswer9 = txtAnswer9;
    }
}
