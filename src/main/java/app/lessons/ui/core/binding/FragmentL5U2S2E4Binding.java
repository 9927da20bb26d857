/*
 * Holds direct references to the views of the fragment_l5_u2_s2_e4 layout, so exercise code can
 * move word cards between their home containers and six drop slots without searching the tree
 * again. Instances come only from inflate. inflate inflates the layout, attaches it if asked, and
 * passes the root to the private constructor, which resolves every view once by id beneath that
 * root. All fields are final and set at construction, so an instance stays tied to one inflated
 * tree and must be rebuilt whenever the layout is inflated again.
 */
package app.lessons.ui.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvifen.castellaneado.cuatro.R;

/**
 * Binding of the level 5, unit 2, scene 2 sentence drag: six drop slots, the 21 word cards with
 * the home container of each, and the Next and back boxes.
 */
public final class FragmentL5U2S2E4Binding {
    /**
     * Root of the inflated tree and the only view the constructor searches; every other field lies
     * beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * First of the six drop slots. Its id is linear_answer_1, while slots two to six use the
     * linear_answer_sN form, so code that builds these ids by pattern must handle slot one
     * separately.
     */
    @NonNull
    public final LinearLayout linearAnswer1;
    @NonNull
    public final LinearLayout linearAnswerS2;
    @NonNull
    public final LinearLayout linearAnswerS3;
    @NonNull
    public final LinearLayout linearAnswerS4;
    @NonNull
    public final LinearLayout linearAnswerS5;
    @NonNull
    public final LinearLayout linearAnswerS6;
    /**
     * Home containers of the 21 word cards, numbered straight through from 1 to 21 rather than per
     * sentence.
     */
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
    public final ConstraintLayout constraintAnswer6;
    @NonNull
    public final ConstraintLayout constraintAnswer7;
    @NonNull
    public final ConstraintLayout constraintAnswer8;
    @NonNull
    public final ConstraintLayout constraintAnswer9;
    @NonNull
    public final ConstraintLayout constraintAnswer10;
    @NonNull
    public final ConstraintLayout constraintAnswer11;
    @NonNull
    public final ConstraintLayout constraintAnswer12;
    @NonNull
    public final ConstraintLayout constraintAnswer13;
    @NonNull
    public final ConstraintLayout constraintAnswer14;
    @NonNull
    public final ConstraintLayout constraintAnswer15;
    @NonNull
    public final ConstraintLayout constraintAnswer16;
    @NonNull
    public final ConstraintLayout constraintAnswer17;
    @NonNull
    public final ConstraintLayout constraintAnswer18;
    @NonNull
    public final ConstraintLayout constraintAnswer19;
    @NonNull
    public final ConstraintLayout constraintAnswer20;
    @NonNull
    public final ConstraintLayout constraintAnswer21;
    /**
     * Word cards named by position and sentence: txtAnswerNSm is card N of sentence m. Sentences
     * 1, 2 and 4 have four cards and sentences 3, 5 and 6 have three, so 4+4+3+4+3+3 gives the 21
     * cards that match constraintAnswer1 to 21.
     */
    @NonNull
    public final TextView txtAnswer1S1;
    @NonNull
    public final TextView txtAnswer2S1;
    @NonNull
    public final TextView txtAnswer3S1;
    @NonNull
    public final TextView txtAnswer4S1;
    @NonNull
    public final TextView txtAnswer1S2;
    @NonNull
    public final TextView txtAnswer2S2;
    @NonNull
    public final TextView txtAnswer3S2;
    @NonNull
    public final TextView txtAnswer4S2;
    @NonNull
    public final TextView txtAnswer1S3;
    @NonNull
    public final TextView txtAnswer2S3;
    @NonNull
    public final TextView txtAnswer3S3;
    @NonNull
    public final TextView txtAnswer1S4;
    @NonNull
    public final TextView txtAnswer2S4;
    @NonNull
    public final TextView txtAnswer3S4;
    @NonNull
    public final TextView txtAnswer4S4;
    @NonNull
    public final TextView txtAnswer1S5;
    @NonNull
    public final TextView txtAnswer2S5;
    @NonNull
    public final TextView txtAnswer3S5;
    @NonNull
    public final TextView txtAnswer1S6;
    @NonNull
    public final TextView txtAnswer2S6;
    @NonNull
    public final TextView txtAnswer3S6;
    /**
     * The Next label is a plain TextView; constraintNext is the box that holds the Next control.
     */
    @NonNull
    public final TextView buttonNext;
    @NonNull
    public final ConstraintLayout constraintNext;
    @NonNull
    public final ConstraintLayout constraintBack;

