/*
 * Keeps final references to eight of the twenty-three views its constructor receives; four of
 * those fields are named differently from their parameters. Nothing is looked up or changed here.
 * The caller builds the instance once and then reads the public fields.
 */
package app.binding;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabInputBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FloatingActionButton addButton;
    /**
     * Set from labelText, the third argument.
     */
    @NonNull
    public final TextView button;
    @NonNull
    public final ConstraintLayout formLayout;
    /**
     * Set from bodyLayout, the seventh argument, not from formLayout, the sixth. Both are
     * ConstraintLayouts, so swapping them at a call site compiles and silently exchanges the two
     * fields.
     */
    @NonNull
    public final ConstraintLayout feedback;
    @NonNull
    public final EditText inputField;
    /**
     * Set from hintText, the twentieth argument, which comes right after the eleven Guidelines.
     */
    @NonNull
    public final TextView hint;
    @NonNull
    public final RelativeLayout actionBar;

    /**
     * liveControlsLayout and statusLayout, the fourth and fifth arguments, are not kept. Neither
     * are the eleven Guidelines or the last two TextViews.
     */
    public FabInputBinding(@NonNull ConstraintLayout rootLayout, @NonNull FloatingActionButton addButton,
                           @NonNull TextView labelText, @NonNull ConstraintLayout liveControlsLayout,
                           @NonNull ConstraintLayout statusLayout, @NonNull ConstraintLayout formLayout,
                           @NonNull ConstraintLayout bodyLayout, @NonNull EditText inputField,
                           @NonNull Guideline inputRightGuideline, @NonNull Guideline inputLeftGuideline,
                           @NonNull Guideline inputBottomGuideline, @NonNull Guideline inputTopGuideline,
                           @NonNull Guideline labelRightGuideline, @NonNull Guideline labelLeftGuideline,
                           @NonNull Guideline labelBottomGuideline, @NonNull Guideline labelTopGuideline,
                           @NonNull Guideline fabRightGuideline, @NonNull Guideline fabLeftGuideline,
                           @NonNull Guideline fabBottomGuideline,
                           @NonNull TextView hintText, @NonNull RelativeLayout actionBar,
                           @NonNull TextView sourceLabel, @NonNull TextView shareContactStatusText) {
        this.root = rootLayout;
        this.addButton = addButton;
        this.button = labelText;
        this.formLayout = formLayout;
        this.feedback = bodyLayout;
        this.inputField = inputField;
        this.hint = hintText;
        this.actionBar = actionBar;
    }

}
