/*
 * Keeps final references to a user card: the root, a circular avatar from the CircleImageView
 * library, a name view and a divider. profileLayout is the only argument not stored.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserCardBinding {

    public final ConstraintLayout rootLayout;
    /**
     * Typed as CircleImageView, so the caller must pass that class or a subclass.
     */
    public final CircleImageView avatarView;
    public final TextView nameView;
    public final View dividerView;

    public UserCardBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout profileLayout,
            CircleImageView avatarView,
            TextView nameView,
            View dividerView
    ) {
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.dividerView = dividerView;
    }
}
