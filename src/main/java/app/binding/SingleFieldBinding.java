/*
 * Holds final references to five views of a one-input screen: the root, a title, two
 * ConstraintLayouts and an EditText. The constructor takes eighteen views by position. It drops
 * summaryLayout, the nine Guidelines and three trailing TextViews.
 */
package app.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class SingleFieldBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final EditText inputField;

    /**
     * headerLayout is the third argument and bodyLayout the fifth, with the dropped summaryLayout
     * between them. All three are ConstraintLayouts, so swapping two still compiles. inputField,
     * the sixth argument, is the only EditText.
     */
    public SingleFieldBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
                              @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout summaryLayout,
                              @NonNull ConstraintLayout bodyLayout, @NonNull EditText inputField,
                              @NonNull Guideline headerRightGuideline, @NonNull Guideline headerLeftGuideline,
                              @NonNull Guideline headerBottomGuideline, @NonNull Guideline headerTopGuideline,
                              @NonNull Guideline footerRightGuideline, @NonNull Guideline footerLeftGuideline,
                              @NonNull Guideline footerBottomGuideline, @NonNull Guideline footerTopGuideline,
                              @NonNull Guideline demoGuideline, @NonNull TextView composerLabel,
                              @NonNull TextView opsLabel, @NonNull TextView blueprintLabel) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.inputField = inputField;
    }

}
