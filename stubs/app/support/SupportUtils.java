/* Invented name of androidx.core.os.TraceCompat: beginTrace = beginSection. */
package app.support;

public final class SupportUtils {
    private SupportUtils() {
    }

    public static void beginTrace(String sectionName) {
        androidx.core.os.TraceCompat.beginSection(sectionName);
    }
}
