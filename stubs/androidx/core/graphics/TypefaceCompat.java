/* Stands in for androidx.core.graphics.TypefaceCompat (its implementation holder). */
package androidx.core.graphics;

public class TypefaceCompat {
    public static final TypefaceCompatBaseImpl sTypefaceCompatImpl = new TypefaceCompatBaseImpl();

    protected TypefaceCompat() {
    }
}
