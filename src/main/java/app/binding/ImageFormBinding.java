/*
 * Inflates fragment_l6_u1_s1_e7 and keeps the root and four of its views: the back and Next
 * containers, the speaker icon and the Next text. getRoot returns that root for display.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Views of fragment_l6_u1_s1_e7: the back control (container), the speaker icon (image) and the
 * Next bar (footer) with its button (title).
 */
public final class ImageFormBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final ConstraintLayout footer;
    public final ImageView image;
    public final TextView title;

    public ImageFormBinding(ConstraintLayout root, ConstraintLayout container, ConstraintLayout footer,
            ImageView image, TextView title) {
        this.root = root;
        this.container = container;
        this.footer = footer;
        this.image = image;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /** Inflates fragment_l6_u1_s1_e7 and looks its views up. */
    public static ImageFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the root take layout parameters
        // generated by parent without being added to it yet.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_l6_u1_s1_e7, parent,
                false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        // With false, parent may be null, and the caller adds the root itself.
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run after the optional attach; an id missing from the layout gives a null
        // field.
        return new ImageFormBinding(root, root.findViewById(R.id.constraint_back),
                root.findViewById(R.id.constraint_next), root.findViewById(R.id.image_speaker),
                root.findViewById(R.id.buttonNext));
    }
}
