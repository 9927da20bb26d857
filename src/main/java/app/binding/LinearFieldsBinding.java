/*
 * Holds final references to nine views of a form: the root under the name rootView, a title, two
 * ConstraintLayouts, a label and four EditTexts. Its constructor takes twenty-two views by
 * position, with the same types in the same order as SixFieldFormBinding, and keeps the same nine.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class LinearFieldsBinding {
    /**
     * Named rootView but set from the rootLayout parameter.
     */
    @NonNull
    public final ConstraintLayout rootView;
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
     * summaryLayout, the six Guidelines, the five LinearLayouts and ledgerLabel are not kept.
     * labelText is the seventeenth argument, and the four EditTexts after it bind in the order
     * name, phone, address, notes. Because they share a type, a reordered call still compiles.
     */
    public LinearFieldsBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
                               @NonNull ConstraintLayout summaryLayout, @NonNull ConstraintLayout headerLayout,
                               @NonNull ConstraintLayout bodyLayout, @NonNull Guideline headerRightGuideline,
                               @NonNull Guideline headerLeftGuideline, @NonNull Guideline headerBottomGuideline,
                               @NonNull Guideline headerTopGuideline, @NonNull Guideline footerRightGuideline,
                               @NonNull Guideline footerLeftGuideline,
                               @NonNull LinearLayout cropLayout, @NonNull LinearLayout transportLayout,
                               @NonNull LinearLayout combatLayout, @NonNull LinearLayout industryLayout,
                               @NonNull LinearLayout mediaLayout, @NonNull TextView labelText,
                               @NonNull EditText nameInput, @NonNull EditText phoneInput,
                               @NonNull EditText addressInput, @NonNull EditText notesInput,
                               @NonNull TextView ledgerLabel) {
        this.rootView = rootLayout;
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
