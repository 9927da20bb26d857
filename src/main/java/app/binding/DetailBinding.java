package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class DetailBinding {
    public final ConstraintLayout root;
    public final TextView playlistTitle;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout phone;
    public final ConstraintLayout backBtn;
    public final EditText code;
    public final ImageView icon;

    /**
     * Stores root, playlistTitle, contentLayout, phone, backBtn, code and icon. The four
     * ConstraintLayouts are told apart only by position. The eleven guidelines and label are not
     * kept.
     */
    public DetailBinding(ConstraintLayout root, TextView playlistTitle, ConstraintLayout contentLayout, ConstraintLayout phone, ConstraintLayout backBtn, EditText code, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, Guideline g8, Guideline g9, Guideline g10, Guideline g11, ImageView icon, TextView label) {
        this.root = root;
        this.playlistTitle = playlistTitle;
        this.contentLayout = contentLayout;
        this.phone = phone;
        this.backBtn = backBtn;
        this.code = code;
        this.icon = icon;
        }
}
