/*
 * Holds a layout's root ConstraintLayout and its profile ImageView as public final fields, set
 * once by the constructor.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class AvatarBinding {
    public final ConstraintLayout root;
    public final ImageView profileImage;
    /**
     * Only root and profileImage are kept; the two guidelines and both TextViews are accepted but
     * not stored.
     */
    public AvatarBinding(ConstraintLayout root, ImageView profileImage, Guideline g1, Guideline g2, TextView nameTextView, TextView captionTextView) {
        this.root = root;
        this.profileImage = profileImage;
        }
}
