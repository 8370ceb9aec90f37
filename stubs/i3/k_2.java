package i3;

import java.io.File;
import java.util.ArrayList;
import kotlin.io.FilesKt;

/** Stands in for kotlin.io.FilesKt under its R8 name i3.k_2: each member hands on to it. */
public final class k_2 {
    private k_2() {
    }

    /** writeText(file, text) in UTF-8 */
    public static void p(File file, String text) {
        FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }

    /** writeBytes */
    public static void o(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }

    /** readText(file) in UTF-8 */
    public static String n(File file) {
        return FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }

    /** readLines(file) in UTF-8 */
    public static ArrayList<String> m(File file) {
        return (ArrayList<String>) FilesKt.readLines(file, kotlin.text.Charsets.UTF_8);
    }

    /** deleteRecursively */
    public static boolean k(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
