/*
 * Holds the views of one ConstraintLayout screen as final fields: a FloatingActionButton, two
 * TextViews, two inner ConstraintLayouts, an EditText and a RelativeLayout. The constructor copies
 * these from its arguments by position and keeps nothing else. Those assignments are the only
 * place the fields are set.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabFormBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton fab;
    /**
     * A TextView filled from the title argument.
     */
    public final TextView actionButton;
    public final ConstraintLayout upperPanel;
    public final ConstraintLayout feedbackBackground;
    public final EditText input;
    /**
     * A TextView, not an image, taken from keywordTv.
     */
    public final TextView feedbackIcon;
    /**
     * A RelativeLayout taken from the nextBtn argument.
     */
    public final RelativeLayout banner;

    /**
     * Stores root through nextBtn but drops headerLayout, contentLayout and bodyLayout, the eleven
     * guidelines, icon, hint, permissionTv and settings. Five ConstraintLayouts come in a row, so
     * position alone decides which become upperPanel and feedbackBackground.
     */
    public FabFormBinding(ConstraintLayout root, FloatingActionButton fab, TextView title,
                           ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout bodyLayout, ConstraintLayout formLayout, ConstraintLayout inputLayout, EditText editText, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, Guideline g8, Guideline g9, Guideline g10, Guideline g11, ImageView icon, TextView keywordTv, RelativeLayout nextBtn, TextView hint, TextView permissionTv, TextView settings) {
        this.root = root;
        this.fab = fab;
        this.actionButton = title;
        // formLayout is the fourth of the five adjacent ConstraintLayout arguments after root, and
        // inputLayout is the fifth. Inserting another layout before them would shift both fields.
        this.upperPanel = formLayout;
        this.feedbackBackground = inputLayout;
        this.input = editText;
        this.feedbackIcon = keywordTv;
        this.banner = nextBtn;
        }
}
