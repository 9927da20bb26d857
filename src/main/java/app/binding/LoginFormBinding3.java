package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Binding of a screen of two written answers (input1, input2), the Next box (footer) with its
 * text (title), and the back box (container).
 */
public final class LoginFormBinding3 {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ConstraintLayout footer;
    @NonNull
    public final EditText input1;
    @NonNull
    public final EditText input2;

    // The play box, the question boxes, the guidelines, the icon and the texts are accepted but not
    // kept.
    public LoginFormBinding3(@NonNull ConstraintLayout root, @NonNull TextView title,
            @NonNull ConstraintLayout buttonPlay, @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2,
            @NonNull ConstraintLayout clLinear, @NonNull ConstraintLayout container,
            @NonNull ConstraintLayout footer, @NonNull EditText input1, @NonNull EditText input2,
            @NonNull Guideline boxBottom, @NonNull Guideline boxTop, @NonNull Guideline boxEnd,
            @NonNull Guideline boxStart, @NonNull Guideline horizontal19, @NonNull Guideline horizontal29,
            @NonNull Guideline bottom, @NonNull Guideline top, @NonNull Guideline top88,
            @NonNull Guideline end, @NonNull Guideline start, @NonNull ImageView imageSpeaker,
            @NonNull TextView message, @NonNull TextView subtitle, @NonNull TextView titleConversation,
            @NonNull TextView question1, @NonNull TextView question2) {
        this.root = root;
        this.title = title;
        this.container = container;
        this.footer = footer;
        this.input1 = input1;
        this.input2 = input2;
    }
}
