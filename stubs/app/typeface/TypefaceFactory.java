/* Invented name of androidx.core.graphics.TypefaceCompat: impl = its TypefaceCompatBaseImpl. */
package app.typeface;

import androidx.core.graphics.TypefaceCompatBaseImpl;

public final class TypefaceFactory extends androidx.core.graphics.TypefaceCompat {
    public static final TypefaceCompatBaseImpl impl = sTypefaceCompatImpl;

    private TypefaceFactory() {
    }
}
