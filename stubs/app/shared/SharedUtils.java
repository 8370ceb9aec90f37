/* Invented name of androidx.core.graphics.TypefaceCompatUtil: mapFile(context, uri) = mmap without a cancellation signal. */
package app.shared;

import android.content.Context;
import android.net.Uri;

import java.nio.ByteBuffer;

public final class SharedUtils {
    private SharedUtils() {
    }

    public static ByteBuffer mapFile(Context context, Uri uri) {
        return androidx.core.graphics.TypefaceCompatUtil.mmap(context, null, uri);
    }
}
