/*
 * Holds a four-speaker dialogue layout's views as public final fields, filled only by the
 * constructor from views the caller has already found. Of twenty-six views passed in, fifteen are
 * kept and the rest are dropped when the constructor returns. There is no getRoot, lookup or
 * inflation here, so callers read root and the other fields directly.
 */
package app.core.main.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Binding of a dialogue screen: four speaker pictures and the narrator's, the audio mark beside
 * each speaker, the play box with its speaker icon, and the Next and back boxes.
 */
public final class L5U1S2E1Binding {
    /**
     * Public with no getRoot, so this field is the only way to reach the root.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView buttonNext;
    @NonNull
    public final ConstraintLayout buttonPlay;
    @NonNull
    public final ConstraintLayout constraintBack;
    @NonNull
    public final ConstraintLayout constraintNext;
    @NonNull
    public final ImageView imageAudio1;
    @NonNull
    public final ImageView imageAudio2;
    @NonNull
    public final ImageView imageAudio3;
    @NonNull
    public final ImageView imageAudio4;
    @NonNull
    public final ImageView imageCenter1;
    @NonNull
    public final ImageView imageCenter2;
    @NonNull
    public final ImageView imageCenter3;
    @NonNull
    public final ImageView imageCenter4;
    @NonNull
    public final ImageView imageNarrador;
    @NonNull
    public final ImageView imageSpeaker;

    // The linear layout, the guidelines and the two title texts are accepted but not kept.
    public L5U1S2E1Binding(@NonNull ConstraintLayout root, @NonNull TextView buttonNext,
            @NonNull ConstraintLayout buttonPlay, @NonNull ConstraintLayout clLinear,
            @NonNull ConstraintLayout constraintBack, @NonNull ConstraintLayout constraintNext,
            @NonNull Guideline horizontal19, @NonNull Guideline horizontal29, @NonNull Guideline bottom,
            @NonNull Guideline top, @NonNull Guideline top88, @NonNull Guideline center,
            @NonNull Guideline end, @NonNull Guideline start, @NonNull ImageView imageAudio1,
            @NonNull ImageView imageAudio2, @NonNull ImageView imageAudio3, @NonNull ImageView imageAudio4,
            @NonNull ImageView imageCenter1, @NonNull ImageView imageCenter2, @NonNull ImageView imageCenter3,
            @NonNull ImageView imageCenter4, @NonNull ImageView imageNarrador, @NonNull ImageView imageSpeaker,
            @NonNull TextView subtitle, @NonNull TextView title) {
        this.root = root;
        this.buttonNext = buttonNext;
        this.buttonPlay = buttonPlay;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        // imageAudioN and imageCenterN are stored in parameter order. Index N matches across the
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
