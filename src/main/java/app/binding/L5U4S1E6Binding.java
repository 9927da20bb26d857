/*
 * Presents a six-row, two-choice sheet under neutral names, one option A and one option B per row,
 * so the screen's code can treat each row as a pair. The constructor takes every view the layout
 * has, under the layout's own names, and maps the kept ones onto these fields. It does no lookups,
 * so the caller must find the views and pass them in parameter order.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of fragment_l5_u4_s1_e6: six rows of two options (A is the row's txt_v view, B its txt_f
 * view), the feedback panel with its action button, and the Back button. The barrier, guidelines,
 * row texts and title are not stored.
 */
public final class L5U4S1E6Binding {
    public final ConstraintLayout root;
    public final TextView actionButton;
    public final ConstraintLayout backButton;
    public final ConstraintLayout feedbackPanel;
    public final TextView option1A;
    public final TextView option2A;
    public final TextView option3A;
    public final TextView option4A;
    public final TextView option5A;
    public final TextView option6A;
    public final TextView option1B;
    public final TextView option2B;
    public final TextView option3B;
    public final TextView option4B;
    public final TextView option5B;
    public final TextView option6B;

    /**
     * Parameters follow the layout's names, not the field names: buttonNext becomes actionButton,
     * constraintBack becomes backButton and constraintNext becomes feedbackPanel.
     */
    public L5U4S1E6Binding(ConstraintLayout root, Barrier barrier, TextView buttonNext,
            ConstraintLayout constraintBack, ConstraintLayout constraintNext, Guideline g1, Guideline g2,
            Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, Guideline g8, Guideline g9,
            Guideline g10, TextView textView21, TextView textView22, TextView textView23, TextView textView24,
            TextView textView25, TextView textView26, TextView txtF1, TextView txtF2, TextView txtF3,
            TextView txtF4, TextView txtF5, TextView txtF6, TextView txtTitle, TextView txtV1, TextView txtV2,
            TextView txtV3, TextView txtV4, TextView txtV5, TextView txtV6) {
        this.root = root;
        this.actionButton = buttonNext;
        this.backButton = constraintBack;
        this.feedbackPanel = constraintNext;
        // The mapping goes by row number, so option4A gets txtV4 and option4B gets txtF4, whatever
        // position those parameters hold in the list.
        this.option1A = txtV1;
        this.option2A = txtV2;
        this.option3A = txtV3;
        this.option4A = txtV4;
        this.option5A = txtV5;
        this.option6A = txtV6;
        this.option1B = txtF1;
        this.option2B = txtF2;
        this.option3B = txtF3;
        this.option4B = txtF4;
        this.option5B = txtF5;
        this.option6B = txtF6;
    }
}
