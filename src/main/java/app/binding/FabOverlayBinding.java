/*
 * Holds final references to five views of a screen with a floating action button: the root, the
 * button, a caption, one footer ConstraintLayout and a RelativeLayout. The caller passes
 * twenty-two views by position to the single constructor. It keeps those five and drops the rest,
 * including every Guideline, previewLayout, previewImage and three labels.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabOverlayBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FloatingActionButton addButton;
    /**
     * Taken from the third argument, right after addButton.
     */
    @NonNull
    public final TextView captionText;
    @NonNull
    public final ConstraintLayout footerLayout;
    /**
     * A RelativeLayout, unlike the other stored layouts; it is the twentieth of twenty-two
     * arguments.
     */
    @NonNull
    public final RelativeLayout overlayLayout;

    /**
     * Of the five ConstraintLayouts, only root and footerLayout are kept. footerLayout is
     * the sixth argument, after topLayout and headerLayout. overlayLayout sits between
     * settingsLabel and composerLabel, so the TextViews around it cannot be reordered freely.
     */
    public FabOverlayBinding(@NonNull ConstraintLayout root, @NonNull FloatingActionButton addButton,
                             @NonNull TextView captionText, @NonNull ConstraintLayout topLayout,
                             @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout footerLayout,
                             @NonNull ConstraintLayout previewLayout, @NonNull Guideline shareRightGuideline,
                             @NonNull Guideline shareLeftGuideline, @NonNull Guideline shareBottomGuideline,
                             @NonNull Guideline shareTopGuideline, @NonNull Guideline progressRightGuideline,
                             @NonNull Guideline progressLeftGuideline, @NonNull Guideline progressBottomGuideline,
                             @NonNull Guideline progressTopGuideline, @NonNull Guideline settingsGuideline,
                             @NonNull Guideline composerGuideline,
                             @NonNull ImageView previewImage, @NonNull TextView settingsLabel,
                             @NonNull RelativeLayout overlayLayout, @NonNull TextView composerLabel,
                             @NonNull TextView studioLabel) {
        // No null checks are made; @NonNull here only informs tools, so a null argument would be
        // stored unchanged.
        this.root = root;
        this.addButton = addButton;
        this.captionText = captionText;
        this.footerLayout = footerLayout;
        this.overlayLayout = overlayLayout;
    }

}
