/*
 * Keeps final references to nine views of a form: the root, a TextView stored as actionButton, two
 * ConstraintLayouts and five EditTexts. Its constructor receives twenty views by position. It
 * discards the first EditText, the six Guidelines, three LinearLayouts and the last TextView.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class FiveFieldFormBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * Set from the titleText parameter, the second argument.
     */
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final ConstraintLayout headerLayout;
    /**
     * Set from bodyLayout, the fourth argument.
     */
    @NonNull
    public final ConstraintLayout feedbackLayout;
    /**
     * Six EditTexts come in a row at arguments five to ten. titleInput, the first, is not kept, so
     * nameInput is the sixth argument and notesInput the tenth.
     */
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText addressInput;
    @NonNull
    public final EditText notesInput;

    /**
     * All six EditTexts share a type, so a call that drops or adds one still compiles but shifts
     * every stored input by one.
     */
    public FiveFieldFormBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
                                @NonNull ConstraintLayout headerLayout,
                                @NonNull ConstraintLayout bodyLayout, @NonNull EditText titleInput,
                                @NonNull EditText nameInput,
                                @NonNull EditText emailInput, @NonNull EditText phoneInput,
                                @NonNull EditText addressInput, @NonNull EditText notesInput,
                                @NonNull Guideline footerRightGuideline, @NonNull Guideline footerLeftGuideline,
                                @NonNull Guideline footerBottomGuideline, @NonNull Guideline liveRightGuideline,
                                @NonNull Guideline liveLeftGuideline, @NonNull Guideline liveBottomGuideline,
                                @NonNull LinearLayout messageLayout, @NonNull LinearLayout pushLayout,
                                @NonNull LinearLayout alertsLayout, @NonNull TextView ledgerLabel) {
        this.root = rootLayout;
        this.actionButton = titleText;
        this.headerLayout = headerLayout;
        this.feedbackLayout = bodyLayout;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.notesInput = notesInput;
    }

}
