/*
 * Lists course units as cards, each with a title, an image picked by name and an enter button.
 * Creation inflates a card and checks each required view by hand, then builds a UnitItemBinding or
 * fails with the first missing id. Binding fills the card from a Unit, hides the divider on the
 * last card and attaches a UnitClickHandler. That handler reaches back through the holder to this
 * adapter's listener.
 */
package app.ui.scene;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.UnitItemBinding;
import app.model.course.Unit;

import com.torvifen.castellaneado.cuatro.R;

import java.util.List;

public class UnitAdapter extends RecyclerView.Adapter {
    /**
     * Inner rather than static, so each holder can return its adapter and the click handler can
     * read the listener that is current at click time.
     */
    public class UnitViewHolder extends RecyclerView.ViewHolder {
        public UnitItemBinding binding;
        public UnitViewHolder(UnitItemBinding binding){
            super(binding.rootLayout);
            this.binding = binding;
        }

        public UnitAdapter getAdapter() {
            return UnitAdapter.this;
        }
    }

    public List<Unit> units;
    /**
     * Not copied into the handlers. Each UnitClickHandler reads it through the holder's adapter on
     * every click.
     */
    public UnitClickListener listener;

    public UnitAdapter(List<Unit> units, UnitClickListener listener) {
        this.units = units;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.unit_item, parent, false);
        // Each lookup records its id first, so the error below names the first view that is missing
        int missingId = R.id.btn_enter;
        Button actionButton = (Button) view.findViewById(R.id.btn_enter);
        if (actionButton != null) {
            missingId = R.id.constraint_unit;
            ConstraintLayout unitLayout = (ConstraintLayout) view.findViewById(R.id.constraint_unit);
            if (unitLayout != null) {
                missingId = R.id.guideline;
                Guideline guideline = (Guideline) view.findViewById(R.id.guideline);
                if (guideline != null) {
                    missingId = R.id.guideline2;
                    Guideline guideline2 = (Guideline) view.findViewById(R.id.guideline2);
                    if (guideline2 != null) {
                        missingId = R.id.guideline3;
                        Guideline guideline3 = (Guideline) view.findViewById(R.id.guideline3);
                        if (guideline3 != null) {
                            missingId = R.id.guideline4;
                            Guideline guideline4 = (Guideline) view.findViewById(R.id.guideline4);
                            if (guideline4 != null) {
                                missingId = R.id.image_background;
                                ImageView imageView = (ImageView) view.findViewById(R.id.image_background);
                                if (imageView != null) {
                                    missingId = R.id.txt_unit_name;
                                    TextView titleView = (TextView) view.findViewById(R.id.txt_unit_name);
                                    if (titleView != null) {
                                        missingId = R.id.view_continue_unit;
                                        View dividerView = view.findViewById(R.id.view_continue_unit);
                                        if (dividerView != null) {
                                            // The cast assumes the inflated root of unit_item is a
                                            // ConstraintLayout. Any other root throws
                                            // ClassCastException.
                                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                                            UnitItemBinding binding = new UnitItemBinding(rootLayout, actionButton,
                                                    unitLayout, guideline, guideline2, guideline3, guideline4,
                                                    imageView, titleView, dividerView);
                                            return new UnitViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if btn_enter and constraint_unit
        // are found but guideline is not, missingId is still R.id.guideline, and the message ends
        // with that id's resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UnitViewHolder unitViewHolder = (UnitViewHolder)holder;
        Unit unit = units.get(position);
        unitViewHolder.binding.titleView.setText(unit.name);

        // With three units, only position 2 hides its divider. Both branches set visibility
        // because a recycled holder may come from the last position.
        if(position == units.size() - 1){
            unitViewHolder.binding.dividerView.setVisibility(View.GONE);
        } else {
            unitViewHolder.binding.dividerView.setVisibility(View.VISIBLE);
        }

        unitViewHolder.binding.actionButton.setOnClickListener(new UnitClickHandler(unitViewHolder, unit));

        ImageView imageView = unitViewHolder.binding.imageView;
        String description = unit.description;
        Resources resources = imageView.getContext().getResources();
        // getIdentifier looks up unit.description as a drawable name in the app's package. It
        // returns 0 when there is no such drawable, and getDrawable then throws
        // Resources.NotFoundException, so every unit's description must name a drawable.
        final int resourceId = resources.getIdentifier(description, "drawable",
                unitViewHolder.binding.imageView.getContext().getPackageName());
        imageView.setImageDrawable(resources.getDrawable(resourceId, null));
    }

    @Override
    public int getItemCount() {
        return this.units.size();
    }

    /**
     * Declares no methods. UnitClickHandler casts the object passed to the adapter to UnitActivity
     * and uses it to start the next screen.
     */
    public interface UnitClickListener {
    }
}
