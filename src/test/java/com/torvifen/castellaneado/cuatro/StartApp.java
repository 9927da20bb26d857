/*
 * Starts the app's launcher activity under Robolectric, lays its window out on a fixed tall canvas
 * and prints, depth first, the text of every visible text view. start resolves which activity to
 * launch and drives it; print walks the finished view tree.
 */
package com.torvifen.castellaneado.cuatro;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric, its host here: launches the manifest's launcher activity and
 * prints the texts its screen shows. Run with `mvn -q test -Dtest=StartApp` (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Limiting the intent to this app's own package keeps the lookup from matching launcher
        // activities of other packages.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // If no launcher activity is declared, launcher is null and the next statement throws,
        // failing the test.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(main, 0);
        // asSubclass throws ClassCastException if the declared launcher class is not an Activity.
        Class<? extends Activity> activityClass =
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        View screen = Robolectric.buildActivity(activityClass, main).setup().get().getWindow().getDecorView();
        // A width of 1080 and a height of 20000, both exact, give long screens room to lay out
        // fully, so views far down the screen get measured and printed too.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 20000);
        System.out.println("== " + activityClass.getSimpleName());
        print(screen);
    }

    private static void print(View view) {
        // Any view that is not VISIBLE ends the walk for its whole subtree, so text inside hidden
        // or gone containers is never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; subclasses of TextView, such as buttons and edit fields, are
        // printed as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
