/*
 * Holds the views of one exercise screen that code works with: the root, the Next text, the back
 * and result bars, a feedback text and four option texts. The constructor takes every view of the
 * layout, already found, in a fixed parameter order and keeps only these views.
 */
package app.core.common.shared.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * No lookup happens here; the caller passes each view already resolved. Swapping two arguments of
 * the same type still compiles but binds the wrong view.
 */
public final class FragmentU4S1E2Binding {
    public final ConstraintLayout root;
    public final TextView buttonNext;
    public final ConstraintLayout backButton;
    public final ConstraintLayout resultPanel;
    public final TextView feedbackView;
    public final TextView option1;
    public final TextView option2;
    public final TextView option3;
    public final TextView option4;

    /**
     * clLinear, the guidelines and titleConversation are not stored. backButton is constraintBack,
     * resultPanel is constraintNext and feedbackView is message.
     */
    public FragmentU4S1E2Binding(ConstraintLayout root, TextView buttonNext, ConstraintLayout clLinear, ConstraintLayout constraintBack, ConstraintLayout constraintNext, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, TextView message, TextView titleConversation, TextView option1, TextView option2, TextView option3, TextView option4) {
        this.root = root;
        this.buttonNext = buttonNext;
        this.backButton = constraintBack;
        this.resultPanel = constraintNext;
        this.feedbackView = message;
        // option1 to option4 keep their parameter names and order, so option N is the Nth option
        // argument.
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
    }
}
