/*
 * Holds a file path; both constructor arguments pass through l3.i_2.e with their names.
 */
package app.ui;

public final class FileEntry {
    public final String path;

    public FileEntry(String str, String str2) {
        l3.i_2.e(str, "path");
        l3.i_2.e(str2, "sha256");
        this.path = str;
    }
}
