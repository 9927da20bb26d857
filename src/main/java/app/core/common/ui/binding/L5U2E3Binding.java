/*
 * Gives callers direct field access to the views of a word-ordering layout, so each view is looked
 * up once instead of on every use. bind casts the given root to ConstraintLayout and hands it to
 * the private constructor. The constructor finds all twenty-one child views by id and stores them,
 * and getRoot returns that same root. Nothing here inflates a layout, so the caller must already
 * hold a view tree that contains every one of these ids.
 */
package app.core.common.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Binding of the level 5, unit 2, scene 1 ordering exercise: five word cards, each in its own box
 * (constraintAnswerN), five drop slots (linearAnswerN), the message, the play box and the Next and
 * back boxes.
 */
public final class L5U2E3Binding {
    /**
     * Kept private and reachable only through getRoot, unlike the public child fields.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView txtAnswer1;
    @NonNull
    public final TextView txtAnswer2;
    @NonNull
    public final TextView txtAnswer3;
    @NonNull
    public final TextView txtAnswer4;
    @NonNull
    public final TextView txtAnswer5;
    @NonNull
    public final ConstraintLayout constraintAnswer1;
    @NonNull
    public final ConstraintLayout constraintAnswer2;
    @NonNull
    public final ConstraintLayout constraintAnswer3;
    @NonNull
    public final ConstraintLayout constraintAnswer4;
    @NonNull
    public final ConstraintLayout constraintAnswer5;
    @NonNull
    public final LinearLayout linearAnswer1;
    @NonNull
    public final LinearLayout linearAnswer2;
    @NonNull
    public final LinearLayout linearAnswer3;
    @NonNull
    public final LinearLayout linearAnswer4;
    @NonNull
    public final LinearLayout linearAnswer5;
    @NonNull
    public final TextView message;
    @NonNull
    public final ConstraintLayout buttonPlay;
    @NonNull
    public final ImageView imageSpeaker;
    @NonNull
    public final TextView buttonNext;
    @NonNull
    public final ConstraintLayout constraintNext;
    @NonNull
    public final ConstraintLayout constraintBack;

    private L5U2E3Binding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        // Number N pairs across the three groups: txtAnswerN, constraintAnswerN and linearAnswerN
        // come from ids ending in _N. For example, txtAnswer3 comes from txt_answer_3.
        this.txtAnswer1 = rootView.findViewById(R.id.txt_answer_1);
        this.txtAnswer2 = rootView.findViewById(R.id.txt_answer_2);
        this.txtAnswer3 = rootView.findViewById(R.id.txt_answer_3);
        this.txtAnswer4 = rootView.findViewById(R.id.txt_answer_4);
        this.txtAnswer5 = rootView.findViewById(R.id.txt_answer_5);
        this.constraintAnswer1 = rootView.findViewById(R.id.constraint_answer_1);
        this.constraintAnswer2 = rootView.findViewById(R.id.constraint_answer_2);
        this.constraintAnswer3 = rootView.findViewById(R.id.constraint_answer_3);
        this.constraintAnswer4 = rootView.findViewById(R.id.constraint_answer_4);
        this.constraintAnswer5 = rootView.findViewById(R.id.constraint_answer_5);
        this.linearAnswer1 = rootView.findViewById(R.id.linear_answer_1);
        this.linearAnswer2 = rootView.findViewById(R.id.linear_answer_2);
        this.linearAnswer3 = rootView.findViewById(R.id.linear_answer_3);
        this.linearAnswer4 = rootView.findViewById(R.id.linear_answer_4);
        this.linearAnswer5 = rootView.findViewById(R.id.linear_answer_5);
        this.message = rootView.findViewById(R.id.message);
        this.buttonPlay = rootView.findViewById(R.id.buttonPlay);
        this.imageSpeaker = rootView.findViewById(R.id.image_speaker);
        this.buttonNext = rootView.findViewById(R.id.buttonNext);
        this.constraintNext = rootView.findViewById(R.id.constraint_next);
        this.constraintBack = rootView.findViewById(R.id.constraint_back);
    }

    /** Binds fragment_l5_u2_s1_e3, whose root is a ConstraintLayout. */
    @NonNull
    public static L5U2E3Binding bind(@NonNull View root) {
        // The cast throws ClassCastException when root is any other view type, and it does so
        // before any lookup runs.
        return new L5U2E3Binding((ConstraintLayout) root);
    }

    /**
     * Returns the same reference given to bind, so the result is the view already on screen.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
