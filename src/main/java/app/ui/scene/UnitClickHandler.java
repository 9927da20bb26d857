/*
 * Opens the scene screen for one unit. On click it uses the adapter's listener as the starting
 * Activity and passes the unit's situations under the "SCENE" extra. The listener must be a
 * UnitActivity, and the situations list must be an ArrayList at runtime, or the casts throw.
 */
package app.ui.scene;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.model.course.Situation;
import app.model.course.Unit;

import com.torvifen.castellaneado.cuatro.presentation.SceneActivity;
import com.torvifen.castellaneado.cuatro.presentation.UnitActivity;

import java.util.ArrayList;
import java.util.List;

public class UnitClickHandler implements View.OnClickListener {
    public final UnitAdapter.UnitViewHolder holder;
    public final Unit unit;

    public UnitClickHandler(UnitAdapter.UnitViewHolder holder, Unit unit) {
        this.holder = holder;
        this.unit = unit;
    }

    @Override
    public void onClick (View view){
        UnitAdapter.UnitClickListener listener = holder.getAdapter().listener;
        List<Situation> situations = this.unit.situations;
        Activity activity = (UnitActivity) listener;
        Intent intent = new Intent(activity, SceneActivity.class);
        intent.putParcelableArrayListExtra("SCENE", (ArrayList) situations);
        activity.startActivity(intent);
    }
}
