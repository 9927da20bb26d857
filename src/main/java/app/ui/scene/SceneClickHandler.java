/*
 * Starts the activity for a tapped scene row. onClick takes the listener from the adapter that
 * created the row's holder, casts it to SceneActivity and uses it both as the Context for the
 * Intent and to launch it. Three nested switches on the scene's count, duration and order pick one
 * target class: counts 4 and 5 accept durations 1 to 4, count 6 accepts 1 to 3, and every group
 * accepts order 1 or 2. Any other combination leaves the Intent null, and the tap does nothing.
 */
package app.ui.scene;

import android.content.Intent;
import android.view.View;

import app.model.course.Situation;

import com.torvifen.castellaneado.cinco.unit1.Level5Unit1Scene1Activity;
import com.torvifen.castellaneado.cinco.unit1.Level5Unit1Scene2Activity;
import com.torvifen.castellaneado.cinco.unit2.Level5Unit2Scene1Activity;
import com.torvifen.castellaneado.cinco.unit2.Level5Unit2Scene2Activity;
import com.torvifen.castellaneado.cinco.unit3.Level5Unit3Scene1Activity;
import com.torvifen.castellaneado.cinco.unit3.Level5Unit3Scene2Activity;
import com.torvifen.castellaneado.cinco.unit4.Level5Unit4Scene1Activity;
import com.torvifen.castellaneado.cinco.unit4.Level5Unit4Scene2Activity;
import com.torvifen.castellaneado.cuatro.presentation.SceneActivity;
import com.torvifen.castellaneado.cuatro.unit1.scene1.Unit1Scene1Activity;
import com.torvifen.castellaneado.cuatro.unit1.scene2.Unit1Scene2Activity;
import com.torvifen.castellaneado.cuatro.unit2.fragments.scene1.Unit2Scene1Activity;
import com.torvifen.castellaneado.cuatro.unit2.fragments.scene2.Unit2Scene2Activity;
import com.torvifen.castellaneado.cuatro.unit3.scene1.Unit3Scene1Activity;
import com.torvifen.castellaneado.cuatro.unit3.scene2.Unit3Scene2Activity;
import com.torvifen.castellaneado.cuatro.unit4.fragments.scene1.Level4Unit4Scene1Activity;
import com.torvifen.castellaneado.cuatro.unit4.fragments.scene2.Level4Unit4Scene2Activity;
import com.torvifen.castellaneado.seis.unit1.scene1.Level6Unit1Scene1Activity;
import com.torvifen.castellaneado.seis.unit1.scene2.Level6Unit1Scene2Activity;
import com.torvifen.castellaneado.seis.unit2.scene1.Level6Unit2Scene1Activity;
import com.torvifen.castellaneado.seis.unit2.scene2.Level6Unit2Scene2Activity;
import com.torvifen.castellaneado.seis.unit3.Level6Unit3Scene1Activity;
import com.torvifen.castellaneado.seis.unit3.Level6Unit3Scene2Activity;

/**
 * One instance is created on each bind in SceneAdapter and holds the row's holder and its
 * Situation, so a recycled row gets a new handler with the new item.
 */
public class SceneClickHandler implements View.OnClickListener {
    public final SceneAdapter.SceneViewHolder holder;
    public final Situation scene;

