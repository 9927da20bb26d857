/*
 * Keeps references to the views of a listening screen: a play control, seven numbered pictures
 * each paired with an icon of the same number, the Next bar and the back control. The constructor
 * takes every view in one fixed order and copies a subset into public final fields. Fragment code
 * reads views straight from this object, and the set of stored views cannot change after
 * construction.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of fragment_l6_u3_s1_e1: the play button and its speaker icon, the seven speaker pictures
 * (imageCenter1 to imageCenter7) with the icon slot of each (imageAudio1 to imageAudio7), the bar
 * that holds the Next button and the back control. The title block and the guidelines are
 * accepted but not kept.
 */
public final class L6U3S1E1Binding {
    public final ConstraintLayout root;
    public final TextView buttonNext;
    public final ConstraintLayout buttonPlay;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    /**
     * The icons are separate fields, not an array, so code that loops over them has to gather them
     * itself. By name, imageAudio3 goes with imageCenter3.
     */
    public final ImageView imageAudio1;
    public final ImageView imageAudio2;
    public final ImageView imageAudio3;
    public final ImageView imageAudio4;
    public final ImageView imageAudio5;
    public final ImageView imageAudio6;
    public final ImageView imageAudio7;
    public final ImageView imageCenter1;
    public final ImageView imageCenter2;
    public final ImageView imageCenter3;
    public final ImageView imageCenter4;
    public final ImageView imageCenter5;
    public final ImageView imageCenter6;
    public final ImageView imageCenter7;
    public final ImageView imageSpeaker;

    /**
     * The image parameters run imageAudio1 to imageAudio7, then imageCenter1 to imageCenter7, then
     * imageSpeaker, all ImageView. A caller that swaps two of them still compiles but binds the
     * wrong picture.
     */
    public L6U3S1E1Binding(ConstraintLayout root, TextView buttonNext, ConstraintLayout buttonPlay,
            ConstraintLayout clLinear, ConstraintLayout constraintBack, ConstraintLayout constraintNext,
            Guideline guidelineHorizontalBottom, Guideline guidelineHorizontalTop,
            Guideline guidelineHorizontalTop17, Guideline guidelineHorizontalTop88,
            Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart, ImageView imageAudio1,
            ImageView imageAudio2, ImageView imageAudio3, ImageView imageAudio4, ImageView imageAudio5,
            ImageView imageAudio6, ImageView imageAudio7, ImageView imageCenter1, ImageView imageCenter2,
            ImageView imageCenter3, ImageView imageCenter4, ImageView imageCenter5, ImageView imageCenter6,
            ImageView imageCenter7, ImageView imageSpeaker) {
        // These are plain reference copies with nothing validated, so a null passed in stays null
        // in its field.
        this.root = root;
        this.buttonNext = buttonNext;
        this.buttonPlay = buttonPlay;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        this.imageAudio1 = imageAudio1;
        this.imageAudio2 = imageAudio2;
        this.imageAudio3 = imageAudio3;
        this.imageAudio4 = imageAudio4;
        this.imageAudio5 = imageAudio5;
        this.imageAudio6 = imageAudio6;
        this.imageAudio7 = imageAudio7;
        this.imageCenter1 = imageCenter1;
        this.imageCenter2 = imageCenter2;
        this.imageCenter3 = imageCenter3;
        this.imageCenter4 = imageCenter4;
        this.imageCenter5 = imageCenter5;
        this.imageCenter6 = imageCenter6;
        this.imageCenter7 = imageCenter7;
        this.imageSpeaker = imageSpeaker;
    }
}
