package app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.Looper;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.torvifen.castellaneado.cuatro.R;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Drives a scene activity as a learner would: starts it, taps, types, drags and lets the
 * dialogue audio play, and tells which exercise the scene's NavController shows.
 */
public final class SceneDriver {

    private SceneDriver() {
    }

    /** Starts the activity with every raw clip playable (1 ms long) and lets it settle. */
    public static <T extends FragmentActivity> T start(Class<T> activityClass) {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1, 0));
        T activity = Robolectric.buildActivity(activityClass).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets playing audio run to its end, and every clip chained after it. */
    public static void playThrough() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
    }

    public static NavController nav(FragmentActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** The id of the exercise the scene shows now. */
    public static int destination(FragmentActivity activity) {
        return nav(activity).getCurrentDestination().getId();
    }

    /** The exercise fragment the scene shows now. */
    public static Fragment current(FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void type(TextView field, String text) {
        field.setText(text);
        idle();
    }

    /**
     * Drags view onto target as the drag framework would: the target's drag listener gets the
     * start, entry, drop and end of a plain-text drag whose local state is the dragged view.
     */
    public static void drag(View view, View target) {
        View.OnDragListener listener = dragListener(target);
        Object tag = view.getTag();
        ClipData data = ClipData.newPlainText(tag == null ? "" : tag.toString(), tag == null ? "" : tag.toString());
        ClipDescription description = data.getDescription();
        int[] actions = {DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DRAG_ENTERED, DragEvent.ACTION_DROP,
                DragEvent.ACTION_DRAG_ENDED};
        for (int action : actions) {
            DragEvent event = DragEventBuilder.newBuilder().setAction(action).setLocalState(view)
                    .setClipDescription(description).setClipData(action == DragEvent.ACTION_DROP ? data : null)
                    .setResult(true).build();
            listener.onDrag(target, event);
        }
        idle();
    }

    private static View.OnDragListener dragListener(View target) {
        try {
            Field infoField = View.class.getDeclaredField("mListenerInfo");
            infoField.setAccessible(true);
            Object info = infoField.get(target);
            Field listenerField = info.getClass().getDeclaredField("mOnDragListener");
            listenerField.setAccessible(true);
            return (View.OnDragListener) listenerField.get(info);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError("No drag listener on " + target, e);
        }
    }
}
