/*
 * Keeps final references to fourteen views of a long form: the root, a TextView stored as button,
 * two ConstraintLayouts, nine EditTexts and a TextView stored as hint. The constructor takes
 * twenty-five views by position. It drops only the ten Guidelines and the last TextView.
 */
package app.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class MultiFieldFormBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Set from the titleText parameter.
     */
    @NonNull
    public final TextView button;
    @NonNull
    public final ConstraintLayout headerLayout;
    /**
     * Set from the bodyLayout parameter, the fourth argument.
     */
    @NonNull
    public final ConstraintLayout feedback;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText addressInput;
    /**
     * The nine inputs are arguments five to thirteen, in the order name, email, phone, address,
     * city, zip, state, country, notes. zip comes before state, and because all nine are
     * EditTexts, a misordered call compiles and stores the wrong field.
     */
    @NonNull
    public final EditText cityInput;
    @NonNull
    public final EditText zipInput;
    @NonNull
    public final EditText stateInput;
    @NonNull
    public final EditText countryInput;
    @NonNull
    public final EditText notesInput;
    /**
     * Set from submitText, the twenty-fourth argument, which sits right before ledgerLabel. Both
     * are TextViews, so swapping them compiles.
     */
    @NonNull
    public final TextView hint;

    public MultiFieldFormBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
                                 @NonNull ConstraintLayout headerLayout,
                                 @NonNull ConstraintLayout bodyLayout, @NonNull EditText nameInput,
                                 @NonNull EditText emailInput, @NonNull EditText phoneInput,
                                 @NonNull EditText addressInput, @NonNull EditText cityInput,
                                 @NonNull EditText zipInput, @NonNull EditText stateInput,
                                 @NonNull EditText countryInput, @NonNull EditText notesInput,
                                 @NonNull Guideline footerRightGuideline, @NonNull Guideline footerLeftGuideline,
                                 @NonNull Guideline footerBottomGuideline, @NonNull Guideline footerTopGuideline,
                                 @NonNull Guideline headerRightGuideline, @NonNull Guideline headerLeftGuideline,
                                 @NonNull Guideline headerBottomGuideline, @NonNull Guideline headerTopGuideline,
                                 @NonNull Guideline liveRightGuideline, @NonNull Guideline liveLeftGuideline,
                                 @NonNull TextView submitText,
                                 @NonNull TextView ledgerLabel) {
        this.rootLayout = rootLayout;
        this.button = titleText;
        this.headerLayout = headerLayout;
        this.feedback = bodyLayout;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.zipInput = zipInput;
        this.stateInput = stateInput;
        this.countryInput = countryInput;
        this.notesInput = notesInput;
        this.hint = submitText;
    }

}
