package app.text;

/** Stands in for android.graphics.Typeface.create(Typeface, int, boolean) under the invented name app.text.TypefaceHelper: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class TypefaceHelper {
    private TypefaceHelper() {
    }

    public static android.graphics.Typeface weighted(android.graphics.Typeface typeface, int weight) {
        return android.graphics.Typeface.create(typeface, weight, false);
    }
}
