package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Binding with two text inputs, a title and a submit text.
 */
public final class TwoFieldFormBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final TextView submitText;

    /**
     * The seven ConstraintLayout arguments run in a row, and the stored headerLayout and
     * bodyLayout are the seventh and eighth arguments, not topLayout and bottomLayout. nameInput
     * and emailInput are adjacent EditTexts. Six TextViews follow at the end, with submitText
     * first among the last five.
     */
    public TwoFieldFormBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
                               @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout bottomLayout,
                               @NonNull ConstraintLayout liveControlsLayout, @NonNull ConstraintLayout overlayLayout,
                               @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout bodyLayout,
                               @NonNull EditText nameInput, @NonNull EditText emailInput,
                               @NonNull Guideline headerRightGuideline, @NonNull Guideline headerLeftGuideline,
                               @NonNull Guideline headerBottomGuideline, @NonNull Guideline headerTopGuideline,
                               @NonNull Guideline footerRightGuideline, @NonNull Guideline footerLeftGuideline,
                               @NonNull Guideline footerBottomGuideline, @NonNull Guideline footerTopGuideline,
                               @NonNull Guideline videoGuideline, @NonNull Guideline imageGuideline,
                               @NonNull ImageView bodyImage,
                               @NonNull TextView submitText, @NonNull TextView bodyLabel, @NonNull TextView chatLabel,
                               @NonNull TextView studioLabel, @NonNull TextView ledgerLabel) {
        // Of the seven layouts, only rootLayout, headerLayout and bodyLayout are kept.
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.submitText = submitText;
    }

}
