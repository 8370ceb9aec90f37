/*
 * The listener a KeyboardView hands its touches to. The input method service implements it; the
 * view's callers cast it back to the service (BramsImeService) to reach its members. Panels
 * take the same service as their KeyListener.
 */
package app.keyboard2;

public interface ComposeRoot extends Marker, KeyListener {}
