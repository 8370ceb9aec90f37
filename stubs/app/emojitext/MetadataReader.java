/* Invented name of androidx.emoji2.text.MetadataListReader. */
package app.emojitext;

import androidx.emoji2.text.MetadataList;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class MetadataReader {
    private MetadataReader() {
    }

    public static MetadataList read(ByteBuffer buffer) throws IOException {
        return androidx.emoji2.text.MetadataListReader.read(buffer);
    }
}
