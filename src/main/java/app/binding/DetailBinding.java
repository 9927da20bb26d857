package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class DetailBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final ConstraintLayout topPanel;
    public final ConstraintLayout middlePanel;
    public final ConstraintLayout bottomPanel;
    public final EditText input;
    public final ImageView image;

    /**
     * Stores root, title (from playlistTitle), topPanel (contentLayout), middlePanel (phone),
     * bottomPanel (backBtn), input (code) and image (icon). The four ConstraintLayouts are told
     * apart only by position. The eleven guidelines and label are not
     * kept.
     */
    public DetailBinding(ConstraintLayout root, TextView playlistTitle, ConstraintLayout contentLayout, ConstraintLayout phone, ConstraintLayout backBtn, EditText code, Guideline g1, Guideline g2, Guideline g3, Guideline g4, Guideline g5, Guideline g6, Guideline g7, Guideline g8, Guideline g9, Guideline g10, Guideline g11, ImageView icon, TextView label) {
        this.root = root;
        this.title = playlistTitle;
        this.topPanel = contentLayout;
        this.middlePanel = phone;
        this.bottomPanel = backBtn;
        this.input = code;
        this.image = icon;
        }
}
