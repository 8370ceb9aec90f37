/*
 * R8 name of Play Core's split storage (splitcompat zze): g() = the base folder under the app's
 * files, e(dir) = make the folder, d(dir, name) = a file in it.
 */
package C2;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class d_2 {
    private final File base;

    public d_2(Context context) {
        File files = context.getFilesDir();
        String version;
        try {
            version = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode());
        } catch (Exception e) {
            version = "0";
        }
        base = new File(new File(files, "splitcompat"), version);
    }

    public final File g() {
        e(base);
        return base;
    }

    public static File e(File dir) {
        if (!dir.exists()) {
            if (!dir.mkdirs() && !dir.isDirectory()) {
                throw new IllegalStateException(new IOException("Unable to create directory: " + dir.getAbsolutePath()));
            }
        } else if (!dir.isDirectory()) {
            throw new IllegalArgumentException("File input must be directory when it exists.");
        }
        return dir;
    }

    public static File d(File dir, String name) {
        File file = new File(dir, name);
        if (!file.getParentFile().equals(dir)) {
            throw new IllegalStateException("Incorrect file name: " + name);
        }
        return file;
    }
}
