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
    public final ConstraintLayout root;
    @NonNull
    public final TextView button;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout feedback;
    @NonNull
    public final EditText answer1;
    @NonNull
    public final EditText answer2;
    @NonNull
    public final TextView hint;

    /**
     * The seven ConstraintLayout arguments run in a row, and the stored headerLayout and
     * feedback are the seventh and eighth arguments, not topLayout and bottomLayout. answer1
     * and answer2 are adjacent EditTexts. Six TextViews follow at the end, with hint
     * first among the last five.
     */
    public TwoFieldFormBinding(@NonNull ConstraintLayout root, @NonNull TextView button,
                               @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout bottomLayout,
                               @NonNull ConstraintLayout liveControlsLayout, @NonNull ConstraintLayout overlayLayout,
                               @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout feedback,
                               @NonNull EditText answer1, @NonNull EditText answer2,
                               @NonNull Guideline headerRightGuideline, @NonNull Guideline headerLeftGuideline,
                               @NonNull Guideline headerBottomGuideline, @NonNull Guideline headerTopGuideline,
                               @NonNull Guideline footerRightGuideline, @NonNull Guideline footerLeftGuideline,
                               @NonNull Guideline footerBottomGuideline, @NonNull Guideline footerTopGuideline,
                               @NonNull Guideline videoGuideline, @NonNull Guideline imageGuideline,
                               @NonNull ImageView bodyImage,
                               @NonNull TextView hint, @NonNull TextView bodyLabel, @NonNull TextView chatLabel,
                               @NonNull TextView studioLabel, @NonNull TextView ledgerLabel) {
        // Of the seven layouts, only root, headerLayout and feedback are kept.
        this.root = root;
        this.button = button;
        this.headerLayout = headerLayout;
        this.feedback = feedback;
        this.answer1 = answer1;
        this.answer2 = answer2;
        this.hint = hint;
    }

}
