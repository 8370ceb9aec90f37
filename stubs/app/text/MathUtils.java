package app.text;

/** Stands in for java.lang.StringBuilder under the invented name app.text.MathUtils: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MathUtils {
    private MathUtils() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
