package extras;

/** Stands in for kotlin.io.FilesKt under the invented name extras.FileUtils: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FileUtils {
    private FileUtils() {
    }

    public static String readText(java.io.File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }

    public static void writeText(java.io.File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }
}
