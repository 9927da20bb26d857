/*
 * Keeps direct references to the views of one inflated dialogue layout so callers reach them
 * through fields instead of repeated lookups. inflate builds the view tree from the layout
 * resource, then the private constructor looks up each view once inside that tree and stores it,
 * and getRoot hands back the top container for the caller to place on screen. Because the
 * constructor is private, inflate is the only way to get an instance, and every field is fixed
 * once set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Binding of the level 5, unit 2, scene 1 dialogue: six speaker pictures, the audio mark beside
 * each, the play box with its speaker icon, the Next text and the back boxes.
 */
public final class L5U2E1Binding {
    /**
     * Top of the inflated tree, kept private so callers reach it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView imageCenter1;
    @NonNull
    public final ImageView imageCenter2;
    @NonNull
    public final ImageView imageCenter3;
    @NonNull
    public final ImageView imageCenter4;
    @NonNull
    public final ImageView imageCenter5;
    @NonNull
    public final ImageView imageCenter6;
    @NonNull
    public final ImageView imageAudio1;
    @NonNull
    public final ImageView imageAudio2;
    @NonNull
    public final ImageView imageAudio3;
    @NonNull
    public final ImageView imageAudio4;
    @NonNull
    public final ImageView imageAudio5;
    @NonNull
    public final ImageView imageAudio6;
    @NonNull
    public final ImageView imageSpeaker;
    @NonNull
    public final ConstraintLayout buttonPlay;
    @NonNull
    public final TextView buttonNext;
    @NonNull
    public final ConstraintLayout constraintBack;
    @NonNull
    public final ConstraintLayout clLinear;

    /**
     * Each findViewById searches only below rootView, so an id missing from this layout leaves its
     * field null instead of failing here.
     */
    private L5U2E1Binding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.imageCenter1 = rootView.findViewById(R.id.image_center_1);
        this.imageCenter2 = rootView.findViewById(R.id.image_center_2);
        this.imageCenter3 = rootView.findViewById(R.id.image_center_3);
        this.imageCenter4 = rootView.findViewById(R.id.image_center_4);
        this.imageCenter5 = rootView.findViewById(R.id.image_center_5);
        this.imageCenter6 = rootView.findViewById(R.id.image_center_6);
        this.imageAudio1 = rootView.findViewById(R.id.image_audio_1);
        this.imageAudio2 = rootView.findViewById(R.id.image_audio_2);
        this.imageAudio3 = rootView.findViewById(R.id.image_audio_3);
        this.imageAudio4 = rootView.findViewById(R.id.image_audio_4);
        this.imageAudio5 = rootView.findViewById(R.id.image_audio_5);
        this.imageAudio6 = rootView.findViewById(R.id.image_audio_6);
        this.imageSpeaker = rootView.findViewById(R.id.image_speaker);
        // findViewById is generic, so each assignment casts to the field's type; a view of another
        // type under that id throws ClassCastException at this point.
        this.buttonPlay = rootView.findViewById(R.id.buttonPlay);
        this.buttonNext = rootView.findViewById(R.id.buttonNext);
        this.constraintBack = rootView.findViewById(R.id.constraint_back);
        this.clLinear = rootView.findViewById(R.id.cl_linear);
    }

    /** Inflates fragment_l5_u2_s1_e1, unattached, and binds it. */
    @NonNull
    public static L5U2E1Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, detached, so the
        // caller must add it to a container.
        View root = inflater.inflate(R.layout.fragment_l5_u2_s1_e1, null, false);
        // The cast assumes the layout's top element is a ConstraintLayout; any other root throws
        // ClassCastException before any view is looked up.
        return new L5U2E1Binding((ConstraintLayout) root);
    }

    /**
     * Returns the same root on every call and never inflates again.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
