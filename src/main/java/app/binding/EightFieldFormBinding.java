package app.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Holds four EditText fields: name, email, phone and address, plus the Next button and the
 * feedback container that holds it.
 */
public final class EightFieldFormBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout feedbackContainer;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText addressInput;

    /**
     * footerLayout comes between headerLayout and feedbackContainer and is not stored, so
     * feedbackContainer is the fifth argument. Twelve Guidelines and nine trailing TextViews follow the inputs. The
     * inputs are matched by position, so their order must stay name, email, phone, address.
     */
    public EightFieldFormBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView nextButton,
                                 @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout footerLayout,
                                 @NonNull ConstraintLayout feedbackContainer, @NonNull EditText nameInput,
                                 @NonNull EditText emailInput, @NonNull EditText phoneInput,
                                 @NonNull EditText addressInput, @NonNull Guideline footerRightGuideline,
                                 @NonNull Guideline footerLeftGuideline, @NonNull Guideline footerBottomGuideline,
                                 @NonNull Guideline footerTopGuideline, @NonNull Guideline headerRightGuideline,
                                 @NonNull Guideline headerLeftGuideline, @NonNull Guideline headerBottomGuideline,
                                 @NonNull Guideline headerTopGuideline, @NonNull Guideline liveRightGuideline,
                                 @NonNull Guideline liveLeftGuideline, @NonNull Guideline liveBottomGuideline,
                                 @NonNull Guideline liveTopGuideline, @NonNull TextView collabLabel,
                                 @NonNull TextView stateLabel, @NonNull TextView accountLabel,
                                 @NonNull TextView contactLabel, @NonNull TextView addressLabel,
                                 @NonNull TextView cityLabel, @NonNull TextView zipLabel,
                                 @NonNull TextView countryLabel, @NonNull TextView ctaLabel) {
        // None of the guidelines, footerLayout or the nine label arguments become fields.
        this.rootLayout = rootLayout;
        this.nextButton = nextButton;
        this.headerLayout = headerLayout;
        this.feedbackContainer = feedbackContainer;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
    }

}
