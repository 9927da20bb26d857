/*
 * Holds final references to eight views of a screen with a floating action button, all supplied by
 * the caller in one constructor call. The constructor accepts twenty views by position. It keeps
 * the root, the button, the title, two ConstraintLayouts, the input, the hint and a
 * RelativeLayout, and leaves out all eleven Guidelines and the final TextView.
 */
package app.binding;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabFormBinding2 {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FloatingActionButton addButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final RelativeLayout toolbarLayout;

    /**
     * Arguments bind by position. The eleven Guidelines follow inputField, and hintText,
     * toolbarLayout and captionLabel come last, so hintText is the eighteenth argument.
     */
    public FabFormBinding2(@NonNull ConstraintLayout rootLayout, @NonNull FloatingActionButton addButton,
                           @NonNull TextView titleText,
                           @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout bottomLayout,
                           @NonNull EditText inputField, @NonNull Guideline transportRightGuideline,
                           @NonNull Guideline transportLeftGuideline, @NonNull Guideline transportBottomGuideline,
                           @NonNull Guideline transportTopGuideline, @NonNull Guideline signalRightGuideline,
                           @NonNull Guideline signalLeftGuideline, @NonNull Guideline signalBottomGuideline,
                           @NonNull Guideline signalTopGuideline, @NonNull Guideline composerRightGuideline,
                           @NonNull Guideline composerLeftGuideline, @NonNull Guideline composerBottomGuideline,
                           @NonNull TextView hintText,
                           @NonNull RelativeLayout toolbarLayout, @NonNull TextView captionLabel) {
        this.rootLayout = rootLayout;
        this.addButton = addButton;
        this.titleText = titleText;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.inputField = inputField;
        this.hintText = hintText;
        // toolbarLayout is the only RelativeLayout argument, so the compiler rejects a call that
        // swaps it with captionLabel.
        this.toolbarLayout = toolbarLayout;
    }

}
