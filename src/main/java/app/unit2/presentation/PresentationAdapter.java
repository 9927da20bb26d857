/*
 * Shows Situation items in a RecyclerView, inflating one holder_u2_presentation row for each and
 * filling in the title and a progress ring. Tapping a ring puts the situation into a Bundle and
 * navigates to the destination whose id resource name the situation carries. The listener given to
 * the constructor must be a U2PresentationListener, because the click handler casts it to that
 * type.
 */
package app.unit2.presentation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.course.Situation;
import app.unit2.binding.U2PresentationListener;
import app.unit2.presentation.holder.PresentationViewHolder;
import app.unit2.presentation.listener.PresentationListener;

import com.torvifen.castellaneado.cuatro.R;

import java.util.List;

public class PresentationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is used as passed in: its size gives the item count and adapter positions index
     * straight into it.
     */
    public List<Situation> items;
    public PresentationListener listener;
    public Context context;

    public PresentationAdapter(Context context, List<Situation> items, PresentationListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.holder_u2_presentation, parent, false);
        PresentationViewHolder viewHolder = new PresentationViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Situation situation = items.get(position);
        // onCreateViewHolder always builds a PresentationViewHolder, so this cast succeeds for
        // every view type.
        PresentationViewHolder viewHolder = (PresentationViewHolder) holder;
        viewHolder.titleView.setText(situation.title);
        viewHolder.progressBar.setProgress(50, true);

        // Only the progress ring takes the tap, and the final situation captured here ties each
        // handler to the item bound at that moment.
        viewHolder.progressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                U2PresentationListener presentationListener = (U2PresentationListener) listener;
                Bundle bundle = new Bundle();
                bundle.putParcelable("U2SCENE1", situation);
                // The situation names the id resource of its navigation destination
                int identifier = presentationListener.fragment.getResources().getIdentifier(situation.navigationAction, "id", presentationListener.fragment.requireActivity().getPackageName());
                // getIdentifier returns 0 when no id resource has that name, and that 0 is passed
                // to navigate unchanged.
                presentationListener.fragment.navController.navigate(identifier, bundle);
            }
        });
    }
}