    @Override
    public void onClick(View v) {
        // The listener is read at click time, not when the handler is built, so a change to the
        // adapter's listener field takes effect on the next tap. A listener that is not a
        // SceneActivity fails here with ClassCastException; a null one passes the cast.
        SceneActivity listener = (SceneActivity) holder.getAdapter().listener;

        // The three values are read once, so every switch below sees the same numbers.
        final int count = scene.count;
        final int duration = scene.duration;
        final int order = scene.order;

        // throw null raises a NullPointerException, so a missing listener fails before any Intent
        // is built.
        if (listener == null) {
            throw null;
        }

        // Start new activity from here
        switch (count) {
            // Example: count 4, duration 3, order 2 selects Unit3Scene2Activity; count 4, duration
            // 2, order 3 matches no inner case, so i4 stays null.
            case 4:
                Intent i4 = null;
                // Each duration case ends with its own break, so control never falls into the next
                // duration's switch.
                switch (duration) {
                    case 1:
                        switch (order) {
                            case 1:
                                i4 = new Intent(listener, Unit1Scene1Activity.class);
                                break;
                            case 2:
                                i4 = new Intent(listener, Unit1Scene2Activity.class);
                                break;
                        }
                        break;
                    case 2:
                        switch (order) {
                            case 1:
                                i4 = new Intent(listener, Unit2Scene1Activity.class);
                                break;
                            case 2:
                                i4 = new Intent(listener, Unit2Scene2Activity.class);
                                break;
                        }
                        break;
                    case 3:
                        switch (order) {
                            case 1:
                                i4 = new Intent(listener, Unit3Scene1Activity.class);
                                break;
                            case 2:
                                i4 = new Intent(listener, Unit3Scene2Activity.class);
                                break;
                        }
                        break;
                    case 4:
                        switch (order) {
                            case 1:
                                i4 = new Intent(listener, Level4Unit4Scene1Activity.class);
                                break;
                            case 2:
                                i4 = new Intent(listener, Level4Unit4Scene2Activity.class);
                                break;
                        }
                        break;
                }
                // The null check covers durations outside 1 to 4 and orders other than 1 or 2.
                if (i4 != null) {
                    listener.startActivity(i4);
                }
                break;
            // Same structure as count 4: count 5, duration 2, order 1 starts
            // Level5Unit2Scene1Activity.
            case 5:
                Intent i5 = null;
                switch (duration) {
                    case 1:
                        switch (order) {
                            case 1:
                                i5 = new Intent(listener, Level5Unit1Scene1Activity.class);
                                break;
                            case 2:
                                i5 = new Intent(listener, Level5Unit1Scene2Activity.class);
                                break;
                        }
                        break;
                    case 2:
                        switch (order) {
                            case 1:
                                i5 = new Intent(listener, Level5Unit2Scene1Activity.class);
                                break;
                            case 2:
                                i5 = new Intent(listener, Level5Unit2Scene2Activity.class);
                                break;
                        }
                        break;
                    case 3:
                        switch (order) {
                            case 1:
                                i5 = new Intent(listener, Level5Unit3Scene1Activity.class);
                                break;
                            case 2:
                                i5 = new Intent(listener, Level5Unit3Scene2Activity.class);
                                break;
                        }
                        break;
                    case 4:
                        switch (order) {
                            case 1:
                                i5 = new Intent(listener, Level5Unit4Scene1Activity.class);
                                break;
                            case 2:
                                i5 = new Intent(listener, Level5Unit4Scene2Activity.class);
                                break;
                        }
                        break;
                }
                if (i5 != null) {
                    listener.startActivity(i5);
                }
                break;
            // Only durations 1 to 3 exist here; count 6 with duration 4 leaves i6 null, and
            // nothing starts.
            case 6:
                Intent i6 = null;
                switch (duration) {
                    case 1:
                        switch (order) {
                            case 1:
                                i6 = new Intent(listener, Level6Unit1Scene1Activity.class);
                                break;
                            case 2:
                                i6 = new Intent(listener, Level6Unit1Scene2Activity.class);
                                break;
                        }
                    // This break belongs to the duration case despite its indentation; it ends
                    // case 1 before case 2.
                    break;
                    case 2:
                        switch (order) {
                            case 1:
                                i6 = new Intent(listener, Level6Unit2Scene1Activity.class);
                                break;
                            case 2:
                                i6 = new Intent(listener, Level6Unit2Scene2Activity.class);
                                break;
                        }
                    break;
                    case 3:
                        switch (order) {
                            case 1:
                                i6 = new Intent(listener, Level6Unit3Scene1Activity.class);
                                break;
                            case 2:
                                i6 = new Intent(listener, Level6Unit3Scene2Activity.class);
                                break;
                        }
                    break;
                }
                // startActivity is called on the SceneActivity itself, so the new screen is
                // launched from it.
                if (i6 != null) {
                    listener.startActivity(i6);
                }
                // A count other than 4, 5 or 6 matches no case, so the click is ignored without
                // error.
                break;
        }
    }

    /**
     * Both references are stored as passed; the holder leads to the adapter and, through it, to
     * the listener.
     */
    public SceneClickHandler(SceneAdapter.SceneViewHolder holder, Situation scene) {
        this.holder = holder;
        this.scene = scene;
    }
}
