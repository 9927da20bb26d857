/*
 * Finds the views of a listening screen with four speakers and a narrator by id, once, so callers
 * use fields instead of repeated lookups. bind is the only way in: it builds an instance from an
 * inflated root view. The private constructor then casts the root and searches it for each id in
 * turn.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Views of fragment_l6_u1_s2_e1: the four speakers' pictures and the audio icon beside each, the
 * narrator's picture, the play button with its speaker icon, the back control and the Next bar.
 */
public final class LayoutViews {
    public final ConstraintLayout rootView;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout buttonPlay;
    public final ImageView imageSpeaker;
    public final ImageView imageNarrador;
    public final ImageView imageCenter1;
    public final ImageView imageCenter2;
    public final ImageView imageCenter3;
    public final ImageView imageCenter4;
    public final ImageView imageAudio1;
    public final ImageView imageAudio2;
    public final ImageView imageAudio3;
    public final ImageView imageAudio4;
    public final ConstraintLayout constraintNext;
    public final TextView buttonNext;

    /**
     * The cast needs the root to be a ConstraintLayout, or it throws ClassCastException.
     * findViewById returns null for an id missing from the tree, and no field is checked
     * afterwards.
     */
    private LayoutViews(View root) {
        rootView = (ConstraintLayout) root;
        constraintBack = root.findViewById(R.id.constraint_back);
        buttonPlay = root.findViewById(R.id.buttonPlay);
        imageSpeaker = root.findViewById(R.id.image_speaker);
        imageNarrador = root.findViewById(R.id.image_narrador);
        imageCenter1 = root.findViewById(R.id.image_center_1);
        imageCenter2 = root.findViewById(R.id.image_center_2);
        imageCenter3 = root.findViewById(R.id.image_center_3);
        imageCenter4 = root.findViewById(R.id.image_center_4);
        imageAudio1 = root.findViewById(R.id.image_audio_1);
        imageAudio2 = root.findViewById(R.id.image_audio_2);
        imageAudio3 = root.findViewById(R.id.image_audio_3);
        imageAudio4 = root.findViewById(R.id.image_audio_4);
        constraintNext = root.findViewById(R.id.constraint_next);
        buttonNext = root.findViewById(R.id.buttonNext);
    }

    /**
     * Each call does all the lookups again and returns a new object, so two bindings of one root
     * hold the same views.
     */
    public static LayoutViews bind(View root) {
        return new LayoutViews(root);
    }
}
