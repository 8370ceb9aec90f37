// Invented name for Jetpack Compose's androidx.compose.ui.input.pointer.PointerEventKt (stand-in in
// stubs/androidx/compose/ui/input/pointer/Pointer.kt): changedToDown and positionChange (packed).
package input;

public final class PointerChanges {
    private PointerChanges() {
    }

    public static boolean changedToDown(PointerChange change) {
        return !change.isConsumed() && !change.previousPressed && change.pressed;
    }

    public static long positionChange(PointerChange change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.isConsumed()) {
            return c0.b_2.b;
        }
        float dx = c0.b_2.d(change.position) - c0.b_2.d(change.previousPosition);
        float dy = c0.b_2.e(change.position) - c0.b_2.e(change.previousPosition);
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
    }
}
