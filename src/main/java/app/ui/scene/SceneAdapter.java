/*
 * Shows a list of Situation items as rows with a circular image, a name and a divider, and routes
 * row clicks to SceneClickHandler. onCreateViewHolder inflates and checks each row, wrapping its
 * views in a UserCardBinding inside a SceneViewHolder; onBindViewHolder fills a holder for one
 * position. The list and listener are stored as given, and the click handler reads the listener
 * through the holder's adapter at tap time.
 */
package app.ui.scene;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.model.course.Situation;
import app.binding.UserCardBinding;

import com.torvifen.castellaneado.cuatro.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SceneAdapter extends RecyclerView.Adapter {
    public SceneClickListener listener;
    public List<Situation> scenes;

    public SceneAdapter(List<Situation> scenes, SceneClickListener listener) {
        this.scenes = scenes;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.scene_item, viewGroup, false);
        // missingId is set to each id just before its lookup, so when a lookup returns null it
        // still names that view; if txt_scene_name is absent, for example, the exception reports
        // that id.
        int missingId = R.id.constraint_scene;
        ConstraintLayout sceneLayout = (ConstraintLayout) view.findViewById(R.id.constraint_scene);
        if (sceneLayout != null) {
            missingId = R.id.image_circle_background;
            CircleImageView avatarView = (CircleImageView) view.findViewById(R.id.image_circle_background);
            if (avatarView != null) {
                missingId = R.id.txt_scene_name;
                TextView nameView = (TextView) view.findViewById(R.id.txt_scene_name);
                if (nameView != null) {
                    missingId = R.id.view_continue_scene;
                    View dividerView = view.findViewById(R.id.view_continue_scene);
                    if (dividerView != null) {
                        UserCardBinding binding = new UserCardBinding((ConstraintLayout) view, sceneLayout,
                                avatarView, nameView, dividerView);
                        return new SceneViewHolder(binding);
                    }
                }
            }
        }
        // A row cannot be built without all four views, so creation stops with a
        // NullPointerException carrying the resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SceneViewHolder holder = (SceneViewHolder) viewHolder;
        Situation item = scenes.get(i);
        holder.binding.nameView.setText(item.title);
        // Visibility is set on every bind because holders are reused: with three scenes, position
        // 2 hides its divider and positions 0 and 1 show it, even if the holder last served a
        // final row.
        if (i == holder.getAdapter().scenes.size()-1) {
            holder.binding.dividerView.setVisibility(View.GONE);
        } else {
            holder.binding.dividerView.setVisibility(View.VISIBLE);
        }
        holder.binding.rootLayout.setOnClickListener(new SceneClickHandler(holder, item));
        CircleImageView imageView = holder.binding.avatarView;
        String name = item.subtitle;
        Resources resources = imageView.getContext().getResources();
        // subtitle serves as a drawable resource name; getIdentifier returns 0 when no such
        // drawable exists, and getDrawable then throws Resources.NotFoundException.
        final int resourceId = resources.getIdentifier(name, "drawable", holder.binding.avatarView.getContext().getPackageName());
        imageView.setImageDrawable(resources.getDrawable(resourceId, null));
    }

    @Override
    public int getItemCount() {
        return scenes.size();
    }

    /**
     * Declares no methods; SceneClickHandler casts the stored listener to SceneActivity, so the
     * object passed in must be one.
     */
    public interface SceneClickListener {
    }

    public class SceneViewHolder extends RecyclerView.ViewHolder {
        public UserCardBinding binding;

        public SceneViewHolder(UserCardBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }

        // The adapter that created this holder
        SceneAdapter getAdapter() {
            return SceneAdapter.this;
        }
    }
}
