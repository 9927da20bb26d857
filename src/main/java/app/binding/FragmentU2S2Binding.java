/*
 * Holds the views of a four-speaker listening screen, passed in by a caller that has already
 * inflated the layout. The constructor stores fifteen of them in final fields, with portraits and
 * audio marks sharing the numbers 1 to 4. There is no inflate or getRoot, so the root stays
 * available through the public rootView field.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Keeps the four speaker portraits with their audio marks, the narrator's picture, the play,
 * back and Next controls; the guidelines, the title and its container are not kept.
 */
public final class FragmentU2S2Binding {
    public final ConstraintLayout rootView;
    public final TextView buttonNext;
    public final ConstraintLayout buttonPlay;
    public final ConstraintLayout constraintBack;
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

    public FragmentU2S2Binding(ConstraintLayout rootView, TextView buttonNext, ConstraintLayout buttonPlay,
            ConstraintLayout clLinear, ConstraintLayout constraintBack, ConstraintLayout constraintNext,
            Guideline horizontal19, Guideline horizontal29, Guideline horizontalBottom, Guideline horizontalTop,
            Guideline horizontalTop88, Guideline verticalCenter, Guideline verticalEnd, Guideline verticalStart,
            ImageView imageAudio1, ImageView imageAudio2, ImageView imageAudio3, ImageView imageAudio4,
            ImageView imageCenter1, ImageView imageCenter2, ImageView imageCenter3, ImageView imageCenter4,
            ImageView imageNarrador, ImageView imageSpeaker, TextView titleConversation) {
        // The parameters are positional. clLinear sits between buttonPlay and constraintBack, and
        // eight Guidelines follow, so a swap among same-typed arguments compiles but stores the
        // wrong view. None is checked for null.
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.buttonPlay = buttonPlay;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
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
