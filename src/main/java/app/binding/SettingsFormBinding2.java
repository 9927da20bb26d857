/*
 * Gives named final access to a settings form: twelve text inputs, a TextView exposed as
 * nextButton, a completedView, the root, a content layout and a feedback container. The
 * constructor takes views in layout order and stores them without renaming, so edit1 to edit12
 * follow the argument sequence. Seven guidelines, five LinearLayout panels and two value views are
 * accepted only to keep their positions.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class SettingsFormBinding2 {
    public final EditText edit1;
    public final EditText edit2;
    public final EditText edit3;
    public final EditText edit4;
    public final EditText edit5;
    public final EditText edit6;
    public final EditText edit7;
    public final EditText edit8;
    public final EditText edit9;
    public final EditText edit10;
    public final EditText edit11;
    public final EditText edit12;
    public final TextView completedView;
    /**
     * Typed as a TextView. It takes the second argument slot, which most sibling bindings fill
     * with a title.
     */
    public final TextView nextButton;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout feedbackContainer;

    /**
     * The twelve EditTexts sit on one line in the argument list. Shifting any of them still
     * compiles and renumbers every later input.
     */
    public SettingsFormBinding2(
            ConstraintLayout rootLayout,
            TextView nextButton,
            ConstraintLayout contentLayout,
            ConstraintLayout feedbackContainer,
            EditText edit1, EditText edit2, EditText edit3, EditText edit4, EditText edit5, EditText edit6, EditText edit7, EditText edit8, EditText edit9, EditText edit10, EditText edit11, EditText edit12,
            Guideline leftGuide,
            Guideline rightGuide,
            Guideline topGuide,
            Guideline bottomGuide, Guideline firstGuide, Guideline secondGuide, Guideline thirdGuide,
            LinearLayout panel1,
            LinearLayout panel2,
            LinearLayout panel3,
            LinearLayout panel4,
            LinearLayout panel5,
            TextView completedView,
            TextView valueView1,
            TextView valueView2
    ) {
        this.rootLayout = rootLayout;
        this.nextButton = nextButton;
        this.contentLayout = contentLayout;
        this.feedbackContainer = feedbackContainer;
        this.edit1 = edit1;
        this.edit2 = edit2;
        this.edit3 = edit3;
        this.edit4 = edit4;
        this.edit5 = edit5;
        this.edit6 = edit6;
        this.edit7 = edit7;
        this.edit8 = edit8;
        this.edit9 = edit9;
        this.edit10 = edit10;
        this.edit11 = edit11;
        this.edit12 = edit12;
        // completedView is the only TextView besides nextButton that is stored.
        this.completedView = completedView;
    }
}
