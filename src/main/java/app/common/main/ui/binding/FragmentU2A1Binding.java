/*
 * Gives typed access to the views of one fragment layout, looked up by id once when bind is called
 * on an inflated root. The root must be a ConstraintLayout, because the constructor casts it.
 * findViewById returns null for an id it does not find, so a view missing from that layout leaves
 * its field null instead of failing. Callers read the views through the public fields and get the
 * root back through getRoot, for example as the view a fragment returns.
 */
package app.common.main.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Views of fragment_u2_a1: the six speaker portraits, the audio mark beside each, the play and
 * back controls and the Next bar.
 */
public final class FragmentU2A1Binding {
    public final ConstraintLayout rootView;
    public final TextView buttonNext;
    public final ConstraintLayout buttonPlay;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    public final ImageView imageSpeaker;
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

    private FragmentU2A1Binding(View root) {
        // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
        // before any lookup runs.
        rootView = (ConstraintLayout) root;
        // findViewById searches the root and its descendants. Its generic result is cast to the
        // field's declared type on assignment, so an id that names a different kind of view fails
        // here with ClassCastException.
        buttonNext = root.findViewById(R.id.buttonNext);
        buttonPlay = root.findViewById(R.id.buttonPlay);
        constraintBack = root.findViewById(R.id.constraint_back);
        constraintNext = root.findViewById(R.id.constraint_next);
        imageSpeaker = root.findViewById(R.id.image_speaker);
        // The portraits and the audio marks are numbered 1 to 6 in the same order as their
        // resource ids, so field N of one set goes with field N of the other.
        imageCenter1 = root.findViewById(R.id.image_center_1);
        imageCenter2 = root.findViewById(R.id.image_center_2);
        imageCenter3 = root.findViewById(R.id.image_center_3);
        imageCenter4 = root.findViewById(R.id.image_center_4);
        imageCenter5 = root.findViewById(R.id.image_center_5);
        imageCenter6 = root.findViewById(R.id.image_center_6);
        imageAudio1 = root.findViewById(R.id.image_audio_1);
        imageAudio2 = root.findViewById(R.id.image_audio_2);
        imageAudio3 = root.findViewById(R.id.image_audio_3);
        imageAudio4 = root.findViewById(R.id.image_audio_4);
        imageAudio5 = root.findViewById(R.id.image_audio_5);
        imageAudio6 = root.findViewById(R.id.image_audio_6);
    }

    /**
     * Each call builds a new binding and repeats all seventeen lookups, so keeping the returned
     * instance avoids doing them again.
     */
    public static FragmentU2A1Binding bind(View root) {
        return new FragmentU2A1Binding(root);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
