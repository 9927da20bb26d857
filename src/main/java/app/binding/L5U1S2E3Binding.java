package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Binding of a true or false screen: each statement's V (first) and F (second) choice, the Next
 * box (feedback panel) with its text and success message, the back box and the speaker icon.
 */
public final class L5U1S2E3Binding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView buttonNext;
    @NonNull
    public final ConstraintLayout buttonBack;
    @NonNull
    public final ConstraintLayout feedbackPanel;
    @NonNull
    public final ImageView imageSpeaker;
    @NonNull
    public final TextView successMessage;
    @NonNull
    public final TextView firstChoice1;
    @NonNull
    public final TextView secondChoice1;
    @NonNull
    public final TextView firstChoice2;
    @NonNull
    public final TextView secondChoice2;
    @NonNull
    public final TextView firstChoice3;
    @NonNull
    public final TextView secondChoice3;

    // The statements, the headings of the V and F columns (txtV4, txtF4), the title, the play box,
    // the barrier and the guidelines are accepted but not kept.
    public L5U1S2E3Binding(@NonNull ConstraintLayout root, @NonNull Barrier barrier,
            @NonNull TextView buttonNext, @NonNull ConstraintLayout buttonPlay,
            @NonNull ConstraintLayout clLinear, @NonNull ConstraintLayout buttonBack,
            @NonNull ConstraintLayout feedbackPanel, @NonNull Guideline boxBottom, @NonNull Guideline boxTop,
            @NonNull Guideline boxEnd, @NonNull Guideline boxStart, @NonNull Guideline horizontal19,
            @NonNull Guideline horizontal29, @NonNull Guideline bottom, @NonNull Guideline top,
            @NonNull Guideline top88, @NonNull Guideline end, @NonNull Guideline start,
            @NonNull ImageView imageSpeaker, @NonNull TextView successMessage, @NonNull TextView subtitle,
            @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView23,
            @NonNull TextView textView24, @NonNull TextView txtF1, @NonNull TextView txtF2,
            @NonNull TextView txtF3, @NonNull TextView txtF4, @NonNull TextView txtTitle,
            @NonNull TextView txtV1, @NonNull TextView txtV2, @NonNull TextView txtV3, @NonNull TextView txtV4) {
        this.root = root;
        this.buttonNext = buttonNext;
        this.buttonBack = buttonBack;
        this.feedbackPanel = feedbackPanel;
        this.imageSpeaker = imageSpeaker;
        this.successMessage = successMessage;
        this.firstChoice1 = txtV1;
        this.secondChoice1 = txtF1;
        this.firstChoice2 = txtV2;
        this.secondChoice2 = txtF2;
        this.firstChoice3 = txtV3;
        this.secondChoice3 = txtF3;
    }
}
