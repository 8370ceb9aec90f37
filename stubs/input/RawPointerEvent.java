/*
 * Invented name for Compose's androidx.compose.ui.input.pointer.PointerInputEvent: the pointers of
 * one platform touch event, each with its id, position on screen (packed Offset), whether it is
 * down and its type (1 touch).
 */
package input;

import java.util.List;

public class RawPointerEvent {
    public final long uptime;
    public final List<Pointer> pointers;

    public RawPointerEvent(long uptime, List<Pointer> pointers) {
        this.uptime = uptime;
        this.pointers = pointers;
    }

    /** PointerInputEventData. */
    public static class Pointer {
        public final long id;
        public final long position;
        public final boolean down;
        public final int type;

        public Pointer(long id, long position, boolean down, int type) {
            this.id = id;
            this.position = position;
            this.down = down;
            this.type = type;
        }
    }
}
