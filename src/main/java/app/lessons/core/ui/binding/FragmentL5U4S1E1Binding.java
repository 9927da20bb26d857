/*
 * Inflates one layout and collects its interactive views into public final fields. inflate builds
 * the view tree with no parent, finds each view by id under the new root and passes them to the
 * constructor in its parameter order. getRoot then hands the root back to the caller. Unlike the
 * constructors that take every view of a layout, this one receives only the views it stores.
 */
package app.lessons.core.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Views of fragment_l5_u4_s1_e1: the six speaker portraits with their audio marks, the play button
 * with its speaker icon, and the Next and Back bars.
 */
public final class FragmentL5U4S1E1Binding {
    /**
     * The same object that inflate created as the layout's root; getRoot returns it.
     */
    public final ConstraintLayout root;
    public final ImageView imageCenter1;
    public final ImageView imageCenter2;
    public final ImageView imageCenter3;
    public final ImageView imageCenter4;
    public final ImageView imageCenter5;
    public final ImageView imageCenter6;
    public final ImageView imageAudio1;
    public final ImageView imageAudio2;
    public final ImageView imageAudio3;
    public final ImageView imageAudio4;
    public final ImageView imageAudio5;
    public final ImageView imageAudio6;
    public final ConstraintLayout buttonPlay;
    public final ImageView imageSpeaker;
    public final ConstraintLayout constraintNext;
    public final TextView buttonNext;
    public final ConstraintLayout constraintBack;

    /**
     * Every parameter is stored, so parameters and fields match one to one. Twelve ImageViews come
     * first in a row, so their order alone decides which field gets which image.
     */
    public FragmentL5U4S1E1Binding(ConstraintLayout root, ImageView imageCenter1, ImageView imageCenter2,
            ImageView imageCenter3, ImageView imageCenter4, ImageView imageCenter5, ImageView imageCenter6,
            ImageView imageAudio1, ImageView imageAudio2, ImageView imageAudio3, ImageView imageAudio4,
            ImageView imageAudio5, ImageView imageAudio6, ConstraintLayout buttonPlay, ImageView imageSpeaker,
            ConstraintLayout constraintNext, TextView buttonNext, ConstraintLayout constraintBack) {
        this.root = root;
        this.imageCenter1 = imageCenter1;
        this.imageCenter2 = imageCenter2;
        this.imageCenter3 = imageCenter3;
        this.imageCenter4 = imageCenter4;
        this.imageCenter5 = imageCenter5;
        this.imageCenter6 = imageCenter6;
        this.imageAudio1 = imageAudio1;
        this.imageAudio2 = imageAudio2;
        this.imageAudio3 = imageAudio3;
        this.imageAudio4 = imageAudio4;
        this.imageAudio5 = imageAudio5;
        this.imageAudio6 = imageAudio6;
        this.buttonPlay = buttonPlay;
        this.imageSpeaker = imageSpeaker;
        this.constraintNext = constraintNext;
        this.buttonNext = buttonNext;
        this.constraintBack = constraintBack;
    }

    /** Inflates fragment_l5_u4_s1_e1 with no parent and binds its views. */
    public static FragmentL5U4S1E1Binding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflater returns the layout's own root.
        // It has no parent to build LayoutParams from, so the root's layout_ attributes in the XML
        // are not applied here.
        View root = inflater.inflate(R.layout.fragment_l5_u4_s1_e1, null, false);
        // The cast needs the layout's root element to be a ConstraintLayout, or it throws
        // ClassCastException. findViewById is generic, so each result takes the type of the
        // parameter it fills: a view of the wrong type for an id throws ClassCastException at this
        // call. An id absent from the layout gives null, which the constructor stores unchecked.
        return new FragmentL5U4S1E1Binding((ConstraintLayout) root,
                root.findViewById(R.id.image_center_1), root.findViewById(R.id.image_center_2),
                root.findViewById(R.id.image_center_3), root.findViewById(R.id.image_center_4),
                root.findViewById(R.id.image_center_5), root.findViewById(R.id.image_center_6),
                root.findViewById(R.id.image_audio_1), root.findViewById(R.id.image_audio_2),
                root.findViewById(R.id.image_audio_3), root.findViewById(R.id.image_audio_4),
                root.findViewById(R.id.image_audio_5), root.findViewById(R.id.image_audio_6),
                root.findViewById(R.id.buttonPlay), root.findViewById(R.id.image_speaker),
                root.findViewById(R.id.constraint_next), root.findViewById(R.id.buttonNext),
                root.findViewById(R.id.constraint_back));
    }

    /**
     * Returns the stored root without any new lookup.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
