/*
 * Gives fragment code final fields for eight option texts, a message text and the navigation views
 * of one screen. The constructor is the only code. It receives every view of the layout in a fixed
 * order, including views it does not keep, and copies the chosen references.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Binding of a screen of eight options to pick (editText1 to editText8), with the Next box and its
 * text and success message, and the back box.
 */
public final class Lesson5Unit1Scene2Binding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView buttonNext;
    @NonNull
    public final ConstraintLayout constraintBack;
    @NonNull
    public final ConstraintLayout constraintNext;
    /**
     * editText1 to editText8 are declared as TextView. The constructor takes them in that order,
     * right after constraintNext.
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
     * message comes near the end of the parameter list, between img1 and subtitle. It is the only
     * kept view that follows the guidelines.
     */
    @NonNull
    public final TextView message;

    // The play box, the linear layout, the guidelines, the images and the titles are accepted but
    // not kept.
    public Lesson5Unit1Scene2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonNext,
            @NonNull ConstraintLayout buttonPlay, @NonNull ConstraintLayout clLinear,
            @NonNull ConstraintLayout constraintBack, @NonNull ConstraintLayout constraintNext,
            @NonNull TextView editText1, @NonNull TextView editText2, @NonNull TextView editText3,
            @NonNull TextView editText4, @NonNull TextView editText5, @NonNull TextView editText6,
            @NonNull TextView editText7, @NonNull TextView editText8, @NonNull Guideline boxHorizontal50,
            @NonNull Guideline boxBottom, @NonNull Guideline boxTop, @NonNull Guideline boxVertical20,
            @NonNull Guideline boxVertical50, @NonNull Guideline boxEnd, @NonNull Guideline boxStart,
            @NonNull Guideline horizontal19, @NonNull Guideline horizontal29, @NonNull Guideline bottom,
            @NonNull Guideline top, @NonNull Guideline top88, @NonNull Guideline end, @NonNull Guideline start,
            @NonNull ImageView imageSpeaker, @NonNull ImageView img1, @NonNull TextView message,
            @NonNull TextView subtitle, @NonNull TextView title) {
        // The order of these assignments has no effect, since each field takes one argument and
        // none reads another field.
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.message = message;
    }
}
