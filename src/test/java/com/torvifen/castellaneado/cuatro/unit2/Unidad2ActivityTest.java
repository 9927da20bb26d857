/*
 * Robolectric test of the unit 2 presentation screen. Starting the activity shows a list of two
 * situations, and tapping a row's progress circle opens that situation's first screen. The row
 * helper lays the list out on every call, so rows are bound again after navigating back to the
 * list.
 */
package com.torvifen.castellaneado.cuatro.unit2;

import static app.testing.SceneDriver.click;
import static app.testing.SceneDriver.current;
import static app.testing.SceneDriver.destination;
import static app.testing.SceneDriver.idle;
import static app.testing.SceneDriver.nav;
import static app.testing.SceneDriver.playThrough;
import static app.testing.SceneDriver.start;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvifen.castellaneado.cuatro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Unidad2ActivityTest {

    /** Lays the list out wide enough for both situations to be bound and returns the row at position. */
    private static View row(Unidad2Activity activity, int position) {
        // Looked up through the current fragment's view, so the helper works only while the
        // presentation fragment is shown.
        RecyclerView list = current(activity).requireView().findViewById(R.id.recylcer);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void presentationListsBothSituationsAndOpensEachScene() {
        Unidad2Activity activity = start(Unidad2Activity.class);
        assertEquals(R.id.u2PresentationFragment, destination(activity));
        assertEquals("Situación 2", ((TextView) row(activity, 1).findViewById(R.id.title_situation)).getText().toString());

        // Situation 1 leads to U2A1, whose next button is tapped after playback has run through,
        // and then to U2S1E1.
        click(row(activity, 0).findViewById(R.id.progress_circle_situation));
        assertEquals(R.id.u2A1Fragment, destination(activity));
        playThrough();
        click(current(activity).requireView().findViewById(R.id.buttonNext));
        assertEquals(R.id.u2S1E1Fragment, destination(activity));

        // Pops back to the presentation while keeping it on the stack (inclusive is false), then
        // idles so the list is shown again before row lays it out.
        nav(activity).popBackStack(R.id.u2PresentationFragment, false);
        idle();
        click(row(activity, 1).findViewById(R.id.progress_circle_situation));
        assertEquals(R.id.u2S2Fragment, destination(activity));
    }
}
