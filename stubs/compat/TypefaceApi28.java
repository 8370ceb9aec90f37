/*
 * Stands in for R8's API-28 outline of android.graphics.Typeface.create(Typeface, int, boolean)
 * under the invented name compat.TypefaceApi28; R8 dropped the constant arguments, which are
 * the default family at weight 900, upright.
 */
package compat;

import android.graphics.Typeface;

public final class TypefaceApi28 {
    private TypefaceApi28() {
    }

    public static Typeface create() {
        return Typeface.create(Typeface.DEFAULT, 900, false);
    }
}