    private FragmentL5U2S2E4Binding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.linearAnswer1 = rootView.findViewById(R.id.linear_answer_1);
        this.linearAnswerS2 = rootView.findViewById(R.id.linear_answer_s2);
        this.linearAnswerS3 = rootView.findViewById(R.id.linear_answer_s3);
        this.linearAnswerS4 = rootView.findViewById(R.id.linear_answer_s4);
        this.linearAnswerS5 = rootView.findViewById(R.id.linear_answer_s5);
        this.linearAnswerS6 = rootView.findViewById(R.id.linear_answer_s6);
        this.constraintAnswer1 = rootView.findViewById(R.id.constraint_answer_1);
        this.constraintAnswer2 = rootView.findViewById(R.id.constraint_answer_2);
        this.constraintAnswer3 = rootView.findViewById(R.id.constraint_answer_3);
        this.constraintAnswer4 = rootView.findViewById(R.id.constraint_answer_4);
        this.constraintAnswer5 = rootView.findViewById(R.id.constraint_answer_5);
        this.constraintAnswer6 = rootView.findViewById(R.id.constraint_answer_6);
        this.constraintAnswer7 = rootView.findViewById(R.id.constraint_answer_7);
        this.constraintAnswer8 = rootView.findViewById(R.id.constraint_answer_8);
        this.constraintAnswer9 = rootView.findViewById(R.id.constraint_answer_9);
        this.constraintAnswer10 = rootView.findViewById(R.id.constraint_answer_10);
        this.constraintAnswer11 = rootView.findViewById(R.id.constraint_answer_11);
        this.constraintAnswer12 = rootView.findViewById(R.id.constraint_answer_12);
        this.constraintAnswer13 = rootView.findViewById(R.id.constraint_answer_13);
        this.constraintAnswer14 = rootView.findViewById(R.id.constraint_answer_14);
        this.constraintAnswer15 = rootView.findViewById(R.id.constraint_answer_15);
        this.constraintAnswer16 = rootView.findViewById(R.id.constraint_answer_16);
        this.constraintAnswer17 = rootView.findViewById(R.id.constraint_answer_17);
        this.constraintAnswer18 = rootView.findViewById(R.id.constraint_answer_18);
        this.constraintAnswer19 = rootView.findViewById(R.id.constraint_answer_19);
        this.constraintAnswer20 = rootView.findViewById(R.id.constraint_answer_20);
        this.constraintAnswer21 = rootView.findViewById(R.id.constraint_answer_21);
        this.txtAnswer1S1 = rootView.findViewById(R.id.txt_answer_1_s1);
        this.txtAnswer2S1 = rootView.findViewById(R.id.txt_answer_2_s1);
        this.txtAnswer3S1 = rootView.findViewById(R.id.txt_answer_3_s1);
        this.txtAnswer4S1 = rootView.findViewById(R.id.txt_answer_4_s1);
        this.txtAnswer1S2 = rootView.findViewById(R.id.txt_answer_1_s2);
        this.txtAnswer2S2 = rootView.findViewById(R.id.txt_answer_2_s2);
        this.txtAnswer3S2 = rootView.findViewById(R.id.txt_answer_3_s2);
        this.txtAnswer4S2 = rootView.findViewById(R.id.txt_answer_4_s2);
        this.txtAnswer1S3 = rootView.findViewById(R.id.txt_answer_1_s3);
        this.txtAnswer2S3 = rootView.findViewById(R.id.txt_answer_2_s3);
        this.txtAnswer3S3 = rootView.findViewById(R.id.txt_answer_3_s3);
        this.txtAnswer1S4 = rootView.findViewById(R.id.txt_answer_1_s4);
        this.txtAnswer2S4 = rootView.findViewById(R.id.txt_answer_2_s4);
        this.txtAnswer3S4 = rootView.findViewById(R.id.txt_answer_3_s4);
        this.txtAnswer4S4 = rootView.findViewById(R.id.txt_answer_4_s4);
        this.txtAnswer1S5 = rootView.findViewById(R.id.txt_answer_1_s5);
        this.txtAnswer2S5 = rootView.findViewById(R.id.txt_answer_2_s5);
        this.txtAnswer3S5 = rootView.findViewById(R.id.txt_answer_3_s5);
        this.txtAnswer1S6 = rootView.findViewById(R.id.txt_answer_1_s6);
        this.txtAnswer2S6 = rootView.findViewById(R.id.txt_answer_2_s6);
        this.txtAnswer3S6 = rootView.findViewById(R.id.txt_answer_3_s6);
        this.buttonNext = rootView.findViewById(R.id.buttonNext);
        this.constraintNext = rootView.findViewById(R.id.constraint_next);
        this.constraintBack = rootView.findViewById(R.id.constraint_back);
    }

    /** Inflates fragment_l5_u2_s2_e4 into parent (attached only if attachToParent) and binds it. */
    @NonNull
    public static FragmentL5U2S2E4Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent set to false still lets parent supply the root's layout
        // parameters. Attaching is then done by hand with addView, so parent must be non-null
        // whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.fragment_l5_u2_s2_e4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's root element to be a ConstraintLayout; any other root
        // throws ClassCastException before any view is looked up.
        return new FragmentL5U2S2E4Binding((ConstraintLayout) root);
    }
}
