package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Field names repeat the constructor's argument names, so a numbered field refers to the argument
 * of the same name.
 */
public final class DashboardBinding {
    public final ConstraintLayout root;
    public final TextView headerTextView;
    public final ConstraintLayout constraintLayout3;
    public final ConstraintLayout constraintLayout4;
    public final ConstraintLayout constraintLayout5;
    public final ConstraintLayout constraintLayout6;
    public final ConstraintLayout constraintLayout7;
    public final ConstraintLayout constraintLayout8;
    public final ImageView backImageView;
    public final LinearLayout addToDownload;
    public final LinearLayout km;
    public final LinearLayout moveUp;
    public final LinearLayout optionsRow;
    public final TextView textView;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;

    /**
     * Only some numbered views are stored: constraintLayout3 to constraintLayout8, but not
     * constraintLayout, constraintLayout2 or constraintLayout9 to 12; textView and textView4 to
     * textView7, but not textView2, textView3 or textView8 to 11. impColor and the ten guidelines
     * are also not kept. Each numbered run shares one type, so adding or removing an argument
     * shifts every later view onto the wrong field.
     */
    public DashboardBinding(ConstraintLayout root, TextView headerTextView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, Guideline g8, Guideline g9, Guideline g10, ImageView backImageView, LinearLayout impColor, LinearLayout addToDownload, LinearLayout km, LinearLayout moveUp, LinearLayout optionsRow, ConstraintLayout constraintLayout9, ConstraintLayout constraintLayout10, ConstraintLayout constraintLayout11, ConstraintLayout constraintLayout12, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11) {
        this.root = root;
        this.headerTextView = headerTextView;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout8 = constraintLayout8;
        this.backImageView = backImageView;
        this.addToDownload = addToDownload;
        this.km = km;
        this.moveUp = moveUp;
        this.optionsRow = optionsRow;
        this.textView = textView;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        }
}
