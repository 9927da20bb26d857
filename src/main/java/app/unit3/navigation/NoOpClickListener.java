/*
 * Click listener that ignores clicks; its single shared instance disarms a button by replacing its
 * handler.
 */
package app.unit3.navigation;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    private NoOpClickListener() {
    }

    @Override
    public final void onClick(View view) {

    }
}
