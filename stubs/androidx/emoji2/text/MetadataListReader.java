/*
 * Stands in for androidx.emoji2.text.MetadataListReader: finds the emoji metadata ('Emji' in the
 * OpenType 'meta' table) in a font's bytes.
 */
package androidx.emoji2.text;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MetadataListReader {
    private static final int META_TABLE_NAME = 0x6D657461; // "meta"
    private static final int EMJI_TAG = 0x456D6A69; // "Emji"
    private static final int EMJI_TAG_DEPRECATED = 0x456D6A69 + 0x20000000; // "emji"

    private MetadataListReader() {
    }

    public static MetadataList read(ByteBuffer byteBuffer) throws IOException {
        ByteBuffer buffer = byteBuffer.duplicate().order(ByteOrder.BIG_ENDIAN);
        buffer.position(0);
        if (buffer.remaining() < 12) {
            throw new IOException("Font is too short");
        }
        buffer.getInt(); // sfnt version
        int numTables = buffer.getShort() & 0xFFFF;
        if (numTables > 100) {
            throw new IOException("Cannot read metadata.");
        }
        buffer.position(12);
        long metaOffset = -1;
        for (int i = 0; i < numTables; i++) {
            int tag = buffer.getInt();
            buffer.getInt(); // checksum
            long offset = buffer.getInt() & 0xFFFFFFFFL;
            buffer.getInt(); // length
            if (tag == META_TABLE_NAME) {
                metaOffset = offset;
                break;
            }
        }
        if (metaOffset == -1) {
            throw new IOException("Cannot read metadata.");
        }
        buffer.position((int) metaOffset + 12);
        long dataMapsCount = buffer.getInt() & 0xFFFFFFFFL;
        for (int i = 0; i < dataMapsCount; i++) {
            int tag = buffer.getInt();
            long dataOffset = buffer.getInt() & 0xFFFFFFFFL;
            buffer.getInt(); // data length
            if (tag == EMJI_TAG || tag == EMJI_TAG_DEPRECATED) {
                ByteBuffer data = byteBuffer.duplicate();
                data.position((int) (metaOffset + dataOffset));
                return new MetadataList(data);
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
