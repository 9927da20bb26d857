package com.torvifen.castellaneado.cuatro.presentation;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.model.course.Situation;
import app.model.course.Unit;
import app.ui.scene.UnitAdapter;

import com.torvifen.castellaneado.cuatro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: lists the units of levels 4 to 6. A unit's enter button opens SceneActivity with
 * its situations (UnitClickHandler).
 */
public class UnitActivity extends BaseActivity implements UnitAdapter.UnitClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit);
        RecyclerView recyclerView = findViewById(R.id.recycler_units);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new UnitAdapter(buildUnits(), this));
    }

    /**
     * Levels 4 and 5 have units 1 to 4, level 6 units 1 to 3, each with its two scenes: count is
     * the level, duration the unit and order the scene, as SceneClickHandler reads them.
     */
    public static List<Unit> buildUnits() {
        List<Unit> units = new ArrayList<>();
        int position = 0;
        for (int level = 4; level <= 6; level++) {
            int lastUnit = level == 6 ? 3 : 4;
            for (int unit = 1; unit <= lastUnit; unit++) {
                List<Situation> situations = new ArrayList<>();
                for (int order = 1; order <= 2; order++) {
                    situations.add(new Situation("Situación " + order, order, "ic_scene" + order, level, unit));
                }
                units.add(new Unit("Nivel " + level + " - Unidad " + unit, position++, "ic_unit_level" + level,
                        situations));
            }
        }
        return units;
    }
}
