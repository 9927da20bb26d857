package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Binding with a title, a label and four text inputs: name, phone, address and notes.
 */
public final class FourFieldFormBinding {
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
     * The four EditTexts are consecutive and bound by position, so their order must match name,
     * phone, address, notes. The stored headerLayout is the fourth argument, after reviewLayout.
     * The four LinearLayouts and ledgerLabel are taken but not stored.
     */
    public FourFieldFormBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
                                @NonNull ConstraintLayout reviewLayout, @NonNull ConstraintLayout headerLayout,
                                @NonNull ConstraintLayout bodyLayout, @NonNull Guideline headerRightGuideline,
                                @NonNull Guideline headerLeftGuideline, @NonNull Guideline headerBottomGuideline,
                                @NonNull Guideline headerTopGuideline, @NonNull Guideline footerRightGuideline,
                                @NonNull Guideline footerLeftGuideline,
                                @NonNull LinearLayout chatLayout, @NonNull LinearLayout profileLayout,
                                @NonNull LinearLayout accountLayout, @NonNull LinearLayout videoLayout,
                                @NonNull TextView labelText, @NonNull EditText nameInput, @NonNull EditText phoneInput,
                                @NonNull EditText addressInput, @NonNull EditText notesInput,
                                @NonNull TextView ledgerLabel) {
        // labelText is assigned from the TextView that follows the LinearLayouts, not from the
        // last TextView argument.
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
