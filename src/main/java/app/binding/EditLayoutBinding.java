/*
 * Keeps six views of a single-input layout out of seventeen constructor arguments, for callers
 * that read them through final fields. Some field names do not match the parameter they come from,
 * so the assignments below, not the names, tell which view each field holds.
 */
package app.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class EditLayoutBinding {
    @NonNull
    public final TextView captionText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout panel2;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleView;

    // Guidelines and the other layout-only views are accepted but not kept.
    public EditLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView captionText,
            @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout footerLayout,
            @NonNull EditText inputField, @NonNull Guideline leftMargin, @NonNull Guideline topMargin,
            @NonNull Guideline rightMargin, @NonNull Guideline bottomMargin, @NonNull Guideline fieldLeft,
            @NonNull Guideline fieldRight, @NonNull Guideline captionTop, @NonNull Guideline fieldTop,
            @NonNull Guideline fieldBottom, @NonNull Guideline contentLeft, @NonNull TextView titleText,
            @NonNull TextView clearText) {
        this.rootView = rootView;
        // titleView holds the captionText argument, while the captionText field holds the
        // titleText argument, passed sixteenth.
        this.titleView = captionText;
        this.contentLayout = contentLayout;
        // panel2 holds the footerLayout argument.
        this.panel2 = footerLayout;
        this.inputField = inputField;
        this.captionText = titleText;
    }
}
