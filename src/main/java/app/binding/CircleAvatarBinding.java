/*
 * Stores a layout's root ConstraintLayout, a profile ImageView and an inner container
 * ConstraintLayout as final fields.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CircleAvatarBinding {
    public final ConstraintLayout root;
    public final ImageView profileImage;
    public final ConstraintLayout container;
    /**
     * Only the first three arguments are kept. The five guidelines, the four CircleImageViews and
     * the six TextViews are accepted but dropped.
     */
    public CircleAvatarBinding(ConstraintLayout root, ImageView profileImage, ConstraintLayout container, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, CircleImageView five, CircleImageView four, CircleImageView one, CircleImageView three, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.root = root;
        this.profileImage = profileImage;
        this.container = container;
        }
}
