/*
 * Binds the six-speaker dialogue layout fragment_u3_a1_s2. It looks up the same view ids as
 * FragmentU3A1Binding, but from a different layout. inflate creates the tree, attaches it to
 * parent only on request, and passes the root to the private constructor, which finds every view
 * itself. Only inflate creates instances, so each binding wraps its own freshly inflated tree,
 * reached through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Binding of a dialogue screen: six speaker pictures, the audio mark beside each, the play box
 * with its speaker icon, and the Next and back boxes.
 */
public final class FragmentU3A1S2Binding {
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
    public final ConstraintLayout constraintNext;
    @NonNull
    public final ConstraintLayout constraintBack;

    /**
     * Looks up all seventeen views under rootView in field order. Each id must exist in the layout
     * with a matching view type for a field to hold the intended view, since findViewById returns
     * null for an absent id.
     */
    private FragmentU3A1S2Binding(@NonNull ConstraintLayout rootView) {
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
        this.buttonPlay = rootView.findViewById(R.id.buttonPlay);
        this.buttonNext = rootView.findViewById(R.id.buttonNext);
        this.constraintNext = rootView.findViewById(R.id.constraint_next);
        this.constraintBack = rootView.findViewById(R.id.constraint_back);
    }

    /** Inflates fragment_u3_a1_s2 into parent (attached only if attachToParent) and binds it. */
    @NonNull
    public static FragmentU3A1S2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is passed with attachToRoot false, so the root gets layout params generated by
        // parent without being added yet. The next step adds it only when asked.
        View root = inflater.inflate(R.layout.fragment_u3_a1_s2, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it with no check.
            parent.addView(root);
        }
        // The cast requires the layout's root element to be a ConstraintLayout, or a
        // ClassCastException is thrown.
        return new FragmentU3A1S2Binding((ConstraintLayout) root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the private root, which callers can reach only through this method.
        return rootView;
    }
}
