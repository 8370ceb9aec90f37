/* Stands in for androidx.core.os.TraceCompat over android.os.Trace. */
package androidx.core.os;

import android.os.Trace;

public final class TraceCompat {
    private TraceCompat() {
    }

    public static void beginSection(String sectionName) {
        Trace.beginSection(sectionName);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
