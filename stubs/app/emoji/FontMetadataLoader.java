/* Invented name of FontRequestEmojiCompatConfig.FontRequestMetadataLoader (lock, callback, context, fetchFont, cleanUp). */
package app.emoji;

import android.content.Context;

import androidx.core.provider.FontRequest;

public class FontMetadataLoader extends t1.p_2 {
    public FontMetadataLoader(Context context, FontRequest request) {
        super(context, request);
    }
}
