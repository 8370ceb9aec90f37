/*
 * Holds messages that wait to be delivered and delivers them on flush, in the order they came in
 * (ValueFactory's case 16 flushes them as its side effect).
 */
package app.ui;

import java.util.ArrayDeque;

public final class Messenger {
    private static final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    private Messenger() {
    }

    public static void flush() {
        while (true) {
            Runnable next;
            synchronized (pending) {
                next = pending.poll();
            }
            if (next == null) {
                return;
            }
            next.run();
        }
    }
}
