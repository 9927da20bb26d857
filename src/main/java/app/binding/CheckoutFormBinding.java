/*
 * Collects the root ConstraintLayout, a title TextView, two inner panels, three EditTexts and a
 * caption from one layout into public final fields that are set only in the constructor.
 */
package app.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class CheckoutFormBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final ConstraintLayout topPanel;
    public final ConstraintLayout bottomPanel;
    public final EditText inputA;
    public final EditText inputB;
    public final EditText inputC;
    public final TextView caption;

    /**
     * Keeps eight of the twenty-seven arguments. rootAnchor is skipped, so inputRow becomes
     * topPanel and titleAnchor becomes bottomPanel. Of the eight TextViews after the inputs, only
     * redButtonText is kept, as caption. The eleven guidelines are dropped too.
     */
    public CheckoutFormBinding(ConstraintLayout root, TextView fullNameTitle, ConstraintLayout rootAnchor, ConstraintLayout inputRow, ConstraintLayout titleAnchor, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, Guideline g8, Guideline g9, Guideline g10, Guideline g11, EditText editText, EditText editText2, EditText editText3, TextView redButtonText, TextView amountLabel, TextView amountText, TextView amountValueTxt, TextView amountPlaceholder, TextView fullnameLabel, TextView paymentPlaceholderBig, TextView fullnamePlaceholder) {
        this.root = root;
        this.title = fullNameTitle;
        this.topPanel = inputRow;
        this.bottomPanel = titleAnchor;
        // inputA to inputC follow editText, editText2 and editText3 by position only.
        this.inputA = editText;
        this.inputB = editText2;
        this.inputC = editText3;
        this.caption = redButtonText;
        }
}
