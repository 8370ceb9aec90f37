package streams;

/** Stands in for kotlin.io.ByteStreamsKt under the invented name streams.StreamUtils: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StreamUtils {
    private StreamUtils() {
    }

    public static byte[] readBytes(java.io.InputStream stream) {
        return kotlin.io.ByteStreamsKt.readBytes(stream);
    }
}
