/* Stands in for androidx.emoji2.text.flatbuffer.MetadataList: the emoji metadata table read from a font (kept as its bytes). */
package androidx.emoji2.text;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class MetadataList {
    private final ByteBuffer buffer;

    public MetadataList(ByteBuffer buffer) {
        this.buffer = buffer.slice().order(ByteOrder.LITTLE_ENDIAN);
    }

    public ByteBuffer getByteBuffer() {
        return buffer.duplicate();
    }

    /** The metadata version: the flatbuffer's first table field, or 0 when absent. */
    public int version() {
        ByteBuffer b = getByteBuffer();
        if (b.remaining() < 4) {
            return 0;
        }
        int table = b.getInt(0);
        int vtable = table - b.getInt(table);
        short vtableSize = b.getShort(vtable);
        if (vtableSize <= 4) {
            return 0;
        }
        short offset = b.getShort(vtable + 4);
        return offset == 0 ? 0 : b.getInt(table + offset);
    }
}
