/*
 * The profile install that DictionaryTask runs at start-up (mode 1) and the profile versions that
 * AssetLoader picks by API level. installDictionary reports its outcome through the LoadCallback
 * on the executor, as codes: 2 already done for this install of the app, 3 no profile format for
 * this API level, 5 the format is known but this build carries no transcoder for it, 6 the app
 * ships no baseline profile, 7 an I/O failure. Once an outcome is reached for an app update it is
 * remembered, so the next start reports 2 unless forceWrite is set.
 */
package app.dictionary;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import heartbeat.MiscUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class ErrorResult {
    public static final byte[] BYTES_API_26 = {'0', '0', '5', '\0'};
    public static final byte[] BYTES_API_27 = {'0', '0', '9', '\0'};
    public static final byte[] BYTES_API_28_30 = {'0', '1', '0', '\0'};
    public static final byte[] BYTES_API_31_34 = {'0', '1', '5', '\0'};

    /** Diagnostics that are not logged (MiscUtils kind 2). */
    public static final MiscUtils defaultHandler = new MiscUtils(2);

    public static final int RESULT_ALREADY_INSTALLED = 2;
    public static final int RESULT_UNSUPPORTED_ART_VERSION = 3;
    public static final int RESULT_DESIRED_FORMAT_UNSUPPORTED = 5;
    public static final int RESULT_BASELINE_PROFILE_NOT_FOUND = 6;
    public static final int RESULT_IO_EXCEPTION = 7;

    private static final String MARKER = "profileinstaller_profileWrittenFor_lastUpdateTime.dat";
    private static final String PROFILE_ASSET = "dexopt/baseline.prof";

    private ErrorResult() {
    }

    public static void installDictionary(Context context, Executor executor, LoadCallback diagnostics, boolean forceWrite) {
        Context app = context.getApplicationContext();
        if (app == null) {
            app = context;
        }
        long updated;
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            updated = info.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            report(executor, diagnostics, RESULT_IO_EXCEPTION, e);
            return;
        }
        File marker = new File(app.getFilesDir(), MARKER);
        if (!forceWrite && writtenFor(marker) == updated) {
            report(executor, diagnostics, RESULT_ALREADY_INSTALLED, null);
            return;
        }
        int sdk = Build.VERSION.SDK_INT;
        int result;
        Serializable data = null;
        if (sdk < 26 || sdk > 34) {
            result = RESULT_UNSUPPORTED_ART_VERSION;
            data = sdk;
        } else {
            InputStream profile = null;
            try {
                profile = app.getAssets().open(PROFILE_ASSET);
                result = RESULT_DESIRED_FORMAT_UNSUPPORTED;
            } catch (IOException e) {
                result = RESULT_BASELINE_PROFILE_NOT_FOUND;
            } finally {
                if (profile != null) {
                    try {
                        profile.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(marker))) {
            out.writeLong(updated);
        } catch (IOException e) {
            report(executor, diagnostics, RESULT_IO_EXCEPTION, e);
            return;
        }
        report(executor, diagnostics, result, data);
    }

    /** The app update time the marker was written for, or -1 when there is none. */
    private static long writtenFor(File marker) {
        if (!marker.exists()) {
            return -1L;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(marker))) {
            return in.readLong();
        } catch (IOException e) {
            return -1L;
        }
    }

    private static void report(Executor executor, LoadCallback diagnostics, int code, Serializable data) {
        executor.execute(() -> diagnostics.onResult(code, data));
    }
}
