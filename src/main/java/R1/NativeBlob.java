/*
 * One model file handed to the translation engine's native loader: either a slice of an open
 * descriptor (fd, offset, length, with the AssetFileDescriptor kept so that it can be closed after
 * loading and bytes null) or the whole file in memory (bytes, with fd -1, offset 0, length 0 and no
 * descriptor).
 */
package R1;

import android.content.res.AssetFileDescriptor;

public final class NativeBlob {
    public final int fd;
    public final long offset;
    public final long length;
    public final byte[] bytes;
    public final AssetFileDescriptor descriptor;

    public NativeBlob(int fd, long offset, long length, byte[] bytes, AssetFileDescriptor descriptor) {
        this.fd = fd;
        this.offset = offset;
        this.length = length;
        this.bytes = bytes;
        this.descriptor = descriptor;
    }
}
