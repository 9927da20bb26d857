/*
 * Keeps final references to seven views of one screen, all handed in by the caller; the class
 * neither looks views up nor changes them. Its single constructor takes nineteen views by
 * position. It stores the root, the title, the three inner ConstraintLayouts, the input field and
 * the icon, and drops every Guideline and the last TextView.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class EditFormBinding2 {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout leftLayout;
    @NonNull
    public final ConstraintLayout rightLayout;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final ImageView iconImage;

    public EditFormBinding2(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
                            @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout leftLayout,
                            @NonNull ConstraintLayout rightLayout, @NonNull EditText inputField,
                            @NonNull Guideline sourceRightGuideline, @NonNull Guideline sourceLeftGuideline,
                            @NonNull Guideline sourceBottomGuideline, @NonNull Guideline sourceTopGuideline,
                            @NonNull Guideline formRightGuideline, @NonNull Guideline formLeftGuideline,
                            @NonNull Guideline formBottomGuideline, @NonNull Guideline formTopGuideline,
                            @NonNull Guideline labelRightGuideline, @NonNull Guideline labelLeftGuideline,
                            @NonNull Guideline labelBottomGuideline, @NonNull ImageView iconImage,
                            @NonNull TextView fieldLabel) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.topLayout = topLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.inputField = inputField;
        this.iconImage = iconImage;
    }

}
