/*
 * Keeps the views of a four-response screen, along with its Next button, back bar, feedback panel
 * and success message, in public final fields. The constructor sets these once from views the
 * caller has already found. Nine of the twenty-one arguments are stored, several of them under new
 * names.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class U4S1E5Binding {
    public final ConstraintLayout root;
    public final TextView nextButton;
    public final ConstraintLayout backButton;
    public final ConstraintLayout feedbackPanel;
    public final TextView successView;
    /**
     * These are TextView references, unlike the EditText responses in U4S2E8Binding. Code moved
     * between the two bindings cannot rely on getText returning an Editable here, because
     * TextView.getText returns a CharSequence.
     */
    public final TextView response1;
    public final TextView response2;
    public final TextView response3;
    public final TextView response4;

    /**
     * clLinear, the guidelines, the four LinearLayouts and titleConversation are not stored.
     * nextButton is buttonNext, backButton is constraintBack, feedbackPanel is constraintNext and
     * successView is message.
     */
    public U4S1E5Binding(ConstraintLayout root, TextView buttonNext, ConstraintLayout clLinear, ConstraintLayout constraintBack, ConstraintLayout constraintNext, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, LinearLayout ln1, LinearLayout ln2, LinearLayout ln3, LinearLayout ln4, TextView message, TextView response1, TextView response2, TextView response3, TextView response4, TextView titleConversation) {
        this.root = root;
        this.nextButton = buttonNext;
        this.backButton = constraintBack;
        this.feedbackPanel = constraintNext;
        this.successView = message;
        this.response1 = response1;
        this.response2 = response2;
        this.response3 = response3;
        this.response4 = response4;
    }
}
