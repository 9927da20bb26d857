/*
 * Holds the two text views of one dialog row, the speaker and the spoken line, found by id once so
 * DialogAdapter can fill them on each bind.
 */
package app.scene.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvifen.castellaneado.cuatro.R;

public class DialogViewHolder extends RecyclerView.ViewHolder {

    public View rootView;
    public TextView characterText;
    public TextView dialogText;

    public DialogViewHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        this.characterText = itemView.findViewById(R.id.character_text);
        this.dialogText = this.rootView.findViewById(R.id.dialog_text);
    }

}
