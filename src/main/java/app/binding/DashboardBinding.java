package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Field names repeat the constructor's argument names, so a field refers to the argument of the
 * same name.
 */
public final class DashboardBinding {
    public final ConstraintLayout root;
    public final TextView buttonNext;
    public final ConstraintLayout constraintAnswer1;
    public final ConstraintLayout constraintAnswer2;
    public final ConstraintLayout constraintAnswer3;
    public final ConstraintLayout constraintAnswer4;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout constraintNext;
    public final ImageView imageSpeaker;
    public final LinearLayout linearPart2Sentence1;
    public final LinearLayout linearPart2Sentence2;
    public final LinearLayout linearPart2Sentence3;
    public final LinearLayout linearPart2Sentence4;
    public final TextView message;
    public final TextView txtAnswer1;
    public final TextView txtAnswer2;
    public final TextView txtAnswer3;
    public final TextView txtAnswer4;

    /**
     * Only some views are stored: constraintAnswer1 to constraintNext, but not
     * constraintLayout, constraintLayout2 or constraintLayout9 to 12; message and txtAnswer1 to
     * txtAnswer4, but not textView2, textView3 or textView8 to 11. impColor and the ten guidelines
     * are also not kept. Each numbered run shares one type, so adding or removing an argument
     * shifts every later view onto the wrong field.
     */
    public DashboardBinding(ConstraintLayout root, TextView buttonNext, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintAnswer1, ConstraintLayout constraintAnswer2, ConstraintLayout constraintAnswer3, ConstraintLayout constraintAnswer4, ConstraintLayout constraintBack, ConstraintLayout constraintNext, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, Guideline g8, Guideline g9, Guideline g10, ImageView imageSpeaker, LinearLayout impColor, LinearLayout linearPart2Sentence1, LinearLayout linearPart2Sentence2, LinearLayout linearPart2Sentence3, LinearLayout linearPart2Sentence4, ConstraintLayout constraintLayout9, ConstraintLayout constraintLayout10, ConstraintLayout constraintLayout11, ConstraintLayout constraintLayout12, TextView message, TextView textView2, TextView textView3, TextView txtAnswer1, TextView txtAnswer2, TextView txtAnswer3, TextView txtAnswer4, TextView textView8, TextView textView9, TextView textView10, TextView textView11) {
        this.root = root;
        this.buttonNext = buttonNext;
        this.constraintAnswer1 = constraintAnswer1;
        this.constraintAnswer2 = constraintAnswer2;
        this.constraintAnswer3 = constraintAnswer3;
        this.constraintAnswer4 = constraintAnswer4;
        this.constraintBack = constraintBack;
        this.constraintNext = constraintNext;
        this.imageSpeaker = imageSpeaker;
        this.linearPart2Sentence1 = linearPart2Sentence1;
        this.linearPart2Sentence2 = linearPart2Sentence2;
        this.linearPart2Sentence3 = linearPart2Sentence3;
        this.linearPart2Sentence4 = linearPart2Sentence4;
        this.message = message;
        this.txtAnswer1 = txtAnswer1;
        this.txtAnswer2 = txtAnswer2;
        this.txtAnswer3 = txtAnswer3;
        this.txtAnswer4 = txtAnswer4;
        }
}
