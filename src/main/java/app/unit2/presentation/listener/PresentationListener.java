/*
 * An empty type that PresentationAdapter accepts and then casts to U2PresentationListener on a
 * click.
 */
package app.unit2.presentation.listener;

public interface PresentationListener {


}
