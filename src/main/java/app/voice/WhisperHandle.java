/*
 * Owns a native context pointer that release frees and zeroes; release is synchronized, so a
 * second call sees 0 and frees nothing. Static fields hold a supported flag, a lazy probe and a
 * thread count computed once by i2.b_2.f from the processor count with 1 and 4.
 */
package app.voice;

import D2.n_2;

import X2.i_2;

import app.dict.SystemProbe;

import com.briravo.bramskeyboard.voice.WhisperNative;

public final class WhisperHandle {

    public static volatile Boolean supported;

    // Native context handle; 0 once freed.
    public long nativePtr;

    public static final i_2 lazyHolder = n_2.I(new SystemProbe(1));
    public static final int threadCount = i2.b_2.f(Runtime.getRuntime().availableProcessors(), 1, 4);

    public WhisperHandle(long ptr) {
        this.nativePtr = ptr;
    }

    public final synchronized void release() {
        long handle = this.nativePtr;
        if (handle != 0) {
            WhisperNative.nativeFree(handle);
        }
        this.nativePtr = 0L;
    }
}
