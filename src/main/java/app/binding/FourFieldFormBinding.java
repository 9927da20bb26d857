/*
 * Binds the views of the fragment_u4_s1_e6 layout. inflate creates the view tree, looks up
 * twenty-one views by id and passes them to the constructor, which keeps nine as final fields.
 * Callers can use inflate or build the instance themselves from views they have already found.
 * getRoot returns the stored root for code that wants the top-level view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.torvifen.castellaneado.cuatro.R;

public final class FourFieldFormBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    /**
     * When built through inflate, this is the view with id message.
     */
    @NonNull
    public final TextView labelText;
    /**
     * When built through inflate, the four inputs are the ids response1 to response4, in that
     * order.
     */
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText addressInput;
    @NonNull
    public final EditText notesInput;

    /**
     * reviewLayout, the six Guidelines, the four LinearLayouts and ledgerLabel are accepted but
     * not kept. labelText is the sixteenth argument and the four inputs follow it.
     */
    public FourFieldFormBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
                                @NonNull ConstraintLayout reviewLayout, @NonNull ConstraintLayout headerLayout,
                                @NonNull ConstraintLayout bodyLayout, @NonNull Guideline headerRightGuideline,
                                @NonNull Guideline headerLeftGuideline, @NonNull Guideline headerBottomGuideline,
                                @NonNull Guideline headerTopGuideline, @NonNull Guideline footerRightGuideline,
                                @NonNull Guideline footerLeftGuideline,
                                @NonNull LinearLayout chatLayout, @NonNull LinearLayout profileLayout,
                                @NonNull LinearLayout accountLayout, @NonNull LinearLayout videoLayout,
                                @NonNull TextView labelText, @NonNull EditText nameInput, @NonNull EditText phoneInput,
                                @NonNull EditText addressInput, @NonNull EditText notesInput,
                                @NonNull TextView ledgerLabel) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.labelText = labelText;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.notesInput = notesInput;
    }

    /**
     * Returns the same final field, so it always matches direct access to rootLayout.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates fragment_u4_s1_e6 and binds its views by id, in the order the constructor takes them.
     */
    @NonNull
    public static FourFieldFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so inflate returns the new layout root rather than parent,
        // while parent still supplies layout parameters. Attaching is then done explicitly below.
        View root = inflater.inflate(R.layout.fragment_u4_s1_e6, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's root must be a ConstraintLayout or the cast throws ClassCastException. Each
        // findViewById result is cast to the matching parameter type, so a view of another class
        // fails the same way. A missing id yields null, which is stored despite @NonNull. For
        // example, constraint_back becomes headerLayout and constraint_next becomes bodyLayout.
        return new FourFieldFormBinding((ConstraintLayout) root, root.findViewById(R.id.buttonNext),
                root.findViewById(R.id.cl_linear), root.findViewById(R.id.constraint_back),
                root.findViewById(R.id.constraint_next), root.findViewById(R.id.guideline_horizontal_19),
                root.findViewById(R.id.guideline_horizontal_29), root.findViewById(R.id.guideline_horizontal_bottom),
                root.findViewById(R.id.guideline_horizontal_top), root.findViewById(R.id.guideline_vertical_end),
                root.findViewById(R.id.guideline_vertical_start),
                root.findViewById(R.id.ln_1), root.findViewById(R.id.ln_2), root.findViewById(R.id.ln_3), root.findViewById(R.id.ln_4), root.findViewById(R.id.message),
                root.findViewById(R.id.response1), root.findViewById(R.id.response2),
                root.findViewById(R.id.response3), root.findViewById(R.id.response4),
                root.findViewById(R.id.title_conversation));
    }
}
