/*
 * Accepts only regular files whose name ends in ".json", as a FileFilter for directory listings.
 * The suffix test is case-sensitive, and directories with that suffix are rejected.
 */
package app.theme;

import java.io.File;
import java.io.FileFilter;

public final class JsonFileFilter implements FileFilter {
    // Both variants accept regular files ending in ".json".
    public final int variant;

    public JsonFileFilter(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean accept(File file) {
        // Any variant other than 0, including negative values, takes the default branch.
        switch (this.variant) {
            case 0:
                return file.isFile() && file.getName().endsWith(".json");
            default:
                return file.isFile() && file.getName().endsWith(".json");
        }
    }
}
