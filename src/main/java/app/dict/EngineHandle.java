/*
 * Owns one native engine handle and releases it through BergamotEngine.release on close, so it
 * works with try-with-resources.
 */
package app.dict;

import com.briravo.bramskeyboard.text.BergamotEngine;

public final class EngineHandle implements AutoCloseable {
    public boolean closed;
    public final long nativeHandle;

    public EngineHandle(String from, String to, long nativeHandle) {
        l3.i_2.e(from, "from");
        l3.i_2.e(to, "to");
        // Only nativeHandle is kept.
        this.nativeHandle = nativeHandle;
    }

    // Releases the native engine once; later calls do nothing.
    @Override
    public final synchronized void close() {
        // Because close is synchronized, two threads closing at the same time cannot both release
        // the handle.
        if (!this.closed) {
            BergamotEngine.release(this.nativeHandle);
        }
        this.closed = true;
    }
}
