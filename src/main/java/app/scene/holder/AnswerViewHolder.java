/*
 * Holds the views of one true/false row, looked up by id once when the holder is built, so
 * AnswerAdapter can set the question text and paint and wire the two buttons. An id that is not
 * found leaves its field null.
 */
package app.scene.holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvifen.castellaneado.cuatro.R;

public class AnswerViewHolder extends RecyclerView.ViewHolder {

    public View rootView;
    public TextView questionText;
    public Button trueButton;
    public Button falseButton;

    public AnswerViewHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        this.questionText = itemView.findViewById(R.id.text_question);
        this.trueButton = this.rootView.findViewById(R.id.btn_v);
        this.falseButton = this.rootView.findViewById(R.id.btn_f);
    }
}
