// Invented name for Jetpack Compose's androidx.compose.ui.input.pointer.PointerInputChange (stand-in in
// stubs/androidx/compose/ui/input/pointer/Pointer.kt) with its fields as the Java code reads them
// (position packed); no pointer events arrive here.
package input;

public class PointerChange {
    public final long id;
    public final long position;
    public final long previousPosition;
    public final boolean pressed;
    public final boolean previousPressed;
    public final int type;
    private boolean consumed;

    public PointerChange(long id, long position, long previousPosition, boolean pressed, boolean previousPressed, int type) {
        this.id = id;
        this.position = position;
        this.previousPosition = previousPosition;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
        this.type = type;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }
}
