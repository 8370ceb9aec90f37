/* Stands in for androidx.core.graphics.TypefaceCompatBaseImpl: a typeface from fetched fonts, over the framework FontsContract. */
package androidx.core.graphics;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.provider.FontsContract;

import androidx.core.provider.FontsContractCompat;

public class TypefaceCompatBaseImpl {
    public Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal, FontsContractCompat.FontInfo[] fonts, int style) {
        if (fonts.length < 1) {
            return null;
        }
        FontsContract.FontInfo[] framework = new FontsContract.FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            framework[i] = fonts[i].toFramework();
        }
        // The library instead loads the single font closest to style from a copy of its file.
        Typeface typeface = FontsContract.buildTypeface(context, cancellationSignal, framework);
        return typeface == null ? null : Typeface.create(typeface, style);
    }

    public Typeface createFromFontInfo(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
        return createFromFontInfo(context, null, fonts, style);
    }
}
