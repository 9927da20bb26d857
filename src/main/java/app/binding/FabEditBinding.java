/*
 * Holds eight views of an input layout with a floating action button and an overlay, taken from
 * twenty-three positional constructor arguments. Three fields carry names different from their
 * source: button holds the captionText argument, feedback holds footerLayout and hint holds
 * titleText. Callers reach the views only through these final fields; the header and body layouts,
 * eleven guidelines and the tip and clear texts are not kept.
 */
package app.binding;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabEditBinding {
    @NonNull
    public final FloatingActionButton actionButton;
    @NonNull
    public final TextView button;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout feedback;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RelativeLayout overlayLayout;
    @NonNull
    public final TextView hint;

    // Guidelines and the other layout-only views are accepted but not kept.
    public FabEditBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton actionButton,
            @NonNull TextView captionText, @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout bodyLayout, @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout footerLayout, @NonNull EditText inputField, @NonNull Guideline topMargin,
            @NonNull Guideline bottomMargin, @NonNull Guideline leftMargin, @NonNull Guideline rightMargin,
            @NonNull Guideline fieldLeft, @NonNull Guideline fieldRight, @NonNull Guideline fieldTop,
            @NonNull Guideline fieldBottom, @NonNull Guideline contentLeft, @NonNull Guideline contentRight,
            @NonNull Guideline contentTop, @NonNull TextView titleText, @NonNull RelativeLayout overlayLayout,
            @NonNull TextView tipText, @NonNull TextView clearText) {
        this.rootView = rootView;
        // actionButton is the only parameter of its type, so it cannot change places with another
        // argument without a compile error.
        this.actionButton = actionButton;
        this.button = captionText;
        this.contentLayout = contentLayout;
        this.feedback = footerLayout;
        this.inputField = inputField;
        // overlayLayout is the twenty-first argument, between titleText and tipText.
        this.overlayLayout = overlayLayout;
        this.hint = titleText;
    }
}
