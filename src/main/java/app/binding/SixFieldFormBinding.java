package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Holds four EditText fields: name, phone, address and notes, plus a title and a label.
 */
public final class SixFieldFormBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText addressInput;
    @NonNull
    public final EditText notesInput;

    /**
     * Same argument types and order as LinearFieldsBinding: four ConstraintLayouts, six
     * Guidelines, five LinearLayouts, a label, four EditTexts and a trailing TextView. The
     * EditTexts are matched only by position, so their order must not change.
     */
    public SixFieldFormBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
                               @NonNull ConstraintLayout reviewLayout, @NonNull ConstraintLayout headerLayout,
                               @NonNull ConstraintLayout bodyLayout, @NonNull Guideline headerRightGuideline,
                               @NonNull Guideline headerLeftGuideline, @NonNull Guideline headerBottomGuideline,
                               @NonNull Guideline headerTopGuideline, @NonNull Guideline footerRightGuideline,
                               @NonNull Guideline footerLeftGuideline,
                               @NonNull LinearLayout formationLayout, @NonNull LinearLayout cropLayout,
                               @NonNull LinearLayout solarLayout, @NonNull LinearLayout solidsLayout,
                               @NonNull LinearLayout liquidsLayout, @NonNull TextView labelText,
                               @NonNull EditText nameInput, @NonNull EditText phoneInput,
                               @NonNull EditText addressInput, @NonNull EditText notesInput,
                               @NonNull TextView ledgerLabel) {
        // The five LinearLayouts, reviewLayout and ledgerLabel are not stored.
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.labelText = labelText;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.notesInput = notesInput;
    }

}
