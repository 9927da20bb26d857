/*
 * Holds five views of one screen: the root, a TextView, two ConstraintLayouts and a single
 * EditText. They are the first five of 16 constructor arguments.
 */
package app.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class SearchBarBinding {
    public final ConstraintLayout rootLayout;
    public final TextView actionButton;
    public final ConstraintLayout constraintBack;
    public final ConstraintLayout feedbackLayout;
    public final EditText edt1;

    public SearchBarBinding(ConstraintLayout rootLayout, TextView titleText, ConstraintLayout sectionC,
            ConstraintLayout sectionD, EditText fieldE, Guideline guideline1, Guideline guideline2,
            Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6,
            Guideline guideline7, Guideline guideline8, Guideline guideline9, Guideline guideline10,
            TextView textView1) {
        this.rootLayout = rootLayout;
        // The titleText argument becomes actionButton, and sectionC and sectionD become
        // constraintBack and feedbackLayout. The ten guidelines and last TextView are dropped.
        this.actionButton = titleText;
        this.constraintBack = sectionC;
        this.feedbackLayout = sectionD;
        this.edt1 = fieldE;
    }
}
