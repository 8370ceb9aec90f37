package app.util;

import java.io.File;

/** Stands in for kotlin.io.FilesKt under the invented name app.util.FileUtils: each member hands on to it. */
public final class FileUtils {
    private FileUtils() {
    }

    /** readText(file) in UTF-8 */
    public static String readText(File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }

    /** writeBytes */
    public static void writeBytes(File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }

    /** File.delete, its result not needed */
    public static boolean deleteQuietly(File file) {
        return file.delete();
    }
}
