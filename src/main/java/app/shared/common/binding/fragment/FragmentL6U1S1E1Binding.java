/*
 * Holds the views of a six-speaker dialogue screen, found once by id through bind and kept as
 * final fields. The speaker pictures and their audio marks share the numbers 1 to 6, so
 * imageCenterN and imageAudioN belong to the same slot. getRoot returns the same root that was
 * passed to bind.
 */
package app.shared.common.binding.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Views of the level 6, unit 1, scene 1 dialogue: six speaker slots (imageCenter1..6) with their
 * audio marks (imageAudio1..6), the play button and its icon, and the back and next bars.
 */
public final class FragmentL6U1S1E1Binding {
    /**
     * Root given to bind; every other view is looked up beneath it.
     */
    public final ConstraintLayout root;
    public final TextView buttonNext;
    public final ConstraintLayout buttonPlay;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    /**
     * Audio marks for slots 1 to 6, paired by number with imageCenter1 to 6.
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
     * Public and positional, so direct callers must keep this order; bind already does.
     */
    public FragmentL6U1S1E1Binding(ConstraintLayout root, TextView buttonNext, ConstraintLayout buttonPlay,
            ConstraintLayout constraintBack, ConstraintLayout constraintNext, ImageView imageAudio1,
            ImageView imageAudio2, ImageView imageAudio3, ImageView imageAudio4, ImageView imageAudio5,
            ImageView imageAudio6, ImageView imageCenter1, ImageView imageCenter2, ImageView imageCenter3,
            ImageView imageCenter4, ImageView imageCenter5, ImageView imageCenter6, ImageView imageSpeaker) {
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
        this.imageCenter1 = imageCenter1;
        this.imageCenter2 = imageCenter2;
        this.imageCenter3 = imageCenter3;
        this.imageCenter4 = imageCenter4;
        this.imageCenter5 = imageCenter5;
        this.imageCenter6 = imageCenter6;
        this.imageSpeaker = imageSpeaker;
    }

    /**
     * Returns the stored root unchanged, for callers that need the screen's top view.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

    /** Looks the views up in root, a fragment_l6_u1_s1_e1 layout. */
    public static FragmentL6U1S1E1Binding bind(View root) {
        // The cast needs the layout's root to be a ConstraintLayout. Each generic findViewById
        // result takes its type from the constructor parameter in the same position. A view of the
        // wrong class therefore throws ClassCastException, and a missing id passes null into the
        // field.
        return new FragmentL6U1S1E1Binding((ConstraintLayout) root, root.findViewById(R.id.buttonNext),
                root.findViewById(R.id.buttonPlay), root.findViewById(R.id.constraint_back),
                root.findViewById(R.id.constraint_next), root.findViewById(R.id.image_audio_1),
                root.findViewById(R.id.image_audio_2), root.findViewById(R.id.image_audio_3),
                root.findViewById(R.id.image_audio_4), root.findViewById(R.id.image_audio_5),
                root.findViewById(R.id.image_audio_6), root.findViewById(R.id.image_center_1),
                root.findViewById(R.id.image_center_2), root.findViewById(R.id.image_center_3),
                root.findViewById(R.id.image_center_4), root.findViewById(R.id.image_center_5),
                root.findViewById(R.id.image_center_6), root.findViewById(R.id.image_speaker));
    }
}
