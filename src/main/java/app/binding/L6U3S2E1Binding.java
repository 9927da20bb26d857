/*
 * Holds the views of a listening screen with six numbered pictures and a marker beside each, plus
 * the play control and navigation. The constructor copies the views it receives into public final
 * fields. getRoot hands back the root so a caller can use the whole screen as one view.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of fragment_l6_u3_s2_e1: the play button and its speaker icon, the six character slots
 * (imageCenter1 to imageCenter6) with their "now speaking" markers (imageAudio1 to imageAudio6),
 * the bar that holds the Next button and the back control. The guidelines and cl_linear are
 * accepted but not kept.
 */
public final class L6U3S2E1Binding {
    public final ConstraintLayout rootView;
    public final TextView buttonNext;
    public final ConstraintLayout buttonPlay;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    /**
     * Markers and pictures share the index N from 1 to 6; for example, the marker paired with
     * imageCenter4 is imageAudio4.
     */
    public final ImageView imageAudio1;
    public final ImageView imageAudio2;
    public final ImageView imageAudio3;
    public final ImageView imageAudio4;
    public final ImageView imageAudio5;
    public final ImageView imageAudio6;
    public final ImageView imageCenter1;
    public final ImageView imageCenter2;
    public final ImageView imageCenter3;
    public final ImageView imageCenter4;
    public final ImageView imageCenter5;
    public final ImageView imageCenter6;
    public final ImageView imageSpeaker;

    /**
     * Takes every view by position. The twelve numbered image parameters are all ImageView, so
     * their order (audio 1 to 6, then center 1 to 6) is the only thing that keeps each field on
     * the right picture.
     */
    public L6U3S2E1Binding(ConstraintLayout rootView, TextView buttonNext, ConstraintLayout buttonPlay,
            ConstraintLayout clLinear, ConstraintLayout constraintBack, ConstraintLayout constraintNext,
            Guideline guidelineHorizontalBottom, Guideline guidelineHorizontalTop,
            Guideline guidelineHorizontalTop17, Guideline guidelineHorizontalTop88,
            Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart, ImageView imageAudio1,
            ImageView imageAudio2, ImageView imageAudio3, ImageView imageAudio4, ImageView imageAudio5,
            ImageView imageAudio6, ImageView imageCenter1, ImageView imageCenter2, ImageView imageCenter3,
            ImageView imageCenter4, ImageView imageCenter5, ImageView imageCenter6, ImageView imageSpeaker) {
        this.rootView = rootView;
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
        this.imageCenter1 = imageCenter1;
        this.imageCenter2 = imageCenter2;
        this.imageCenter3 = imageCenter3;
        this.imageCenter4 = imageCenter4;
        this.imageCenter5 = imageCenter5;
        this.imageCenter6 = imageCenter6;
        this.imageSpeaker = imageSpeaker;
    }

    /**
     * Returns the same object as the public rootView field, so both ways of reaching the root see
     * one view.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
