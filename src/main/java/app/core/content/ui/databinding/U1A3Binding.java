/*
 * Holds a dialogue layout's views as public final fields, set only by the constructor from views
 * the caller has already found. The constructor receives twenty-five views and keeps fifteen of
 * them in sixteen fields, because the root fills two fields. Nothing in the class looks views up,
 * inflates a layout or offers getRoot, so callers read the fields directly.
 */
package app.core.content.ui.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Binding of a dialogue screen: the play button, the speaker pictures with their audio markers
 * and the bar with the next button. navigationView is the root, from which the NavController is
 * found.
 */
public final class U1A3Binding {
    public final ConstraintLayout rootLayout;
    /**
     * Holds the same object as rootLayout, since both fields are assigned from one argument.
     * Reading either field gives the same view.
     */
    public final ConstraintLayout navigationView;
    public final TextView buttonNext;
    public final ConstraintLayout buttonPlay;
    public final ConstraintLayout clLinear;
    public final ConstraintLayout constraintBack;
    /**
     * imageAudioN and imageCenterN are filled from parameters in matching order. A caller that
     * passes one group out of order pairs a marker with the wrong picture, and nothing here checks
     * this.
     */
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

    /**
     * The guidelines, constraintNext and the title are taken but not kept.
     */
    public U1A3Binding(ConstraintLayout rootLayout, TextView buttonNext, ConstraintLayout buttonPlay,
            ConstraintLayout clLinear, ConstraintLayout constraintBack, ConstraintLayout constraintNext,
            Guideline guidelineHorizontal19, Guideline guidelineHorizontal29, Guideline guidelineHorizontalBottom,
            Guideline guidelineHorizontalTop, Guideline guidelineHorizontalTop88, Guideline guidelineVerticalCenter,
            Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart, ImageView imageAudio1,
            ImageView imageAudio2, ImageView imageAudio3, ImageView imageAudio4, ImageView imageCenter1,
            ImageView imageCenter2, ImageView imageCenter3, ImageView imageCenter4, ImageView imageNarrador,
            ImageView imageSpeaker, TextView titleConversation) {
        this.rootLayout = rootLayout;
        this.navigationView = rootLayout;
        this.buttonNext = buttonNext;
        this.buttonPlay = buttonPlay;
        // clLinear is kept here, although the other dialogue bindings that take a clLinear
        // argument drop it.
        this.clLinear = clLinear;
        this.constraintBack = constraintBack;
        this.imageAudio1 = imageAudio1;
        this.imageAudio2 = imageAudio2;
        this.imageAudio3 = imageAudio3;
        this.imageAudio4 = imageAudio4;
        this.imageCenter1 = imageCenter1;
        this.imageCenter2 = imageCenter2;
        this.imageCenter3 = imageCenter3;
        this.imageCenter4 = imageCenter4;
        // The narrator picture is a separate field with no audio marker counterpart, so it sits
        // outside the one-to-four numbering.
        this.imageNarrador = imageNarrador;
        this.imageSpeaker = imageSpeaker;
    }
}
