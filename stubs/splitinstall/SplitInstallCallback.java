/* Invented name of Play Core's split class-loader installer (loads split dex files and their AOT profiles). */
package splitinstall;

import java.io.File;
import java.util.HashSet;

public interface SplitInstallCallback {
    boolean installAotProfile(ClassLoader classLoader, File file, File otherFile, boolean flag);

    void installSecondaryDexes(ClassLoader classLoader, HashSet set);
}
