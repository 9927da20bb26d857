/*
 * Shows one row per Item for a true/false exercise, each with a statement and a button for each
 * answer. The item's explanation field holds the picked answer, "v" or "f". Binding reads that
 * field back to paint the chosen button as selected and the other as disabled. A click writes the
 * field, paints the buttons directly and then notifies the optional listener. Default button
 * backgrounds are captured when a row is created, so a recycled row can be reset before its item's
 * answer is applied.
 */
package app.scene.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Item;
import app.scene.holder.AnswerViewHolder;

import com.torvifen.castellaneado.cuatro.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnswerAdapter extends RecyclerView.Adapter {
    /**
     * Optional. When set, it is called after every true or false click, once the item and the
     * buttons have been updated.
     */
    public AnswerListener listener;
    public List<Item> items;
    public Context context;
    /**
     * Each button's background as inflated, keyed by the button view itself. An entry is added for
     * each created holder and none is ever removed.
     */
    private final Map<View, Drawable> defaultBackgrounds = new HashMap<>();

    public interface AnswerListener {
        void onAnswered();
    }

    public AnswerAdapter(List<Item> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.holder_u1_e8_text, parent, false);
        AnswerViewHolder answerHolder = new AnswerViewHolder(view);
        defaultBackgrounds.put(answerHolder.trueButton, answerHolder.trueButton.getBackground());
        defaultBackgrounds.put(answerHolder.falseButton, answerHolder.falseButton.getBackground());
        return answerHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Item item = items.get(position);
        AnswerViewHolder answerHolder = (AnswerViewHolder) holder;
        answerHolder.questionText.setText(item.name);
        // The reset comes first because a recycled holder still shows the previous item's colours,
        // so an unanswered item could look answered. If explanation is neither "v" nor "f", for
        // example null, the defaults stay.
        answerHolder.trueButton.setBackground(defaultBackgrounds.get(answerHolder.trueButton));
        answerHolder.falseButton.setBackground(defaultBackgrounds.get(answerHolder.falseButton));
        if ("v".equals(item.explanation)) {
            answerHolder.trueButton.setBackground(context.getDrawable(R.drawable.background_selected_answer));
            answerHolder.falseButton.setBackground(context.getDrawable(R.drawable.background_x_disable));
        } else if ("f".equals(item.explanation)) {
            answerHolder.falseButton.setBackground(context.getDrawable(R.drawable.background_selected_answer));
            answerHolder.trueButton.setBackground(context.getDrawable(R.drawable.background_x_disable));
        }
        // The listeners are replaced on every bind, so a click acts on the item now bound to this
        // row.
        answerHolder.trueButton.setOnClickListener(v -> onTrueClicked(answerHolder, item, v));
        answerHolder.falseButton.setOnClickListener(v -> onFalseClicked(answerHolder, item, v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Whatever item.hint holds, both branches end with explanation set to "v" and the true button
     * selected. The hint must be non-null, or equalsIgnoreCase throws.
     */
    public void onTrueClicked(AnswerViewHolder answerHolder, Item item, View v){
        answerHolder.falseButton.setBackground(context.getDrawable(R.drawable.background_x_disable));
        if(item.hint.equalsIgnoreCase("v")){
            item.explanation = "v";
            answerHolder.trueButton.setBackground(context.getDrawable(R.drawable.background_selected_answer));
        }else{
            answerHolder.trueButton.setBackground(context.getDrawable(R.drawable.background_selected_answer));
            item.explanation = "v";
        }

        if (listener != null) {
            listener.onAnswered();
        }
    }

    /**
     * Works like onTrueClicked with the roles swapped: explanation becomes "f", the false button
     * is selected and the true one disabled. The same non-null rule holds for hint.
     */
    public void onFalseClicked(AnswerViewHolder answerHolder, Item item, View v){
        answerHolder.trueButton.setBackground(context.getDrawable(R.drawable.background_x_disable));
        if(item.hint.equalsIgnoreCase("f")){
            answerHolder.falseButton.setBackground(context.getDrawable(R.drawable.background_selected_answer));
            item.explanation = "f";
        }else{
            answerHolder.falseButton.setBackground(context.getDrawable(R.drawable.background_selected_answer));
            item.explanation = "f";
        }

        if (listener != null) {
            listener.onAnswered();
        }
    }
}
