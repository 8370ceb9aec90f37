/*
 * R8 name of com.google.android.play.core.splitinstall.SplitInstallSessionState: a = sessionId,
 * b = status, c = errorCode, d = bytes downloaded, e = total bytes, f = module names.
 */
package D2;

import java.util.ArrayList;
import java.util.List;

public class b_2 extends com.google.android.play.core.splitinstall.SplitInstallSessionState {
    public final int a;
    public final int b;
    public final int c;
    public final long d;
    public final long e;
    public final ArrayList<String> f;

    public b_2(int sessionId, int status, int errorCode, long bytesDownloaded, long totalBytes, List<String> moduleNames) {
        super(sessionId, status, errorCode, bytesDownloaded, totalBytes, moduleNames);
        a = sessionId;
        b = status;
        c = errorCode;
        d = bytesDownloaded;
        e = totalBytes;
        f = moduleNames == null ? null : new ArrayList<>(moduleNames);
    }
}
