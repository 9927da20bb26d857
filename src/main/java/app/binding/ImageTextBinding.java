/*
 * Keeps four of sixteen positional constructor arguments for a layout with an image, message, tip
 * and caption texts and three containers. Field names differ from the parameters: constraintBack
 * holds contentLayout, constraintNext holds footerLayout and buttonNext holds the titleText
 * argument; the header layout, seven guidelines, the image and three texts are dropped.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ImageTextBinding {
    @NonNull
    public final ConstraintLayout constraintBack;
    @NonNull
    public final ConstraintLayout constraintNext;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView buttonNext;

    // Guidelines and the other layout-only views are accepted but not kept.
    public ImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
            @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout footerLayout, @NonNull Guideline topMargin,
            @NonNull Guideline leftMargin, @NonNull Guideline rightMargin, @NonNull Guideline bottomMargin,
            @NonNull Guideline textTop, @NonNull Guideline contentBottom, @NonNull Guideline contentTop,
            @NonNull ImageView imageView, @NonNull TextView messageText, @NonNull TextView tipText,
            @NonNull TextView captionText) {
        this.rootView = rootView;
        this.constraintBack = contentLayout;
        this.constraintNext = footerLayout;
        // buttonNext is typed TextView because it receives the titleText argument.
        this.buttonNext = titleText;
    }
}
