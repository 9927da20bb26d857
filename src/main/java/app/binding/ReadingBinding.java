package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of a reading screen: the Next text (actionButton) and the back box.
 */
public final class ReadingBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final ConstraintLayout constraintBack;

    public ReadingBinding(@NonNull ConstraintLayout root, @NonNull TextView actionButton,
            @NonNull ConstraintLayout constraintBack) {
        this.root = root;
        this.actionButton = actionButton;
        this.constraintBack = constraintBack;
    }
}
