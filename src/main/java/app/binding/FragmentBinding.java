/*
 * Collects the views of a true-or-false list screen into final fields. inflate creates the view
 * tree, and the private constructor looks up every view from that root by id, so inflate is the
 * only way to get an instance. getRoot returns the tree for the host to show.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Binding of the level 5, unit 2, scene 1 true/false exercise: the list of statements, the play
 * box, the back box, and the feedback bar (feedbackBackground) with its message and its button
 * (actionButton).
 */
public final class FragmentBinding {
    /**
     * The NonNull marks are annotations only. findViewById returns null for an id that is not in
     * the tree, and nothing here checks the result.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout buttonPlay;
    @NonNull
    public final ImageView imageSpeaker;
    @NonNull
    public final ConstraintLayout constraintBack;
    @NonNull
    public final ConstraintLayout feedbackBackground;
    @NonNull
    public final TextView feedbackText;
    @NonNull
    public final TextView actionButton;

    private FragmentBinding(@NonNull ConstraintLayout root) {
        this.root = root;
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.buttonPlay = root.findViewById(R.id.buttonPlay);
        this.imageSpeaker = root.findViewById(R.id.image_speaker);
        this.constraintBack = root.findViewById(R.id.constraint_back);
        // The field names differ from the layout ids here: feedbackBackground is constraint_next,
        // feedbackText is message and actionButton is buttonNext. A renamed id has to be changed
        // in these lookups by its id.
        this.feedbackBackground = root.findViewById(R.id.constraint_next);
        this.feedbackText = root.findViewById(R.id.message);
        this.actionButton = root.findViewById(R.id.buttonNext);
    }

    /** Inflates fragment_l5_u2_s1_e2, unattached, and binds it. */
    @NonNull
    public static FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the inflated top view is returned unattached. The
        // constructor's cast requires that view to be a ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_l5_u2_s1_e2, null, false);
        return new FragmentBinding((ConstraintLayout) root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
