/*
 * Wraps an input stream and adds each positive count returned by the bulk read to the h field of a
 * counter supplied by the caller, who can read the running byte total as data flows through. Both
 * switch branches behave the same.
 */
package app.ui;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CountingInputStream extends FilterInputStream {
    public final int classId;
    public final l3.s_2 byteCounter;

    public CountingInputStream(l3.s_2 counter, InputStream inputStream, int classId) {
        super(inputStream);
        this.classId = classId;
        this.byteCounter = counter;
    }

    @Override
    public final int read(byte[] buffer, int off, int len) throws IOException {
        switch (this.classId) {
            case 0:
                l3.i_2.e(buffer, "b");
                // End of stream (-1) and zero-length reads leave the total unchanged. read(byte[])
                // routes here through FilterInputStream and is counted, but the single-byte read()
                // and skip() go straight to the wrapped stream.
                int count = super.read(buffer, off, len);
                if (count > 0) {
                    l3.s_2 counter = this.byteCounter;
                    counter.h += count;
                }
                return count;
            default:
                l3.i_2.e(buffer, "b");
                int bytesRead = super.read(buffer, off, len);
                if (bytesRead > 0) {
                    l3.s_2 totalCounter = this.byteCounter;
                    totalCounter.h += bytesRead;
                }
                return bytesRead;
        }
    }
}
