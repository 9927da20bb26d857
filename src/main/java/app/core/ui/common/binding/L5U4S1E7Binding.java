/*
 * Holds twenty of the forty-one views passed to its constructor as public final fields, with no
 * lookup, inflation or getRoot of its own. The constructor is the only place the fields are set,
 * and root is read directly. Numbered groups share index N, so sentenceSlotN, dropZoneN and
 * answerTextN line up only if the caller passes each run in the same order.
 */
package app.core.ui.common.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of fragment_l5_u4_s1_e7: five answer texts in their sentence slots (constraint_answer_N),
 * five drop zones, the success message, the feedback panel with its Next button, and the Back
 * button. The play button, header, rows and guidelines are not stored.
 */
public final class L5U4S1E7Binding {
    public final ConstraintLayout root;
    public final TextView nextButton;
    public final ConstraintLayout sentenceSlot1;
    public final ConstraintLayout sentenceSlot2;
    public final ConstraintLayout sentenceSlot3;
    public final ConstraintLayout sentenceSlot4;
    public final ConstraintLayout sentenceSlot5;
    public final ConstraintLayout backButton;
    public final ConstraintLayout feedbackPanel;
    public final LinearLayout dropZone1;
    public final LinearLayout dropZone2;
    public final LinearLayout dropZone3;
    public final LinearLayout dropZone4;
    public final LinearLayout dropZone5;
    /**
     * Typed TextView and taken from the argument that follows the five ln rows, not from a
     * position next to nextButton.
     */
    public final TextView buttonContainer;
    public final TextView answerText1;
    public final TextView answerText2;
    public final TextView answerText3;
    public final TextView answerText4;
    public final TextView answerText5;

    /**
     * Eleven Guidelines, imageSpeaker and five ln LinearLayouts sit between the kept views.
     * Inserting or removing a parameter therefore shifts every later argument of the same type,
     * and the compiler catches the shift only if the types differ.
     */
    public L5U4S1E7Binding(ConstraintLayout root, TextView nextButton, ConstraintLayout buttonPlay,
            ConstraintLayout clLinear, ConstraintLayout sentenceSlot1, ConstraintLayout sentenceSlot2,
            ConstraintLayout sentenceSlot3, ConstraintLayout sentenceSlot4, ConstraintLayout sentenceSlot5,
            ConstraintLayout backButton, ConstraintLayout feedbackPanel, Guideline g1, Guideline g2, Guideline g3,
            Guideline g4, Guideline g5, Guideline g6, Guideline g7, Guideline g8, Guideline g9, Guideline g10,
            Guideline g11, ImageView imageSpeaker, LinearLayout dropZone1, LinearLayout dropZone2,
            LinearLayout dropZone3, LinearLayout dropZone4, LinearLayout dropZone5, LinearLayout ln1,
            LinearLayout ln2, LinearLayout ln3, LinearLayout ln4, LinearLayout ln5, TextView buttonContainer,
            TextView subtitleConversation, TextView titleConversation, TextView answerText1, TextView answerText2,
            TextView answerText3, TextView answerText4, TextView answerText5) {
        this.root = root;
        this.nextButton = nextButton;
        this.sentenceSlot1 = sentenceSlot1;
        this.sentenceSlot2 = sentenceSlot2;
        this.sentenceSlot3 = sentenceSlot3;
        this.sentenceSlot4 = sentenceSlot4;
        this.sentenceSlot5 = sentenceSlot5;
        this.backButton = backButton;
        this.feedbackPanel = feedbackPanel;
        // The five drop zones and the five ln rows are both LinearLayouts, so exchanging those
        // runs at the call site compiles but stores the wrong views.
        this.dropZone1 = dropZone1;
        this.dropZone2 = dropZone2;
        this.dropZone3 = dropZone3;
        this.dropZone4 = dropZone4;
        this.dropZone5 = dropZone5;
        this.buttonContainer = buttonContainer;
        this.answerText1 = answerText1;
        this.answerText2 = answerText2;
        this.answerText3 = answerText3;
        this.answerText4 = answerText4;
        this.answerText5 = answerText5;
    }
}
