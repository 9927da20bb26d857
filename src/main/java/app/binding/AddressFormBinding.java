/*
 * Keeps direct references to nine views of one form screen, so callers use fields instead of
 * looking views up. The constructor takes 26 views in a fixed order and stores nine of them. It
 * accepts the eleven guidelines and six trailing TextViews only to drop them.
 */
package app.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class AddressFormBinding {
    public final ConstraintLayout root;
    public final TextView actionButton;
    public final ConstraintLayout backLayout;
    public final ConstraintLayout feedbackLayout;
    public final EditText input1;
    public final EditText input2;
    public final EditText input3;
    public final EditText input4;
    public final TextView hintView;

    public AddressFormBinding(ConstraintLayout rootLayout, TextView titleText, ConstraintLayout sectionC,
            ConstraintLayout sectionD, EditText fieldE, EditText fieldF, EditText fieldG, EditText fieldH,
            Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
            Guideline guideline5, Guideline guideline6, Guideline guideline7, Guideline guideline8,
            Guideline guideline9, Guideline guideline10, Guideline guideline11, TextView labelI, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.root = rootLayout;
        // The TextView passed as titleText is stored as actionButton, and sectionC and sectionD
        // become backLayout and feedbackLayout. Match fields to arguments by position, not by
        // name.
        this.actionButton = titleText;
        this.backLayout = sectionC;
        this.feedbackLayout = sectionD;
        this.input1 = fieldE;
        this.input2 = fieldF;
        this.input3 = fieldG;
        this.input4 = fieldH;
        // labelI is the 20th argument and comes after the eleven guidelines, not next to the
        // EditTexts.
        this.hintView = labelI;
    }
}
