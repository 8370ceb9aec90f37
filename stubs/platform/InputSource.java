/*
 * Invented name for Compose's androidx.compose.ui.input.pointer.PositionCalculator: turns a position
 * on screen into one in the root view (both packed Offsets).
 */
package platform;

public interface InputSource {
    long screenToLocal(long positionOnScreen);
}
