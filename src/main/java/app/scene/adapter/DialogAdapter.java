package app.scene.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Option;
import app.scene.holder.DialogViewHolder;

import com.torvifen.castellaneado.cuatro.R;

import java.util.List;

/**
 * Shows dialogue lines, one row per Option, in holder_u1_a2_text.
 */
public class DialogAdapter extends RecyclerView.Adapter {
    public List<Option> lines;
    public Context context;

    public DialogAdapter(List<Option> lines, Context context) {
        this.lines = lines;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.holder_u1_a2_text, parent, false);
        return new DialogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Option option = lines.get(position);
        DialogViewHolder dialogHolder = (DialogViewHolder) holder;
        // Every option needs an answer that has a non-null text. The speaker view shows that name
        // plus a colon and the line view starts with a space, so the two views together read like
        // "Guide: Hello".
        dialogHolder.characterText.setText(option.answer.text.concat(":"));
        dialogHolder.dialogText.setText(" ".concat(option.label));
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }
}
