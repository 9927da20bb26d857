/*
 * Holds the views of a dialogue screen under one-letter field names, filled once by the
 * constructor. Only the constructor's assignments fix which view each letter holds, and nothing
 * else checks that mapping. Callers read the letters directly; the class has no other behaviour or
 * state.
 */
package app.lesson.core.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * The views of U1A1Fragment's dialogue screen. The fourth argument, the guidelines and the title
 * are not stored.
 */
public final class U1A1Binding {
    /**
     * a holds rootLayout, b buttonNext, c buttonPlay, d constraintBack and e constraintNext.
     */
    public final ConstraintLayout a;
    public final TextView b;
    public final ConstraintLayout c;
    public final ConstraintLayout d;
    public final ConstraintLayout e;
    /**
     * f to i hold imageAudio1 to imageAudio4, j to m hold imageCenter1 to imageCenter4, n holds
     * imageNarrator and o holds imageSpeaker.
     */
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final ImageView i;
    public final ImageView j;
    public final ImageView k;
    public final ImageView l;
    public final ImageView m;
    public final ImageView n;
    public final ImageView o;

    /**
     * Ten ImageViews arrive back to back, so their order alone decides which letter each one lands
     * in. Passing imageCenter1 where imageAudio1 is expected compiles and stores it in f.
     */
    public U1A1Binding(ConstraintLayout rootLayout, TextView buttonNext, ConstraintLayout buttonPlay,
            ConstraintLayout clLinear, ConstraintLayout constraintBack, ConstraintLayout constraintNext,
            Guideline guidelineHorizontal19, Guideline guidelineHorizontal29, Guideline guidelineHorizontalBottom,
            Guideline guidelineHorizontalTop, Guideline guidelineHorizontalTop88, Guideline guidelineVerticalCenter,
            Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart, ImageView imageAudio1,
            ImageView imageAudio2, ImageView imageAudio3, ImageView imageAudio4, ImageView imageCenter1,
            ImageView imageCenter2, ImageView imageCenter3, ImageView imageCenter4, ImageView imageNarrator,
            ImageView imageSpeaker, TextView titleConversation) {
        this.a = rootLayout;
        this.b = buttonNext;
        this.c = buttonPlay;
        this.d = constraintBack;
        this.e = constraintNext;
        this.f = imageAudio1;
        this.g = imageAudio2;
        this.h = imageAudio3;
        this.i = imageAudio4;
        this.j = imageCenter1;
        this.k = imageCenter2;
        this.l = imageCenter3;
        this.m = imageCenter4;
        this.n = imageNarrator;
        this.o = imageSpeaker;
    }
}
