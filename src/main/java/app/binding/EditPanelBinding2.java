/*
 * Gives direct access to six views of a single-input panel: the root, the title and caption texts,
 * the content and footer containers, and the EditText. The constructor takes twenty-one views by
 * position and stores only those six, each in the field of the same name. Header and body layouts,
 * ten guidelines, the clear icon and two further texts are passed but dropped, so a caller cannot
 * read them back later.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class EditPanelBinding2 {
    @NonNull
    public final TextView captionText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;

    // Guidelines and the other layout-only views are accepted but not kept.
    public EditPanelBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView captionText,
            @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout bodyLayout,
            @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout footerLayout,
            @NonNull EditText inputField, @NonNull Guideline topMargin, @NonNull Guideline leftMargin,
            @NonNull Guideline bottomMargin, @NonNull Guideline rightMargin, @NonNull Guideline fieldLeft,
            @NonNull Guideline fieldRight, @NonNull Guideline fieldTop, @NonNull Guideline contentRight,
            @NonNull Guideline contentBottom, @NonNull Guideline contentLeft, @NonNull ImageView clearIcon,
            @NonNull TextView titleText, @NonNull TextView captionTextTwo, @NonNull TextView clearText) {
        this.rootView = rootView;
        this.captionText = captionText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.inputField = inputField;
        // titleText is the nineteenth argument, after the clear icon; captionTextTwo and clearText
        // follow it and are discarded.
        this.titleText = titleText;
    }
}
