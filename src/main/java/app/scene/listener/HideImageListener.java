package app.scene.listener;

import android.view.View;

import com.torvifen.castellaneado.cuatro.unit1.scene1.fragments.U1E2Fragment;

/**
 * Hides the fragment's image view when clicked.
 */
public class HideImageListener implements View.OnClickListener {

    public final U1E2Fragment fragment;

    public HideImageListener(U1E2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // GONE also frees the space the image took in the layout.
        fragment.binding.imageView.setVisibility(View.GONE);
    }
}
