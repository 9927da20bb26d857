/*
 * Checks the unit list and the scene list under Robolectric: the rows UnitActivity shows, the
 * intent its enter button sends to SceneActivity, and the activity each scene row launches. The
 * static helpers chain: showAll lays a RecyclerView out so row can fetch bound holders, openUnit
 * builds UnitActivity, taps a unit's enter button and starts SceneActivity with the intent that
 * tap produced, and openScene taps a scene row and reports which class it started. The system
 * starts nothing here; each started intent is read back from the activity's shadow.
 */
package com.torvifen.castellaneado.cuatro.presentation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.course.Situation;

import com.torvifen.castellaneado.cinco.unit3.Level5Unit3Scene2Activity;
import com.torvifen.castellaneado.cuatro.R;
import com.torvifen.castellaneado.cuatro.unit1.scene1.Unit1Scene1Activity;
import com.torvifen.castellaneado.seis.unit3.Level6Unit3Scene1Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /** Lays the list out tall enough for every row to be bound. */
    static RecyclerView showAll(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // throws unless showAll ran on the list first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the unit at position from the unit list and returns the SceneActivity it starts. */
    static SceneActivity openUnit(int position) {
        UnitActivity units = Robolectric.buildActivity(UnitActivity.class).setup().get();
        RecyclerView list = showAll(units.findViewById(R.id.recycler_units));
        row(list, position).findViewById(R.id.btn_enter).performClick();
        // The tap only records an intent on the shadow; it is taken from there to check and to
        // reuse.
        Intent started = shadowOf(units).getNextStartedActivity();
        assertEquals(SceneActivity.class.getName(), started.getComponent().getClassName());
        // The captured intent itself starts the scene screen, so whatever extras the tap put on it
        // reach SceneActivity.
        return Robolectric.buildActivity(SceneActivity.class, started).setup().get();
    }

    /** Taps the scene row at position and returns the class name of the activity it starts. */
    static String openScene(SceneActivity scenes, int position) {
        RecyclerView list = showAll(scenes.findViewById(R.id.recycler_scenes));
        row(list, position).performClick();
        return shadowOf(scenes).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void unitListShowsEveryUnit() {
        UnitActivity activity = Robolectric.buildActivity(UnitActivity.class).setup().get();
        RecyclerView list = showAll(activity.findViewById(R.id.recycler_units));
        assertEquals(11, list.getAdapter().getItemCount());
        String[] names = {"Nivel 4 - Unidad 1", "Nivel 4 - Unidad 4", "Nivel 5 - Unidad 1", "Nivel 6 - Unidad 3"};
        // Positions and names pair by index: row 0 is level 4 unit 1, row 3 level 4 unit 4, row 4
        // level 5 unit 1 and row 10, the last of the eleven, level 6 unit 3.
        int[] positions = {0, 3, 4, 10};
        for (int i = 0; i < names.length; i++) {
            TextView title = row(list, positions[i]).findViewById(R.id.txt_unit_name);
            assertEquals(names[i], title.getText().toString());
        }
        // The last row keeps its continue marker gone.
        assertEquals(View.GONE, row(list, 10).findViewById(R.id.view_continue_unit).getVisibility());
    }

    @Test
    public void unitOpensItsTwoSituationsAndEachStartsItsScene() {
        SceneActivity scenes = openUnit(0);
        // The unit's situations travel in the intent extra "SCENE"; unit 0 carries two of them,
        // listed as rows 0 and 1.
        List<Situation> situations = scenes.getIntent().getParcelableArrayListExtra("SCENE");
        assertEquals(2, situations.size());
        RecyclerView list = showAll(scenes.findViewById(R.id.recycler_scenes));
        assertEquals("Situación 2",
                ((TextView) row(list, 1).findViewById(R.id.txt_scene_name)).getText().toString());
        assertEquals(Unit1Scene1Activity.class.getName(), openScene(scenes, 0));
    }

    @Test
    public void sceneRowsMapLevelUnitAndOrderToTheirActivities() {
        // Level 5 unit 1 sits at position 4, so position 6 is level 5 unit 3, and its second row
        // (index 1) opens scene 2 of that unit.
        assertEquals(Level5Unit3Scene2Activity.class.getName(), openScene(openUnit(6), 1));
        assertEquals(Level6Unit3Scene1Activity.class.getName(), openScene(openUnit(10), 0));
    }
}
