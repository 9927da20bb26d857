/*
 * Holds a four-speaker dialogue layout's views as public final fields, set only by the constructor
 * from views the caller has already found. The constructor takes twenty-six views, keeps fifteen
 * and discards the rest when it returns. getRoot returns the stored root, and nothing here looks
 * views up or inflates a layout.
 */
package app.core.main.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of the level 5, unit 1, scene 1 dialogue: the four speaker slots with their markers, the
 * narrator, the play button and the Next bar. The guidelines, cl_linear and the two titles are
 * not stored.
 */
public final class FragmentL5U1S1E1Binding {
    /**
     * Public, so it can be read directly or through getRoot. Both give the same reference.
     */
    public final ConstraintLayout root;
    public final TextView buttonNext;
    public final ConstraintLayout buttonPlay;
    public final ConstraintLayout constraintBack;
    /**
     * Stored here, while U1A3Binding takes a constraintNext argument but drops it.
     */
    public final ConstraintLayout constraintNext;
    public final ImageView imageAudio1;
    public final ImageView imageAudio2;
    public final ImageView imageAudio3;
    public final ImageView imageAudio4;
    public final ImageView imageCenter1;
    public final ImageView imageCenter2;
    public final ImageView imageCenter3;
    public final ImageView imageCenter4;
    public final ImageView imageNarrador;
    public final ImageView imageSpeaker;

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Eight Guideline parameters and two runs of four ImageViews sit next to each other with equal
     * types. A misordered argument therefore still compiles and binds the wrong view, so callers
     * must follow this exact order.
     */
    public FragmentL5U1S1E1Binding(ConstraintLayout root, TextView buttonNext, ConstraintLayout buttonPlay,
            ConstraintLayout clLinear, ConstraintLayout constraintBack, ConstraintLayout constraintNext,
            Guideline guidelineHorizontal19, Guideline guidelineHorizontal29, Guideline guidelineHorizontalBottom,
            Guideline guidelineHorizontalTop, Guideline guidelineHorizontalTop88, Guideline guidelineVerticalCenter,
            Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart, ImageView imageAudio1,
            ImageView imageAudio2, ImageView imageAudio3, ImageView imageAudio4, ImageView imageCenter1,
            ImageView imageCenter2, ImageView imageCenter3, ImageView imageCenter4, ImageView imageNarrador,
            ImageView imageSpeaker, TextView subitleConversation, TextView titleConversation) {
        this.root = root;
        this.buttonNext = buttonNext;
        this.buttonPlay = buttonPlay;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        // imageAudioN and imageCenterN keep their argument order, so index N lines up across the
        // two groups only when the caller passes them in step.
        this.imageAudio1 = imageAudio1;
        this.imageAudio2 = imageAudio2;
        this.imageAudio3 = imageAudio3;
        this.imageAudio4 = imageAudio4;
        this.imageCenter1 = imageCenter1;
        this.imageCenter2 = imageCenter2;
        this.imageCenter3 = imageCenter3;
        this.imageCenter4 = imageCenter4;
        this.imageNarrador = imageNarrador;
        this.imageSpeaker = imageSpeaker;
    }
}
