/*
 * Carries a U2PresentationFragment behind the empty PresentationListener type, and
 * PresentationAdapter casts it back to reach that fragment's resources and navigation controller.
 */
package app.unit2.binding;

import app.unit2.presentation.listener.PresentationListener;

import com.torvifen.castellaneado.cuatro.unit2.fragments.U2PresentationFragment;

public class U2PresentationListener implements PresentationListener {

    public final U2PresentationFragment fragment;

    public U2PresentationListener(U2PresentationFragment fragment) {
        this.fragment = fragment;
    }

}
