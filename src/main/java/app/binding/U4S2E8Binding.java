/*
 * Builds and holds the views of a screen with three answer fields. inflate is the self-contained
 * path: it inflates the layout, looks each view up by id and passes the views to the public
 * constructor. The constructor keeps eight of the thirteen views in public final fields. The
 * constructor can also be called directly with views found elsewhere, and getRoot then returns
 * whatever root it was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Views of a screen with three answer fields: the button in its feedback bar, the back bar and the
 * panel shown on a right answer (constraintNext).
 */
public final class U4S2E8Binding {
    public final ConstraintLayout root;
    public final TextView buttonNext;
    public final ConstraintLayout backButton;
    public final ConstraintLayout constraintNext;
    public final ConstraintLayout feedbackLayout;
    /**
     * The responses are EditText fields, so getText returns an Editable that holds what the user
     * has typed.
     */
    public final EditText response1;
    public final EditText response2;
    public final EditText response3;

    public U4S2E8Binding(ConstraintLayout root, TextView buttonNext, ConstraintLayout backButton,
            ConstraintLayout constraintNext, ConstraintLayout feedbackLayout, LinearLayout ln1, LinearLayout ln2,
            LinearLayout ln3, TextView message, EditText response1, EditText response2, EditText response3,
            TextView titleConversation) {
        this.root = root;
        this.buttonNext = buttonNext;
        this.backButton = backButton;
        this.constraintNext = constraintNext;
        this.feedbackLayout = feedbackLayout;
        this.response1 = response1;
        this.response2 = response2;
        this.response3 = response3;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /** Inflates fragment_u4_s2_e8 without a parent and looks its views up. */
    public static U4S2E8Binding inflate(LayoutInflater inflater) {
        // With a null parent, the inflater builds no layout parameters for the root element, so
        // that element's own layout_ attributes take effect only once a container supplies
        // parameters. The cast requires the root element of the layout to be a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_u4_s2_e8, null, false);
        // The lookups follow the constructor's parameter order. An id missing from the layout
        // yields null for that argument. An id that belongs to a view of another type throws
        // ClassCastException, because each findViewById result is cast to the type of its
        // parameter.
        return new U4S2E8Binding(root, root.findViewById(R.id.buttonNext), root.findViewById(R.id.constraint_back),
                root.findViewById(R.id.constraint_next), root.findViewById(R.id.feedback_layout),
                root.findViewById(R.id.ln_1), root.findViewById(R.id.ln_2), root.findViewById(R.id.ln_3),
                root.findViewById(R.id.message), root.findViewById(R.id.response1),
                root.findViewById(R.id.response2), root.findViewById(R.id.response3),
                root.findViewById(R.id.title_conversation));
    }
}
