/*
 * Holds the views of one presentation row, finding the progress ring and title once at
 * construction so that binding does not search the view tree again.
 */
package app.unit2.presentation.holder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvifen.castellaneado.cuatro.R;

public class PresentationViewHolder extends RecyclerView.ViewHolder {

    public View rootView;

    public ProgressBar progressBar;
    public TextView titleView;

    public PresentationViewHolder(@NonNull View itemView) {
        super(itemView);
        rootView = itemView;
        // findViewById returns null if the inflated layout lacks the id, and the adapter uses both
        // views without checking.
        progressBar = this.rootView.findViewById(R.id.progress_circle_situation);
        titleView = this.rootView.findViewById(R.id.title_situation);
    }
}
