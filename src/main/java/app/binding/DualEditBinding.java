/*
 * Holds the views of a layout with two text inputs so callers can reach them through final fields:
 * the root, the title and caption texts, the content and footer containers and both EditTexts. The
 * constructor takes twenty-six views in a fixed positional order and keeps seven of them. Many
 * parameters share a type, so a caller that swaps two of them still compiles and binds the wrong
 * view.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Nothing here looks up or inflates views, so the caller must find each view and pass it in the
 * declared order.
 */
public final class DualEditBinding {
    @NonNull
    public final TextView captionText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final EditText inputOne;
    @NonNull
    public final EditText inputTwo;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;

    // Guidelines and the other layout-only views are accepted but not kept.
    public DualEditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView captionText,
            @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout bodyLayout,
            @NonNull ConstraintLayout inputOneLayout, @NonNull ConstraintLayout inputTwoLayout,
            @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout footerLayout,
            @NonNull EditText inputOne, @NonNull EditText inputTwo, @NonNull Guideline leftMargin,
            @NonNull Guideline rightMargin, @NonNull Guideline topMargin, @NonNull Guideline bottomMargin,
            @NonNull Guideline inputOneTop, @NonNull Guideline inputTwoRight, @NonNull Guideline inputOneLeft,
            @NonNull Guideline labelTwoLeft, @NonNull Guideline inputOneBottom, @NonNull Guideline inputTwoLeft,
            @NonNull ImageView clearOneIcon, @NonNull TextView titleText, @NonNull TextView captionTextTwo,
            @NonNull TextView hintTextOne, @NonNull TextView hintTextTwo, @NonNull TextView clearOneText) {
        this.rootView = rootView;
        // captionText is the second argument; captionTextTwo, passed much later, is dropped.
        this.captionText = captionText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        // titleText is the twenty-second argument, right after the clear icon.
        this.titleText = titleText;
    }
}
