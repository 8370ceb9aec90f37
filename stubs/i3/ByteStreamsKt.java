package i3;

import java.io.InputStream;

/** Stands in for kotlin.io.ByteStreamsKt under the invented name i3.ByteStreamsKt. */
public final class ByteStreamsKt {
    private ByteStreamsKt() {
    }

    public static byte[] readBytes(InputStream stream) {
        return kotlin.io.ByteStreamsKt.readBytes(stream);
    }
}
